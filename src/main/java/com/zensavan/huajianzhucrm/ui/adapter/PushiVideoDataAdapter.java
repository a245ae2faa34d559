/*
 * Lists pushed video entries as rows with a name and a Glide thumbnail, built from the entry's URL
 * plus a fixed processing query. setData replaces the held list reference with the given instance
 * and does not copy it, then refreshes every row. Tapping the name calls the OnItemClickListener
 * from setClickListener with the view and position, then rebinds every row.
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

public class PushiVideoDataAdapter extends RecyclerView.Adapter<PushiVideoDataAdapter.viewHolder> {

    private Context mContext;
    /**
     * The constructor always overwrites this initial empty list with its argument.
     */
    private List<PushListEntity.ListDTO.ListDTO2> mHistoryList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int mClickPos = -1;

    public PushiVideoDataAdapter(Context context, List<PushListEntity.ListDTO.ListDTO2> listdata) {
        mContext = context;
        this.mHistoryList = listdata;
    }

    /**
     * The reference is swapped, so later changes the caller makes to this list appear on the next
     * bind or refresh.
     */
    public void setData(List<PushListEntity.ListDTO.ListDTO2> listdata) {
        this.mHistoryList = listdata;
        notifyDataSetChanged();
    }

    public OnItemClickListener setClickListener(OnItemClickListener clickListener) {
        this.onItemClickListener = clickListener;
        return clickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent passed here is null instead of the RecyclerView, so the row is built without
        // the parent's layout params.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_pushi, null));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.nameType.setText(mHistoryList.get(position).getName());
        String imgUrl = mHistoryList.get(position).getHtml()+"?x-oss-process=video/snapshot,t_1000,m_fast";
        // The same query suffix as in PushiVideoAdapter turns the entry's URL into the image URL
        // that Glide loads.
        Glide.with(mContext).load(imgUrl).into(holder.img_bg);
        holder.nameType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured at bind time. The full refresh afterwards rebinds
                // the rows, so each listener gets the current index again.
                onItemClickListener.onClickItem(v, position);    //传递第二个参数
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView nameType;
        ImageView img_bg;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img_bg = itemView.findViewById(R.id.img_bg);
            nameType = itemView.findViewById(R.id.type_tv);

        }
    }
}
