/*
 * Lists titles from OrderTitleBean and marks one chosen title with the img_1 image and a blue text
 * color. The chosen name is kept in result; a tap sets it, reports it to the listener and rebinds
 * every row, while setPosition and setData set it from outside. Rows are matched to the selection
 * by comparing names, so equal names share the mark.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.OrderTitleBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class TitleAdapter1 extends RecyclerView.Adapter<TitleAdapter1.viewHolder> {
    private Context context;
    private List<OrderTitleBean> listData;

    private OnDeviceItemClickListener onDeviceItemClickListener;

    /**
     * Chosen name; empty at start so no row is marked.
     */
    private String result = "";

    public TitleAdapter1(Context mContext, List<OrderTitleBean> mList) {
        context = mContext;
        listData = mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Uses item_order_title1, the badge-less row layout, inflated unattached into the parent.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_title1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv.setText(listData.get(position).getName());
        // Requires setOnDeviceItemClickListener first, as the tap calls the listener
        // unconditionally; the full rebind clears the previous mark.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getName();
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        // Both branches write color and image visibility because views are reused between
        // positions; for result "Open", only rows whose name is "Open" show the mark.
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
     * The argument is a name, not an index, and must be non-null because binding calls equals on
     * it.
     */
    public void setPosition(String resultdata) {
        this.result = resultdata;
        notifyDataSetChanged();
    }

    /**
     * Setting data and selection before the single rebind avoids a pass that would compare the new
     * rows against the old name.
     */
    public void setData(List<OrderTitleBean> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the tv_1 label and img_1 mark of each row.
     */
    class viewHolder extends RecyclerView
            .ViewHolder {
        TextView tv;
        ImageView imv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_1);
            imv = itemView.findViewById(R.id.img_1);
        }
    }
}
