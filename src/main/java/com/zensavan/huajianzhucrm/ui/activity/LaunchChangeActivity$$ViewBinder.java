/*
 * Wires the views of LaunchChangeActivity's layout into its fields and routes taps on three more
 * views to its onClick method, then clears those fields again in unbind. bind lets the superclass
 * binder run first. It then looks up each id in source, which fails if the view is absent, and
 * casts the view to the field's type. unbind follows the same order: the superclass part runs
 * first, then this class's fields are nulled. The three click targets use ButterKnife's debouncing
 * listener, so a burst of taps produces one onClick call.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class LaunchChangeActivity$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.activity.LaunchChangeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binder runs before any of this class's lookups, so fields it handles are
    // already set when the fields below are assigned.
    super.bind(finder, target, source);

    // One View local is reused for every lookup. castView converts each result to the target
    // field's declared type, so a layout view of the wrong class fails at bind time rather than at
    // first use.
    View view;
    // The quoted text names the field in the error raised when the id cannot be found in source.
    view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
    target.project_name_tv = finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
    view = finder.findRequiredView(source, R.id.project_number_tv, "field 'project_number_tv'");
    target.project_number_tv = finder.castView(view, R.id.project_number_tv, "field 'project_number_tv'");
    view = finder.findRequiredView(source, R.id.client_name_tv, "field 'client_name_tv'");
    target.client_name_tv = finder.castView(view, R.id.client_name_tv, "field 'client_name_tv'");
    view = finder.findRequiredView(source, R.id.client_phone_tv, "field 'client_phone_tv'");
    target.client_phone_tv = finder.castView(view, R.id.client_phone_tv, "field 'client_phone_tv'");
    // Here the field name differs from the id (ftl_change goes into flowTagLayout). The same is
    // true for et_input_remarks into inout1 and et_input_content into input_content1, and the
    // message text uses the field name.
    view = finder.findRequiredView(source, R.id.ftl_change, "field 'flowTagLayout'");
    target.flowTagLayout = finder.castView(view, R.id.ftl_change, "field 'flowTagLayout'");
    view = finder.findRequiredView(source, R.id.et_input_remarks, "field 'inout1'");
    target.inout1 = finder.castView(view, R.id.et_input_remarks, "field 'inout1'");
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'input_content1'");
    target.input_content1 = finder.castView(view, R.id.et_input_content, "field 'input_content1'");
    view = finder.findRequiredView(source, R.id.radio_group1, "field 'radio_group1'");
    target.radio_group1 = finder.castView(view, R.id.radio_group1, "field 'radio_group1'");
    view = finder.findRequiredView(source, R.id.rb_a1, "field 'rb_a1'");
    target.rb_a1 = finder.castView(view, R.id.rb_a1, "field 'rb_a1'");
    view = finder.findRequiredView(source, R.id.rb_a2, "field 'rb_a2'");
    target.rb_a2 = finder.castView(view, R.id.rb_a2, "field 'rb_a2'");
    view = finder.findRequiredView(source, R.id.rb_a3, "field 'rb_a3'");
    target.rb_a3 = finder.castView(view, R.id.rb_a3, "field 'rb_a3'");
    view = finder.findRequiredView(source, R.id.et_input_money, "field 'et_input_money'");
    target.et_input_money = finder.castView(view, R.id.et_input_money, "field 'et_input_money'");
    view = finder.findRequiredView(source, R.id.input_lv, "field 'input_lv'");
    target.input_lv = finder.castView(view, R.id.input_lv, "field 'input_lv'");
    view = finder.findRequiredView(source, R.id.radio_group2, "field 'radio_group2'");
    target.radio_group2 = finder.castView(view, R.id.radio_group2, "field 'radio_group2'");
    view = finder.findRequiredView(source, R.id.rb_item1, "field 'rb_item1'");
    target.rb_item1 = finder.castView(view, R.id.rb_item1, "field 'rb_item1'");
    view = finder.findRequiredView(source, R.id.rb_item2, "field 'rb_item2'");
    target.rb_item2 = finder.castView(view, R.id.rb_item2, "field 'rb_item2'");
    view = finder.findRequiredView(source, R.id.pic_type_ly, "field 'pic_type_ly'");
    target.pic_type_ly = finder.castView(view, R.id.pic_type_ly, "field 'pic_type_ly'");
    view = finder.findRequiredView(source, R.id.pic_type_lv, "field 'pic_type_lv'");
    target.pic_type_lv = finder.castView(view, R.id.pic_type_lv, "field 'pic_type_lv'");
    view = finder.findRequiredView(source, R.id.checkbox_lv, "field 'checkbox_lv'");
    target.checkbox_lv = finder.castView(view, R.id.checkbox_lv, "field 'checkbox_lv'");
    // submit_tv, finish_back_img and add_one_number are not stored in fields. They are looked up
    // only to attach listeners, and each listener forwards the tapped view to target.onClick,
    // which switches on its id.
    view = finder.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The tapped view is passed through unchanged, because onClick tells its three sources
          // apart only by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.add_one_number, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // The base fields are released first, then each of this class's nineteen view fields is set to
    // null.
    super.unbind(target);

    // Nulling drops the activity's references to the views. The click listeners attached in bind
    // are not removed here and stay on the views.
    target.project_name_tv = null;
    target.project_number_tv = null;
    target.client_name_tv = null;
    target.client_phone_tv = null;
    target.flowTagLayout = null;
    target.inout1 = null;
    target.input_content1 = null;
    target.radio_group1 = null;
    target.rb_a1 = null;
    target.rb_a2 = null;
    target.rb_a3 = null;
    target.et_input_money = null;
    target.input_lv = null;
    target.radio_group2 = null;
    target.rb_item1 = null;
    target.rb_item2 = null;
    target.pic_type_ly = null;
    target.pic_type_lv = null;
    target.checkbox_lv = null;
  }
}
