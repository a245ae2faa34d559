/*
 * Connects WorkbenchFragment's fields to the views of its inflated layout, and later releases
 * them. bind first lets the parent binder fill the fields that SwipeRefreshBaseFragment declares.
 * It then looks up each view by its layout id with findRequiredView and casts it to the field's
 * declared type with castView before assigning it. unbind reverses this: after the parent clears
 * its own fields, every field set in bind is reset to null. The two methods must stay in step, so
 * a field added to one belongs in the other.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.zensavan.huajianzhucrm.utils.CustomCalendar1;

/**
 * Generic over T so the same binder serves WorkbenchFragment and any subclass of it. The fields it
 * writes have no access modifier in the fragment, so this class has to sit in the same package.
 */
public class WorkbenchFragment$$ViewBinder<T extends WorkbenchFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs before any lookup here, so the base fragment's views are bound first, and a failure
    // there stops binding before this class assigns anything.
    super.bind(finder, target, source);

    // A single local is reused for every lookup; it only carries each found view from
    // findRequiredView to castView.
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout has no view with
    // this id, so every id below must exist in the inflated layout. castView likewise fails when
    // the view is not of the field's type, for example an ImageView field matched to a TextView.
    view = finder.findRequiredView(source, R.id.img_xk, "field 'img_xk'");
    target.img_xk = finder.castView(view, R.id.img_xk, "field 'img_xk'");
    view = finder.findRequiredView(source, R.id.img_wcl, "field 'img_wcl'");
    target.img_wcl = finder.castView(view, R.id.img_wcl, "field 'img_wcl'");
    view = finder.findRequiredView(source, R.id.img_kcz, "field 'img_kcz'");
    target.img_kcz = finder.castView(view, R.id.img_kcz, "field 'img_kcz'");
    view = finder.findRequiredView(source, R.id.img_zkh, "field 'img_zkh'");
    target.img_zkh = finder.castView(view, R.id.img_zkh, "field 'img_zkh'");
    view = finder.findRequiredView(source, R.id.img_sd, "field 'img_sd'");
    target.img_sd = finder.castView(view, R.id.img_sd, "field 'img_sd'");
    view = finder.findRequiredView(source, R.id.img_sjqy, "field 'img_sjqy'");
    target.img_sjqy = finder.castView(view, R.id.img_sjqy, "field 'img_sjqy'");
    view = finder.findRequiredView(source, R.id.img_wx, "field 'img_wx'");
    target.img_wx = finder.castView(view, R.id.img_wx, "field 'img_wx'");
    view = finder.findRequiredView(source, R.id.img_sgqy, "field 'img_sgqy'");
    target.img_sgqy = finder.castView(view, R.id.img_sgqy, "field 'img_sgqy'");
    view = finder.findRequiredView(source, R.id.sjdd_ly, "field 'sjdd_ly'");
    target.sjdd_ly = finder.castView(view, R.id.sjdd_ly, "field 'sjdd_ly'");
    view = finder.findRequiredView(source, R.id.username_tv, "field 'usernameTv'");
    target.usernameTv = finder.castView(view, R.id.username_tv, "field 'usernameTv'");
    view = finder.findRequiredView(source, R.id.backlog_tv, "field 'backlogTv'");
    target.backlogTv = finder.castView(view, R.id.backlog_tv, "field 'backlogTv'");
    view = finder.findRequiredView(source, R.id.tomorrow_tv, "field 'tomorrowTv'");
    target.tomorrowTv = finder.castView(view, R.id.tomorrow_tv, "field 'tomorrowTv'");
    view = finder.findRequiredView(source, R.id.acquired_tv, "field 'acquiredTv'");
    target.acquiredTv = finder.castView(view, R.id.acquired_tv, "field 'acquiredTv'");
    // The id is all_tasks_ly but the field is all_taksLy. The quoted text names the field, and
    // that name is what appears in an error message.
    view = finder.findRequiredView(source, R.id.all_tasks_ly, "field 'all_taksLy'");
    target.all_taksLy = finder.castView(view, R.id.all_tasks_ly, "field 'all_taksLy'");
    view = finder.findRequiredView(source, R.id.visiting_client_ly, "field 'visiting_client_ly'");
    target.visiting_client_ly = finder.castView(view, R.id.visiting_client_ly, "field 'visiting_client_ly'");
    view = finder.findRequiredView(source, R.id.visiting_client_number, "field 'visiting_client_number'");
    target.visiting_client_number = finder.castView(view, R.id.visiting_client_number, "field 'visiting_client_number'");
    view = finder.findRequiredView(source, R.id.visiting_customer_ly, "field 'visiting_customer_ly'");
    target.visiting_customer_ly = finder.castView(view, R.id.visiting_customer_ly, "field 'visiting_customer_ly'");
    view = finder.findRequiredView(source, R.id.visiting_customer_number, "field 'visiting_customer_number'");
    target.visiting_customer_number = finder.castView(view, R.id.visiting_customer_number, "field 'visiting_customer_number'");
    view = finder.findRequiredView(source, R.id.newCustomersCount_img, "field 'newCustomersCountImg'");
    target.newCustomersCountImg = finder.castView(view, R.id.newCustomersCount_img, "field 'newCustomersCountImg'");
    view = finder.findRequiredView(source, R.id.untreatedCount_img, "field 'untreatedCountImg'");
    target.untreatedCountImg = finder.castView(view, R.id.untreatedCount_img, "field 'untreatedCountImg'");
    view = finder.findRequiredView(source, R.id.lossOrderCount_img, "field 'lossOrderCountImg'");
    target.lossOrderCountImg = finder.castView(view, R.id.lossOrderCount_img, "field 'lossOrderCountImg'");
    view = finder.findRequiredView(source, R.id.invalidCount_img, "field 'invalidCountImg'");
    target.invalidCountImg = finder.castView(view, R.id.invalidCount_img, "field 'invalidCountImg'");
    view = finder.findRequiredView(source, R.id.today_img, "field 'today_img'");
    target.today_img = finder.castView(view, R.id.today_img, "field 'today_img'");
    view = finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'");
    target.monthTv = finder.castView(view, R.id.month_tv, "field 'monthTv'");
    view = finder.findRequiredView(source, R.id.lastMonth_img, "field 'lastMonthImg'");
    target.lastMonthImg = finder.castView(view, R.id.lastMonth_img, "field 'lastMonthImg'");
    view = finder.findRequiredView(source, R.id.nextMonth_img, "field 'nextMonthImg'");
    target.nextMonthImg = finder.castView(view, R.id.nextMonth_img, "field 'nextMonthImg'");
    // The view with this id must be a CustomCalendar1, the declared type of the cal field, or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.cal, "field 'cal'");
    target.cal = finder.castView(view, R.id.cal, "field 'cal'");
  }

  /**
   * Clears, in the same order as bind, each field that bind set, so the fragment stops referring
   * to the views of a layout that is going away.
   */
  @Override public void unbind(T target) {
    // Parent fields are cleared first, mirroring the order used in bind.
    super.unbind(target);

    // From here on each of these fields is null, so fragment code that runs later, such as a late
    // network reply, must not rely on them.
    target.img_xk = null;
    target.img_wcl = null;
    target.img_kcz = null;
    target.img_zkh = null;
    target.img_sd = null;
    target.img_sjqy = null;
    target.img_wx = null;
    target.img_sgqy = null;
    target.sjdd_ly = null;
    target.usernameTv = null;
    target.backlogTv = null;
    target.tomorrowTv = null;
    target.acquiredTv = null;
    target.all_taksLy = null;
    target.visiting_client_ly = null;
    target.visiting_client_number = null;
    target.visiting_customer_ly = null;
    target.visiting_customer_number = null;
    target.newCustomersCountImg = null;
    target.untreatedCountImg = null;
    target.lossOrderCountImg = null;
    target.invalidCountImg = null;
    target.today_img = null;
    target.monthTv = null;
    target.lastMonthImg = null;
    target.nextMonthImg = null;
    target.cal = null;
  }
}
