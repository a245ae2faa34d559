/*
 * Shows a row of name tags. The tag at the index held in mClickPos is drawn filled with white
 * text, and the rest are outlined in grey. Taps pass the view and bound position to the
 * OnItemClickListener and rebind every row. The highlight itself moves only through setClickPos.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.PushListEntity;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PushiImgTitleAdapter extends RecyclerView.Adapter<PushiImgTitleAdapter.viewHolder> {

    private final Context mContext;
    private List<PushListEntity.ListDTO> mHistoryList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * -1 matches no position, so no tag starts highlighted.
     */
    private int mClickPos = -1;

    public PushiImgTitleAdapter(Context context, List<PushListEntity.ListDTO> list) {
        mContext = context;
        // The initial empty list is replaced by the caller's list, which clear then acts on
        // directly.
        mHistoryList = list;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<PushListEntity.ListDTO> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }

    /**
     * Example: setClickPos(2) rebinds all rows; row 2 takes the filled background and white text,
     * and every other row gets the outline and grey.
     */
    public void setClickPos(int position) {
        mClickPos = position;
        notifyDataSetChanged();
    }


    /**
     * Empties the held list in place, which is also the caller's list, and sends no change
     * notification.
     */
    public void clear() {
        mHistoryList.clear();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.item_location, null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        String t = mHistoryList.get(position).getName();
        holder.textView.setText(t);
        // The marker image is hidden on every row.
        holder.img.setVisibility(View.GONE);
        if (mClickPos == position) {
            holder.rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_006cff_16dp));
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_006cff_kongxin_16dp));
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }
        holder.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // position is captured at bind time. The listener is called directly, so it must
                // be set before tags are tapped.
                onItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RelativeLayout rlBg;
        ImageView img;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            rlBg = itemView.findViewById(R.id.rl_bg);
            textView = itemView.findViewById(R.id.tv_tag);
            img = itemView.findViewById(R.id.punctuation_img);
        }
    }
}
