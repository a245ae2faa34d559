/*
 * Shows a list of work-stoppage records as numbered rows, each with a reason, date and day count,
 * plus a status badge and an action label. The caller supplies the list through the constructor or
 * setData, and registers two click listeners that receive the tapped row's position. A record
 * still awaiting confirmation shows only the action label with a pending text. A confirmed record
 * shows a stopped or resumed badge, and a stopped record also offers a resume action.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class LockoutLogAdapter extends RecyclerView.Adapter<LockoutLogAdapter.viewHolder> {

    private Context mContext;
    private List<ItemDetailBean2.GProjectDowntimeListDTO> listData;
    /**
     * Called with the row position when the record text (time_tv) is tapped.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Called with the row position when the action label (start_tv) is tapped, before the list is
     * rebound.
     */
    private OnItemClickListener onItemClickListener1;

    public void setOnItemClickListener(OnItemClickListener listener) { // 成员方法接收接口对象
        this.onItemClickListener = listener;
    }


    public void setOnItemClickListener1(OnItemClickListener listener) { // 成员方法接收接口对象
        this.onItemClickListener1 = listener;
    }


    public LockoutLogAdapter(Context context, List<ItemDetailBean2.GProjectDowntimeListDTO> listdata) {
        mContext = context;
        listData = listdata;
    }

    /**
     * Replaces the list reference instead of copying it, then rebinds every row.
     */
    public void setData(List<ItemDetailBean2.GProjectDowntimeListDTO> listdata) {
        listData = listdata;
        notifyDataSetChanged();
    }


    @Override
    @NonNull
    public LockoutLogAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new LockoutLogAdapter.viewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_lockout_log, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") final int i) {

        // Rows are numbered in reverse, so the newest-first list counts down: with 5 records,
        // position 0 shows "5" and position 4 shows "1".
        int number = listData.size() - i;
        holder.number_tv.setText(number + "");
        String s1 = listData.get(i).getDownReasonStr();
        String s2 = StringUtils.timedate2(listData.get(i).getDownDate());
        // Builds one line from the reason text, the formatted stop date, the stop label and the
        // day count with its unit.
        holder.time_tv.setText(s1 + s2 + "停工" + listData.get(i).getDowntime() + "天");
        // An isConfirm of "0" means awaiting confirmation. Any other value, including null, takes
        // the confirmed branch.
        if ("0".equals(listData.get(i).getIsConfirm())) {
            holder.start_tv.setText("待确认");
            holder.start_tv.setVisibility(View.VISIBLE);
            holder.is_start.setVisibility(View.GONE);
        } else {
            holder.is_start.setVisibility(View.VISIBLE);
            // A downStatus of "0" shows the red stopped badge with the resume action. Any other
            // value shows the blue resumed badge and hides the action.
            if ("0".equals(listData.get(i).getDownStatus())) {
                holder.is_start.setText("已停工");
                holder.start_tv.setVisibility(View.VISIBLE);
                holder.start_tv.setText("立即复工");
                holder.is_start.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                holder.is_start.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFEEEF));
            } else {
                holder.is_start.setText("已复工");
                holder.start_tv.setVisibility(View.GONE);
                holder.is_start.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
                holder.is_start.setBackgroundColor(mContext.getResources().getColor(R.color.color_E5F0FF));
            }
        }
        // The listeners are called without a null check, so both must be set before a row can be
        // tapped. The position i is the one captured when the row was bound.
        holder.time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v, i);
            }
        });
        holder.start_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener1.onClickItem(v, i);
                // Rebinds every row so that a status the listener changed in the data shows at
                // once.
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class viewHolder extends RecyclerView.ViewHolder {

        TextView time_tv, start_tv, number_tv, is_start;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            number_tv = itemView.findViewById(R.id.number_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            start_tv = itemView.findViewById(R.id.start_tv);
            is_start = itemView.findViewById(R.id.is_start);
        }
    }


}
