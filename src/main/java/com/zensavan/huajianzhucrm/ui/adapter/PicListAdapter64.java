/*
 * Shows each URL of the list as a thumbnail in one cell inflated from item_pic_list64, loading it
 * with Glide, and reports taps on the image to an optional listener with the cell's position. The
 * list is held by reference, not copied. setData replaces it and rebinds every cell.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zensavan.huajianzhucrm.R;

import java.util.List;

/**
 * Pictures given by URL as 64dp thumbnails, for rows and small grids. A tap reports the picture's position; the screens open the
 * picture viewer there.
 */
public class PicListAdapter64 extends RecyclerView.Adapter<PicListAdapter64.viewHolder> {
    private Context mContext;
    private List<String> listData;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClickItem(View v, int position);
    }

    public PicListAdapter64(Context context, List<String> list) {
        this.mContext = context;
        this.listData = list;
    }

    /**
     * Swaps in the new list and redraws every thumbnail; a null list would fail later in
     * getItemCount.
     */
    public void setData(List<String> data) {
        this.listData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The thumbnail size comes from the item_pic_list64 layout, not from code here.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_list64, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Because the load is tied to the image view, a recycled cell's earlier request gives way
        // to this position's URL.
        Glide.with(mContext).load(listData.get(position)).into(holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnItemClickListener has given a listener.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
