/*
 * Shows priced options as tappable chips and tracks which ones are chosen. In multi mode a tap
 * toggles the item's code in list and its price in doubleList, then rebuilds result as the
 * comma-joined codes and price as their sum. In single mode result becomes just the tapped code.
 * Every tap reports result and price to the listener and redraws all rows. setResult preloads a
 * selection and setNull resets it.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.PriceEntity;

import java.util.ArrayList;
import java.util.List;

public class GohotAdapter1 extends RecyclerView.Adapter<GohotAdapter1.ViewHolder> {

    private List<PriceEntity.PriceDTO.CustomListDTO> mData = new ArrayList<>();
    private Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String result = "";
    private Double price = 0.0;
    /**
     * list and doubleList are changed together on each tap, so doubleList holds one price per
     * chosen code.
     */
    private List<String> list = new ArrayList<>();
    private List<Double> doubleList = new ArrayList<>();
    private Boolean isMul;


    public GohotAdapter1(Context context, List<PriceEntity.PriceDTO.CustomListDTO> data, Boolean isMul) {
        mData = data;
        mContext = context;
        this.isMul = isMul;
    }

    public void setData(List<PriceEntity.PriceDTO.CustomListDTO> data) {
        mData = data;
        this.notifyDataSetChanged();
    }

    @Override
    public GohotAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GohotAdapter1.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_more_info_button2, parent, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(final GohotAdapter1.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final PriceEntity.PriceDTO.CustomListDTO bean = mData.get(position);

        holder.message.setText(bean.getName());
        // The listener captures this bind's item and position, and notifyDataSetChanged after each
        // tap rebinds every row. onDeviceItemClickListener must be set before any tap, because it
        // is called without a check.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isMul) {
                    if (list.contains(bean.getCode())) {
                        list.remove(bean.getCode());
                        doubleList.remove(bean.getPrice());
                    } else {
                        list.add(bean.getCode());
                        doubleList.add(bean.getPrice());
                    }

                    result = "";

                    // Example: codes A and B with prices 10.0 and 5.5 give "A,B," trimmed to "A,B"
                    // and price 15.5. The length test leaves an empty result unchanged.
                    for (String str : list) {
                        result += str + ",";
                    }

                    price = 0.0;
                    for (Double dou : doubleList) {
                        price += dou;
                    }

                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }

                    // Tapping an item whose code is empty resets the selection to that one item
                    // and drops every other code and price.
                    if ("".equals(bean.getCode())) {
                        list.clear();
                        result = bean.getCode();
                        list.add(bean.getCode());
                        doubleList.clear();
                        doubleList.add(bean.getPrice());
                        price = 0.0 + bean.getPrice();
                    }
                } else {
                    // price is not recomputed here, so the listener gets whatever sum the last
                    // multi tap or reset left behind.
                    result = bean.getCode();
                }
                onDeviceItemClickListener.onClickItem(v, position, result, price);
                notifyDataSetChanged();
            }
        });

        if ("true".equals(bean.getIsPlanView())) {  //true 时显示为选中且不可点击
            holder.message.setBackgroundResource(R.drawable.bg_006cff_18dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.message.setClickable(false);
            holder.message.setSelected(false);
        } else {
            holder.message.setClickable(true);
            holder.message.setSelected(true);

            // A chip is drawn as chosen if its code matches result (single mode) or is in list
            // (multi mode).
            if (result.equals(bean.getCode()) || list.contains(bean.getCode())) {
                holder.message.setBackgroundResource(R.drawable.bg_006cff_18dp);
                holder.message.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.message.setBackgroundResource(R.drawable.bg_f6f8fb_16dp);
                holder.message.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Empties list, doubleList and the sum, then sets result to the given string, so only a chip
     * whose code equals it stays highlighted.
     */
    public void setNull(String result) {
        this.result = result;
        list.clear();
        doubleList.clear();
        price = 0.0;
        notifyDataSetChanged();
    }

    /**
     * Adds to the current selection rather than replacing it. Each non-empty piece split on "|"
     * goes into list, along with the price of the first mData item that has that code. A piece
     * with no matching item adds no price.
     */
    public void setResult(String result) {
        this.result = result;

        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
                for (PriceEntity.PriceDTO.CustomListDTO bean : mData) {
                    if (res[i].equals(bean.getCode())) {
                        doubleList.add(bean.getPrice());
                        break;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.type_tv)
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String result, Double price);
    }
}
