/*
 * Wires CapitalRecordActivity's view fields to their layout views and routes clicks on five of
 * them to the activity's onClick(View) handler. bind runs the parent binder first, then looks up
 * each required view in source, casts it into the matching target field and, for clickable views,
 * attaches a debouncing listener. unbind runs the parent unbind and then nulls the same fields, so
 * the activity no longer holds references to its views.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by CapitalRecordActivity so the generated code can write the package-private fields
 * and call onClick directly; the superclass binder runs first in both bind and unbind.
 */
public class CapitalRecordActivity$$ViewBinder<T extends CapitalRecordActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Bindings belonging to the base activity are applied before the fields set below.
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws an exception whose message includes the quoted description when the
    // id is absent from the inflated layout, so every id looked up here must exist there.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then forwards the view to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.et_search, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedscrollview'");
    target.nestedscrollview = finder.castView(view, R.id.nestedscrollview, "field 'nestedscrollview'");
    view = finder.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = finder.castView(view, R.id.start_time_tv, "field 'startTimeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onClick'");
    target.endTimeTv = finder.castView(view, R.id.end_time_tv, "field 'endTimeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.all_tv, "field 'allTv' and method 'onClick'");
    target.allTv = finder.castView(view, R.id.all_tv, "field 'allTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.separableAmount_tv, "field 'separableAmount_tv'");
    target.separableAmount_tv = finder.castView(view, R.id.separableAmount_tv, "field 'separableAmount_tv'");
    view = finder.findRequiredView(source, R.id.huliiu_tv, "field 'huiliuTv' and method 'onClick'");
    // The resource id is spelled huliiu_tv while the field is huiliuTv; the id must match both the
    // layout and the activity's @OnClick list.
    target.huiliuTv = finder.castView(view, R.id.huliiu_tv, "field 'huiliuTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_lv, "field 'title_lv'");
    target.title_lv = finder.castView(view, R.id.title_lv, "field 'title_lv'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Clears exactly the fields that bind set, after the parent clears its own; the click listeners
   * stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.backImg = null;
    target.searchEt = null;
    target.swipeRefreshLayout = null;
    target.nestedscrollview = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.allTv = null;
    target.all_price_tv = null;
    target.money_tv1 = null;
    target.money_tv2 = null;
    target.money_tv3 = null;
    target.money_tv4 = null;
    target.separableAmount_tv = null;
    target.huiliuTv = null;
    target.title_lv = null;
    target.recyclerView = null;
  }
}
