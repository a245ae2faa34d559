/*
 * Binds a list of interest-preference entries into rows that each show a model number, an image
 * and a download label. Tapping the image opens SeeMorePicAcitivity3 with the entry's picture
 * addresses joined by commas. Tapping the download label passes the view and the row position to
 * the registered OnItemClickListener. The list given to the constructor is kept and refilled in
 * place by setData.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.OrderDetailBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;

import java.util.List;

public class IntentionPicAdapter extends RecyclerView.Adapter<IntentionPicAdapter.viewHolder> {
    private android.content.Context mContext;
    private List<OrderDetailBean.DetailDTO.InterestPreferencesDTO> listData;
    private OnItemClickListener onItemClickListener;

    public IntentionPicAdapter(Context context, List<OrderDetailBean.DetailDTO.InterestPreferencesDTO> mListData) {
        mContext = context;
        listData = mListData;
    }

    /**
     * Empties the held list and copies the new entries into it, so the caller's original list
     * object sees the change too; the whole list is then redrawn.
     */
    public void setData(List<OrderDetailBean.DetailDTO.InterestPreferencesDTO> mListData) {
        listData.clear();
        listData.addAll(mListData);
        notifyDataSetChanged();
    }

    public void setOnclickItem(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_intention_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.img_name.setText(listData.get(position).getModelNumber());
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pic field separates picture addresses with '|'; each bar becomes a comma,
                // e.g. "a.jpg|b.jpg" gives "a.jpg,b.jpg", which is sent as one string in the
                // picList extra with clickPosition fixed at 0.
                String picString = listData.get(position).getPic().replaceAll("\\|", ",");
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                intent.putExtra("picList", picString);
                intent.putExtra("clickPosition", 0);
                mContext.startActivity(intent);
            }
        });
        holder.download_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is called without a null check, so setOnclickItem must be called before any
                // download label is tapped.
                onItemClickListener.onClickItem(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView download_tv;
        private TextView img_name;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            this.img = (ImageView) itemView.findViewById(R.id.img);
            this.download_tv = (TextView) itemView.findViewById(R.id.download_tv);
            this.img_name = (TextView) itemView.findViewById(R.id.img_name);
        }
    }
}
