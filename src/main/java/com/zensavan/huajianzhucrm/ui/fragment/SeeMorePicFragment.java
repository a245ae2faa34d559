/*
 * Shows one image in a zoomable PhotoView. The image URL comes from the fragment arguments under
 * "imageUrl", and createView loads it with Glide once the layout's views are bound.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

public class SeeMorePicFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.iv_image)
    PhotoView ivImage;

    private String imageUrl = "";

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        // The arguments bundle must be set before the view is created; if the key is missing,
        // getString gives null instead of the empty default.
        imageUrl = this.getArguments().getString("imageUrl");

        // Glide loads in the background and is tied to the host activity, so the image appears
        // after createView has returned.
        Glide.with(this.getActivity()).load(imageUrl).into(ivImage);
        ivImage.setScaleType(ImageView.ScaleType.MATRIX);
        ivImage.setAdjustViewBounds(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_pic;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
