/*
 * Lists price entries by name and shows the entry matching the last tapped name in the highlight
 * colour. Tapping a row stores its name, hands the view and position to the listener, and rebinds
 * all rows, so the previous selection reverts. setData swaps in a new list and rebinds.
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
import com.zensavan.huajianzhucrm.javabean.PriceEntity;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class SelectNameAdapter2 extends RecyclerView.Adapter<SelectNameAdapter2.ViewHolder> {

    private Context mContext;
    private List<PriceEntity.PriceDTO> mData;
    private OnItemClickListener onItemClickListener;
    public int clickPosition = 0;
    /**
     * The selection is kept as a name, not a position. It therefore stays with that name when
     * setData reorders or replaces the list, and every entry with that name is highlighted.
     */
    private String resultName="";
    public SelectNameAdapter2(Context context, List<PriceEntity.PriceDTO> data) {
        this.mData = data;
        this.mContext = context;
    }

    /**
     * Required before the first tap, since the click handler invokes the listener unconditionally.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dialog_list_data, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 绑定数据到布局上
        holder.tvName.setText(mData.get(position).getName());
        // For example, after an entry named A is tapped, every bind compares against A. Only rows
        // named A get the highlight, and all others reset to the normal colour.
        if (resultName.equals(mData.get(position).getName())){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultName = mData.get(position).getName();
                onItemClickListener.onClickItem(v,position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // 返回默认的数量
        return mData.size();
    }

    public void setData(List<PriceEntity.PriceDTO> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.name_tv)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
