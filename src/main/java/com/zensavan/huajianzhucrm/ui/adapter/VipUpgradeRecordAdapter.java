/*
 * Shows VIP upgrade records, one row per payment, with a name, a trade number and a pay date
 * formatted by StringUtils.timedate3. setListData swaps in a whole list and redraws it. addData
 * appends a page in place and notifies only the new range, and it falls back to a full redraw when
 * the list was empty before the append.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.VipListBean;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class VipUpgradeRecordAdapter extends RecyclerView.Adapter<VipUpgradeRecordAdapter.viewHolder> {
    private Context mContext;
    private List<VipListBean.ListDTO> listData;

    public VipUpgradeRecordAdapter(Context mContext,List<VipListBean.ListDTO>list){
        this.mContext = mContext;
        this.listData = list;
    }
    /**
     * Keeps the caller's list object itself, so a later addData appends into that same list.
     */
    public void setListData(List<VipListBean.ListDTO>list){
        listData=list;
        notifyDataSetChanged();

    }
    public void addData(List<VipListBean.ListDTO> list) {
        /**
         * 下面的方法可以有 高效 的刷新机制
         */
        this.listData.addAll(list);
        // The start is the old size. With 10 rows and 5 added, the size becomes 15 and rows 10 to
        // 14 are reported as inserted.
        notifyItemRangeInserted(listData.size() - list.size(), list.size());
        int noticeListDataCount = listData == null ? 0 : listData.size();
        // The total equals the added count only when the list was empty before; for example 0 plus
        // 5 gives 5, and then every row is redrawn.
        if (noticeListDataCount == list.size()) {
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vip_upgrade_record,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        holder.item_name.setText(listData.get(position).getName());
        holder.order_tv.setText(listData.get(position).getTradeNo());
        holder.time_tv.setText(StringUtils.timedate3(listData.get(position).getPayDate()));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class viewHolder extends RecyclerView.ViewHolder{
        TextView time_tv,order_tv,item_name;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            time_tv=(TextView)itemView.findViewById(R.id.time_tv);
            order_tv=(TextView)itemView.findViewById(R.id.order_tv);
            item_name=(TextView)itemView.findViewById(R.id.item_name);
        }
    }
}
