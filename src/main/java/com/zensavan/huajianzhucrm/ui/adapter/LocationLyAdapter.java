/*
 * Lists push-list entries in a RecyclerView, each row showing the entry's address and a push-state
 * label that also works as the button. A status of "1" shows 已推送 in dark text, and anything else
 * shows 去推送 in blue. Tapping the label reports the row's position to the OnItemClickListener set
 * through setOnItemclick.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.PushListEntity;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class LocationLyAdapter extends RecyclerView.Adapter<LocationLyAdapter.viewHolder> {
    private Context mContext;
    private List<PushListEntity.ListDTO> listData;
    private OnItemClickListener monItemClickListener;

    public void setOnItemclick(OnItemClickListener onItemClickListener) {
        this.monItemClickListener = onItemClickListener;
    }

    public LocationLyAdapter(Context context, List<PushListEntity.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setData(List<PushListEntity.ListDTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_location_ly, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.locationName.setText(listData.get(position).getAddress());
        // Only the exact string "1" counts as pushed; null or any other status shows the push
        // prompt.
        if ("1".equals(listData.get(position).getStatus())) {
            holder.typeTv.setText("已推送");
            holder.typeTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        } else {
            holder.typeTv.setText("去推送");
            holder.typeTv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        }
        // Only the label takes taps, not the whole row; the listener must be set before the first
        // tap and receives the position captured at this bind.
        holder.typeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monItemClickListener.onClickItem(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView locationName, typeTv;

        public viewHolder(View itemView) {
            super(itemView);
            locationName = itemView.findViewById(R.id.location_name);
            typeTv = itemView.findViewById(R.id.type_tv);
        }
    }
}
