/*
 * Binds each order of the list to one row and opens OrderDetilsActivity with the order's id when
 * the row is tapped. A row shows the name, a status label picked from the status code, the two
 * spans in metres, the commission in yuan and a formatted creation date. setData replaces the list
 * reference and redraws all rows. addData appends into the list given last, so that list must
 * accept additions, and it announces only the new range.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.StylistListBean;
import com.zensavan.huajianzhucrm.ui.activity.OrderDetilsActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

/**
 * Design orders on the designer's workbench: name, status, spans, commission and date. Tapping a
 * row opens the order details, where the order is grabbed.
 */
public class PreemptAdapter extends RecyclerView.Adapter<PreemptAdapter.viewHolder> {
    private Context mContext;
    /**
     * Held by reference; addData writes into this same list.
     */
    private List<StylistListBean.ListDTO> listData;

    public PreemptAdapter(Context context, List<StylistListBean.ListDTO> list) {
        this.mContext = context;
        this.listData = list;
    }

    public void setData(List<StylistListBean.ListDTO> data) {
        listData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the list last given.
     */
    public void addData(List<StylistListBean.ListDTO> data) {
        // Appending before notifying lets the start index come from the new size: 10 rows plus a
        // page of 10 gives 20 − 10 = 10, so rows 10 to 19 are announced.
        this.listData.addAll(data);
        // An empty page gives a zero-length range at the end, which inserts nothing.
        notifyItemRangeInserted(listData.size() - data.size(), data.size());
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_preempt, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        StylistListBean.ListDTO item = listData.get(position);
        holder.client_name.setText(item.getName());
        // Status codes as the designer order lists name them; other codes show nothing.
        if ("449900160001".equals(item.getStatus())) {
            holder.status_tv.setText("待接单");
        } else if ("449900160002".equals(item.getStatus())) {
            holder.status_tv.setText("已抢单");
        } else if ("449900160003".equals(item.getStatus())) {
            holder.status_tv.setText("设计中");
        } else if ("449900160004".equals(item.getStatus())) {
            holder.status_tv.setText("待反馈");
        } else if ("449900160005".equals(item.getStatus())) {
            holder.status_tv.setText("待整改");
        } else if ("449900160006".equals(item.getStatus())) {
            holder.status_tv.setText("整改中");
        } else if ("449900160007".equals(item.getStatus())) {
            holder.status_tv.setText("待结算");
        } else if ("449900160008".equals(item.getStatus())) {
            holder.status_tv.setText("已结算");
        } else if ("449900160009".equals(item.getStatus())) {
            holder.status_tv.setText("关闭订单");
        } else if ("449900160012".equals(item.getStatus())) {
            holder.status_tv.setText("设计变更单");
        } else {
            // Clearing is needed because a recycled row would otherwise keep the label of the
            // order it showed before.
            holder.status_tv.setText("");
        }
        // Fixed text wraps the raw values: an east–west span of 12 shows as "东西：12米", and a
        // commission of 300 as "300元".
        holder.tv_dong.setText("东西：" + item.getEastWestSpan() + "米");
        holder.tv_xi.setText("南北：" + item.getNorthSouthSpan() + "米");
        holder.price_tv.setText(item.getCommission() + "元");
        holder.scwh_time_tv.setText(StringUtils.timedate3(item.getCreateDate()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the list when the row is tapped and sent as the extra
                // "orderDegsinId". The key must match the details screen's lookup character for
                // character.
                Intent intent = new Intent(mContext, OrderDetilsActivity.class);
                intent.putExtra("orderDegsinId", listData.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView client_name;
        TextView status_tv;
        TextView tv_dong;
        TextView tv_xi;
        TextView price_tv;
        TextView scwh_time_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            client_name = itemView.findViewById(R.id.client_name);
            status_tv = itemView.findViewById(R.id.status_tv);
            tv_dong = itemView.findViewById(R.id.tv_dong);
            tv_xi = itemView.findViewById(R.id.tv_xi);
            price_tv = itemView.findViewById(R.id.price_tv);
            scwh_time_tv = itemView.findViewById(R.id.scwh_time_tv);
        }
    }
}
