/*
 * Binds ModeOfPaymentActivity's eight payment-screen fields (back icon, phone link, the two option
 * rows and their radio buttons, submit button and amount label) to the views of its layout, and
 * clears them again. The parent binder handles the fields declared higher up before this class
 * adds its own. bind finds each view by id in source and casts it to the field's declared type.
 * unbind nulls the same fields so the activity no longer holds its views.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ModeOfPaymentActivity$$ViewBinder<T extends ModeOfPaymentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent fields are bound first; unbind keeps the same parent-first order.
    super.bind(finder, target, source);

    View view;
    // Each pair is a required lookup followed by a cast, so a layout without this id, or with a
    // different view type there, stops binding with an error that carries the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.pay_way_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.pay_way_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.call_phone_number, "field 'callTv'");
    target.callTv = finder.castView(view, R.id.call_phone_number, "field 'callTv'");
    view = finder.findRequiredView(source, R.id.wxpay_ly, "field 'wxLy'");
    target.wxLy = finder.castView(view, R.id.wxpay_ly, "field 'wxLy'");
    view = finder.findRequiredView(source, R.id.alipay_ly, "field 'alipayLy'");
    target.alipayLy = finder.castView(view, R.id.alipay_ly, "field 'alipayLy'");
    view = finder.findRequiredView(source, R.id.wxpay_radiobt, "field 'wxpayBtn'");
    target.wxpayBtn = finder.castView(view, R.id.wxpay_radiobt, "field 'wxpayBtn'");
    view = finder.findRequiredView(source, R.id.alipay_radiobtn, "field 'alipayBtn'");
    target.alipayBtn = finder.castView(view, R.id.alipay_radiobtn, "field 'alipayBtn'");
    view = finder.findRequiredView(source, R.id.pay_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.pay_submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clears exactly the eight fields set in bind, so a field added there must also be nulled
    // here.
    target.backImg = null;
    target.callTv = null;
    target.wxLy = null;
    target.alipayLy = null;
    target.wxpayBtn = null;
    target.alipayBtn = null;
    target.submitTv = null;
    target.moneyTv = null;
  }
}
