/*
 * Shows picked images, loading each one from its compressed path with Glide. An entry with an
 * empty compressed path stands for the add-picture slot: it hides its delete icon and reports
 * clicks to the registered listener. Picture rows instead show a delete icon that removes the
 * entry from the shared list and redraws everything.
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

public class PublishOptionalAdapter1 extends RecyclerView.Adapter<PublishOptionalAdapter1.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so deletions here also change it for the
     * caller.
     */
    private ArrayList<TImage> data;
    private OnItemClickListener onItemClickListener;

    private String deletePic;

    public PublishOptionalAdapter1(ArrayList<TImage> data) {

        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_pic1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final TImage ti = data.get(position);
        LogUtils.i("图片路径  " + ti.getCompressPath());
        Glide.with(holder.itemView.getContext()).load(ti.getCompressPath()).into(holder.iv);
        Log.d("dataSize---?",data.size()+"");

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // at the 9-picture limit, restore the empty "add" slot after deleting
                if (!TextUtils.isEmpty(data.get(data.size()-1).getCompressPath())){
                    if (data.size() == 9) {
                        data.add(data.size(), TImage.of("", TImage.FromType.OTHER));
                    }

                }

                // With 9 real pictures, deleting the third one first appends an add slot (10
                // entries) and then removes index 2, leaving 8 pictures plus the add slot. pos is
                // the holder's position at tap time; while the full refresh is pending there is
                // none, and the tap does nothing.
                data.remove(pos);
                notifyDataSetChanged();

            }
        });
        // An empty or null path marks the add slot.
        if (TextUtils.isEmpty(data.get(position).getCompressPath())) {

            holder.ivDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // position is captured at bind time. Every deletion triggers a full
                        // rebind, which binds the slot again with its current position.
                        onItemClickListener.onClickItem(v, position);
                    }
                }
            });
        } else {

            holder.ivDelete.setVisibility(View.VISIBLE);
            // Clearing the listener matters because holders are recycled. A holder that last
            // showed the add slot would otherwise keep reporting clicks while showing a picture.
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Swaps the list reference, so later deletions act on the new list.
     */
    public void setData(ArrayList<TImage> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills iv and ivDelete from the item layout through ButterKnife; both views must
            // exist in that layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
