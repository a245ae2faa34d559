/*
 * Wires the exterior sale details activity's layout to the activity's fields and click handler
 * through ButterKnife's Finder. bind first lets the SwipeRefreshBaseActivity binder set the fields
 * it owns. It then finds each required view by resource id, casts it to the field's type and
 * stores it on the target. For eleven of those views it also attaches a debouncing listener that
 * forwards to the target's single onClick(View). unbind hands off to the parent, then clears the
 * twenty-four fields set here, so they are only usable between bind and unbind.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import com.zensavan.huajianzhucrm.R;

/**
 * T lets this binder serve the activity or a subclass, and extending the base binder keeps the
 * parent's bindings in the same pass.
 */
public class ExteriorSaleDetailsActivity$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.activity.ExteriorSaleDetailsActivity>
    extends com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * target is final because the anonymous click listeners below capture it; source is whatever
   * root the finder searches for the ids.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Runs the parent binder first, so fields declared in SwipeRefreshBaseActivity are bound in
    // the same call.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each castView or setOnClickListener uses the view just
    // found before the next lookup replaces it.
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout lacks this id, so
    // a missing id stops binding there and every later field stays unset.
    view = finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedscrollview'");
    target.nestedscrollview = finder.castView(view, R.id.nestedscrollview, "field 'nestedscrollview'");
    view = finder.findRequiredView(source, R.id.client_name, "field 'client_name'");
    target.client_name = finder.castView(view, R.id.client_name, "field 'client_name'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
    view = finder.findRequiredView(source, R.id.site_ly, "field 'site_ly'");
    target.site_ly = finder.castView(view, R.id.site_ly, "field 'site_ly'");
    // The description names both the field and onClick because this view is stored and also
    // clickable; the text only shows up in error messages.
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compile_tv' and method 'onClick'");
    target.compile_tv = finder.castView(view, R.id.compile_tv, "field 'compile_tv'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap on
    // compile_tv reaches onClick once rather than twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Every listener in bind calls this same onClick with the clicked view, so the activity
        // must tell the eleven clickable views apart, for example by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.client_phong, "field 'client_phong'");
    target.client_phong = finder.castView(view, R.id.client_phong, "field 'client_phong'");
    view = finder.findRequiredView(source, R.id.copy_tv, "field 'copy_tv' and method 'onClick'");
    target.copy_tv = finder.castView(view, R.id.copy_tv, "field 'copy_tv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.client_cite, "field 'client_cite'");
    target.client_cite = finder.castView(view, R.id.client_cite, "field 'client_cite'");
    view = finder.findRequiredView(source, R.id.navigation_tv, "field 'navigation_tv' and method 'onClick'");
    target.navigation_tv = finder.castView(view, R.id.navigation_tv, "field 'navigation_tv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wuxiao_tv, "field 'wuxiao_tv'");
    target.wuxiao_tv = finder.castView(view, R.id.wuxiao_tv, "field 'wuxiao_tv'");
    view = finder.findRequiredView(source, R.id.prophaseSale_ly, "field 'prophaseSale_ly'");
    target.prophaseSale_ly = finder.castView(view, R.id.prophaseSale_ly, "field 'prophaseSale_ly'");
    view = finder.findRequiredView(source, R.id.prophaseSale_name_tv, "field 'prophaseSale_name_tv'");
    target.prophaseSale_name_tv = finder.castView(view, R.id.prophaseSale_name_tv, "field 'prophaseSale_name_tv'");
    view = finder.findRequiredView(source, R.id.designer_ly, "field 'designer_ly'");
    target.designer_ly = finder.castView(view, R.id.designer_ly, "field 'designer_ly'");
    view = finder.findRequiredView(source, R.id.designer_name_tv, "field 'designer_name_tv'");
    target.designer_name_tv = finder.castView(view, R.id.designer_name_tv, "field 'designer_name_tv'");
    view = finder.findRequiredView(source, R.id.commerce_ly, "field 'commerce_ly'");
    target.commerce_ly = finder.castView(view, R.id.commerce_ly, "field 'commerce_ly'");
    view = finder.findRequiredView(source, R.id.commerce_name_tv, "field 'commerce_name_tv'");
    target.commerce_name_tv = finder.castView(view, R.id.commerce_name_tv, "field 'commerce_name_tv'");
    view = finder.findRequiredView(source, R.id.appearance_ly, "field 'appearance_ly'");
    target.appearance_ly = finder.castView(view, R.id.appearance_ly, "field 'appearance_ly'");
    view = finder.findRequiredView(source, R.id.appearance_name_tv, "field 'appearance_name_tv'");
    target.appearance_name_tv = finder.castView(view, R.id.appearance_name_tv, "field 'appearance_name_tv'");
    // castView casts to data_lv's declared type, so changing the widget class in the layout
    // without changing the field makes binding fail here.
    view = finder.findRequiredView(source, R.id.data_lv, "field 'data_lv'");
    target.data_lv = finder.castView(view, R.id.data_lv, "field 'data_lv'");
    view = finder.findRequiredView(source, R.id.call_ly, "field 'call_ly' and method 'onClick'");
    target.call_ly = finder.castView(view, R.id.call_ly, "field 'call_ly'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lu_pay_visiting, "field 'lu_pay_visiting' and method 'onClick'");
    target.lu_pay_visiting = finder.castView(view, R.id.lu_pay_visiting, "field 'lu_pay_visiting'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.come_to_visit, "field 'come_to_visit' and method 'onClick'");
    target.come_to_visit = finder.castView(view, R.id.come_to_visit, "field 'come_to_visit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wuxiao_ly, "field 'wuxiao_ly'");
    target.wuxiao_ly = finder.castView(view, R.id.wuxiao_ly, "field 'wuxiao_ly'");
    view = finder.findRequiredView(source, R.id.frhzc_ly, "field 'frhzc_ly'");
    target.frhzc_ly = finder.castView(view, R.id.frhzc_ly, "field 'frhzc_ly'");
    // From here on, views are looked up only to receive click handlers; no field keeps them, which
    // is why unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_img, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_yztz, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_ttz, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_tsp, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only fields; the click listeners set in bind stay on their views and still reference
   * target.
   */
  @Override public void unbind(T target) {
    // The parent clears the base-class fields before the fields below are nulled.
    super.unbind(target);

    // The fields are nulled in the same order bind set them, so any field read after unbind is
    // null.
    target.nestedscrollview = null;
    target.client_name = null;
    target.number_tv = null;
    target.site_ly = null;
    target.compile_tv = null;
    target.client_phong = null;
    target.copy_tv = null;
    target.client_cite = null;
    target.navigation_tv = null;
    target.wuxiao_tv = null;
    target.prophaseSale_ly = null;
    target.prophaseSale_name_tv = null;
    target.designer_ly = null;
    target.designer_name_tv = null;
    target.commerce_ly = null;
    target.commerce_name_tv = null;
    target.appearance_ly = null;
    target.appearance_name_tv = null;
    target.data_lv = null;
    target.call_ly = null;
    target.lu_pay_visiting = null;
    target.come_to_visit = null;
    target.wuxiao_ly = null;
    target.frhzc_ly = null;
  }
}
