/*
 * Shows address entries as single-line text rows and draws the last tapped name in the highlight
 * colour. A tap stores that name, passes the view and position to the registered listener, then
 * rebinds every row so both the old and the new selection recolour. setData swaps in a new list
 * and rebinds the same way.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.AddressEntity;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.ArrayList;

public class SelectAreaAdapter extends RecyclerView.Adapter<SelectAreaAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<AddressEntity.ListBean> mData;
    private OnItemClickListener onItemClickListener;
    public int clickPosition = 0;
    /**
     * Name of the last tapped item. Rows are matched by name, so every item sharing that name is
     * highlighted, and the value is kept across setData.
     */
    private String resultName="";
    public SelectAreaAdapter(Context context, ArrayList<AddressEntity.ListBean> data) {
        this.mData = data;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_address, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 绑定数据到布局上
        holder.tvName.setText(mData.get(position).getName());
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing, not even the highlight.
                if (onItemClickListener != null) {
                    resultName = mData.get(position).getName();
                    onItemClickListener.onClickItem(v, position);
                    // Rebinding all rows is what moves the highlight from the previous row to this
                    // one.
                    notifyDataSetChanged();
                }
            }
        });

        // Both branches set a colour because a recycled holder keeps the colour of the row it last
        // showed.
        if (resultName.equals(mData.get(position).getName())){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
    }

    @Override
    public int getItemCount() {
        // 返回默认的数量
        return mData.size();
    }

    public void setData(ArrayList<AddressEntity.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
