/*
 * Binds five views of a StylistOrderFragment1 after the parent's bindings: the count label, the
 * tag row, the search box, the owner picker label and the list. Each one is looked up by id in the
 * source and cast into its field. unbind clears the parent's views and then nulls all five fields.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;

public class StylistOrderFragment1$$ViewBinder<T extends StylistOrderFragment1> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description when an id is missing, so every one
        // of these views must be present in the layout.
        view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
        target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
        view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
        target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.all_tv, "field 'all_tv'");
        target.all_tv = finder.castView(view, R.id.all_tv, "field 'all_tv'");
        // The list is looked up under R.id.recyclerview, all in lower case, which is a different
        // id from the recyclerView in StylistOrderFragment's binder.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.numberTv = null;
        target.ftlHistory = null;
        target.etSearch = null;
        target.all_tv = null;
        target.recyclerView = null;
    }
}
