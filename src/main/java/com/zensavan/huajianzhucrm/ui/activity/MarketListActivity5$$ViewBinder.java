/*
 * Wires MarketListActivity5's view fields to its layout. bind first lets the base binder fill the
 * inherited fields, then looks up each required id in source and casts it into the matching field.
 * unbind clears the same five fields after the base unbind, so the activity must not use them
 * after that.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MarketListActivity5$$ViewBinder<T extends MarketListActivity5> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, T target, Object source) {
		super.bind(finder, target, source);

		View view;
		// findRequiredView fails with the quoted field description when an id is missing from
		// source, so a layout without any of these five ids stops binding.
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
