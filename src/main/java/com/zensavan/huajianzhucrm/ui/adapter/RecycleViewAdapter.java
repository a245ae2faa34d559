/*
 * Shows one page of a larger list of B-quotation menu entries. The adapter is built with a
 * zero-based page index curIndex and a page size pageSize. Local row positions are shifted by
 * curIndex * pageSize to index into the full mDatas list, and getItemCount returns only the number
 * of entries that fall in that page. Each row shows a sort number, a title and a description, plus
 * a push button shown unless isPush is "0" and a select button whose label follows isSelected.
 * Taps on the select and push buttons go to two separate listeners with the absolute index and the
 * quotation id. A tap elsewhere on the row opens BQuotationDetailActivity for that quotation.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.GlDetailBean;
import com.zensavan.huajianzhucrm.ui.activity.BQuotationDetailActivity;

import java.util.List;

public class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.viewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    private List<GlDetailBean.bQuotationListDTO.BMenuListDTO> mDatas;
    /**
     * Receives taps on the select button, with the type "selected".
     */
    private OnDeviceItemClickListener onItemClickListener;
    /**
     * Receives taps on the push button, with the type "push". Each listener must be set before its
     * button is tapped, because the handlers call them directly.
     */
    private OnDeviceItemClickListener onItemClickListener2;
    private String result = "";
    /**
     * Together with pageSize, this fixes which slice of mDatas the adapter shows: entries from
     * curIndex * pageSize up to the next page boundary.
     */
    private int curIndex;
    private int pageSize;

    public RecycleViewAdapter(Context context, List<GlDetailBean.bQuotationListDTO.BMenuListDTO> datas, int curIndex, int
            pageSize) {
        inflater = LayoutInflater.from(context);

        mContext = context;
        mDatas = datas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    public void setOnItemClickListener(OnDeviceItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnDeviceItemClickListener onItemClickListener) {
        this.onItemClickListener2 = onItemClickListener;
    }


    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bquotation_list, parent, false);
        return new viewHolder(view);
    }

    public void setData(List<GlDetailBean.bQuotationListDTO.BMenuListDTO> listData) {
        this.mDatas = listData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // 当前页内的位置换算为整个列表中的位置
        int pos = position + curIndex * pageSize;
        int ini = pos + 1;
        // Worked example: page 2 with pageSize 8 maps local position 3 to index 19 of mDatas. The
        // number displayed comes from getSort, not from this index.
        holder.number_tv.setText(mDatas.get(pos).getSort() + "");
        holder.title_tv.setText(mDatas.get(pos).getTitle());
        holder.content_tv.setText(mDatas.get(pos).getDescribe());
        // The push button is hidden only for the exact string "0". Any other value, null included,
        // shows it.
        if ("0".equals(mDatas.get(pos).getIsPush())) {
            holder.share_tv.setVisibility(View.GONE);
        } else {
            holder.share_tv.setVisibility(View.VISIBLE);
        }
        // An isSelected of "0" gives the label 取消选定 (cancel selection); any other value gives 选定
        // (select).
        if ("0".equals(mDatas.get(pos).getIsSelected())) {
            holder.select_tv.setText("取消选定");
        } else {
            holder.select_tv.setText("选定");
        }

        holder.select_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quotation id is read from mDatas when the tap happens, using the absolute
                // index, so it reflects the list as it stands at that moment.
                String quotationId = (mDatas.get(pos).getQuotationId());
                onItemClickListener.onClickItem(v, pos, quotationId, "selected");
            }
        });
        holder.share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quotationId = (mDatas.get(pos).getQuotationId());
                onItemClickListener2.onClickItem(v, pos, quotationId, "push");
            }
        });
        holder.layout_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen and passes the quotation id under the extra key
                // "quotationId".
                Intent intent = new Intent(mContext, BQuotationDetailActivity.class);
                intent.putExtra("quotationId", (mDatas.get(pos).getQuotationId()));
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Callback shared by the select and push buttons. The position is the index in the whole list,
     * and type tells the two buttons apart.
     */
    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String quotationId, String type);
    }

    @Override
    public int getItemCount() {
        int dataCount = 0;
        // Example with 20 entries and pageSize 8: pages 0 and 1 take the first branch and get 8
        // rows each, since 20 > 8 and 20 > 16. Page 2 takes the else branch and gets 20 - 16 = 4
        // rows.
        if (mDatas.size() > (curIndex + 1) * pageSize) {
            dataCount = pageSize;
        } else {
            dataCount = mDatas.size() - curIndex * pageSize;
        }
        return dataCount;
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView number_tv, title_tv, share_tv, select_tv, content_tv;
        LinearLayout layout_ly;

        public viewHolder(View itemView) {
            super(itemView);
            layout_ly = (LinearLayout) itemView.findViewById(R.id.layout_ly);
            number_tv = (TextView) itemView.findViewById(R.id.number_tv);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            select_tv = (TextView) itemView.findViewById(R.id.select_tv);
            share_tv = (TextView) itemView.findViewById(R.id.share_tv);
            content_tv = (TextView) itemView.findViewById(R.id.content_tv);
        }
    }

}
