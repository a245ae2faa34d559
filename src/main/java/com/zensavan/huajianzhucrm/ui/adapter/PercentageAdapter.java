/*
 * Renders percentage tags from Bean numbers and tracks one selected value against an
 * already-closed ratio. A tag tap stores its number as selectedRatio, reports the position through
 * OnDeviceItemClickListener and redraws every row. On rebind, the selected tag gets the filled
 * style, tags at or below closedRatio are greyed and disabled, and the rest are highlighted and
 * clickable. setData updates closedRatio and redraws.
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
import com.zensavan.huajianzhucrm.javabean.Bean;

import java.util.List;

public class PercentageAdapter extends RecyclerView.Adapter<PercentageAdapter.viewHolder> {
    private List<Bean> listData;
    private Context mContext;
    //定义点击事件监听
    private OnDeviceItemClickListener onDeviceItemClickListener;
    //已成交比例
    private Integer closedRatio=0;
    //设置选中后当前成交比例
    private Integer selectedRatio=0;

    public PercentageAdapter(Context context, List<Bean> list) {
        this.listData = list;
        this.mContext = context;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_percentage, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tagTv.setText(listData.get(position).getNumber()+"%");
        Integer number = listData.get(position).getNumber();
        holder.tagTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the listener runs. The listener is called without a null check, so
                // setItemClickListener has to be called before any tap.
                selectedRatio=number;
                onDeviceItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });

        // The selected style is checked before the closed rule. With closedRatio 30, tags 10 and
        // 30 are greyed, 50 is highlighted, and a selected 50 gets the selected background
        // instead.
        if (selectedRatio == (listData.get(position).getNumber())){
            holder.tagTv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tagTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_124cc8_shixin_6dp));
        }else {
                //判断是否小于等于已成交比例
                if (closedRatio >= number){
                    //置灰
                    holder.tagTv.setEnabled(false);
                    holder.tagTv.setClickable(false);
                    holder.tagTv.setTextColor(mContext.getResources().getColor(R.color.color_C1BFCF));
                }else {
                    //高亮
                    holder.tagTv.setEnabled(true);
                    holder.tagTv.setClickable(true);
                    holder.tagTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                    holder.tagTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f6f8fb_6dp));
                }
        }
    }

    //发给Adapter
    public void setItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }
    //发给Adapter
    public void setData(Integer closedRatio){
        // Feeds the greying rule in onBindViewHolder. With the default of 0, only tags numbered 0
        // or less are greyed.
        this.closedRatio=closedRatio;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView tagTv;

        public viewHolder(View itemView) {
            super(itemView);
            tagTv = itemView.findViewById(R.id.tv_tag);
        }
    }

    //    监听点击事件
    public  interface  OnDeviceItemClickListener {
        void onClickItem(View view , int position);
    }

}
