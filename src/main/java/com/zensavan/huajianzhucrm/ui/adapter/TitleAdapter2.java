/*
 * Lists PicTitleBean entries by their define name and marks one chosen entry with the img_1 image
 * and a blue text color. The selection is stored as a name in result, not as a position. A tap
 * records the tapped name, passes view, position and name to the listener, and rebinds every row;
 * setPosition and setData change the selection from outside. Every bind compares a row's define
 * name with result to decide its look.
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
import com.zensavan.huajianzhucrm.javabean.PicTitleBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class TitleAdapter2 extends RecyclerView.Adapter<TitleAdapter2.viewHolder> {
    private Context context;
    private List<PicTitleBean.DefineListDTO> listData;

    private OnDeviceItemClickListener onDeviceItemClickListener;

    /**
     * Chosen define name; "" at start so nothing is marked.
     */
    private String result = "";

    public TitleAdapter2(Context mContext, List<PicTitleBean.DefineListDTO> mList) {
        context = mContext;
        listData = mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Shares the item_order_title1 layout, so the holder finds the same tv_1 and img_1 ids.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_title1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv.setText(listData.get(position).getDefineName());
        // The listener must already be set, since the tap invokes it without a null check; the
        // rebind that follows repaints the old and the new row.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getDefineName();
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        // Match is by define name, so duplicate names are marked together; both branches set color
        // and image so a recycled row loses any earlier mark.
        if (result.equals(listData.get(position).getDefineName())) {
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
     * Takes the define name to mark; it must be non-null because each bind calls equals on it.
     */
    public void setPosition(String resultdata) {
        this.result = resultdata;
        notifyDataSetChanged();
    }

    /**
     * List and selection are swapped before one rebind, so the new rows are drawn against the new
     * selection straight away.
     */
    public void setData(List<PicTitleBean.DefineListDTO> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the tv_1 label and img_1 mark found in item_order_title1.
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
