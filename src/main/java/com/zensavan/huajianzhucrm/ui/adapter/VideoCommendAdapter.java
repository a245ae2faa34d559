/*
 * Lists items in three text columns, writing each item's user name, type and name into the row's
 * number, huxing and type views. The list is read directly on every bind; setData swaps it and
 * redraws all rows.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.PushListEntity;

import java.util.List;

public class VideoCommendAdapter extends RecyclerView.Adapter<VideoCommendAdapter.viewHolder> {

    private Context mContext;
    private List<PushListEntity.VideoMapDTO.List2DTO> listData;

    private OnDeviceItemClickListener onClickListener;


    /**
     * Returns the listener it just stored, since a Java assignment evaluates to the assigned
     * value.
     */
    public OnDeviceItemClickListener setClickListener(OnDeviceItemClickListener click) {
        return this.onClickListener = click;
    }

    /**
     * Callback shape for a row tap that carries the position and two strings.
     */
    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String str1, String str2);
    }

    public VideoCommendAdapter(Context context, List<PushListEntity.VideoMapDTO.List2DTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    public void setData( List<PushListEntity.VideoMapDTO.List2DTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }


    @Override
    public VideoCommendAdapter.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own Context rather than the parent's, using the parent only
        // for layout parameters since attachToRoot is false.
        return new VideoCommendAdapter.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_commend,
                parent, false));
    }

    @Override
    public void onBindViewHolder(VideoCommendAdapter.viewHolder holder, int position) {
        // Views are filled in a crossed order: user name into number_item_tv, type into
        // huxing_item_tv and name into type_item_tv.
        holder.item_number_tv.setText(listData.get(position).getUserName());
        holder.item_location_tv.setText(listData.get(position).getType());
        holder.item_status_tv.setText(listData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder{

        TextView item_number_tv;

        TextView item_location_tv;

        TextView item_status_tv;

        public viewHolder(View itemView) {
            super(itemView);

            item_number_tv = itemView.findViewById(R.id.number_item_tv);
            item_location_tv = itemView.findViewById(R.id.huxing_item_tv);
            item_status_tv = itemView.findViewById(R.id.type_item_tv);
        }
    }
}
