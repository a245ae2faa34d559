/*
 * Lists define entries in a separate row layout with two looks. The row whose define name matches
 * the last tapped one gets text colour color_191636 on bg_e3e7ed_kongxin_6dp. Every other row gets
 * white text on bg_006cff_6dp. A tap stores the name, forwards the view and position to the
 * listener, and rebinds all rows. setData swaps the list and rebinds.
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

public class SelectNameAdapter3 extends RecyclerView.Adapter<SelectNameAdapter3.ViewHolder> {

    private Context mContext;
    private List<SelectNameBean.DefineListDTO> mData;
    private OnItemClickListener onItemClickListener;
    public int clickPosition = 0;
    /**
     * Last tapped define name. Equal names share the selected look, and the value is kept when
     * setData supplies a new list.
     */
    private String resultName="";
    public SelectNameAdapter3(Context context, List<SelectNameBean.DefineListDTO> data) {
        this.mData = data;
        this.mContext = context;
    }

    /**
     * Set this before rows are tapped, because the click handler calls it without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dialog_list_data3, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 绑定数据到布局上
        holder.tvName.setText(mData.get(position).getDefineName());
        // Colour and background are set in both branches so a reused holder does not keep the
        // other look.
        if (resultName.equals(mData.get(position).getDefineName())){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.tvName.setBackgroundResource(R.drawable.bg_e3e7ed_kongxin_6dp);
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvName.setBackgroundResource(R.drawable.bg_006cff_6dp);
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected row stores the same name again, so the row stays
                // selected rather than toggling off.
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
