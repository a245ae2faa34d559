/*
 * Serves a list of views that already exist to a ViewPager, one view per page. A page's view is
 * attached when the pager asks for it and detached when the page is dropped. The view itself
 * serves as the page key.
 */
package com.zensavan.huajianzhucrm.ui.activity.gridview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages a fixed list of ready-made views (the grid pages of a paged menu).
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;
    private Context mContext;

    public ViewPagerAdapter(Context context, List<View> viewList) {
        this.mContext = context;
        this.mViewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, which works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        // The same view instance is added each time its page is created, so destroyItem must have
        // removed it first.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaching lets the view be added again when the page comes back.
        container.removeView((View) object);
    }
}
