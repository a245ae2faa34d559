/*
 * Shows a grid of image URLs loaded with Glide, with the layout's VR marker always hidden. Every
 * tap, whatever the row, opens SeeMorePicAcitivity3 with the picList string given to setData and a
 * click position of 0. setData swaps both the URL list and that string, then redraws.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.zensavan.huajianzhucrm.widget.RoundCornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class PicGrid64Adapter extends RecyclerView.Adapter<PicGrid64Adapter.viewHolder>  {
    private Context mContext;
    private List<String> listData;
    /**
     * Passed whole to the viewer activity. It is null until setData runs, so taps before then send
     * null.
     */
    private String picList;

    public PicGrid64Adapter(Context context,List<String> list){
        mContext = context;
        listData = list;
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_grid_view1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        Glide.with(mContext).load(listData.get(position)).into(holder.img);
        // Hidden on every bind, because this grid reuses a layout that carries the marker but
        // never shows it.
        holder.vr_img.setVisibility(View.GONE);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picList);
                    // Always 0, so the viewer is told to start at the first picture rather than
                    // the tapped one.
                    intent.putExtra("clickPosition", 0);
                    mContext.startActivity(intent);
            }
        });
    }

    public void setData(List<String> data,String mpicList){
        picList=mpicList;
        listData=data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView img;
        ImageView vr_img;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            vr_img = itemView.findViewById(R.id.vr_img);
        }
    }
}
