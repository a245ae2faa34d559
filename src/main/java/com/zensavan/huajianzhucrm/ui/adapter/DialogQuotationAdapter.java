/*
 * Shows menu entries as tappable titles inside a selection dialog, reading from a list shared with
 * the caller. Tapping a title reports its position to the listener registered through
 * setOnItemClickListener, then redraws all rows. setData refills the same list object. setClickPos
 * stores a position and triggers a full redraw.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.MenuListDTO;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

/**
 * 选择弹窗条目适配器
 */
public class DialogQuotationAdapter extends RecyclerView.Adapter<DialogQuotationAdapter.viewHolder> {

    private Context mContext;
    /**
     * Held by reference, so setData empties and refills the caller's own list.
     */
    private List<MenuListDTO.ResultDTO> listData;
    private OnItemClickListener   onItemClickListener;
    /**
     * Starts at -1 until setClickPos stores a row position.
     */
    private int mClickPos = -1;

    public DialogQuotationAdapter(Context context, List<MenuListDTO.ResultDTO> listdata ) {
        this.mContext = context;
        this.listData=listdata;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clears and refills the existing list rather than replacing it, then redraws everything.
     */
    public void setData(List<MenuListDTO.ResultDTO> listdata) {
        listData.clear();
        listData.addAll(listdata);
        notifyDataSetChanged();
    }

    public void setClickPos(int position) {
        mClickPos = position;
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_dialog_quotation, parent, false ));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {

        holder.nameTv.setText(listData.get(position).getTitle());
        // The listener must be set before the first tap, because it is called without a null
        // check. The full redraw afterwards shows whatever the listener changed.
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onItemClickListener.onClickItem(v,position);
                notifyDataSetChanged();

            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count always follows the current size of the shared list.
        return listData.size();
    }
    /**
     * 自定义ViewHolder
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        public viewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }
}
