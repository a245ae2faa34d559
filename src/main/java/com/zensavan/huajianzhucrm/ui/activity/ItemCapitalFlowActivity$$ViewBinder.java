/*
 * Connects ItemCapitalFlowActivity to the views of its layout. bind looks up each view by id,
 * stores it in the matching activity field and hooks four clickable views to the activity's
 * onClick. unbind clears those fields again. Both methods first hand off to the base activity's
 * binder, so the fields it manages are bound before, and cleared alongside, the ones handled here.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ItemCapitalFlowActivity$$ViewBinder<T extends ItemCapitalFlowActivity>
    extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field if the layout lacks the id.
   * castView converts the found view to the field's declared type. The quoted text serves only
   * those messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedscrollview'");
    target.nestedscrollview = finder.castView(view, R.id.nestedscrollview, "field 'nestedscrollview'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = finder.castView(view, R.id.start_time_tv, "field 'startTimeTv'");
    // The debouncing wrapper filters rapid repeated taps. Every clickable view routes to the same
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onClick'");
    target.endTimeTv = finder.castView(view, R.id.end_time_tv, "field 'endTimeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.all_tv, "field 'allTv' and method 'onClick'");
    target.allTv = finder.castView(view, R.id.all_tv, "field 'allTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The summary labels and the list below are plain field bindings with no click handling.
    view = finder.findRequiredView(source, R.id.all_price_tv, "field 'all_price_tv'");
    target.all_price_tv = finder.castView(view, R.id.all_price_tv, "field 'all_price_tv'");
    view = finder.findRequiredView(source, R.id.money_tv1, "field 'money_tv1'");
    target.money_tv1 = finder.castView(view, R.id.money_tv1, "field 'money_tv1'");
    view = finder.findRequiredView(source, R.id.money_tv2, "field 'money_tv2'");
    target.money_tv2 = finder.castView(view, R.id.money_tv2, "field 'money_tv2'");
    view = finder.findRequiredView(source, R.id.money_tv3, "field 'money_tv3'");
    target.money_tv3 = finder.castView(view, R.id.money_tv3, "field 'money_tv3'");
    view = finder.findRequiredView(source, R.id.money_tv4, "field 'money_tv4'");
    target.money_tv4 = finder.castView(view, R.id.money_tv4, "field 'money_tv4'");
    view = finder.findRequiredView(source, R.id.money_tv5, "field 'money_tv5'");
    target.money_tv5 = finder.castView(view, R.id.money_tv5, "field 'money_tv5'");
    view = finder.findRequiredView(source, R.id.money_tv6, "field 'money_tv6'");
    target.money_tv6 = finder.castView(view, R.id.money_tv6, "field 'money_tv6'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The back image gets a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field bound above so the activity no longer points at its views; the click
   * listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.swipeRefreshLayout = null;
    target.nestedscrollview = null;
    target.etSearch = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.allTv = null;
    target.all_price_tv = null;
    target.money_tv1 = null;
    target.money_tv2 = null;
    target.money_tv3 = null;
    target.money_tv4 = null;
    target.money_tv5 = null;
    target.money_tv6 = null;
    target.recyclerView = null;
  }
}
