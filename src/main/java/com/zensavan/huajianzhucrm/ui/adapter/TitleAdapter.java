/*
 * Lists titles, each with an optional count badge, and marks one chosen title by its name string.
 * The selection lives in result and is changed either by a tap or from outside through setPosition
 * or setData, each of which rebinds all rows. Binding compares every row's name with result, so
 * two rows with the same name are marked together. A tap records the name, reports view, position
 * and name to the listener, then refreshes the list.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.OrderTitleBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.viewHolder> {
    private Context context;
    private List<OrderTitleBean> listData;

    private OnDeviceItemClickListener onDeviceItemClickListener;

    /**
     * Name of the chosen row; the empty string matches no row, assuming names are non-empty.
     */
    private String result = "";

    public TitleAdapter(Context mContext, List<OrderTitleBean> mList) {
        context = mContext;
        listData = mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Rows come from item_order_title, inflated with the parent's layout params but left
        // unattached for RecyclerView to add.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_title, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv.setText(listData.get(position).getName());
        // TextUtils.isEmpty treats null and "" alike, so the badge is hidden for both; each branch
        // sets visibility because recycled rows keep the previous row's state.
        if (TextUtils.isEmpty(listData.get(position).getNumber())){
            holder.msgNumberTv.setVisibility(View.GONE);
        }else {
            holder.msgNumberTv.setVisibility(View.VISIBLE);
            holder.msgNumberTv.setText(listData.get(position).getNumber());
        }
        // A listener must be set before the first tap, since the click calls it without a check;
        // the rebind then moves the mark to this row.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getName();
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        // Match is by name equality, e.g. result "All" marks any row named "All"; both branches
        // set color and mark image so recycled rows don't keep a stale mark.
        if (result.equals(listData.get(position).getName())) {
            holder.imv.setVisibility(View.VISIBLE);
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            holder.imv.setVisibility(View.GONE);
        }

    }

    @Override
    public
    int getItemCount
            () {
        return listData.size();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * Takes the name to mark rather than an index, and it must not be null, because binding calls
     * equals on it.
     */
    public void setPosition(String resultdata) {
        this.result = resultdata;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and the chosen name in one step so the first bind after it already uses
     * the new selection.
     */
    public void setData(List<OrderTitleBean> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the label, mark image and badge views found in item_order_title.
     */
    class viewHolder extends RecyclerView
            .ViewHolder {
        TextView tv,msgNumberTv;
        ImageView imv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_1);
            imv = itemView.findViewById(R.id.img_1);
            msgNumberTv = itemView.findViewById(R.id.msg_number);
        }
    }
}
