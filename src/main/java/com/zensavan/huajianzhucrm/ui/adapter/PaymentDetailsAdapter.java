/*
 * Shows payment-order detail groups. Each row holds a name, an area, a unit price and a total
 * price, each shown only when positive, plus a nested list of sub-processes with their durations.
 * onBindViewHolder fills the outer row, then builds a new Adapter2 with a vertical
 * LinearLayoutManager over that group's list. Every bind therefore replaces the nested adapter
 * instead of reusing the one a recycled view held. The inner adapter inflates its rows through the
 * outer adapter's mContext.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.GeneratePaymentOrderBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PaymentDetailsAdapter extends RecyclerView.Adapter<PaymentDetailsAdapter.viewHolder> {
    private Context mContext;
    /**
     * The constructor and setData keep the caller's list rather than a copy, and getItemCount
     * reads its size directly.
     */
    private List<GeneratePaymentOrderBean.PaymentDetailsDTO> listData;
    private OnItemClickListener onClickListener;

    public OnItemClickListener setClickListener(OnItemClickListener clickListener) {
        onClickListener = clickListener;
        return clickListener;
    }

    public PaymentDetailsAdapter(Context mContext, List<GeneratePaymentOrderBean.PaymentDetailsDTO> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }

    public void setData(List<GeneratePaymentOrderBean.PaymentDetailsDTO> Data) {
        this.listData = Data;
        notifyDataSetChanged();
    }

    /**
     * Holds the sub-list of whichever row was bound most recently. It is overwritten on each bind
     * and handed straight to that row's new inner adapter.
     */
    private List<GeneratePaymentOrderBean.PaymentDetailsDTO.ListDTO> listDtos = new ArrayList<>();


    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_payment_details, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        holder.name_tv.setText(listData.get(position).getName());
        // Non-positive values bind empty text, so a recycled view never keeps an old number. For
        // example, an area of 0 gives an empty label, while 85 shows as 85m².
        if (listData.get(position).getArea() > 0) {
            holder.area_tv.setText(listData.get(position).getArea() + "m²");
        } else {
            holder.area_tv.setText("");
        }
        // The unit price and total price use the same positive-only rule, with 元 appended; for
        // example, a total of 12000 shows as 12000元.
        if (listData.get(position).getUnitPrice() > 0) {
            holder.unitPrice_tv.setText(listData.get(position).getUnitPrice() + "元");
        } else {
            holder.unitPrice_tv.setText("");
        }
        if (listData.get(position).getTotalPrice() > 0) {
            holder.totalPrice_tv.setText(listData.get(position).getTotalPrice() + "元");
        } else {
            holder.totalPrice_tv.setText("");
        }

        listDtos = listData.get(position).getList();

        // A new inner adapter and layout manager on each bind keep the nested list tied to this
        // group, even when the outer view is reused for a different position.
        Adapter2 adapter2 = new Adapter2(listDtos);
        holder.content_lv.setLayoutManager(new LinearLayoutManager(mContext));
        holder.content_lv.setAdapter(adapter2);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView name_tv, area_tv, unitPrice_tv, totalPrice_tv;
        RecyclerView content_lv;

        public viewHolder(View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            area_tv = itemView.findViewById(R.id.area_tv);
            unitPrice_tv = itemView.findViewById(R.id.unitPrice_tv);
            totalPrice_tv = itemView.findViewById(R.id.totalPrice_tv);
            content_lv = itemView.findViewById(R.id.content_lv);

        }
    }


    class Adapter2 extends RecyclerView.Adapter<Adapter2.viewHolder> {

        private List<GeneratePaymentOrderBean.PaymentDetailsDTO.ListDTO> listDTOS;

        public Adapter2(List<GeneratePaymentOrderBean.PaymentDetailsDTO.ListDTO> list) {
            this.listDTOS = list;
        }

        @Override
        public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Adapter2 is a non-static inner class, so it can inflate with the outer adapter's
            // mContext.
            return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_payment_details2, parent, false));
        }

        @Override
        public void onBindViewHolder(viewHolder holder, int position) {
            holder.subProcess_tv.setText(listDTOS.get(position).getSubProcess());
            // TextUtils.isEmpty treats both null and "" as empty, which clears day_tv. Otherwise 天
            // is appended, so 5 becomes 5天.
            if (TextUtils.isEmpty(listDTOS.get(position).getDuration())) {
                holder.day_tv.setText("");
            } else {
                holder.day_tv.setText(listDTOS.get(position).getDuration() + "天");
            }
        }

        @Override
        public int getItemCount() {
            // The sub-list given to the constructor has its size read directly, so each group's
            // getList must not return null.
            return listDTOS.size();
        }

        class viewHolder extends RecyclerView.ViewHolder {
            TextView subProcess_tv, day_tv;

            public viewHolder(View itemView) {
                super(itemView);
                subProcess_tv = itemView.findViewById(R.id.subprocess_tv);
                day_tv = itemView.findViewById(R.id.day_tv);
            }
        }
    }
}
