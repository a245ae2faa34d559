package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.ui.fragment.HousePlanFragment1;
import com.zensavan.huajianzhucrm.ui.fragment.HousePlanFragment3;
import com.zensavan.huajianzhucrm.ui.fragment.HousePlanFragment4;

/**
 * 工程计划 of the customer in "customerId": one page per side of the house (北 north, 西 west,
 * 东 east), each a HousePlanFragment that loads and saves its plan. A page that has saved moves
 * the host on with setOnPageChange; the last page closes it.
 */
public class EngineeringPlanActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    TabLayout tabLayout;
    ViewPager viewPager;

    private final String[] titles = {"北", "西", "东"};

    @Override
    public int providerLayoutId() {
        return R.layout.activity_engineering_plan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backImg = findViewById(R.id.finish_back_img);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new HousePlanFragment1();
                } else if (position == 1) {
                    return new HousePlanFragment3();
                }
                return new HousePlanFragment4();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows the page at position; a position past the last page shows the last one.
     */
    public void setOnPageChange(int position) {
        viewPager.setCurrentItem(position);
    }
}
