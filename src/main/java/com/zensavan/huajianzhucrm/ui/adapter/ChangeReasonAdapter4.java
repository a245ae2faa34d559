/*
 * Backs a tag grid where each tag is a define entry and any number of tags can be selected.
 * Selected define codes live in list, and result holds them joined with commas. setResult seeds
 * the selection. A tap toggles one code, rebuilds result and passes it to the registered listener,
 * and getView highlights every tag whose code is selected.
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

public class ChangeReasonAdapter4 extends BaseAdapter {

    private OnDeviceItemClickListener onDeviceItemClickListener;


    /**
     * Comma-joined selected codes, for example "A,B" when list holds A then B; empty when nothing
     * is selected.
     */
    private String result = "";
    private List<String> list = new ArrayList<>();


    private final Context mContext;

    private List<SelectNameBean.DefineListDTO> mHistoryList = new ArrayList<>();


    public ChangeReasonAdapter4(Context context, List<SelectNameBean.DefineListDTO> list1) {
        mContext = context;
        mHistoryList = list1;
    }

    /**
     * Adds each non-empty code from the comma-separated input without clearing list first, so
     * codes from an earlier call stay selected. For example, "A,,B" adds A and B.
     */
    public void setResult(String result1) {
        result = result1;
        String[] res = result1.split("\\,");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")){
                list.add(res[i]);
            }
        }

        notifyDataSetChanged();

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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_location2, null);

        SelectNameBean.DefineListDTO bean = mHistoryList.get(position);

        RelativeLayout rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        String t = mHistoryList.get(position).getDefineName();


        textView.setText(t);


        rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the tapped code: List.remove drops the first matching entry, otherwise
                // the code is appended, which keeps tap order.
                if (list.contains(bean.getDefineCode())) {
                    list.remove(bean.getDefineCode());
                }else {
                    list.add(bean.getDefineCode());
                }
                // Joining leaves a trailing comma ("A,B,") that the substring removes. A single
                // code gives "A,", length two, so it is trimmed to "A". An empty list leaves
                // result empty.
                result = "";
                for (String str : list) {
                    result += str+",";
                }
                if (result.length()>1){
                    result = result.substring(0,result.length()-1);
                }

                // onDeviceItemClickListener must be registered before any tap, or this throws
                // NullPointerException.
                onDeviceItemClickListener.onClickItem(v, position, result);

                notifyDataSetChanged();
            }
        });
        // A tag is highlighted when its code is in list or equals the whole result string.
        if (result.equals(bean.getDefineCode()) || list.contains(bean.getDefineCode())) {
            rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_006cff_6dp));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_e3e7ed_kongxin_6dp));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }

        view.setTag(t);
        return view;
    }


    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }


    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int i, String s);
    }

    public void setData(List<SelectNameBean.DefineListDTO> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }

    private int mClickPos = -1;

    public void setClickPos(int clickPos) {
        mClickPos = clickPos;
        notifyDataSetChanged();
    }

    public void clear() {
        mHistoryList.clear();
    }


}
