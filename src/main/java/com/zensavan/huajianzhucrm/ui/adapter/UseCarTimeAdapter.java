/*
 * Shows a row of dates, each with its formatted day, weekday name and whether a car is still free,
 * and highlights the one date held in result. A tap on a date stores that date in result, reports
 * it to the OnDeviceItemClickListener and rebinds all rows, so the highlight moves to the tapped
 * date; setPosition sets the same selection from outside. Dates are expected as yyyy-MM-dd
 * strings.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.UserCarDateBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UseCarTimeAdapter extends RecyclerView.Adapter<UseCarTimeAdapter.viewHolder> {

    private Context context;

    private List<UserCarDateBean.CarListDTO> listData;

    private OnDeviceItemClickListener onDeviceItemClickListener;

    /**
     * Selected date string; a row is highlighted when its own date equals it, and empty means
     * nothing is selected.
     */
    private String result = "";


    public UseCarTimeAdapter(Context mContext, List<UserCarDateBean.CarListDTO> mList) {
        this.context = mContext;
        this.listData = mList;
    }

    @NonNull
    @Override
    public UseCarTimeAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new UseCarTimeAdapter.viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_use_car_time,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final @NonNull UseCarTimeAdapter.viewHolder viewHolder1, @SuppressLint("RecyclerView") int i) {

        // 设置日期格式
        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        // The date is parsed into a Date only for DateUtils.ConverToString2, whose result is shown
        // as the day text.
        try {
            // 进行转换
            date = dates.parse(listData.get(i).getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String thisDate = DateUtils.ConverToString2(date);
        viewHolder1.item_date_tv.setText(thisDate);

        // Ordered Sunday first to match Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7
        // for Saturday.
        String[] dayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // 设置日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(listData.get(i).getDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 获取星期几
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)-1;

        // Subtracting 1 turns the Calendar value into an array index; a Monday gives 2 - 1 = 1,
        // which selects 周一.
        String dayWeek = dayNames[dayOfWeek];
        viewHolder1.item_week_tv.setText(dayWeek);

        // 点击事件
        viewHolder1.bg_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the tapped date before notifying, so the full rebind that follows
                // highlights only this row.
                result = listData.get(i).getDate();
                onDeviceItemClickListener.onClickItem(v, i, result);
                notifyDataSetChanged();
            }
        });

        // Only the exact string "false" marks a date that still has a car; any other value, null
        // included, shows the no-car state.
        if ("false".equals(listData.get(i).getIsFull())) {
            viewHolder1.item_car_tv.setText("有车");
            viewHolder1.item_week_tv.setTextColor(context.getResources().getColor(R.color.color_006CFF));
            viewHolder1.item_car_tv.setTextColor(context.getResources().getColor(R.color.color_006CFF));
            viewHolder1.imv.setImageDrawable(context.getResources().getDrawable(R.drawable.shap_point4));
        } else {
            viewHolder1.item_car_tv.setText("无车");
            viewHolder1.item_week_tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            viewHolder1.item_car_tv.setTextColor(context.getResources().getColor(R.color.color_9EB3D8));
            viewHolder1.imv.setImageDrawable(context.getResources().getDrawable(R.drawable.shap_point1));
        }

        // Runs after the availability block and overrides its weekday color: a date that has a car
        // but is not selected ends with the 191636 weekday color, so only the blue car text and
        // dot remain from that block.
        if (result.equals(listData.get(i).getDate())) {
            viewHolder1.bg_ly.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_f3f6ff_kongxin_20dp));
            viewHolder1.item_week_tv.setTextColor(context.getResources().getColor(R.color.color_006CFF));
        } else {
            viewHolder1.bg_ly.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_white_20dp));
            viewHolder1.item_week_tv.setTextColor(context.getResources().getColor(R.color.color_191636));
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder{
        LinearLayout bg_ly;
        TextView item_car_tv;
        TextView item_date_tv;
        TextView item_week_tv;
        ImageView imv;
        public viewHolder(@NonNull View itemView) {
            super(itemView);

            bg_ly = itemView.findViewById(R.id.bg_ly);
            item_car_tv = itemView.findViewById(R.id.item_car_tv);
            item_date_tv = itemView.findViewById(R.id.item_date_tv);
            item_week_tv = itemView.findViewById(R.id.item_week_tv);
            imv = itemView.findViewById(R.id.img_type);
        }
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * Selects a date without a tap and without calling the listener, for example to mark an
     * initial date; the value must use the same yyyy-MM-dd form to match a row.
     */
    public void setPosition(String resultdata) {
        result = resultdata;
        notifyDataSetChanged();
    }

    /**
     * Replaces the dates but keeps result, so a selection whose date is still in the new list
     * stays highlighted.
     */
    public void setData(List<UserCarDateBean.CarListDTO> list) {
        this.listData = list;
        notifyDataSetChanged();
    }

}
