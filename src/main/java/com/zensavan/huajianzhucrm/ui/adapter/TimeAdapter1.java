/*
 * Shows hourly time slots as "H:00" labels and tracks one chosen slot by its label text in result.
 * Binding compares each row's label with result to pick a text color, and rows whose isSelect
 * string is not exactly "false" are greyed out and disabled. A tap stores the tapped label, passes
 * it to the registered listener, then rebinds every row so the old highlight clears and the new
 * one shows. setData swaps the list and the chosen label together.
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
import com.zensavan.huajianzhucrm.javabean.CarListTimeBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.text.SimpleDateFormat;
import java.util.List;

public class TimeAdapter1 extends RecyclerView.Adapter<TimeAdapter1.viewHolder> {
    private Context context;
    private List<CarListTimeBean.CarListDTO> listData;

    private OnDeviceItemClickListener onDeviceItemClickListener;

    /**
     * Label of the chosen slot, such as "9:00"; the initial empty string matches no row, so
     * nothing is highlighted until a tap or setData.
     */
    private String result = "";

    public TimeAdapter1(Context mContext, List<CarListTimeBean.CarListDTO> mList) {
        context = mContext;
        listData = mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The int the library passes here is the view type, not a row index; the row is inflated
        // with the parent for layout params but not attached, since RecyclerView adds it itself.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_date_time1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Built as hours plus ":00", so hours 9 gives "9:00"; result is built the same way, which
        // lets the equality check below match.
        holder.tv.setText(listData.get(position).getHours()+":00");
        SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd");
        // setOnDeviceItemClickListener must be called before any tap, because the click calls the
        // listener directly; the full rebind afterwards repaints the previously chosen row too.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getHours()+":00";
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        // Only the exact string "false" leaves a row tappable; "true", any other text or null
        // falls to the disabled branch, and the constant-first equals keeps null from throwing.
        if ("false".equals(listData.get(position).getIsSelect())){
            holder.tv.setClickable(true);
            holder.tv.setEnabled(true);
            // An enabled row is blue only when its label equals the chosen one, for example result
            // "14:00" against hours 14.
            if (result.equals(listData.get(position).getHours()+":00")) {
                holder.tv.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                holder.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            }
        }else {
            // Disabled rows always get the grey color, even if their label equals result.
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_999aa8));
            holder.tv.setClickable(false);
            holder.tv.setEnabled(false);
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
     * resultdata must not be null, since binding an enabled row calls equals on it; passing ""
     * shows the new list with no slot chosen.
     */
    public void setData(List<CarListTimeBean.CarListDTO> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the single name_tv label of each row view.
     */
    class viewHolder extends RecyclerView
            .ViewHolder {
        TextView tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
