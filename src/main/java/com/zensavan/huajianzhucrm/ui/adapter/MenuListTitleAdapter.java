/*
 * Draws a strip of menu group names with the selected one highlighted. Selection is held as the
 * group's name, set either by tapping a row or through setName. Every bind compares each row's
 * name against it. First and last rows get corner-shaped backgrounds, while middle rows get a flat
 * colour. Taps are forwarded to the item listener with the row position.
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
import com.zensavan.huajianzhucrm.javabean.GlDetailBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class MenuListTitleAdapter extends RecyclerView.Adapter<MenuListTitleAdapter.holder> {
private  Context mContext;
   private List<GlDetailBean.MenuListDTO> listData;
    /**
     * Name of the selected group. It stays null until a tap or setName, and while null no row is
     * highlighted. Rows that share a name highlight together.
     */
    private String name;
    private OnItemClickListener itemClickListener;
    public MenuListTitleAdapter(Context context,  List<GlDetailBean.MenuListDTO> newData) {
        mContext = context;
        listData=newData;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setListData(List<GlDetailBean.MenuListDTO> newData){
        listData=newData;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new holder(LayoutInflater.from(mContext).inflate(R.layout.item_meny_title_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull holder holder, @SuppressLint("RecyclerView") int position) {
        holder.name_tv.setText(listData.get(position).getName());
        // The listener must be set before any tap, since it is called without a null check.
        // Recording the name does not redraw by itself; the highlight moves once setName or
        // setListData notifies the adapter.
        holder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                name=listData.get(position).getName();
                itemClickListener.onClickItem(v,position);
            }
        });

        // Calling equals on the row's name requires every group to have a non-null name.
        if(listData.get(position).getName().equals(name)){
            holder.name_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            // Position picks the shape. With three groups, position 0 gets the first-row drawable,
            // 2 the last-row drawable and 1 the plain colour. A single group counts as first,
            // because position 0 is tested before the last-row check.
            if(position==0){
                holder.name_tv.setBackgroundResource(R.drawable.bg_top_006cff_10dp);
            }else if ((listData.size()-1)==position){
                holder.name_tv.setBackgroundResource(R.drawable.bg_top_006cff_rghit_10dp);
            }else{
                holder.name_tv.setBackgroundResource(R.color.color_006CFF);
            }
        }else{
            // Unselected rows follow the same first, last and middle pattern, with white
            // backgrounds and dark text.
            holder.name_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            if(position==0){
                holder.name_tv.setBackgroundResource(R.drawable.bg_left_wite_20dp);
            }else if ((listData.size()-1)==position){
                holder.name_tv.setBackgroundResource(R.drawable.bg_top_wite_right_10dp);
            }else{
                holder.name_tv.setBackgroundResource(R.color.white);
            }
        }
    }


    /**
     * Selects a group by name from outside and rebinds all rows so the highlight follows.
     */
    public void setName(String name) {
        this.name = name;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
    class holder extends RecyclerView.ViewHolder {
         TextView name_tv;

        public holder(@NonNull View itemView) {
            super(itemView);
             name_tv = itemView.findViewById(R.id.name_tv);

        }
    }
}
