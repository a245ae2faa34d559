/*
 * Renders a customer's car usage records as one text line per CarRecordsDTO. setData swaps the
 * list reference and redraws every row. The rows have no click handling.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class AutomobilistAdapter extends RecyclerView.Adapter<AutomobilistAdapter.viewholder> {
    private Context mContext;
    private List<CustomerDetailBean.CarRecordsDTO> listData;

    public AutomobilistAdapter(Context context, List<CustomerDetailBean.CarRecordsDTO> listdata) {
        this.mContext=context;
        this.listData=listdata;
    }
    public void setData(List<CustomerDetailBean.CarRecordsDTO> listdata) {
        this.listData =listdata;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_detail_automobilist with the parent's context.
        return new viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_automobilist,parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        // The pieces are joined with no separators between them. The order is creator, creation
        // date (timedate5 format), car number, the 使用时间 label, start and end times (timedate4
        // format) separated by a dash, then a closing 点. The StringUtils formatters decide how
        // each date reads.
        String username =listData.get(position).getCreateByUser();
        String time = StringUtils.timedate5(listData.get(position).getCreateDate());
        String centent=listData.get(position).getCarNumber();
        String time1 =StringUtils.timedate4(listData.get(position).getStartCarDate());
        String time2 =StringUtils.timedate4(listData.get(position).getEndCarDate());
        holder.contentTv.setText(username+time+centent+"使用时间"+time1+"-"+time2+"点");
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewholder  extends RecyclerView.ViewHolder{
        TextView contentTv;
        public viewholder(@NonNull View itemView) {
            super(itemView);
            contentTv=itemView.findViewById(R.id.content_tv);
        }
    }
}
