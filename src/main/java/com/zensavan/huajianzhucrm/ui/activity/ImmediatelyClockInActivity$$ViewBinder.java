/*
 * Binds twelve views of the clock-in activity's layout to its fields, after the
 * SwipeRefreshBaseActivity binder has bound its own. unbind clears the same twelve after the
 * parent has cleared its fields. No click listeners are attached in this binder.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import com.zensavan.huajianzhucrm.R;

public class ImmediatelyClockInActivity$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.activity.ImmediatelyClockInActivity>
    extends com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Field names need not match ids: backImg takes finish_back_img, and vidoRl, iv_video_add,
    // iv_video, deleteImg and picLv each take differently named ids, so trace a layout change by
    // id rather than by field name.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'et_input_content'");
    target.et_input_content = finder.castView(view, R.id.et_input_content, "field 'et_input_content'");
    // castView casts to vidoRl's declared type, so the view at iv_video_pic must be of a
    // compatible class or binding fails here with the quoted field name.
    view = finder.findRequiredView(source, R.id.iv_video_pic, "field 'vidoRl'");
    target.vidoRl = finder.castView(view, R.id.iv_video_pic, "field 'vidoRl'");
    view = finder.findRequiredView(source, R.id.main_video_gone, "field 'iv_video_add'");
    target.iv_video_add = finder.castView(view, R.id.main_video_gone, "field 'iv_video_add'");
    view = finder.findRequiredView(source, R.id.video_pic, "field 'iv_video'");
    target.iv_video = finder.castView(view, R.id.video_pic, "field 'iv_video'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'deleteImg'");
    target.deleteImg = finder.castView(view, R.id.iv_delete, "field 'deleteImg'");
    view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.video_img, "field 'videoImg'");
    target.videoImg = finder.castView(view, R.id.video_img, "field 'videoImg'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.sign_img, "field 'sign_img'");
    target.sign_img = finder.castView(view, R.id.sign_img, "field 'sign_img'");
  }

  /**
   * Runs the parent unbind first, then nulls the fields in bind's order, so any field read after
   * this call is null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.titleTv = null;
    target.et_input_content = null;
    target.vidoRl = null;
    target.iv_video_add = null;
    target.iv_video = null;
    target.deleteImg = null;
    target.picLv = null;
    target.videoImg = null;
    target.timeTv = null;
    target.addressTv = null;
    target.sign_img = null;
  }
}
