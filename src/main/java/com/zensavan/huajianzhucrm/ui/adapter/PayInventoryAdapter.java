/*
 * Shows payment-inventory entries as single text rows, colouring the row whose index equals
 * mClickPos in color_006CFF and every other row in color_191636. The host supplies the list
 * through the constructor or setData, and the highlighted index through setClickPos; each of these
 * rebinds all rows. A tap on a row's text passes the view and its bound position to the
 * OnItemClickListener and then rebinds everything. The highlight moves only when the host calls
 * setClickPos.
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
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PayInventoryAdapter extends RecyclerView.Adapter<PayInventoryAdapter.viewHolder> {
    private Context mContext;
    /**
     * -1 matches no adapter position, so no row is highlighted until setClickPos is called.
     */
    private int mClickPos = -1;
    /**
     * The constructor and setData replace this reference with the caller's list, so the adapter
     * reads that list directly rather than a copy.
     */
    private List<CustomerDetailBean.paymentListDTO> mInventoryList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PayInventoryAdapter(Context mContext, List<CustomerDetailBean.paymentListDTO> mInventoryList) {
        this.mContext = mContext;
        this.mInventoryList = mInventoryList;
    }

    public void setData(List<CustomerDetailBean.paymentListDTO> mInventoryList) {
        this.mInventoryList = mInventoryList;
        notifyDataSetChanged();
    }

    public void setClickPos(int getClickPos) {
        mClickPos = getClickPos;
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the parent is null, the layout_ parameters on the item layout's root are ignored
        // when it is inflated.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pay_inventory, null));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {
        holder.item_name_tv.setText(mInventoryList.get(position).getName());
        // The comparison runs on every bind, so colours stay correct on recycled views. For
        // example, with mClickPos 2, row 2 turns blue, and a view reused for row 5 goes back to
        // the dark colour.
        if (mClickPos == position) {
            holder.item_name_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.item_name_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
        holder.item_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap. The position is the one captured when
                // this row was bound, and the full rebind afterwards refreshes every row.
                onItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mInventoryList.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView item_name_tv;

        public viewHolder(View itemView) {
            super(itemView);
            item_name_tv = itemView.findViewById(R.id.item_name_tv);
        }
    }

}
