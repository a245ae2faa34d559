package com.zensavan.huajianzhucrm.ui.base;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;

/**
 * Binds the base's own view: the optional pull-to-refresh layout (swipe_container). The screens'
 * binders extend this one and bind first through it.
 */
public class SwipeRefreshBaseActivity$$ViewBinder<T extends SwipeRefreshBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSwipeRefreshLayout = finder.findOptionalView(source, R.id.swipe_container, null);
  }

  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
  }
}
