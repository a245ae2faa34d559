/*
 * Binds the workbench fragment's views to its fields and releases them again. bind first lets the
 * SwipeRefreshBaseFragment binder fill the base-class fields. It then looks up each layout id on
 * the source, casts the view to the field's declared type, and assigns it straight to the matching
 * field on the target. unbind runs the base unbind and then sets every one of those same fields
 * back to null. Any field added to WorkbenchFragment1 with @Bind needs a matching find/cast pair
 * here and a null assignment in unbind.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;

/**
 * T is bounded by WorkbenchFragment1, so target.field assignments compile against that class's
 * package-private fields. Fields bound by the parent binder are not repeated here.
 */
public class WorkbenchFragment1$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.fragment.WorkbenchFragment1> extends com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base fragment's own bound views are set before this class's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView reports a missing id in ButterKnife's error using the quoted description
    // text, so a layout that lacks any of these ids makes bind fail rather than leave the field
    // null.
    view = finder.findRequiredView(source, R.id.rl_csdb, "field 'rl_csdb'");
    // castView converts the found View to the field's declared type, such as RelativeLayout or
    // TextView. It fails if the layout uses a different widget class for that id.
    target.rl_csdb = finder.castView(view, R.id.rl_csdb, "field 'rl_csdb'");
    view = finder.findRequiredView(source, R.id.tv_csdb, "field 'tv_csdb'");
    target.tv_csdb = finder.castView(view, R.id.tv_csdb, "field 'tv_csdb'");
    view = finder.findRequiredView(source, R.id.rl_jjdb, "field 'rl_jjdb'");
    target.rl_jjdb = finder.castView(view, R.id.rl_jjdb, "field 'rl_jjdb'");
    view = finder.findRequiredView(source, R.id.tv_jjdb, "field 'tv_jjdb'");
    target.tv_jjdb = finder.castView(view, R.id.tv_jjdb, "field 'tv_jjdb'");
    view = finder.findRequiredView(source, R.id.rl_db, "field 'rl_db'");
    target.rl_db = finder.castView(view, R.id.rl_db, "field 'rl_db'");
    view = finder.findRequiredView(source, R.id.tv_db, "field 'tv_db'");
    target.tv_db = finder.castView(view, R.id.tv_db, "field 'tv_db'");
    view = finder.findRequiredView(source, R.id.rl_wc, "field 'rl_wc'");
    target.rl_wc = finder.castView(view, R.id.rl_wc, "field 'rl_wc'");
    view = finder.findRequiredView(source, R.id.tv_wc, "field 'tv_wc'");
    target.tv_wc = finder.castView(view, R.id.tv_wc, "field 'tv_wc'");
    view = finder.findRequiredView(source, R.id.all_ly, "field 'all_ly'");
    target.all_ly = finder.castView(view, R.id.all_ly, "field 'all_ly'");
    view = finder.findRequiredView(source, R.id.img_jj, "field 'img_jj'");
    target.img_jj = finder.castView(view, R.id.img_jj, "field 'img_jj'");
    view = finder.findRequiredView(source, R.id.img_jt, "field 'img_jt'");
    target.img_jt = finder.castView(view, R.id.img_jt, "field 'img_jt'");
    view = finder.findRequiredView(source, R.id.img_wjt, "field 'img_wjt'");
    target.img_wjt = finder.castView(view, R.id.img_wjt, "field 'img_wjt'");
    view = finder.findRequiredView(source, R.id.img_bf, "field 'img_bf'");
    target.img_bf = finder.castView(view, R.id.img_bf, "field 'img_bf'");
    view = finder.findRequiredView(source, R.id.img_jgt, "field 'img_jgt'");
    target.img_jgt = finder.castView(view, R.id.img_jgt, "field 'img_jgt'");
    view = finder.findRequiredView(source, R.id.img_cq, "field 'img_cq'");
    target.img_cq = finder.castView(view, R.id.img_cq, "field 'img_cq'");
    view = finder.findRequiredView(source, R.id.img_fkd, "field 'img_fkd'");
    target.img_fkd = finder.castView(view, R.id.img_fkd, "field 'img_fkd'");
    view = finder.findRequiredView(source, R.id.img_sgt, "field 'img_sgt'");
    target.img_sgt = finder.castView(view, R.id.img_sgt, "field 'img_sgt'");
    view = finder.findRequiredView(source, R.id.img_pmt, "field 'img_pmt'");
    target.img_pmt = finder.castView(view, R.id.img_pmt, "field 'img_pmt'");
    view = finder.findRequiredView(source, R.id.img_qy, "field 'img_qy'");
    target.img_qy = finder.castView(view, R.id.img_qy, "field 'img_qy'");
    view = finder.findRequiredView(source, R.id.img_wgt, "field 'img_wgt'");
    target.img_wgt = finder.castView(view, R.id.img_wgt, "field 'img_wgt'");
    view = finder.findRequiredView(source, R.id.img_bjd, "field 'img_bjd'");
    target.img_bjd = finder.castView(view, R.id.img_bjd, "field 'img_bjd'");
    view = finder.findRequiredView(source, R.id.wx_ly, "field 'wx_ly'");
    target.wx_ly = finder.castView(view, R.id.wx_ly, "field 'wx_ly'");
    // From here on, some field names differ from their ids, such as usernameTv for username_tv.
    // The description string carries the field name, not the id, so errors point at the Java
    // field.
    view = finder.findRequiredView(source, R.id.username_tv, "field 'usernameTv'");
    target.usernameTv = finder.castView(view, R.id.username_tv, "field 'usernameTv'");
    view = finder.findRequiredView(source, R.id.backlog_tv, "field 'backlogTv'");
    target.backlogTv = finder.castView(view, R.id.backlog_tv, "field 'backlogTv'");
    view = finder.findRequiredView(source, R.id.tomorrow_tv, "field 'tomorrowTv'");
    target.tomorrowTv = finder.castView(view, R.id.tomorrow_tv, "field 'tomorrowTv'");
    view = finder.findRequiredView(source, R.id.acquired_tv, "field 'acquiredTv'");
    target.acquiredTv = finder.castView(view, R.id.acquired_tv, "field 'acquiredTv'");
    // The id all_tasks_ly feeds the field spelled all_taksLy. The description string has to use
    // the field's spelling to match it.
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
    view = finder.findRequiredView(source, R.id.hzc_ly, "field 'hzc_ly'");
    target.hzc_ly = finder.castView(view, R.id.hzc_ly, "field 'hzc_ly'");
    view = finder.findRequiredView(source, R.id.today_img, "field 'today_img'");
    target.today_img = finder.castView(view, R.id.today_img, "field 'today_img'");
    view = finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'");
    target.monthTv = finder.castView(view, R.id.month_tv, "field 'monthTv'");
    view = finder.findRequiredView(source, R.id.lastMonth_img, "field 'lastMonthImg'");
    target.lastMonthImg = finder.castView(view, R.id.lastMonth_img, "field 'lastMonthImg'");
    view = finder.findRequiredView(source, R.id.nextMonth_img, "field 'nextMonthImg'");
    target.nextMonthImg = finder.castView(view, R.id.nextMonth_img, "field 'nextMonthImg'");
    // The cast target here is the custom CustomCalendar1 widget, so the layout element for cal
    // must be that class or a subclass.
    view = finder.findRequiredView(source, R.id.cal, "field 'cal'");
    target.cal = finder.castView(view, R.id.cal, "field 'cal'");
  }

  @Override
  public void unbind(T target) {
    // The parent unbind clears the base-class fields. The lines below then clear the fields this
    // binder set.
    super.unbind(target);

    // Nulling each field drops the fragment's references to views of the torn-down layout. Every
    // field assigned in bind is cleared here.
    target.rl_csdb = null;
    target.tv_csdb = null;
    target.rl_jjdb = null;
    target.tv_jjdb = null;
    target.rl_db = null;
    target.tv_db = null;
    target.rl_wc = null;
    target.tv_wc = null;
    target.all_ly = null;
    target.img_jj = null;
    target.img_jt = null;
    target.img_wjt = null;
    target.img_bf = null;
    target.img_jgt = null;
    target.img_cq = null;
    target.img_fkd = null;
    target.img_sgt = null;
    target.img_pmt = null;
    target.img_qy = null;
    target.img_wgt = null;
    target.img_bjd = null;
    target.wx_ly = null;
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
    target.hzc_ly = null;
    target.today_img = null;
    target.monthTv = null;
    target.lastMonthImg = null;
    target.nextMonthImg = null;
    target.cal = null;
  }
}
