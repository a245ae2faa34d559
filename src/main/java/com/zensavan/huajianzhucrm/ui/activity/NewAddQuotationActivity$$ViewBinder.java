/*
 * Binds NewAddQuotationActivity's thirteen view fields to its layout after the parent binder runs,
 * and clears them again in unbind. The fields are the storey radio group, the second and third
 * storey rows, the back icon, the title, the site list, the three area inputs, the unit-price,
 * area and total-price labels and the add button. Every lookup is required and every result is
 * cast to the field's declared type. A layout missing one of these ids, or holding a different
 * view type at one, therefore stops binding with an error naming the quoted field. unbind nulls
 * the same thirteen fields, so adding a view means editing both methods.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class NewAddQuotationActivity$$ViewBinder<T extends NewAddQuotationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lets the parent binder set its own fields before this class's thirteen.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.two_ly, "field 'two_ly'");
    target.two_ly = finder.castView(view, R.id.two_ly, "field 'two_ly'");
    view = finder.findRequiredView(source, R.id.three_ly, "field 'three_ly'");
    target.three_ly = finder.castView(view, R.id.three_ly, "field 'three_ly'");
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finshImg'");
    target.finshImg = finder.castView(view, R.id.finish_back_img, "field 'finshImg'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // The cast follows the field's declared type, so this id must hold a RecyclerView or a
    // subclass of it.
    view = finder.findRequiredView(source, R.id.data_lv, "field 'data_lv'");
    target.data_lv = finder.castView(view, R.id.data_lv, "field 'data_lv'");
    view = finder.findRequiredView(source, R.id.input_et_one, "field 'areaEt1'");
    target.areaEt1 = finder.castView(view, R.id.input_et_one, "field 'areaEt1'");
    view = finder.findRequiredView(source, R.id.input_et_two, "field 'areaEt2'");
    target.areaEt2 = finder.castView(view, R.id.input_et_two, "field 'areaEt2'");
    view = finder.findRequiredView(source, R.id.input_et_three, "field 'areaEt3'");
    target.areaEt3 = finder.castView(view, R.id.input_et_three, "field 'areaEt3'");
    view = finder.findRequiredView(source, R.id.unitPrice_tv, "field 'unitPrice_tv'");
    target.unitPrice_tv = finder.castView(view, R.id.unitPrice_tv, "field 'unitPrice_tv'");
    view = finder.findRequiredView(source, R.id.acre_tv, "field 'acre_tv'");
    target.acre_tv = finder.castView(view, R.id.acre_tv, "field 'acre_tv'");
    view = finder.findRequiredView(source, R.id.all_price_tv, "field 'all_price_tv'");
    target.all_price_tv = finder.castView(view, R.id.all_price_tv, "field 'all_price_tv'");
    view = finder.findRequiredView(source, R.id.add_tv, "field 'add_tv'");
    target.add_tv = finder.castView(view, R.id.add_tv, "field 'add_tv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clears exactly the fields assigned in bind, in the same order.
    target.radioGroup = null;
    target.two_ly = null;
    target.three_ly = null;
    target.finshImg = null;
    target.titleTv = null;
    target.data_lv = null;
    target.areaEt1 = null;
    target.areaEt2 = null;
    target.areaEt3 = null;
    target.unitPrice_tv = null;
    target.acre_tv = null;
    target.all_price_tv = null;
    target.add_tv = null;
  }
}
