/*
 * Lists modification details as numbered lines, each showing its content and an amount whose sign
 * prefix depends on the amount type.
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
import com.zensavan.huajianzhucrm.javabean.ConfirmModifyBasicBean;

import java.util.List;

public class ChangeTitilAdapter extends RecyclerView.Adapter<ChangeTitilAdapter.viewHolder> {
    private Context mContext;
    private List<ConfirmModifyBasicBean.ProjectModifyDTO.ModifyListDTO.ModifyDetailListDTO> listData;


    public ChangeTitilAdapter(Context context, List<ConfirmModifyBasicBean.ProjectModifyDTO.ModifyListDTO.ModifyDetailListDTO> listdata) {
        mContext = context;
        listData = listdata;
    }

    /**
     * The identity check is needed because, if the caller passes the list this adapter already
     * holds, clear would empty it before addAll copies from it, leaving no rows. Any other list is
     * copied into the constructor's list, which the caller also holds.
     */
    public void setData(List<ConfirmModifyBasicBean.ProjectModifyDTO.ModifyListDTO.ModifyDetailListDTO> listdata) {
        if (listdata != listData) {
            listData.clear();
            listData.addAll(listdata);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChangeTitilAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_change_title, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder1, @SuppressLint("RecyclerView") int position) {
        // Positions are zero-based, so the first row reads "1、".
        int number = position + 1;
        viewHolder1.number_tv.setText(number + "、");
        viewHolder1.content_tv.setText(listData.get(position).getContent());
        // Type "0" shows the amount unchanged and "1" prefixes "+". Any other value, null
        // included, prefixes "-", so an amount of 200 with type "2" reads "-200".
        if ("0".equals(listData.get(position).getAmountType())) {
            viewHolder1.money_tv.setText(listData.get(position).getAmount());
        }else if ("1".equals(listData.get(position).getAmountType())){
            viewHolder1.money_tv.setText("+"+listData.get(position).getAmount());
        }else {
            viewHolder1.money_tv.setText("-"+listData.get(position).getAmount());
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        TextView number_tv, content_tv,money_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            number_tv = (TextView) itemView.findViewById(R.id.number_tv);
            content_tv = (TextView) itemView.findViewById(R.id.content_tv);
            money_tv = (TextView) itemView.findViewById(R.id.money_tv);
        }
    }
}
