/*
 * Shows funds waiting to be returned: procedure name, "+" amount and a coloured payment method.
 * Whether dividendCompletedDate is empty picks between two layouts. An empty date shows a freeze
 * start time taken from payDate and the remaining-days block; a set date shows the return time and
 * hides that block. setData swaps the list reference and redraws all rows.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.FinanceWalletDetailEntity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

// 待回流
public class CapitalFlowDetilsAdapter3 extends RecyclerView.Adapter<CapitalFlowDetilsAdapter3.viewHolder> {
    private List<FinanceWalletDetailEntity.ReturnedListDTO.ListDTOXXX> listData;
    private Context mContext;

    public CapitalFlowDetilsAdapter3(Context context, List<FinanceWalletDetailEntity.ReturnedListDTO.ListDTOXXX> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    /**
     * The list is stored as given, with no copy. It must not be null, because getItemCount reads
     * its size.
     */
    public void setData(List<FinanceWalletDetailEntity.ReturnedListDTO.ListDTOXXX> data) {
        listData = data;
        notifyDataSetChanged();
    }

    @Override
    public CapitalFlowDetilsAdapter3.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_capital_flow3, parent, false));
    }

    @Override
    public void onBindViewHolder(CapitalFlowDetilsAdapter3.viewHolder holder, int position) {
        holder.tv1.setText(listData.get(position).getProcedureName());
        holder.tv2.setText("+" + listData.get(position).getPrice());
        holder.tv3.setText(listData.get(position).getPaymentMethod());
        // Only an exact "微信" gets green; any other method, null included, gets blue.
        if ("微信".equals(listData.get(position).getPaymentMethod())) {
            holder.tv3.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
        } else {
            holder.tv3.setTextColor(mContext.getResources().getColor(R.color.color_06B4FD));
        }
        // An empty completion date means the funds are still frozen, so the label reads "开始冻结时间："
        // and the time comes from payDate.
        if (TextUtils.isEmpty(listData.get(position).getDividendCompletedDate())) {
            holder.tv4.setText("开始冻结时间：");
            String time = StringUtils.timedate3(listData.get(position).getPayDate());
            holder.tv5.setText(time);
            holder.time_remaining_ly.setVisibility(View.VISIBLE);

        } else {
            holder.tv4.setText("回流时间：");
            // Once returned, the remaining-days block is hidden and the completion date is shown
            // instead.
            holder.time_remaining_ly.setVisibility(View.GONE);
            String time = StringUtils.timedate3(listData.get(position).getDividendCompletedDate());
            holder.tv5.setText(time);
        }
        // Set on every bind, even while its block is hidden, so a remainder of 5 shows "5天".
        holder.tv6.setText(listData.get(position).getRemainder() + "天");
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3, tv4, tv5, tv6;
        LinearLayout time_remaining_ly;

        public viewHolder(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
            time_remaining_ly = itemView.findViewById(R.id.time_remaining_ly);
        }
    }
}
