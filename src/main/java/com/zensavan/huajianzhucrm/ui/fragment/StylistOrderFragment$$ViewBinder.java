/*
 * Binds the all_tv label and the recyclerView list of a StylistOrderFragment after the parent's
 * bindings. On unbind it clears the parent's views and then nulls both fields.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;

public class StylistOrderFragment$$ViewBinder<T extends StylistOrderFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted field description if an id is missing, so the
        // fragment's layout must contain both views.
        view = finder.findRequiredView(source, R.id.all_tv, "field 'all_tv'");
        target.all_tv = finder.castView(view, R.id.all_tv, "field 'all_tv'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.all_tv = null;
        target.recyclerView = null;
    }
}
