/*
 * Fills the ten view fields of an InputDesignScheduleActivity after the parent binder has bound
 * its own views. Each view is found by id in the source, cast to the field's declared type and
 * stored. unbind clears the same fields after the parent's unbind.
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

public class InputDesignScheduleActivity$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.activity.InputDesignScheduleActivity>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent binding runs first so the inherited swipe-refresh views are set before these
        // fields.
        super.bind(finder, target, source);

        View view;
        // The field is named bakImg but is bound to the finish_back_img id. The quoted description
        // is what appears in the error if the id is missing.
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'bakImg'");
        target.bakImg = finder.castView(view, R.id.finish_back_img, "field 'bakImg'");
        view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
        target.project_name_tv = finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
        view = finder.findRequiredView(source, R.id.type_name_tv, "field 'type_name_tv'");
        target.type_name_tv = finder.castView(view, R.id.type_name_tv, "field 'type_name_tv'");
        view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
        target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
        view = finder.findRequiredView(source, R.id.client_time, "field 'client_time'");
        target.client_time = finder.castView(view, R.id.client_time, "field 'client_time'");
        view = finder.findRequiredView(source, R.id.scwh_time_tv, "field 'scwh_time_tv'");
        target.scwh_time_tv = finder.castView(view, R.id.scwh_time_tv, "field 'scwh_time_tv'");
        view = finder.findRequiredView(source, R.id.design_name_tv, "field 'design_name_tv'");
        target.design_name_tv = finder.castView(view, R.id.design_name_tv, "field 'design_name_tv'");
        // castView converts to the field's type, here a RecyclerView. A view of another type under
        // this id makes binding fail.
        view = finder.findRequiredView(source, R.id.time_lv, "field 'time_lv'");
        target.time_lv = finder.castView(view, R.id.time_lv, "field 'time_lv'");
        view = finder.findRequiredView(source, R.id.et_input_content, "field 'et_input_content'");
        target.et_input_content = finder.castView(view, R.id.et_input_content, "field 'et_input_content'");
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
        target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulls exactly the fields set in bind, dropping the activity's references to its views.
        target.bakImg = null;
        target.project_name_tv = null;
        target.type_name_tv = null;
        target.price_tv = null;
        target.client_time = null;
        target.scwh_time_tv = null;
        target.design_name_tv = null;
        target.time_lv = null;
        target.et_input_content = null;
        target.submit_tv = null;
    }
}
