/*
 * Shows picture URLs in a grid and, when a VR URL is present, a VR marker on the first cell only.
 * Tapping that marker opens URLDetailActivity with a DiscoveryEntity.ListBean whose share URL is
 * the VR URL. Tapping any picture forwards its position to the OnItemClickListener. setData
 * replaces the VR URL and picture list together and redraws, and the row count follows the picture
 * list.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DiscoveryEntity;
import com.zensavan.huajianzhucrm.javabean.DrawaingBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.URLDetailActivity;
import com.zensavan.huajianzhucrm.widget.RoundCornerImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PicGridAdapter1 extends RecyclerView.Adapter<PicGridAdapter1.viewHolder> {
    private Context mContext;
    private List<String> picList ;
    private OnItemClickListener onItemClickListener;
    private List<DrawaingBean.ObjDTO.DrawingListDTO> listData;
    private List<String> listPic = new ArrayList<>();
    private String[] split;
    /**
     * An empty or null value means no cell shows the VR marker.
     */
    private String vrUrl = "";


    public PicGridAdapter1(Context context,String vrUrl,List<String> mpicList) {
        mContext = context;
        picList=mpicList;
        this.vrUrl = vrUrl;
    }

    public void setOnItemClickListener(OnItemClickListener onBusItemClickListener) {
        this.onItemClickListener = onBusItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_grid_view1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        Glide.with(mContext).load(picList.get(position)).into(holder.img);
        // Visibility is set in every branch because recycled holders keep their old state. Without
        // the else branches, cell 0's visible marker could reappear on a reused cell 5.
        if (TextUtils.isEmpty(vrUrl)){
            holder.vrImg.setVisibility(View.GONE);
        }else {
            if (position==0){
                holder.vrImg.setVisibility(View.VISIBLE);
            }else {
                holder.vrImg.setVisibility(View.GONE);
            }
        }

        holder.vrImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only cell 0 can show the marker, so this guard repeats that rule for the click.
                if (position==0){
                    Intent intent = new Intent(mContext, URLDetailActivity.class);
                    // The VR URL travels as the bean's share URL, with "vr全景" in both title
                    // fields, under the "value" extra.
                    DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                    lb.setTopicName("vr全景");
                    lb.setTopicSubtitle("vr全景");
                    lb.setShareUrl(vrUrl);
                    intent.putExtra("value", lb);
                    mContext.startActivity(intent);
                }
            }
        });


        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so a listener has to be set through
                // setOnItemClickListener before any picture is tapped.
                onItemClickListener.onClickItem(v,position);
            }
        });
    }

    public void setData(String vrUrl,List<String> mpicList) {
        picList=mpicList;
        this.vrUrl = vrUrl;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Sized by picList, so the list given to the constructor or to setData must not be null.
        return picList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView img;
        ImageView vrImg;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            vrImg = itemView.findViewById(R.id.vr_img);
        }
    }
}
