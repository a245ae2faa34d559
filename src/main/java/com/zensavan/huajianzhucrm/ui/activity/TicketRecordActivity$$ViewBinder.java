/*
 * Connects TicketRecordActivity to its layout. bind first runs the base binder, then looks up each
 * required view by id and casts it into the matching activity field. It also attaches click
 * listeners that forward to the activity's single onClick. unbind runs the base unbind and then
 * clears the same fields, so bind must come before any use of those fields.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class TicketRecordActivity$$ViewBinder<T extends TicketRecordActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView puts the description string into its error when the id is missing from the
    // inflated layout, so every id listed here must exist in that layout.
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedscrollview'");
    target.nestedscrollview = finder.castView(view, R.id.nestedscrollview, "field 'nestedscrollview'");
    view = finder.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = finder.castView(view, R.id.start_time_tv, "field 'startTimeTv'");
    // Debouncing folds rapid repeat taps into one. Each tap goes to the shared onClick, which
    // tells the sources apart by view id.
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
    view = finder.findRequiredView(source, R.id.all_price_tv, "field 'all_price_tv'");
    target.all_price_tv = finder.castView(view, R.id.all_price_tv, "field 'all_price_tv'");
    view = finder.findRequiredView(source, R.id.money_tv1, "field 'money_tv1'");
    target.money_tv1 = finder.castView(view, R.id.money_tv1, "field 'money_tv1'");
    view = finder.findRequiredView(source, R.id.money_tv2, "field 'money_tv2'");
    target.money_tv2 = finder.castView(view, R.id.money_tv2, "field 'money_tv2'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The back image is wired only to onClick and gets no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Base fields are released first. Only the nine fields assigned in bind are nulled below; the
    // click listeners stay attached to the views.
    super.unbind(target);

    target.swipeRefreshLayout = null;
    target.nestedscrollview = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.allTv = null;
    target.all_price_tv = null;
    target.money_tv1 = null;
    target.money_tv2 = null;
    target.recyclerView = null;
  }
}
