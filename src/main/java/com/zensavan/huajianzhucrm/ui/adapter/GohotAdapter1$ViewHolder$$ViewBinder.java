/*
 * Binds GohotAdapter1.ViewHolder's message field to the required type_tv view, cast to TextView.
 * On unbind it sets the field back to null.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;

public class GohotAdapter1$ViewHolder$$ViewBinder<T extends GohotAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.type_tv, "field 'message'");
        target.message = (TextView) finder.castView(view, R.id.type_tv, "field 'message'");
    }

    @Override
    public void unbind(T target) {
        target.message = null;
    }
}
