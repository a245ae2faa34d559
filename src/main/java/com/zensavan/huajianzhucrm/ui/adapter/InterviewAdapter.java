/*
 * Lists a customer's visit records, each row showing the formatted real visit date followed by a
 * label chosen by whether the record's type is "visit", plus a check-in button. Records with
 * status 0 get an active, outlined button. Any other status gets a disabled button marked as done
 * on a transparent background. Tapping an active button hands the view, the row position and the
 * record's customer id to the OnDeviceItemClickListener, then redraws the list.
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
import com.zensavan.huajianzhucrm.javabean.VisitListDTO;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.List;

/**
 * 详情拜访
 */

public class InterviewAdapter extends RecyclerView.Adapter<InterviewAdapter.viewholder> {
    private Context mContext;
    private List<VisitListDTO> listData;
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public InterviewAdapter(Context context, List<VisitListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    /**
     * Keeps the given list by reference instead of copying it, so later changes the caller makes
     * to it show up on the next redraw.
     */
    public void setData(List<VisitListDTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_interview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, @SuppressLint("RecyclerView") int position) {
        // Status 0 means not yet checked in; every other value, negative ones included, is treated
        // as checked in.
        if (listData.get(position).getStatus() == 0) {
            holder.stateTv.setEnabled(true);
            holder.stateTv.setClickable(true);
            holder.stateTv.setText("立即打卡");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.stateTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_006cff_kongxin_18dp));
            // The literal is on the left, so a null type falls through to the other label.
            if ("visit".equals(listData.get(position).getType())) {
                holder.nameTv.setText(StringUtils.timedate3(listData.get(position).getRealVisitDate()) + "拜访客户");
            } else {
                holder.nameTv.setText(StringUtils.timedate3(listData.get(position).getRealVisitDate()) + "客户来访");
            }
        } else {
            // setOnClickListener below makes the view clickable again, so it is the disabled state
            // that keeps taps on these rows from reaching the listener.
            holder.stateTv.setEnabled(false);
            holder.stateTv.setClickable(false);
            holder.stateTv.setText("已打卡");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.stateTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_transparent));
            if ("visit".equals(listData.get(position).getType())) {
                holder.nameTv.setText(StringUtils.timedate3(listData.get(position).getRealVisitDate()) + "拜访客户");
            } else {
                holder.nameTv.setText(StringUtils.timedate3(listData.get(position).getRealVisitDate()) + "客户来访");
            }
        }
        holder.stateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = listData.get(position).getCustomerId();
                // The listener is called without a null check, so it must be set before any active
                // button is tapped.
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }

        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        TextView nameTv, stateTv;

        public viewholder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.content_tv);
            stateTv = itemView.findViewById(R.id.sign_state_tv);
        }
    }
}
