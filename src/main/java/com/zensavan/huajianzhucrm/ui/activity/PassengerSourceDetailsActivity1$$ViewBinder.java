/*
 * Wires the layout views of the detail screen onto fields of PassengerSourceDetailsActivity1 and
 * sends clicks from a set of those views to the activity's single onClick handler, using
 * ButterKnife's finder-based binder shape. bind first lets the base binder attach its own views.
 * It then looks up each id in source through the Finder, casts the result to the field's declared
 * type and stores it on target; some views get only a click listener and are never stored. unbind
 * undoes the field side by nulling every reference that bind set. bind must run after the layout
 * holding these ids is in place, and every field reads null again after unbind.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The bound type T must be PassengerSourceDetailsActivity1 or a subclass, because the code writes
 * straight to its fields and calls its onClick. Those fields therefore cannot be private, and they
 * must keep the names and types used below.
 */
public class PassengerSourceDetailsActivity1$$ViewBinder<T extends PassengerSourceDetailsActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * source is the object the views are searched in, typed as Object so that the Finder decides how
   * to look ids up in it. target is the activity whose fields receive the views and whose onClick
   * receives the clicks. target is final because each anonymous listener below captures it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the views it declares before this class binds its own, so fields owned
    // by the base activity are set first. Dropping this call would leave those base fields null.
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each listener must be attached before the next
    // findRequiredView overwrites it, or the click would end up on the wrong view.
    View view;
    // findRequiredView throws if source has no view with this id, and puts the description string
    // into the error message. A layout that leaves out any of these ids therefore fails at bind
    // time rather than later with a null field.
    view = finder.findRequiredView(source, R.id.client_name, "field 'client_name'");
    // castView casts the found view to whatever type client_name is declared as. A view of another
    // class in the layout fails here with the same description, not at first use.
    target.client_name = finder.castView(view, R.id.client_name, "field 'client_name'");
    view = finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
    target.status_tv = finder.castView(view, R.id.status_tv, "field 'status_tv'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
    view = finder.findRequiredView(source, R.id.client_phong, "field 'client_phong'");
    target.client_phong = finder.castView(view, R.id.client_phong, "field 'client_phong'");
    view = finder.findRequiredView(source, R.id.site_ly, "field 'site_ly'");
    target.site_ly = finder.castView(view, R.id.site_ly, "field 'site_ly'");
    view = finder.findRequiredView(source, R.id.client_cite, "field 'client_cite'");
    target.client_cite = finder.castView(view, R.id.client_cite, "field 'client_cite'");
    // The description names both the field and the method because this view is stored and also
    // clickable. An error for a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.navigation_tv, "field 'navigation_tv' and method 'onClick'");
    target.navigation_tv = finder.castView(view, R.id.navigation_tv, "field 'navigation_tv'");
    // The debouncing wrapper drops a click that arrives while an earlier debounced click is still
    // pending. Rapid double taps therefore reach onClick once, rather than opening navigation
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener in this class calls the same target.onClick. The view passed as p0 is the
        // only thing that tells the handler which control was tapped.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.client_rimake, "field 'client_rimake'");
    target.client_rimake = finder.castView(view, R.id.client_rimake, "field 'client_rimake'");
    view = finder.findRequiredView(source, R.id.contract_name, "field 'contract_name'");
    target.contract_name = finder.castView(view, R.id.contract_name, "field 'contract_name'");
    view = finder.findRequiredView(source, R.id.client_time, "field 'client_time'");
    target.client_time = finder.castView(view, R.id.client_time, "field 'client_time'");
    view = finder.findRequiredView(source, R.id.scwh_time_tv, "field 'scwh_time_tv'");
    target.scwh_time_tv = finder.castView(view, R.id.scwh_time_tv, "field 'scwh_time_tv'");
    view = finder.findRequiredView(source, R.id.cause_ly, "field 'cause_ly'");
    target.cause_ly = finder.castView(view, R.id.cause_ly, "field 'cause_ly'");
    view = finder.findRequiredView(source, R.id.cause_tv, "field 'cause_tv'");
    target.cause_tv = finder.castView(view, R.id.cause_tv, "field 'cause_tv'");
    view = finder.findRequiredView(source, R.id.cause_remark_tv, "field 'cause_remark_tv'");
    target.cause_remark_tv = finder.castView(view, R.id.cause_remark_tv, "field 'cause_remark_tv'");
    view = finder.findRequiredView(source, R.id.pic_ly, "field 'pic_ly'");
    target.pic_ly = finder.castView(view, R.id.pic_ly, "field 'pic_ly'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'pic_lv'");
    target.pic_lv = finder.castView(view, R.id.pic_lv, "field 'pic_lv'");
    view = finder.findRequiredView(source, R.id.pic_number, "field 'pic_number'");
    target.pic_number = finder.castView(view, R.id.pic_number, "field 'pic_number'");
    view = finder.findRequiredView(source, R.id.engineering_plan_ly, "field 'engineering_plan_ly'");
    target.engineering_plan_ly = finder.castView(view, R.id.engineering_plan_ly, "field 'engineering_plan_ly'");
    // radio_group is bound as its own field, separate from radioBtn_bei bound further down. The
    // activity can then read the group and the individual button through different references.
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    // tv1 to tv12 are twelve separate required views. Removing any one of them from the layout
    // makes bind throw, even if the activity stops using that field.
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
    view = finder.findRequiredView(source, R.id.tv12, "field 'tv12'");
    target.tv12 = finder.castView(view, R.id.tv12, "field 'tv12'");
    // Here the id and the field share the name radioBtn_bei. Renaming one side without the other
    // breaks the lookup or the assignment.
    view = finder.findRequiredView(source, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    target.radioBtn_bei = finder.castView(view, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    view = finder.findRequiredView(source, R.id.current_situation_ly, "field 'current_situation_ly'");
    target.current_situation_ly = finder.castView(view, R.id.current_situation_ly, "field 'current_situation_ly'");
    // From here the layout ids use an underscore form, such as eastWestSpan_tv, while the fields
    // are camelCase, such as eastWestSpanTv. The description string always carries the field name,
    // so an error message names the Java field and not the id.
    view = finder.findRequiredView(source, R.id.eastWestSpan_tv, "field 'eastWestSpanTv'");
    target.eastWestSpanTv = finder.castView(view, R.id.eastWestSpan_tv, "field 'eastWestSpanTv'");
    view = finder.findRequiredView(source, R.id.northSouthSpan_tv, "field 'northSouthSpanTv'");
    target.northSouthSpanTv = finder.castView(view, R.id.northSouthSpan_tv, "field 'northSouthSpanTv'");
    view = finder.findRequiredView(source, R.id.totalArea_tv, "field 'totalAreaTv'");
    target.totalAreaTv = finder.castView(view, R.id.totalArea_tv, "field 'totalAreaTv'");
    view = finder.findRequiredView(source, R.id.houseState_tv, "field 'houseStateTv'");
    target.houseStateTv = finder.castView(view, R.id.houseState_tv, "field 'houseStateTv'");
    view = finder.findRequiredView(source, R.id.northNum_tv, "field 'northNumTv'");
    target.northNumTv = finder.castView(view, R.id.northNum_tv, "field 'northNumTv'");
    view = finder.findRequiredView(source, R.id.southNum_tv, "field 'southNumTv'");
    target.southNumTv = finder.castView(view, R.id.southNum_tv, "field 'southNumTv'");
    view = finder.findRequiredView(source, R.id.westNum_tv, "field 'westNumTv'");
    target.westNumTv = finder.castView(view, R.id.westNum_tv, "field 'westNumTv'");
    view = finder.findRequiredView(source, R.id.eastNum_tv, "field 'eastNumTv'");
    target.eastNumTv = finder.castView(view, R.id.eastNum_tv, "field 'eastNumTv'");
    view = finder.findRequiredView(source, R.id.remarks_tv, "field 'remarksTv'");
    target.remarksTv = finder.castView(view, R.id.remarks_tv, "field 'remarksTv'");
    // The current-situation picture group repeats the layout, list and count trio bound earlier
    // for pic_ly, pic_lv and pic_number, under separate ids. The two groups are filled
    // independently.
    view = finder.findRequiredView(source, R.id.current_situation_pic_ly, "field 'current_situation_pic_ly'");
    target.current_situation_pic_ly = finder.castView(view, R.id.current_situation_pic_ly, "field 'current_situation_pic_ly'");
    view = finder.findRequiredView(source, R.id.current_situation_pic_lv, "field 'current_situation_pic_lv'");
    target.current_situation_pic_lv = finder.castView(view, R.id.current_situation_pic_lv, "field 'current_situation_pic_lv'");
    view = finder.findRequiredView(source, R.id.current_situation_pic_number, "field 'current_situation_pic_number'");
    target.current_situation_pic_number = finder.castView(view, R.id.current_situation_pic_number, "field 'current_situation_pic_number'");
    view = finder.findRequiredView(source, R.id.verbal_quote_ly, "field 'verbal_quote_ly'");
    target.verbal_quote_ly = finder.castView(view, R.id.verbal_quote_ly, "field 'verbal_quote_ly'");
    view = finder.findRequiredView(source, R.id.roughcastHouse_tv, "field 'roughcastHouseTv'");
    target.roughcastHouseTv = finder.castView(view, R.id.roughcastHouse_tv, "field 'roughcastHouseTv'");
    view = finder.findRequiredView(source, R.id.cleaning_tv, "field 'cleaningTv'");
    target.cleaningTv = finder.castView(view, R.id.cleaning_tv, "field 'cleaningTv'");
    view = finder.findRequiredView(source, R.id.bagCheck_tv, "field 'bagCheckTv'");
    target.bagCheckTv = finder.castView(view, R.id.bagCheck_tv, "field 'bagCheckTv'");
    view = finder.findRequiredView(source, R.id.verbal_quote_remarks, "field 'verbal_quote_remarks'");
    target.verbal_quote_remarks = finder.castView(view, R.id.verbal_quote_remarks, "field 'verbal_quote_remarks'");
    // compileTv is stored and made clickable, like navigation_tv. Its click also goes through the
    // shared onClick, so the handler must recognise this view among the other clickable ones.
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv' and method 'onClick'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    // This is a new listener instance bound to compile_tv, created after castView but before view
    // is reassigned at the next lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Six recycler views are bound by id in order. Their adapters and layout managers are not set
    // here, so the activity must configure each one before it can show items.
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    // The id here is recyclerView2 with a capital V, while the field and its siblings use
    // recyclerview. A layout id renamed to match the field spelling would no longer be found.
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerview3'");
    target.recyclerview3 = finder.castView(view, R.id.recyclerview3, "field 'recyclerview3'");
    view = finder.findRequiredView(source, R.id.recyclerview4, "field 'recyclerview4'");
    target.recyclerview4 = finder.castView(view, R.id.recyclerview4, "field 'recyclerview4'");
    view = finder.findRequiredView(source, R.id.recyclerview5, "field 'recyclerview5'");
    target.recyclerview5 = finder.castView(view, R.id.recyclerview5, "field 'recyclerview5'");
    view = finder.findRequiredView(source, R.id.recyclerview6, "field 'recyclerview6'");
    target.recyclerview6 = finder.castView(view, R.id.recyclerview6, "field 'recyclerview6'");
    // item_name_tv and item_name_lv, bound later, are distinct ids and distinct fields despite
    // their shared prefix.
    view = finder.findRequiredView(source, R.id.item_name_tv, "field 'item_name_tv'");
    target.item_name_tv = finder.castView(view, R.id.item_name_tv, "field 'item_name_tv'");
    view = finder.findRequiredView(source, R.id.linearlyout1, "field 'linearlyout1'");
    target.linearlyout1 = finder.castView(view, R.id.linearlyout1, "field 'linearlyout1'");
    view = finder.findRequiredView(source, R.id.pf_tv1, "field 'pf_tv1'");
    target.pf_tv1 = finder.castView(view, R.id.pf_tv1, "field 'pf_tv1'");
    view = finder.findRequiredView(source, R.id.imag_lv1, "field 'imag_lv1'");
    target.imag_lv1 = finder.castView(view, R.id.imag_lv1, "field 'imag_lv1'");
    view = finder.findRequiredView(source, R.id.linearlyout2, "field 'linearlyout2'");
    target.linearlyout2 = finder.castView(view, R.id.linearlyout2, "field 'linearlyout2'");
    view = finder.findRequiredView(source, R.id.imag_lv, "field 'imag_lv'");
    target.imag_lv = finder.castView(view, R.id.imag_lv, "field 'imag_lv'");
    view = finder.findRequiredView(source, R.id.pf_tv, "field 'pf_tv'");
    target.pf_tv = finder.castView(view, R.id.pf_tv, "field 'pf_tv'");
    view = finder.findRequiredView(source, R.id.linearlyout3, "field 'linearlyout3'");
    target.linearlyout3 = finder.castView(view, R.id.linearlyout3, "field 'linearlyout3'");
    view = finder.findRequiredView(source, R.id.linearlyout4, "field 'linearlyout4'");
    target.linearlyout4 = finder.castView(view, R.id.linearlyout4, "field 'linearlyout4'");
    view = finder.findRequiredView(source, R.id.price_name_tv, "field 'price_name_tv'");
    target.price_name_tv = finder.castView(view, R.id.price_name_tv, "field 'price_name_tv'");
    view = finder.findRequiredView(source, R.id.price_status_tv, "field 'price_status_tv'");
    target.price_status_tv = finder.castView(view, R.id.price_status_tv, "field 'price_status_tv'");
    view = finder.findRequiredView(source, R.id.pay_number2_tv, "field 'pay_number2_tv'");
    target.pay_number2_tv = finder.castView(view, R.id.pay_number2_tv, "field 'pay_number2_tv'");
    view = finder.findRequiredView(source, R.id.pay_number, "field 'pay_number'");
    target.pay_number = finder.castView(view, R.id.pay_number, "field 'pay_number'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'pay_type'");
    target.pay_type = finder.castView(view, R.id.pay_type, "field 'pay_type'");
    view = finder.findRequiredView(source, R.id.design_log_ly, "field 'design_log_ly'");
    target.design_log_ly = finder.castView(view, R.id.design_log_ly, "field 'design_log_ly'");
    view = finder.findRequiredView(source, R.id.item_name_lv, "field 'item_name_lv'");
    target.item_name_lv = finder.castView(view, R.id.item_name_lv, "field 'item_name_lv'");
    view = finder.findRequiredView(source, R.id.zltj_title_tv, "field 'zltj_title_tv'");
    target.zltj_title_tv = finder.castView(view, R.id.zltj_title_tv, "field 'zltj_title_tv'");
    view = finder.findRequiredView(source, R.id.zltj_lv, "field 'zltj_lv'");
    target.zltj_lv = finder.castView(view, R.id.zltj_lv, "field 'zltj_lv'");
    // From here the views are looked up only to attach click listeners and are never stored on
    // target. The activity cannot reach them through fields, and unbind has nothing to null for
    // them. They are still required, so a missing id still throws.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup repeats the required-lookup-then-listener step for more_img. Its description
    // mentions only the method, because no field exists for it.
    view = finder.findRequiredView(source, R.id.more_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // copy_tv is another click-only view. Its tap reaches the same onClick, which must tell it
    // apart by the view it receives.
    view = finder.findRequiredView(source, R.id.copy_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.write_followup_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lu_pay_visiting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.come_to_visit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.use_car_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // call_ly gets its own debounced listener. A second tap that lands while the first click is
    // still pending is dropped before onClick.
    view = finder.findRequiredView(source, R.id.call_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.compile_type, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.maintenance_record_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.visit_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // user_car_tv is the last of the fourteen views in this method that get a listener. All
    // fourteen call target.onClick.
    view = finder.findRequiredView(source, R.id.user_car_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the references this binder wrote so the activity no longer holds its views. Only the
   * fields are touched; listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    // The superclass first clears the fields it bound, mirroring the super.bind call at the start
    // of bind.
    super.unbind(target);

    // Every field assigned in bind is nulled here, in the same order, 75 in all. A field added to
    // bind needs a matching line in this list, or it will keep its view after unbind.
    target.client_name = null;
    target.status_tv = null;
    target.number_tv = null;
    target.client_phong = null;
    target.site_ly = null;
    target.client_cite = null;
    target.navigation_tv = null;
    target.client_rimake = null;
    target.contract_name = null;
    target.client_time = null;
    target.scwh_time_tv = null;
    target.cause_ly = null;
    target.cause_tv = null;
    target.cause_remark_tv = null;
    target.pic_ly = null;
    target.pic_lv = null;
    target.pic_number = null;
    target.engineering_plan_ly = null;
    target.radio_group = null;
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
    target.tv12 = null;
    target.radioBtn_bei = null;
    target.current_situation_ly = null;
    target.eastWestSpanTv = null;
    target.northSouthSpanTv = null;
    target.totalAreaTv = null;
    target.houseStateTv = null;
    target.northNumTv = null;
    target.southNumTv = null;
    target.westNumTv = null;
    target.eastNumTv = null;
    target.remarksTv = null;
    target.current_situation_pic_ly = null;
    target.current_situation_pic_lv = null;
    target.current_situation_pic_number = null;
    target.verbal_quote_ly = null;
    target.roughcastHouseTv = null;
    target.cleaningTv = null;
    target.bagCheckTv = null;
    target.verbal_quote_remarks = null;
    target.compileTv = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.recyclerview4 = null;
    target.recyclerview5 = null;
    target.recyclerview6 = null;
    target.item_name_tv = null;
    target.linearlyout1 = null;
    target.pf_tv1 = null;
    target.imag_lv1 = null;
    target.linearlyout2 = null;
    target.imag_lv = null;
    target.pf_tv = null;
    target.linearlyout3 = null;
    target.linearlyout4 = null;
    target.price_name_tv = null;
    target.price_status_tv = null;
    target.pay_number2_tv = null;
    target.pay_number = null;
    target.pay_type = null;
    target.design_log_ly = null;
    target.item_name_lv = null;
    target.zltj_title_tv = null;
    // After this line the activity must not read any of these fields without binding again, or it
    // gets a null view.
    target.zltj_lv = null;
  }
}
