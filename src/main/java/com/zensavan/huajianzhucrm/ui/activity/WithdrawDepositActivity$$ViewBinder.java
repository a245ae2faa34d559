/*
 * Binds the activity's view fields to its inflated layout. bind first lets the parent binder
 * attach the base activity's views, then looks up each required view by id and casts it into the
 * matching field. unbind undoes the parent's binding and then clears each of these fields. If a
 * required view is missing, ButterKnife fails with a message that uses the quoted text, which
 * names the field.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;

public class WithdrawDepositActivity$$ViewBinder<T extends WithdrawDepositActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the refresh and list views of the base activity are bound
    // before this subclass adds its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finish_back_img'");
    target.finish_back_img = finder.castView(view, R.id.finish_back_img, "field 'finish_back_img'");
    // The field name differs from the id here. The quoted text names the field, so an error points
    // at wxNametv.
    view = finder.findRequiredView(source, R.id.wx_tv, "field 'wxNametv'");
    target.wxNametv = finder.castView(view, R.id.wx_tv, "field 'wxNametv'");
    view = finder.findRequiredView(source, R.id.zfb_tv, "field 'zfb_tv'");
    target.zfb_tv = finder.castView(view, R.id.zfb_tv, "field 'zfb_tv'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'all_tv'");
    target.all_tv = finder.castView(view, R.id.all_tv, "field 'all_tv'");
    view = finder.findRequiredView(source, R.id.wx_bd, "field 'wx_bd'");
    target.wx_bd = finder.castView(view, R.id.wx_bd, "field 'wx_bd'");
    view = finder.findRequiredView(source, R.id.zfb_bd, "field 'zfb_bd'");
    target.zfb_bd = finder.castView(view, R.id.zfb_bd, "field 'zfb_bd'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clearing each field leaves the activity holding no view references after unbinding.
    target.finish_back_img = null;
    target.wxNametv = null;
    target.zfb_tv = null;
    target.all_tv = null;
    target.wx_bd = null;
    target.zfb_bd = null;
    target.recyclerView = null;
  }
}
