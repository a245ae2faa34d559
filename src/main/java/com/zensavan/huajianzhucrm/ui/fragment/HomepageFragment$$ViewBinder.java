/*
 * Binds HomepageFragment's search box, radio group and recycler view to views in its layout, after
 * the SwipeRefreshBaseFragment binder has bound the inherited fields. findRequiredView fails with
 * the quoted field name when an id is missing, and castView fails when a view has the wrong type.
 * unbind clears the same three fields after the base class has cleared its own.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;

public class HomepageFragment$$ViewBinder<T extends HomepageFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (CancelEditTextView) finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radio_group'");
    // This fragment's list uses the id recyclerview1, not recyclerview, so the layout must declare
    // that id.
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
    target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.etSearch = null;
    target.radio_group = null;
    target.recyclerView = null;
  }
}
