/*
 * Connects views of a layout to fields of an ItemDetilsActivity and later releases them. bind
 * first lets the parent binder fill the fields it owns. It then looks up each listed view by
 * resource id in source and casts it to the field's declared type. unbind lets the parent clear
 * its fields and then nulls the same fields. bind must run before these fields are read, and
 * unbind once the views are no longer needed.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import com.zensavan.huajianzhucrm.R;

/**
 * The bound on T lets the assignments below reach ItemDetilsActivity's fields, while extending the
 * base activity's binder lets the super calls handle fields it declares.
 */
public class ItemDetilsActivity$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.activity.ItemDetilsActivity> extends com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Every lookup here is required, so a layout lacking any listed id stops binding with an
   * exception carrying that field's description, and the fields after it stay unassigned.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Runs before the lookups below, so inherited fields are already set if a later lookup fails.
    super.bind(finder, target, source);

    // A single scratch variable reused for every lookup; it only carries the view from find to
    // cast.
    View view;
    // The same description goes to both find and cast, so an error from either step names the
    // field being filled; castView's result adapts to the field's type, so a view of the wrong
    // class fails at this step.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    target.radioBtn_bei = finder.castView(view, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    view = finder.findRequiredView(source, R.id.tv12, "field 'tv12'");
    target.tv12 = finder.castView(view, R.id.tv12, "field 'tv12'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.tv10, "field 'tv10'");
    target.tv10 = finder.castView(view, R.id.tv10, "field 'tv10'");
    view = finder.findRequiredView(source, R.id.tv9, "field 'tv9'");
    target.tv9 = finder.castView(view, R.id.tv9, "field 'tv9'");
    view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
    target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
    view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
    target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
    target.project_name_tv = finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.owner_name, "field 'owner_name'");
    target.owner_name = finder.castView(view, R.id.owner_name, "field 'owner_name'");
    view = finder.findRequiredView(source, R.id.location_tv, "field 'location_tv'");
    target.location_tv = finder.castView(view, R.id.location_tv, "field 'location_tv'");
    view = finder.findRequiredView(source, R.id.owner_phone2, "field 'owner_phone2'");
    target.owner_phone2 = finder.castView(view, R.id.owner_phone2, "field 'owner_phone2'");
    view = finder.findRequiredView(source, R.id.tiem_tv, "field 'tiem_tv'");
    target.tiem_tv = finder.castView(view, R.id.tiem_tv, "field 'tiem_tv'");
    // The lookups are independent of one another; their order only decides which missing or
    // mistyped view is reported first.
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
  }

  /**
   * Expects a target bound earlier by bind; dropping the references lets the views be released
   * with their layout.
   */
  @Override public void unbind(T target) {
    // The parent clears the inherited fields before the ones declared here are nulled.
    super.unbind(target);

    // From here until the next bind, any read of these fields yields null.
    target.backImg = null;
    target.radio_group = null;
    target.radioBtn_bei = null;
    target.tv12 = null;
    target.tv11 = null;
    target.tv10 = null;
    target.tv9 = null;
    target.tv8 = null;
    target.tv7 = null;
    target.tv6 = null;
    target.tv5 = null;
    target.tv4 = null;
    target.tv3 = null;
    target.tv2 = null;
    target.tv1 = null;
    target.project_name_tv = null;
    target.type_tv = null;
    target.owner_name = null;
    target.location_tv = null;
    target.owner_phone2 = null;
    target.tiem_tv = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
  }
}
