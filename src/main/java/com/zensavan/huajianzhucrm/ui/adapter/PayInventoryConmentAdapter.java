/*
 * Shows the sub-items of one payment-inventory entry as rows with a name, an area in m², a unit
 * price and a payable amount in 元, and a payment status. The status is red when it reads exactly
 * 未付 and green otherwise. Unlike the sibling adapters, setData copies the new items into the list
 * given at construction. That list is shared with the caller and must be mutable.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;

import java.util.List;

public class PayInventoryConmentAdapter extends RecyclerView.Adapter<PayInventoryConmentAdapter.viewHolder> {
    private Context mContext;
    private List<CustomerDetailBean.paymentListDTO.ListDto> listData;
    private OnDeviceItemClickListener onClickListener;

    public OnDeviceItemClickListener setClickListener(OnDeviceItemClickListener clickListener) {
        onClickListener = clickListener;
        return clickListener;
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String financeId, String projectFinanceId);
    }

    public PayInventoryConmentAdapter(Context mContext, List<CustomerDetailBean.paymentListDTO.ListDto> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }

    /**
     * The existing list is cleared and refilled in place rather than replaced, so the
     * constructor's list must support clear and addAll. If the same list is passed back as Data,
     * it is emptied before the copy and ends up empty.
     */
    public void setData(List<CustomerDetailBean.paymentListDTO.ListDto> Data) {
        this.listData.clear();
        this.listData.addAll(Data);
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pay_inventory_commend, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {
        holder.jieDianTv.setText(listData.get(position).getName());
        // Units are appended as plain text. For example, an area of 120 shows as 120m², and a unit
        // price of 3500 shows as 3500元.
        holder.areaTv.setText(listData.get(position).getArea() + "m²");
        holder.unitPriceTv.setText(listData.get(position).getUnitPrice() + "元");
        holder.priceTv.setText(listData.get(position).getPayPrice() + "元");
        // Putting the constant first means a null status does not throw; null falls into the green
        // branch with every other value except 未付. The colour is set before the text, and both are
        // set on every bind, so recycled rows never keep a stale colour.
        if ("未付".equals(listData.get(position).getStatus())) {
            holder.payStatusTv.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        } else {
            holder.payStatusTv.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
        }
        holder.payStatusTv.setText(listData.get(position).getStatus());

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView jieDianTv, areaTv, unitPriceTv, priceTv, payStatusTv;

        public viewHolder(View itemView) {
            super(itemView);
            // The view ids do not match the field names: the name goes into number_item_tv, the
            // area into huxing_item_tv, and the status into type_item_tv.
            jieDianTv = itemView.findViewById(R.id.number_item_tv);
            areaTv = itemView.findViewById(R.id.huxing_item_tv);
            unitPriceTv = itemView.findViewById(R.id.unit_price_item_tv);
            priceTv = itemView.findViewById(R.id.price_item_tv);
            payStatusTv = itemView.findViewById(R.id.type_item_tv);
        }
    }
}
