/*
 * Fills the three view fields of an IncomeAndExpensesActivity after the parent binder has bound
 * its own views. Each view is looked up in the source, cast to the field's type and stored. unbind
 * clears the same three fields after the parent's unbind.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;

public class IncomeAndExpensesActivity$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.activity.IncomeAndExpensesActivity>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent bind runs first so the inherited swipe-refresh views are set before these
        // fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws, naming the field in its message, when the id is absent. Binding
        // stops there rather than leaving the field null.
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.date_name_tv, "field 'date_name_tv'");
        target.date_name_tv = finder.castView(view, R.id.date_name_tv, "field 'date_name_tv'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Clearing the fields drops the activity's references to its views.
        target.backImg = null;
        target.date_name_tv = null;
        target.recyclerView = null;
    }
}
