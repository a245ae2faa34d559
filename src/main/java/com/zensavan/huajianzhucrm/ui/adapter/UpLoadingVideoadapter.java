/*
 * Lists picked videos by name in a RecyclerView, reusing UpLoadingCadAdapter's ViewHolder with a
 * video layout; a row with no file path is the add entry and forwards taps to the listener. File
 * rows show a delete button that removes the entry from the shared list and redraws. For paths
 * without "http" the thumbnail is a frame read through MediaMetadataRetriever; other paths show no
 * thumbnail.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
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

/**
 * The holder type is UpLoadingCadAdapter.ViewHolder, so the video layout has to provide the
 * up_pdf, pdf_name and iv_delete ids that ButterKnife binds there.
 */
public class UpLoadingVideoadapter extends RecyclerView.Adapter<UpLoadingCadAdapter.ViewHolder> {
    /**
     * The caller's list, changed in place when a row is deleted.
     */
    private ArrayList<PDfBean> data;
    private String deletePic;
    private OnItemClickListener onItemClickListener;

    public UpLoadingVideoadapter(ArrayList<PDfBean> data) {
        this.data = data;
    }

    @Override
    public UpLoadingCadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpLoadingCadAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_video, parent,
                false));
    }

    @Override
    public void onBindViewHolder(final UpLoadingCadAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PDfBean ti = data.get(position);
        int index = ti.getPathName().lastIndexOf("/");
        // Shows the text after the last slash, e.g. "movies/site.mp4" becomes "site.mp4"; with no
        // slash the index is -1 and the full name stays.
        String subStr = ti.getPathName().substring(index + 1);

        holder.pdfName.setText(subStr);
        Log.d("dataSize---?", "" + data.size());

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's current position is used so removal matches the row after earlier
                // deletions; NO_POSITION means it no longer maps to an item.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                data.remove(pos);
                notifyDataSetChanged();

            }
        });
        // A null or empty file path marks the add placeholder.
        if (TextUtils.isEmpty(data.get(position).getFilePath())) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.iv.setImageResource(R.drawable.add_video);
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, position);
                    }
                }
            });

        } else {
            // Cleared so a recycled holder does not keep a placeholder's add listener.
            holder.itemView.setOnClickListener(null);
            // Any path containing "http" counts as remote and is not opened for a frame.
            if(!data.get(position).getFilePath().contains("http")){
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                Log.d("path--->",data.get(position).getFilePath());
                try {
                    // setDataSource throws a RuntimeException for a path it cannot open; the catch
                    // then clears the image so a recycled holder shows no earlier thumbnail.
                    media.setDataSource(data.get(position).getFilePath());
                    Bitmap bitmap = media.getFrameAtTime();
                    holder.iv.setImageBitmap(bitmap);
                } catch (RuntimeException e) {
                    holder.iv.setImageDrawable(null);
                } finally {
                    try {
                        // Released in finally so the retriever is freed whether or not a frame was
                        // read; its own try keeps a release failure from escaping the bind.
                        media.release();
                    } catch (Exception e) {
                        Log.d("path--->", "release failed");
                    }
                }
            } else {
                // Cleared so a recycled holder shows no thumbnail left from an earlier local file.
                holder.iv.setImageDrawable(null);
            }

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
