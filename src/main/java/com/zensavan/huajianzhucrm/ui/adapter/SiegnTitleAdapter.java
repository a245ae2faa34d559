/*
 * Lists design-log steps as title rows. Each row has an icon that depends on whether the step's
 * value is the string "false", and one row is marked as selected with a bold blue title. The
 * selected position lives in mClickPos. It is set either by a tap, which also reports the position
 * through the nested OnItemClickListener, or from outside through setClickPos. Either way all rows
 * are rebound, so only one title stays bold.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DesignLogBean;

import java.util.List;

public class SiegnTitleAdapter extends RecyclerView.Adapter<SiegnTitleAdapter.viewHolder> {
    private List<DesignLogBean.ResultDTO.DegsinlistDTO> listData;
    private Context mContext;
    /**
     * -1 means no row is selected at the start.
     */
    private int mClickPos = -1;
    private OnItemClickListener onItemClickListener;

    public SiegnTitleAdapter(Context mContext, List<DesignLogBean.ResultDTO.DegsinlistDTO> listdata) {
        this.mContext = mContext;
        this.listData = listdata;
    }

    public void setData(List<DesignLogBean.ResultDTO.DegsinlistDTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_siegn_title, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {
        holder.title.setText(listData.get(position).getName());

        // Only the exact string "false" gives the icon_dwc icon. Any other value, including null
        // or "False", gives icon_cw_yes.
        if ("false".equals(listData.get(position).getValue())){
            holder.img.setImageResource(R.drawable.icon_dwc);
        }else {
            holder.img.setImageResource(R.drawable.icon_cw_yes);
        }

        holder.pic_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is updated before the listener runs, so a listener that calls
                // setClickPos overrides the tapped row. The listener must have been set through
                // setItemClickListener, because it is called without a null check.
                mClickPos = position;
                onItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });

        // Both style branches run on every bind, so a recycled holder does not keep the bold text
        // of a row that was selected before.
        if (mClickPos == position) {
            holder.title.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.title.setTypeface(null, Typeface.BOLD);
        } else {
            holder.title.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.title.setTypeface(null, Typeface.NORMAL);
        }

    }
    /**
     * Lets outside code move the highlight without a tap. -1 or any out-of-range value clears it
     * visually.
     */
    public void setClickPos(int Pos) {
        mClickPos = Pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout pic_ly;
        TextView title;
        ImageView img;

        public viewHolder(View itemView) {
            super(itemView);
            pic_ly = itemView.findViewById(R.id.pic_ly);
            title = itemView.findViewById(R.id.title_tv);
            img = itemView.findViewById(R.id.img);

        }
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    /**
     * Receives the tapped row's view and its position.
     */
    public interface OnItemClickListener {
        void onClickItem(View v, int pos);
    }
}
