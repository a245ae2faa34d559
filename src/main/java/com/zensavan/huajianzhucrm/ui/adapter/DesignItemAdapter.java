/*
 * Shows the main-body order's sub-projects and their payment state, one item_desgin_content row
 * per ItemDetailBean2.MainBodyOrderProjectDTO.ListDTO. Each row gets name, area and unit price,
 * followed by either a red unpaid amount or the blue paid amount with voucher and pay date. The
 * row logic matches DesignItem1Adapter; only the item type differs.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class DesignItemAdapter extends RecyclerView.Adapter<DesignItemAdapter.viewHolder> {
    private Context mContext;
    private List<ItemDetailBean2.MainBodyOrderProjectDTO.ListDTO> lisData;

    public DesignItemAdapter(Context context, List<ItemDetailBean2.MainBodyOrderProjectDTO.ListDTO> listdata) {
        this.mContext = context;
        this.lisData = listdata;
    }

    /**
     * Empties the list passed to the constructor and copies the new items into it, so that list
     * must be mutable. If the same list object is passed back, clear() runs first and nothing is
     * re-added.
     */
    public void setData(List<ItemDetailBean2.MainBodyOrderProjectDTO.ListDTO> lisdata) {
        this.lisData.clear();
        this.lisData.addAll(lisdata);
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_desgin_content, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        holder.name_tv.setText(lisData.get(position).getName());
        // The name fills both the title and the sub-project label. Area 80 would read "建筑面积：80m²";
        // a null value concatenated here shows as "null".
        holder.subProcess_tv.setText("分项工程：" + lisData.get(position).getName());
        holder.area_tv.setText("建筑面积：" + lisData.get(position).getArea() + "m²");
        holder.unitPrice_tv.setText("折合单价：" + lisData.get(position).getUnitPrice() + "元/m²");
        // Any status other than exactly "未付", null included, is shown as paid. payDate_tv is set
        // only on that path, so an unpaid row may show a date left by a recycled view.
        if("未付".equals(lisData.get(position).getStatus())){
            holder.tradeNo_tv.setText("");
            holder.item_ly.setVisibility(View.GONE);
            holder.payPrice_tv.setTextColor(mContext.getResources().getColor(R.color.text_red));
            holder.payPrice_tv.setText("未付：" + lisData.get(position).getPayPrice() + "元");
        }else {
            holder.tradeNo_tv.setText("支付凭证：" + lisData.get(position).getTradeNo());
            holder.item_ly.setVisibility(View.VISIBLE);
            holder.payPrice_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.payPrice_tv.setText("已付：" + lisData.get(position).getPayPrice() + "元");
            holder.payDate_tv.setText("支付时间：" + StringUtils.timedate3(lisData.get(position).getPayDate()));
        }


    }

    @Override
    public int getItemCount() {
        return lisData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView name_tv, tradeNo_tv, subProcess_tv, area_tv, unitPrice_tv, payPrice_tv, payDate_tv;
        LinearLayout item_ly;

        public viewHolder(View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            tradeNo_tv = itemView.findViewById(R.id.tradeNo_tv);
            subProcess_tv = itemView.findViewById(R.id.subProcess_tv);
            area_tv = itemView.findViewById(R.id.area_tv);
            unitPrice_tv = itemView.findViewById(R.id.unitPrice_tv);
            payPrice_tv = itemView.findViewById(R.id.payPrice_tv);
            payDate_tv = itemView.findViewById(R.id.payDate_tv);
            item_ly = itemView.findViewById(R.id.item_ly);
        }
    }


}
