/*
 * Binds the views of a profile screen layout to MyFragment's fields and sends every click on nine
 * of those views to the fragment's single OnClick method. bind first lets the
 * SwipeRefreshBaseFragment binder do its own binding, then looks up each view by id, casts it into
 * its field where one exists, and attaches a click listener. unbind undoes only the field
 * assignments. The id list here must match the @Bind fields and the @OnClick ids declared in
 * MyFragment.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;

public class MyFragment$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.fragment.MyFragment> extends com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout lacking any of these ids makes bind
   * fail instead of leaving a field null. All listeners call the same target.OnClick, which tells
   * the sources apart by view id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so base-class fields are set before this subclass's fields.
    super.bind(finder, target, source);

    View view;
    // The quoted string is used only in the error message when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.head_img, "field 'mHead'");
    target.mHead = finder.castView(view, R.id.head_img, "field 'mHead'");
    view = finder.findRequiredView(source, R.id.log_type, "field 'mNickName' and method 'OnClick'");
    target.mNickName = finder.castView(view, R.id.log_type, "field 'mNickName'");
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has already passed
    // on, so a fast double tap opens only one screen.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.duty_tv, "field 'duty_tv'");
    target.duty_tv = finder.castView(view, R.id.duty_tv, "field 'duty_tv'");
    view = finder.findRequiredView(source, R.id.price_tv1, "field 'price_tv1'");
    target.price_tv1 = finder.castView(view, R.id.price_tv1, "field 'price_tv1'");
    view = finder.findRequiredView(source, R.id.tx_img, "field 'tx_img' and method 'OnClick'");
    target.tx_img = finder.castView(view, R.id.tx_img, "field 'tx_img'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_capital, "field 'rl_capital' and method 'OnClick'");
    target.rl_capital = finder.castView(view, R.id.rl_capital, "field 'rl_capital'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1' and method 'OnClick'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3' and method 'OnClick'");
    target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // rl_0, rl_2, rl_4 and rl_5 have no field in the fragment, so they only get a listener and
    // nothing is cleared for them in unbind.
    view = finder.findRequiredView(source, R.id.rl_0, "method 'OnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_2, "method 'OnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_4, "method 'OnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_5, "method 'OnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Only the eight fields are nulled. The listeners set in bind stay on the views and still
   * reference the target.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mHead = null;
    target.mNickName = null;
    target.duty_tv = null;
    target.price_tv1 = null;
    target.tx_img = null;
    target.rl_capital = null;
    target.rl_1 = null;
    target.rl_3 = null;
  }
}
