/*
 * Binds the image view of a ShowFollowPicAdapter row holder. bind finds R.id.iv_pic in the source
 * view and stores it in ivPic, and unbind sets that field back to null.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;

public class ShowFollowPicAdapter$ViewHolder$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.adapter.ShowFollowPicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
  }

  @Override
  public void unbind(T target) {
    target.ivPic = null;
  }
}
