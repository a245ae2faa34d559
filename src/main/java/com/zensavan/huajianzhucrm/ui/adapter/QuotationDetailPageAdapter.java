/*
 * Renders a quotation as a two-level list. Each outer row shows a numbered section name and the
 * section's average price per square metre of building area, and holds its own vertical
 * RecyclerView of line items. On each bind, onBindViewHolder takes that section's inner list,
 * wraps it in a fresh inner Adapter and installs it with a new LinearLayoutManager. The inner
 * Adapter uses the outer adapter's mContext to inflate its rows. Each inner row shows the
 * sub-process, the construction technique, the duration, a spec/brand block and an
 * acceptance-criteria/voucher block.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.QuotationDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class QuotationDetailPageAdapter extends RecyclerView.Adapter<QuotationDetailPageAdapter.viewHolder> {

    private Context mContext;
    /**
     * Outer rows, one per section. The list is held by reference, so getItemCount follows any
     * change the caller makes to it, but only setData triggers a redraw.
     */
    private List<QuotationDetailEntity.ListDTO> listData;
    /**
     * Overwritten on every outer bind, so it holds the inner list of whichever row was bound last,
     * not of any particular visible row.
     */
    private List<QuotationDetailEntity.ListDTO.listDTO> listDTOList = new ArrayList<>();

    public QuotationDetailPageAdapter(Context context, List<QuotationDetailEntity.ListDTO> listData) {
        this.mContext = context;
        this.listData = listData;
    }

    /**
     * Swaps the whole section list and redraws every row. The list must not be null, since
     * getItemCount calls size() on it.
     */
    public void setData(List<QuotationDetailEntity.ListDTO> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public QuotationDetailPageAdapter.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuotationDetailPageAdapter.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quotation_detail_page, parent, false));
    }

    @Override
    public void onBindViewHolder(QuotationDetailPageAdapter.viewHolder holder, int position) {
        // Numbering shown to the user is one-based: position 0 is displayed as "1、" followed by
        // the section name.
        int ini = position + 1;
        holder.name_tv.setText(ini + "、" + listData.get(position).getName());
        listDTOList = listData.get(position).getList();
        // A new inner adapter is built on every bind, so a recycled holder drops the items of its
        // previous section instead of showing them.
        Adapter adapter = new Adapter(listDTOList);
        holder.data_lv.setLayoutManager(new LinearLayoutManager(mContext));
        holder.data_lv.setAdapter(adapter);
        // The label reads "unit price by building area". An avgPrice of 1200 is shown as the label
        // followed by 1200元/m².
        holder.unitPrice_tv.setText("按建筑面积折合单价：" + listData.get(position).getAvgPrice() + "元/m²");

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView name_tv, unitPrice_tv;
        RecyclerView data_lv;

        public viewHolder(View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            data_lv = itemView.findViewById(R.id.data_lv);
            unitPrice_tv = itemView.findViewById(R.id.unitPrice_tv);
        }
    }

    /**
     * Inner adapter for one section's line items. It is a non-static inner class, so it can
     * inflate with the enclosing adapter's mContext.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {
        private List<QuotationDetailEntity.ListDTO.listDTO> listDToList;

        public Adapter(List<QuotationDetailEntity.ListDTO.listDTO> listDToList) {
            this.listDToList = listDToList;
        }

        @Override
        public Adapter.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Adapter.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quotation_detail_page1, parent, false));
        }

        @Override
        public void onBindViewHolder(Adapter.viewHolder holder, int position) {
            holder.name_tv.setText(listDToList.get(position).getSubProcess());
            holder.constructionTechnology_tv.setText(listDToList.get(position).getConstructionTechnology());
            holder.duration_tv.setText(listDToList.get(position).getDuration());
            // Specification and brand share one TextView and are placed on two lines joined by a
            // newline.
            String brandInfo = "规格：" + listDToList.get(position).getMaterialSpecifications() +
                    "\n" +
                    "品牌：" + listDToList.get(position).getBrand();
            holder.brand_tv.setText(brandInfo);
            // Acceptance criteria and voucher are likewise joined into one two-line text.
            String acceptanceVoucherInfo = "验收标准：" + listDToList.get(position).getAcceptanceCriteria() +
                    "\n" +
                    "凭证：" + listDToList.get(position).getAcceptanceVoucher();
            holder.acceptanceVoucher_tv.setText(acceptanceVoucherInfo);
        }


        @Override
        public int getItemCount() {
            return listDToList.size();
        }

        class viewHolder extends RecyclerView.ViewHolder {
            TextView name_tv, constructionTechnology_tv, duration_tv, brand_tv, acceptanceVoucher_tv;

            public viewHolder(View itemView) {
                super(itemView);
                name_tv = itemView.findViewById(R.id.name_tv);
                constructionTechnology_tv = itemView.findViewById(R.id.constructionTechnology_tv);
                duration_tv = itemView.findViewById(R.id.duration_tv);
                brand_tv = itemView.findViewById(R.id.brand_tv);
                acceptanceVoucher_tv = itemView.findViewById(R.id.acceptanceVoucher_tv);
            }
        }

    }
}
