/*
 * Shows pending payouts, one row per item, each with its procedure name above a nested vertical
 * list of commission entries. The inner Adapter is a non-static inner class, so it uses the outer
 * mContext for inflation, colours and the dialog. A "查看" tap opens a dialog through DialogUtils
 * with the entry's nickname and open id. Both adapters store lists by reference and call size on
 * them, so neither list may be null.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.FinanceWalletDetailEntity;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

// 待发放
public class CapitalFlowDetilsAdapter2 extends RecyclerView.Adapter<CapitalFlowDetilsAdapter2.viewHolder> {
    private List<FinanceWalletDetailEntity.ToBePaidListDTO.ListDTOXXXX> listData;
    /**
     * Overwritten on each bind with the current row's commission list, so it holds only the row
     * bound last.
     */
    private List<FinanceWalletDetailEntity.ToBePaidListDTO.ListDTOXXXX.CommissionListDTO> comList;
    private Context mContext;

    public CapitalFlowDetilsAdapter2(Context context, List<FinanceWalletDetailEntity.ToBePaidListDTO.ListDTOXXXX> listdata) {
        this.listData = listdata;
        this.mContext = context;
    }

    public void setData(List<FinanceWalletDetailEntity.ToBePaidListDTO.ListDTOXXXX> data) {
        listData = data;
        notifyDataSetChanged();
    }

    @Override
    public CapitalFlowDetilsAdapter2.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CapitalFlowDetilsAdapter2.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_capital_flow2, parent, false));
    }

    @Override
    public void onBindViewHolder(CapitalFlowDetilsAdapter2.viewHolder holder, int position) {
        holder.tv1.setText(listData.get(position).getProcedureName());
        // A new inner adapter and LinearLayoutManager are made on every bind, so recycled rows
        // never show an earlier row's commissions. The setData call that follows hands over the
        // same list again and notifies.
        comList = listData.get(position).getCommissionList();
        Adapter adapter = new Adapter(comList);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recyclerView.setAdapter(adapter);
        adapter.setData(comList);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv1;
        RecyclerView recyclerView;


        public viewHolder(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Binds the commission entries of one pending item. It lives inside the outer adapter and
     * reads its mContext.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {
        private List<FinanceWalletDetailEntity.ToBePaidListDTO.ListDTOXXXX.CommissionListDTO> commisslistData;

        public Adapter(List<FinanceWalletDetailEntity.ToBePaidListDTO.ListDTOXXXX.CommissionListDTO> data) {
            this.commisslistData = data;
        }

        public void setData(List<FinanceWalletDetailEntity.ToBePaidListDTO.ListDTOXXXX.CommissionListDTO> data) {
            commisslistData = data;
            notifyDataSetChanged();
        }

        @Override
        public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Adapter.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_capital_flow_list, parent, false));
        }

        @Override
        public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tv2.setText(commisslistData.get(position).getUserName());
            // Shows the type inside brackets; type 2 gives "(类别2)".
            holder.tv3.setText("(类别" + commisslistData.get(position).getType() + ")");
            // The commission is shown after "-" as an outgoing amount, so 30 shows "-30".
            holder.tv4.setText("-" + commisslistData.get(position).getCommission());
            holder.tv5.setText(commisslistData.get(position).getWxOpenId());
            holder.tv6.setText(commisslistData.get(position).getPaymentMethod());
            // An exact "微信" method is green; anything else, including null, is blue.
            if ("微信".equals(commisslistData.get(position).getPaymentMethod())) {
                holder.tv6.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            } else {
                holder.tv6.setTextColor(mContext.getResources().getColor(R.color.color_06B4FD));
            }
            // Without an order id, "-" is shown and the "查看" label is blanked. Otherwise the id
            // and the label are shown.
            if (TextUtils.isEmpty(commisslistData.get(position).getOrderId())) {
                holder.tv7.setText("-");
                holder.see_more_tv.setText("");
            } else {
                holder.tv7.setText(commisslistData.get(position).getOrderId());
                holder.see_more_tv.setText("查看");
            }
            // An empty withdrawal date shows "-"; otherwise timedate3 formats it.
            if (TextUtils.isEmpty(commisslistData.get(position).getWithdrawalDate())) {
                holder.tv8.setText("-");
            } else {
                String adate =  StringUtils.timedate3(commisslistData.get(position).getWithdrawalDate());
                holder.tv8.setText(adate);
            }
            // The listener uses the position captured at bind time, which the SuppressLint on the
            // parameter allows. The list changes only through setData, which rebinds all rows.
            holder.see_more_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = commisslistData.get(position).getWxNickName();
                    String id = commisslistData.get(position).getWxOpenId();
                    // mContext is cast to Activity here, so the outer adapter must be built with
                    // an Activity, or this tap throws ClassCastException.
                    DialogUtils.showWhathDialogView((Activity) mContext, name, id);
                }
            });
        }


        @Override
        public int getItemCount() {
            return commisslistData.size();
        }

        class viewHolder extends RecyclerView.ViewHolder {
            TextView tv2, tv3, tv4, tv5, tv6, tv7, tv8, see_more_tv;

            public viewHolder(View itemView) {
                super(itemView);
                tv2 = itemView.findViewById(R.id.tv2);
                tv3 = itemView.findViewById(R.id.tv3);
                tv4 = itemView.findViewById(R.id.tv4);
                tv5 = itemView.findViewById(R.id.tv5);
                tv6 = itemView.findViewById(R.id.tv6);
                tv7 = itemView.findViewById(R.id.tv7);
                tv8 = itemView.findViewById(R.id.tv8);
                see_more_tv = itemView.findViewById(R.id.see_more_tv);
            }
        }
    }

}
