/*
 * Builds a three-level payment breakdown. Each outer row shows a title with total, paid and
 * pending amounts in 元, and hosts a vertical list of order projects. Each project row in turn
 * hosts a horizontal list of numbered construction processes. Each bind creates a new child
 * adapter over the row's sub-list, so nested lists are rebuilt rather than reused when views are
 * recycled. Project rows switch between a paid layout and an unpaid layout based solely on the
 * pay-status string. All levels inflate and read colours through the outermost mContext.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.OrderProjectlistBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class PaymentDetailsAdapter1 extends RecyclerView.Adapter<PaymentDetailsAdapter1.viewHolder> {
    private Context mContext;
    /**
     * The constructor and setData keep this list by reference, and getItemCount reads it directly,
     * so it must be non-null.
     */
    private List<OrderProjectlistBean.ResultDTO.MapListDTO> listData;


    public PaymentDetailsAdapter1(Context mContext, List<OrderProjectlistBean.ResultDTO.MapListDTO> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }

    public void setData(List<OrderProjectlistBean.ResultDTO.MapListDTO> Data) {
        this.listData = Data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_payment_details1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        viewHolder.title_tv.setText(listData.get(i).getTitle());
        // The amounts are printed as given, not computed here. For example, totalPrice 5000,
        // payAmount 2000 and pendingPayment 3000 show as 5000元, 2000元 and 3000元.
        viewHolder.totalPrice_tv.setText(listData.get(i).getTotalPrice() + "元");
        viewHolder.yi_tv.setText(listData.get(i).getPayAmount() + "元");
        viewHolder.dai_tv.setText(listData.get(i).getPendingPayment() + "元");
        /**
         * 初始化子rv适配器
         */

        Adapter adapter = new Adapter(mContext, listData.get(i).getnOrderProjectList());
        // A new project adapter and layout manager on every bind keep the nested list tied to this
        // outer row, even when the outer view is recycled.
        viewHolder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.recyclerview.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {
        /**
         * Kept from the constructor argument and used only for the horizontal layout manager of
         * the process list; inflation and colours use the outer mContext.
         */
        private Context mContext1;
        private List<OrderProjectlistBean.ResultDTO.MapListDTO.NOrderProjectListDTO> listDete;
        private OnItemClickListener onClickListener;

        public OnItemClickListener setClickListener(OnItemClickListener clickListener) {
            onClickListener = clickListener;
            return clickListener;
        }

        public Adapter(Context mContext, List<OrderProjectlistBean.ResultDTO.MapListDTO.NOrderProjectListDTO> listDete) {
            this.mContext1 = mContext;
            this.listDete = listDete;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates through the enclosing adapter's mContext rather than mContext1. The inner
            // class can reach that field because it is non-static.
            return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_payment_details11, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int i) {
            holder.procedureName_tv.setText(listDete.get(i).getProcedureName());

            // Only this exact status string gets the "已付" styling: date visible, trade number in
            // the tv6 color, not clickable, not selected. Every other value, including null, gets
            // the "未付" styling with the add-voucher prompt.
            if ("449700180002".equals(listDete.get(i).getPayStatus())) {
                holder.tradeNo_tv.setText(listDete.get(i).getTradeNo());
                holder.tradeNo_tv.setTextColor(mContext.getResources().getColor(R.color.tv6));
                holder.tradeNo_tv.setClickable(false);
                holder.tradeNo_tv.setSelected(false);
                holder.price_tv.setText("已付：" + listDete.get(i).getPrice() + "元");
                holder.price_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
                // The raw pay date passes through StringUtils.timedate3 before it is shown. The
                // date view is made visible here because the other branch hides it with GONE, and
                // a recycled view may arrive hidden.
                holder.payDate_tv.setText(StringUtils.timedate3(listDete.get(i).getPayDate()));
                holder.payDate_tv.setVisibility(View.VISIBLE);
            } else {
                // Each branch sets every property the other branch touches (text, colour,
                // visibility, clickable, selected), so a recycled view never keeps the previous
                // row's styling.
                holder.payDate_tv.setVisibility(View.GONE);
                holder.tradeNo_tv.setText("+添加线下付款凭证");
                holder.tradeNo_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
                holder.price_tv.setText("未付：" + listDete.get(i).getPrice() + "元");
                holder.price_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF5A62));
                holder.tradeNo_tv.setClickable(true);
                holder.tradeNo_tv.setSelected(true);

            }

            holder.remarks_tv.setText(listDete.get(i).getRemarks());

            // The construction processes for this project are laid out horizontally. A new adapter
            // per bind replaces whatever the recycled view held before.
            Adapter2 adapter2 = new Adapter2(listDete.get(i).getdOrderConstructionList());
            holder.recyclerview2.setLayoutManager(new LinearLayoutManager(mContext1, LinearLayoutManager.HORIZONTAL, false));
            holder.recyclerview2.setAdapter(adapter2);

            holder.tradeNo_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


        }

        @Override
        public int getItemCount() {
            // The list from getnOrderProjectList is used as is, so each outer row's bean must
            // supply a non-null list.
            return listDete.size();
        }

        class viewHolder extends RecyclerView.ViewHolder {
            TextView procedureName_tv, tradeNo_tv, remarks_tv, price_tv, payDate_tv;
            RecyclerView recyclerview2;

            public viewHolder(@NonNull View itemView) {
                super(itemView);

                procedureName_tv = itemView.findViewById(R.id.procedureName_tv);
                tradeNo_tv = itemView.findViewById(R.id.tradeNo_tv);
                remarks_tv = itemView.findViewById(R.id.remarks_tv);
                price_tv = itemView.findViewById(R.id.price_tv);
                payDate_tv = itemView.findViewById(R.id.payDate_tv);
                recyclerview2 = itemView.findViewById(R.id.recyclerview2);


            }
        }


        /**
         * 工序名称列表适配器
         */

        public class Adapter2 extends RecyclerView.Adapter<Adapter2.viewholder1> {
            private List<OrderProjectlistBean.ResultDTO.MapListDTO.NOrderProjectListDTO.DOrderConstructionListDTO> list2DTOS;

            /**
             * Unlike the constructor, which only stores the list, setData swaps the process list
             * and rebinds every item.
             */
            public void setData(List<OrderProjectlistBean.ResultDTO.MapListDTO.NOrderProjectListDTO.DOrderConstructionListDTO> list2DTOs) {
                this.list2DTOS = list2DTOs;
                this.notifyDataSetChanged();
            }


            public Adapter2(List<OrderProjectlistBean.ResultDTO.MapListDTO.NOrderProjectListDTO.DOrderConstructionListDTO> list2DTOS) {
                this.list2DTOS = list2DTOS;
            }

            @Override
            public viewholder1 onCreateViewHolder(ViewGroup parent, int viewType) {
                // This is also inflated through the outermost adapter's mContext, which is
                // reachable through both levels of non-static inner classes.
                return new viewholder1(LayoutInflater.from(mContext).inflate(R.layout.item_payment_details12, parent, false));
            }

            @Override
            public void onBindViewHolder(viewholder1 holder, int position) {
                // Numbering is 1-based from the adapter position, so the third process shows 3/
                // before its name.
                holder.number_tv.setText((position + 1) + "/");
                holder.name_tv.setText(list2DTOS.get(position).getProcessName());

            }

            @Override
            public int getItemCount() {
                // The list comes from getdOrderConstructionList on the project bean, and its size
                // is read directly, so it must be non-null.
                return list2DTOS.size();
            }

            public class viewholder1 extends RecyclerView.ViewHolder {
                TextView name_tv, number_tv;


                public viewholder1(View itemView) {
                    super(itemView);
                    name_tv = itemView.findViewById(R.id.name_tv);
                    number_tv = itemView.findViewById(R.id.number_tv);


                }
            }

        }
    }

    /**
     * Holder for the outer rows. Its recyclerview field hosts the project list that each bind
     * builds, and the four text views hold the title and the three amounts.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView title_tv, totalPrice_tv, yi_tv, dai_tv;
        RecyclerView recyclerview;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            totalPrice_tv = itemView.findViewById(R.id.totalPrice_tv);
            yi_tv = itemView.findViewById(R.id.yi_tv);
            dai_tv = itemView.findViewById(R.id.dai_tv);
            recyclerview = itemView.findViewById(R.id.recyclerview);


        }
    }
}
