/*
 * Lists pushed model entries, each with its model number, house style, a cover picture and an
 * interest status label. The cover is the first entry of the item's picture string after
 * splitting. The label text and colour come from comparing the status with five fixed codes. A tap
 * on the status label goes to the OnItemClickListener with the row position, after which every row
 * is rebound.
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
import com.zensavan.huajianzhucrm.javabean.PushListEntity;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PushiImaDataAdapter extends RecyclerView.Adapter<PushiImaDataAdapter.viewHolder> {

    private Context mContext;
    private List<PushListEntity.ListDTO.ListDTO2> listData;
    private int mClickPos = -1;
    private OnItemClickListener onItemClickListener;
    /**
     * Scratch list reused by every bind. It is cleared and refilled from the current row, so it
     * only holds the pictures of the row bound last.
     */
    private List<String> yezhulistPic = new ArrayList<>();

    public PushiImaDataAdapter(Context context, List<PushListEntity.ListDTO.ListDTO2> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }
    /**
     * Stores the listener and hands it back. The status tap calls it directly, so it has to be set
     * before rows can be tapped.
     */
    public OnItemClickListener setClickListener(OnItemClickListener clickListener) {
        onItemClickListener = clickListener;
        return clickListener;
    }

    /**
     * Replaces the list reference and rebinds all rows.
     */
    public void setData(List<PushListEntity.ListDTO.ListDTO2> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.item_pushi_imadata, null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.item_number_tv.setText(listData.get(position).getModelNumber());
        holder.item_location_tv.setText(listData.get(position).getHouseStyle());

        // pictures are separated by '|' or ','
        String[] sourcePicsAry = listData.get(position).getPic().replaceAll("\\|", ",").split("\\,");
        yezhulistPic.clear();
        for (int j = 0; j < sourcePicsAry.length; j++) {
            String picUrl = sourcePicsAry[j];
            yezhulistPic.add(picUrl);
        }
        // Example: "a.jpg|b.jpg,c.jpg" becomes "a.jpg,b.jpg,c.jpg" and splits into three entries,
        // of which only a.jpg is loaded here.
        Glide.with(mContext).load(yezhulistPic.get(0)).into(holder.img_view);
        // Codes are compared with equals on the literal, so a null or unlisted status matches no
        // listed code and the label is cleared.
        if ("449700290001".equals(listData.get(position).getInterestedStatus())) {
            holder.item_status_tv.setText("去反馈");
            holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else if ("449700290002".equals(listData.get(position).getInterestedStatus())) {
            holder.item_status_tv.setText("有意向 ");
            holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
        } else if ("449700290003".equals(listData.get(position).getInterestedStatus())) {
            holder.item_status_tv.setText("无意向");
            holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }else if ("449700290004".equals(listData.get(position).getInterestedStatus())) {
            holder.item_status_tv.setText("选定");
            holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        }else if ("449700290005".equals(listData.get(position).getInterestedStatus())) {
            holder.item_status_tv.setText("备选 ");
            holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.item_status_tv.setText("");
        }
        holder.item_status_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; the full refresh that follows
                // rebinds every row, so each captured position is renewed.
                onItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    class viewHolder extends RecyclerView.ViewHolder {
        TextView item_number_tv,item_location_tv,item_status_tv;
        ImageView img_view;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            item_number_tv = itemView.findViewById(R.id.number_item_tv);
            item_location_tv = itemView.findViewById(R.id.huxing_item_tv);
            item_status_tv = itemView.findViewById(R.id.type_item_tv);
            img_view = itemView.findViewById(R.id.img_view);

        }
    }

    /**
     * Callback receiving the tapped view and its position.
     */
    public interface OnDeviceItemClickListener {
        public void onClickItem(View v, int position);
    }
}
