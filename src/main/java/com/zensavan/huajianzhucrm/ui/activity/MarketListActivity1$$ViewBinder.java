/*
 * Puts MarketListActivity1's views into its fields with ButterKnife and clears them on unbind.
 * bind lets the base binder fill the inherited fields first, then looks up the back button, the
 * title, the select-all text, the expandable list and the letter index by id. unbind clears the
 * same five fields after the base has cleared its own.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.FancyIndexer;

public class MarketListActivity1$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.activity.MarketListActivity1>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView fails with an error naming the field when the layout lacks this id, so
        // a missing view shows up at bind time instead of as a null field.
        View view = (View) finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
        target.backImg = ((ImageView) finder.castView(view, R.id.finish_back_img, "field 'backImg'"));
        //title_tv
        View title_tv = (View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = ((TextView) finder.castView(title_tv, R.id.title_tv, "field 'title_tv'"));
        //all_tv
        View viewTv = (View) finder.findRequiredView(source, R.id.all_tv, "field 'all_tv'");
        target.all_tv = ((TextView) finder.castView(viewTv, R.id.all_tv, "field 'all_tv'"));
        //lv_content
        View viewLvContent = (View) finder.findRequiredView(source, R.id.lv_content, "field 'lv_content'");
        target.lv_content = ((ExpandableListView) finder.castView(viewLvContent, R.id.lv_content, "field 'lv_content'"));
        //mFancyIndexer
        View viewMFancyIndexer = (View) finder.findRequiredView(source, R.id.fancy_indexer, "field 'mFancyIndexer'");
        target.mFancyIndexer = ((FancyIndexer) finder.castView(viewMFancyIndexer, R.id.fancy_indexer, "field 'mFancyIndexer'"));
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to views once it is unbound.
        super.unbind(target);
        target.backImg = null;
        target.title_tv = null;
        target.all_tv = null;
        target.lv_content = null;
        target.mFancyIndexer = null;
    }
}
