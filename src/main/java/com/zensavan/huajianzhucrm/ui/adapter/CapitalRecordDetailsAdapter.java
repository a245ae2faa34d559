/*
 * Binds one capital-record detail entry per row: name, status, amount, recipient, payment channel,
 * trade number, a time label and a three-column grid of voucher pictures. Each bind first restores
 * the defaults the holder captured from the inflated layout. The status branch then overrides
 * color, label and section visibility, so a recycled row never carries over an earlier entry's
 * look. Picture taps open SeeMorePicAcitivity3 with the whole voucher string and the tapped index.
 * The ticket link opens a dialog with the recipient's nickname and ID.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CapitalRecordDetailEntity;
import com.zensavan.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CapitalRecordDetailsAdapter extends RecyclerView.Adapter<CapitalRecordDetailsAdapter.viewHolder> {
    private Context mContext;
    private List<CapitalRecordDetailEntity.DetailListDTO> listData;

    /**
     * Rebuilt from scratch on every bind and handed to that row's picture adapter, so it holds
     * only the most recently bound row's pictures.
     */
    private ArrayList<String> listPic = new ArrayList<>();

    /**
     * Voucher string of the most recently bound row, with every '|' turned into ','.
     */
    private String picString = "";

    public CapitalRecordDetailsAdapter(Context context, List<CapitalRecordDetailEntity.DetailListDTO> listDTOS) {
        mContext = context;
        listData = listDTOS;
    }

    /**
     * Keeps the given list reference rather than a copy, then redraws every row.
     */
    public void setData(List<CapitalRecordDetailEntity.DetailListDTO> data) {
        this.listData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CapitalRecordDetailsAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_capital_record_details, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CapitalRecordDetailsAdapter.viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Voucher strings may separate pictures with '|' or ','. Both are folded to ',' and split,
        // so "a.jpg|b.jpg,c.jpg" yields three entries. An empty voucher splits into one empty
        // string, so the list then holds a single empty entry.
        listPic = new ArrayList<>();
        picString = listData.get(position).getOfflineVoucher().replaceAll("\\|",",");
        String[] sourcePicsAry =picString.split("\\,");
        for (int j = 0; j < sourcePicsAry.length; j++) {
            String picUrl = sourcePicsAry[j];
            listPic.add(picUrl);

        }
        // A new picture adapter is made on every bind and laid out as a three-column grid, so four
        // pictures take two grid rows.
        PicListAdapter picListAdapter = new PicListAdapter(mContext,listPic);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picListAdapter.setData(listPic);
        holder.pic_lv.setLayoutManager(new GridLayoutManager(mContext,3));
        holder.pic_lv.setAdapter(picListAdapter);

        // The voucher is read again at tap time instead of using picString, which by then may hold
        // another row's value. The viewer gets the comma-joined string and the tapped index i.
        picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int i) {
                String picStr =listData.get(position).getOfflineVoucher().replaceAll("\\|",",");
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                intent.putExtra("picList", picStr);
                intent.putExtra("clickPosition", i);
                mContext.startActivity(intent);
            }
        });
        holder.project_name_tv.setText(listData.get(position).getName());

        holder.project_type_tv.setText(listData.get(position).getStatusStr());
        // Status strings are matched literally against the entry's display text. Red marks the
        // pending-split and offline-payment states, blue the finished ones. A status that matches
        // no branch keeps the layout's defaults.
        holder.project_type_tv.setTextColor(holder.defaultTypeColors);
        // These resets must run before the status branches. Holders are recycled, and without them
        // a row would keep the color, label or visible sections set for an earlier entry. The
        // operator section starts hidden, and only the branch that checks getCreateBy can show it.
        holder.expenditure_name.setText(holder.defaultExpenditureName);
        holder.design_ly.setVisibility(holder.defaultDesignVisibility);
        holder.pic_ly.setVisibility(holder.defaultPicVisibility);
        holder.operator_ly.setVisibility(View.GONE);
        if ("待分账".equals(listData.get(position).getStatusStr())) {
            holder.project_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
            holder.design_ly.setVisibility(View.VISIBLE);
            holder.expenditure_name.setText("分账完成时间：");
        } else if ("已扣除".equals(listData.get(position).getStatusStr())) {
            holder.project_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.expenditure_name.setText("扣除完成时间：");
            holder.design_ly.setVisibility(View.GONE);
        } else if ("已提现".equals(listData.get(position).getStatusStr())) {
            holder.design_ly.setVisibility(View.VISIBLE);
            holder.project_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.expenditure_name.setText("分账完成时间：");
        } else if ("已回流".equals(listData.get(position).getStatusStr())) {
            holder.project_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.expenditure_name.setText("回流完成时间：");
            holder.design_ly.setVisibility(View.VISIBLE);
            // The operator row appears only when the creator value is non-empty, and that value is
            // shown as is.
            if (TextUtils.isEmpty(listData.get(position).getCreateBy())) {
                holder.operator_ly.setVisibility(View.GONE);
            } else {
                holder.operator_ly.setVisibility(View.VISIBLE);
                holder.operator_tv.setText(listData.get(position).getCreateBy());
            }
        } else if ("线下已付".equals(listData.get(position).getStatusStr())) {
            holder.design_ly.setVisibility(View.VISIBLE);
            holder.project_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.expenditure_name.setText("分账完成时间：");
            holder.pic_ly.setVisibility(View.VISIBLE);
        } else if ("线下付款".equals(listData.get(position).getStatusStr())) {
            // This branch leaves the time label and the design section at the defaults restored
            // above.
            holder.pic_ly.setVisibility(View.GONE);
            holder.project_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        }

        // A missing date shows "-". Otherwise StringUtils.timedate3 formats the raw date value.
        if (TextUtils.isEmpty(listData.get(position).getDate())) {
            holder.expenditure_time.setText("-");
        } else {
            holder.expenditure_time.setText(StringUtils.timedate3(listData.get(position).getDate()));
        }
        // A minus sign is always prepended to the price as given, so a price of 50 displays as
        // "-50".
        holder.freeze_price_tv.setText("-" + listData.get(position).getPrice());
        holder.include_process_tv.setText(listData.get(position).getUserName());
        // The recipient ID also gates the ticket link. Without an ID the link is hidden, and with
        // one the link shows a dialog that includes that ID.
        if (TextUtils.isEmpty(listData.get(position).getWxOpenId())) {
            holder.design_id.setText("接收方ID：-");
            holder.see_ticket_tv.setVisibility(View.GONE);
        } else {
            holder.design_id.setText("接收方ID：" + listData.get(position).getWxOpenId());
            holder.see_ticket_tv.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(listData.get(position).getPaymentMethod())) {
            holder.channel_name.setText("-");
        } else {
            holder.channel_name.setText(listData.get(position).getPaymentMethod());
        }
        if (TextUtils.isEmpty(listData.get(position).getTradeNo())) {
            holder.tradeNo_tv.setText("-");
        } else {
            holder.tradeNo_tv.setText(listData.get(position).getTradeNo());
        }


        // Nickname and ID are read at tap time for the bound position. The cast needs the adapter
        // to be built with an Activity context; any other Context throws ClassCastException here.
        holder.see_ticket_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = listData.get(position).getWxNickName();
                String id = listData.get(position).getWxOpenId();
                DialogUtils.showWhathDialogView((Activity) mContext, name, id);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Caches the row's views. At construction it also stores the layout's initial type color, time
     * label text and section visibilities, which onBindViewHolder restores before each status
     * branch.
     */
    class viewHolder extends RecyclerView.ViewHolder {

        TextView project_name_tv, project_type_tv, include_process_tv, freeze_price_tv,
                design_id, channel_name, tradeNo_tv,see_ticket_tv, expenditure_name,
                expenditure_time,operator_tv;
        LinearLayout design_ly,operator_ly,pic_ly;
        RecyclerView pic_lv;
        ColorStateList defaultTypeColors;
        CharSequence defaultExpenditureName;
        int defaultDesignVisibility, defaultPicVisibility;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            project_name_tv = (TextView) itemView.findViewById(R.id.project_name_tv);
            project_type_tv = (TextView) itemView.findViewById(R.id.project_type_tv);
            include_process_tv = (TextView) itemView.findViewById(R.id.include_process_tv);
            freeze_price_tv = (TextView) itemView.findViewById(R.id.freeze_price_tv);
            design_id = (TextView) itemView.findViewById(R.id.design_id);
            see_ticket_tv = (TextView) itemView.findViewById(R.id.see_ticket_tv);
            channel_name = (TextView) itemView.findViewById(R.id.channel_name);
            tradeNo_tv = (TextView) itemView.findViewById(R.id.tradeNo_tv);
            design_ly = (LinearLayout) itemView.findViewById(R.id.design_ly);
            expenditure_name = (TextView) itemView.findViewById(R.id.expenditure_name);
            expenditure_time = (TextView) itemView.findViewById(R.id.expenditure_time);
            operator_ly = (LinearLayout) itemView.findViewById(R.id.operator_ly);
            operator_tv = (TextView) itemView.findViewById(R.id.operator_tv);
            pic_ly = (LinearLayout)itemView.findViewById(R.id.pic_ly);
            pic_lv = (RecyclerView)itemView.findViewById(R.id.pic_lv);
            // Taken right after inflation, before any bind changes these views, so they hold the
            // inflated layout's own values.
            defaultTypeColors = project_type_tv.getTextColors();
            defaultExpenditureName = expenditure_name.getText();
            defaultDesignVisibility = design_ly.getVisibility();
            defaultPicVisibility = pic_ly.getVisibility();
        }
    }
}
