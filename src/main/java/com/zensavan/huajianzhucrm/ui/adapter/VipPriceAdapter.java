/*
 * Lists VIP price options as tappable cards and highlights the one tapped last. A tap stores that
 * row's define code in the adapter-wide code field, passes it to the registered click listener,
 * and redraws every row. onBindViewHolder then compares each row's code with the stored one to
 * choose the highlighted or the plain background.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.viewHolder>{
    private Context mContext;
    private List<SelectNameBean.DefineListDTO> listData;
    /**
     * Code of the last tapped row, shared by all rows; it stays empty until the first tap.
     */
    private String code = "";

    public VipPriceAdapter(Context mContext,List<SelectNameBean.DefineListDTO> list){
        this.mContext=mContext;
        this.listData=list;
    }
    private OnDeviceItemClickListener deviceItemClickListener;

    public void setDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.deviceItemClickListener = onDeviceItemClickListener;
    }
    /**
     * Replaces the list and redraws all rows but keeps the stored selection code, so a row in the
     * new list with the same code stays highlighted.
     */
    public void setListData(List<SelectNameBean.DefineListDTO> list){
        listData=list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vip_price,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Example: a define name of 99 and a uid of 5 show as "99元VIP", "￥ 99" and "5元/客".
        holder.name_tv.setText(listData.get(position).getDefineName()+"元VIP");
        holder.price_tv.setText("￥ "+listData.get(position).getDefineName());
        holder.price_tv1.setText(listData.get(position).getUid()+"元/客");

        holder.bg_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound. The listener must be
                // set before any tap, since it is called without a null check.
                // notifyDataSetChanged rebinds every row, so the old card loses the highlight and
                // the new card gains it.
                code = listData.get(position).getDefineCode();
                deviceItemClickListener.onClickItem(v,position,code);
                notifyDataSetChanged();
            }
        });

        // This runs on every bind, so a recycled holder always has its background reset to match
        // the current selection.
        if (code.equals(listData.get(position).getDefineCode())){//相等
            holder.bg_ly.setBackgroundResource(R.drawable.bg_fae7d7_kongxin_16dp);
        }else {
            holder.bg_ly.setBackgroundResource(R.drawable.bg_42364f_kongxin_16dp);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class viewHolder extends RecyclerView.ViewHolder{
        LinearLayout bg_ly;
        TextView name_tv,price_tv,price_tv1;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            bg_ly=(LinearLayout)itemView.findViewById(R.id.bg_ly);
            name_tv=(TextView)itemView.findViewById(R.id.name_tv);
            price_tv=(TextView)itemView.findViewById(R.id.price_tv);
            price_tv1=(TextView)itemView.findViewById(R.id.price_tv1);
        }
    }
}
