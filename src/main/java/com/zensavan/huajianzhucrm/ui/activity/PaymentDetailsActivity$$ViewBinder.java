/*
 * Connects the activity's layout views to its fields for ButterKnife. bind first lets the base
 * binder fill its own fields, then finds six views by resource ID in the source and casts each one
 * into the matching field on the target. unbind first lets the base binder clear its fields, then
 * sets the same six fields back to null.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PaymentDetailsActivity$$ViewBinder<T extends PaymentDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the ID is not found in the
    // source view tree, so each of these views must be present there.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'imgFnish'");
    target.imgFnish = finder.castView(view, R.id.finish_back_img, "field 'imgFnish'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.totalPrice_tv, "field 'totalPrice_tv'");
    target.totalPrice_tv = finder.castView(view, R.id.totalPrice_tv, "field 'totalPrice_tv'");
    view = finder.findRequiredView(source, R.id.floor_tv, "field 'floor_tv'");
    target.floor_tv = finder.castView(view, R.id.floor_tv, "field 'floor_tv'");
    view = finder.findRequiredView(source, R.id.totalArea_tv, "field 'totalArea_tv'");
    target.totalArea_tv = finder.castView(view, R.id.totalArea_tv, "field 'totalArea_tv'");
    view = finder.findRequiredView(source, R.id.data_lv, "field 'data_lv'");
    target.data_lv = finder.castView(view, R.id.data_lv, "field 'data_lv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.imgFnish = null;
    target.title_tv = null;
    target.totalPrice_tv = null;
    target.floor_tv = null;
    target.totalArea_tv = null;
    target.data_lv = null;
  }
}
