/*
 * Shows customer rows in a RecyclerView, each with name, owner, a formatted update time, an urgent
 * marker and action buttons whose visibility depends on the row's status. All rows come from one
 * list: setData refills it in place and addData appends to it, each followed by the matching
 * change notice. Button taps go to three listeners set by the caller, each given the row position
 * and the customer id. A tap elsewhere on a row opens CustomerDetailsActivity for that customer.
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
import com.zensavan.huajianzhucrm.ui.activity.CustomerDetailsActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class OperatePassengerSourceAdapter extends RecyclerView.Adapter<OperatePassengerSourceAdapter.viewHolder> {

    private Context mContext;
    /**
     * Backing list, taken from the constructor without a copy. setData and addData change it in
     * place, so it must be mutable, and the caller's reference sees every change.
     */
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData;

    /**
     * Receives taps on call_tv with the customer id and mobile phone. It must be set before the
     * first such tap, because onClick calls it directly.
     */
    private OnItemClickListener onItemClickListener1;

    public void setOnItemClickListener1(OnItemClickListener onItemClickListener) {
        this.onItemClickListener1 = onItemClickListener;
    }

    /**
     * Receives taps on tail_after_tv. The fourth argument passed to it is always an empty string.
     */
    private OnItemClickListener onItemClickListener2;

    public void setOnItemClickListener2(OnItemClickListener onItemClickListener) {
        this.onItemClickListener2 = onItemClickListener;
    }

    /**
     * Receives taps on invalid_tv. The fourth argument passed to it is always an empty string.
     */
    private OnItemClickListener onItemClickListener3;

    public void setOnItemClickListener3(OnItemClickListener onItemClickListener) {
        this.onItemClickListener3 = onItemClickListener;
    }


    public OperatePassengerSourceAdapter(Context context, List<CustomerList2Bean.ResultDTO.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }


    /**
     * Replaces the contents rather than the reference. clear then addAll keeps the same list
     * object, and a full refresh then redraws every row.
     */
    public void setData(List<CustomerList2Bean.ResultDTO.ListDTO> listdata) {
        listData.clear();
        listData.addAll(listdata);
        notifyDataSetChanged();
    }

    /**
     * Appends and announces only the new range. With 10 rows and 5 new ones, the insert notice
     * starts at 15 - 5 = 10 and covers 5 rows.
     */
    public void addData(List<CustomerList2Bean.ResultDTO.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int size = listData == null ? 0 : listData.size();
        // If the list held nothing before, its size now equals the batch size (0 + 3 = 3), so a
        // full refresh follows the range notice.
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_passenger_source, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Calling equals on the literal tolerates a null flag, which counts as not urgent and
        // hides img_bg.
        if ("1".equals(listData.get(position).getIsUrgent())) {
            holder.img_bg.setVisibility(View.VISIBLE);
        } else {
            holder.img_bg.setVisibility(View.GONE);
        }

        // Hidden for every row, whatever its status.
        holder.tail_after_tv.setVisibility(View.GONE);
        // Rows with this status code show wuxiao_tv and hide both action buttons, and every other
        // status, including null, does the reverse. Both branches set all three views because
        // holders are recycled and would otherwise keep the last row's state.
        if ("449900020009".equals(listData.get(position).getStatus())) {
            holder.wuxiao_tv.setVisibility(View.VISIBLE);
            holder.call_tv.setVisibility(View.GONE);
            holder.invalid_tv.setVisibility(View.GONE);

        } else {
            holder.wuxiao_tv.setVisibility(View.GONE);
            holder.call_tv.setVisibility(View.VISIBLE);
            holder.invalid_tv.setVisibility(View.VISIBLE);

        }

        holder.name_tv.setText(listData.get(position).getCustomerName());
        holder.name_tv1.setText(listData.get(position).getOwnerUser());
        holder.maintain_time.setText(StringUtils.timedate3(listData.get(position).getUpdateDate()));

        holder.call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured at bind time, so the row's phone and id are read from
                // listData when the tap happens.
                String userCode = listData.get(position).getMobilePhone();
                String customerId = listData.get(position).getCustomerId();

                // Arguments go in the order view, position, customer id, then mobile phone.
                onItemClickListener1.onClickItem(v, position, customerId, userCode);
            }
        });

        holder.tail_after_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String customerId = listData.get(position).getCustomerId();
                onItemClickListener2.onClickItem(v, position, customerId, "");
            }
        });

        holder.invalid_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String customerId = listData.get(position).getCustomerId();
                onItemClickListener3.onClickItem(v, position, customerId, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    class viewHolder extends RecyclerView.ViewHolder {
        ImageView img_bg;
        TextView name_tv;
        TextView name_tv1;
        TextView call_tv;
        TextView tail_after_tv;
        TextView invalid_tv;
        TextView maintain_time;
        TextView wuxiao_tv;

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


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the button listeners, the row click reads the holder's position at
                    // tap time. NO_POSITION means the holder no longer maps to a row, so the tap
                    // is dropped.
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(mContext, CustomerDetailsActivity.class);
                    intent.putExtra("customerId", listData.get(pos).getCustomerId());
                    mContext.startActivity(intent);
                }
            });
        }
    }


    public interface OnItemClickListener {
        /**
         * i is the row position, str1 carries the customer id, and str2 carries the mobile phone
         * or an empty string, depending on which button was tapped.
         */
        void onClickItem(View v, int i, String str1, String str2);
    }
}
