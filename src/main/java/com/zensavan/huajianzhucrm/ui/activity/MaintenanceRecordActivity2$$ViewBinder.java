/*
 * Connects MaintenanceRecordActivity2's view fields to its layout. bind lets the base binder run
 * first, then finds the back image, the swipe container and the recycler view by id and casts each
 * one to its field's type. unbind calls the base unbind and then nulls these three fields.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MaintenanceRecordActivity2$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.activity.MaintenanceRecordActivity2> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * All three lookups are required, so binding fails if any of these ids is missing from the
   * source view tree.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerView2'");
  }

  /**
   * Nulling the fields releases this activity's view references once it is unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.swipeRefreshLayout = null;
    target.recyclerView2 = null;
  }
}
