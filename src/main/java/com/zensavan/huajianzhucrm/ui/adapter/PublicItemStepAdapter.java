/*
 * Shows a checklist of steps, each with its name and a completed or incomplete label, colour and
 * icon. A tap on a row passes the step name to the registered listener and then refreshes the
 * whole list, so any state the listener changed is shown.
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
import com.zensavan.huajianzhucrm.javabean.AListDTO;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class PublicItemStepAdapter extends RecyclerView.Adapter<PublicItemStepAdapter.viewholder> {
    private Context mContext;
    private List<AListDTO> listData;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    public PublicItemStepAdapter(Context context, List<AListDTO> listdata) {
        mContext = context;
        listData = listdata;
    }
    /**
     * Swaps in the caller's list, stores CustomerId in the customerId field, then redraws all
     * rows.
     */
    public void setData(List<AListDTO> listdata,String CustomerId) {
        listData = listdata;
        customerId=CustomerId;
        notifyDataSetChanged();
    }
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_step, parent, false));
    }

    @Override
    public void onBindViewHolder(viewholder holder, @SuppressLint("RecyclerView") int position) {
        holder.nameTv.setText(listData.get(position).getName());
        // Only the exact string "true" counts as complete; "false", null or any other value shows
        // the red incomplete style and icon.
        if ("true".equals(listData.get(position).getValue())) {
            holder.stateTv.setText("（已完成）");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            holder.img.setImageResource(R.drawable.aicon_complete);
        } else {
            holder.stateTv.setText("（未完成）");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
            holder.img.setImageResource(R.drawable.red_icon_incomplete);
        }

        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result =  listData.get(position).getName();
                // The listener must already be set, because it is called without a null check. The
                // full refresh afterwards redraws every row.
                onDeviceItemClickListener.onClickItem(v,position,result);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
  private  String customerId="";
    public class viewholder extends RecyclerView.ViewHolder {
        TextView nameTv, stateTv;
        ImageView img;

        LinearLayout item_view;
        public viewholder(View itemView) {
            super(itemView);

            item_view = itemView.findViewById(R.id.item_view);
            nameTv = itemView.findViewById(R.id.item_name_tv);
            stateTv = itemView.findViewById(R.id.item_state_tv);
            img = itemView.findViewById(R.id.item_state_img);
        }
    }



}
