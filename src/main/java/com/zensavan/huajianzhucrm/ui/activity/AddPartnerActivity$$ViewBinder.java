/*
 * Copies each view found by resource id in the inflated layout into the matching field of the
 * activity, after the superclass has bound its own fields, and sets those fields back to null on
 * unbind. findRequiredView raises an error naming the field in the quoted description if the id is
 * not found, and castView converts the found view to the field's declared type.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddPartnerActivity$$ViewBinder<T extends AddPartnerActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  /**
   * The superclass call runs first so the base activity's bindings are in place before this
   * class's fields are filled.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'back_img'");
    target.back_img = finder.castView(view, R.id.finish_back_img, "field 'back_img'");
    view = finder.findRequiredView(source, R.id.add_name, "field 'add_nameEt'");
    target.add_nameEt = finder.castView(view, R.id.add_name, "field 'add_nameEt'");
    view = finder.findRequiredView(source, R.id.add_phone, "field 'add_phoneEt'");
    target.add_phoneEt = finder.castView(view, R.id.add_phone, "field 'add_phoneEt'");
    // The id client_name is the view the activity reads as the ID card number input.
    view = finder.findRequiredView(source, R.id.client_name, "field 'idCardNumberEt'");
    target.idCardNumberEt = finder.castView(view, R.id.client_name, "field 'idCardNumberEt'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.yingye_ly, "field 'yingye_ly'");
    target.yingye_ly = finder.castView(view, R.id.yingye_ly, "field 'yingye_ly'");
    view = finder.findRequiredView(source, R.id.add_img1, "field 'add_img1'");
    target.add_img1 = finder.castView(view, R.id.add_img1, "field 'add_img1'");
    view = finder.findRequiredView(source, R.id.add_img2, "field 'add_img2'");
    target.add_img2 = finder.castView(view, R.id.add_img2, "field 'add_img2'");
    view = finder.findRequiredView(source, R.id.add_img3, "field 'add_img3'");
    target.add_img3 = finder.castView(view, R.id.add_img3, "field 'add_img3'");
    view = finder.findRequiredView(source, R.id.add_img4, "field 'add_img4'");
    target.add_img4 = finder.castView(view, R.id.add_img4, "field 'add_img4'");
    view = finder.findRequiredView(source, R.id.add_pic_lv, "field 'add_pic_lv'");
    target.add_pic_lv = finder.castView(view, R.id.add_pic_lv, "field 'add_pic_lv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
    target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
  }

  /**
   * Clears the same twelve fields that bind set, after the superclass clears its own fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back_img = null;
    target.add_nameEt = null;
    target.add_phoneEt = null;
    target.idCardNumberEt = null;
    target.radio_group = null;
    target.yingye_ly = null;
    target.add_img1 = null;
    target.add_img2 = null;
    target.add_img3 = null;
    target.add_img4 = null;
    target.add_pic_lv = null;
    target.submit_tv = null;
  }
}
