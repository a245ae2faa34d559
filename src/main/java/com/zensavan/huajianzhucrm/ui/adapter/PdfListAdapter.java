/*
 * Shows a list of PDF URLs, one row each, with the file name taken after the last slash and an
 * upload button. Tapping the name opens PdfActivity with that row's URL and the name passed to
 * setData. Tapping the upload button forwards the row position to the OnItemClickListener. setData
 * replaces the list and the name together, then redraws every row.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.PdfActivity;
import com.zensavan.huajianzhucrm.utils.LogUtils;

import java.util.List;

public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.viewHolder> {
    private List<String> listData;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Sent as the fileName extra for every row. It stays null until setData is called.
     */
    private String name;


    public PdfListAdapter(Context context, List<String> listdata) {
        this.listData = listdata;
        this.mContext = context;
    }

    public void setData(List<String> listdata,String mName) {
        name=mName;
        listData = listdata;
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;

    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pdf_name, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        LogUtils.d("urlStr==="+listData.get(position).toString());

        String urlStr = listData.get(position).toString();
        // An empty entry gives a blank row with the upload button hidden. Otherwise the text after
        // the last slash is shown: "a/b/plan.pdf" shows "plan.pdf  >". With no slash, lastIndexOf
        // returns -1 and substring(0) shows the whole string.
        if (TextUtils.isEmpty(urlStr)){
            holder.nameTv.setText("");
            holder.upLoardTv.setVisibility(View.GONE);
        }else {
            int index= listData.get(position).toString().lastIndexOf("/");
            String name = listData.get(position).toString().substring(index + 1);
            holder.nameTv.setText(name+"  >");
            holder.upLoardTv.setVisibility(View.VISIBLE);
        }

        // The name listener is attached even on empty rows, so tapping one passes the empty URL on
        // to PdfActivity.
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PdfActivity.class);
                intent.putExtra("pdfUrl", urlStr);
                LogUtils.d("urlStr==="+urlStr);
                // This reads the field set by setData, not the per-row name computed above, which
                // is local to the else branch.
                intent.putExtra("fileName", name);
                mContext.startActivity(intent);
            }
        });

        holder.upLoardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener is set. The position is the one captured when
                // the row was bound.
                if (onItemClickListener != null){
                    onItemClickListener.onClickItem(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    class viewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView upLoardTv;

        public viewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            upLoardTv = itemView.findViewById(R.id.upload_button);
        }
    }

}
