/*
 * Lists sales-preparation customers, showing an urgent marker, the customer name, the owner and
 * the last update time for each. Rows with one particular status are shown as invalidated: a label
 * appears in place of the call, follow-up and invalidate buttons. Each of those three buttons
 * reports the customer id to its own listener, and the call button also passes the phone number. A
 * tap on the row itself opens ProphaseSaleDetailsActivity for that customer.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerList2Bean;
import com.zensavan.huajianzhucrm.ui.activity.ProphaseSaleDetailsActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

/*销售准备阶段的适配器*/
public class ProphaseSaleAdapter extends RecyclerView.Adapter<ProphaseSaleAdapter.viewHolder> {
    private Context mContext;
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData;
    /**
     * These three listeners receive call, follow-up and invalidate taps respectively. None is
     * null-checked, so each must be set before its button can be tapped.
     */
    private OnItemClickListener onItemClickListener1;
    private OnItemClickListener onItemClickListener2;
    private OnItemClickListener onItemClickListener3;

    public void setOnItemClickListener1(OnItemClickListener onItemClickListener1) {
        this.onItemClickListener1 = onItemClickListener1;
    }


    public void setOnItemClickListener2(OnItemClickListener onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public void setOnItemClickListener3(OnItemClickListener onItemClickListener3) {
        this.onItemClickListener3 = onItemClickListener3;
    }

    /**
     * Keeps the caller's list; setData and addData then modify it in place.
     */
    public ProphaseSaleAdapter(Context context, List<CustomerList2Bean.ResultDTO.ListDTO> listdata) {
        mContext = context;
        listData = listdata;

    }

    /**
     * Clears and refills the held list rather than swapping it, so the list given to the
     * constructor keeps matching what is shown.
     */
    public void setData(List<CustomerList2Bean.ResultDTO.ListDTO> listdata) {
        listData.clear();
        listData.addAll(listdata);
        notifyDataSetChanged();
    }

    /**
     * Appends and reports only the new range. For example, 5 rows plus 3 new ones reports items 5
     * to 7. When the list was empty before, a full refresh follows.
     */
    public void addData(List<CustomerList2Bean.ResultDTO.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int size = listData == null ? 0 : listData.size();
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_prophasesale_passenger_source, viewGroup, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int position) {

        // Only an isUrgent value of exactly "1" shows the marker. Null or any other value hides
        // it, which also resets recycled holders.
        if ("1".equals(listData.get(position).getIsUrgent())) {
            viewHolder.img_bg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.img_bg.setVisibility(View.GONE);
        }
        //无效化
        if ("449900020009".equals(listData.get(position).getStatus())) {
            viewHolder.wuxiao_tv.setVisibility(View.VISIBLE);
            viewHolder.call_tv.setVisibility(View.GONE);
            viewHolder.tail_after_tv.setVisibility(View.GONE);
            viewHolder.invalid_tv.setVisibility(View.GONE);
        } else {
            viewHolder.wuxiao_tv.setVisibility(View.GONE);
            viewHolder.call_tv.setVisibility(View.VISIBLE);
            viewHolder.tail_after_tv.setVisibility(View.VISIBLE);
            viewHolder.invalid_tv.setVisibility(View.VISIBLE);

        }

        viewHolder.name_tv.setText(listData.get(position).getCustomerName());
        viewHolder.name_tv1.setText(listData.get(position).getOwnerUser());
        viewHolder.maintain_time.setText(StringUtils.timedate3(listData.get(position).getUpdateDate()));
        //打电话
        viewHolder.call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone goes in the last argument, which the other two buttons fill with an
                // empty string.
                String phone = listData.get(position).getMobilePhone();
                String result = listData.get(position).getCustomerId();
                onItemClickListener1.onClickItem(v, position,result,phone);

            }
        });
        //跟进
        viewHolder.tail_after_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = listData.get(position).getCustomerId();
                onItemClickListener2.onClickItem(v, position,result,"");

            }
        });
        //无效化
        viewHolder.invalid_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = listData.get(position).getCustomerId();
                onItemClickListener3.onClickItem(v, position,result,"");

            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public interface OnItemClickListener {
        void onClickItem(View v, int position,String result, String phone);
    }

    /**
     * The holder is non-static so its click handler can reach the adapter's mContext and listData.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        ImageView img_bg;
        TextView name_tv, name_tv1,call_tv,wuxiao_tv,tail_after_tv,invalid_tv,maintain_time;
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

            //点击进入详情
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, and a holder that is not currently bound
                    // to a position ignores the tap.
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(mContext, ProphaseSaleDetailsActivity.class);
                    // The detail screen receives the customer id under the key "customerId".
                    intent.putExtra("customerId",listData.get(pos).getCustomerId());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
