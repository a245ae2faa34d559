/*
 * Shows a list of model names where at most one row, the one at mClickPos, gets the highlight
 * color and the rest the normal text color. Taps go to the registered OnItemClickListener. The
 * adapter never moves the highlight itself, so the caller must call setClickPos to change it.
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
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;

import java.util.List;

public class CapitalTilteListAdapter extends RecyclerView.Adapter<CapitalTilteListAdapter.viewHolder> {
    private Context mContext;
    private List<Model> listData;
    private String name = "";

    private OnItemClickListener mOnItemClickListener;

    /**
     * -1 matches no position, so no row is highlighted until setClickPos is called.
     */
    private int mClickPos = -1;

    public CapitalTilteListAdapter(Context context, List<Model> listdata) {
        mContext = context;
        listData = listdata;
    }

    /**
     * Copies into the list passed to the constructor, so the caller's original list changes too.
     */
    public void setData(List<Model> listdata) {
        listData.clear();
        listData.addAll(listdata);
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setClickPos(int clickPos) {
        this.mClickPos = clickPos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CapitalTilteListAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_capital_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        viewHolder.nameTv.setText(listData.get(i).getName());
        if (mClickPos == i) {
            viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }

        // mOnItemClickListener must be set before any tap, or this throws NullPointerException.
        // The redraw keeps the old highlight unless the listener called setClickPos.
        viewHolder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClickItem(v, i);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;

        public viewHolder(View view) {
            super(view);
            nameTv = (TextView) view.findViewById(R.id.zhuti_tv);

        }
    }
}
