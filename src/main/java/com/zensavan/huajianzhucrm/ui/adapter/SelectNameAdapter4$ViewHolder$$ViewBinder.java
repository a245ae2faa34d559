/*
 * Binds the name text view of a SelectNameAdapter4 row holder. bind finds R.id.name_tv in the
 * source view and stores it in tvName, and unbind sets that field back to null.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;

public class SelectNameAdapter4$ViewHolder$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.adapter.SelectNameAdapter4.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.name_tv, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
  }
}
