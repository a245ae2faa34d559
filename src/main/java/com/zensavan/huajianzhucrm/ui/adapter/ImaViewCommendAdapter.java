/*
 * Lists models with number, house style and an interest-status label. Each status tap goes to a
 * listener, and all rows are redrawn afterwards. The label comes from comparing interestedStatus
 * with five fixed codes. Three of them get a trailing "〉" and colour color_006CFF, two get
 * color_191636, and any other value, null included, gets empty text. The callback uses a nested
 * listener type with only view and position, which is set through setClickListener and must be set
 * before the first tap.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.PushListEntity;

import java.util.List;

public class ImaViewCommendAdapter extends RecyclerView.Adapter<ImaViewCommendAdapter.viewHolder>{

    private List<PushListEntity.ModelMapDTO.List1DTO> listData;
    private Context mContext;
    private OnDeviceItemClickListener onClickListener;

    /**
     * Returns the listener it just stored, so a caller can set it and keep a reference in one
     * expression.
     */
    public OnDeviceItemClickListener setClickListener(OnDeviceItemClickListener clickListener) {
        this.onClickListener = clickListener;
        return this.onClickListener;
    }

    /**
     * Inside this class this nested type hides any same-named listener type elsewhere. Its
     * callback takes no id, only the view and position.
     */
    public interface OnDeviceItemClickListener{
        void onClickItem(View view, int position);
    }

    public ImaViewCommendAdapter(Context context,List<PushListEntity.ModelMapDTO.List1DTO> listdata){
        mContext = context;
        listData = listdata;
    }
    public void setData(List<PushListEntity.ModelMapDTO.List1DTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    @Override
    public ImaViewCommendAdapter.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImaViewCommendAdapter.viewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_img_commend,parent,false));
    }

    @Override
    public void onBindViewHolder(ImaViewCommendAdapter.viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.item_number_tv.setText(listData.get(position).getModelNumber()); //房号
        holder.item_location_tv.setText(listData.get(position).getHouseStyle()); //户型

        // The constant comes first in each equals, so a null status skips every code and ends with
        // empty text.
        if("449700290001".equals(listData.get(position).getInterestedStatus())){
            holder.item_status_tv.setText("意向反馈 〉");
            holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        }else if("449700290002".equals(listData.get(position).getInterestedStatus())){
            holder.item_status_tv.setText("有意向 〉");
            holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        }else if("449700290003".equals(listData.get(position).getInterestedStatus())){
            holder.item_status_tv.setText("无意向");
            holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }else if ("449700290004".equals(listData.get(position).getInterestedStatus())){
            holder.item_status_tv.setText("选定");
            holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }else if ("449700290005".equals(listData.get(position).getInterestedStatus())){
            holder.item_status_tv.setText("备选 〉");
            holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        }else {
            holder.item_status_tv.setText("");
        }

        // Each status label is clickable, whatever its text, even an empty one, and the position
        // is the one captured at bind.
        holder.item_status_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickItem(v, position);
                // Redraws after the listener returns, so any change the listener made to the items
                // shows at once.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        TextView item_number_tv;
        TextView item_location_tv;
        TextView item_status_tv;

        public viewHolder(View itemView) {
            super(itemView);
            item_number_tv = itemView.findViewById(R.id.number_item_tv);
            item_location_tv = itemView.findViewById(R.id.huxing_item_tv);
            item_status_tv = itemView.findViewById(R.id.type_item_tv);

        }
    }
}
