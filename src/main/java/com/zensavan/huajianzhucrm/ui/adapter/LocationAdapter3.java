/*
 * Shows define names as multi-select tags: tapping a tag toggles its define code in a shared list
 * of selected codes, rebuilds a comma-joined string of them, hands that string to the nested
 * OnDeviceItemClickListener and redraws. getView draws a tag as selected when its code is in the
 * list or equals the joined string. The selection list lives in the adapter and setData does not
 * touch it, so codes stay selected across data changes until tapped again.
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
import com.zensavan.huajianzhucrm.javabean.ModifyBasicBean;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter3 extends BaseAdapter {
    private final Context mContext;
    private List<ModifyBasicBean.ProjectModifyDTO.OdlistDTO> mHistoryList = new ArrayList<>();
    private int mClickPos = -1;
    /**
     * Comma-joined selected codes in tap order, for example codes A then B give "A,B"; it is ""
     * when nothing is selected.
     */
    private String result = "";
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Each code appears at most once, because a tap removes a code already present instead of
     * adding it again.
     */
    private List<String> list = new ArrayList<>();//被选中项的编码集合

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    public LocationAdapter3(Context context, List<ModifyBasicBean.ProjectModifyDTO.OdlistDTO> historyList) {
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
        view = LayoutInflater.from(mContext).inflate(R.layout.item_location2, null);
        ModifyBasicBean.ProjectModifyDTO.OdlistDTO bean = mHistoryList.get(position);
        RelativeLayout rl_bg = (RelativeLayout) view.findViewById(R.id.rl_bg);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        String t = mHistoryList.get(position).getDefineName();
        textView.setText(t);

        // The listener is a new closure per getView call and captures this row's bean and
        // position.
        rl_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the tapped code: a second tap on the same tag deselects it.
                if (list.contains(bean.getDefineCode())) {
                    list.remove(bean.getDefineCode());
                } else {
                    list.add(bean.getDefineCode());
                }
                // Rebuilds the string from scratch: with list [A, B] the loop makes "A,B," and the
                // trim below cuts the trailing comma to give "A,B".
                result = "";
                for (String str : list) {
                    result = result + str + ",";
                }
                // The length check skips the trim when the list is empty and result is still "".
                if (result.length() > 1) {
                    result = result.substring(0, result.length() - 1);
                }
                // The listener must be set before any tap; it receives the whole joined selection,
                // not only the tapped code.
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        // A row counts as selected when its code is in the list; with exactly one selected code,
        // result also equals that code.
        if (result.equals(bean.getDefineCode()) || list.contains(bean.getDefineCode())) {
            rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_006cff_6dp));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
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
    public void setData(List<ModifyBasicBean.ProjectModifyDTO.OdlistDTO> datas) {
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }

    public void setClickPos(int pos) {
        mClickPos = pos;
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clear() {
        // Empties the caller's list in place and leaves the selected-code list as it is; the view
        // updates on the next notifyDataSetChanged.
        this.mHistoryList.clear();
    }

    /**
     * Receives the tapped row's position and the comma-joined codes of every selected tag after
     * the toggle.
     */
    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String result);
    }

}
