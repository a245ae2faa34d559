/*
 * Binds the fragment's annotated view fields to views found in the source layout, after the base
 * fragment's binder has bound its own fields. bind looks up each required view by id and casts it
 * to the field's type. unbind clears those same fields after the base class clears its own.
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

/**
 * Extends the base fragment's binder, so each method first runs the superclass step and then
 * handles only the fields declared on DesignSaleFragment.
 */
public class DesignSaleFragment$$ViewBinder<T extends DesignSaleFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the views declared on SwipeRefreshBaseFragment before the fields below
    // are assigned.
    super.bind(finder, target, source);

    View view;
    // Each pair looks up a required view by id, with the quoted text naming the field in
    // ButterKnife's error if the view is absent, and then casts it to the field's declared type.
    view = (View) finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = (TextView) finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (CancelEditTextView) finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = (View) finder.findRequiredView(source, R.id.all_tv, "field 'allTv'");
    target.allTv = (TextView) finder.castView(view, R.id.all_tv, "field 'allTv'");
    view = (View) finder.findRequiredView(source, R.id.add_client, "field 'add_client'");
    target.add_client = (ImageView) finder.castView(view, R.id.add_client, "field 'add_client'");
    view = (View) finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = (FlowTagLayout) finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView_2, "field 'recyclerView2'");
    target.recyclerView2 = (RecyclerView) finder.castView(view, R.id.recyclerView_2, "field 'recyclerView2'");
    // The id recyclerview1 goes to the field recyclerView, and recyclerView_2 above goes to
    // recyclerView2.
    view = (View) finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
    target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Every field bound above is set to null, so the fragment holds no view references after
    // unbinding.
    target.numberTv = null;
    target.etSearch = null;
    target.allTv = null;
    target.add_client = null;
    target.ftlHistory = null;
    target.recyclerView2 = null;
    target.recyclerView = null;
  }
}
