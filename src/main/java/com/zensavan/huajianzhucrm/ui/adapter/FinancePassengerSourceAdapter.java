/*
 * Shows the finance customer list in a RecyclerView, one row per ListDTO, with an urgent badge, an
 * invalid label, the customer and owner names and a formatted update time. The adapter reads from
 * the caller's list. setData swaps that list and addData appends to it, and each sends the
 * matching change notice. A tap on a row reads the holder's current position and opens
 * BusinessDetailsActivity for that row's customer id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerList2Bean;
import com.zensavan.huajianzhucrm.ui.activity.BusinessDetailsActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

//财务 客源列表 适配器
public class FinancePassengerSourceAdapter extends RecyclerView.Adapter<FinancePassengerSourceAdapter.viewHolder> {

    private Context mContext;
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData;
    private OnItemClickListener onItemClickListener1;
    private OnItemClickListener onItemClickListener2;
    private OnItemClickListener onItemClickListener3;

    public void setOnItemClickListener1(OnItemClickListener onItemClickListener) {
        this.onItemClickListener1 = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener onItemClickListener) {
        this.onItemClickListener2 = onItemClickListener;
    }

    public void setOnItemClickListener3(OnItemClickListener onItemClickListener) {
        this.onItemClickListener3 = onItemClickListener;
    }

    /**
     * The list is kept by reference, not copied, so getItemCount and row clicks read whatever the
     * list holds at that moment.
     */
    public FinancePassengerSourceAdapter(Context context, List<CustomerList2Bean.ResultDTO.ListDTO> listdata) {
        mContext = context;
        listData = listdata;
    }

    /**
     * Replaces the whole list and redraws every row, since old and new rows may differ anywhere.
     */
    public void setData(List<CustomerList2Bean.ResultDTO.ListDTO> listdata) {
        listData = listdata;
        notifyDataSetChanged();
    }

    public void addData(List<CustomerList2Bean.ResultDTO.ListDTO> newData) {
        listData.addAll(newData);
        // Only the new tail is announced: with 3 rows and 2 new ones the range starts at 5 - 2 = 3
        // with count 2. If the list was empty before, its size now equals newData's size (0 + 2 =
        // 2), and a full redraw follows.
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        //列表原本为空时直接刷新整个列表
        if ((listData == null ? 0 : listData.size()) == newData.size())
            notifyDataSetChanged();

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //设置item的布局
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_passenger_source, viewGroup, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {

        // Both visibility states are set on each bind, because a recycled holder keeps whatever
        // its previous row showed.
        if ("1".equals(listData.get(position).getIsUrgent())) {  //是否加急  1是
            holder.img_bg.setVisibility(View.VISIBLE);
        } else {
            holder.img_bg.setVisibility(View.GONE);
        }

        // The label shows only when the status string matches this code exactly; a null status
        // just hides it.
        if ("449900020009".equals(listData.get(position).getStatus())) {  //状态 449900020009 无效
            holder.wuxiao_tv.setVisibility(View.VISIBLE);
        } else {
            holder.wuxiao_tv.setVisibility(View.GONE);
        }

        // These three actions are hidden on every row of this list, whatever the data.
        holder.call_tv.setVisibility(View.GONE);
        holder.tail_after_tv.setVisibility(View.GONE);
        holder.invalid_tv.setVisibility(View.GONE);

        holder.name_tv.setText(listData.get(position).getCustomerName());
        holder.name_tv1.setText(listData.get(position).getOwnerUser());
        holder.maintain_time.setText(StringUtils.timedate3(listData.get(position).getUpdateDate()));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    class viewHolder extends RecyclerView.ViewHolder {

        ImageView img_bg;
        TextView name_tv, call_tv, tail_after_tv, invalid_tv, maintain_time, name_tv1,wuxiao_tv;


        public viewHolder(@NonNull View itemView) {
            super(itemView);

            img_bg = itemView.findViewById(R.id.img_bg);
            name_tv = itemView.findViewById(R.id.name_tv);
            name_tv1 = itemView.findViewById(R.id.name_tv1);
            call_tv = itemView.findViewById(R.id.call_tv);
            tail_after_tv = itemView.findViewById(R.id.tail_after_tv);
            invalid_tv = itemView.findViewById(R.id.invalid_tv);
            maintain_time = itemView.findViewById(R.id.maintain_time);
            wuxiao_tv = itemView.findViewById(R.id.wuxiao_tv);


            // The listener is set once per holder, so it looks up the row at tap time instead of
            // using a bind-time position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getPosition();
                    // NO_POSITION is returned while the holder is not tied to an adapter row, for
                    // example during a removal or a pending full refresh, and the tap is then
                    // ignored.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }

                    Intent intent = new Intent(mContext, BusinessDetailsActivity.class);
                    intent.putExtra("customerId", listData.get(pos).getCustomerId());
                    mContext.startActivity(intent);

                }
            });

        }
    }

    public interface OnItemClickListener {
        void onClickItem(View v, int position, String result, String orderType);
    }

}
