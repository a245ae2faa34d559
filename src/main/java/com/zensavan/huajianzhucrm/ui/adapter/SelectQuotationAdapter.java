/*
 * Lists quotation entries as cards that show a name, a parent name and a price per square metre.
 * One card gets a different outlined background as the current pick. Which card that is comes only
 * from setClickPos, which is called from outside. A tap only reports the view and position to the
 * listener and rebinds the rows, so the highlight moves only if the listener calls setClickPos.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.BaseInformationEntity;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class SelectQuotationAdapter extends RecyclerView.Adapter<SelectQuotationAdapter.viewHolder> {
    private List<BaseInformationEntity.ListDTO> listData;
    private Context mContext;
    /**
     * Position of the highlighted card. -1 matches no position, so nothing is highlighted until
     * setClickPos is called.
     */
    private int mClickPos = -1;
    private OnItemClickListener onClickListener;

    public SelectQuotationAdapter(Context mContext, List<BaseInformationEntity.ListDTO> listdata) {
        this.mContext = mContext;
        this.listData = listdata;

    }

    /**
     * Stores the listener and returns the same object to the caller. It must be set before any
     * card is tapped, because onClick calls it without a null check.
     */
    public OnItemClickListener setClickListener(OnItemClickListener clickListener) {
        this.onClickListener = clickListener;
        return clickListener;
    }

    public void setData(List<BaseInformationEntity.ListDTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    /**
     * Any int is accepted. A value outside 0..getItemCount()-1 leaves every card unhighlighted.
     */
    public void setClickPos(int Pos) {
        mClickPos = Pos;
        notifyDataSetChanged();
    }


    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_quotation, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {
        holder.number_item_tv.setText(listData.get(position).getName());
        holder.name_tv.setText(listData.get(position).getParentName());
        // The price is joined with a unit suffix, so a price of 120 shows as "120元/m²". The
        // number's format follows from the type getPrice() returns.
        holder.type_item_tv.setText(listData.get(position).getPrice() + "元/m²");


        holder.select_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });
        // Both branches set the background, so a recycled holder taken from the selected row does
        // not keep its style.
        if (mClickPos == position) {
            holder.select_ly.setBackgroundResource(R.drawable.bg_006cff_kongxin_10dp);

        } else {
            holder.select_ly.setBackgroundResource(R.drawable.bg_006cff_kongxin_9dp);

        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout select_ly;
        TextView number_item_tv, type_item_tv, name_tv;

        public viewHolder(View itemView) {
            super(itemView);
            select_ly = itemView.findViewById(R.id.select_ly);
            number_item_tv = itemView.findViewById(R.id.number_item_tv);
            type_item_tv = itemView.findViewById(R.id.type_item_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
