/*
 * Butter Knife view binder for StylistOrderListActivity that binds title_tv and recyclerView after
 * the base binder runs, and nulls both on unbind. The back button is looked up in onCreate
 * instead.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;

public class StylistOrderListActivity$$ViewBinder<T extends StylistOrderListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    /**
     * Nulls the bound fields after the base unbind so the activity holds no view references past
     * unbinding.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.titleTv = null;
        target.recyclerView = null;
    }
}
