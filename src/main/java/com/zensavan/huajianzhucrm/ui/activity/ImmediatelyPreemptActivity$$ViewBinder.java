/*
 * Wires the order-claim screen's views into ImmediatelyPreemptActivity. After the base binder
 * runs, bind looks up nine required views by id and casts each into its field. unbind nulls the
 * same nine after the base class clears its own.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ImmediatelyPreemptActivity$$ViewBinder<T extends ImmediatelyPreemptActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The layout id finish_back_img is bound to the field bakImg, so the id and field names
        // differ here; the quoted text names the field for the error raised when the view is
        // missing.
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
        // The cast must yield a RadioGroup because the activity attaches an
        // OnCheckedChangeListener to this field.
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
        target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
        // The activity gives this RecyclerView a four-column grid of numeric options.
        view = finder.findRequiredView(source, R.id.time_lv, "field 'time_lv'");
        target.time_lv = finder.castView(view, R.id.time_lv, "field 'time_lv'");
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
        target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Clearing these fields after super.unbind releases the views so the activity no longer
        // holds them.
        target.bakImg = null;
        target.project_name_tv = null;
        target.type_name_tv = null;
        target.price_tv = null;
        target.client_time = null;
        target.scwh_time_tv = null;
        target.radio_group = null;
        target.time_lv = null;
        target.submit_tv = null;
    }
}
