/*
 * Shows a list of AddDetailsBean rows in a RecyclerView, each with project, purpose, price and
 * reimbursement type texts plus two action texts, compile_tv and delete_tv. The caller supplies
 * the list and can replace it with setData or shrink it with removeData. Taps on the two action
 * texts go, with the row position, to two caller-supplied listeners. setOnItemClickListener must
 * therefore run before any row is tapped.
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
import com.zensavan.huajianzhucrm.javabean.AddDetailsBean;

import java.util.List;

/**
 * 添加明细页面
 *  */
public class AddDetailsAdapter extends RecyclerView.Adapter<AddDetailsAdapter.ViewHolder> {


    /**
     * Held by reference: removeData removes from this same list object, so the caller's list
     * shrinks with it.
     */
    private List<AddDetailsBean> listData;
    private Context mContext;

    public AddDetailsAdapter(List<AddDetailsBean> data, Context context) {
        this.listData = data;
        this.mContext = context;
    }
    public void setData(List<AddDetailsBean> list) {
        this.listData = list;
        notifyDataSetChanged();
    }
    /**
     * Expects an index from 0 to size-1, or List.remove throws IndexOutOfBoundsException. After
     * the removal it posts both a removal notice and a full refresh, so every remaining row
     * rebinds and its click handlers pick up the shifted position.
     */
    public void removeData(int position) {
        listData.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener;
    private OnItemNameClickListener onItemNameClickListener;

    /**
     * Both listeners are set in one call. The click handlers use them without a null check, so
     * both are expected non-null before a row is tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener,OnItemNameClickListener onListener) {
        this.mOnItemClickListener = listener;
        this.onItemNameClickListener = onListener;

    }

    public interface OnItemClickListener {
        public void OnItemClickListener(View view, int position);
    }
    public interface OnItemNameClickListener {
        public void OnItemNameClickListener(View view, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_details, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The click reports the position captured when this row was bound. compile_tv goes to the
        // first listener and delete_tv to the second.
        holder.compile_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClickListener(v,position);
            }
        });

        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemNameClickListener.OnItemNameClickListener(v,position);
            }
        });
        // Each getter's value is passed straight to setText; the price is shown exactly as the
        // bean returns it, with no formatting.
        holder.tv1.setText(listData.get(position).getProject());
        holder.tv2.setText(listData.get(position).getPurpose());
        holder.tv3.setText(listData.get(position).getPrice());
        holder.tv4.setText(listData.get(position).getReimbursementType());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }



    /**
     * Looks up the six TextViews once per inflated row, so binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView compile_tv,delete_tv,tv1,tv2,tv3,tv4;
        public ViewHolder(View itemView) {
            super(itemView);
            compile_tv = (TextView) itemView.findViewById(R.id.compile_tv);
            delete_tv = (TextView) itemView.findViewById(R.id.delete_tv);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            tv3 = (TextView) itemView.findViewById(R.id.tv3);
            tv4 = (TextView) itemView.findViewById(R.id.tv4);
        }
    }

}
