/*
 * Binds the task calendar screen's ten views for ButterKnife. bind calls the base binder first so
 * the swipe-refresh views are set, then resolves each required id and casts it to the field's
 * declared type. A missing id fails with the quoted field description, and a view of the wrong
 * type fails the cast. unbind nulls the same fields after the base class clears its own, so the
 * activity must not touch them after unbinding.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class TaskCalendarActivity$$ViewBinder<T extends TaskCalendarActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // img_back is declared as a LinearLayout in the activity, so the view under this id must be
    // one, not an image view.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.username_tv, "field 'username_tv'");
    target.username_tv = finder.castView(view, R.id.username_tv, "field 'username_tv'");
    view = finder.findRequiredView(source, R.id.postname_tv, "field 'postname_tv'");
    target.postname_tv = finder.castView(view, R.id.postname_tv, "field 'postname_tv'");
    view = finder.findRequiredView(source, R.id.department_name_tv, "field 'department_name_tv'");
    target.department_name_tv = finder.castView(view, R.id.department_name_tv, "field 'department_name_tv'");
    // The description names calendarView while the id is calendar, so error messages use the field
    // name rather than the id name.
    view = finder.findRequiredView(source, R.id.calendar, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendar, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'");
    target.monthTv = finder.castView(view, R.id.month_tv, "field 'monthTv'");
    view = finder.findRequiredView(source, R.id.lastMonth_img, "field 'lastMonthImg'");
    target.lastMonthImg = finder.castView(view, R.id.lastMonth_img, "field 'lastMonthImg'");
    view = finder.findRequiredView(source, R.id.nextMonth_img, "field 'nextMonthImg'");
    target.nextMonthImg = finder.castView(view, R.id.nextMonth_img, "field 'nextMonthImg'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.username_tv = null;
    target.postname_tv = null;
    target.department_name_tv = null;
    target.calendarView = null;
    target.monthTv = null;
    target.lastMonthImg = null;
    target.nextMonthImg = null;
  }
}
