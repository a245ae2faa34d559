/*
 * Lists sale exchange orders, showing each buyer's name, phone, creation time and buy count. Each
 * row has a call text that dials the buyer. setData replaces the list reference, and addData
 * extends the list in place for paging. Both send the matching RecyclerView notifications so the
 * rows redraw.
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
import com.zensavan.huajianzhucrm.javabean.SaleExchangeOrderListBean;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class AlreadyPayAdapter extends RecyclerView.Adapter<AlreadyPayAdapter.viewHolder> {
    private Context mContext;
    private List<SaleExchangeOrderListBean.ResultDTO.ListDTO> listData;

    public AlreadyPayAdapter(Context context,  List<SaleExchangeOrderListBean.ResultDTO.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }
    /**
     * Swaps the reference, so later addData calls append to the list passed here.
     */
    public void setData(List<SaleExchangeOrderListBean.ResultDTO.ListDTO>listdata) {
        this.listData = listdata;

        notifyDataSetChanged();
    }
    /**
     * Inserts the new items at the tail. With 20 held and 10 new, the list grows to 30 and the
     * insert starts at 30 - 10 = 20 with count 10. If the list was empty before the call, its size
     * equals newData.size() and the whole list is refreshed too.
     */
    public void addData(List<SaleExchangeOrderListBean.ResultDTO.ListDTO> newData) {
        this.listData.addAll(newData);
        notifyItemRangeInserted(this.listData.size() - newData.size(), newData.size());
        if ((listData == null ? 0 : listData.size()) ==  newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_already_pay, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.client_name.setText(listData.get(position).getName());
        holder.client_phone.setText(listData.get(position).getMobilePhone());
        holder.time_tv.setText(StringUtils.timedate3(listData.get(position).getCreateDate()));
        // Builds the count label around getBuyNum(); for example, a buy count of 3 gives 共3人购买.
        holder.number_tv.setText("共"+listData.get(position).getBuyNum()+"人购买");
        // At tap time, the phone is read from the bound position and passed directly to
        // AppHelper.callPhone.
        holder.call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.callPhone(listData.get(position).getMobilePhone());
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Caches the five TextViews of item_already_pay so onBindViewHolder can reuse them.
     */
    public class viewHolder extends RecyclerView.ViewHolder{
        TextView client_name,client_phone,time_tv,number_tv,call_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            client_name = (TextView) itemView.findViewById(R.id.client_name);
            client_phone = (TextView) itemView.findViewById(R.id.client_phone);
            time_tv = (TextView) itemView.findViewById(R.id.time_tv);
            number_tv = (TextView) itemView.findViewById(R.id.number_tv);
            call_tv = (TextView) itemView.findViewById(R.id.call_tv);
        }
    }
}
