/*
 * Looks up the views with ids back and message inside the source and stores them in the holder's
 * back and message fields. unbind clears both fields.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.widget.wheeldate.RadiusRelativeLayout;

public class HobbiesAdapter7$ViewHolder$$ViewBinder<T extends HobbiesAdapter7.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the layout has no such id, and the quoted field name goes
    // into the error message.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.message = null;
  }
}
