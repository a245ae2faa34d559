/*
 * Shows Model items as selectable tags, each with a label, an optional marker image and one
 * highlighted index. getView takes each item's name for the label and its phone field to decide
 * whether the marker shows, and highlights the row whose position matches the index set by
 * setClickPos. setData and clear replace the list and redraw.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends BaseAdapter {
    private final Context mContext;
    private List<Model> mHistoryList = new ArrayList<>();

    private int mClickPos = -1;

    public LocationAdapter(Context context,List<Model> historyList) {
        mContext = context;
        mHistoryList = historyList;
    }

    @Override
    public int getCount() {
        return mHistoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Inflates a new row on each call rather than reusing the passed view.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_location, null);
        RelativeLayout rl_bg = (RelativeLayout) view.findViewById(R.id.rl_bg);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        ImageView punctuation_img =  view.findViewById(R.id.punctuation_img);
        String t = mHistoryList.get(position).getName();
        textView.setText(t);
        // A phone value of exactly "0" hides the marker; every other value, null included, shows
        // it.
        if ("0".equals(mHistoryList.get(position).getPhone())){
            punctuation_img.setVisibility(View.GONE);
        }else {
            punctuation_img.setVisibility(View.VISIBLE);
        }
        // The highlighted row gets a blue background and white text; all other rows a white
        // background and grey text.
        if (mClickPos == position){
            rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_3c71ff_18dp));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_white_18dp));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }
        view.setTag(t);
        return view;
    }
    /**
     * 更新数据集合
     *
     * @param datas 数据集合
     */
    public void setData(List<Model> datas) {
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }
    /**
     * -1 or any out-of-range index leaves every row unhighlighted.
     */
    public void setClickPos(int pos){
        mClickPos = pos;
        notifyDataSetChanged();
    }
    /**
     * 清空数据
     */
    public void clear() {
        // Swaps in a new empty list rather than clearing the current one, so a list the caller
        // passed earlier keeps its items; then redraws.
        this.mHistoryList = new ArrayList<>();
        notifyDataSetChanged();
    }

}
