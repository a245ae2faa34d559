/*
 * Lists named options with a selection icon and keeps one selected code. A tap stores the row's
 * code, reports the row to the listener and redraws every row, so each row whose code equals the
 * stored one shows the selected icon. Selection is matched by code, not by position, so rows
 * sharing a code light up together.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ModifyBasicBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class CheckBoxAdapter  extends RecyclerView.Adapter<CheckBoxAdapter.viewHolder>{
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<ModifyBasicBean.ProjectModifyDTO.ExplainDTO> listData;
    /**
     * Starts empty and survives setData, so a new list containing the same code shows that row as
     * selected.
     */
    private String code = "";

    public CheckBoxAdapter(Context context, List<ModifyBasicBean.ProjectModifyDTO.ExplainDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    public void setData(List<ModifyBasicBean.ProjectModifyDTO.ExplainDTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;

    }

    @Override
    @NonNull
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.dialog_list_checkbox, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder,@SuppressLint("RecyclerView") final int position) {
        holder.checkbox_name.setText(listData.get(position).getName());
        holder.checkbox_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must run
                // before any tap.
                code = listData.get(position).getCode();
                onItemClickListener.onClickItem(v, position);
                // A full redraw is needed so that the previously selected row also switches back
                // to the unselected icon.
                notifyDataSetChanged();
            }
        });


        // A row with a null code never matches, since equals(null) is false.
        if (code.equals(listData.get(position).getCode())) {
            holder.img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_select));
        } else {
            holder.img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_select_no));
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout checkbox_ly;
        ImageView img;
        TextView checkbox_name;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            checkbox_ly = itemView.findViewById(R.id.checkbox_ly);
            img = itemView.findViewById(R.id.img);
            checkbox_name = itemView.findViewById(R.id.checkbox_name);
        }
    }
}
