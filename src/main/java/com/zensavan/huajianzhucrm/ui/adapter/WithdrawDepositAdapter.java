/*
 * Binds each wallet entry to a row showing the commission in yuan, the order count and the date,
 * and turns the withdraw button on or off by the entry's isClick flag. A tap on an enabled button
 * passes the view, the row's position and the entry's trade number to the listener from
 * setOnItemClickListener. setData swaps the list reference and redraws all rows. addData appends
 * into that same list and announces only the new rows.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.WithdrawDepositBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

/**
 * Withdrawable entries of the wallet: commission, number of orders and date. The withdraw button
 * works only on rows whose isClick is "1"; it reports the row's position and trade number.
 */
public class WithdrawDepositAdapter extends RecyclerView.Adapter<WithdrawDepositAdapter.viewHolder> {
    private Context mContext;
    private List<WithdrawDepositBean.ListDTOX.ListDTO> listData;
    /**
     * Must be set before any button can be tapped, since the click handler calls it without
     * checking.
     */
    private OnDeviceItemClickListener onItemClickListener;

    public WithdrawDepositAdapter(Context context, List<WithdrawDepositBean.ListDTOX.ListDTO> list) {
        this.mContext = context;
        this.listData = list;
    }

    public void setOnItemClickListener(OnDeviceItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<WithdrawDepositBean.ListDTOX.ListDTO> data) {
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the list last given.
     */
    public void addData(List<WithdrawDepositBean.ListDTOX.ListDTO> data) {
        // Appends into the list last given, so that list must accept additions. With 5 rows and a
        // page of 10, the announced range starts at 15 − 10 = 5 and is 10 long.
        this.listData.addAll(data);
        notifyItemRangeInserted(listData.size() - data.size(), data.size());
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_deposit, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        WithdrawDepositBean.ListDTOX.ListDTO item = listData.get(position);
        holder.commission_tv.setText(item.getCommission() + "元");
        holder.count_tv.setText("共" + item.getCount() + "单");
        holder.date_tv.setText(item.getCreateDate());
        // Only the exact string "1" enables the button; null, "0" or any other value leaves it
        // disabled.
        boolean canWithdraw = "1".equals(item.getIsClick());
        // A disabled view receives no clicks, so the listener fires only for withdrawable rows.
        // State and colour are set on every bind because holders are recycled.
        holder.withdraw_tv.setEnabled(canWithdraw);
        holder.withdraw_tv.setBackgroundColor(Color.parseColor(canWithdraw ? "#006CFF" : "#C1BFCF"));
        holder.withdraw_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trade number is looked up in the list at tap time, using the position
                // captured when the row was bound.
                onItemClickListener.onClickItem(v, position, listData.get(position).getTradeNo());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView commission_tv;
        TextView count_tv;
        TextView date_tv;
        TextView withdraw_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            commission_tv = itemView.findViewById(R.id.commission_tv);
            count_tv = itemView.findViewById(R.id.count_tv);
            date_tv = itemView.findViewById(R.id.date_tv);
            withdraw_tv = itemView.findViewById(R.id.withdraw_tv);
        }
    }
}
