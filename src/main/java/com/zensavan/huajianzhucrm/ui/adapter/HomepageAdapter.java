/*
 * Lists sale-partner customers with name, phone, creation time and remaining count, and picks per
 * row which action buttons to show. When the remaining count is "0" both buttons are hidden.
 * Otherwise isOrder "0" shows the add button and the layout's own go-pay label, and any other
 * isOrder shows "联系他" and the "已购买" tag. A tap on add sends the customer id to listener 1. A tap
 * on go-pay sends it to listener 2 when isOrder is "0" and otherwise dials the row's phone through
 * AppHelper. Both listeners must be set before any tap, since they are called without null checks.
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
import com.zensavan.huajianzhucrm.javabean.SalePartnersListBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class HomepageAdapter extends RecyclerView.Adapter<HomepageAdapter.viewHolder>{

    private List<SalePartnersListBean.ResultDTO.ListDTO> listData;
    private Context mContext;
    /**
     * Listener 1 serves the add button and listener 2 serves the go-pay button while the order is
     * still open.
     */
    private OnDeviceItemClickListener onItemClickListener1,onItemClickListener2;


    public void setOnItemClickListener1(OnDeviceItemClickListener onItemClickListener) {
        onItemClickListener1 = onItemClickListener;
    }

    public void setOnItemClickListener2(OnDeviceItemClickListener onItemClickListener) {
        onItemClickListener2 = onItemClickListener;
    }

    public HomepageAdapter(Context context,  List<SalePartnersListBean.ResultDTO.ListDTO> lisData){
        this.mContext = context;
        this.listData = lisData;
    }
    public void setData(List<SalePartnersListBean.ResultDTO.ListDTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list itself, so the caller's list grows too. The inserted range starts
     * at the old size: 10 rows plus 5 new gives size 15 and a range from 10 with count 5. If the
     * list was empty before (size equals the new count), a full refresh follows as well.
     */
    public void addData(List<SalePartnersListBean.ResultDTO.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        if ((listData == null ? 0 : listData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public HomepageAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HomepageAdapter.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_homepage_layout,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomepageAdapter.viewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        viewHolder.client_name.setText(listData.get(i).getName());
        viewHolder.client_phone.setText(listData.get(i).getMobilePhone());
        // The constant comes first in equals, so a null count goes to the else branch instead of
        // throwing.
        if ("0".equals(listData.get(i).getRemainingNum())){
            viewHolder.add_tv.setVisibility(View.GONE);
            viewHolder.go_pay_tv.setVisibility(View.GONE);
            viewHolder.pay_type.setText("");
        }else {
            if ("0".equals(listData.get(i).getIsOrder())){
                viewHolder.add_tv.setVisibility(View.VISIBLE);
                // Puts back the label saved from the layout, because a recycled holder may still
                // show "联系他" from another row.
                viewHolder.go_pay_tv.setText(viewHolder.go_pay_text);
                viewHolder.go_pay_tv.setVisibility(View.VISIBLE);
                viewHolder.pay_type.setText("");
            }else {
                viewHolder.add_tv.setVisibility(View.GONE);
                viewHolder.go_pay_tv.setText("联系他");
                viewHolder.go_pay_tv.setVisibility(View.VISIBLE);
                viewHolder.pay_type.setText("已购买");
            }
        }
        viewHolder.time_tv.setText(StringUtils.timedate3(listData.get(i).getCreateDate()));
        viewHolder.number_tv.setText(listData.get(i).getRemainingNum());

        viewHolder.add_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list at tap time with the index captured at bind time, so the id comes
                // from whatever item sits at that index by then.
                String id = listData.get(i).getCustomerId();
                onItemClickListener1.onClickItem(v, i,id);
            }
        });
        viewHolder.go_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isOrder is checked again at tap time, not taken from the bind, so the action
                // follows the item's current state.
                if ("0".equals(listData.get(i).getIsOrder())){
                    String id = listData.get(i).getCustomerId();
                    onItemClickListener2.onClickItem(v, i,id);
                }else {
                    AppHelper.callPhone(listData.get(i).getMobilePhone());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        TextView client_name,time_tv,client_phone,add_tv,go_pay_tv,pay_type,number_tv;
        /**
         * Original text of go_pay_tv from the inflated layout. It is read before any bind changes
         * it and used to undo "联系他".
         */
        CharSequence go_pay_text;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            client_name = itemView.findViewById(R.id.client_name);
            pay_type = itemView.findViewById(R.id.pay_type);
            client_phone = itemView.findViewById(R.id.client_phone);
            add_tv = itemView.findViewById(R.id.add_tv);
            go_pay_tv = itemView.findViewById(R.id.go_pay_tv);
            go_pay_text = go_pay_tv.getText();
            time_tv = itemView.findViewById(R.id.time_tv);
            number_tv = itemView.findViewById(R.id.number_tv);
        }
    }
}
