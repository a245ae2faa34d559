/*
 * Lists design images as numbered title tabs, each with a status icon, and keeps one tab
 * highlighted. Titles count down from the list size, and the icon comes from the item's design
 * status. A tap stores the position in mClickPos, reports it to the nested OnItemClickListener and
 * redraws, so only that tab is bold and dark. setClickPos lets the caller choose the highlighted
 * tab without a tap.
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
import com.zensavan.huajianzhucrm.javabean.OrderDetailBean;

import java.util.List;

public class PicTitleAdapter extends RecyclerView.Adapter<PicTitleAdapter.viewHolder> {
    private List<OrderDetailBean.DetailDTO.DesginImgListDTO> listData;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * A value of -1 means no tab is highlighted. setData does not reset it, so a position past the
     * end of a shorter new list highlights nothing.
     */
    private int mClickPos = -1;

    public PicTitleAdapter(Context context, List<OrderDetailBean.DetailDTO.DesginImgListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    public void setData(List<OrderDetailBean.DetailDTO.DesginImgListDTO> listdata) {
        listData = listdata;
        notifyDataSetChanged();

    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_title, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Numbers run in reverse: with 3 items, position 0 reads "作品3" and position 2 reads "作品1".
        int niumber = listData.size() - position;
        holder.title.setText("作品" + niumber);
        // Each known status code picks its own icon. Any other value shows no icon.
        if ("449900200001".equals(listData.get(position).getDesginStatus())) {
            holder.img.setImageResource(R.drawable.icon_dfk);
        } else if ("449900200002".equals(listData.get(position).getDesginStatus())) {
            holder.img.setImageResource(R.drawable.icon_gx);
        } else if ("449900200003".equals(listData.get(position).getDesginStatus())) {
            holder.img.setImageResource(R.drawable.icon_wgx);
        } else {
            // Cleared so a recycled holder does not keep the previous row's icon.
            holder.img.setImageDrawable(null);
        }
        holder.pic_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the callback and the full redraw, which moves the bold style to
                // this tab. The listener is called without a null check, so setItemClickListener
                // has to be called before any tap.
                mClickPos = position;
                onItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });
        // Both branches set color and typeface, so a recycled holder never keeps a stale bold
        // style.
        if (mClickPos == position) {
            holder.title.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.title.setTypeface(null, Typeface.BOLD);
        } else {
            holder.title.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.title.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Highlights a tab from code, for example a default selection. Passing -1 clears the
     * highlight.
     */
    public void setClickPos(int position) {
        mClickPos = position;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        TextView title;
        private LinearLayout pic_ly;
        private ImageView img;

        public viewHolder(View itemView) {
            super(itemView);
            pic_ly = itemView.findViewById(R.id.pic_ly);
            title = itemView.findViewById(R.id.title_tv);
            img = itemView.findViewById(R.id.img);
        }
    }

    /**
     * setItemClickListener takes this nested interface, not the one in the listener package used
     * by other adapters.
     */
    public interface OnItemClickListener {
        void onClickItem(View view, int position);
    }

}
