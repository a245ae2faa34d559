/*
 * Shows payment-order remarks as a plain list. Each row has a name, a price per square metre and
 * the selected content text. Rows are bound by position straight from listData, which comes from
 * the constructor or from setData.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.GeneratePaymentOrderBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class RemarksAdapter extends RecyclerView.Adapter<RemarksAdapter.viewHolder> {

    private Context mContext;
    private List<GeneratePaymentOrderBean.RemarksDTO> listData;
    private OnItemClickListener onClickListener;

    /**
     * Stores the listener and hands back the same instance it was given, so the call can be used
     * inline in an expression.
     */
    public OnItemClickListener setClickListener(OnItemClickListener onItemClickListener) {
        onClickListener = onItemClickListener;
        return onItemClickListener;
    }

    public RemarksAdapter(Context context, List<GeneratePaymentOrderBean.RemarksDTO> listData) {
        this.mContext = context;
        this.listData = listData;
    }

    /**
     * Replaces the list reference and redraws every row. The list must not be null, because
     * getItemCount calls size() on it.
     */
    public void setData(List<GeneratePaymentOrderBean.RemarksDTO> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public RemarksAdapter.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RemarksAdapter.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_remark_details, parent, false));
    }

    @Override
    public void onBindViewHolder(RemarksAdapter.viewHolder holder, int position) {
        holder.name_tv.setText(listData.get(position).getName());
        // The unit is appended to the price: a price of 85 is shown as 85元/m².
        holder.price_item_tv.setText(listData.get(position).getPrice() + "元/m²");
        holder.content_tv.setText(listData.get(position).getSelectedContent());

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up the three text views once, when the holder is created, so each bind only sets their
     * text.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView name_tv, price_item_tv, content_tv;

        public viewHolder(View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            price_item_tv = itemView.findViewById(R.id.price_item_tv);
            content_tv = itemView.findViewById(R.id.content_item_tv);
        }
    }
}
