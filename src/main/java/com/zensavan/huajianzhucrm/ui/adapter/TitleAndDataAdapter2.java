/*
 * Lists the modify entries of an order detail by title and marks one chosen title with the img_1
 * image and a blue text color. The selection is kept as a title string in result, changed by a tap
 * or by setPosition and setData from outside, each of which rebinds all rows. A tap also reports
 * view, position and title to the listener. Each bind compares the row's title with result, so
 * rows sharing a title are marked together.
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
import com.zensavan.huajianzhucrm.javabean.OrderDetailBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class TitleAndDataAdapter2 extends RecyclerView.Adapter<TitleAndDataAdapter2.viewHolder> {
    private Context context;
    private List<OrderDetailBean.DetailDTO.ModifyListDTO> listData;

    private OnDeviceItemClickListener onDeviceItemClickListener;

    /**
     * Chosen title; the initial empty string means no row is marked.
     */
    private String result = "";

    public TitleAndDataAdapter2(Context mContext, List<OrderDetailBean.DetailDTO.ModifyListDTO> mList) {
        context = mContext;
        listData = mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Inflates item_title_data with the parent's layout params; RecyclerView attaches the view
        // itself.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_title_data, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv.setText(listData.get(position).getTitle());
        // setOnDeviceItemClickListener is a precondition for taps, since the listener is called
        // unconditionally; the refresh afterwards clears the previous mark.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getTitle();
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        // For result "Price", only rows titled "Price" show the mark and blue text; the else
        // branch resets both so recycled rows stay correct.
        if (result.equals(listData.get(position).getTitle())) {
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
     * Takes the title to mark rather than an index; it must not be null because each bind calls
     * equals on it.
     */
    public void setPosition(String resultdata) {
        this.result = resultdata;
        notifyDataSetChanged();
    }

    /**
     * Selection and list are replaced before a single rebind, so the first draw of the new rows
     * already uses the new title.
     */
    public void setData(List<OrderDetailBean.DetailDTO.ModifyListDTO> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the tv_1 label, img_1 mark and nested recyclerView of each item_title_data row.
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
