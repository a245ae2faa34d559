/*
 * Connects the fields of BQuotationDetailActivity to the views in its layout and sends clicks on
 * five buttons to its onClick method. bind first lets the superclass binder handle the base
 * activity's views. It then looks up each required view by id and casts it into the matching
 * field. Every click listener forwards the clicked view to target.onClick, so the activity tells
 * the buttons apart by id. unbind undoes the field part by setting the ten view fields back to
 * null after the superclass unbind runs.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class BQuotationDetailActivity$$ViewBinder<T extends BQuotationDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass runs first so the inherited view fields are set before this class adds its
    // own.
    super.bind(finder, target, source);

    View view;
    // The quoted description only names the field or method in the error ButterKnife raises when
    // the id is missing from the layout. Each lookup is followed by castView into the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedscrollview'");
    target.nestedscrollview = finder.castView(view, R.id.nestedscrollview, "field 'nestedscrollview'");
    view = finder.findRequiredView(source, R.id.company_tv, "field 'company_tv'");
    target.company_tv = finder.castView(view, R.id.company_tv, "field 'company_tv'");
    view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
    target.project_name_tv = finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
    view = finder.findRequiredView(source, R.id.client_phone, "field 'client_phone'");
    target.client_phone = finder.castView(view, R.id.client_phone, "field 'client_phone'");
    view = finder.findRequiredView(source, R.id.jiegou_tv, "field 'jiegou_tv'");
    target.jiegou_tv = finder.castView(view, R.id.jiegou_tv, "field 'jiegou_tv'");
    view = finder.findRequiredView(source, R.id.data_lv, "field 'data_lv'");
    target.data_lv = finder.castView(view, R.id.data_lv, "field 'data_lv'");
    view = finder.findRequiredView(source, R.id.unitPrice_tv, "field 'unitPrice_tv'");
    target.unitPrice_tv = finder.castView(view, R.id.unitPrice_tv, "field 'unitPrice_tv'");
    view = finder.findRequiredView(source, R.id.acre_tv, "field 'acre_tv'");
    target.acre_tv = finder.castView(view, R.id.acre_tv, "field 'acre_tv'");
    view = finder.findRequiredView(source, R.id.all_price_tv, "field 'all_price_tv'");
    target.all_price_tv = finder.castView(view, R.id.all_price_tv, "field 'all_price_tv'");
    // All five button ids share the single target.onClick(View). Each listener is a
    // DebouncingOnClickListener, which passes a tap to doClick but filters rapid repeated taps.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.opt_on_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_share_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_email_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_order_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the ten view fields are cleared here. The click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.title_tv = null;
    target.nestedscrollview = null;
    target.company_tv = null;
    target.project_name_tv = null;
    target.client_phone = null;
    target.jiegou_tv = null;
    target.data_lv = null;
    target.unitPrice_tv = null;
    target.acre_tv = null;
    target.all_price_tv = null;
  }
}
