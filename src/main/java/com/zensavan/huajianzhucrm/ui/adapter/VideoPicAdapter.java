/*
 * Shows image thumbnails loaded with Glide and marks video entries with a play icon. A status of
 * "0" means a picture: tapping it opens SeeMorePicAcitivity3 with every picture in picStr,
 * starting from the first. Any other status opens VideoActivity with the entry's video URL.
 * setData supplies both the entries and picStr, so it has to run before a picture is tapped.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.PicBean;
import com.zensavan.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.zensavan.huajianzhucrm.ui.activity.VideoActivity;
import com.zensavan.huajianzhucrm.widget.RoundCornerImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VideoPicAdapter extends RecyclerView.Adapter<VideoPicAdapter.viewHolder> {
    private List<PicBean> list;
    private Context mContext;

    /**
     * Picture list string split by "|", set by setData; the whole set goes to the picture viewer
     * whichever picture is tapped.
     */
    private String picStr;
    private PicListAdapter64.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClickItem(View v, int position);
    }

    public void setOnItemClickListener(PicListAdapter64.OnItemClickListener onBusItemClickListener) {
        this.onItemClickListener = onBusItemClickListener;
    }

    public VideoPicAdapter(Context context, List<PicBean> mList) {
        this.list = mList;
        this.mContext = context;
    }

    public void setData(List<PicBean> mList, String imgstr) {
        this.list = mList;
        this.picStr = imgstr;
        notifyDataSetChanged();
    }
    @Override
    public VideoPicAdapter.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_video, parent, false));
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Only the exact string "0" hides the video badge; any other status, null included, shows
        // icon_video.
        if ("0". equals(list.get(position).getStatus())) {
            holder.img_type.setVisibility(View.GONE);
        } else {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setImageResource(R.drawable.icon_video);
        }

        String imgUrl = list.get(position).getImgUrl();
        Log.d("img---->", "" + imgUrl);

        // centerCrop fills the rounded view and pic_moren shows until Glide finishes loading;
        // into() also cancels an earlier request still pending on a recycled view.
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.pic_moren);

        Glide.with(mContext)
                .load(imgUrl)
                .apply(requestOptions)
                .into(holder.imageView);

        holder.vr_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the same status as the badge, so what the tap opens matches the icon
                // shown.
                if ("0".equals(list.get(position).getStatus())) {
                    // replaceAll takes a regex in which a bare pipe means alternation, so the pipe
                    // is escaped; "a.jpg|b.jpg" becomes "a.jpg,b.jpg".
                    String picString = picStr.replaceAll("\\|", ",");

                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picString);
                    // The viewer opens at index 0, not at this item's position.
                    intent.putExtra("clickPosition", 0);
                    mContext.startActivity(intent);
                } else {
                    Intent intoVideo = new Intent(mContext, VideoActivity.class);
                    intoVideo.putExtra("videoUrl", list.get(position).getUrlStr());
                    mContext.startActivity(intoVideo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView imageView;

        ImageView img_type;

        RelativeLayout vr_rl;

        public viewHolder(View itemView) {
            super(itemView);

            vr_rl = itemView.findViewById(R.id.vr_rl);
            imageView = itemView.findViewById(R.id.iv_image);
            img_type = itemView.findViewById(R.id.img_type);
        }
    }
}
