/*
 * Shows one card per sales partner in a RecyclerView and opens PartnerDetailsActivity for the card
 * that was tapped. Each card shows the name, level, phone, money totals, join time and purchase
 * count of a SalePartnersBean.ResultDTO. The adapter keeps the list passed to its constructor, and
 * setData and addData change that same list in place. The caller's list and the adapter's list are
 * therefore one object.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.SalePartnersBean;
import com.zensavan.huajianzhucrm.ui.activity.PartnerDetailsActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class PartnerAdapter extends RecyclerView.Adapter<PartnerAdapter.viewHolder> {
    private Context mContext;
    private List<SalePartnersBean.ResultDTO> listData;

    public PartnerAdapter(Context context, List<SalePartnersBean.ResultDTO> newData) {
        this.mContext = context;
        this.listData = newData;
    }

    /**
     * Empties the held list and copies the new rows into it instead of swapping the reference,
     * then redraws every row.
     */
    public void setData(List<SalePartnersBean.ResultDTO> listdata) {
        listData.clear();
        listData.addAll(listdata);
        notifyDataSetChanged();
    }

    /**
     * Appends the rows and announces them as a range that starts at the old size. If the list was
     * empty before, its new size equals the batch size and a full refresh follows. For example, 0
     * + 10 rows gives 10 == 10 and all rows refresh, while 20 + 10 gives 30, so only rows 20 to 29
     * are announced.
     */
    public void addData(List<SalePartnersBean.ResultDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        if ((this.listData == null ? 0 : this.listData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_partner_ly, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        holder.name_tv.setText(listData.get(position).getName());
        holder.live_tv.setText(listData.get(position).getVipLevelName());
        holder.phone_tv.setText(listData.get(position).getPhone());


        // A recharge above zero shows its amount in the highlight colour; zero or a negative value
        // shows as 0元 in the plain colour.
        if (listData.get(position).getRechargeAmount() > 0.00) {
            holder.top_up_tv.setText(listData.get(position).getRechargeAmount() + "元");
            holder.top_up_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.top_up_tv.setText("0元");
            holder.top_up_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }


        holder.shopping_tv.setText(listData.get(position).getConsumptionAmount() + "元");
        holder.balance_tv.setText(listData.get(position).getAvailableAmount() + "元");
        holder.time_tv.setText(StringUtils.timedate3(listData.get(position).getCreateDate()));


        // The purchase count is a string, so only the exact text "0" takes the plain branch. Any
        // other value, null included, is shown as it is and highlighted.
        if (!"0".equals(listData.get(position).getBuyNum())) {
            holder.number_tv.setText(listData.get(position).getBuyNum());
            holder.number_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.number_tv.setText("0");
            holder.number_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        TextView live_tv;
        TextView phone_tv;
        TextView top_up_tv;
        TextView shopping_tv;
        TextView balance_tv;
        TextView time_tv;
        TextView number_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            live_tv = itemView.findViewById(R.id.live_tv);
            phone_tv = itemView.findViewById(R.id.phone_tv);
            top_up_tv = itemView.findViewById(R.id.top_up_tv);
            shopping_tv = itemView.findViewById(R.id.shopping_tv);
            balance_tv = itemView.findViewById(R.id.balance_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            number_tv = itemView.findViewById(R.id.number_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because rows can move after binding.
                    // NO_POSITION means the row is no longer tied to an item, so the click is
                    // dropped.
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(mContext, PartnerDetailsActivity.class);
                    // The details screen receives the partner id under the key commsid.
                    intent.putExtra("commsid", listData.get(pos).getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
