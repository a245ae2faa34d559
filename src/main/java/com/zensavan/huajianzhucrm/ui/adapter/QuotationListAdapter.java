/*
 * Lists a customer's quotation names and colours one chosen row blue. The highlighted index lives
 * in mClickPos, and only setClickPos changes it. Tapping a name forwards the bind-time position to
 * the registered OnItemClickListener and then redraws every row. The highlight therefore moves
 * only if the host calls setClickPos, from the callback or elsewhere.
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
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class QuotationListAdapter extends RecyclerView.Adapter<QuotationListAdapter.viewHolder> {

    private Context mContext;
    private List<CustomerDetailBean.quotationListDTO> listData;
    private String name = "";
    // 记录当前点击的位置
    private int mClickPos = -1;//-1为全部不选中
    /**
     * Must be set through setmOnItemClickListener before any name is tapped, because the click
     * handler calls it directly.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Empties and refills the list object the adapter already holds, which is the object passed to
     * the constructor. The caller's original list is therefore changed in place, not replaced.
     */
    public void setData(List<CustomerDetailBean.quotationListDTO> listData) {
        this.listData.clear();
        this.listData.addAll(listData);
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Passing -1 clears the highlight, since no row position equals -1. Any other valid index
     * highlights that row after the full redraw.
     */
    public void setClickPos(int clickPos) {
        this.mClickPos = clickPos;
        notifyDataSetChanged();
    }

    public QuotationListAdapter(Context context, List<CustomerDetailBean.quotationListDTO> listData) {
        this.mContext = context;
        this.listData = listData;
    }


    @Override
    public QuotationListAdapter.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuotationListAdapter.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quotation_list, parent, false));
    }

    @Override
    public void onBindViewHolder(QuotationListAdapter.viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.nameTv.setText(listData.get(position).getName());
        // Both colour branches are needed because holders are recycled. Without the else branch, a
        // reused row would keep the highlight colour.
        if (mClickPos == position) {//选中项变色
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time. The full redraw afterwards rebinds every
                // row, so colours reflect whatever mClickPos holds after the listener returns.
                mOnItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;

        public viewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.zhuti_tv);
        }
    }
}
