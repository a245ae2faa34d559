/*
 * Connects the four views that PartnerActivity marks with @Bind to their layout ids, and clears
 * them again. bind lets the parent binder attach its views first, then finds each id on the source
 * and casts it into the matching field. unbind runs the parent unbind and sets the same four
 * fields back to null.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;

public class PartnerActivity$$ViewBinder<T extends PartnerActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent binder runs first, so views declared by SwipeRefreshBaseActivity are bound
        // before these four.
        super.bind(finder, target, source);
        // Each lookup passes a text naming the target field, which the finder can use when it
        // reports a view that is missing or of the wrong type. Note that the id recyclerview1
        // fills the field recyclerView.
        View view1 = (View) finder.findRequiredView(source, R.id.finish_back_img, "field 'finish_back_img'");
        target.finish_back_img = (ImageView) finder.castView(view1, R.id.finish_back_img, "field 'finish_back_img'");
        View view2 = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = (CancelEditTextView) finder.castView(view2, R.id.et_search, "field 'etSearch'");
        View view3 = (View) finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
        target.radio_group = (RadioGroup) finder.castView(view3, R.id.radio_group, "field 'radio_group'");
        View view4 = (View) finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
        target.recyclerView = (EmptyRecyclerView) finder.castView(view4, R.id.recyclerview1, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to these views once unbinding is
        // done.
        super.unbind(target);
        target.finish_back_img = null;
        target.etSearch = null;
        target.radio_group = null;
        target.recyclerView = null;
    }
}
