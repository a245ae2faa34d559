/*
 * Renders design change groups: each outer row shows a group name and holds a vertical nested list
 * of that group's entries. The inner Adapter is a non-static inner class, so it uses the outer
 * mContext for inflation and resources. Each entry shows a title, a formatted date, a user name,
 * and a checked or unchecked icon chosen from its istrue string.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangePicAdapter extends RecyclerView.Adapter<ChangePicAdapter.viewHolder> {
    private Context mContext;
    private List<ItemDetailBean2.ModifyListDTO.DesginListDTO> listData;
    /**
     * Overwritten on every bind with the bound group's entries, so it refers only to the most
     * recently bound group's list.
     */
    private List<ItemDetailBean2.ModifyListDTO.DesginListDTO.ListDTO> listData1 = new ArrayList<>();


    public ChangePicAdapter(Context context, List<ItemDetailBean2.ModifyListDTO.DesginListDTO> listdata) {
        mContext = context;
        listData = listdata;
    }

    /**
     * Clears and refills the list given to the constructor, so that caller-owned list changes too.
     */
    public void setData(List<ItemDetailBean2.ModifyListDTO.DesginListDTO> listdata) {
        listData.clear();
        listData.addAll(listdata);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChangePicAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_change_pic, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder1, @SuppressLint("RecyclerView") int position) {
        viewHolder1.title_tv.setText(listData.get(position).getName());
        // A fresh nested adapter and layout manager are attached on every bind, so a recycled row
        // always shows the newly bound group's entries.
        listData1 = listData.get(position).getList();
        Adapter adapter = new Adapter(listData1);
        viewHolder1.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder1.recyclerview.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerview;
        TextView title_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            recyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);
        }
    }

    /**
     * Shows one group's entries, keeping the list reference it was given and reading it on every
     * bind.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.holder> {
        private List<ItemDetailBean2.ModifyListDTO.DesginListDTO.ListDTO> listData;

        public Adapter(List<ItemDetailBean2.ModifyListDTO.DesginListDTO.ListDTO> listDTOS) {
            this.listData = listDTOS;
        }

        @NonNull
        @Override
        public Adapter.holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new holder(LayoutInflater.from(mContext).inflate(R.layout.item_change_pic2, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull holder holder, int i) {
            holder.text1.setText(listData.get(i).getTitle());
            // The date comes from the public date field and is formatted by StringUtils.timedate3.
            holder.text2.setText(StringUtils.timedate3(listData.get(i).date));
            holder.text3.setText(listData.get(i).getUserName());
            // Only the exact string "false" shows the unchecked icon. "true", any other text or
            // null shows the checked one, because "false".equals(null) is false.
            if ("false".equals(listData.get(i).getIstrue())){
                holder.img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.checks_no));
            }else {
                holder.img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.checks_is));
            }
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }

        class holder extends RecyclerView.ViewHolder {
            TextView text1, text2, text3;
            ImageView img;

            public holder(@NonNull View itemView) {
                super(itemView);
                text1 = (TextView) itemView.findViewById(R.id.text1);
                text2 = (TextView) itemView.findViewById(R.id.text2);
                text3 = (TextView) itemView.findViewById(R.id.text3);
                img = (ImageView) itemView.findViewById(R.id.img);
            }
        }
    }

}
