/*
 * Shows up to three follow-up images from a list of URL strings, loading each one with Glide into
 * the iv_pic view. Tapping any image opens SeeMorePicAcitivity and passes the string given to the
 * three-argument constructor as the "weChatPics" extra. The tapped position is not passed, so
 * every image opens the screen with the same extra.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.SeeMorePicAcitivity;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 描述：展示随访信息图片的适配器
 */
public class ShowFollowPicAdapter extends RecyclerView.Adapter<ShowFollowPicAdapter.ViewHolder> {

    /**
     * The context belongs to this instance and is used for image loading and for its taps.
     */
    private Context mContext;
    /**
     * Image URLs, one per row. Only the first three are ever bound.
     */
    private List<String> mData;
    private OnItemClickListener onItemClickListener;
    /**
     * Also per instance. The two-argument constructor leaves it null.
     */
    private String deletePic;

    public ShowFollowPicAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    public ShowFollowPicAdapter(Context context, List<String> data,String pic) {
        mContext = context;
        mData = data;
        deletePic = pic;
        LogUtils.i("pic  == " + pic);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_show_follow_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            LogUtils.i("图片 " + mData.get(position));
        // Empty or null entries are skipped, and no Glide load is started for them.
        if (!TextUtils.isEmpty(mData.get(position))){
            Glide.with(mContext).load(mData.get(position)).into(holder.ivPic);
        }
        // Copied into a local so the anonymous click listener can capture it. It is the same
        // string for every position.
        String weChatPics = deletePic;
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is started from mContext, so the new screen opens on top of whatever
                // that context belongs to.
                Intent intent = new Intent(mContext,SeeMorePicAcitivity.class);
                intent.putExtra("weChatPics",weChatPics);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // At most three images are shown: 5 URLs give 3 rows, 2 URLs give 2, and an empty list
        // gives none.
        return mData.size() > 3 ? 3 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView ivPic;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener1) {
        onItemClickListener = onItemClickListener1;
    }
}
