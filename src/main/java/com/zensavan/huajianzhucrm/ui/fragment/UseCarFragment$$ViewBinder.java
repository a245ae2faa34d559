/*
 * Binds the car-use fragment's two list views and its see-more layout. After the parent binder
 * runs, each id is looked up as a required view in the source and cast into its field. unbind sets
 * those three fields back to null after the parent unbinds.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class UseCarFragment$$ViewBinder<T extends UseCarFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A missing id fails with the quoted field name, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.see_more_ly, "field 'see_more_ly'");
    target.see_more_ly = finder.castView(view, R.id.see_more_ly, "field 'see_more_ly'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.see_more_ly = null;
  }
}
