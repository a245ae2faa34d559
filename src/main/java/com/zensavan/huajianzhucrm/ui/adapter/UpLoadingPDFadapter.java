/*
 * Lists picked PDF files by name in a RecyclerView, where a row with no file path serves as the
 * add entry. Each row that has a file path shows a PDF icon and a delete button; deleting removes
 * the entry from the shared list and refreshes all rows. The placeholder hides delete and passes
 * taps to the listener set through setOnItemClickListener. setData replaces the backing list and
 * redraws.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.PDfBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;

import java.util.ArrayList;

public class UpLoadingPDFadapter extends RecyclerView.Adapter<UpLoadingPDFadapter.ViewHolder> {
    /**
     * Same list object the caller passed in, so deletions made here change the caller's data.
     */
    private ArrayList<PDfBean> data;
    private String deletePic;
    private OnItemClickListener onItemClickListener;

    public UpLoadingPDFadapter(ArrayList<PDfBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_pdf, parent,
                false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PDfBean ti = data.get(position);
        // Only the part after the final slash is shown, e.g. "files/report.pdf" displays
        // "report.pdf"; a name without a slash gives index -1 and is shown whole.
        int index = ti.getPathName().lastIndexOf("/");
        String subStr = ti.getPathName().substring(index + 1);

        holder.pdfName.setText(subStr);
        Log.d("dataSize---?", "" + data.size());

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taken from the holder when tapped, not from the bound position, so the removed
                // index matches the row's place after earlier changes; NO_POSITION means it is
                // detached.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                data.remove(pos);
                notifyDataSetChanged();

            }
        });
        // A null or empty file path identifies the placeholder row.
        if (TextUtils.isEmpty(data.get(position).getFilePath())) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.iv.setImageResource(R.drawable.pic_pdfa);
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, position);
                    }
                }
            });

        } else {
            holder.iv.setImageResource(R.drawable.icon_pdf);
            // Removes any add listener left from a placeholder binding, since holders are reused
            // for other rows.
            holder.itemView.setOnClickListener(null);

            holder.ivDelete.setVisibility(View.VISIBLE);

        }

    }

    public String getDeletePic() {
        return deletePic;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.up_pdf)
        ImageView iv;
        @Bind(R.id.pdf_name)
        TextView pdfName;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }

    public void setData(ArrayList<PDfBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
