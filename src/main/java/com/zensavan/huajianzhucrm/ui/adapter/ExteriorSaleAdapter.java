/*
 * Shows a scrolling list of customer entries, one row per element of a list that the caller passes
 * in and that the adapter keeps sharing. onBindViewHolder fills each row from its entry. It shows
 * an urgent marker, shows either an invalid label or a call button depending on the status code,
 * and shows an upload-drawings button only when the entry has an orderDegsinId. Tapping the call
 * button sends the customer id and phone to the first listener. Tapping upload opens
 * UploadingWorksActivity, and tapping the row opens ExteriorSaleDetailsActivity. setData and
 * addData both change that same shared list.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerList2Bean;
import com.zensavan.huajianzhucrm.ui.activity.ExteriorSaleDetailsActivity;
import com.zensavan.huajianzhucrm.ui.activity.UploadingWorksActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

/**
 * 客户管理
 */
public class ExteriorSaleAdapter extends RecyclerView.Adapter<ExteriorSaleAdapter.viewHolder> {

    /**
     * Receives call-button taps with position, customer id and phone; it must be set before any
     * call button is tapped, because onClick calls it without a null check.
     */
    private OnItemClickListener onItemClickListener1;

    public void setOnItemClickListener1(OnItemClickListener onItemClickListener) {
        this.onItemClickListener1 = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener2;

    public void setOnItemClickListener2(OnItemClickListener onItemClickListener) {
        this.onItemClickListener2 = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener3;

    public void setOnItemClickListener3(OnItemClickListener onItemClickListener) {
        this.onItemClickListener3 = onItemClickListener;
    }

    /**
     * Used both to inflate rows and to start activities, so it must be a context that can launch
     * activities.
     */
    private Context mContext;
    /**
     * Kept by reference, so setData and addData modify the caller's list, which must therefore
     * support clear and addAll.
     */
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData;

    public ExteriorSaleAdapter(Context context, List<CustomerList2Bean.ResultDTO.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    /**
     * Empties and refills the existing list object instead of replacing the reference, then
     * redraws every row.
     */
    public void setData(List<CustomerList2Bean.ResultDTO.ListDTO> listdata) {
        listData.clear();
        listData.addAll(listdata);
        notifyDataSetChanged();
    }

    /**
     * Appends a page and notifies only the new range: with 10 rows and 5 new ones, the size
     * becomes 15 and the range starts at 15 - 5 = 10 with a count of 5. If the list was empty
     * before (0 + 5 = 5, which equals 5), a full refresh follows as well.
     */
    public void addData(List<CustomerList2Bean.ResultDTO.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        if ((listData == null ? 0 : listData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while still
        // taking layout params from parent.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_passenger_source,parent,false));

    }

    /**
     * The lint annotation silences the warning about using the bound position inside the click
     * listeners below.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // Only the exact string "1" shows the urgent marker; null or any other value hides it.
        // Both branches set visibility because rows are recycled.
        if ("1".equals(listData.get(position).getIsUrgent())) {
            holder.img_bg.setVisibility(View.VISIBLE);
        } else {
            holder.img_bg.setVisibility(View.GONE);
        }

        // An exact match on this status code swaps the call button for the wuxiao label, so
        // exactly one of the two is visible on each row.
        if ("449900020009".equals(listData.get(position).getStatus())) {
            holder.wuxiao_tv.setVisibility(View.VISIBLE);
            holder.call_tv.setVisibility(View.GONE);
        } else {
            holder.wuxiao_tv.setVisibility(View.GONE);
            holder.call_tv.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty treats null as empty, so the upload button appears only when
        // orderDegsinId has text.
        if(TextUtils.isEmpty(listData.get(position).getOrderDegsinId())){
            holder.tail_after_tv.setVisibility(View.GONE);
        }
        else{
            holder.tail_after_tv.setVisibility(View.VISIBLE);
        }

        holder.name_tv.setText(listData.get(position).getCustomerName());
        holder.name_tv1.setText(listData.get(position).getOwnerUser());
        // The raw update date is turned into display text by StringUtils.timedate3.
        holder.maintain_time.setText(StringUtils.timedate3(listData.get(position).getUpdateDate()));
        holder.call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone and customer id are read from the list when the tap happens, then passed
                // as str (customer id) and str2 (phone).
                String result = listData.get(position).getMobilePhone();
                String result1 = listData.get(position).getCustomerId();
                onItemClickListener1.onClickItem(v, position,result1,result);
            }
        });

        holder.tail_after_tv.setText("上传图纸");
        holder.tail_after_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reachable only when orderDegsinId is non-empty, because the button is hidden
                // otherwise; the id travels as the "orderDegsinId" extra.
                Intent intent = new Intent(mContext, UploadingWorksActivity.class);
                intent.putExtra("orderDegsinId",listData.get(position).getOrderDegsinId());
                mContext.startActivity(intent);
            }
        });

        // This list never shows the invalid_tv view.
        holder.invalid_tv.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
    /**
     * 自定义ViewHolder
     */
    class viewHolder extends RecyclerView.ViewHolder {
        ImageView img_bg;
        TextView name_tv;

        TextView maintain_time;
        TextView name_tv1;
        TextView call_tv;
        TextView wuxiao_tv;
        TextView tail_after_tv;
        TextView invalid_tv;


        /**
         * Looks up each child view once per holder; the whole-row click listener is also attached
         * here once, not on every bind.
         */
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img_bg = itemView.findViewById(R.id.img_bg);
            name_tv = itemView.findViewById(R.id.name_tv);
            name_tv1 = itemView.findViewById(R.id.name_tv1);
            call_tv = itemView.findViewById(R.id.call_tv);
            wuxiao_tv = itemView.findViewById(R.id.wuxiao_tv);
            tail_after_tv = itemView.findViewById(R.id.tail_after_tv);
            invalid_tv = itemView.findViewById(R.id.invalid_tv);
            maintain_time = itemView.findViewById(R.id.maintain_time);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at tap time so it matches the row's current place.
                    // NO_POSITION, which occurs while the row is being removed or laid out, ends
                    // the tap without doing anything.
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(mContext, ExteriorSaleDetailsActivity.class);
                    intent.putExtra("customerId", listData.get(pos).getCustomerId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * 设置点击事件接口
     */
    public interface OnItemClickListener {

        /**
         * str carries the customer id and str2 the mobile phone, in that order.
         */
        void onClickItem(View view, int position,String str,String str2);
    }

}
