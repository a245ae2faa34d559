/*
 * Shows order counts grouped by status, one row per status with its count, name, an icon and a
 * reminder line, and passes row taps to an OnItemClickListener. Data comes in through the
 * constructor and is replaced by setData or extended by addData. onBindViewHolder picks the icon
 * and remark by matching the status name against fixed strings. The view holder finds each row's
 * views once per inflated row.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.StylistOrderEntity;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class StylistOrderAdapter extends RecyclerView.Adapter<StylistOrderAdapter.viewHolder> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    private Context mContext;
    private List<StylistOrderEntity.ListDTO> listData;
    private String result="",desginZid="";
    public StylistOrderAdapter(Context context, List<StylistOrderEntity.ListDTO> mList){
        this.mContext = context;
        this.listData = mList;
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_styorder,parent,false));
    }
    /**
     * Swaps in the caller's list without copying it and redraws every row.
     */
    public void setData(List<StylistOrderEntity.ListDTO> mList){
        this.listData =mList;
        notifyDataSetChanged();
    }
    /**
     * Appends to the current list in place, so that list must be mutable. The announced range
     * starts at the old size: with 10 rows and 5 new ones, the list grows to 15 and rows 10 to 14
     * are reported as inserted. If the list was empty before, the item count equals the new count,
     * and a full redraw follows as well.
     */
    public void addData(List<StylistOrderEntity.ListDTO> newData) {
        this.listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int itemCount = listData == null ? 0 : listData.size();
        if (itemCount == newData.size()) {
            notifyDataSetChanged();
        }
    }
    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The count is turned into text by concatenation, because passing a bare int to setText
        // would be read as a string resource id.
        holder.wqd_tv.setText(""+listData.get(position).getCount());
        holder.title.setText(listData.get(position).getName()+"(");

        // Status names must match these strings exactly. A name that matches none shows no icon
        // and no remark.
        if (("已抢单").equals(listData.get(position).getName())) {
            holder.img_bg.setImageResource(R.drawable.aicon_wqd);
            holder.remark_tv.setText("~（请及时按规定时间开工打卡)");
        } else if (("设计中").equals(listData.get(position).getName())) {
            holder.img_bg.setImageResource(R.drawable.aicon_sjz);
            holder.remark_tv.setText("~（请按时填报施工进度)");
        } else if (("待业主反馈").equals(listData.get(position).getName())) {
            holder.img_bg.setImageResource(R.drawable.aicon_dyzfk);
            holder.remark_tv.setText("~（请按时填报施工进度)");
        } else if (("待整改").equals(listData.get(position).getName())) {
            holder.img_bg.setImageResource(R.drawable.aicon_dzg);
            holder.remark_tv.setText("~（请按时填报施工进度)");
        } else if (("整改中").equals(listData.get(position).getName())) {
            holder.img_bg.setImageResource(R.drawable.aicon_zgz);
            holder.remark_tv.setText("~（请按时填报施工进度)");
        } else if (("待结算").equals(listData.get(position).getName())) {
            holder.img_bg.setImageResource(R.drawable.aicon_djs);
            holder.remark_tv.setText("~（请按时填报施工进度)");
        } else if (("已结算").equals(listData.get(position).getName())) {
            holder.img_bg.setImageResource(R.drawable.aicon_yjs);
            holder.remark_tv.setText("~（请按时填报施工进度)");
        } else if (("已抢单").equals(listData.get(position).getName())){
            holder.img_bg.setImageResource(R.drawable.aicon_wqd);
        }else if (("已关闭").equals(listData.get(position).getName())){
            // A closed order reuses the settled icon, with the same remark as the other
            // in-progress statuses.
            holder.img_bg.setImageResource(R.drawable.aicon_yjs);
            holder.remark_tv.setText("~（请按时填报施工进度)");
        }else {
            // Clears both views so a recycled row keeps no icon or remark from a status it showed
            // before.
            holder.img_bg.setImageDrawable(null);
            holder.remark_tv.setText("");
        }

        holder.wqd_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time. The listener is called directly, so it
                // must be set before the first tap.
                onItemClickListener.onClickItem(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Caches the views of item_styorder; wqd_ly is the view that receives taps.
     */
    class viewHolder extends RecyclerView.ViewHolder{
        TextView wqd_tv,title,remark_tv;
        ImageView img_bg;
        LinearLayout wqd_ly;
        public viewHolder(View itemView) {
            super(itemView);
            wqd_ly = itemView.findViewById(R.id.wqd_ly);
            title = itemView.findViewById(R.id.title);
            img_bg = itemView.findViewById(R.id.img_bg);
            wqd_tv = itemView.findViewById(R.id.wqd_tv);
            remark_tv = itemView.findViewById(R.id.remark_tv);

        }
    }
}
