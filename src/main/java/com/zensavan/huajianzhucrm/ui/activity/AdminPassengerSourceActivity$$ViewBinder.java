/*
 * Wires AdminPassengerSourceActivity to its inflated layout. bind lets the base binder run first,
 * then looks up each required view by id and stores it in the matching activity field. unbind sets
 * the same fields back to null after the base binder's own cleanup. Four views take clicks
 * (compile_tv, copy_tv, finish_back_img and more_img), and all forward to the one onClick on the
 * activity, which must tell them apart by view id. Every id named here must exist in the layout,
 * since each lookup is a required one.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AdminPassengerSourceActivity$$ViewBinder<T extends AdminPassengerSourceActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * super.bind runs first, so the base class's fields are set before this class's. target is final
   * because the click listeners capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each description names the field or method a lookup serves. ButterKnife puts it in the
    // exception thrown when the id is absent or its view does not fit the field's type, so a
    // failure points at the field rather than only at the id.
    view = finder.findRequiredView(source, R.id.radio_group1, "field 'radio_group1'");
    target.radio_group1 = finder.castView(view, R.id.radio_group1, "field 'radio_group1'");
    view = finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedscrollview'");
    target.nestedscrollview = finder.castView(view, R.id.nestedscrollview, "field 'nestedscrollview'");
    view = finder.findRequiredView(source, R.id.client_name, "field 'client_name'");
    target.client_name = finder.castView(view, R.id.client_name, "field 'client_name'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
    view = finder.findRequiredView(source, R.id.site_ly, "field 'site_ly'");
    target.site_ly = finder.castView(view, R.id.site_ly, "field 'site_ly'");
    // This one found view is both cast into compile_tv and given the click listener, so the
    // description names both uses, and removing the id from the layout breaks both.
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compile_tv' and method 'onClick'");
    target.compile_tv = finder.castView(view, R.id.compile_tv, "field 'compile_tv'");
    // After one debounced click, further clicks on any debounced view are ignored until the
    // re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.client_phong, "field 'client_phong'");
    target.client_phong = finder.castView(view, R.id.client_phong, "field 'client_phong'");
    // Same field-plus-listener pattern as compile_tv: copy_tv is stored and also routes its clicks
    // to onClick.
    view = finder.findRequiredView(source, R.id.copy_tv, "field 'copy_tv' and method 'onClick'");
    target.copy_tv = finder.castView(view, R.id.copy_tv, "field 'copy_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.client_cite, "field 'client_cite'");
    target.client_cite = finder.castView(view, R.id.client_cite, "field 'client_cite'");
    view = finder.findRequiredView(source, R.id.navigation_tv, "field 'navigation_tv'");
    target.navigation_tv = finder.castView(view, R.id.navigation_tv, "field 'navigation_tv'");
    view = finder.findRequiredView(source, R.id.client_rimake, "field 'client_rimake'");
    target.client_rimake = finder.castView(view, R.id.client_rimake, "field 'client_rimake'");
    view = finder.findRequiredView(source, R.id.contract_name, "field 'contract_name'");
    target.contract_name = finder.castView(view, R.id.contract_name, "field 'contract_name'");
    view = finder.findRequiredView(source, R.id.scwh_time_tv, "field 'scwh_time_tv'");
    target.scwh_time_tv = finder.castView(view, R.id.scwh_time_tv, "field 'scwh_time_tv'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    target.radioBtn_bei = finder.castView(view, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    // tv1 through tv11 are bound one per id with matching names. Adding another needs a pair of
    // lines here and a matching null in unbind.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
    target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
    view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
    target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
    view = finder.findRequiredView(source, R.id.tv9, "field 'tv9'");
    target.tv9 = finder.castView(view, R.id.tv9, "field 'tv9'");
    view = finder.findRequiredView(source, R.id.tv10, "field 'tv10'");
    target.tv10 = finder.castView(view, R.id.tv10, "field 'tv10'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.total_price_tv, "field 'total_price_tv'");
    target.total_price_tv = finder.castView(view, R.id.total_price_tv, "field 'total_price_tv'");
    view = finder.findRequiredView(source, R.id.selectDetail_ly, "field 'selectDetail_ly'");
    target.selectDetail_ly = finder.castView(view, R.id.selectDetail_ly, "field 'selectDetail_ly'");
    view = finder.findRequiredView(source, R.id.call_phone_lv, "field 'call_phone_lv'");
    target.call_phone_lv = finder.castView(view, R.id.call_phone_lv, "field 'call_phone_lv'");
    view = finder.findRequiredView(source, R.id.menulist_title, "field 'menulist_title'");
    target.menulist_title = finder.castView(view, R.id.menulist_title, "field 'menulist_title'");
    view = finder.findRequiredView(source, R.id.menulist_lv, "field 'menulist_lv'");
    target.menulist_lv = finder.castView(view, R.id.menulist_lv, "field 'menulist_lv'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // Here the field and id differ: ll_dot is filled from R.id.jzpp_dot, so renaming either side
    // means changing this pair and its description together.
    view = finder.findRequiredView(source, R.id.jzpp_dot, "field 'll_dot'");
    target.ll_dot = finder.castView(view, R.id.jzpp_dot, "field 'll_dot'");
    view = finder.findRequiredView(source, R.id.recyclerview4, "field 'recyclerview4'");
    target.recyclerview4 = finder.castView(view, R.id.recyclerview4, "field 'recyclerview4'");
    // Likewise pic_recycleview is filled from R.id.pic_lv.
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'pic_recycleview'");
    target.pic_recycleview = finder.castView(view, R.id.pic_lv, "field 'pic_recycleview'");
    view = finder.findRequiredView(source, R.id.img_yztz, "field 'img_yztz'");
    target.img_yztz = finder.castView(view, R.id.img_yztz, "field 'img_yztz'");
    view = finder.findRequiredView(source, R.id.img_ttz, "field 'img_ttz'");
    target.img_ttz = finder.castView(view, R.id.img_ttz, "field 'img_ttz'");
    view = finder.findRequiredView(source, R.id.img_tsp, "field 'img_tsp'");
    target.img_tsp = finder.castView(view, R.id.img_tsp, "field 'img_tsp'");
    view = finder.findRequiredView(source, R.id.bQuotationList_title, "field 'bQuotationList_title'");
    target.bQuotationList_title = finder.castView(view, R.id.bQuotationList_title, "field 'bQuotationList_title'");
    view = finder.findRequiredView(source, R.id.write_followup_ly, "field 'write_followup_ly'");
    target.write_followup_ly = finder.castView(view, R.id.write_followup_ly, "field 'write_followup_ly'");
    view = finder.findRequiredView(source, R.id.fukuandan_lv, "field 'fukuandan_lv'");
    target.fukuandan_lv = finder.castView(view, R.id.fukuandan_lv, "field 'fukuandan_lv'");
    // These two views get only a click listener and no field, so the activity holds no reference
    // to them through this binder.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets back to null the same 41 fields assigned in bind, in the same order, so afterwards the
   * activity's fields no longer refer to the views. The four click listeners are left on their
   * views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.radio_group1 = null;
    target.nestedscrollview = null;
    target.client_name = null;
    target.number_tv = null;
    target.site_ly = null;
    target.compile_tv = null;
    target.client_phong = null;
    target.copy_tv = null;
    target.client_cite = null;
    target.navigation_tv = null;
    target.client_rimake = null;
    target.contract_name = null;
    target.scwh_time_tv = null;
    target.radio_group = null;
    target.radioBtn_bei = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.total_price_tv = null;
    target.selectDetail_ly = null;
    target.call_phone_lv = null;
    target.menulist_title = null;
    target.menulist_lv = null;
    target.viewpager = null;
    target.ll_dot = null;
    target.recyclerview4 = null;
    target.pic_recycleview = null;
    target.img_yztz = null;
    target.img_ttz = null;
    target.img_tsp = null;
    target.bQuotationList_title = null;
    target.write_followup_ly = null;
    target.fukuandan_lv = null;
  }
}
