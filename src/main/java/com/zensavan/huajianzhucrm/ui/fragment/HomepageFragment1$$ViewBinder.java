/*
 * Looks up the search box, radio group and list view by id once the superclass has bound its own
 * views, and casts each one into the matching field of the fragment. On unbind it sets those same
 * fields back to null.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class HomepageFragment1$$ViewBinder<T extends HomepageFragment1> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted field name
    // goes into that error message.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etSearch = null;
    target.radio_group = null;
    target.recyclerView = null;
  }
}
