/*
 * Shows a row of time-slot labels for the day held in dateStr and tracks one selected slot. Each
 * bind joins dateStr and the slot name into one date string and passes it to DateUtils.IsToday,
 * greying and disabling the label when that returns false. result stores the selected name. A tap
 * records it, reports it to the listener and redraws all rows so that only the matching label is
 * highlighted.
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
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;
import com.zensavan.huajianzhucrm.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.viewHolder> {
    private Context context;
    private List<Model> listData;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Name of the selected slot, compared with each row's name on bind; it is set by taps and by
     * setData.
     */
    private String result = "";
    /**
     * Day prefix, joined with a space to each slot name before the IsToday check.
     */
    private String dateStr = "";

    public TimeAdapter(Context mContext, List<Model> mList, String dateString) {
        this.dateStr = dateString;
        this.context = mContext;
        this.listData = mList;

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_date_time, viewGroup, false);
        return new viewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder1, @SuppressLint("RecyclerView") final int i) {

        viewHolder1.tv.setText(listData.get(i).getName());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = this.dateStr + " " + listData.get(i).getName();

        try {
            // A ParseException from IsToday is only printed, which leaves the label's enabled
            // state and colour as the recycled view last had them.
            if (!DateUtils.IsToday(date)) {
                viewHolder1.tv.setTextColor(context.getResources().getColor(R.color.color_999aa8));
                viewHolder1.tv.setClickable(false);
                viewHolder1.tv.setEnabled(false);
            } else {
                viewHolder1.tv.setClickable(true);
                viewHolder1.tv.setEnabled(true);
                viewHolder1.tv.setTextColor(context.getResources().getColor(R.color.color_191636));

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The listener is set on tv, so a label disabled above does not fire it.
        // setOnDeviceItemClickListener must be called before the first tap.
        viewHolder1.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(i).getName();
                onDeviceItemClickListener.onClickItem(v, i, result);
                // Rebinds every row so the previously highlighted slot loses its highlight.
                notifyDataSetChanged();
            }
        });

        // The highlight overrides the colour set above with white. Unselected rows keep the colour
        // from the IsToday check and get the plain background.
        if (result.equals(listData.get(i).getName())) {
            viewHolder1.tv.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder1.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_006cff_6dp));
        } else {
            viewHolder1.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_f6f8fb_6dp));
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.name_tv);
        }
    }

    /**
     * 这是一个点击事件
     */
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * Replaces the rows and the selected name together; a name that matches no entry in data
     * leaves every row unhighlighted.
     */
    public void setData(List<Model> data, String resultdata) {
        result = resultdata;
        listData = data;
        notifyDataSetChanged();
    }
}
