/*
 * Lists customers by name and mobile number. setData replaces the whole list, and addData appends
 * a further batch in place. A tap on a row reports its position to the OnItemClickListener and
 * then redraws every row, so any change the listener makes to the list shows up at once.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerListBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class RelevanceClientAdapter extends RecyclerView.Adapter<RelevanceClientAdapter.ViewHolder> {
    private List<CustomerListBean.ResultDTO.ListDTO> listData;
    private OnItemClickListener onItemClickListener;

    private String resultName = "";

    private Context mContext;
    public int clickPosition = 0;

    public RelevanceClientAdapter(Context mContext, List<CustomerListBean.ResultDTO.ListDTO> listData) {
        this.listData = listData;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Replaces the held list reference. Later addData calls append to this new list, so it must be
     * a mutable, non-null list.
     */
    public void setData(List<CustomerListBean.ResultDTO.ListDTO> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    /**
     * Appends a batch to the held list in place and announces the inserted range, so rows already
     * shown are not rebound.
     */
    public void addData(List<CustomerListBean.ResultDTO.ListDTO> listBeans) {
        listData.addAll(listBeans);
        // The range starts at the old size. For example, 10 rows plus a batch of 5 gives size 15,
        // so the notice covers start 15 - 5 = 10 and count 5.
        notifyItemRangeInserted(listData.size() - listBeans.size(), listBeans.size());
        int size = listData == null ? 0 : listData.size();
        // If the list was empty before the append, its size now equals the batch size, and a full
        // refresh follows the range notice.
        if (size == listBeans.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dialog_list_data2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvName.setText(listData.get(position).getCustomerName());
        holder.tvPhone.setText(listData.get(position).getMobilePhone());
        // The listener must be set before the first tap, because it is called directly. The full
        // refresh after the callback rebinds every row.
        holder.clickLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPhone;
        LinearLayout clickLy;

        public ViewHolder(View itemView) {
            super(itemView);
            clickLy = itemView.findViewById(R.id.click_ly);
            tvName = itemView.findViewById(R.id.name_tv);
            tvPhone = itemView.findViewById(R.id.phone_tv);
        }
    }
}
