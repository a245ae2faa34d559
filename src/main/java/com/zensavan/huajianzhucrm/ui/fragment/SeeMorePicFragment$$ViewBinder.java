/*
 * Binds the ivImage view of a SeeMorePicFragment after the parent's bindings by looking up
 * R.id.iv_image in the source and casting it into the field. unbind clears the parent's views
 * first and then nulls ivImage.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.github.chrisbanes.photoview.PhotoView;

public class SeeMorePicFragment$$ViewBinder<T extends SeeMorePicFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.ivImage = null;
    }
}
