/*
 * Renders a three-level menu breakdown. Each outer row shows a site's name, content text and unit
 * price, and hosts a nested list built by Adapter1 for that site's working procedures. Each
 * procedure row in turn hosts an Adapter2 list of processes with their check standards. The outer
 * adapter keeps one piece of shared state: the list of content strings whose nested panel is open.
 * That state lets expand state survive row recycling, and rows with equal content text open or
 * close together. Each bind builds fresh child adapters from the row's data.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.MenuDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MenuDetailAdapter extends RecyclerView.Adapter<MenuDetailAdapter.viewHolder> {

    private Context mContext;
    /**
     * Replaced wholesale by setListData; the list is held by reference, so changes made to it show
     * on the next bind.
     */
    private List<MenuDetailBean.ResultDTO.BMenuSiteListDTO> listData;
    /**
     * Rebuilt on every toggle as the open content strings joined with commas, and read only inside
     * the click handler.
     */
    private String result="";
    /**
     * Content strings of the sites whose nested panel is open. Matching is by text rather than
     * position, so a row stays open after setListData if its content text reappears.
     */
    private List<String> list=new ArrayList<>();
    private Boolean isOpen;
     private Boolean isMul;
    public MenuDetailAdapter(Context context, List<MenuDetailBean.ResultDTO.BMenuSiteListDTO> newData) {
        mContext = context;
        listData = newData;
    }

    public void setListData(List<MenuDetailBean.ResultDTO.BMenuSiteListDTO> newData) {
        listData = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_menu_detils, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder quotationViewHolder, @SuppressLint("RecyclerView") final int position) {
        quotationViewHolder.title_tv.setText(listData.get(position).getConstructionSiteName());
        quotationViewHolder.content_tv.setText(listData.get(position).getContent());
        quotationViewHolder.unitPrice_tv.setText(listData.get(position).getUnitPrice() + "元");
        // Visibility is restored from the open list on every bind, because a recycled holder may
        // still carry another row's expanded state.
        if (list.contains(listData.get(position).getContent())) {
            quotationViewHolder.recyclerview.setVisibility(View.VISIBLE);
            quotationViewHolder.open_tv.setText("折叠");
        } else {
            quotationViewHolder.recyclerview.setVisibility(View.GONE);
            quotationViewHolder.open_tv.setText("展开");
        }
        // The handler looks up the row's content through the position captured when this row was
        // bound.
        quotationViewHolder.open_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Toggles this row's content in the open list: it is removed if present, otherwise
                // added, so the same string is never stored twice.
                if (list.contains(listData.get(position).getContent())) {
                    list.remove(listData.get(position).getContent());
                } else {
                    list.add(listData.get(position).getContent());
                }
                // Joins all open contents with commas; an open list of A and B gives A,B, once the
                // trailing comma is cut below.
                result = "";
                for (String sss : list) {

                    result += sss + ",";

                }
                // Cuts the trailing comma, so A, becomes A. An empty open list leaves result
                // empty. A single empty string yields a lone comma, which is kept because its
                // length is only 1.
                if (result.length() > 1) {
                    result = result.substring(0, result.length() - 1);
                }
                // The panel opens when the content is now in the open list, or when the joined
                // string equals it. The second case covers an open list of A and B with this row's
                // content being the text A,B.
                if (result.equals(listData.get(position).getContent()) || list.contains(listData.get(position).getContent())) {
                    quotationViewHolder.recyclerview.setVisibility(View.VISIBLE);
                    quotationViewHolder.open_tv.setText("折叠");
                } else {
                    quotationViewHolder.recyclerview.setVisibility(View.GONE);
                    quotationViewHolder.open_tv.setText("展开");

                }
            }
        });
        // A new child adapter is built on each bind, so a recycled row shows only the procedures
        // of the site now bound to it.
        Adapter1 adapter1 = new Adapter1(mContext,listData.get(position).bMenuWorkingProcedureList);
        quotationViewHolder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        quotationViewHolder.recyclerview.setAdapter(adapter1);
        adapter1.setListData(listData.get(position).bMenuWorkingProcedureList);

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Caches the views of one site row, looked up once when the holder is created.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title_tv;
        TextView content_tv;
        TextView unitPrice_tv;
        TextView open_tv;
        RecyclerView recyclerview;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title_tv = itemView.findViewById(R.id.title_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
            unitPrice_tv = itemView.findViewById(R.id.unitPrice_tv);
            open_tv = itemView.findViewById(R.id.open_tv);
            recyclerview = itemView.findViewById(R.id.recyclerview);
        }
    }

    /**
     * Lists the working procedures of one site. Each row shows a composed title, unit price, total
     * area and total price, and nests an Adapter2 of its processes.
     */
    class Adapter1 extends RecyclerView.Adapter<Adapter1.viewHolder> {
        private Context mContext1;
        private List<MenuDetailBean.ResultDTO.BMenuSiteListDTO.BMenuWorkingProcedureListDTO> listData;

        public Adapter1(Context context1, List<MenuDetailBean.ResultDTO.BMenuSiteListDTO.BMenuWorkingProcedureListDTO> newData) {
            mContext1 = context1;
            listData = newData;
        }

        public void setListData(List<MenuDetailBean.ResultDTO.BMenuSiteListDTO.BMenuWorkingProcedureListDTO> newData) {
            listData = newData;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_menu_detils1, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder quotationViewHolder, int position) {

            // The title joins pay number, procedure name and remarks with dashes, with a fixed
            // Chinese label placed directly before the remarks.
            quotationViewHolder.payNumber_tv.setText(listData.get(position).getPayNumber() + "-" + listData.get(position).getWorkingProcedureName() + "-剖面限高" + listData.get(position).getRemarks());
            quotationViewHolder.unitPrice_tv.setText(listData.get(position).getUnitPrice() + "元");
            // Area gets a square-metre suffix, while both prices get a yuan suffix.
            quotationViewHolder.totalArea_tv.setText(listData.get(position).getTotalArea() + "m²");
            quotationViewHolder.totalPrice_tv.setText(listData.get(position).getTotalPrice() + "元");
            // As in the outer adapter, a fresh process adapter is created on each bind from this
            // procedure's process list.
            Adapter2 adapter2 = new Adapter2(mContext1,listData.get(position).getbMenuProcessList());
            quotationViewHolder.recyclerview2.setLayoutManager(new LinearLayoutManager(mContext1));
            quotationViewHolder.recyclerview2.setAdapter(adapter2);
            adapter2.setListData(listData.get(position).getbMenuProcessList());
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }

        class viewHolder extends RecyclerView.ViewHolder {
            TextView payNumber_tv;
            TextView totalArea_tv;
            TextView unitPrice_tv;
            TextView totalPrice_tv;
            RecyclerView recyclerview2;

            public viewHolder(@NonNull View itemView) {
                super(itemView);
                payNumber_tv = itemView.findViewById(R.id.payNumber_tv);
                totalArea_tv = itemView.findViewById(R.id.totalArea_tv);
                unitPrice_tv = itemView.findViewById(R.id.unitPrice_tv);
                totalPrice_tv = itemView.findViewById(R.id.totalPrice_tv);
                recyclerview2 = itemView.findViewById(R.id.recyclerview2);
            }
        }

        /**
         * Innermost list: one row per process showing its name and check standard, with no nested
         * views or click handling.
         */
        class Adapter2 extends RecyclerView.Adapter<Adapter2.viewHolder> {
            private Context mContext2;
            private List<MenuDetailBean.ResultDTO.BMenuSiteListDTO.BMenuWorkingProcedureListDTO.BMenuProcessListDTO> listData;

            public Adapter2(Context context1, List<MenuDetailBean.ResultDTO.BMenuSiteListDTO.BMenuWorkingProcedureListDTO.BMenuProcessListDTO> newData) {
                mContext2 = context1;
                listData = newData;
            }

            public void setListData(List<MenuDetailBean.ResultDTO.BMenuSiteListDTO.BMenuWorkingProcedureListDTO.BMenuProcessListDTO> newData) {
                listData = newData;
                notifyDataSetChanged();
            }

            @NonNull
            @Override
            public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_menu_detils2, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(@NonNull viewHolder quotationViewHolder, int position) {

                quotationViewHolder.processName_tv.setText(listData.get(position).getProcessName());
                quotationViewHolder.checkStandard_tv.setText(listData.get(position).getCheckStandard());
            }

            @Override
            public int getItemCount() {
                // Each level calls size on its list, so the beans must supply non-null lists; an
                // empty list simply shows no rows.
                return listData.size();
            }

            class viewHolder extends RecyclerView.ViewHolder {
                TextView processName_tv;
                TextView checkStandard_tv;

                public viewHolder(@NonNull View itemView) {
                    super(itemView);
                    processName_tv = itemView.findViewById(R.id.processName_tv);
                    checkStandard_tv = itemView.findViewById(R.id.checkStandard_tv);

                }
            }
        }
    }


}
