/*
 * Binds the order list screen's views for ButterKnife. bind first lets the base binder fill the
 * swipe-refresh views, then looks up each required view by its id and casts it to the target
 * field's type. unbind clears the same six fields after the base class clears its own. A missing
 * id makes findRequiredView fail with the quoted field description, so a layout change must keep
 * every id listed here.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class StylistOrderListActivity1$$ViewBinder<T extends StylistOrderListActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each pair passes the same id and description to both calls, so a failed cast reports the
    // same field name as a failed lookup.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finish_back_img'");
    target.finish_back_img = finder.castView(view, R.id.finish_back_img, "field 'finish_back_img'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'all_tv'");
    target.all_tv = finder.castView(view, R.id.all_tv, "field 'all_tv'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.finish_back_img = null;
    target.numberTv = null;
    target.ftlHistory = null;
    target.etSearch = null;
    target.all_tv = null;
    target.recyclerView = null;
  }
}
