/*
 * Displays a numbered list of change entries from ItemDetailBean2, one row per entry with its
 * content and a signed amount. The adapter keeps the list passed to its constructor and reads it
 * on every bind and count. setData refills that same list object in place and then asks the
 * RecyclerView to redraw every row.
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
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;

import java.util.List;

public class ChangeTitilAdapter1 extends RecyclerView.Adapter<ChangeTitilAdapter1.viewHolder>{
    private List<ItemDetailBean2.ModifyListDTO.ModifyDetailListDTO> listData;
    private Context mContext;

    /**
     * Copies the new entries into the held list instead of swapping the reference, so the list the
     * caller gave the constructor changes too.
     */
    public void setData(List<ItemDetailBean2.ModifyListDTO.ModifyDetailListDTO> listdata) {
        listData.clear();
        listData.addAll(listdata);
        notifyDataSetChanged();
    }

    public ChangeTitilAdapter1(Context context, List<ItemDetailBean2.ModifyListDTO.ModifyDetailListDTO> listdata) {
        mContext = context;
        listData = listdata;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_change_title, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // Rows are numbered from 1 and followed by a Chinese enumeration comma, so position 0
        // shows "1、".
        viewHolder.number_tv.setText((position + 1) + "、");
        viewHolder.content_tv.setText(listData.get(position).getContent());

        // Amount type "0" shows the amount unchanged, "1" prefixes "+", and any other value, null
        // included, prefixes "-"; type "1" with amount "200" shows "+200", type "2" with "50"
        // shows "-50".
        if ("0".equals(listData.get(position).getAmountType())){
            viewHolder.money_tv.setText(listData.get(position).getAmount());
        }else if ("1".equals(listData.get(position).getAmountType())){
            viewHolder.money_tv.setText("+"+listData.get(position).getAmount());
        }else {
            viewHolder.money_tv.setText("-"+listData.get(position).getAmount());
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView number_tv,content_tv,money_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            number_tv = itemView.findViewById(R.id.number_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
            money_tv = itemView.findViewById(R.id.money_tv);
        }
    }
}
