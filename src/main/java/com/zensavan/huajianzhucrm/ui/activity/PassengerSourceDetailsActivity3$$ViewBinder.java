/*
 * Binds the views of an Android detail screen to fields of PassengerSourceDetailsActivity3 and
 * sends a set of clicks to its single onClick method, using ButterKnife's Finder. bind first lets
 * the superclass binder fill the base activity's fields. It then looks up each view by resource
 * id, casts it to the type of the matching target field and stores it. Views that also have a
 * click binding get a debouncing listener that forwards to target.onClick. unbind calls the
 * superclass unbind and then sets the bound fields back to null, so the two methods are meant to
 * be used as a pair: bind once the layout exists, unbind when the screen is torn down.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import com.zensavan.huajianzhucrm.R;

/**
 * The type parameter lets one binder serve PassengerSourceDetailsActivity3 and any subclass of it.
 * Extending the base activity's binder chains the lookups, so fields declared higher in the
 * hierarchy are bound by super.bind and cleared by super.unbind.
 */
public class PassengerSourceDetailsActivity3$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.activity.PassengerSourceDetailsActivity3> extends com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * source is the root the finder searches, and target is final because each anonymous click
   * listener below captures it. Lookups run in sequence, so if one throws, the fields before it
   * stay set and the fields after it remain null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Binding the superclass first puts the base activity's views in place before this class's
    // lookups start, so a failure further down still leaves the base fields usable.
    super.bind(finder, target, source);

    // One local is reused for every lookup and each findRequiredView overwrites it. A
    // setOnClickListener call must therefore follow directly after the lookup of its own view, or
    // it would attach to whichever view was found last.
    View view;
    // findRequiredView throws when the id is absent under source. The quoted text only appears in
    // that error message, to name the field that could not be bound.
    view = finder.findRequiredView(source, R.id.client_name, "field 'client_name'");
    // The result type of castView is inferred from the declared type of target.client_name, so the
    // field's type decides the cast. If the layout holds a view of another class, castView throws
    // with the same description instead of letting a bare ClassCastException escape.
    target.client_name = finder.castView(view, R.id.client_name, "field 'client_name'");
    view = finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
    target.status_tv = finder.castView(view, R.id.status_tv, "field 'status_tv'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
    view = finder.findRequiredView(source, R.id.client_phong, "field 'client_phong'");
    target.client_phong = finder.castView(view, R.id.client_phong, "field 'client_phong'");
    // Fields ending in _ly are bound like every other field. This binder only stores the
    // reference; it does not change visibility or touch their children.
    view = finder.findRequiredView(source, R.id.site_ly, "field 'site_ly'");
    target.site_ly = finder.castView(view, R.id.site_ly, "field 'site_ly'");
    view = finder.findRequiredView(source, R.id.client_cite, "field 'client_cite'");
    target.client_cite = finder.castView(view, R.id.client_cite, "field 'client_cite'");
    // The description names both the field and onClick because this view is stored on target and
    // also receives a click listener.
    view = finder.findRequiredView(source, R.id.navigation_tv, "field 'navigation_tv' and method 'onClick'");
    target.navigation_tv = finder.castView(view, R.id.navigation_tv, "field 'navigation_tv'");
    // DebouncingOnClickListener handles a click only while its enabled flag is set. It clears the
    // flag and posts a re-enable to the main thread before calling doClick. Because the flag is
    // shared by every such listener, two fast taps on different bound views within one frame
    // produce a single onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // p0 is the view that was clicked. All eighteen click bindings in this method call this
          // same onClick, so the activity has to tell them apart by p0's id.
          target.onClick(p0);
        }
      });
    // Apart from which fields are already set when a lookup throws, the order of these lookups has
    // no effect. When every id exists, each field ends up holding the same view whatever the
    // order.
    view = finder.findRequiredView(source, R.id.client_rimake, "field 'client_rimake'");
    target.client_rimake = finder.castView(view, R.id.client_rimake, "field 'client_rimake'");
    view = finder.findRequiredView(source, R.id.contract_name, "field 'contract_name'");
    target.contract_name = finder.castView(view, R.id.contract_name, "field 'contract_name'");
    view = finder.findRequiredView(source, R.id.client_time, "field 'client_time'");
    target.client_time = finder.castView(view, R.id.client_time, "field 'client_time'");
    view = finder.findRequiredView(source, R.id.scwh_time_tv, "field 'scwh_time_tv'");
    target.scwh_time_tv = finder.castView(view, R.id.scwh_time_tv, "field 'scwh_time_tv'");
    view = finder.findRequiredView(source, R.id.design_ly, "field 'design_ly'");
    target.design_ly = finder.castView(view, R.id.design_ly, "field 'design_ly'");
    view = finder.findRequiredView(source, R.id.design_name, "field 'design_name'");
    target.design_name = finder.castView(view, R.id.design_name, "field 'design_name'");
    view = finder.findRequiredView(source, R.id.cause_ly, "field 'cause_ly'");
    target.cause_ly = finder.castView(view, R.id.cause_ly, "field 'cause_ly'");
    view = finder.findRequiredView(source, R.id.cause_tv, "field 'cause_tv'");
    target.cause_tv = finder.castView(view, R.id.cause_tv, "field 'cause_tv'");
    view = finder.findRequiredView(source, R.id.cause_remark_tv, "field 'cause_remark_tv'");
    target.cause_remark_tv = finder.castView(view, R.id.cause_remark_tv, "field 'cause_remark_tv'");
    // pic_ly, pic_lv and pic_number are bound back to back as plain fields; none of them has a
    // listener here.
    view = finder.findRequiredView(source, R.id.pic_ly, "field 'pic_ly'");
    target.pic_ly = finder.castView(view, R.id.pic_ly, "field 'pic_ly'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'pic_lv'");
    target.pic_lv = finder.castView(view, R.id.pic_lv, "field 'pic_lv'");
    view = finder.findRequiredView(source, R.id.pic_number, "field 'pic_number'");
    target.pic_number = finder.castView(view, R.id.pic_number, "field 'pic_number'");
    // img_zdsjs is both stored and given a click listener, the same pattern as navigation_tv and
    // compileTv.
    view = finder.findRequiredView(source, R.id.img_zdsjs, "field 'img_zdsjs' and method 'onClick'");
    target.img_zdsjs = finder.castView(view, R.id.img_zdsjs, "field 'img_zdsjs'");
    // This listener forwards to the same onClick as the navigation_tv listener, so the two clicks
    // can only be told apart by their view ids.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.engineering_plan_ly, "field 'engineering_plan_ly'");
    target.engineering_plan_ly = finder.castView(view, R.id.engineering_plan_ly, "field 'engineering_plan_ly'");
    // radio_group is only stored; no checked-change listener is attached here, so any handling of
    // the selection has to be set up by the activity after binding.
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    // tv1 through tv12 each use an id with the same name. Adding another one needs its own lookup
    // pair here and its own null-out in unbind.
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
    // radioBtn_bei is bound separately from radio_group. Its field type decides the cast, not its
    // place in the group.
    view = finder.findRequiredView(source, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    target.radioBtn_bei = finder.castView(view, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    view = finder.findRequiredView(source, R.id.current_situation_ly, "field 'current_situation_ly'");
    target.current_situation_ly = finder.castView(view, R.id.current_situation_ly, "field 'current_situation_ly'");
    // From here on, several ids differ from their field names, for example eastWestSpan_tv goes
    // into eastWestSpanTv. The description strings name the field, so renaming either side means
    // changing the R.id constant, the field and the quoted text together.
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
    // remarks_tv is stored as remarksTv, while a view named verbal_quote_remarks further down
    // keeps its id as its field name. Both are plain fields.
    view = finder.findRequiredView(source, R.id.remarks_tv, "field 'remarksTv'");
    target.remarksTv = finder.castView(view, R.id.remarks_tv, "field 'remarksTv'");
    // current_situation_pic_ly, _lv and _number follow the same three-view pattern as pic_ly,
    // pic_lv and pic_number above, each with its own id.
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
    // compile_tv is stored as compileTv and is also wired to onClick. compile_type further down is
    // a different id that only gets a listener, so onClick sees two separate ids for these views.
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv' and method 'onClick'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    // A click on compileTv and a click on any other bound view share the one debounce flag, so
    // they cannot both fire within the same frame.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // recyclerView2 has a capital V in its id, while the other five ids use lowercase
    // recyclerview; the field is recyclerview2 either way.
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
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
    view = finder.findRequiredView(source, R.id.item_name_tv, "field 'item_name_tv'");
    target.item_name_tv = finder.castView(view, R.id.item_name_tv, "field 'item_name_tv'");
    // linearlyout1 to linearlyout4 are not looked up together; other fields sit between them.
    // Their numbering only pairs each id with its field and says nothing about order.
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
    view = finder.findRequiredView(source, R.id.pdf_lv, "field 'pdf_lv'");
    target.pdf_lv = finder.castView(view, R.id.pdf_lv, "field 'pdf_lv'");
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
    // pay_number2_tv and pay_number are separate ids stored in separate fields, so the activity
    // can fill them independently.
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
    // The location_ group binds a container, a label, a second view, an inner linear layout and a
    // list. All five are required, so each must be present in the layout even when the activity
    // hides the section.
    view = finder.findRequiredView(source, R.id.location_ly, "field 'location_ly'");
    target.location_ly = finder.castView(view, R.id.location_ly, "field 'location_ly'");
    view = finder.findRequiredView(source, R.id.location_tv_1, "field 'location_tv_1'");
    target.location_tv_1 = finder.castView(view, R.id.location_tv_1, "field 'location_tv_1'");
    view = finder.findRequiredView(source, R.id.location_1, "field 'location_1'");
    target.location_1 = finder.castView(view, R.id.location_1, "field 'location_1'");
    view = finder.findRequiredView(source, R.id.location_linear, "field 'location_linear'");
    target.location_linear = finder.castView(view, R.id.location_linear, "field 'location_linear'");
    view = finder.findRequiredView(source, R.id.location_lv, "field 'location_lv'");
    target.location_lv = finder.castView(view, R.id.location_lv, "field 'location_lv'");
    // paymentList_ly and inventory_ly are separate containers; the lists and totals that follow
    // are plain fields, and no listener is added for them.
    view = finder.findRequiredView(source, R.id.paymentList_ly, "field 'paymentList_ly'");
    target.paymentList_ly = finder.castView(view, R.id.paymentList_ly, "field 'paymentList_ly'");
    view = finder.findRequiredView(source, R.id.inventory_ly, "field 'inventory_ly'");
    target.inventory_ly = finder.castView(view, R.id.inventory_ly, "field 'inventory_ly'");
    view = finder.findRequiredView(source, R.id.pay_inventory_lv, "field 'pay_inventory_lv'");
    target.pay_inventory_lv = finder.castView(view, R.id.pay_inventory_lv, "field 'pay_inventory_lv'");
    view = finder.findRequiredView(source, R.id.all_price_tv, "field 'all_price_tv'");
    target.all_price_tv = finder.castView(view, R.id.all_price_tv, "field 'all_price_tv'");
    view = finder.findRequiredView(source, R.id.arrival_amount_tv, "field 'arrival_amount_tv'");
    target.arrival_amount_tv = finder.castView(view, R.id.arrival_amount_tv, "field 'arrival_amount_tv'");
    view = finder.findRequiredView(source, R.id.wei_arrival_amount_tv, "field 'wei_arrival_amount_tv'");
    target.wei_arrival_amount_tv = finder.castView(view, R.id.wei_arrival_amount_tv, "field 'wei_arrival_amount_tv'");
    view = finder.findRequiredView(source, R.id.fkqd_lv, "field 'fkqd_lv'");
    target.fkqd_lv = finder.castView(view, R.id.fkqd_lv, "field 'fkqd_lv'");
    // drawing_ly, drawing_tv_1 and drawing_1 are stored in img_ly, img_tv_1 and img_1, so the
    // field names do not reveal the ids. Searching the activity for a drawing field will find
    // nothing.
    view = finder.findRequiredView(source, R.id.drawing_ly, "field 'img_ly'");
    target.img_ly = finder.castView(view, R.id.drawing_ly, "field 'img_ly'");
    view = finder.findRequiredView(source, R.id.drawing_tv_1, "field 'img_tv_1'");
    target.img_tv_1 = finder.castView(view, R.id.drawing_tv_1, "field 'img_tv_1'");
    view = finder.findRequiredView(source, R.id.drawing_1, "field 'img_1'");
    target.img_1 = finder.castView(view, R.id.drawing_1, "field 'img_1'");
    view = finder.findRequiredView(source, R.id.pic_linear, "field 'pic_linear'");
    target.pic_linear = finder.castView(view, R.id.pic_linear, "field 'pic_linear'");
    view = finder.findRequiredView(source, R.id.img_title_lv, "field 'img_title_lv'");
    target.img_title_lv = finder.castView(view, R.id.img_title_lv, "field 'img_title_lv'");
    view = finder.findRequiredView(source, R.id.img_data_lv, "field 'img_data_lv'");
    target.img_data_lv = finder.castView(view, R.id.img_data_lv, "field 'img_data_lv'");
    // The video_ group repeats the layout of the drawing group: container, text, image, inner
    // linear layout, title list and data list.
    view = finder.findRequiredView(source, R.id.video_ly, "field 'video_ly'");
    target.video_ly = finder.castView(view, R.id.video_ly, "field 'video_ly'");
    view = finder.findRequiredView(source, R.id.videotv_2, "field 'videotv_2'");
    target.videotv_2 = finder.castView(view, R.id.videotv_2, "field 'videotv_2'");
    view = finder.findRequiredView(source, R.id.videoimg_2, "field 'videoimg_2'");
    target.videoimg_2 = finder.castView(view, R.id.videoimg_2, "field 'videoimg_2'");
    view = finder.findRequiredView(source, R.id.vide_linear, "field 'vide_linear'");
    target.vide_linear = finder.castView(view, R.id.vide_linear, "field 'vide_linear'");
    view = finder.findRequiredView(source, R.id.video_title_lv, "field 'video_title_lv'");
    target.video_title_lv = finder.castView(view, R.id.video_title_lv, "field 'video_title_lv'");
    view = finder.findRequiredView(source, R.id.video_data_lv, "field 'video_data_lv'");
    target.video_data_lv = finder.castView(view, R.id.video_data_lv, "field 'video_data_lv'");
    view = finder.findRequiredView(source, R.id.yixiang_ly, "field 'yixiang_ly'");
    target.yixiang_ly = finder.castView(view, R.id.yixiang_ly, "field 'yixiang_ly'");
    // xuan_ly is stored in xuanding_ly, and below, text_yixiang and text_xuanding go into
    // yixiangTv and xuandingTv. These are more id and field pairs whose names differ.
    view = finder.findRequiredView(source, R.id.xuan_ly, "field 'xuanding_ly'");
    target.xuanding_ly = finder.castView(view, R.id.xuan_ly, "field 'xuanding_ly'");
    view = finder.findRequiredView(source, R.id.text_yixiang, "field 'yixiangTv'");
    target.yixiangTv = finder.castView(view, R.id.text_yixiang, "field 'yixiangTv'");
    view = finder.findRequiredView(source, R.id.text_xuanding, "field 'xuandingTv'");
    target.xuandingTv = finder.castView(view, R.id.text_xuanding, "field 'xuandingTv'");
    view = finder.findRequiredView(source, R.id.zhuti_ly, "field 'zhuti_ly'");
    target.zhuti_ly = finder.castView(view, R.id.zhuti_ly, "field 'zhuti_ly'");
    view = finder.findRequiredView(source, R.id.xuan_zhuti_ly, "field 'xuan_zhuti_ly'");
    target.xuan_zhuti_ly = finder.castView(view, R.id.xuan_zhuti_ly, "field 'xuan_zhuti_ly'");
    view = finder.findRequiredView(source, R.id.yixiang_neiwai_ly, "field 'yixiang_neiwai_ly'");
    target.yixiang_neiwai_ly = finder.castView(view, R.id.yixiang_neiwai_ly, "field 'yixiang_neiwai_ly'");
    view = finder.findRequiredView(source, R.id.xuan_ly_neiwai, "field 'xuan_ly_neiwai'");
    target.xuan_ly_neiwai = finder.castView(view, R.id.xuan_ly_neiwai, "field 'xuan_ly_neiwai'");
    // quotation_ly and its three lists are plain fields; any adapters for them are set by the
    // activity, not here.
    view = finder.findRequiredView(source, R.id.quotation_ly, "field 'quotation_ly'");
    target.quotation_ly = finder.castView(view, R.id.quotation_ly, "field 'quotation_ly'");
    view = finder.findRequiredView(source, R.id.type_zhuangshi_lv, "field 'type_zhuangshi_lv'");
    target.type_zhuangshi_lv = finder.castView(view, R.id.type_zhuangshi_lv, "field 'type_zhuangshi_lv'");
    view = finder.findRequiredView(source, R.id.title_bjd_lv, "field 'title_bjd_lv'");
    target.title_bjd_lv = finder.castView(view, R.id.title_bjd_lv, "field 'title_bjd_lv'");
    view = finder.findRequiredView(source, R.id.banben_lv, "field 'banben_lv'");
    target.banben_lv = finder.castView(view, R.id.banben_lv, "field 'banben_lv'");
    // The contractList_ views use mixed naming (contractListpic_lv has no underscore before pic),
    // so copy the id exactly when adding related views.
    view = finder.findRequiredView(source, R.id.contractList_ly, "field 'contractList_ly'");
    target.contractList_ly = finder.castView(view, R.id.contractList_ly, "field 'contractList_ly'");
    view = finder.findRequiredView(source, R.id.contractList_title_lv, "field 'contractList_title_lv'");
    target.contractList_title_lv = finder.castView(view, R.id.contractList_title_lv, "field 'contractList_title_lv'");
    view = finder.findRequiredView(source, R.id.contractListpic_lv, "field 'contractListpic_lv'");
    target.contractListpic_lv = finder.castView(view, R.id.contractListpic_lv, "field 'contractListpic_lv'");
    view = finder.findRequiredView(source, R.id.contractList_number, "field 'contractList_number'");
    target.contractList_number = finder.castView(view, R.id.contractList_number, "field 'contractList_number'");
    view = finder.findRequiredView(source, R.id.contractList_remarks_tv, "field 'contractList_remarks_tv'");
    target.contractList_remarks_tv = finder.castView(view, R.id.contractList_remarks_tv, "field 'contractList_remarks_tv'");
    view = finder.findRequiredView(source, R.id.text_zhuti_yixiang, "field 'text_zhuti_yixiang'");
    target.text_zhuti_yixiang = finder.castView(view, R.id.text_zhuti_yixiang, "field 'text_zhuti_yixiang'");
    view = finder.findRequiredView(source, R.id.text_xuanding_zhuti, "field 'text_xuanding_zhuti'");
    target.text_xuanding_zhuti = finder.castView(view, R.id.text_xuanding_zhuti, "field 'text_xuanding_zhuti'");
    view = finder.findRequiredView(source, R.id.text_yixiang_neiwai, "field 'text_yixiang_neiwai'");
    target.text_yixiang_neiwai = finder.castView(view, R.id.text_yixiang_neiwai, "field 'text_yixiang_neiwai'");
    view = finder.findRequiredView(source, R.id.text_xuanding_neiwai, "field 'text_xuanding_neiwai'");
    target.text_xuanding_neiwai = finder.castView(view, R.id.text_xuanding_neiwai, "field 'text_xuanding_neiwai'");
    // yezhu_ly, owner_pic_lv, owner_pic_number and owner_remarks_tv follow the same container,
    // list and count pattern as the other picture sections.
    view = finder.findRequiredView(source, R.id.yezhu_ly, "field 'yezhu_ly'");
    target.yezhu_ly = finder.castView(view, R.id.yezhu_ly, "field 'yezhu_ly'");
    view = finder.findRequiredView(source, R.id.owner_pic_lv, "field 'owner_pic_lv'");
    target.owner_pic_lv = finder.castView(view, R.id.owner_pic_lv, "field 'owner_pic_lv'");
    view = finder.findRequiredView(source, R.id.owner_pic_number, "field 'owner_pic_number'");
    target.owner_pic_number = finder.castView(view, R.id.owner_pic_number, "field 'owner_pic_number'");
    view = finder.findRequiredView(source, R.id.owner_remarks_tv, "field 'owner_remarks_tv'");
    target.owner_remarks_tv = finder.castView(view, R.id.owner_remarks_tv, "field 'owner_remarks_tv'");
    // interest_yx_lv is the last field binding; every lookup after it binds only a click.
    view = finder.findRequiredView(source, R.id.interest_ly, "field 'interest_ly'");
    target.interest_ly = finder.castView(view, R.id.interest_ly, "field 'interest_ly'");
    view = finder.findRequiredView(source, R.id.interest_yx_lv, "field 'interest_yx_lv'");
    target.interest_yx_lv = finder.castView(view, R.id.interest_yx_lv, "field 'interest_yx_lv'");
    // From here on, views have only a method binding. Each is still required, so a missing id
    // throws, but nothing is stored on target, as the description saying only method 'onClick'
    // reflects.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    // The listener is attached to the view just found. Since that view is not kept in a field,
    // this listener is the only link between the activity and finish_back_img.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // more_img, like the other listener-only views, holds the only reference to its listener
    // through the view itself. The activity cannot reach it later without looking the view up
    // again.
    view = finder.findRequiredView(source, R.id.more_img, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.copy_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // write_followup_ly is a container that receives the click directly; a click that lands on a
    // child view reaches this listener only if that child does not consume it.
    view = finder.findRequiredView(source, R.id.write_followup_ly, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lu_pay_visiting, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.come_to_visit, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.use_car_ly, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // call_ly and the views after it add more ids to the single onClick. A new case in the
    // activity's onClick also needs a matching lookup and listener here, or it will never run.
    view = finder.findRequiredView(source, R.id.call_ly, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // compile_type is distinct from compile_tv bound earlier; both lead to onClick with different
    // view ids.
    view = finder.findRequiredView(source, R.id.compile_type, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.maintenance_record_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.visit_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // user_car_tv and use_car_ly above are two separate ids, and both are sent to onClick.
    view = finder.findRequiredView(source, R.id.user_car_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // img_yztz, img_ttz and img_tsp only get listeners, unlike img_zdsjs, which is also stored in
    // a field.
    view = finder.findRequiredView(source, R.id.img_yztz, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_ttz, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // img_tsp is the last click binding; after this, bind returns with every required view found
    // and cast.
    view = finder.findRequiredView(source, R.id.img_tsp, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * unbind undoes only the field side of bind. The listeners set in bind stay on their views, and
   * through them the views keep a reference to target until the views themselves are released.
   */
  @Override public void unbind(T target) {
    // The superclass unbind runs first, matching the order used in bind, so the base activity's
    // fields are cleared before this class's fields.
    super.unbind(target);

    // A field added to bind needs a matching line here, or the activity keeps holding that view
    // after unbind. Views bound only for clicks have no field, so they need no line.
    target.client_name = null;
    target.status_tv = null;
    target.number_tv = null;
    target.client_phong = null;
    target.site_ly = null;
    target.client_cite = null;
    // navigation_tv is nulled like a plain field; its click listener stays attached to the view.
    target.navigation_tv = null;
    target.client_rimake = null;
    target.contract_name = null;
    target.client_time = null;
    target.scwh_time_tv = null;
    target.design_ly = null;
    target.design_name = null;
    target.cause_ly = null;
    target.cause_tv = null;
    target.cause_remark_tv = null;
    target.pic_ly = null;
    target.pic_lv = null;
    target.pic_number = null;
    target.img_zdsjs = null;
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
    // Clearing compileTv drops the activity's reference, but the view's listener still captures
    // target until the view is gone.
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
    target.pdf_lv = null;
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
    target.zltj_lv = null;
    target.location_ly = null;
    target.location_tv_1 = null;
    target.location_1 = null;
    target.location_linear = null;
    target.location_lv = null;
    target.paymentList_ly = null;
    target.inventory_ly = null;
    target.pay_inventory_lv = null;
    target.all_price_tv = null;
    target.arrival_amount_tv = null;
    target.wei_arrival_amount_tv = null;
    target.fkqd_lv = null;
    // img_ly, img_tv_1 and img_1 are the fields filled from the drawing_ ids in bind; they are
    // cleared under their field names.
    target.img_ly = null;
    target.img_tv_1 = null;
    target.img_1 = null;
    target.pic_linear = null;
    target.img_title_lv = null;
    target.img_data_lv = null;
    target.video_ly = null;
    target.videotv_2 = null;
    target.videoimg_2 = null;
    target.vide_linear = null;
    target.video_title_lv = null;
    target.video_data_lv = null;
    target.yixiang_ly = null;
    target.xuanding_ly = null;
    target.yixiangTv = null;
    target.xuandingTv = null;
    target.zhuti_ly = null;
    target.xuan_zhuti_ly = null;
    target.yixiang_neiwai_ly = null;
    target.xuan_ly_neiwai = null;
    target.quotation_ly = null;
    target.type_zhuangshi_lv = null;
    target.title_bjd_lv = null;
    target.banben_lv = null;
    target.contractList_ly = null;
    target.contractList_title_lv = null;
    target.contractListpic_lv = null;
    target.contractList_number = null;
    target.contractList_remarks_tv = null;
    target.text_zhuti_yixiang = null;
    target.text_xuanding_zhuti = null;
    target.text_yixiang_neiwai = null;
    target.text_xuanding_neiwai = null;
    target.yezhu_ly = null;
    target.owner_pic_lv = null;
    target.owner_pic_number = null;
    target.owner_remarks_tv = null;
    target.interest_ly = null;
    // interest_yx_lv was the last field set in bind, so the clearing ends here; the listener-only
    // views from finish_back_img onward have nothing to clear.
    target.interest_yx_lv = null;
  }
}
