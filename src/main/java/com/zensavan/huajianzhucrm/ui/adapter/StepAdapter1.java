/*
 * Renders the steps of an item detail as rows, each with a name, a status label and an icon, using
 * the same row layout as StepAdapter. A value equal to "true" shows "（已完成）" in green with the
 * complete icon; anything else shows "（未完成）" in red with the incomplete icon. A tap passes the
 * view, the position and the step name to the OnDeviceItemClickListener, then rebinds all rows.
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
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class StepAdapter1 extends RecyclerView.Adapter<StepAdapter1.viewholder> {
    private List<ItemDetailBean.DetailDTO.BhListDTO> listData;
    private Context mContext;

    private OnDeviceItemClickListener onDeviceItemClickListener;

    private String customerId = "";

    public StepAdapter1(Context mContext, List<ItemDetailBean.DetailDTO.BhListDTO> listdata) {
        this.mContext = mContext;
        this.listData = listdata;

    }

    /**
     * Swaps the list by reference, records the id in customerId and rebinds every row.
     */
    public void setData(List<ItemDetailBean.DetailDTO.BhListDTO> listdata, String CustomerId) {
        this.listData = listdata;
        this.customerId = CustomerId;
        notifyDataSetChanged();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_step, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(viewholder holder, final int position) {
        holder.nameTv.setText(listData.get(position).getName());
        // This is an exact string match, so "TRUE", null or any other value falls into the
        // unfinished branch. Each branch sets the text, the colour and the icon, so recycled
        // holders carry nothing over.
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
                // The name is read from the current list when the click happens. The listener must
                // be set beforehand, because it is called without a null check.
                String result = listData.get(position).getName();
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();//刷新数据
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count always follows the list that is current at the time, so setData must be
        // used to change the list before the rows are rebound.
        return listData.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        LinearLayout item_view;
        TextView nameTv;
        TextView stateTv;
        ImageView img;

        public viewholder(View itemView) {
            super(itemView);

            item_view = itemView.findViewById(R.id.item_view);
            nameTv = itemView.findViewById(R.id.item_name_tv);
            stateTv = itemView.findViewById(R.id.item_state_tv);
            img = itemView.findViewById(R.id.item_state_img);

        }
    }
}
