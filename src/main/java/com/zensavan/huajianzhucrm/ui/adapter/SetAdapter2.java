/*
 * Shows at most the first two strings of a list, one per row, each in the tv_is_master text view
 * of the item_rv layout. setData replaces the list and rebinds the rows.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;

import java.util.List;

public class SetAdapter2 extends RecyclerView.Adapter<SetAdapter2.setViewHolder> {
    private Context context;
    List<String> featuresList;
    public SetAdapter2(Context mContext,List<String> mList) {
        this.context = mContext;
        this.featuresList = mList;
    }

    @NonNull
    @Override
    public setViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new setViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull setViewHolder holder, int i) {
            holder.name.setText(featuresList.get(i).toString());
    }

    @Override
    public int getItemCount() {
        // Caps the count at two. A list of 5 shows entries 0 and 1, a list of 1 shows one row, and
        // an empty list shows none. Because of this cap, onBindViewHolder never asks for an index
        // above 1.
        return featuresList.size() > 2 ? 2 : featuresList.size();
    }

    public void setData(List<String> list){
        this.featuresList = list;
        notifyDataSetChanged();
    }

    class setViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        public setViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_is_master);

        }
    }
}
