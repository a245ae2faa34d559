/*
 * Binds the two image views of a PublishOptionalAdapter1 holder by id. findRequiredView fails when
 * a view is absent from the layout, and castView gives the view the field's type. unbind clears
 * both fields again.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;

public class PublishOptionalAdapter1$ViewHolder$$ViewBinder<T extends PublishOptionalAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
    target.ivDelete = null;
  }
}
