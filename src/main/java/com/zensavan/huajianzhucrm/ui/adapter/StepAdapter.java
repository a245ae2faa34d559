/*
 * Renders a customer's behaviour steps as rows, each with a name, a coloured status label and a
 * status icon. A row's status comes from comparing its value with the string "true". A row named
 * "免费平面图" uses its own pair of labels in place of the general pair. A tap passes the view, the
 * position and the row's name to the OnDeviceItemClickListener, then rebinds all rows. setData
 * replaces the list and also records a customer id in customerId.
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
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class StepAdapter extends RecyclerView.Adapter<StepAdapter.viewholder> {
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> listData;
    private Context mContext;

    private OnDeviceItemClickListener onDeviceItemClickListener;

    private String customerId = "";

    public StepAdapter(Context mContext, List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> listdata) {
        this.mContext = mContext;
        this.listData = listdata;

    }

    /**
     * Replaces the list by reference, stores CustomerId and rebinds every row.
     */
    public void setData(List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> listdata, String CustomerId) {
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

        // The free floor-plan step is matched by its exact name. For this step a value of "true"
        // shows "（已下单）" in green with the complete icon, and anything else shows "（去下单）" in red
        // with the incomplete icon.
        if ("免费平面图".equals(listData.get(position).getName())) {
            if ("true".equals(listData.get(position).getValue())) {
                holder.stateTv.setText("（已下单）");
                holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
                holder.img.setImageResource(R.drawable.aicon_complete);
            } else {
                holder.stateTv.setText("（去下单）");
                holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
                holder.img.setImageResource(R.drawable.red_icon_incomplete);
            }
        } else {

            // All other steps use the same colours and icons with the general labels. For example,
            // a step whose value is "false" or null shows "（去完成）" in red.
            if ("true".equals(listData.get(position).getValue())) {
                holder.stateTv.setText("（已完成）");
                holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
                holder.img.setImageResource(R.drawable.aicon_complete);
            } else {
                holder.stateTv.setText("（去完成）");
                holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
                holder.img.setImageResource(R.drawable.red_icon_incomplete);
            }
        }

        // Each bind installs a fresh listener for the current position, so a recycled row reports
        // its new position.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read from listData when the click happens. If setData has swapped
                // the list since the bind, the name comes from the new list at the same position.
                // The listener must be set beforehand, because it is called without a null check.
                String result = listData.get(position).getName();
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();//刷新数据
            }
        });
    }

    @Override
    public int getItemCount() {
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
