/*
 * Shows the same customer rows as the homepage list, but read-only. The remaining-count and
 * isOrder checks only choose the "已购买" tag, and both action buttons end up hidden on every row.
 * setData replaces the list, and addData appends to it with an insert notification.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.SalePartnersListBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class HomepageAdapter1 extends RecyclerView.Adapter<HomepageAdapter1.viewHolder>{

    private List<SalePartnersListBean.ResultDTO.ListDTO> listData;
    private Context mContext;
    /**
     * These are stored by the two setters, but no binding here attaches them to a view.
     */
    private OnDeviceItemClickListener onItemClickListener1,onItemClickListener2;


    public void setOnItemClickListener1(OnDeviceItemClickListener onItemClickListener) {
        onItemClickListener1 = onItemClickListener;
    }

    public void setOnItemClickListener2(OnDeviceItemClickListener onItemClickListener) {
        onItemClickListener2 = onItemClickListener;
    }

    public HomepageAdapter1(Context context, List<SalePartnersListBean.ResultDTO.ListDTO> lisData){
        this.mContext = context;
        this.listData = lisData;
    }
    public void setData(List<SalePartnersListBean.ResultDTO.ListDTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    /**
     * Grows the caller's list in place and notifies the range from the old size. For example, 4
     * rows plus 6 new notifies a range starting at 4 with count 6. When the list was empty before,
     * it also does a full refresh.
     */
    public void addData(List<SalePartnersListBean.ResultDTO.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        if ((listData == null ? 0 : listData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_homepage_layout,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomepageAdapter1.viewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        viewHolder.client_name.setText(listData.get(i).getName());
        viewHolder.client_phone.setText(listData.get(i).getMobilePhone());
        // Leading with the constant keeps a null count out of equals. A null count falls to the
        // isOrder check.
        if ("0".equals(listData.get(i).getRemainingNum())){
            viewHolder.add_tv.setVisibility(View.GONE);
            viewHolder.go_pay_tv.setVisibility(View.GONE);
            viewHolder.pay_type.setText("");
        }else {
            // The tag is set in every path, empty or "已购买", so a recycled holder never keeps
            // another row's tag.
            if ("0".equals(listData.get(i).getIsOrder())){
                viewHolder.pay_type.setText("");
            }else {
                viewHolder.pay_type.setText("已购买");
            }
        }
        // Runs after the branch, so both buttons stay hidden whatever the count and order state,
        // even where the branch above left them untouched.
        viewHolder.add_tv.setVisibility(View.GONE);
        viewHolder.go_pay_tv.setVisibility(View.GONE);
        viewHolder.time_tv.setText(StringUtils.timedate3(listData.get(i).getCreateDate()));
        viewHolder.number_tv.setText(listData.get(i).getRemainingNum());

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        /**
         * add_tv and go_pay_tv are still looked up, because the row layout is the one
         * HomepageAdapter uses, and they have to be hidden here.
         */
        TextView client_name,time_tv,client_phone,add_tv,go_pay_tv,pay_type,number_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            client_name = itemView.findViewById(R.id.client_name);
            pay_type = itemView.findViewById(R.id.pay_type);
            client_phone = itemView.findViewById(R.id.client_phone);
            add_tv = itemView.findViewById(R.id.add_tv);
            go_pay_tv = itemView.findViewById(R.id.go_pay_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            number_tv = itemView.findViewById(R.id.number_tv);
        }
    }
}
