/*
 * Lists a customer's behavior entries by status name and marks one chosen status with the img_1
 * image and a blue text color. The chosen status name is held in result; a tap stores it, reports
 * view, position and name to the listener, then rebinds every row, while setPosition and setData
 * set it from outside. Each bind compares a row's status name with result to decide its look.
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
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class TitleAndDataAdapter extends RecyclerView.Adapter<TitleAndDataAdapter.viewHolder> {
    private Context context;
    private List<CustomerDetailBean.CusromerBehaviorDTO> listData;

    private OnDeviceItemClickListener onDeviceItemClickListener;

    /**
     * Chosen status name; the initial "" matches no row.
     */
    private String result = "";

    public TitleAndDataAdapter(Context mContext, List<CustomerDetailBean.CusromerBehaviorDTO> mList) {
        context = mContext;
        listData = mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Rows use item_title_data, inflated with the parent for layout params and left for
        // RecyclerView to attach.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_title_data, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv.setText(listData.get(position).getStatusName());
        // setOnDeviceItemClickListener has to be called before any tap, because the click calls
        // the listener directly; the rebind then moves the mark.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getStatusName();
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        // Status names are compared as plain strings, so rows with the same status are marked
        // together; both branches set color and visibility because recycled rows keep old state.
        if (result.equals(listData.get(position).getStatusName())) {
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
     * Takes a status name, not an index; it must be non-null since binding calls equals on it.
     */
    public void setPosition(String resultdata) {
        this.result = resultdata;
        notifyDataSetChanged();
    }

    /**
     * Data and selection change together before one refresh, so the new list is drawn against the
     * matching selection.
     */
    public void setData(List<CustomerDetailBean.CusromerBehaviorDTO> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Looks up the tv_1 label, img_1 mark and nested recyclerView of item_title_data once per row
     * view.
     */
    class viewHolder extends RecyclerView
            .ViewHolder {
        TextView tv;
        ImageView imv;
        RecyclerView recyclerView;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_1);
            imv = itemView.findViewById(R.id.img_1);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
