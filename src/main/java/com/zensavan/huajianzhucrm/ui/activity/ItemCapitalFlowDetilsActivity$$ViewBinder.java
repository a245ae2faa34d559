/*
 * Connects ItemCapitalFlowDetilsActivity's view fields to the views of its layout through
 * ButterKnife's Finder. bind looks up each id in the source, casts the view to the field's type
 * and stores it on the target; unbind clears those fields again. Both methods let the superclass
 * binder handle the base class's fields first, then handle the activity's own 23 fields: four
 * header texts, six money texts, the back image, six tab texts and six recycler views.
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
 * The bound type T lets this binder serve the activity or a subclass, and extending the base
 * binder keeps the inherited view fields bound as well.
 */
public class ItemCapitalFlowDetilsActivity$$ViewBinder<T extends ItemCapitalFlowDetilsActivity>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * source is the object the views are searched in. Every field the activity reads in onCreate
     * must be filled by this call before that code runs.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Superclass fields are bound before the activity's own, so a missing base view is
        // reported first.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the source. A layout that lacks one of these ids therefore stops binding instead of
        // leaving the field null; the quoted text only feeds that message.
        view = finder.findRequiredView(source, R.id.item_name_tv, "field 'item_name_tv'");
        // castView converts the found View to the field's declared type. A view with this id but a
        // different type fails here rather than at its first use in the activity.
        target.item_name_tv = finder.castView(view, R.id.item_name_tv, "field 'item_name_tv'");
        view = finder.findRequiredView(source, R.id.item_owner_name_tv, "field 'item_owner_name_tv'");
        target.item_owner_name_tv = finder.castView(view, R.id.item_owner_name_tv, "field 'item_owner_name_tv'");
        view = finder.findRequiredView(source, R.id.item_all_price_tv, "field 'item_all_price_tv'");
        target.item_all_price_tv = finder.castView(view, R.id.item_all_price_tv, "field 'item_all_price_tv'");
        view = finder.findRequiredView(source, R.id.item_market_name_tv, "field 'item_market_name_tv'");
        target.item_market_name_tv = finder.castView(view, R.id.item_market_name_tv, "field 'item_market_name_tv'");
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
        view = finder.findRequiredView(source, R.id.item_money_tv6, "field 'item_money_tv6'");
        target.item_money_tv6 = finder.castView(view, R.id.item_money_tv6, "field 'item_money_tv6'");
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finish_back_img'");
        target.finish_back_img = finder.castView(view, R.id.finish_back_img, "field 'finish_back_img'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
        // The six recycler views work as three pairs of title list and detail list: 1 with 2, 3
        // with 4 and 5 with 6, matching how the activity wires their adapters.
        view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
        target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
        view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
        target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
        view = finder.findRequiredView(source, R.id.recyclerView3, "field 'recyclerView3'");
        target.recyclerView3 = finder.castView(view, R.id.recyclerView3, "field 'recyclerView3'");
        view = finder.findRequiredView(source, R.id.recyclerView4, "field 'recyclerView4'");
        target.recyclerView4 = finder.castView(view, R.id.recyclerView4, "field 'recyclerView4'");
        view = finder.findRequiredView(source, R.id.recyclerView5, "field 'recyclerView5'");
        target.recyclerView5 = finder.castView(view, R.id.recyclerView5, "field 'recyclerView5'");
        view = finder.findRequiredView(source, R.id.recyclerView6, "field 'recyclerView6'");
        target.recyclerView6 = finder.castView(view, R.id.recyclerView6, "field 'recyclerView6'");
    }

    /**
     * Drops every reference that bind stored, so the target stops holding its views after
     * unbinding. The superclass clears its own fields first, mirroring the order in bind.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.item_name_tv = null;
        target.item_owner_name_tv = null;
        target.item_all_price_tv = null;
        target.item_market_name_tv = null;
        target.item_money_tv1 = null;
        target.item_money_tv2 = null;
        target.item_money_tv3 = null;
        target.item_money_tv4 = null;
        target.item_money_tv5 = null;
        target.item_money_tv6 = null;
        target.finish_back_img = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;
        target.recyclerView4 = null;
        target.recyclerView5 = null;
        target.recyclerView6 = null;
    }
}
