/*
 * Lists purchase order records, each row showing the buyer name, mobile phone, price followed by
 * 元, order code and creation time formatted by StringUtils.timedate3. The list can be swapped
 * whole with setListData or extended with addData. Both work on the list reference the adapter
 * holds, so that reference must be non-null before addData or any layout pass.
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
import com.zensavan.huajianzhucrm.javabean.SaleExchangeOrderListBean;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class PurchaseRecordAdapter extends RecyclerView.Adapter<PurchaseRecordAdapter.viewHolder> {
    private List<SaleExchangeOrderListBean.ResultDTO.ListDTO> listData;
    private Context mContext;

    /**
     * Takes the given list itself, not a copy, and rebinds every row.
     */
    public void setListData(List<SaleExchangeOrderListBean.ResultDTO.ListDTO> newData) {
        this.listData = newData;
        notifyDataSetChanged();
    }

    public void addData(List<SaleExchangeOrderListBean.ResultDTO.ListDTO> newData) {
        listData.addAll(newData);
        // The inserted range starts at the old size: with 10 rows and 5 new ones, items 10 to 14
        // are announced.
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        // The sizes match only when the list was empty before the append; in that case a full
        // refresh is sent as well.
        if ((listData == null ? 0 : listData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the caller's list itself, so addData appends into that same list.
     */
    public PurchaseRecordAdapter(Context context, List<SaleExchangeOrderListBean.ResultDTO.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    @NonNull
    @Override
    public PurchaseRecordAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_record, viewGroup, false);
        return new PurchaseRecordAdapter.viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseRecordAdapter.viewHolder viewHolder1, int i) {
        viewHolder1.client_name.setText(listData.get(i).getName());
        viewHolder1.client_phone.setText(listData.get(i).getMobilePhone());
        viewHolder1.price_tv.setText(listData.get(i).getPrice() + "元");
        viewHolder1.order_tv.setText(listData.get(i).getOrderCode());
        viewHolder1.time_tv.setText(StringUtils.timedate3(listData.get(i).getCreateDate()));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView client_name, client_phone, price_tv,order_tv;
        TextView time_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            client_name = itemView.findViewById(R.id.client_name);
            client_phone = itemView.findViewById(R.id.client_phone);
            price_tv = itemView.findViewById(R.id.price_tv);
            order_tv = itemView.findViewById(R.id.order_tv);
            time_tv = itemView.findViewById(R.id.time_tv);

        }
    }
}
