/*
 * Shows customer leads in a RecyclerView and sends their button taps to caller-supplied listeners.
 * Each bind picks which buttons appear from the lead's urgent flag, status code and design order
 * id. The call and invalid buttons hand the row's customer id, plus the phone for calls, to the
 * first and third listeners, while the upload button and a tap on the card each open another
 * screen with an id extra. setData and addData both change the list object given to the
 * constructor in place.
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
import com.zensavan.huajianzhucrm.ui.activity.BusinessDetailsActivity;
import com.zensavan.huajianzhucrm.ui.activity.UploadingWorksActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.viewHolder> {

    //拨打电话

    private OnItemClickListener onItemClickListener1;
    private OnItemClickListener onItemClickListener2;
    //无效
    private OnItemClickListener onItemClickListener3;

    /**
     * Listener for the call button; it must be set before that button is tapped.
     */
    public void setOnItemClickListener1(OnItemClickListener onItemClickListener) {
        this.onItemClickListener1 = onItemClickListener;
    }
    public void setOnItemClickListener2(OnItemClickListener onItemClickListener) {
        this.onItemClickListener2 = onItemClickListener;
    }
    /**
     * Listener for the invalid button; it must be set before that button is tapped.
     */
    public void setOnItemClickListener3(OnItemClickListener onItemClickListener) {
        this.onItemClickListener3 = onItemClickListener;
    }


    private Context mContext;
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData;

    /**
     * Keeps the caller's list object, which setData and addData later change in place.
     */
    public BusinessAdapter(Context context, List<CustomerList2Bean.ResultDTO.ListDTO> listdata) {
        mContext = context;
        listData =listdata;
    }

    /**
     * Empties the held list and copies the new entries into it, so the list object stays the same
     * and the caller's original list is modified.
     */
    public void setData( List<CustomerList2Bean.ResultDTO.ListDTO> listdata) {
        listData.clear();
        listData.addAll(listdata);
        notifyDataSetChanged();

    }
    /**
     * Appends in place: with 5 rows and 3 new ones, rows 5 to 7 are reported as inserted, and a
     * list that was empty before also gets a full refresh.
     */
    public void addData(List<CustomerList2Bean.ResultDTO.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int len = listData == null ? 0 : listData.size();
        if (len == newData.size()) {
            notifyDataSetChanged();
        }
    }



    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_admin_passenger_source,parent,false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {

        // The background image marks urgent leads, where the flag is the string "1".
        if ("1".equals(listData.get(position).getIsUrgent())){
            holder.img_bg.setVisibility(View.VISIBLE);
        }else{
            holder.img_bg.setVisibility(View.GONE);
        }

        // Leads with this status code show only the wuxiao label; all others show the call and
        // invalid buttons instead.
        if ("449900020009".equals(listData.get(position).getStatus())){
            holder.wuxiao_tv.setVisibility(View.VISIBLE);
             holder.call_tv.setVisibility(View.GONE);
             holder.invalid_tv.setVisibility(View.GONE);
        }else{
            holder.wuxiao_tv.setVisibility(View.GONE);
            holder.call_tv.setVisibility(View.VISIBLE);
            holder.invalid_tv.setVisibility(View.VISIBLE);
        }

         holder.name_tv.setText(listData.get(position).getCustomerName());
         holder.name_tv1.setText(listData.get(position).getOwnerUser());
        holder.maintain_time.setText(StringUtils.timedate3(listData.get(position).getUpdateDate()));


        // Passes the row's customer id and mobile phone to the first listener, using the position
        // captured at bind time.
        holder.call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 String phone = listData.get(position).getMobilePhone();
                 String result = listData.get(position).getCustomerId();
                 onItemClickListener1.onClickItem(v,position,result,phone);
            }
        });

        // The upload button appears only when the lead has a non-empty design order id.
        if (TextUtils.isEmpty(listData.get(position).getOrderDegsinId())){
            holder.tail_after_tv.setVisibility(View.GONE);
        }else{
            holder.tail_after_tv.setText("上传图纸");
            holder.tail_after_tv.setVisibility(View.VISIBLE);
        }

        holder.tail_after_tv.setText("上传图纸");
        //上传图纸的跳转。
       holder.tail_after_tv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Opens the upload screen with the row's design order id as the "orderDegsinId"
               // extra.
               Intent intent = new Intent(mContext, UploadingWorksActivity.class);
               intent.putExtra("orderDegsinId", listData.get(position).getOrderDegsinId());
               mContext.startActivity(intent);
           }
       });

        // Sends the customer id with an empty phone to the third listener.
        holder.invalid_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 String customerId = listData.get(position).getCustomerId();
                onItemClickListener3.onClickItem(v,position,customerId,"");
            }
        });

    }

    class viewHolder extends RecyclerView.ViewHolder {
        ImageView img_bg;
        TextView  name_tv,  name_tv1 ,call_tv, wuxiao_tv, tail_after_tv, invalid_tv,maintain_time;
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
            /*
             * 点击条目进入客户详情
             */
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's position at click time, skips the tap when there is none,
                    // and opens the customer detail screen with that row's customer id.
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(mContext, BusinessDetailsActivity.class);
                    intent.putExtra("customerId", listData.get(pos).getCustomerId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }



    /**
     * Callback used by the call and invalid buttons; phone is non-empty only for the call button.
     */
    public interface OnItemClickListener {
        void onClickItem(View view,int pos,String customer,String phone );
    }


}
