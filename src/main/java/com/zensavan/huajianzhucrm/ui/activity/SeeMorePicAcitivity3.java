/*
 * Splits the comma-joined URLs into picList, skipping empty pieces, then pages through them with
 * one fragment per URL, passing each fragment its URL as "imageUrl". The counter is written once
 * for the starting position and again on each page change. A subclass changes only where the
 * string comes from, by overriding getPics.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.ui.fragment.SeeMorePicFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture viewer: "picList" holds the picture URLs joined by ",", "clickPosition" the one shown
 * first. Each picture is a SeeMorePicFragment page; the title shows "n/total".
 */
public class SeeMorePicAcitivity3 extends SwipeRefreshBaseActivity {

    ImageView backImg;
    TextView numberTv;
    ViewPager viewPager;

    /**
     * Filled once in onCreate, before the adapter is set; getCount and the counter both read its
     * size.
     */
    protected List<String> picList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_more_pic_acitivity3;
    }

    /** The pictures to show; SeeMorePicAcitivity reads them from its own extra. */
    protected String getPics() {
        return getIntent().getStringExtra("picList");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backImg = findViewById(R.id.finish_back_img);
        numberTv = findViewById(R.id.number_tv);
        viewPager = findViewById(R.id.viewpager);
        String pics = getPics();
        if (!TextUtils.isEmpty(pics)) {
            // Example: "a,,b," gives [a, b]. split drops the trailing empty string and the loop
            // skips the empty middle piece, so the total shown is 2.
            for (String pic : pics.split(",")) {
                if (!TextUtils.isEmpty(pic)) {
                    picList.add(pic);
                }
            }
        }
        // FragmentStatePagerAdapter keeps fragments only for pages near the current one and saves
        // state for the rest, so a long list does not keep every fragment alive.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                SeeMorePicFragment fragment = new SeeMorePicFragment();
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", picList.get(position));
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return picList.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                numberTv.setText((position + 1) + "/" + picList.size());
            }
        });
        // The counter is set here for the starting page instead of waiting on the listener; with
        // clickPosition 2 and 5 pictures it shows 3/5.
        int clickPosition = getIntent().getIntExtra("clickPosition", 0);
        numberTv.setText((clickPosition + 1) + "/" + picList.size());
        viewPager.setCurrentItem(clickPosition);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
