/*
 * Binds the CustomerDetailsActivity's views by resource id and routes their clicks to the
 * activity. bind first lets the SwipeRefreshBaseActivity binder attach its own views, then looks
 * up each view in source, casts it into the matching field of target, and gives 17 views a
 * debounced listener that calls target.onClick. unbind mirrors this by clearing the 25 assigned
 * fields after the parent clears its own. Fields must be written only after bind has run and must
 * not be read after unbind.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The bound on T lets this binder serve CustomerDetailsActivity or any subclass; the fields it
 * writes must be visible to this class, so none of them can be private.
 */
public class CustomerDetailsActivity$$ViewBinder<T extends CustomerDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * finder tells ButterKnife how to search source (an activity's content or a view tree); target
   * receives the views, and both parameters are final so the anonymous listeners below can capture
   * target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds its views before this class binds its own, so any view this class shares
    // with the parent is bound by the parent first.
    super.bind(finder, target, source);

    // One local is reused for every lookup, since each view is needed only long enough to cast it
    // and attach a listener.
    View view;
    // findRequiredView throws an IllegalStateException carrying this description when the id is
    // absent from source, so a layout missing any of these ids fails at bind time instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedscrollview'");
    // castView converts the view to the declared field type; if the layout element is of another
    // class, the failure names this field in its message.
    target.nestedscrollview = finder.castView(view, R.id.nestedscrollview, "field 'nestedscrollview'");
    view = finder.findRequiredView(source, R.id.client_name, "field 'client_name'");
    target.client_name = finder.castView(view, R.id.client_name, "field 'client_name'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
    view = finder.findRequiredView(source, R.id.site_ly, "field 'site_ly'");
    target.site_ly = finder.castView(view, R.id.site_ly, "field 'site_ly'");
    // The description names both a field and a method because compile_tv is stored and also
    // forwards clicks, so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compile_tv' and method 'onClick'");
    target.compile_tv = finder.castView(view, R.id.compile_tv, "field 'compile_tv'");
    // DebouncingOnClickListener uses one gate shared by all its instances: after a click it
    // ignores further clicks on any debounced view until the main thread runs the task it posts.
    // Two quick taps, even on different buttons, therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener in this method calls the same onClick, so that method has to tell the
        // sources apart by p0, typically by its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.client_phong, "field 'client_phong'");
    target.client_phong = finder.castView(view, R.id.client_phong, "field 'client_phong'");
    view = finder.findRequiredView(source, R.id.copy_tv, "field 'copy_tv' and method 'onClick'");
    target.copy_tv = finder.castView(view, R.id.copy_tv, "field 'copy_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.client_cite, "field 'client_cite'");
    target.client_cite = finder.castView(view, R.id.client_cite, "field 'client_cite'");
    view = finder.findRequiredView(source, R.id.navigation_tv, "field 'navigation_tv' and method 'onClick'");
    target.navigation_tv = finder.castView(view, R.id.navigation_tv, "field 'navigation_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wuxiao_tv, "field 'wuxiao_tv'");
    target.wuxiao_tv = finder.castView(view, R.id.wuxiao_tv, "field 'wuxiao_tv'");
    // The layouts for prophaseSale, designer, commerce and appearance are clickable here, and each
    // is paired with a name text view that gets no listener.
    view = finder.findRequiredView(source, R.id.prophaseSale_ly, "field 'prophaseSale_ly' and method 'onClick'");
    target.prophaseSale_ly = finder.castView(view, R.id.prophaseSale_ly, "field 'prophaseSale_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.prophaseSale_name_tv, "field 'prophaseSale_name_tv'");
    target.prophaseSale_name_tv = finder.castView(view, R.id.prophaseSale_name_tv, "field 'prophaseSale_name_tv'");
    view = finder.findRequiredView(source, R.id.designer_ly, "field 'designer_ly' and method 'onClick'");
    target.designer_ly = finder.castView(view, R.id.designer_ly, "field 'designer_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.designer_name_tv, "field 'designer_name_tv'");
    target.designer_name_tv = finder.castView(view, R.id.designer_name_tv, "field 'designer_name_tv'");
    view = finder.findRequiredView(source, R.id.commerce_ly, "field 'commerce_ly' and method 'onClick'");
    target.commerce_ly = finder.castView(view, R.id.commerce_ly, "field 'commerce_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commerce_name_tv, "field 'commerce_name_tv'");
    target.commerce_name_tv = finder.castView(view, R.id.commerce_name_tv, "field 'commerce_name_tv'");
    view = finder.findRequiredView(source, R.id.appearance_ly, "field 'appearance_ly' and method 'onClick'");
    target.appearance_ly = finder.castView(view, R.id.appearance_ly, "field 'appearance_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appearance_name_tv, "field 'appearance_name_tv'");
    target.appearance_name_tv = finder.castView(view, R.id.appearance_name_tv, "field 'appearance_name_tv'");
    view = finder.findRequiredView(source, R.id.data_lv, "field 'data_lv'");
    target.data_lv = finder.castView(view, R.id.data_lv, "field 'data_lv'");
    view = finder.findRequiredView(source, R.id.call_ly, "field 'call_ly' and method 'onClick'");
    target.call_ly = finder.castView(view, R.id.call_ly, "field 'call_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lu_pay_visiting, "field 'lu_pay_visiting' and method 'onClick'");
    target.lu_pay_visiting = finder.castView(view, R.id.lu_pay_visiting, "field 'lu_pay_visiting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.come_to_visit, "field 'come_to_visit' and method 'onClick'");
    target.come_to_visit = finder.castView(view, R.id.come_to_visit, "field 'come_to_visit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wuxiao_ly, "field 'wuxiao_ly' and method 'onClick'");
    target.wuxiao_ly = finder.castView(view, R.id.wuxiao_ly, "field 'wuxiao_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // frhzc_ly takes the click, while frhzc_img, bound next, only stores the image.
    view = finder.findRequiredView(source, R.id.frhzc_ly, "field 'frhzc_ly' and method 'onClick'");
    target.frhzc_ly = finder.castView(view, R.id.frhzc_ly, "field 'frhzc_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frhzc_img, "field 'frhzc_img'");
    target.frhzc_img = finder.castView(view, R.id.frhzc_img, "field 'frhzc_img'");
    // From here on, views are looked up only to receive a listener; they get no field, yet the
    // lookup is still required, so each id must exist in the layout.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_yztz, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_ttz, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_tsp, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind runs the parent's cleanup first and then drops this class's view references, so the
   * activity no longer holds views after teardown; listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // This list must match the fields assigned in bind; a field added there without a null here
    // keeps its view referenced after unbind.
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
    target.frhzc_img = null;
  }
}
