/*
 * Binds the three views of the video-push screen to its fields after the base swipe-refresh binder
 * has bound its own, and clears them again on unbind.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;

public class PushiVideoActivity$$ViewBinder<T extends PushiVideoActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the inherited swipe-refresh views are set before these three.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails the bind when the id is missing from the layout, so the field is
    // never left null. The quoted text names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.ceng_lv, "field 'ceng_lv'");
    target.ceng_lv = (RecyclerView) finder.castView(view, R.id.ceng_lv, "field 'ceng_lv'");
    view = (View) finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
    target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
  }

  /**
   * The fields are cleared after the base unbind, so the activity keeps no references to the views
   * once it is unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ceng_lv = null;
    target.radio_group = null;
    target.recyclerView = null;
  }
}
