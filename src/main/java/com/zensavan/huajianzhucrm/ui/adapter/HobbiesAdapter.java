/*
 * Shows Model tags as chips and tracks a selection, treating the "全部" item at position 0
 * separately. In multi mode a tap updates listName by name rules and toggles the item's icon code
 * in list, then rebuilds name and result as comma-joined strings. In single mode result becomes
 * the one code. Each tap passes result and name to the listener and redraws every row. Binding
 * highlights row 0 when name holds "全部", and any other row when its code equals result or is in
 * list.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * 爱好适配器
 */
public class HobbiesAdapter extends RecyclerView.Adapter<HobbiesAdapter.ViewHolder> {

    private Context mContext;
    private List<Model> mData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String result = "";
    private String name = "";
    /**
     * list holds icon codes and listName holds names. They are updated by separate rules, so their
     * sizes can differ.
     */
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private Boolean isMul;


    public HobbiesAdapter(Context context, List<Model> data, Boolean isMul) {
        mData = data;
        mContext = context;
        this.isMul = isMul;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hobbies, parent, false));
    }

    public void setOnDeviceItemClickListener(HobbiesAdapter.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Model bean = mData.get(position);

        holder.message.setText(bean.getName());
        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMul) {

                    // Only one branch runs. While "全部" is in listName, a tap just removes it
                    // without adding the tapped name. Tapping "全部" itself first clears both lists.
                    if (listName.contains("全部")) {
                        listName.remove("全部");
                    } else if (listName.contains(bean.getName())) {
                        listName.remove(bean.getName());
                    } else if ("全部".equals(bean.getName())) {
                        listName.clear();
                        list.clear();
                        listName.add(bean.getName());
                    } else {
                        listName.add(bean.getName());
                    }

                    // The code toggle runs after the name rules, so tapping "全部" clears list and
                    // then adds that item's own code.
                    if (list.contains(bean.getIconRes())) {
                        list.remove(bean.getIconRes());
                    } else {
                        list.add(bean.getIconRes());
                    }

                    result = "";
                    name = "";
                    for (String str : listName) {
                        name += str + ",";
                    }
                    for (String str : list) {
                        result += str + ",";
                    }
                    // Example: names A and B give "A,B," trimmed to "A,B"; result is trimmed the
                    // same way.
                    if (name.length() > 1) {
                        name = name.substring(0, name.length() - 1);
                    }

                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }
                } else {
                    // Single mode replaces the selection with this code, and name keeps its last multi value.
                    list.clear();
                    result = bean.getIconRes();
                }
                onDeviceItemClickListener.onClickItem(v, position, result, name);
                notifyDataSetChanged();
            }
        });

        // Binding row 0 while name contains "全部" also empties listName and list, so the next tap
        // starts from an empty selection. Example: tapping "全部" gives listName [全部] and name "全部",
        // and the rebind then clears both lists while row 0 stays highlighted.
        if (position == 0) {
            if (name.contains("全部")) {
                listName.clear();
                list.clear();
                holder.back.setBackgroundResource(R.drawable.bg_3c71ff_18dp);
                holder.message.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.back.setBackgroundResource(R.drawable.bg_white_18dp);
                holder.message.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            }
        } else {

            if (result.equals(bean.getIconRes()) || list.contains(bean.getIconRes())) {
                holder.back.setBackgroundResource(R.drawable.bg_3c71ff_18dp);
                holder.message.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.back.setBackgroundResource(R.drawable.bg_white_18dp);
                holder.message.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            }

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends each non-empty piece of result split on "|" to list without clearing it first.
     * listName and name are left unchanged.
     */
    public void setResult(String result) {
        this.result = result;

        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears only the code list. result, listName and name keep their values, so a chip whose code
     * equals result stays highlighted.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * New data drops both selection lists, but result and name keep their values.
     */
    public void setData(List<Model> mList) {
        listName.clear();
        list.clear();
        this.mData = mList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_tag)
        TextView message;
        @Bind(R.id.rl_bg)
        RelativeLayout back;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String result, String name);
    }
}
