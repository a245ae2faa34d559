/*
 * Lists the modify entries of ItemDetailBean2 by title and marks one chosen title with the img_1
 * image and a blue text color. The chosen title lives in result as a string; a tap sets it,
 * reports view, position and title to the listener, and triggers a full rebind. setPosition and
 * setData set the selection from outside. Each bind compares the row's title with result, so equal
 * titles are marked together.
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
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class TitleAndDataAdapter1 extends RecyclerView.Adapter<TitleAndDataAdapter1.viewHolder> {
    private Context context;
    private List<ItemDetailBean2.ModifyListDTO> listData;

    private OnDeviceItemClickListener onDeviceItemClickListener;

    /**
     * Chosen title; "" until set, so no row starts marked.
     */
    private String result = "";

    public TitleAndDataAdapter1(Context mContext, List<ItemDetailBean2.ModifyListDTO> mList) {
        context = mContext;
        listData = mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Uses the same item_title_data row layout as the other title-and-data lists, inflated
        // unattached into the parent.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_title_data, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv.setText(listData.get(position).getTitle());
        // A listener must be registered before the first tap, since the click calls it without a
        // check; the rebind repaints both the old and the new row.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getTitle();
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        // Both branches set the color and the image visibility, so a reused row never keeps the
        // mark of the position it showed before.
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
     * The argument is the title to mark, not an index; a null value would make binding throw on
     * equals.
     */
    public void setPosition(String resultdata) {
        this.result = resultdata;
        notifyDataSetChanged();
    }

    /**
     * Assigns the selection before the list and refreshes once, so no bind pairs the new rows with
     * an old title.
     */
    public void setData(List<ItemDetailBean2.ModifyListDTO> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the tv_1 label, img_1 mark and nested recyclerView found in item_title_data.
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
