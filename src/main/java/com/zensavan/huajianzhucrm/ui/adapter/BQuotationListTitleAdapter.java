/*
 * Draws a row of name tabs for quotation entries and highlights each tab whose name equals the
 * stored name field. A tap records the tapped name and reports the position to the shared
 * OnItemClickListener. setName sets the selection from outside and redraws. Tab backgrounds depend
 * on position, so the first and last tabs get their own edge shapes in both the selected and
 * unselected states.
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

public class BQuotationListTitleAdapter extends RecyclerView.Adapter<BQuotationListTitleAdapter.holder> {
    private Context mContext;
    private List<GlDetailBean.bQuotationListDTO> listData;
    private OnItemClickListener itemClickListener;
    /**
     * Name of the selected tab. It is null until set, and since equals(null) is false, no tab is
     * highlighted then. Tabs that share a name are highlighted together.
     */
    private String name;

    public BQuotationListTitleAdapter(Context context, List<GlDetailBean.bQuotationListDTO> newData) {
        this.mContext = context;
        this.listData = newData;
    }
    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setListData(List<GlDetailBean.bQuotationListDTO> newData) {
        this.listData = newData;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new holder(LayoutInflater.from(mContext).inflate(R.layout.item_meny_title_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull holder viewHolder, @SuppressLint("RecyclerView") int position) {
        viewHolder.name_tv.setText(listData.get(position).getName());
        // Stores the selection but does not call notifyDataSetChanged, so the highlight changes
        // only when rows rebind, for example after setName. itemClickListener is used without a
        // null check and must be set before a tap.
        viewHolder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                name = listData.get(position).getName();
                itemClickListener.onClickItem(view,position);
            }
        });

        // Example with three tabs and the middle one selected: index 1 gets white text on
        // color_006CFF, index 0 gets bg_left_wite_20dp and index 2 gets bg_top_wite_right_10dp. A
        // single tab is both first and last, and it takes the first-tab background because
        // position 0 is checked first.
        if (listData.get(position).getName().equals(name)) {
            viewHolder.name_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            if (position == 0) {
                viewHolder.name_tv.setBackgroundResource(R.drawable.bg_top_006cff_10dp);
            } else if (listData.size()-1==position) {
                viewHolder.name_tv.setBackgroundResource(R.drawable.bg_top_006cff_rghit_10dp);
            }else {
                viewHolder.name_tv.setBackgroundResource(R.color.color_006CFF);
            }
        } else {
            viewHolder.name_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            if (position == 0) {
                viewHolder.name_tv.setBackgroundResource(R.drawable.bg_left_wite_20dp);
            }else if (listData.size()-1==position) {
                viewHolder.name_tv.setBackgroundResource(R.drawable.bg_top_wite_right_10dp);
            } else {
                viewHolder.name_tv.setBackgroundResource(R.color.white);
            }
        }


    }
    /**
     * Sets the selection from outside and redraws all tabs so the highlight moves.
     */
    public void setName(String name) {
        this.name = name;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }



    class holder extends RecyclerView.ViewHolder{
        TextView name_tv;

        public holder(@NonNull View itemView) {
            super(itemView);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }
}
