/*
 * Binds the partner details screen's views to the activity's fields, and clears them again. bind
 * first lets the parent binder attach its own views. It then looks up each layout id with
 * findRequiredView and casts the result to the field's declared type. unbind calls the parent and
 * then nulls each field that bind set here, so a field added to one method must also be added to
 * the other.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;

/**
 * T is bounded to PartnerDetailsActivity so the binder can assign the activity's package-private
 * fields directly. Extending the SwipeRefreshBaseActivity binder lets the super calls handle
 * whatever that class binds.
 */
public class PartnerDetailsActivity$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.activity.PartnerDetailsActivity> extends com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs before any field of this activity is assigned.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is not found in source, and the quoted field description
    // names the field in the error. castView then converts the view to the field's type, so a
    // layout view of the wrong type also fails at this point.
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedscrollview'");
    target.nestedscrollview = finder.castView(view, R.id.nestedscrollview, "field 'nestedscrollview'");
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.live_tv, "field 'live_tv'");
    target.live_tv = finder.castView(view, R.id.live_tv, "field 'live_tv'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phone_tv'");
    target.phone_tv = finder.castView(view, R.id.phone_tv, "field 'phone_tv'");
    view = finder.findRequiredView(source, R.id.top_up_tv, "field 'top_up_tv'");
    target.top_up_tv = finder.castView(view, R.id.top_up_tv, "field 'top_up_tv'");
    view = finder.findRequiredView(source, R.id.shopping_tv, "field 'shopping_tv'");
    target.shopping_tv = finder.castView(view, R.id.shopping_tv, "field 'shopping_tv'");
    view = finder.findRequiredView(source, R.id.balance_tv, "field 'balance_tv'");
    target.balance_tv = finder.castView(view, R.id.balance_tv, "field 'balance_tv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
    // pic_lv, one_data_lv and two_data_lv are RecyclerViews; their layout managers and adapters
    // are set by the activity, not here.
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'pic_lv'");
    target.pic_lv = finder.castView(view, R.id.pic_lv, "field 'pic_lv'");
    view = finder.findRequiredView(source, R.id.pic_number, "field 'pic_number'");
    target.pic_number = finder.castView(view, R.id.pic_number, "field 'pic_number'");
    view = finder.findRequiredView(source, R.id.one_tv, "field 'one_tv'");
    target.one_tv = finder.castView(view, R.id.one_tv, "field 'one_tv'");
    view = finder.findRequiredView(source, R.id.two_tv, "field 'two_tv'");
    target.two_tv = finder.castView(view, R.id.two_tv, "field 'two_tv'");
    view = finder.findRequiredView(source, R.id.one_data_lv, "field 'one_data_lv'");
    target.one_data_lv = finder.castView(view, R.id.one_data_lv, "field 'one_data_lv'");
    view = finder.findRequiredView(source, R.id.two_data_lv, "field 'two_data_lv'");
    target.two_data_lv = finder.castView(view, R.id.two_data_lv, "field 'two_data_lv'");
  }

  /**
   * Clears the same eighteen fields that bind assigned, after the parent clears its own.
   * Afterwards the activity holds no reference to these views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.swipeRefreshLayout = null;
    target.nestedscrollview = null;
    target.backImg = null;
    target.name_tv = null;
    target.type_tv = null;
    target.live_tv = null;
    target.phone_tv = null;
    target.top_up_tv = null;
    target.shopping_tv = null;
    target.balance_tv = null;
    target.time_tv = null;
    target.number_tv = null;
    target.pic_lv = null;
    target.pic_number = null;
    target.one_tv = null;
    target.two_tv = null;
    target.one_data_lv = null;
    target.two_data_lv = null;
  }
}
