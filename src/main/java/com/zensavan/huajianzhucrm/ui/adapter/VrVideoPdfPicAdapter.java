/*
 * Shows a list of media thumbnails loaded with Glide, each with a small overlay icon chosen by the
 * item's status string: no icon for "0", VR for "1", video for "2" and PDF for "3". A tap on a
 * card only goes to the listener set through setOnItemClickListener, along with the position, and
 * that listener decides what to do.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.PicBean;
import com.zensavan.huajianzhucrm.widget.RoundCornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class VrVideoPdfPicAdapter extends RecyclerView.Adapter<VrVideoPdfPicAdapter.viewHolder> {

    private List<PicBean> list;
    private Context mContext;
    private PicListAdapter64.OnItemClickListener onItemClickListener;
    /**
     * Set by setData together with the list; the constructor leaves it null.
     */
    private String picStr;

    public VrVideoPdfPicAdapter(Context context, List<PicBean> list) {
        this.list = list;
        this.mContext = context;
    }

    public void setOnItemClickListener(PicListAdapter64.OnItemClickListener onBusItemClickListener) {
        this.onItemClickListener = onBusItemClickListener;
    }

    /**
     * Replaces the list and the picture string, then redraws all rows.
     */
    public void setData(List<PicBean> mList, String picStr) {
        this.list = mList;
        this.picStr = picStr;
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_vr, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The status is compared as a string, and calling equals on the literal keeps a null
        // status from throwing. A null or unlisted status leaves the icon as the recycled holder
        // last had it.
        if ("0".equals(list.get(position).getStatus())) {
            holder.img_type.setVisibility(View.GONE);
        } else if ("1".equals(list.get(position).getStatus())) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setImageResource(R.drawable.icon_vr);
        } else if ("2".equals(list.get(position).getStatus())) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setImageResource(R.drawable.icon_video);
        } else if ("3".equals(list.get(position).getStatus())) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setImageResource(R.drawable.icon_pdf);
        }
        // Loads with no placeholder or crop options, so the image keeps Glide's default handling.
        Glide.with(mContext).load(list.get(position).getImgUrl()).into(holder.imageView);

        holder.vr_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. A listener must be set before the
                // first tap, since it is called without a null check.
                onItemClickListener.onClickItem(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        RelativeLayout vr_rl;
        RoundCornerImageView imageView;
        ImageView img_type;

        public viewHolder(View itemView) {
            super(itemView);

            vr_rl = (RelativeLayout) itemView.findViewById(R.id.vr_rl);
            imageView = (RoundCornerImageView) itemView.findViewById(R.id.iv_image);
            img_type = (ImageView) itemView.findViewById(R.id.img_type);
        }
    }

    /**
     * Declares a click callback that receives the tapped view and its position.
     */
    public interface OnItemClickListener {
        void onClickItem(View view, int position);
    }
}
