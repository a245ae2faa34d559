/*
 * Shows a list of named steps, each marked done or not done with a colored label and icon, and
 * passes row taps to an OnDeviceItemClickListener. The list arrives through the constructor or
 * setData, which replaces it and redraws every row. The view holder finds each row's views once,
 * and onBindViewHolder fills them.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class StepAdapter2 extends RecyclerView.Adapter<StepAdapter2.viewholder>{
    private Context mContext;
    private List<ItemDetailBean2.BhListDTO> listData;
    private String customerId="";
    public StepAdapter2(Context context, List<ItemDetailBean2.BhListDTO> listdata){
        this.mContext = context;
        this.listData = listdata;
    }
    /**
     * Keeps the caller's list reference instead of copying it, so later edits to that list appear
     * on the next redraw.
     */
    public void setData(List<ItemDetailBean2.BhListDTO> listdata,String CustomerId){
        listData = listdata;
        customerId = CustomerId;
        notifyDataSetChanged();
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    /**
     * Set this before any row can be tapped, because the click handler calls the listener without
     * checking for null.
     */
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }


    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_step,parent,false));
    }
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(viewholder holder, @SuppressLint("RecyclerView") int position) {
        holder.nameTv.setText(listData.get(position).getName());
        // Only the exact string "true" counts as done; null, "false", "TRUE" or any other value
        // takes the not-done branch. Both branches set the text, color and icon, so a recycled row
        // keeps nothing from the step it showed before.
        if("true".equals(listData.get(position).getValue())){
            holder.stateTv.setText("（已完成）");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            holder.img.setImageResource(R.drawable.aicon_complete);
        }else {
            holder.stateTv.setText("（未完成）");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
            holder.img.setImageResource(R.drawable.red_icon_incomplete);
        }
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the name at the position captured when the row was bound. The listener
                // gets the view, that position and the step name, and then every row is rebound.
                String result = listData.get(position).getName();
                onDeviceItemClickListener.onClickItem(v, position,result);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    /**
     * Holds the row views looked up by id in item_detail_step, once per inflated row.
     */
    public class viewholder extends RecyclerView.ViewHolder{
        TextView nameTv,stateTv;
        ImageView img;
        LinearLayout item_view;
        public viewholder(View itemView) {
            super(itemView);
            item_view = itemView.findViewById(R.id.item_view);
            nameTv = itemView.findViewById(R.id.item_name_tv);
            stateTv = itemView.findViewById(R.id.item_state_tv);
            img =itemView.findViewById(R.id.item_state_img);
        }
    }
}
