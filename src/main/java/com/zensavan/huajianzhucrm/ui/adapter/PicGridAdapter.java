/*
 * Shows a grid of image URLs loaded with Glide into rounded image views. Each tap opens
 * SeeMorePicAcitivity3 with the picList string from setData and a click position of 0, no matter
 * which cell was tapped. setData replaces the URL list and that string together and redraws.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.zensavan.huajianzhucrm.widget.RoundCornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class PicGridAdapter extends RecyclerView.Adapter<PicGridAdapter.viewHolder>  {
    private Context mContext;
    private List<String> listData;
    /**
     * Handed unchanged to the viewer activity. It remains null until setData is called.
     */
    private String picList;

    public PicGridAdapter(Context context,List<String> list){
        mContext = context;
        listData = list;
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_grid_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        Glide.with(mContext).load(listData.get(position)).into(holder.img);

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picList);
                    // Fixed at 0, so the viewer is not told which cell was tapped.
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
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
