/*
 * Binds customer records from CustomerList2Bean into rows showing the customer name, the owner,
 * the last update time and an urgent marker. Each row also has three action texts: call_tv,
 * tail_after_tv and invalid_tv. Each action sends the row position and customer id to its own
 * listener, and call_tv also sends the phone number. Tapping the row itself opens
 * CustomerDetailsActivity with the customer id. Data arrives through setData, which replaces the
 * contents of the list held since construction, or through addData, which appends pages.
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
import com.zensavan.huajianzhucrm.ui.activity.CustomerDetailsActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class AdminPassengerSourceAdapter extends RecyclerView.Adapter<AdminPassengerSourceAdapter.viewHolder> {
    private Context mContext;
    /**
     * One list instance for the adapter's whole life: setData and addData change it in place, so
     * the list passed to the constructor changes along with them.
     */
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData;

    public AdminPassengerSourceAdapter(Context context, List<CustomerList2Bean.ResultDTO.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }
    /**
     * Clears and refills the held list instead of swapping the reference, then redraws every row.
     */
    public void setData(List<CustomerList2Bean.ResultDTO.ListDTO> listdata) {
        this.listData.clear();
        this.listData.addAll(listdata);
        notifyDataSetChanged();
    }
    /**
     * Appends a page. The new items sit at indexes size-newSize to size-1; for example, 10 held
     * plus 5 new gives an insert at index 10 with count 5. If the list was empty before the call,
     * its size now equals newData.size(), and a full refresh runs as well.
     */
    public void addData(List<CustomerList2Bean.ResultDTO.ListDTO> newData) {
        this.listData.addAll(newData);
        notifyItemRangeInserted(this.listData.size() - newData.size(), newData.size());
        if ((listData == null ? 0 : listData.size()) ==  newData.size()) {
            notifyDataSetChanged();
        }
    }

    //点击事件
    public interface OnItemClickListener{
        void onClickItem(View view, int position, String id, String phone);

    }
    /**
     * One listener per action text, each set on its own. The matching click handler calls it
     * without a null check, so each must be set before its action is tapped.
     */
    private OnItemClickListener onItemClickListener1;
    private OnItemClickListener onItemClickListener2;
    private OnItemClickListener onItemClickListener3;

    public void setOnItemClickListener1(OnItemClickListener onItemClickListener) {
        this.onItemClickListener1 = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener onItemClickListener) {
        this.onItemClickListener2 = onItemClickListener;
    }

    public void setOnItemClickListener3(OnItemClickListener onItemClickListener) {
        this.onItemClickListener3 = onItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_passenger_source, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Only the string "1" marks a row urgent and shows img_bg; any other value, null included,
        // hides it. GONE is set explicitly because recycled rows keep the visibility from their
        // last binding.
        if ("1".equals(listData.get(position).getIsUrgent())){
            holder.img_bg.setVisibility(View.VISIBLE);
        }else {
            holder.img_bg.setVisibility(View.GONE);
        }

        // Rows whose status equals this exact code show wuxiao_tv in place of the three action
        // texts; every other status shows the actions. Both branches set all four views, so a
        // recycled row never mixes the two states.
        if ("449900020009".equals(listData.get(position).getStatus())){
            holder.wuxiao_tv.setVisibility(View.VISIBLE);
            holder.call_tv.setVisibility(View.GONE);
            holder.tail_after_tv.setVisibility(View.GONE);
            holder.invalid_tv.setVisibility(View.GONE);
        }else {
            holder.wuxiao_tv.setVisibility(View.GONE);
            holder.call_tv.setVisibility(View.VISIBLE);
            holder.tail_after_tv.setVisibility(View.VISIBLE);
            holder.invalid_tv.setVisibility(View.VISIBLE);
        }
        holder.name_tv.setText(listData.get(position).getCustomerName());
        holder.name_tv1.setText(listData.get(position).getOwnerUser());

        // The update date goes through StringUtils.timedate3 before it is displayed.
        holder.maintain_time.setText(StringUtils.timedate3(listData.get(position).getUpdateDate()));
        holder.call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone and id are read from the list at tap time, at the position captured
                // when the row was bound.
                String phone=listData.get(position).getMobilePhone();
                String result=listData.get(position).getCustomerId();
                onItemClickListener1.onClickItem(view,position,result,phone);
            }
        });
        holder.tail_after_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String result=listData.get(position).getCustomerId();
                // The two actions other than call_tv pass an empty string for the phone.
                onItemClickListener2.onClickItem(view,  position,result,"");
            }
        });
        holder.invalid_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String result=listData.get(position).getCustomerId();
                onItemClickListener3.onClickItem(view,  position,result,"");
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView name_tv,maintain_time,name_tv1;
        TextView tail_after_tv,call_tv,invalid_tv,wuxiao_tv;
        ImageView img_bg;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img_bg = (ImageView) itemView.findViewById(R.id.img_bg);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            name_tv1 = (TextView) itemView.findViewById(R.id.name_tv1);
            call_tv = (TextView) itemView.findViewById(R.id.call_tv);
            tail_after_tv = (TextView) itemView.findViewById(R.id.tail_after_tv);
            invalid_tv = (TextView) itemView.findViewById(R.id.invalid_tv);
            maintain_time = (TextView) itemView.findViewById(R.id.maintain_time);
            wuxiao_tv = (TextView) itemView.findViewById(R.id.wuxiao_tv);
            // A whole-row tap reads the position at click time through getPosition(), not the
            // bound position. It then starts CustomerDetailsActivity from mContext with the
            // customer id under the key "customerId".
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent( mContext,CustomerDetailsActivity.class);
                    intent.putExtra("customerId",listData.get(viewHolder.this.getPosition()).getCustomerId());
                    mContext.startActivity(intent);
                }
            });



        }
    }
}
