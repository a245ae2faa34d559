/*
 * Shows sub-device names as a selectable column in which the row whose index equals mClickPos is
 * drawn highlighted. The highlighted row has white text and a blue drawable, with separate
 * drawables for the first row, the last row and rows in between. Clicks only report the bind-time
 * position to the OnItemClickListener. The adapter never changes mClickPos itself, so the
 * highlight moves only through setClickPos. setData refills the list the constructor received in
 * place.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class QuotationAdapter1 extends RecyclerView.Adapter<QuotationAdapter1.viewHolder> {

    private Context mContext;
    private List<CustomerDetailBean.quotationListDTO.SubDeviceDTOX> listData;
    /**
     * -1 matches no index, so at first no row is highlighted.
     */
    private int mClickPos = -1;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public QuotationAdapter1(Context context, List<CustomerDetailBean.quotationListDTO.SubDeviceDTOX> listdata) {
        mContext = context;
        this.listData = listdata;
    }

    /**
     * Refills the held list in place. If listdata is the very instance already held, clear()
     * empties it first and the adapter ends with no rows.
     */
    public void setData(List<CustomerDetailBean.quotationListDTO.SubDeviceDTOX> listdata) {
        this.listData.clear();
        this.listData.addAll(listdata);
        notifyDataSetChanged();
    }

    /**
     * Changes the highlighted index and rebinds every row. A value outside 0..size−1 leaves every
     * row unhighlighted.
     */
    public void setClickPos(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quotation1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.nameTv.setText(listData.get(position).getName());
        if (mClickPos == position) {
            // With 4 rows: index 0 takes the top drawable, index 3 (size − 1) takes the bottom
            // drawable, and 1 or 2 take the plain one. With a single row, index 0 reaches the
            // first branch, so the top drawable wins.
            if (mClickPos == 0) {
                holder.nameTv.setBackgroundResource(R.drawable.bg_top_006cff_110dp);
                holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (mClickPos == listData.size() - 1) {
                holder.nameTv.setBackgroundResource(R.drawable.bg_bottom_006cff_10dp);
                holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.nameTv.setBackgroundResource(R.drawable.bg_006cff);
                holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            // Unselected rows reset both background and text color because holders are reused;
            // otherwise a recycled holder would keep the earlier highlight.
            holder.nameTv.setBackgroundResource(R.drawable.bg_witer);
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first click, since it is called directly
                // with the position captured when the row was bound.
                onItemClickListener.onClickItem(v, position);    //传递第二个参数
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

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.item_name_tv);
        }
    }
}
