/*
 * Binds AlreadyPayFragment's three annotated view fields to views in its layout and clears them
 * again. bind calls the SwipeRefreshBaseFragment binder first so inherited fields are filled, then
 * finds each id with findRequiredView, which fails with the quoted field name if the id is absent,
 * and castView, which fails if the view has another type. unbind clears the same fields after the
 * base class has cleared its own.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;

public class AlreadyPayFragment$$ViewBinder<T extends AlreadyPayFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // The id et_search is bound to the field spelled etSerach; the id, the field and the quoted
    // name must all match the fragment's @Bind declarations.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSerach'");
    target.etSerach = (CancelEditTextView) finder.castView(view, R.id.et_search, "field 'etSerach'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = (TextView) finder.castView(view, R.id.number_tv, "field 'number_tv'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.etSerach = null;
    target.number_tv = null;
    target.recyclerView = null;
  }
}
