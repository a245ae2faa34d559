/*
 * Wires the upgrade screen's views into its activity. bind first lets the base binder attach its
 * own views, then looks up four required views by resource id and casts each into the matching
 * field. unbind lets the base class clear its fields, then nulls these four so the activity drops
 * its view references.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class GoUpgradeVipActivity$$ViewBinder<T extends GoUpgradeVipActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the base class's views are bound before these subclass fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails the bind when the layout lacks this id; the quoted text names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finish_back_img'");
        target.finish_back_img = finder.castView(view, R.id.finish_back_img, "field 'finish_back_img'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.xieyi_tv, "field 'xieyi_tv'");
        target.xieyi_tv = finder.castView(view, R.id.xieyi_tv, "field 'xieyi_tv'");
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
        target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.finish_back_img = null;
        target.recyclerview = null;
        target.xieyi_tv = null;
        target.submit_tv = null;
    }
}
