/*
 * Shows video entries as RecyclerView rows, each with a Glide thumbnail, a push-status label and
 * four counters. The thumbnail URL is the entry's getHtml() value with a fixed processing query
 * appended. The constructor keeps the caller's list by reference, and setData and addData change
 * that same list before notifying the adapter. Each bind also starts a thread that downloads the
 * same image URL into an AtomicReference owned by that bind. A click on the share view passes the
 * row position and that bitmap to the listener from setClickListener; the bitmap is null if the
 * download hasn't finished. netToLoacalBitmap and copy do the blocking download and decode, and
 * getNetOrBitmap runs the same download into the shared imgBitmap field.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.PushiVideoEntity;
import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class PushiVideoAdapter extends RecyclerView.Adapter<PushiVideoAdapter.viewHolder> {

    private Context mContext;
    /**
     * The caller's list, held by reference and not copied, so the caller and the adapter share one
     * set of contents.
     */
    private List<PushiVideoEntity.ListDTO> listData;
    private OnDeviceItemClickListener onClickListener;
    /**
     * Written only by the thread that getNetOrBitmap starts and read in onBindViewHolder for a log
     * line; it has no synchronization.
     */
    private Bitmap imgBitmap;

    public PushiVideoAdapter(Context context, List<PushiVideoEntity.ListDTO> listdata) {
        mContext = context;
        this.listData = listdata;
    }

    //    替换数据 setData
    public void setData(List<PushiVideoEntity.ListDTO> listdata) {
        // If the caller passes back the instance already held, clear() would empty it before
        // addAll copied it and leave no rows, so in that case only the refresh runs.
        if (listData != listdata) {
            listData.clear();
            listData.addAll(listdata);
        }
        notifyDataSetChanged();
    }

    public void addData(List<PushiVideoEntity.ListDTO> newData) {
        listData.addAll(newData);
        // The inserted range is computed after the append: with 5 old items and 3 new ones it
        // starts at 8 − 3 = 5 and covers 3 items.
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int count = listData == null ? 0 : listData.size();
        // Equal sizes mean the list was empty before this call, so a full refresh is issued as
        // well.
        if (count == newData.size()) {
            notifyDataSetChanged();
        }
    }


    /**
     * Returns the same listener so the caller can keep it. It must be set before any share click,
     * because the click handler calls it directly.
     */
    public OnDeviceItemClickListener setClickListener(OnDeviceItemClickListener clickListener) {
        this.onClickListener = clickListener;
        return clickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pushi_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The same string feeds both Glide and the background download, so both fetch the same
        // image.
        String imgurl = (listData.get(position).getHtml()+"?x-oss-process=video/snapshot,t_1000,m_fast");
        final AtomicReference<Bitmap> rowBitmap = new AtomicReference<>();
        Glide.with(mContext).load(imgurl).into(holder.image);
        // Only an exact empty string gives the first label in R.color.rect. Any other value,
        // including null, gives the second label in color_2BCF16.
        if ("".equals(listData.get(position).getInterestedStatus())){
            holder.type_name.setText("未推送");
            holder.type_name.setTextColor(mContext.getResources().getColor(R.color.rect));
        }else {
            holder.type_name.setText("已推送");
            holder.type_name.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
        }
        // Only the creation and start of the thread are inside this try. Exceptions thrown later
        // inside run() are not caught here, although netToLoacalBitmap catches its own
        // IOExceptions.
        try {
            // The download runs off the main thread because Android forbids network access there.
            // The result goes into rowBitmap, which belongs to this bind of this row.
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    rowBitmap.set(netToLoacalBitmap(imgurl));
                    Log.d("imgBitmap1==", "" + rowBitmap.get());
                }
            }.start();
        }catch (Exception exception){
            exception.printStackTrace();
        }
        holder.createby_tv.setText(listData.get(position).getCreateBy());
        holder.name_tv.setText(listData.get(position).getName());
        // Each count is joined to "" so setText gets a string; an int passed on its own would be
        // taken as a string resource id.
        holder.collect_tv.setText(""+listData.get(position).getCollectNumber());
        holder.comments_tv.setText(""+listData.get(position).getCommentsNumber());
        holder.like_tv.setText(""+listData.get(position).getLikeNumber());
        holder.share_tv.setText(""+listData.get(position).getForwardNumber());
        // Logs the shared field, not this row's download. It holds whatever getNetOrBitmap last
        // stored, or null.
        Log.d("imgBitmap2==", "" + imgBitmap);
        holder.share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition() is read at click time, so the index reflects the current
                // layout. The bitmap passed is the one downloaded for this row, or null if not yet done.
                int pos = holder.getLayoutPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                onClickListener.onClickItem(v, pos, rowBitmap.get());    //传递第二个参数
                // Rebinds every visible row after the callback, and each rebind starts a new
                // download thread for its row.
                notifyDataSetChanged();
            }
        });

    }

    public interface OnDeviceItemClickListener {
        /**
         * Receives the clicked view, the adapter position and the row's downloaded thumbnail,
         * which may be null.
         */
        void onClickItem(View view, int postion, Bitmap bitmap);

    }

    /**
     * Returns at once. imgBitmap is assigned later on the background thread, and it is set to null
     * if the download or decode fails.
     */
    public void getNetOrBitmap(String imgUrl) {
        try {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    imgBitmap = netToLoacalBitmap(imgUrl);
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Blocks until the whole response is in memory, so it must run off the main thread. Returns
     * null on an IOException such as a malformed URL or a network failure, or when BitmapFactory
     * can't decode the bytes. Only the input stream is closed in finally; the output side is an
     * in-memory buffer.
     */
    public Bitmap netToLoacalBitmap(String imgUrl) {
        Bitmap bitmap = null;
        BufferedInputStream bin = null;
        try {
            URL url = new URL(imgUrl);
            bin = new BufferedInputStream(url.openStream(), 1024);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(byteArrayOutputStream, 1024);
            copy(bin, out);
            // BufferedOutputStream can hold up to 1024 bytes of its own, so without this flush the
            // tail of the image would be missing from toByteArray.
            out.flush();
            byte[] data = byteArrayOutputStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Log.d("imgBitmap3==", "" + bitmap);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bin != null) {
                try {
                    bin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }


    /*
     * 将数据流拷贝后写入指定对象
     * @param in 拷贝的数据流
     * @param outobject 指定对象
     * @throws IOException*/

    private void copy(InputStream in, OutputStream outobject) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            outobject.write(b, 0, read);
        }
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up the row's views once per inflated item_pushi_video view, so each bind only sets
     * values.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView createby_tv;//作者
        TextView type_name;//推送状态
        TextView name_tv;//内容
        ImageView image;
        TextView collect_tv;
        TextView comments_tv;
        TextView like_tv;
        TextView share_tv;
        LinearLayout video_bg;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            createby_tv = itemView.findViewById(R.id.createby_tv);
            type_name = itemView.findViewById(R.id.type_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
            image = itemView.findViewById(R.id.image);
            collect_tv = itemView.findViewById(R.id.collect_tv);
            comments_tv = itemView.findViewById(R.id.comments_tv);
            like_tv = itemView.findViewById(R.id.like_tv);
            share_tv = itemView.findViewById(R.id.share_tv);
            video_bg = itemView.findViewById(R.id.video_bg);


        }
    }
}
