/*
 * Binds the create-order screen's views to fields of a CreateOrderActivity and routes clicks to
 * its single onClick method. bind lets the base binder handle the inherited fields first. It then
 * looks up each id in source, casts the view to the field's type and stores it on target. Seven
 * views get a debounced listener that forwards to target.onClick: three of them also fill a field,
 * and four only get the listener. unbind reverses the field part by clearing every field set here,
 * after the base class clears its own.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The target's fields are written directly from this class, so every bound field in
 * CreateOrderActivity must be non-private and reachable from this package.
 */
public class CreateOrderActivity$$ViewBinder<T extends CreateOrderActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * source is the object searched for views and target the object whose fields are filled. Both
   * parameters are final so the anonymous listeners below can capture target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so inherited fields are set before this class's fields and
    // listeners are added.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each view is stored in its field or given its listener
    // before the next lookup overwrites it.
    View view;
    // findRequiredView never returns null. A missing id stops binding with an error that quotes
    // this description, so every id used here must exist in the layout.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finish_back_img' and method 'onClick'");
    // castView casts the found view to the declared type of finish_back_img. A type mismatch fails
    // binding with an error quoting the same field name.
    target.finish_back_img = finder.castView(view, R.id.finish_back_img, "field 'finish_back_img'");
    // DebouncingOnClickListener runs doClick and then ignores further clicks until it re-enables
    // itself on the main thread. A quick double tap therefore gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener passes the clicked view itself. target.onClick must therefore tell the
        // seven views apart by their ids.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.location_tv, "field 'location_tv'");
    target.location_tv = finder.castView(view, R.id.location_tv, "field 'location_tv'");
    view = finder.findRequiredView(source, R.id.owner_name, "field 'owner_name'");
    target.owner_name = finder.castView(view, R.id.owner_name, "field 'owner_name'");
    view = finder.findRequiredView(source, R.id.owner_phone, "field 'owner_phone'");
    target.owner_phone = finder.castView(view, R.id.owner_phone, "field 'owner_phone'");
    view = finder.findRequiredView(source, R.id.owner_phone2, "field 'owner_phone2'");
    target.owner_phone2 = finder.castView(view, R.id.owner_phone2, "field 'owner_phone2'");
    view = finder.findRequiredView(source, R.id.et_order_number, "field 'et_order_number'");
    target.et_order_number = finder.castView(view, R.id.et_order_number, "field 'et_order_number'");
    // car_time_tv follows the same pattern as the back image: it fills a field and also gets a
    // forwarding click listener.
    view = finder.findRequiredView(source, R.id.car_time_tv, "field 'car_time_tv' and method 'onClick'");
    target.car_time_tv = finder.castView(view, R.id.car_time_tv, "field 'car_time_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_type_tv, "field 'order_type_tv' and method 'onClick'");
    target.order_type_tv = finder.castView(view, R.id.order_type_tv, "field 'order_type_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to current_situation_pic_number the views only fill fields; no listener is
    // attached to them.
    view = finder.findRequiredView(source, R.id.more_ly, "field 'more_ly'");
    target.more_ly = finder.castView(view, R.id.more_ly, "field 'more_ly'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.desig_ly, "field 'desig_ly'");
    target.desig_ly = finder.castView(view, R.id.desig_ly, "field 'desig_ly'");
    view = finder.findRequiredView(source, R.id.tv_price1, "field 'tv_price1'");
    target.tv_price1 = finder.castView(view, R.id.tv_price1, "field 'tv_price1'");
    view = finder.findRequiredView(source, R.id.tv_price2, "field 'tv_price2'");
    target.tv_price2 = finder.castView(view, R.id.tv_price2, "field 'tv_price2'");
    view = finder.findRequiredView(source, R.id.tv_price3, "field 'tv_price3'");
    target.tv_price3 = finder.castView(view, R.id.tv_price3, "field 'tv_price3'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    target.radioBtn_bei = finder.castView(view, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    // tv12 down to tv1 are bound in descending order. The order has no effect, since each lookup
    // is independent of the others.
    view = finder.findRequiredView(source, R.id.tv12, "field 'tv12'");
    target.tv12 = finder.castView(view, R.id.tv12, "field 'tv12'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.tv10, "field 'tv10'");
    target.tv10 = finder.castView(view, R.id.tv10, "field 'tv10'");
    view = finder.findRequiredView(source, R.id.tv9, "field 'tv9'");
    target.tv9 = finder.castView(view, R.id.tv9, "field 'tv9'");
    view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
    target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
    view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
    target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.eastWestSpan_tv, "field 'eastWestSpan_tv'");
    target.eastWestSpan_tv = finder.castView(view, R.id.eastWestSpan_tv, "field 'eastWestSpan_tv'");
    view = finder.findRequiredView(source, R.id.northSouthSpan_tv, "field 'northSouthSpan_tv'");
    target.northSouthSpan_tv = finder.castView(view, R.id.northSouthSpan_tv, "field 'northSouthSpan_tv'");
    view = finder.findRequiredView(source, R.id.totalArea_tv, "field 'totalArea_tv'");
    target.totalArea_tv = finder.castView(view, R.id.totalArea_tv, "field 'totalArea_tv'");
    view = finder.findRequiredView(source, R.id.houseState_tv, "field 'houseState_tv'");
    target.houseState_tv = finder.castView(view, R.id.houseState_tv, "field 'houseState_tv'");
    view = finder.findRequiredView(source, R.id.northNum_tv, "field 'northNum_tv'");
    target.northNum_tv = finder.castView(view, R.id.northNum_tv, "field 'northNum_tv'");
    view = finder.findRequiredView(source, R.id.southNum_tv, "field 'southNum_tv'");
    target.southNum_tv = finder.castView(view, R.id.southNum_tv, "field 'southNum_tv'");
    view = finder.findRequiredView(source, R.id.westNum_tv, "field 'westNum_tv'");
    target.westNum_tv = finder.castView(view, R.id.westNum_tv, "field 'westNum_tv'");
    view = finder.findRequiredView(source, R.id.eastNum_tv, "field 'eastNum_tv'");
    target.eastNum_tv = finder.castView(view, R.id.eastNum_tv, "field 'eastNum_tv'");
    view = finder.findRequiredView(source, R.id.remarks_tv, "field 'remarks_tv'");
    target.remarks_tv = finder.castView(view, R.id.remarks_tv, "field 'remarks_tv'");
    // The three current_situation_pic views are bound the same way, each as a required view cast
    // to its field's own type.
    view = finder.findRequiredView(source, R.id.current_situation_pic_ly, "field 'current_situation_pic_ly'");
    target.current_situation_pic_ly = finder.castView(view, R.id.current_situation_pic_ly, "field 'current_situation_pic_ly'");
    view = finder.findRequiredView(source, R.id.current_situation_pic_lv, "field 'current_situation_pic_lv'");
    target.current_situation_pic_lv = finder.castView(view, R.id.current_situation_pic_lv, "field 'current_situation_pic_lv'");
    view = finder.findRequiredView(source, R.id.current_situation_pic_number, "field 'current_situation_pic_number'");
    target.current_situation_pic_number = finder.castView(view, R.id.current_situation_pic_number, "field 'current_situation_pic_number'");
    // From here on, four ids get only a listener. No field is assigned for them, so the activity
    // needs no member for these views and unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.compile_type, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.compile_type2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.compile_type3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // submit_actuality is bound last. Its clicks reach the same onClick as the other six listened
    // views.
    view = finder.findRequiredView(source, R.id.submit_actuality, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the fields assigned in bind, after the base class clears its own. The four
   * listener-only ids have no field and so do not appear here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // A field added to bind must also be nulled here, or the activity keeps a reference to that
    // view after unbinding.
    target.finish_back_img = null;
    target.location_tv = null;
    target.owner_name = null;
    target.owner_phone = null;
    target.owner_phone2 = null;
    target.et_order_number = null;
    target.car_time_tv = null;
    target.order_type_tv = null;
    target.more_ly = null;
    target.tv_price = null;
    target.desig_ly = null;
    target.tv_price1 = null;
    target.tv_price2 = null;
    target.tv_price3 = null;
    target.radio_group = null;
    target.recyclerView = null;
    target.radioBtn_bei = null;
    target.tv12 = null;
    target.tv11 = null;
    target.tv10 = null;
    target.tv9 = null;
    target.tv8 = null;
    target.tv7 = null;
    target.tv6 = null;
    target.tv5 = null;
    target.tv4 = null;
    target.tv3 = null;
    target.tv2 = null;
    target.tv1 = null;
    target.eastWestSpan_tv = null;
    target.northSouthSpan_tv = null;
    target.totalArea_tv = null;
    target.houseState_tv = null;
    target.northNum_tv = null;
    target.southNum_tv = null;
    target.westNum_tv = null;
    target.eastNum_tv = null;
    target.remarks_tv = null;
    target.current_situation_pic_ly = null;
    target.current_situation_pic_lv = null;
    target.current_situation_pic_number = null;
  }
}
