/*
 * Binds the views of DesignScheduleActivity's layout to the activity's fields and releases them
 * again. bind first lets the parent binder bind its own fields, then, for each id, finds the view
 * as a required view and casts it to the field's type. unbind calls the parent's unbind and then
 * sets the same fourteen fields back to null.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound T extends DesignScheduleActivity, so this binder also serves subclasses of the
 * activity, and it chains to the binder of SwipeRefreshBaseActivity.
 */
public class DesignScheduleActivity$$ViewBinder<T extends DesignScheduleActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binder runs first, so the inherited fields are set before the ones declared
    // in DesignScheduleActivity.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with an error quoting the given field description if the layout has
    // no view with this id, so a renamed or removed id is reported by field name.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    // castView converts the found view to the declared field type (ImageView here); a view of the
    // wrong class also fails with the field description.
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.title_name_lv, "field 'title_name_lv'");
    target.title_name_lv = finder.castView(view, R.id.title_name_lv, "field 'title_name_lv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'pic_lv'");
    target.pic_lv = finder.castView(view, R.id.pic_lv, "field 'pic_lv'");
    view = finder.findRequiredView(source, R.id.pdf_lv, "field 'pdf_lv'");
    target.pdf_lv = finder.castView(view, R.id.pdf_lv, "field 'pdf_lv'");
    view = finder.findRequiredView(source, R.id.stylist_tv, "field 'stylist_tv'");
    target.stylist_tv = finder.castView(view, R.id.stylist_tv, "field 'stylist_tv'");
    view = finder.findRequiredView(source, R.id.time_limit_tv, "field 'time_limit_tv'");
    target.time_limit_tv = finder.castView(view, R.id.time_limit_tv, "field 'time_limit_tv'");
    view = finder.findRequiredView(source, R.id.owner_feedback_tv, "field 'owner_feedback_tv'");
    target.owner_feedback_tv = finder.castView(view, R.id.owner_feedback_tv, "field 'owner_feedback_tv'");
    view = finder.findRequiredView(source, R.id.owner_talk_tv, "field 'owner_talk_tv'");
    target.owner_talk_tv = finder.castView(view, R.id.owner_talk_tv, "field 'owner_talk_tv'");
    view = finder.findRequiredView(source, R.id.call_phone_stylist, "field 'call_phone_stylist'");
    target.call_phone_stylist = finder.castView(view, R.id.call_phone_stylist, "field 'call_phone_stylist'");
    view = finder.findRequiredView(source, R.id.img_ly, "field 'img_ly'");
    target.img_ly = finder.castView(view, R.id.img_ly, "field 'img_ly'");
    view = finder.findRequiredView(source, R.id.recyclerView3, "field 'recyclerView3'");
    target.recyclerView3 = finder.castView(view, R.id.recyclerView3, "field 'recyclerView3'");
  }

  /**
   * Nulling each field drops the activity's references to its views, so a field read after unbind
   * is null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.backImg = null;
    target.title_tv = null;
    target.title_name_lv = null;
    target.type_tv = null;
    target.recyclerView2 = null;
    target.pic_lv = null;
    target.pdf_lv = null;
    target.stylist_tv = null;
    target.time_limit_tv = null;
    target.owner_feedback_tv = null;
    target.owner_talk_tv = null;
    target.call_phone_stylist = null;
    target.img_ly = null;
    target.recyclerView3 = null;
  }
}
