/*
 * Wires up the holder's tvName field for ButterKnife: bind finds the required view with id tv_name
 * in the source, casts it to TextView and assigns it, and unbind sets the field back to null.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;

public class SelectAreaAdapter1$ViewHolder$$ViewBinder<T extends SelectAreaAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
    }
}
