/*
 * Binds the nine views of the quotation detail screen to the activity's fields through
 * ButterKnife's finder. Eight of them are text views for the quotation header, and one is the
 * RecyclerView for the line items. Binding happens after the base swipe-refresh binder has set its
 * own views. Unbind runs the base unbind first and then sets all nine fields to null, so the
 * activity stops holding the views.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class QuotationDetailPageActivity$$ViewBinder<T extends QuotationDetailPageActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the inherited swipe-refresh views are bound before these.
    super.bind(finder, target, source);

    View view;
    // Each pair looks up a required view and then casts it to the field's type. A missing id or a
    // wrong view type fails with the quoted field name in the message.
    view = (View) finder.findRequiredView(source, R.id.danjia_tv, "field 'danjia_tv'");
    target.danjia_tv = (TextView) finder.castView(view, R.id.danjia_tv, "field 'danjia_tv'");
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = (View) finder.findRequiredView(source, R.id.danwei_tv, "field 'danwei_tv'");
    target.danwei_tv = (TextView) finder.castView(view, R.id.danwei_tv, "field 'danwei_tv'");
    view = (View) finder.findRequiredView(source, R.id.jiegou_tv, "field 'jiegou_tv'");
    target.jiegou_tv = (TextView) finder.castView(view, R.id.jiegou_tv, "field 'jiegou_tv'");
    view = (View) finder.findRequiredView(source, R.id.clinet_phone, "field 'clinet_phone'");
    target.clinet_phone = (TextView) finder.castView(view, R.id.clinet_phone, "field 'clinet_phone'");
    view = (View) finder.findRequiredView(source, R.id.chaichu_tv, "field 'chaichu_tv'");
    target.chaichu_tv = (TextView) finder.castView(view, R.id.chaichu_tv, "field 'chaichu_tv'");
    view = (View) finder.findRequiredView(source, R.id.zeren_tv, "field 'zeren_tv'");
    target.zeren_tv = (TextView) finder.castView(view, R.id.zeren_tv, "field 'zeren_tv'");
    view = (View) finder.findRequiredView(source, R.id.zhu_tv, "field 'zhu_tv'");
    target.zhu_tv = (TextView) finder.castView(view, R.id.zhu_tv, "field 'zhu_tv'");
    // The only list view here, which the activity fills through its adapter.
    view = (View) finder.findRequiredView(source, R.id.data_lv, "field 'data_lv'");
    target.data_lv = (RecyclerView) finder.castView(view, R.id.data_lv, "field 'data_lv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // All nine fields are cleared, and this must stay in step with bind whenever a field is added.
    target.danjia_tv = null;
    target.title_tv = null;
    target.danwei_tv = null;
    target.jiegou_tv = null;
    target.clinet_phone = null;
    target.chaichu_tv = null;
    target.zeren_tv = null;
    target.zhu_tv = null;
    target.data_lv = null;
  }
}
