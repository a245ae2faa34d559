/*
 * Fills the view fields of a DesignStartWorkingPunchCardActivity once the base binder has bound
 * the inherited ones, and clears them again on unbind. Each of the ten ids is looked up as a
 * required view, so a layout missing any of them stops binding with an error. Each view is then
 * cast to its field's declared type. No listeners are attached here; the activity wires its own
 * click handlers in onCreate after binding.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class DesignStartWorkingPunchCardActivity$$ViewBinder<T extends DesignStartWorkingPunchCardActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The id finish_back_img is stored in a field named bakImg. The description strings name the
    // field, so a missing-view error mentions bakImg, not the id.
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
    view = finder.findRequiredView(source, R.id.start_time_tv, "field 'start_time_tv'");
    target.start_time_tv = finder.castView(view, R.id.start_time_tv, "field 'start_time_tv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
    target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'et_input_content'");
    target.et_input_content = finder.castView(view, R.id.et_input_content, "field 'et_input_content'");
  }

  /**
   * The base binder clears its fields first, then the same ten fields are nulled in bind order.
   * Any later read of these fields from the activity sees null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.bakImg = null;
    target.project_name_tv = null;
    target.type_name_tv = null;
    target.price_tv = null;
    target.client_time = null;
    target.scwh_time_tv = null;
    target.design_name_tv = null;
    target.start_time_tv = null;
    target.submit_tv = null;
    target.et_input_content = null;
  }
}
