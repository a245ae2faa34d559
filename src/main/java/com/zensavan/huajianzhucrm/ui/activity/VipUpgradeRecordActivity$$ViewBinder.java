/*
 * Binds the VIP upgrade record screen's views for ButterKnife. The parent binder runs first for
 * the inherited swipe-refresh views. The back image and the list are then looked up by id. A
 * missing or wrongly typed view fails with the quoted field name.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;

public class VipUpgradeRecordActivity$$ViewBinder<T extends VipUpgradeRecordActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Parent bindings are made first, so the inherited fields exist before these two are set.
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
        target.backImg = (ImageView) finder.castView(view, R.id.finish_back_img, "field 'backImg'");
        view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (EmptyRecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // The parent unbinds first, then both fields bound above are cleared.
        target.backImg = null;
        target.recyclerview = null;
    }
}
