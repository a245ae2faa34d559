/*
 * Binds the one extra view the log list screen needs on top of its base activity's bindings. bind
 * looks up the recycler view by id and casts it into the target's field. unbind lets the base
 * clear its fields first, then nulls this one.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;

public class LogListActivity$$ViewBinder<T extends LogListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description string names the field in the error ButterKnife raises when the layout lacks
    // this id.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
  }
}
