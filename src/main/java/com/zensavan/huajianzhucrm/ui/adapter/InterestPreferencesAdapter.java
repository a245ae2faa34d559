/*
 * Shows one row per interest-preference group, with the group name above a four-column grid of
 * that group's entries built by the nested ImaDataAdapter. Each grid cell shows an entry's model
 * number, house style, its first picture loaded with Glide, and a coloured status label picked
 * from a fixed set of status codes. Tapping the label notifies an optional listener and then
 * redraws that grid. Every inner adapter uses the outer yezhulistPic list as scratch space for
 * splitting picture strings, so that list only holds the pictures of the cell bound last.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 意向偏好适配器
 */

public class InterestPreferencesAdapter extends RecyclerView.Adapter<InterestPreferencesAdapter.viewHolder> {
    private Context mContext;
    private List<CustomerDetailBean.interestPreferencesDTO> listData;
    /**
     * Empty list handed to each new ImaDataAdapter only as a starting value; onBindViewHolder
     * replaces it with the group's own list right after.
     */
    private List<CustomerDetailBean.interestPreferencesDTO.ListDTO> listData1 = new ArrayList<>();
    /**
     * Scratch list shared by all grid cells of all rows; it is cleared, refilled and read within a
     * single cell bind, so its content between binds carries no meaning.
     */
    private ArrayList<String> yezhulistPic = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public InterestPreferencesAdapter(Context context, List<CustomerDetailBean.interestPreferencesDTO> interestListData) {
        mContext = context;
        listData = interestListData;
    }

    /**
     * The list already held, passed back after it was refilled, is kept as it is. The list passed
     * to the constructor is modified in place.
     */
    public void setDada(List<CustomerDetailBean.interestPreferencesDTO> interestListData) {
        if (listData != interestListData) {
            listData.clear();
            listData.addAll(interestListData);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_interestpreferences1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        holder.name_tv.setText(listData.get(position).getName());
        // A null list skips the grid setup entirely. The holder's RecyclerView then has its
        // adapter removed so nothing from an earlier binding is shown.
        if (listData.get(position).getList() != null) {
            // A fresh grid adapter and layout manager are made on every bind, so a recycled row
            // never keeps the grid of the group it showed before.
            ImaDataAdapter imaDataAdapter = new ImaDataAdapter(mContext, listData1);
            holder.interest_xd_lv.setLayoutManager(new GridLayoutManager(mContext, 4));
            holder.interest_xd_lv.setAdapter(imaDataAdapter);
            // Swaps the placeholder list for this group's entries and redraws the grid; the list
            // is held by reference, not copied.
            imaDataAdapter.setData(listData.get(position).getList());
        } else {
            holder.interest_xd_lv.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ImaDataAdapter extends RecyclerView.Adapter<ImaDataAdapter.viewHolder> {
        /**
         * Entries of one group; setData replaces this reference outright instead of copying into
         * it.
         */
        private List<CustomerDetailBean.interestPreferencesDTO.ListDTO> listData1;
        private int mClickPos = -1;
        private Context mContext;
        private OnItemClickListener onItemClickListener;

        ImaDataAdapter(Context context, List<CustomerDetailBean.interestPreferencesDTO.ListDTO> listdata) {
            this.mContext = context;
            this.listData1 = listdata;
        }

        /**
         * Stores the listener for status-label taps and returns that same listener. Without one, a
         * tap only redraws the grid.
         */
        public OnItemClickListener setClickListener(OnItemClickListener clickListener) {
            this.onItemClickListener = clickListener;
            return clickListener;
        }

        public void setData(List<CustomerDetailBean.interestPreferencesDTO.ListDTO> listdata) {
            this.listData1 = listdata;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImaDataAdapter.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pushi_imadata, null));
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Model number and house style fill the two text lines of the cell.
            holder.item_number_tv.setText(listData1.get(position).getModelNumber());
            holder.item_location_tv.setText(listData1.get(position).getHouseStyle());
            // Pictures are separated by '|' or ','; bars become commas and the string is split on
            // commas, e.g. "a.jpg|b.jpg" gives two addresses.
            String[] sourcePicsAry = listData1.get(position).getPic().replaceAll("\\|", ",").split("\\,");
            // only this item's pictures, so the first one is its own
            yezhulistPic.clear();
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                yezhulistPic.add(picUrl);
            }
            // Only the first address is shown in the cell.
            Glide.with(mContext).load(yezhulistPic.get(0)).into(holder.img_view);
            // The literal is on the left, so a null status matches nothing. A status matching none
            // of these codes clears the label text.
            if ("449700290001".equals(listData1.get(position).getInterestedStatus())) {
                holder.item_status_tv.setText("去反馈");
                holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            } else if ("449700290002".equals(listData1.get(position).getInterestedStatus())) {
                //有意向
                holder.item_status_tv.setText("有意向 ");
                holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
            } else if ("449700290003".equals(listData1.get(position).getInterestedStatus())) {
                //无意向
                holder.item_status_tv.setText("无意向");
                holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            } else if ("449700290004".equals(listData1.get(position).getInterestedStatus())) {
                //选定
                holder.item_status_tv.setText("选定");
                holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            } else if ("449700290005".equals(listData1.get(position).getInterestedStatus())) {
                //备选
                holder.item_status_tv.setText("备选 ");
                holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            } else {
                holder.item_status_tv.setText("");
            }
            // The listener gets the position captured at bind time; the grid is redrawn after it
            // returns, so any status the listener changed in the entries shows at once.
            holder.item_status_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, position);
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the group's entries, so an empty list yields an empty grid.
            return listData1.size();
        }

        /**
         * Holder for one grid cell; the view ids differ from the field names, e.g. huxing_item_tv
         * feeds item_location_tv and type_item_tv feeds item_status_tv.
         */
        class viewHolder extends RecyclerView.ViewHolder {
            TextView item_number_tv, item_location_tv, item_status_tv;
            ImageView img_view;

            public viewHolder(@NonNull View itemView) {
                super(itemView);
                item_number_tv = itemView.findViewById(R.id.number_item_tv);
                item_location_tv = itemView.findViewById(R.id.huxing_item_tv);
                item_status_tv = itemView.findViewById(R.id.type_item_tv);
                img_view = itemView.findViewById(R.id.img_view);
            }
        }
    }

    /**
     * Holder for a group row: the name label and the nested grid RecyclerView.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        RecyclerView interest_xd_lv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            interest_xd_lv = (RecyclerView) itemView.findViewById(R.id.interest_xd_lv);
        }
    }
}
