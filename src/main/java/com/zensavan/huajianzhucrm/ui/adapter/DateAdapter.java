/*
 * Shows Model names as selectable chips. The selection is tracked by name in result, not by
 * position. A tap stores the tapped name, reports the view, position and name to the listener, and
 * redraws every row. Each bind then highlights rows whose name equals result with white text on
 * the 006CFF background, and draws the rest plain. setData swaps the list and sets a preselected
 * name at the same time.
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

import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.viewHolder> {

    private List<Model> listData;
    private Context context;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Holds the selected name. Rows compare by value, so every row sharing that name is
     * highlighted.
     */
    private String result="";

    public DateAdapter(Context mContext, List<Model> list){
       this. context = mContext;
       this. listData = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_date_time,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        viewHolder.tv.setText(listData.get(i).getName());
       // The listener must be set before a tap. The index i is the position captured when this row
       // was bound.
       viewHolder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result=listData.get(i).getName();
                onDeviceItemClickListener.onClickItem(v,i,result);
                notifyDataSetChanged();

            }
        });

        // Example: with result "A", every row named "A" gets white text on the 006CFF background.
        // All others get 191636 text on the F6F8FB background.
        if (result.equals(listData.get(i).getName())){
            viewHolder.tv.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_006cff_6dp));
        }else{
            viewHolder.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            viewHolder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_f6f8fb_6dp));
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder{
        TextView tv;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.name_tv);
        }
    }
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener ) {
        this.onDeviceItemClickListener =    onDeviceItemClickListener;
    }

    public void setData(List<Model> data,String resultdata ) {
        // A null selection is replaced, so result.equals in onBindViewHolder never receives null
        // as its target.
        this.result =    resultdata == null ? "" : resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }
}
