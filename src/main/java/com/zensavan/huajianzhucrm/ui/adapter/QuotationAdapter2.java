/*
 * Lists a quotation's sub-devices, each with a name, a second-level name and a status badge chosen
 * from getInterestedStatus. A row has two click paths. A tap on the badge calls the
 * OnItemClickListener with the bind-time position and refreshes all rows. A tap elsewhere on the
 * row opens QuotationDetailPageActivity, passing the item's code as "type" and the constructor's
 * customerId. The list passed to the constructor is held by reference, and setData refills it in
 * place.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.QuotationDetailPageActivity;

import java.util.List;

public class QuotationAdapter2 extends RecyclerView.Adapter<QuotationAdapter2.viewHolder> {

    private Context mContext;
    private List<CustomerDetailBean.quotationListDTO.SubDeviceDTOX.SubDeviceDTO> listData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set once in the constructor and sent unchanged as the "customerId" extra for every row.
     */
    private String customerId;

    public QuotationAdapter2(Context context, String customerid, List<CustomerDetailBean.quotationListDTO.SubDeviceDTOX.SubDeviceDTO> listdata) {
        mContext = context;
        this.listData = listdata;
        customerId = customerid;
    }

    public void setData(List<CustomerDetailBean.quotationListDTO.SubDeviceDTOX.SubDeviceDTO> listdata) {
        // A caller passing back the same instance would otherwise have it cleared before the copy,
        // so in that case only the refresh runs.
        if (this.listData != listdata) {
            this.listData.clear();
            this.listData.addAll(listdata);
        }
        notifyDataSetChanged();
    }

    /**
     * Must be called before any badge click, because the badge handler calls the listener
     * directly.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quotation2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.number_item_tv.setText(listData.get(position).getName());
        holder.name_tv.setText(listData.get(position).getSecondLevelName());

        // Only these six codes show a badge. Any other value, including null, clears the badge
        // text and background.
        if ("449700290000".equals(listData.get(position).getInterestedStatus())) {
            holder.type_item_tv.setText("去推送");
            holder.type_item_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.type_item_tv.setBackgroundResource(R.drawable.bg_006cff_kongxin_16dp);
        } else if ("449700290001".equals(listData.get(position).getInterestedStatus())) {
            holder.type_item_tv.setText("待反馈");
            holder.type_item_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF8B5A));
            holder.type_item_tv.setBackgroundResource(R.drawable.bg_ff8b5a_kongxin_16dp);
        } else if ("449700290002".equals(listData.get(position).getInterestedStatus())) {
            holder.type_item_tv.setText("有意向");
            holder.type_item_tv.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
            holder.type_item_tv.setBackgroundResource(R.drawable.bg_06bf62_kongxin_16dp);
        } else if ("449700290003".equals(listData.get(position).getInterestedStatus())) {
            holder.type_item_tv.setText("无意向");
            holder.type_item_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.type_item_tv.setBackgroundResource(R.drawable.bg_999aa8_kongxin_16dp);
        } else if ("449700290004".equals(listData.get(position).getInterestedStatus())) {
            holder.type_item_tv.setText("选定");
            holder.type_item_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.type_item_tv.setBackgroundResource(R.drawable.bg_006cff_kongxin_16dp);
        } else if ("449700290005".equals(listData.get(position).getInterestedStatus())) {
            holder.type_item_tv.setText("备选");
            holder.type_item_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.type_item_tv.setBackgroundResource(R.drawable.bg_006cff_kongxin_16dp);
        } else {
            holder.type_item_tv.setText("");
            // Resource id 0 removes the background. This reset is needed because a reused holder
            // would otherwise keep the previous row's badge drawable.
            holder.type_item_tv.setBackgroundResource(0);
        }
        holder.type_item_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, then rebinds every row so
                // those captured positions are refreshed.
                mOnItemClickListener.onClickItem(v, position);    //传递第二个参数
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView number_item_tv;
        TextView name_tv;
        TextView type_item_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            number_item_tv = itemView.findViewById(R.id.number_item_tv);
            type_item_tv = itemView.findViewById(R.id.type_item_tv);
            name_tv = itemView.findViewById(R.id.name_tv);

            // Set once per holder rather than per bind, so the position is read at click time and
            // the current listData entry is used. A NO_POSITION result, such as during a pending
            // removal, is ignored so that listData.get is never called with -1.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, QuotationDetailPageActivity.class);
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The detail screen receives the clicked item's code under "type" and the
                    // adapter-wide customer id under "customerId".
                    intent.putExtra("type", listData.get(pos).getCode());
                    intent.putExtra("customerId", customerId);
                    mContext.startActivity(intent);
                }
            });


        }
    }


}
