/*
 * Shows DeviceListDTO items as rounded chips, with either one or many selectable. In multi mode a
 * tap toggles the item's code in list, keeps listName in step, and rebuilds result and name as
 * comma-joined codes and names. In single mode result becomes the tapped code. Every tap reports
 * result and name to the listener, which must already be set, and redraws all rows.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DeviceListDTO;
import com.zensavan.huajianzhucrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 爱好适配器
 */
public class HobbiesAdapter4 extends RecyclerView.Adapter<HobbiesAdapter4.ViewHolder> {

    private Context mContext;
    private List<DeviceListDTO> mData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String result = "";
    private String name = "";
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private Boolean isMul;

    public HobbiesAdapter4(Context context, List<DeviceListDTO> data, Boolean isMul) {
        mData = data;
        mContext = context;
        this.isMul = isMul;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hobbies4, parent, false));
    }

    public void setOnDeviceItemClickListener(HobbiesAdapter4.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final DeviceListDTO bean = mData.get(position);

        holder.message.setText(bean.getName());
        holder.back.setCornerRadius(10);
        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMul) {
                    if (list.contains(bean.getCode())) {
                        list.remove(bean.getCode());
                    } else {
                        list.add(bean.getCode());
                    }

                    // This checks list after the toggle, so the name is added exactly when its
                    // code was just added and removed when its code was removed.
                    if (!list.contains(bean.getCode())) {
                        listName.remove(bean.getName());
                    } else {
                        listName.add(bean.getName());
                    }

                    result = "";
                    name = "";
                    for (String str : listName) {
                        name += str + ",";
                    }

                    // Example: picking codes 3 then 7 gives "3,7," trimmed to "3,7", with the
                    // names joined in the same tap order.
                    for (String str : list) {
                        result += str + ",";
                    }

                    if (name.length() > 1) {
                        name = name.substring(0, name.length() - 1);
                    }

                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }
                } else {
                    // Single mode empties list so only result marks the choice, and name keeps its
                    // last multi-mode value.
                    list.clear();
                    result = bean.getCode();
                }
                onDeviceItemClickListener.onClickItem(v, position, result, name);
                notifyDataSetChanged();
            }
        });
        // Both styles are set on each bind so a recycled holder never keeps the previous row's
        // outline or colour.
        if (result.equals(bean.getCode()) || list.contains(bean.getCode())) {
            holder.back.setBackgroundResource(R.drawable.bg_006cff_kongxin_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.back.setBackgroundResource(R.drawable.btn_gray_bg4);
            holder.message.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends the non-empty pieces of result split on "|" to list without clearing it. listName
     * and name are untouched, so name reflects only later taps.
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
     * Clears only list. result, listName and name stay, so a chip whose code equals result is
     * still outlined.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Swaps in new items but keeps the current selections, which then apply to any new item with a
     * matching code.
     */
    public void setData(List<DeviceListDTO> mList) {
        this.mData = mList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.back)
        RadiusRelativeLayout back;
        @Bind(R.id.message)
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String result, String name);
    }
}
