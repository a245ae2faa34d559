/*
 * Butter Knife view binder that fills the three @Bind view fields of StylistOrderActivity from its
 * layout and clears them on unbind. It first lets the SwipeRefreshBaseActivity binder handle the
 * base class's own views.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;

public class StylistOrderActivity$$ViewBinder<T extends StylistOrderActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the id is absent from the inflated layout. A layout without
        // all_tv, finish_back_img or recyclerView therefore fails here at bind time rather than
        // leaving a null field to fail later.
        view = finder.findRequiredView(source, R.id.all_tv, "field 'all_tv'");
        target.all_tv = finder.castView(view, R.id.all_tv, "field 'all_tv'");
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finish_back_img'");
        target.finish_back_img = finder.castView(view, R.id.finish_back_img, "field 'finish_back_img'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    /**
     * Runs the base unbind first, then nulls the three fields so the activity keeps no references
     * to its views after unbinding.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.all_tv = null;
        target.finish_back_img = null;
        target.recyclerView = null;
    }
}
