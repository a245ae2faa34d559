/*
 * Looks up five required views in the ItemFragment layout by id, casts each one to its field's
 * type and stores it on the target, after the parent binder has bound its own views; unbind clears
 * the same five fields.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class ItemFragment$$ViewBinder<T extends ItemFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so the base fragment's views are set before these fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so binding stops at
    // the first missing view.
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'all_tv'");
    target.all_tv = finder.castView(view, R.id.all_tv, "field 'all_tv'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the references to the view tree once the views are gone.
    target.numberTv = null;
    target.all_tv = null;
    target.etSearch = null;
    target.ftlHistory = null;
    target.recyclerView = null;
  }
}
