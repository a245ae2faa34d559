/*
 * Fills the activity's annotated view fields from the inflated layout and clears them again. bind
 * first lets the base binder run, then looks up each id and casts the view to the type of the
 * field it is stored in. unbind runs the base unbind and then nulls the same fields, so the fields
 * are usable only between the two calls.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class BacklogDetilsActivity$$ViewBinder<T extends BacklogDetilsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so binding stops with an error naming the field if the
   * layout lacks any of these ids. The base class binds first, so its fields are set before this
   * class's fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One temporary is reused for every lookup; each found view goes straight into its field
    // through castView, which converts it to that field's declared type.
    View view;
    // The quoted text is only the field description used in the error message when the id is
    // missing or has the wrong type. It has no effect on a successful bind.
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.item_name_tv, "field 'item_name_tv'");
    target.item_name_tv = finder.castView(view, R.id.item_name_tv, "field 'item_name_tv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.item_owner_name_tv, "field 'item_owner_name_tv'");
    target.item_owner_name_tv = finder.castView(view, R.id.item_owner_name_tv, "field 'item_owner_name_tv'");
    view = finder.findRequiredView(source, R.id.item_design_name_tv, "field 'item_design_name_tv'");
    target.item_design_name_tv = finder.castView(view, R.id.item_design_name_tv, "field 'item_design_name_tv'");
    view = finder.findRequiredView(source, R.id.item_immediately_tv, "field 'item_immediately_tv'");
    target.item_immediately_tv = finder.castView(view, R.id.item_immediately_tv, "field 'item_immediately_tv'");
    view = finder.findRequiredView(source, R.id.design_up_time, "field 'design_up_time'");
    target.design_up_time = finder.castView(view, R.id.design_up_time, "field 'design_up_time'");
    view = finder.findRequiredView(source, R.id.item_market_name_tv, "field 'item_market_name_tv'");
    target.item_market_name_tv = finder.castView(view, R.id.item_market_name_tv, "field 'item_market_name_tv'");
    view = finder.findRequiredView(source, R.id.remaining_name_tv, "field 'remaining_name_tv'");
    target.remaining_name_tv = finder.castView(view, R.id.remaining_name_tv, "field 'remaining_name_tv'");
    view = finder.findRequiredView(source, R.id.remaining_time_tv, "field 'remaining_time_tv'");
    target.remaining_time_tv = finder.castView(view, R.id.remaining_time_tv, "field 'remaining_time_tv'");
    view = finder.findRequiredView(source, R.id.timeout_name_tv, "field 'timeout_name_tv'");
    target.timeout_name_tv = finder.castView(view, R.id.timeout_name_tv, "field 'timeout_name_tv'");
    view = finder.findRequiredView(source, R.id.timeout_number_tv, "field 'timeout_number_tv'");
    target.timeout_number_tv = finder.castView(view, R.id.timeout_number_tv, "field 'timeout_number_tv'");
    view = finder.findRequiredView(source, R.id.attention_tv, "field 'attention_tv'");
    target.attention_tv = finder.castView(view, R.id.attention_tv, "field 'attention_tv'");
    view = finder.findRequiredView(source, R.id.attention_content_tv, "field 'attention_content_tv'");
    target.attention_content_tv = finder.castView(view, R.id.attention_content_tv, "field 'attention_content_tv'");
    view = finder.findRequiredView(source, R.id.punish_tv, "field 'punish_tv'");
    target.punish_tv = finder.castView(view, R.id.punish_tv, "field 'punish_tv'");
    view = finder.findRequiredView(source, R.id.punish_money_tv, "field 'punish_money_tv'");
    target.punish_money_tv = finder.castView(view, R.id.punish_money_tv, "field 'punish_money_tv'");
    view = finder.findRequiredView(source, R.id.jiaji_tv, "field 'jiaji_tv'");
    target.jiaji_tv = finder.castView(view, R.id.jiaji_tv, "field 'jiaji_tv'");
    view = finder.findRequiredView(source, R.id.jiaji_number_tv, "field 'jiaji_number_tv'");
    target.jiaji_number_tv = finder.castView(view, R.id.jiaji_number_tv, "field 'jiaji_number_tv'");
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finish_back_img'");
    target.finish_back_img = finder.castView(view, R.id.finish_back_img, "field 'finish_back_img'");
    // The list view is bound last; the activity attaches its adapter and layout manager to this
    // field in onCreate.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view,R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Reverses bind: the base unbind runs first, then each of the twenty fields set in bind is
   * nulled.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling drops the references to the views, so any use of these fields after unbind throws a
    // NullPointerException.
    target.swipeRefreshLayout = null;
    target.item_name_tv = null;
    target.type_tv = null;
    target.item_owner_name_tv = null;
    target.item_design_name_tv = null;
    target.item_immediately_tv = null;
    target.design_up_time = null;
    target.item_market_name_tv = null;
    target.remaining_name_tv = null;
    target.remaining_time_tv = null;
    target.timeout_name_tv = null;
    target.timeout_number_tv = null;
    target.attention_tv = null;
    target.attention_content_tv = null;
    target.punish_tv = null;
    target.punish_money_tv = null;
    target.jiaji_tv = null;
    target.jiaji_number_tv = null;
    target.finish_back_img = null;
    target.recyclerView = null;
  }
}
