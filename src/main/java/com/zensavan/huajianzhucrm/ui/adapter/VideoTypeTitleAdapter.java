/*
 * Shows a row of category names and colors the one whose code equals result. setData sets both the
 * names and the selected code; a tap stores the tapped code in result, passes it to the
 * OnItemClickListener and redraws every row so the color moves. setData is expected before the
 * first bind, since each bind compares result with equals.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.VideoTypeTitle;

import java.util.List;

public class VideoTypeTitleAdapter extends RecyclerView.Adapter<VideoTypeTitleAdapter.viewHolder>{
    private List<VideoTypeTitle.DefineListDTO> itemDataList = null;
    private Context mContext = null;
    private OnItemClickListener mOnItemClickListener;
    private String result;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * item onClick
         * @param v
         * @param position
         * @param code
         */
        void onClickItem(View v, int position, String code);
    }


    public VideoTypeTitleAdapter(Context context, List<VideoTypeTitle.DefineListDTO> listDTOS) {
        this.mContext = context;
        this.itemDataList = listDTOS;
    }

    @NonNull
    @Override
    public VideoTypeTitleAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoTypeTitleAdapter.viewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.item_video_titlelist,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoTypeTitleAdapter.viewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.nameTv.setText(itemDataList.get(position).getDefineName());
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the listener call and the rebind, so the redraw colors only the
                // tapped name.
                result = itemDataList.get(position).getDefineCode();
                mOnItemClickListener.onClickItem(v,position,result);
                notifyDataSetChanged();
            }
        });


        // Both branches set the color, so a recycled view never keeps the highlight of another
        // category.
        if(result.equals(itemDataList.get(position).getDefineCode())){
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }

    }

    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    /**
     * Takes the selected code together with the list so the first draw already highlights it; a
     * code that matches no item leaves every name in 191636.
     */
    public void setData(List<VideoTypeTitle.DefineListDTO> listDtos, String resultDate) {
        this.result = resultDate;
        this.itemDataList = listDtos;
        notifyDataSetChanged();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.item_name_tv);
        }
    }
}
