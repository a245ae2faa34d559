/*
 * Lists define entries as text rows. The row whose define name matches the last tapped one gets
 * the highlight colour and every other row gets the normal colour. A tap records that name, passes
 * the view and position to the listener, and rebinds every row so the marking moves. setData
 * replaces the list and rebinds.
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
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class SelectNameAdapter1 extends RecyclerView.Adapter<SelectNameAdapter1.ViewHolder> {

    private Context mContext;
    private List<SelectNameBean.DefineListDTO> mData;
    private OnItemClickListener onItemClickListener;
    public int clickPosition = 0;
    /**
     * Last tapped define name, compared by equality on each bind. It survives setData, so an entry
     * in a new list with the same name shows as marked.
     */
    private String resultName="";
    public SelectNameAdapter1(Context context, List<SelectNameBean.DefineListDTO> data) {
        this.mData = data;
        this.mContext = context;
    }

    /**
     * Set this before rows can be tapped, because the tap handler calls the listener directly.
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
        holder.tvName.setText(mData.get(position).getDefineName());
        // Both colours are set on every bind because holders are reused for other rows.
        if (resultName.equals(mData.get(position).getDefineName())){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this assignment changes the selection; the rebind below then redraws every
                // row from it.
                resultName = mData.get(position).getDefineName();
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

    public void setData(List<SelectNameBean.DefineListDTO> data) {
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
