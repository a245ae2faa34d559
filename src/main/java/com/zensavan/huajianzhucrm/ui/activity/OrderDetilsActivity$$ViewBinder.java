/*
 * Connects the order-detail screen's layout to its activity. bind looks up each required widget by
 * resource id, stores it in the matching field of the target, and routes taps on the clickable
 * widgets to the activity's single onClick(View). unbind undoes only the field part by clearing
 * every field that bind set. The swipe-refresh base binder runs first in both directions, so
 * inherited views are bound before these and cleared before these. bind must finish against an
 * inflated layout before the activity reads any of these fields, and after unbind every one of
 * them reads null again.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Typed on the activity subclass so the code can assign the activity's fields and call
 * target.onClick directly. Those fields and onClick must therefore be reachable from this package
 * and cannot be private.
 */
public class OrderDetilsActivity$$ViewBinder<T extends OrderDetilsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * target is final because each anonymous listener below captures it. Every listener therefore
   * holds a reference to the activity for as long as its view keeps the listener.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so views declared by the parent class are bound before any of
    // these. If it throws, the exception leaves this method and nothing below is bound.
    super.bind(finder, target, source);

    // One scratch variable is reused for every lookup. Each listener is attached to the view just
    // found, before the next lookup overwrites the variable, so within each group the order of
    // lookup, field assignment and listener setup matters.
    View view;
    // findRequiredView throws if the id is not found in source, and the description string appears
    // in the error message. The layout in use must therefore contain every id in this method; none
    // of them is optional.
    view = finder.findRequiredView(source, R.id.client_name, "field 'client_name'");
    // The assignment casts the found view to the field's declared type. A layout widget of an
    // incompatible class fails here, at bind time, rather than at first use.
    target.client_name = finder.castView(view, R.id.client_name, "field 'client_name'");
    // The description names both the field and the handler, so an error for a missing market_name
    // points at both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.market_name, "field 'market_name' and method 'onClick'");
    target.market_name = finder.castView(view, R.id.market_name, "field 'market_name'");
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posted for the
    // previous click has run on the main thread. A quick double tap therefore does not invoke
    // onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // Every clickable view in this binder forwards to the same target.onClick and passes the
        // tapped view. That view is the only thing that tells the activity which control was
        // pressed.
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.more_img, "field 'more_img' and method 'onClick'");
    target.more_img = finder.castView(view, R.id.more_img, "field 'more_img'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Display-only fields like this one get no listener here. A tap on them reaches no handler
    // unless the activity sets one itself.
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
    target.status_tv = finder.castView(view, R.id.status_tv, "field 'status_tv'");
    // tv1 to tv8 are bound one by one. Each needs its own id in the layout, and each fails bind
    // independently if absent.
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
    view = finder.findRequiredView(source, R.id.remark_tv, "field 'remark_tv'");
    target.remark_tv = finder.castView(view, R.id.remark_tv, "field 'remark_tv'");
    // call_client is both a field and a click source. Clearing the field in unbind does not remove
    // this listener from the view.
    view = finder.findRequiredView(source, R.id.call_client, "field 'call_client' and method 'onClick'");
    target.call_client = finder.castView(view, R.id.call_client, "field 'call_client'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stylist_name, "field 'stylist_name' and method 'onClick'");
    target.stylist_name = finder.castView(view, R.id.stylist_name, "field 'stylist_name'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.scwh_time_tv, "field 'scwh_time_tv'");
    target.scwh_time_tv = finder.castView(view, R.id.scwh_time_tv, "field 'scwh_time_tv'");
    view = finder.findRequiredView(source, R.id.item_immediately_tv, "field 'item_immediately_tv' and method 'onClick'");
    target.item_immediately_tv = finder.castView(view, R.id.item_immediately_tv, "field 'item_immediately_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // item_view1 to item_view6 follow one pattern: a clickable container, then its state text and
    // its state image. Only group three also binds a name text, item_name_tv3.
    view = finder.findRequiredView(source, R.id.item_view1, "field 'item_view1' and method 'onClick'");
    target.item_view1 = finder.castView(view, R.id.item_view1, "field 'item_view1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The state text and image of each group get no listener of their own. Their taps are not
    // forwarded to onClick by this binder.
    view = finder.findRequiredView(source, R.id.item_state_tv1, "field 'item_state_tv1'");
    target.item_state_tv1 = finder.castView(view, R.id.item_state_tv1, "field 'item_state_tv1'");
    view = finder.findRequiredView(source, R.id.item_state_img1, "field 'item_state_img1'");
    target.item_state_img1 = finder.castView(view, R.id.item_state_img1, "field 'item_state_img1'");
    view = finder.findRequiredView(source, R.id.item_view2, "field 'item_view2' and method 'onClick'");
    target.item_view2 = finder.castView(view, R.id.item_view2, "field 'item_view2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_state_tv2, "field 'item_state_tv2'");
    target.item_state_tv2 = finder.castView(view, R.id.item_state_tv2, "field 'item_state_tv2'");
    view = finder.findRequiredView(source, R.id.item_state_img2, "field 'item_state_img2'");
    target.item_state_img2 = finder.castView(view, R.id.item_state_img2, "field 'item_state_img2'");
    view = finder.findRequiredView(source, R.id.item_view3, "field 'item_view3' and method 'onClick'");
    target.item_view3 = finder.castView(view, R.id.item_view3, "field 'item_view3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_name_tv3, "field 'item_name_tv3'");
    target.item_name_tv3 = finder.castView(view, R.id.item_name_tv3, "field 'item_name_tv3'");
    view = finder.findRequiredView(source, R.id.item_state_tv3, "field 'item_state_tv3'");
    target.item_state_tv3 = finder.castView(view, R.id.item_state_tv3, "field 'item_state_tv3'");
    view = finder.findRequiredView(source, R.id.item_state_img3, "field 'item_state_img3'");
    target.item_state_img3 = finder.castView(view, R.id.item_state_img3, "field 'item_state_img3'");
    view = finder.findRequiredView(source, R.id.item_view4, "field 'item_view4' and method 'onClick'");
    target.item_view4 = finder.castView(view, R.id.item_view4, "field 'item_view4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_state_tv4, "field 'item_state_tv4'");
    target.item_state_tv4 = finder.castView(view, R.id.item_state_tv4, "field 'item_state_tv4'");
    view = finder.findRequiredView(source, R.id.item_state_img4, "field 'item_state_img4'");
    target.item_state_img4 = finder.castView(view, R.id.item_state_img4, "field 'item_state_img4'");
    view = finder.findRequiredView(source, R.id.item_view5, "field 'item_view5' and method 'onClick'");
    target.item_view5 = finder.castView(view, R.id.item_view5, "field 'item_view5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_state_tv5, "field 'item_state_tv5'");
    target.item_state_tv5 = finder.castView(view, R.id.item_state_tv5, "field 'item_state_tv5'");
    view = finder.findRequiredView(source, R.id.item_state_img5, "field 'item_state_img5'");
    target.item_state_img5 = finder.castView(view, R.id.item_state_img5, "field 'item_state_img5'");
    // zhenggai_rl sits between groups five and six but is a plain field with no click handler.
    view = finder.findRequiredView(source, R.id.zhenggai_rl, "field 'zhenggai_rl'");
    target.zhenggai_rl = finder.castView(view, R.id.zhenggai_rl, "field 'zhenggai_rl'");
    view = finder.findRequiredView(source, R.id.item_view6, "field 'item_view6' and method 'onClick'");
    target.item_view6 = finder.castView(view, R.id.item_view6, "field 'item_view6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_state_tv6, "field 'item_state_tv6'");
    target.item_state_tv6 = finder.castView(view, R.id.item_state_tv6, "field 'item_state_tv6'");
    view = finder.findRequiredView(source, R.id.item_state_img6, "field 'item_state_img6'");
    target.item_state_img6 = finder.castView(view, R.id.item_state_img6, "field 'item_state_img6'");
    // The lists and picture containers from here on are only stored. This method attaches no
    // adapter or content to them, so the activity must do that after bind returns.
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    // Count, money and status fields for the degsin and sale entries are bound as separate text
    // fields. Nothing here links them, so keeping them consistent is left to the activity.
    view = finder.findRequiredView(source, R.id.degsinPunishCount_tv, "field 'degsinPunishCount_tv'");
    target.degsinPunishCount_tv = finder.castView(view, R.id.degsinPunishCount_tv, "field 'degsinPunishCount_tv'");
    view = finder.findRequiredView(source, R.id.degsinPunishMoney_tv, "field 'degsinPunishMoney_tv'");
    target.degsinPunishMoney_tv = finder.castView(view, R.id.degsinPunishMoney_tv, "field 'degsinPunishMoney_tv'");
    view = finder.findRequiredView(source, R.id.salePunishCount_tv, "field 'salePunishCount_tv'");
    target.salePunishCount_tv = finder.castView(view, R.id.salePunishCount_tv, "field 'salePunishCount_tv'");
    view = finder.findRequiredView(source, R.id.salePunishMoney_tv, "field 'salePunishMoney_tv'");
    target.salePunishMoney_tv = finder.castView(view, R.id.salePunishMoney_tv, "field 'salePunishMoney_tv'");
    view = finder.findRequiredView(source, R.id.degsinPunishStatus_tv, "field 'degsinPunishStatus_tv'");
    target.degsinPunishStatus_tv = finder.castView(view, R.id.degsinPunishStatus_tv, "field 'degsinPunishStatus_tv'");
    view = finder.findRequiredView(source, R.id.salePunishStatus_tv, "field 'salePunishStatus_tv'");
    target.salePunishStatus_tv = finder.castView(view, R.id.salePunishStatus_tv, "field 'salePunishStatus_tv'");
    // pic_lv1, pic_lv2 and the later picture containers are stored under the field's declared
    // type. A layout change to another container class fails at the cast on the assignment.
    view = finder.findRequiredView(source, R.id.pic_lv1, "field 'pic_lv1'");
    target.pic_lv1 = finder.castView(view, R.id.pic_lv1, "field 'pic_lv1'");
    view = finder.findRequiredView(source, R.id.pic_status_tv, "field 'pic_status_tv'");
    target.pic_status_tv = finder.castView(view, R.id.pic_status_tv, "field 'pic_status_tv'");
    view = finder.findRequiredView(source, R.id.owner_feedback_tv, "field 'owner_feedback_tv'");
    target.owner_feedback_tv = finder.castView(view, R.id.owner_feedback_tv, "field 'owner_feedback_tv'");
    view = finder.findRequiredView(source, R.id.owner_time_tv, "field 'owner_time_tv'");
    target.owner_time_tv = finder.castView(view, R.id.owner_time_tv, "field 'owner_time_tv'");
    view = finder.findRequiredView(source, R.id.owner_tall_tv, "field 'owner_tall_tv'");
    target.owner_tall_tv = finder.castView(view, R.id.owner_tall_tv, "field 'owner_tall_tv'");
    view = finder.findRequiredView(source, R.id.pic_lv2, "field 'pic_lv2'");
    target.pic_lv2 = finder.castView(view, R.id.pic_lv2, "field 'pic_lv2'");
    view = finder.findRequiredView(source, R.id.pdf_ly, "field 'pdf_ly'");
    target.pdf_ly = finder.castView(view, R.id.pdf_ly, "field 'pdf_ly'");
    view = finder.findRequiredView(source, R.id.intention_pic_lv, "field 'intention_pic_lv'");
    target.intention_pic_lv = finder.castView(view, R.id.intention_pic_lv, "field 'intention_pic_lv'");
    view = finder.findRequiredView(source, R.id.clinet_ly, "field 'clinet_ly'");
    target.clinet_ly = finder.castView(view, R.id.clinet_ly, "field 'clinet_ly'");
    view = finder.findRequiredView(source, R.id.yezhu_pic_lv, "field 'yezhu_pic_lv'");
    target.yezhu_pic_lv = finder.castView(view, R.id.yezhu_pic_lv, "field 'yezhu_pic_lv'");
    view = finder.findRequiredView(source, R.id.pic_number_tv, "field 'pic_number_tv'");
    target.pic_number_tv = finder.castView(view, R.id.pic_number_tv, "field 'pic_number_tv'");
    view = finder.findRequiredView(source, R.id.recyclerview6, "field 'recyclerview6'");
    target.recyclerview6 = finder.castView(view, R.id.recyclerview6, "field 'recyclerview6'");
    // btn_tv1 to btn_tv4 are both fields and click sources. The activity can change their text or
    // visibility through the field and still receive their taps through onClick.
    view = finder.findRequiredView(source, R.id.btn_tv1, "field 'btn_tv1' and method 'onClick'");
    target.btn_tv1 = finder.castView(view, R.id.btn_tv1, "field 'btn_tv1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_tv2, "field 'btn_tv2' and method 'onClick'");
    target.btn_tv2 = finder.castView(view, R.id.btn_tv2, "field 'btn_tv2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_tv3, "field 'btn_tv3' and method 'onClick'");
    target.btn_tv3 = finder.castView(view, R.id.btn_tv3, "field 'btn_tv3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_tv4, "field 'btn_tv4' and method 'onClick'");
    target.btn_tv4 = finder.castView(view, R.id.btn_tv4, "field 'btn_tv4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // pdf_lv and pdf_ly are separate ids bound to separate fields. Each must exist in the layout
    // even though their names differ by one letter.
    view = finder.findRequiredView(source, R.id.pdf_lv, "field 'pdf_lv'");
    target.pdf_lv = finder.castView(view, R.id.pdf_lv, "field 'pdf_lv'");
    view = finder.findRequiredView(source, R.id.change_ly, "field 'change_ly'");
    target.change_ly = finder.castView(view, R.id.change_ly, "field 'change_ly'");
    view = finder.findRequiredView(source, R.id.title_lv, "field 'title_lv'");
    target.title_lv = finder.castView(view, R.id.title_lv, "field 'title_lv'");
    // Here the field name differs from the id: project_tv is stored in projectNameTv. The
    // description uses the field name, so an error for this entry names projectNameTv while the
    // layout must define project_tv.
    view = finder.findRequiredView(source, R.id.project_tv, "field 'projectNameTv'");
    target.projectNameTv = finder.castView(view, R.id.project_tv, "field 'projectNameTv'");
    view = finder.findRequiredView(source, R.id.change_type, "field 'change_type'");
    target.change_type = finder.castView(view, R.id.change_type, "field 'change_type'");
    view = finder.findRequiredView(source, R.id.change_projectCode, "field 'change_projectCode'");
    target.change_projectCode = finder.castView(view, R.id.change_projectCode, "field 'change_projectCode'");
    view = finder.findRequiredView(source, R.id.change_reason_tv, "field 'change_reason_tv'");
    target.change_reason_tv = finder.castView(view, R.id.change_reason_tv, "field 'change_reason_tv'");
    view = finder.findRequiredView(source, R.id.change_part_tv, "field 'change_part_tv'");
    target.change_part_tv = finder.castView(view, R.id.change_part_tv, "field 'change_part_tv'");
    view = finder.findRequiredView(source, R.id.content_lv, "field 'content_lv'");
    target.content_lv = finder.castView(view, R.id.content_lv, "field 'content_lv'");
    view = finder.findRequiredView(source, R.id.remark_tv2, "field 'remark_tv2'");
    target.remark_tv2 = finder.castView(view, R.id.remark_tv2, "field 'remark_tv2'");
    // From here the views are click sources only, with no field. The reference is dropped once the
    // listener is set, so unbind has nothing to clear for them and their listeners stay attached.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Still a required lookup: a layout without download_img_tv fails bind here even though the
    // activity keeps no reference to the view.
    view = finder.findRequiredView(source, R.id.download_img_tv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // look_sale and look_desgin follow the same click-only pattern and forward to the same onClick
    // as every other control.
    view = finder.findRequiredView(source, R.id.look_sale, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.look_desgin, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that bind assigned, so the activity no longer refers to these views through
   * them. Click listeners are not detached, so clickable views still refer back to the activity
   * through their listeners.
   */
  @Override public void unbind(T target) {
    // The base binder clears its own fields first, in the same order used in bind.
    super.unbind(target);

    // Fields are cleared in the order they were bound. Any field added to bind needs a matching
    // line here, or it keeps its view after unbind.
    target.client_name = null;
    target.market_name = null;
    target.more_img = null;
    target.price_tv = null;
    target.status_tv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.remark_tv = null;
    target.call_client = null;
    target.stylist_name = null;
    target.scwh_time_tv = null;
    target.item_immediately_tv = null;
    target.item_view1 = null;
    target.item_state_tv1 = null;
    target.item_state_img1 = null;
    target.item_view2 = null;
    target.item_state_tv2 = null;
    target.item_state_img2 = null;
    target.item_view3 = null;
    target.item_name_tv3 = null;
    target.item_state_tv3 = null;
    target.item_state_img3 = null;
    target.item_view4 = null;
    target.item_state_tv4 = null;
    target.item_state_img4 = null;
    target.item_view5 = null;
    target.item_state_tv5 = null;
    target.item_state_img5 = null;
    target.zhenggai_rl = null;
    target.item_view6 = null;
    target.item_state_tv6 = null;
    target.item_state_img6 = null;
    target.recyclerView2 = null;
    target.degsinPunishCount_tv = null;
    target.degsinPunishMoney_tv = null;
    target.salePunishCount_tv = null;
    target.salePunishMoney_tv = null;
    target.degsinPunishStatus_tv = null;
    target.salePunishStatus_tv = null;
    target.pic_lv1 = null;
    target.pic_status_tv = null;
    target.owner_feedback_tv = null;
    target.owner_time_tv = null;
    target.owner_tall_tv = null;
    target.pic_lv2 = null;
    target.pdf_ly = null;
    target.intention_pic_lv = null;
    target.clinet_ly = null;
    target.yezhu_pic_lv = null;
    target.pic_number_tv = null;
    target.recyclerview6 = null;
    target.btn_tv1 = null;
    target.btn_tv2 = null;
    target.btn_tv3 = null;
    target.btn_tv4 = null;
    target.pdf_lv = null;
    target.change_ly = null;
    target.title_lv = null;
    target.projectNameTv = null;
    target.change_type = null;
    target.change_projectCode = null;
    target.change_reason_tv = null;
    target.change_part_tv = null;
    target.content_lv = null;
    // This is the last field bind assigns. The four click-only views at the end of bind have no
    // field, so they have no line here.
    target.remark_tv2 = null;
  }
}
