/*
 * Draws one text cell per label in the list and colours the single cell whose position equals
 * selected differently from the rest. A tap stores the tapped position in selected, then rebinds
 * every cell through notifyDataSetChanged so the old highlight clears and the new one shows. It
 * then passes the view and position to the listener, if one is set. Since selected starts at 0,
 * the first cell is highlighted before any tap.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;

import java.util.List;

/**
 * Page dots under a pager, labelled with the page numbers. Tapping a dot marks it and reports its
 * position, which the screen turns into the pager page.
 */
public class DotAdapter extends RecyclerView.Adapter<DotAdapter.viewHolder> {
    private Context mContext;
    private List<String> listData;
    private OnDeviceItemClickListener onItemClickListener;
    /**
     * Position of the highlighted dot. Only a tap changes it, as there is no setter, and a value
     * past the end of the list highlights nothing.
     */
    private int selected = 0;

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position);
    }

    public DotAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.listData = list;
    }

    public void setOnItemClickListener(OnDeviceItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dot, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.dot_tv.setText(listData.get(position));
        // Both branches set the text and background colours because a recycled holder keeps the
        // colours of whatever position it showed last.
        if (position == selected) {
            holder.dot_tv.setTextColor(Color.WHITE);
            holder.dot_tv.setBackgroundColor(Color.parseColor("#006CFF"));
        } else {
            holder.dot_tv.setTextColor(Color.parseColor("#191636"));
            holder.dot_tv.setBackgroundColor(Color.parseColor("#D7D7E5"));
        }
        holder.dot_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                // Rebinds every cell rather than two items, because the previous highlighted
                // position was overwritten just above.
                notifyDataSetChanged();
                // The listener is optional; without one a tap still moves the highlight.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView dot_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            dot_tv = itemView.findViewById(R.id.dot_tv);
        }
    }
}
