/*
 * Shows contract names as a single-highlight list. The row whose index equals mClickPos has blue
 * text and a visible image, and all other rows are plain with the image gone. A tap reports the
 * position to the listener and redraws, but the highlight only moves when setClickPos changes
 * mClickPos.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ContractListAdapter extends RecyclerView.Adapter<ContractListAdapter.viewHolder> {

    /**
     * This empty list is replaced by the constructor argument, so the adapter always works on the
     * caller's list.
     */
    private List<CustomerDetailBean.contractListDTO> mHistoryList = new ArrayList<>();
    private Context mContext;
    /**
     * -1 matches no row, because positions start at 0, so nothing is highlighted until setClickPos
     * is called.
     */
    private int mClickPos=-1;
    private OnItemClickListener onItemClickListener;

    public ContractListAdapter(Context context, List<CustomerDetailBean.contractListDTO> list) {
        this.mContext=context;
        mHistoryList=list;
    }
    public  void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    /**
     * mClickPos is not reset here, so the same index stays highlighted in the new list.
     */
    public void setData(List<CustomerDetailBean.contractListDTO> datas){
       this.mHistoryList =datas;
        notifyDataSetChanged();
    }
    public void setClickPos(int position){
        this.mClickPos =position;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_contract_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.img_tv_1.setText(mHistoryList.get(position).getName());
        // Both branches set the colour and the image visibility, because recycled holders would
        // otherwise keep a previous row's highlight.
        if (mClickPos ==position) {
            holder.img_tv_1.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.img_1.setVisibility(View.VISIBLE);
        }else{
            holder.img_tv_1.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.img_1.setVisibility(View.GONE);
        }
        // The listener must be set before a tap. The position used is the one captured at bind
        // time.
        holder.img_tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v,position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    class viewHolder extends RecyclerView.ViewHolder{
        TextView img_tv_1;
        ImageView img_1;
        public viewHolder(View itemView) {
            super(itemView);
            img_tv_1=itemView.findViewById(R.id.img_tv_1);
            img_1=itemView.findViewById(R.id.img_1);
        }
    }
}
