/*
 * Connects AddVerbalQuoteActivity to its inflated layout. bind lets the base binder fill its own
 * fields first, then looks up seven views by id and stores them in the activity's fields. It also
 * gives eight clickable views a listener that forwards to the activity's single onClick, which
 * tells them apart by view id, so this binder only routes clicks. unbind clears the same seven
 * fields after the base binder's cleanup.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddVerbalQuoteActivity$$ViewBinder<T extends AddVerbalQuoteActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * target is final because each anonymous listener below captures it. ButterKnife puts the quoted
   * descriptions into the exception it throws when an id is missing from the layout or its view
   * cannot be cast to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each pair first requires the view to exist, then casts it to the field's declared type. A
    // layout without price_tv1, or with a non-EditText under that id, therefore fails here at bind
    // time rather than later in onCreate.
    view = finder.findRequiredView(source, R.id.price_tv1, "field 'priceTv1'");
    target.priceTv1 = finder.castView(view, R.id.price_tv1, "field 'priceTv1'");
    view = finder.findRequiredView(source, R.id.price_tv2, "field 'priceTv2'");
    target.priceTv2 = finder.castView(view, R.id.price_tv2, "field 'priceTv2'");
    view = finder.findRequiredView(source, R.id.price_tv3, "field 'priceTv3'");
    target.priceTv3 = finder.castView(view, R.id.price_tv3, "field 'priceTv3'");
    view = finder.findRequiredView(source, R.id.type_tv3, "field 'type3'");
    target.type3 = finder.castView(view, R.id.type_tv3, "field 'type3'");
    view = finder.findRequiredView(source, R.id.type_tv2, "field 'type2'");
    target.type2 = finder.castView(view, R.id.type_tv2, "field 'type2'");
    view = finder.findRequiredView(source, R.id.type_tv1, "field 'type1'");
    target.type1 = finder.castView(view, R.id.type_tv1, "field 'type1'");
    view = finder.findRequiredView(source, R.id.input_content_et, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.input_content_et, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    // After one debounced click, further clicks on any debounced view are dropped until the
    // re-enable posted to the main thread runs, so a quick double tap on submit reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.minus_img1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.minus_img2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.minus_img3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_img1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_img2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_img3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the seven fields assigned in bind, so any field added there needs a matching
   * null here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.priceTv1 = null;
    target.priceTv2 = null;
    target.priceTv3 = null;
    target.type3 = null;
    target.type2 = null;
    target.type1 = null;
    target.etInput = null;
  }
}
