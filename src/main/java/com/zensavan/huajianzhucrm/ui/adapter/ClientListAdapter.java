/*
 * Binds client visit records into a RecyclerView list. Each row shows the client's name and phone,
 * an optional address with a navigation button, planned and actual visit times, and a status
 * label. The record's type decides the wording: "comeVisit" uses the 来访 (client comes in) labels,
 * and every other type uses the 拜访 (visit out) labels. Status 0 shows a sign button. A row tap
 * opens a detail activity chosen by status and passes the record's type and id. The navigation tap
 * is forwarded to the registered listener. The call tap hands the phone number to
 * AppHelper.callPhone.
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
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.VisitRecordsListBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.AlreadyComeToVisitActivity;
import com.zensavan.huajianzhucrm.ui.activity.NoComeToVisitActivity;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class ClientListAdapter extends RecyclerView.Adapter<ClientListAdapter.viewholder> {
    private Context mContext;
    /**
     * Holds the caller's list object itself, not a copy made here, so addData appends into the
     * caller's list as well.
     */
    private List<VisitRecordsListBean.VisitRecordsListDTO> mHistoryList;
    private OnItemClickListener onItemClickListener;
    private int mClickPos=-1;
    public ClientListAdapter(Context context, List<VisitRecordsListBean.VisitRecordsListDTO> listData) {
        this.mContext=context;
        mHistoryList=listData;
    }
    /**
     * Set this before any navigation button is tapped, because that click handler calls the
     * listener directly.
     */
    public  void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClientListAdapter.viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_client_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, @SuppressLint("RecyclerView") int position) {
        holder.client_name.setText(mHistoryList.get(position).getCustomerName());
        holder.client_phone.setText(mHistoryList.get(position).getMobilePhone());
        // Default address rule: an empty detail address hides both the address text and the
        // navigation button. Otherwise both are shown, with the "地址：" (Address:) prefix.
        if (TextUtils.isEmpty(mHistoryList.get(position).getDetailAddress())) {
            holder.address_tv.setVisibility(View.GONE);
            holder.navigation_tv.setVisibility(View.GONE);
        }else{
            holder.address_tv.setVisibility(View.VISIBLE);
            holder.navigation_tv.setVisibility(View.VISIBLE);
            holder.address_tv.setText("地址："+mHistoryList.get(position).getDetailAddress());
        }
        // For "comeVisit" records, the address and navigation are hidden even if the step above
        // showed them. Example: type "comeVisit" with a non-empty address ends with both hidden.
        // Other types apply the address rule again and get the 拜访 time labels.
        if ("comeVisit".equals(mHistoryList.get(position).getType())) {
            holder.address_tv.setVisibility(View.GONE);
            holder.navigation_tv.setVisibility(View.GONE);
            holder.predict_time_tv.setText("预计来访时间："+ StringUtils.timedate3(mHistoryList.get(position).getPlanVisitDate()));
            // The actual-time row appears only when a real visit date exists. Visibility is set in
            // both branches because recycled holders keep the state from their last row.
            if (TextUtils.isEmpty(mHistoryList.get(position).getRealVisitDate())) {
                holder.practical_time_tv.setVisibility(View.GONE);
            }else{
                holder.practical_time_tv.setVisibility(View.VISIBLE);
                holder.practical_time_tv.setText("实际来访时间："+ StringUtils.timedate3(mHistoryList.get(position).getRealVisitDate()));
            }
        }else{
            holder.address_tv.setVisibility(TextUtils.isEmpty(mHistoryList.get(position).getDetailAddress()) ? View.GONE : View.VISIBLE);
            holder.navigation_tv.setVisibility(TextUtils.isEmpty(mHistoryList.get(position).getDetailAddress()) ? View.GONE : View.VISIBLE);
            holder.predict_time_tv.setText("预计拜访时间："+ StringUtils.timedate3(mHistoryList.get(position).getPlanVisitDate()));
            if (TextUtils.isEmpty(mHistoryList.get(position).getRealVisitDate())) {
                holder.practical_time_tv.setVisibility(View.GONE);
            }else{
                holder.practical_time_tv.setVisibility(View.VISIBLE);
                holder.practical_time_tv.setText("实际拜访时间："+ StringUtils.timedate3(mHistoryList.get(position).getRealVisitDate()));
            }
        }
        // Status 0 means pending: the sign button shows, and the label reads 未来访/未拜访 in colour
        // E4AC00. Any other status hides the sign button and reads 已来访/已拜访 in colour 006CFF. The
        // row tap opens AlreadyComeToVisitActivity only for status 1, so a status of 2 gets the
        // done label here but opens NoComeToVisitActivity.
        if (mHistoryList.get(position).getStatus() == 0) {
            holder.tv_sign.setVisibility(View.VISIBLE);
            if ("comeVisit".equals(mHistoryList.get(position).getType())) {
                holder.client_type.setText("未来访");
            }else{
                holder.client_type.setText("未拜访");
            }
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E4AC00));

        }else{
            holder.tv_sign.setVisibility(View.GONE);
            if ("comeVisit".equals(mHistoryList.get(position).getType())) {
                holder.client_type.setText("已来访");
            }else{
                holder.client_type.setText("已拜访");
            }
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));

        }
        // The sign button always opens NoComeToVisitActivity with the "type" and "id" extras.
        // Listeners are replaced on every bind, so each one uses the position it was bound with.
        holder.tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NoComeToVisitActivity.class);
                intent.putExtra("type",mHistoryList.get(position).getType());
                intent.putExtra("id",mHistoryList.get(position).getId());
                mContext.startActivity(intent);
            }
        });
        // Passes the tapped view and the bound position to the listener, then redraws every row.
        holder.navigation_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v,position);
                notifyDataSetChanged();
            }
        });
        holder.tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone(mHistoryList.get(position).getMobilePhone());
            }
        });
    }

    /**
     * Appends and announces the new range starting at the old size. Example: 3 existing rows plus
     * 2 new ones gives an insert at position 3 with count 2.
     */
    public void addData(List<VisitRecordsListBean.VisitRecordsListDTO> newData) {

        mHistoryList.addAll(newData);
        notifyItemRangeInserted(mHistoryList.size() - newData.size(), newData.size());
        // 列表原本为空时整体刷新
        if ((mHistoryList == null ? 0 : mHistoryList.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }
    /**
     * Replaces the list reference and redraws all rows. Later addData calls append to this new
     * list.
     */
    public void setData(List<VisitRecordsListBean.VisitRecordsListDTO> datas){
        this.mHistoryList =datas;
        notifyDataSetChanged();
    }
    public void setClickPos(int position){
        this.mClickPos =position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    /**
     * An inner class, so the click handler reads the adapter's current mHistoryList and mContext
     * at tap time.
     */
    public class viewholder extends RecyclerView.ViewHolder {
        TextView client_name,client_type,client_phone,tv_call,navigation_tv,address_tv,predict_time_tv,practical_time_tv,tv_sign;
        public viewholder(@NonNull View itemView) {
            super(itemView);
            client_name =  itemView.findViewById(R.id.client_name);
            client_type =  itemView.findViewById(R.id.client_type);
            client_phone =  itemView.findViewById(R.id.client_phone);
            tv_call =  itemView.findViewById(R.id.tv_call);
            navigation_tv =  itemView.findViewById(R.id.navigation_tv);
            address_tv =  itemView.findViewById(R.id.address_tv);
            predict_time_tv =  itemView.findViewById(R.id.predict_time_tv);
            practical_time_tv =  itemView.findViewById(R.id.practical_time_tv);
            tv_sign =  itemView.findViewById(R.id.tv_sign);
            // Set once per holder rather than on every bind. The handler asks for the position at
            // tap time, so it always follows the row currently bound. Taps while the holder has no
            // position are ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Status 1 opens AlreadyComeToVisitActivity, and any other status opens
                    // NoComeToVisitActivity. Both receive the same "type" and "id" extras.
                    if (1==mHistoryList.get(pos).getStatus()){
                        Intent intent = new Intent(mContext, AlreadyComeToVisitActivity.class);
                        intent.putExtra("type",mHistoryList.get(pos).getType());
                        intent.putExtra("id",mHistoryList.get(pos).getId());
                        mContext.startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext, NoComeToVisitActivity.class);
                        intent.putExtra("type",mHistoryList.get(pos).getType());
                        intent.putExtra("id",mHistoryList.get(pos).getId());
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }
}
