/*
 * Shows modification names as a selectable list, in which the row whose index equals mClickPos has
 * color_006CFF text and every other row has color_191636. setClickPos moves the highlight and
 * refreshes all rows. A click on a name goes to the OnItemClickListener with the bind-time
 * position and then refreshes every row. The adapter does not change mClickPos on click, and
 * setData refills the held list in place.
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
import com.zensavan.huajianzhucrm.javabean.ConfirmModifyBasicBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class QuotationAdapter3 extends RecyclerView.Adapter<QuotationAdapter3.viewHolder> {

    private Context mContext;
    private List<ConfirmModifyBasicBean.ProjectModifyDTO.ModifyListDTO> listData;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 matches no index, so at first no row is highlighted.
     */
    private int mClickPos = -1;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public QuotationAdapter3(Context context, List<ConfirmModifyBasicBean.ProjectModifyDTO.ModifyListDTO> listdata) {
        mContext = context;
        this.listData = listdata;
    }

    /**
     * The list is cleared before the copy, so passing back the instance already held leaves the
     * adapter with no rows.
     */
    public void setData(List<ConfirmModifyBasicBean.ProjectModifyDTO.ModifyListDTO> listdata) {
        this.listData.clear();
        this.listData.addAll(listdata);
        notifyDataSetChanged();
    }

    /**
     * Any index outside the list, such as -1, leaves every row in the unselected color.
     */
    public void setClickPos(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quotation_list1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.nameTv.setText(listData.get(position).getModifyName());
        holder.nameTv.setText(listData.get(position).getModifyName());
        // Both branches set a color because holders are reused; otherwise a recycled row could
        // keep the highlight color of an earlier position.
        if (mClickPos == position) {
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }

        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called directly, so it must be set before the first click, and
                // it receives the bind-time position.
                onItemClickListener.onClickItem(v, position);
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

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.zhuti_tv);
        }
    }
}
