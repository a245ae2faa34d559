/*
 * Connects the views of PartnerMyFragment's layout to its fields and click handler through
 * ButterKnife. bind first lets the base class bind its own views, then looks up each id, stores
 * seven views in fields and gives seven views a click listener that calls OnClick. unbind reverses
 * only the field part, setting the stored references to null.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class PartnerMyFragment$$ViewBinder<T extends PartnerMyFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds its views first, so the fields it declares are set before any of this
    // fragment's own views are touched.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout has no view with this id; the quoted text names the
    // field or method in that error message.
    view = finder.findRequiredView(source, R.id.head_img, "field 'mHead'");
    // castView casts the found view to the field's type, and a wrong widget type fails with the
    // same description.
    target.mHead = finder.castView(view, R.id.head_img, "field 'mHead'");
    view = finder.findRequiredView(source, R.id.vip_live, "field 'vip_live'");
    target.vip_live = finder.castView(view, R.id.vip_live, "field 'vip_live'");
    view = finder.findRequiredView(source, R.id.log_type, "field 'mNickName' and method 'OnClick'");
    target.mNickName = finder.castView(view, R.id.log_type, "field 'mNickName'");
    // A debouncing listener drops clicks that arrive before its posted re-enable runs, so a quick
    // double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.duty_tv, "field 'duty_tv'");
    target.duty_tv = finder.castView(view, R.id.duty_tv, "field 'duty_tv'");
    view = finder.findRequiredView(source, R.id.price_tv1, "field 'price_tv1'");
    target.price_tv1 = finder.castView(view, R.id.price_tv1, "field 'price_tv1'");
    view = finder.findRequiredView(source, R.id.sjvip_img, "field 'sjvip_img' and method 'OnClick'");
    target.sjvip_img = finder.castView(view, R.id.sjvip_img, "field 'sjvip_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3' and method 'OnClick'");
    target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These four views get only a click listener and no field; OnClick tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.rl_vip, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_2, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_4, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pay_client, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the seven field references are cleared; the click listeners set in bind stay on the
    // views.
    super.unbind(target);

    target.mHead = null;
    target.vip_live = null;
    target.mNickName = null;
    target.duty_tv = null;
    target.price_tv1 = null;
    target.sjvip_img = null;
    target.rl_3 = null;
  }
}
