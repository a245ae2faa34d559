/*
 * Shows a list of picked pictures in which an entry with an empty compress path acts as the "add"
 * slot. Binding loads each entry's compress path with Glide. Filled entries show a delete button,
 * while the empty slot hides it and passes taps to the item listener. Deleting edits the held list
 * in place and then rebinds every row.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

public class PublishOptionalAdapter20 extends RecyclerView.Adapter<PublishOptionalAdapter20.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private ArrayList<TImage> data ;
    private String deletePic;

    /**
     * Keeps the caller's list itself, so removals and the appended slot made here show up in it.
     */
    public PublishOptionalAdapter20(ArrayList<TImage> mData) {
        data = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_pic1, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TImage imgUrl = data.get(position);
        LogUtils.i("图片路径  " + imgUrl.getCompressPath());
        Glide.with(holder.itemView.getContext()).load(imgUrl.getCompressPath()).into(holder.iv);

        Log.d("dataSize---?", data.size() + "");
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // a full list gets an empty "add" slot back once a picture is removed
                if (!TextUtils.isEmpty((data.get(data.size() - 1)).getCompressPath())) {
                    // Example: with twenty pictures and no slot, an empty entry is appended as
                    // item 21 and the tapped picture is then removed, leaving nineteen pictures
                    // plus the slot. With nineteen pictures plus the slot, the last path is empty,
                    // so nothing is added.
                    if (data.size() == 20) {
                        data.add(data.size(), TImage.of("", TImage.FromType.OTHER));
                    }
                }
                // pos is the holder's position at tap time; while the full refresh below is
                // pending there is none, and the tap does nothing.
                data.remove(pos);
                notifyDataSetChanged();
            }
        });
        // Both branches set visibility and the item listener because holders are recycled between
        // filled entries and the slot; a filled entry must lose any listener left over from the
        // slot.
        if (TextUtils.isEmpty(data.get(position).getCompressPath())) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // position is the value captured at bind time; the full refresh after
                        // every delete rebinds the rows, so it stays current.
                        onItemClickListener.onClickItem(v, position);
                    }
                }
            });
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
        }
    }

    public String getDeletePic() {
        return deletePic;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setData(ArrayList<TImage> mData) {
        this.data = mData;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills iv and ivDelete through the matching ViewBinder.
            ButterKnife.bind(this, itemView);

        }
    }
}
