/*
 * Draws one text tab per to-be-paid entry and remembers the chosen entry by name in result.
 * Binding colors a tab blue with white text when its name equals result, and grey with dark text
 * otherwise. A click stores the tab's name, reports the position and name to the listener and
 * redraws all tabs. setData swaps the list and the selected name in one refresh.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.FinanceWalletDetailEntity;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

/**
 * Title tabs of the expended groups of a project's capital flow. The tab whose name equals the selected
 * name is highlighted; a click selects the tab and reports its position and name.
 */
public class CapitalFlowDetilsTitleAdapter2 extends RecyclerView.Adapter<CapitalFlowDetilsTitleAdapter2.viewHolder> {
    private Context mContext;
    private List<FinanceWalletDetailEntity.ToBePaidListDTO> listData;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * The chosen tab's name; every entry carrying that name is drawn as selected, so duplicate
     * names light up together.
     */
    private String result = "";

    public CapitalFlowDetilsTitleAdapter2(Context context, List<FinanceWalletDetailEntity.ToBePaidListDTO> list) {
        this.mContext = context;
        this.listData = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_capital_flow_title, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.name_tv.setText(listData.get(position).getName());
        holder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getName();
                // No null check here, so setOnDeviceItemClickListener has to be called before any
                // tab is tapped.
                onDeviceItemClickListener.onClickItem(v, position, result);
                // The full redraw is what clears the highlight from the tab chosen before.
                notifyDataSetChanged();
            }
        });
        // Colors are set in both branches because recycled holders would otherwise keep an old
        // row's highlight.
        if (result.equals(listData.get(position).getName())) {
            holder.name_tv.setTextColor(Color.WHITE);
            holder.name_tv.setBackgroundColor(Color.parseColor("#006CFF"));
        } else {
            holder.name_tv.setTextColor(Color.parseColor("#191636"));
            holder.name_tv.setBackgroundColor(Color.parseColor("#F6F8FB"));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so the list passed in must never be null.
        return listData.size();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * Sets the list together with the selected name, so one refresh applies both.
     */
    public void setData(List<FinanceWalletDetailEntity.ToBePaidListDTO> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
