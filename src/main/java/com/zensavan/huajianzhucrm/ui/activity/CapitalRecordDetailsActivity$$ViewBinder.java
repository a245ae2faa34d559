/*
 * Binds the view fields of CapitalRecordDetailsActivity to views found in its layout, and later
 * clears those fields, through ButterKnife's Finder. bind first lets the parent binder fill the
 * inherited fields, then looks up twenty-three views by resource id and casts each one to its
 * field's declared type. unbind calls the parent and then sets the same twenty-three fields to
 * null. The two methods cover the same field list, so a field added to one needs a matching line
 * in the other.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The bound on T lets this binder serve the activity or any subclass of it, and extending the
 * parent binder chains binding for fields declared higher up the hierarchy.
 */
public class CapitalRecordDetailsActivity$$ViewBinder<T extends CapitalRecordDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent runs first, so the inherited fields are set before this class's own fields
        // are filled.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws, naming the quoted field, when the id is not found in source, so
        // a layout that lacks any of these ids stops binding at that line. castView uses the same
        // description if the found view cannot be cast to the field's type.
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finish_back_img'");
        target.finish_back_img = finder.castView(view, R.id.finish_back_img, "field 'finish_back_img'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
        target.project_name_tv = finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
        view = finder.findRequiredView(source, R.id.project_type_tv, "field 'project_type_tv'");
        target.project_type_tv = finder.castView(view, R.id.project_type_tv, "field 'project_type_tv'");
        view = finder.findRequiredView(source, R.id.pay_number_tv, "field 'pay_number_tv'");
        target.pay_number_tv = finder.castView(view, R.id.pay_number_tv, "field 'pay_number_tv'");
        view = finder.findRequiredView(source, R.id.client_name, "field 'client_name'");
        target.client_name = finder.castView(view, R.id.client_name, "field 'client_name'");
        view = finder.findRequiredView(source, R.id.freeze_price_tv, "field 'freeze_price_tv'");
        target.freeze_price_tv = finder.castView(view, R.id.freeze_price_tv, "field 'freeze_price_tv'");
        view = finder.findRequiredView(source, R.id.client_phone, "field 'client_phone'");
        target.client_phone = finder.castView(view, R.id.client_phone, "field 'client_phone'");
        view = finder.findRequiredView(source, R.id.copy_tv, "field 'copy_tv'");
        target.copy_tv = finder.castView(view, R.id.copy_tv, "field 'copy_tv'");
        view = finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'");
        target.address_tv = finder.castView(view, R.id.address_tv, "field 'address_tv'");
        view = finder.findRequiredView(source, R.id.navigation_tv, "field 'navigation_tv'");
        target.navigation_tv = finder.castView(view, R.id.navigation_tv, "field 'navigation_tv'");
        view = finder.findRequiredView(source, R.id.pay_type_tv, "field 'pay_type_tv'");
        target.pay_type_tv = finder.castView(view, R.id.pay_type_tv, "field 'pay_type_tv'");
        view = finder.findRequiredView(source, R.id.include_process_tv, "field 'include_process_tv'");
        target.include_process_tv = finder.castView(view, R.id.include_process_tv, "field 'include_process_tv'");
        view = finder.findRequiredView(source, R.id.expenditure_time, "field 'expenditure_time'");
        target.expenditure_time = finder.castView(view, R.id.expenditure_time, "field 'expenditure_time'");
        view = finder.findRequiredView(source, R.id.market_name, "field 'market_name'");
        target.market_name = finder.castView(view, R.id.market_name, "field 'market_name'");
        view = finder.findRequiredView(source, R.id.channel_name, "field 'channel_name'");
        target.channel_name = finder.castView(view, R.id.channel_name, "field 'channel_name'");
        view = finder.findRequiredView(source, R.id.tradeNo_tv, "field 'tradeNo_tv'");
        target.tradeNo_tv = finder.castView(view, R.id.tradeNo_tv, "field 'tradeNo_tv'");
        view = finder.findRequiredView(source, R.id.item_money_tv1, "field 'item_money_tv1'");
        target.item_money_tv1 = finder.castView(view, R.id.item_money_tv1, "field 'item_money_tv1'");
        view = finder.findRequiredView(source, R.id.item_money_tv2, "field 'item_money_tv2'");
        target.item_money_tv2 = finder.castView(view, R.id.item_money_tv2, "field 'item_money_tv2'");
        view = finder.findRequiredView(source, R.id.item_money_tv3, "field 'item_money_tv3'");
        target.item_money_tv3 = finder.castView(view, R.id.item_money_tv3, "field 'item_money_tv3'");
        view = finder.findRequiredView(source, R.id.item_money_tv4, "field 'item_money_tv4'");
        target.item_money_tv4 = finder.castView(view, R.id.item_money_tv4, "field 'item_money_tv4'");
        view = finder.findRequiredView(source, R.id.item_money_tv5, "field 'item_money_tv5'");
        target.item_money_tv5 = finder.castView(view, R.id.item_money_tv5, "field 'item_money_tv5'");
        // The RecyclerView type is taken from the target field, so the same castView call works
        // for every view class bound here.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    }

    @Override
    public void unbind(T target) {
        // The parent's fields are cleared first, mirroring the order used in bind.
        super.unbind(target);

        // Nulling each reference drops the activity's hold on its views, and any later use of
        // these fields fails with a NullPointerException until bind runs again.
        target.finish_back_img = null;
        target.title_tv = null;
        target.project_name_tv = null;
        target.project_type_tv = null;
        target.pay_number_tv = null;
        target.client_name = null;
        target.freeze_price_tv = null;
        target.client_phone = null;
        target.copy_tv = null;
        target.address_tv = null;
        target.navigation_tv = null;
        target.pay_type_tv = null;
        target.include_process_tv = null;
        target.expenditure_time = null;
        target.market_name = null;
        target.channel_name = null;
        target.tradeNo_tv = null;
        target.item_money_tv1 = null;
        target.item_money_tv2 = null;
        target.item_money_tv3 = null;
        target.item_money_tv4 = null;
        target.item_money_tv5 = null;
        target.recyclerview = null;
    }
}
