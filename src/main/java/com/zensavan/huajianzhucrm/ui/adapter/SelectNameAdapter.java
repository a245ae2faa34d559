/*
 * Lists Model items as text rows and highlights the row whose name matches the last tapped one.
 * Binding sets the text and colour first, then attaches a tap handler. That handler records the
 * name, forwards the view and position to the listener, and rebinds all rows. setData swaps the
 * list and rebinds.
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
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;

import java.util.List;

public class SelectNameAdapter extends RecyclerView.Adapter<SelectNameAdapter.ViewHolder> {

    private Context mContext;
    private List<Model> mData;
    private OnItemClickListener onItemClickListener;
    public int clickPosition = 0;
    /**
     * Last tapped name. Matching is by name, so equal names highlight together, and the value
     * carries over to a list given to setData.
     */
    private String resultName="";
    public SelectNameAdapter(Context context, List<Model> data) {
        this.mData = data;
        this.mContext = context;
    }

    /**
     * Must be called before any row is tapped, because the tap handler calls the listener without
     * checking for null.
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
        if (resultName.equals(mData.get(position).getName())){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
        // The handler captures the position at bind time. The full rebind after each tap
        // reattaches handlers with the current positions.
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

    public void setData(List<Model> data) {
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
