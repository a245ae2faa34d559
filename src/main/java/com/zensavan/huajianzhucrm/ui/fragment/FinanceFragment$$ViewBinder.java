/*
 * Binds the seven views of the finance customer-list fragment. bind first lets the base binder
 * attach its own views, then looks up each required view in the source by resource id, casts it to
 * the field's declared type and stores it on the target. unbind runs the base unbind and then
 * nulls the same seven fields.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;

public class FinanceFragment$$ViewBinder<T extends FinanceFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * The quoted description passed with each id, such as "field 'numberTv'", names the field in
   * ButterKnife's failure message when a required view is absent from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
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
    // The id recyclerview1 fills the field recyclerView, which is declared as EmptyRecyclerView,
    // so castView infers that type.
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
  }

  /**
   * Clearing the fields means the fragment holds no references to a destroyed view hierarchy once
   * it has been unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.numberTv = null;
    target.etSearch = null;
    target.allTv = null;
    target.add_client = null;
    target.ftlHistory = null;
    target.recyclerView2 = null;
    target.recyclerView = null;
  }
}
