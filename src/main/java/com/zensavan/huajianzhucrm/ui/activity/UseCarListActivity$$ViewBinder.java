/*
 * Binds the activity's two list views and its "see more" layout to the target's fields after the
 * base binder has bound its own views. Unbind clears those same three fields after the base
 * unbind.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;

public class UseCarListActivity$$ViewBinder<T extends UseCarListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks this id,
    // so a layout missing any of the three views stops binding here.
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.see_more_ly, "field 'see_more_ly'");
    target.see_more_ly = finder.castView(view, R.id.see_more_ly, "field 'see_more_ly'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.see_more_ly = null;
  }
}
