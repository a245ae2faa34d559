/*
 * Shows define names as single-select tags using the item_location2 layout. getView inflates a
 * fresh row per call and sets the name as both text and tag. The row at the index set by
 * setClickPos is drawn with a filled blue background and white text, and all others with an
 * outlined grey background and dark text.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter2 extends BaseAdapter {
    private final Context mContext;
    private List<SelectNameBean.DefineListDTO> mHistoryList = new ArrayList<>();

    /**
     * -1 means nothing is selected; any index outside the list range behaves the same.
     */
    private int mClickPos = -1;

    public LocationAdapter2(Context context,List<SelectNameBean.DefineListDTO> historyList) {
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
        // Each call inflates a new row and ignores the passed view.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_location2, null);
        RelativeLayout rl_bg = (RelativeLayout) view.findViewById(R.id.rl_bg);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        String t = mHistoryList.get(position).getDefineName();
        textView.setText(t);
        if (mClickPos == position){
            rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_006cff_6dp));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_e3e7ed_kongxin_6dp));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
        view.setTag(t);
        return view;
    }
    /**
     * 更新数据集合
     *
     * @param datas 数据集合
     */
    public void setData(List<SelectNameBean.DefineListDTO> datas) {
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }
    /**
     * Stores the selected index without a range check and redraws so the new selection shows.
     */
    public void setClickPos(int pos){
        mClickPos = pos;
        notifyDataSetChanged();
    }
    /**
     * 清空数据
     */
    public void clear() {
        // Empties the held list in place, which is the list the caller supplied; the view
        // refreshes on the next notifyDataSetChanged.
        this.mHistoryList.clear();
    }

}
