/*
 * Shows payment-claim records as cards with nine text fields and two action labels, compile_tv and
 * delete_tv. The host registers both callbacks in one setOnItemClickListener call. Taps on
 * compile_tv go to OnItemClickListener and taps on delete_tv go to OnItemNameClickListener, each
 * with the position captured at bind time. removeData removes an entry from the caller's list and
 * rebinds every row, so the click handlers pick up the shifted positions.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.PaymentClaimBean;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;//定义一个接口引用，等着放接口的实例
    private OnItemNameClickListener onItemNameClickListener;
    /**
     * The constructor and setData keep the caller's list itself, and removeData removes from that
     * same list, so the caller sees the removal.
     */
    private List<PaymentClaimBean> listData;

    public PaymentAdapter(List<PaymentClaimBean> listData, Context mContext) {
        this.listData = listData;
        this.mContext = mContext;
    }

    public void setData(List<PaymentClaimBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    /**
     * After the removal animation request, notifyDataSetChanged rebinds all rows so each click
     * handler captures its new position. For example, after removing index 1, the entry formerly
     * at index 2 is rebound as position 1.
     */
    public void removeData(int position) {
        listData.remove(position);
        notifyItemRemoved(position); //删除动画
        notifyDataSetChanged();
    }

    /**
     * Despite its name, this callback is fired by delete_tv, not by any name field.
     */
    public interface OnItemNameClickListener {
        void OnItemNameClickListener(View v, int position);
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View v, int position);
    }

    /**
     * 创建一个公共的方法，提供给外界的一个方法，让外界能够通过此方法得到Item的点击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener, OnItemNameClickListener onItemNameClickListener1) {
        // Both listeners must be set before any row is tapped, because the handlers in
        // onBindViewHolder call them directly.
        mOnItemClickListener = onItemClickListener;
        onItemNameClickListener = onItemNameClickListener1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // New listeners are attached on every bind, so the position they report matches the row a
        // recycled view currently shows.
        holder.compile_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClickListener(v, position);

            }
        });
        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemNameClickListener.OnItemNameClickListener(v, position);

            }
        });
        // Values are shown exactly as the bean returns them, with no units or formatting added,
        // unlike the other payment adapters, which append 元 or m².
        holder.tv1.setText(listData.get(position).getProName());
        holder.tv2.setText(listData.get(position).getPayType());
        holder.tv3.setText(listData.get(position).getPrice());
        holder.tv4.setText(listData.get(position).getPayDate());
        holder.tv5.setText(listData.get(position).getPayer());
        holder.tv6.setText(listData.get(position).getPayObject());
        holder.tv7.setText(listData.get(position).getPayMethod());
        holder.tv8.setText(listData.get(position).getBankName());
        holder.tv9.setText(listData.get(position).getBankAccount());

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * In onBindViewHolder, tv1 to tv9 receive, in order, the project name, pay type, price,
         * pay date, payer, pay object, pay method, bank name and bank account.
         */
        TextView compile_tv, delete_tv, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9;

        public ViewHolder(View itemView) {
            super(itemView);
            compile_tv = itemView.findViewById(R.id.compile_tv);
            delete_tv = itemView.findViewById(R.id.delete_tv);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
            tv7 = itemView.findViewById(R.id.tv7);
            tv8 = itemView.findViewById(R.id.tv8);
            tv9 = itemView.findViewById(R.id.tv9);
        }
    }
}
