/*
 * Binds the plan screen's views. After the base binder runs, each required view is looked up by
 * its layout id in the source and cast into the matching field of the target activity. Unbind
 * clears those same four fields after the base unbind. ButterKnife's required lookup fails with an
 * error naming the field when an id is absent from the layout, so the layout and these fields must
 * change together.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PlanActivity$$ViewBinder<T extends PlanActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.et_input_content, "field 'remarksEt'");
        target.remarksEt = finder.castView(view, R.id.et_input_content, "field 'remarksEt'");
        view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
        target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
        target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields drops the activity's references to the views once unbinding is done.
        target.backImg = null;
        target.remarksEt = null;
        target.picLv = null;
        target.submit_tv = null;
    }
}
