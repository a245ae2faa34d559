/*
 * Lists design-log entries in a RecyclerView, showing each entry's name, a completion label and a
 * design-status label, with a 查看 link that is active only on completed entries. Tapping that link
 * passes the entry's order-design id and design type to the nested OnDeviceItemClickListener,
 * which must be set through setClickListener beforehand. Data comes from the constructor or
 * setData and is read by position on every bind.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DesignLogBean;

import java.util.List;

public class KindReconmendAdapter extends RecyclerView.Adapter<KindReconmendAdapter.viewHolder>{
    private Context mContext;
    private List<DesignLogBean.ResultDTO.DegsinlistDTO.ListDTO> listData;
    private OnDeviceItemClickListener onClickListener;

    /**
     * Stores the listener and hands the same object back, so the caller can keep a reference in
     * one expression.
     */
    public OnDeviceItemClickListener setClickListener(OnDeviceItemClickListener clickListener) {
        this.onClickListener=clickListener;
        return clickListener;
    }

    public KindReconmendAdapter(Context context, List<DesignLogBean.ResultDTO.DegsinlistDTO.ListDTO> listdata) {
        this.mContext=context;
        this.listData=listdata;
    }
    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_kind_recommend, parent, false));
    }
    @Override
    public void onBindViewHolder(viewHolder holder,@SuppressLint("RecyclerView") int position) {
        holder.item_number_tv.setText(listData.get(position).getName());
        // Only the status "完成" enables the link, and in that case the status text itself is shown;
        // any other status, null included, shows grey "未完成" and an empty, disabled link.
        if ("完成".equals(listData.get(position).getStatus())){
            holder.item_location_tv.setText(listData.get(position).getStatus());
            holder.item_location_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.item_status_tv.setText("查看");
            holder.item_status_tv.setClickable(true);
            holder.item_status_tv.setEnabled(true);
        }else {
            holder.item_location_tv.setText("未完成");
            holder.item_location_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.item_status_tv.setText("");
            holder.item_status_tv.setClickable(false);
            holder.item_status_tv.setEnabled(false);
        }

        // Design status maps to three known labels, each with its own colour; any other value
        // blanks the text and leaves whatever colour the view already had.
        if ("同意".equals(listData.get(position).getDesginStatus())){
            holder.item_price_tv.setText("同意");
            holder.item_price_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }else if ("未完成".equals(listData.get(position).getDesginStatus())){
            holder.item_price_tv.setText("未完成");
            holder.item_price_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }else if ("未反馈".equals(listData.get(position).getDesginStatus())){
            holder.item_price_tv.setText("未反馈");
            holder.item_price_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        }else {
            holder.item_price_tv.setText("");
        }
        // The listener is attached on every row, but a disabled view does not fire click
        // listeners, so only completed rows report taps; the getOrderDegsinId value travels in the
        // customerId argument.
        holder.item_status_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String desginType=listData.get(position).getDesginType();
                String customerId=listData.get(position).getOrderDegsinId();
                onClickListener.onClickItem(view, position, customerId,desginType);
            }
        });
    }
    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setData(List<DesignLogBean.ResultDTO.DegsinlistDTO.ListDTO> listdata){
        this.listData=listdata;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder{
        TextView item_location_tv,item_number_tv,item_price_tv,item_status_tv;
        public viewHolder(View itemView) {
            super(itemView);
            item_number_tv = itemView.findViewById(R.id.item_number_tv);
            item_location_tv = itemView.findViewById(R.id.item_location_tv);
            item_price_tv = itemView.findViewById(R.id.item_price_tv);
            item_status_tv = itemView.findViewById(R.id.item_status_tv);
        }
    }
    /**
     * Callback for the 查看 link; the third argument carries the entry's order-design id and the
     * fourth its design type.
     */
    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position,String customerId,String desginType);
    }
}
