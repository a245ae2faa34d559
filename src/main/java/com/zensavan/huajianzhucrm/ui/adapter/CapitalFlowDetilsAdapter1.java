/*
 * Shows received payment rows. Each row holds a procedure name, a "+" amount, a payment method
 * coloured by whether it equals "微信", an order code shown after "/", and the pay date or "-".
 * setData swaps the list reference and redraws everything.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.FinanceWalletDetailEntity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class CapitalFlowDetilsAdapter1 extends RecyclerView.Adapter<CapitalFlowDetilsAdapter1.viewHolder> {
    private List<FinanceWalletDetailEntity.ReceivedPaymentListDTO.ListDTOXX> listData;
    private Context mContext;

    public CapitalFlowDetilsAdapter1(Context context, List<FinanceWalletDetailEntity.ReceivedPaymentListDTO.ListDTOXX> listdata) {
        this.listData = listdata;
        this.mContext = context;
    }

    /**
     * The list is stored as given, with no copy. It must not be null, because getItemCount calls
     * size on it.
     */
    public void setData(List<FinanceWalletDetailEntity.ReceivedPaymentListDTO.ListDTOXX> data) {
        listData = data;
        notifyDataSetChanged();
    }

    @Override
    public CapitalFlowDetilsAdapter1.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CapitalFlowDetilsAdapter1.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_capital_flow1, parent, false));
    }

    @Override
    public void onBindViewHolder(CapitalFlowDetilsAdapter1.viewHolder holder, int position) {
        holder.tv1.setText(listData.get(position).getProcedureName());
        // The amount is joined after "+", so a price of 250 shows "+250".
        holder.tv2.setText("+" + listData.get(position).getPrice());
        // When there is no payment method, it shows "-" and the order code stays blank instead of
        // appearing as "/code". This branch restores tv3's default colour.
        if (TextUtils.isEmpty(listData.get(position).getPaymentMethod())) {
            holder.tv3.setText("-");
            holder.tv3.setTextColor(holder.tv3DefaultColors);
            holder.tv4.setText("");
        } else {
            holder.tv3.setText(listData.get(position).getPaymentMethod());
            // Only an exact "微信" turns green; any other non-empty method turns blue.
            if ("微信".equals(listData.get(position).getPaymentMethod())) {
                holder.tv3.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            } else {
                holder.tv3.setTextColor(mContext.getResources().getColor(R.color.color_06B4FD));
            }
            holder.tv4.setText("/" + listData.get(position).getOrderCode());
        }
        // An empty or null pay date shows "-"; otherwise StringUtils.timedate3 formats it.
        if (TextUtils.isEmpty(listData.get(position).getPayDate())) {
            holder.tv5.setText("-");
        } else {
            String payDate = StringUtils.timedate3(listData.get(position).getPayDate());
            holder.tv5.setText(payDate);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3, tv4, tv5;
        /**
         * Captured at creation, before any bind changes the colour, so the empty-method branch can
         * undo a green or blue left on a recycled holder.
         */
        ColorStateList tv3DefaultColors;

        public viewHolder(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv3DefaultColors = tv3.getTextColors();
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
        }
    }
}
