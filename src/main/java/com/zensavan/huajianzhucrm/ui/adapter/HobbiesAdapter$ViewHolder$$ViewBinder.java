/*
 * Binds HobbiesAdapter.ViewHolder's back field to the required rl_bg view as a RelativeLayout, and
 * its message field to tv_tag as a TextView, finding and casting each by id. unbind sets both
 * fields back to null.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;

public class HobbiesAdapter$ViewHolder$$ViewBinder<T extends HobbiesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_bg, "field 'back'");
        target.back = (RelativeLayout) finder.castView(view, R.id.rl_bg, "field 'back'");
        view = finder.findRequiredView(source, R.id.tv_tag, "field 'message'");
        target.message = (TextView) finder.castView(view, R.id.tv_tag, "field 'message'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.message = null;
    }
}
