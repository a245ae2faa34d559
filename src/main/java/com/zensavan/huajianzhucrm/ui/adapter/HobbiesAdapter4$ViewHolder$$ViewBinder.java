/*
 * Binds HobbiesAdapter4.ViewHolder's back field to the required back view as a
 * RadiusRelativeLayout, and message to the message view as a TextView, finding and casting each by
 * id. unbind sets both fields to null so the holder drops its view references.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.widget.wheeldate.RadiusRelativeLayout;

public class HobbiesAdapter4$ViewHolder$$ViewBinder<T extends HobbiesAdapter4.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = (RadiusRelativeLayout) finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.message, "field 'message'");
        target.message = (TextView) finder.castView(view, R.id.message, "field 'message'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.message = null;
    }
}
