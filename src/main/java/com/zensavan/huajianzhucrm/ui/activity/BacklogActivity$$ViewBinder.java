/*
 * Binds six views from BacklogActivity's layout into its annotated fields after the base binder
 * handles the inherited ones, and clears the same fields on unbind. Each view is fetched with
 * findRequiredView and cast to its field type with castView, so binding fails if the layout lacks
 * any of these ids. The quoted descriptions name the field involved when that lookup fails.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;

public class BacklogActivity$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.activity.BacklogActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the base activity's views are bound before these six are set.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back_img, "field 'back_img'");
    target.back_img = (ImageView) finder.castView(view, R.id.back_img, "field 'back_img'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (CancelEditTextView) finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'allTv'");
    target.allTv = (TextView) finder.castView(view, R.id.all_tv, "field 'allTv'");
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = (FlowTagLayout) finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = (TextView) finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // The base class clears its fields first, then the six set in bind are nulled, so the activity
    // keeps no view references after unbinding.
    super.unbind(target);

    target.back_img = null;
    target.etSearch = null;
    target.allTv = null;
    target.ftlHistory = null;
    target.numberTv = null;
    target.recyclerView = null;
  }
}
