/*
 * Shows a list of Model entries as tags, with at most one tag highlighted by a filled blue
 * background and white text. The selected index is kept in mClickPos. It changes on a tap, after
 * the click listener has run, or from outside through setClickPos. Each change triggers a full
 * redraw, so the previous tag returns to a white background and grey text. Each tag also shows or
 * hides a marker image according to the Model's phone field.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;

import java.util.List;

public class RadioButtonAdapter extends RecyclerView.Adapter<RadioButtonAdapter.viewholder> {

    private Context mContext;
    private List<Model> mHistoryList;
    /**
     * Must be set before the first tap, because the click handler calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    // 记录当前点击的位置
    private int mClickPos = -1;//-1为全部不选中

    public RadioButtonAdapter(Context context, List<Model> listData) {
        mContext = context;
        mHistoryList = listData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_location, parent, false));
    }

    @Override
    public void onBindViewHolder(viewholder holder, @SuppressLint("RecyclerView") int position) {
        String title = mHistoryList.get(position).getName();
        holder.textView.setText(title);
        // The marker image is shown only when the phone field is exactly "1". Any other value,
        // null included, hides it. Calling equals on the constant keeps a null field from
        // throwing.
        if ("1".equals(mHistoryList.get(position).getPhone())) {
            holder.img.setVisibility(View.VISIBLE);
        } else {
            holder.img.setVisibility(View.GONE);
        }

        // Background and text colour are set in both branches, so a recycled holder never keeps
        // the look of its previous position.
        if (mClickPos == position) {//选中项变色
            holder.rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_3c71ff_18dp));
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_white_18dp));
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }
        holder.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before mClickPos is updated, so during the callback mClickPos
                // still holds the previous selection.
                onItemClickListener.onClickItem(v, position);
                mClickPos = position;
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Replaces the list reference without touching mClickPos. A selection index from the old list
     * can therefore highlight a different entry in the new one.
     */
    public void setData(List<Model> listData) {
        this.mHistoryList = listData;
        notifyDataSetChanged();
    }

    /**
     * Passing -1 clears the highlight, because no row position matches it.
     */
    public void setClickPos(int clickPos) {
        this.mClickPos = clickPos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {

        TextView textView;
        RelativeLayout rlBg;
        ImageView img;

        public viewholder(View itemView) {
            super(itemView);

            rlBg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            textView = (TextView) itemView.findViewById(R.id.tv_tag);
            img = (ImageView) itemView.findViewById(R.id.punctuation_img);

        }
    }
}
