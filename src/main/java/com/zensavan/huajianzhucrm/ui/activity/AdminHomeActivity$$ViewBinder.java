/*
 * Binds the eight view fields of AdminHomeActivity to their layout views by id, after the parent
 * binder has bound its own, and clears them again on unbind. Each lookup is required, so a layout
 * that lacks one of these ids fails at bind time. Each view is cast to its field's declared type
 * right after it is looked up.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AdminHomeActivity$$ViewBinder<T extends AdminHomeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds first so its fields are ready before these. The quoted description is
    // the text used in the error when a required view is missing.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finish_back_img'");
    target.finish_back_img = finder.castView(view, R.id.finish_back_img, "field 'finish_back_img'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'allTv'");
    target.allTv = finder.castView(view, R.id.all_tv, "field 'allTv'");
    view = finder.findRequiredView(source, R.id.add_client, "field 'add_client'");
    target.add_client = finder.castView(view, R.id.add_client, "field 'add_client'");
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.recyclerView_2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView_2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // The parent unbinds first, and then these fields are set to null so the activity no longer
    // holds references to the views once unbound.
    super.unbind(target);

    target.finish_back_img = null;
    target.numberTv = null;
    target.etSearch = null;
    target.allTv = null;
    target.add_client = null;
    target.ftlHistory = null;
    target.recyclerView2 = null;
    target.recyclerView = null;
  }
}
