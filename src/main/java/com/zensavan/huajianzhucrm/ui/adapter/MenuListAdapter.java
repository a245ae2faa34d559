/*
 * Shows the menus of one group as rows of title and content. Tapping a row starts
 * NewAddQuotationActivity for that menu. The intent passes the menu's id and title, plus the
 * customer id read from the intent of the activity hosting the list.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.GlDetailBean;
import com.zensavan.huajianzhucrm.ui.activity.NewAddQuotationActivity;

import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.holder> {
private Context mContext;
private List<GlDetailBean.MenuListDTO.BMenuListDTO> listData;

    /**
     * The context must be an Activity, because the row click casts it to read the launching
     * intent's customerId.
     */
    public MenuListAdapter(Context context,  List<GlDetailBean.MenuListDTO.BMenuListDTO> newData) {
        mContext = context;
        listData=newData;
    }
    /**
     * Swaps in a new list and redraws every row.
     */
    public void setListData(List<GlDetailBean.MenuListDTO.BMenuListDTO> newData){
        listData=newData;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new holder(LayoutInflater.from(mContext).inflate(R.layout.item_meny_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull holder holder, int position) {
        holder.title_tv.setText(listData.get(position).getTitle());
        holder.content_tv.setText(listData.get(position).getContent());
        holder. share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class holder extends RecyclerView.ViewHolder {
        TextView title_tv;
        TextView share_tv;
        TextView content_tv;

        public holder(@NonNull View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            share_tv = itemView.findViewById(R.id.share_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than captured at bind, so
                    // the tapped menu is used even after items shift. NO_POSITION means the row is
                    // being removed or is not laid out, and the tap is ignored.
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent=new Intent(mContext,NewAddQuotationActivity.class);
                   // The menu id and title come from the bean at the resolved position.
                   intent.putExtra("menuId",listData.get(pos).getMenuId());
                   intent.putExtra("title",listData.get(pos).getTitle());
                   // The quotation is made for the customer the hosting detail screen shows.
                   intent.putExtra("customerId", ((Activity) mContext).getIntent().getStringExtra("customerId"));
                    mContext.startActivity(intent);

                }
            });
        }
    }
}
