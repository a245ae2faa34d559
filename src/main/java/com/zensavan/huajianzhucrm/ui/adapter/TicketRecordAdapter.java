/*
 * Shows PunishListBean entries, each row with its name, its money amount prefixed by a minus sign,
 * a role-labelled person name and the formatted creation date. setData replaces the list; addData
 * appends a page and reports the inserted range.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.PunishListBean;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class TicketRecordAdapter extends RecyclerView.Adapter<TicketRecordAdapter.viewHolder> {

    private Context mContext;
    private List<PunishListBean.ListDTOX.ListDTO> listData;

    public TicketRecordAdapter(Context context, List<PunishListBean.ListDTOX.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    /**
     * Empties the currently held list before switching to the new one, so any other holder of the
     * old list sees it cleared.
     */
    public void setData(List<PunishListBean.ListDTOX.ListDTO> listdata) {
        listData.clear();
        listData = listdata;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows. With 4 rows held and 6 added, items 4 to 9 are reported as inserted.
     * A full refresh follows only when the list was empty before.
     */
    public void addData(List<PunishListBean.ListDTOX.ListDTO> listData) {
        this.listData.addAll(listData);
        notifyItemRangeInserted(this.listData.size() - listData.size(), listData.size());
        int size = this.listData == null ? 0 : this.listData.size();
        if (size == listData.size()) {
            //第一次加载数据，调用此方法。
            notifyDataSetChanged();
        }
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_record, parent, false));

    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        holder.remark_tv.setText(listData.get(position).getName());
        holder.price_tv.setText("-" + listData.get(position).getPunishMoney());
        // Type "sale" or "design" picks a prefix for the person name, and both read getSaleName.
        // Any other type shows the name alone.
        if ("sale".equals(listData.get(position).getType())) {
            holder.date_name_tv.setText("销售：" + listData.get(position).getSaleName());
        } else if ("design".equals(listData.get(position).getType())) {
            holder.date_name_tv.setText("设计：" + listData.get(position).getSaleName());
        } else {
            holder.date_name_tv.setText(listData.get(position).getSaleName() + "");
        }

        holder.time_tv.setText(StringUtils.timedate3(listData.get(position).getCreateDate()));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        TextView remark_tv;
        TextView price_tv;
        TextView date_name_tv;
        TextView time_tv;

        public viewHolder(View itemView) {
            super(itemView);
            remark_tv = itemView.findViewById(R.id.remark_tv);
            price_tv = itemView.findViewById(R.id.price_tv);
            date_name_tv = itemView.findViewById(R.id.date_name_tv);
            time_tv = itemView.findViewById(R.id.time_tv);

        }
    }
}
