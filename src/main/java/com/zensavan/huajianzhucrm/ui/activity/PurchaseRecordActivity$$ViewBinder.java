/*
 * Binds the purchase-record screen's views. After the base binder runs, each required view is
 * found by its layout id and cast into the matching field of the target activity, including the
 * custom search box and empty-aware list types. Unbind runs the base unbind and then clears the
 * same four fields. ButterKnife's required lookup fails with an error naming the field when an id
 * is missing from the layout.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;

public class PurchaseRecordActivity$$ViewBinder<T extends PurchaseRecordActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
        target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields leaves the activity holding no views after unbinding.
        target.backImg = null;
        target.etSearch = null;
        target.number_tv = null;
        target.recyclerview = null;
    }
}
