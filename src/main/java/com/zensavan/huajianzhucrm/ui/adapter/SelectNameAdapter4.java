/*
 * Shows a list of Model names as selectable buttons, and highlights the entry whose name matches
 * the last one tapped. A tap stores that row's name in resultName, passes the view and position to
 * the registered listener, then rebinds every row so the old highlight clears and the new one
 * appears. setData swaps the backing list and rebinds. The selection is kept across the swap, so
 * it stays visible if a row in the new list has the same name.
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

/**
 * 描述：按钮选择名字
 */
public class SelectNameAdapter4 extends RecyclerView.Adapter<SelectNameAdapter4.ViewHolder> {

    private Context mContext;
    private List<Model> mData;
    public int clickPosition = 0;
    private OnItemClickListener onItemClickListener;

    /**
     * Selection is matched by name, not by position, so two rows with the same name are
     * highlighted together.
     */
    private String resultName = "";

    public SelectNameAdapter4(Context mContext, List<Model> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dialog_list_data4, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(mData.get(position).getName());

        // For example, after a row named "A" is tapped, every row whose getName() equals "A" gets
        // the white-on-blue style and all others get the outlined style. Both branches set the
        // colour and the background, so a recycled holder never keeps an old style.
        if(resultName.equals(mData.get(position).getName())){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvName.setBackgroundResource(R.drawable.bg_006cff_6dp);
        }else{
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.tvName.setBackgroundResource(R.drawable.bg_e3e7ed_kongxin_6dp);
        }

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The name is stored before the notify, so the rebinding it triggers already sees
               // the new selection. setOnItemClickListener must be called before any tap, because
               // the listener is called without a null check.
               resultName = mData.get(position).getName();
                onItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();//刷新数据
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and rebinds all rows. resultName is left as it is.
     */
    public void setData(List<Model> listData) {
        mData = listData;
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
