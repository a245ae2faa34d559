/*
 * Lists visit records as numbered text rows, each built from a formatted date and the 1-based row
 * number. Records with status 0 use the planned date, stay tappable, and are highlighted when
 * their id matches the last tapped one. Other records use the real date, turn grey and are
 * disabled. A tap stores the record id, calls the listener with the view and position, and rebinds
 * all rows.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerVisitListBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class SelectAreaAdapter1 extends RecyclerView.Adapter<SelectAreaAdapter1.ViewHolder> {


    private Context mContext;
    private List<CustomerVisitListBean.VisitRecordsListDTO> mData;
    private OnItemClickListener onItemClickListener;
    public int clickPosition = 0;
    /**
     * Holds the id, not the name, of the last tapped record. It changes only on a tap and is kept
     * across setData.
     */
    private String resultName="";
    public SelectAreaAdapter1(Context context, List<CustomerVisitListBean.VisitRecordsListDTO> data) {
        this.mData = data;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_address, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    resultName = mData.get(position).getId();
                    onItemClickListener.onClickItem(v, position);
                    notifyDataSetChanged();
                }
            }
        });
        // One-based number used twice in the label. For example, position 2 gives num 3, which
        // both leads the text and fills the visit-count suffix.
        int num=position+1;
        if (mData.get(position).getStatus()==0){
            String name = num + "、" +
                    StringUtils.timedate2(mData.get(position).getPlanVisitDate())
                    +" " +
                     "第"+num+"次拜访";
            holder.tvName.setText(name);
            // Re-enabling is needed because a recycled holder may last have shown a disabled
            // record.
            holder.tvName.setClickable(true);
            holder.tvName.setEnabled(true);
            if (resultName.equals(mData.get(position).getId())) {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            } else {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            }
        }else {
            String name =  num + "、" +
                    StringUtils.timedate2(mData.get(position).getRealVisitDate())
                    +" "+
                     "第"+num+"次拜访";
            holder.tvName.setText(name);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            // A disabled, non-clickable row does not deliver taps to the handler set above, so
            // these records are not selected by tapping.
            holder.tvName.setClickable(false);
            holder.tvName.setEnabled(false);
        }


    }

    @Override
    public int getItemCount() {
        // 返回默认的数量
        return mData.size();
    }

    /**
     * Rebinds every row so the colours are redrawn from the stored id.
     */
    public void setPosition(String resultdata) {
            notifyDataSetChanged();
    }

    public void setData(List<CustomerVisitListBean.VisitRecordsListDTO> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
