/*
 * Binds the views of MarketListActivity3 through ButterKnife. bind lets the base binder fill the
 * inherited fields first, then finds each required view by id in source and casts it into its
 * target field. unbind calls the base first, then clears the same five fields to null.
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

public class MarketListActivity3$$ViewBinder<T extends MarketListActivity3> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		// findRequiredView fails with the quoted field name in its message when an id is missing
		// from the layout, so all five ids must be present for binding to succeed.
		view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
		target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
		view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
		target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
		view = finder.findRequiredView(source, R.id.all_tv, "field 'all_tv'");
		target.all_tv = finder.castView(view, R.id.all_tv, "field 'all_tv'");
		view = finder.findRequiredView(source, R.id.lv_content, "field 'lv_content'");
		target.lv_content = finder.castView(view, R.id.lv_content, "field 'lv_content'");
		view = finder.findRequiredView(source, R.id.fancy_indexer, "field 'mFancyIndexer'");
		target.mFancyIndexer = finder.castView(view, R.id.fancy_indexer, "field 'mFancyIndexer'");
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		target.backImg = null;
		target.title_tv = null;
		target.all_tv = null;
		target.lv_content = null;
		target.mFancyIndexer = null;
	}
}
