/*
 * Shows model-room search results. Each row has a cover picture, name, score, an interest status
 * with a matching push-button style, and two horizontal strips: features from the comma-separated
 * special string, and the drawing strings. The cover URL is the first comma-separated entry of the
 * room's picture field. Glide shows it in the row while a background thread downloads the same URL
 * into a Bitmap kept on the holder. A tap on the push button hands the row position and that
 * Bitmap to the OnDeviceItemClickListener, then rebinds all rows. The download thread and the main
 * thread both touch the holder's cover fields, so every access to them is synchronized on the
 * holder.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.SearchListBean;
import com.zensavan.huajianzhucrm.widget.RoundCornerImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PushiImagViewAdapter extends RecyclerView.Adapter<PushiImagViewAdapter.viewHolder> {

    private Context mContext;
    private List<SearchListBean.ListDTO> listData;
    private OnDeviceItemClickListener onClickListener;
    private List<String> listPic = new ArrayList<>();
    /**
     * Rewritten on every bind and copied into coverUrl before the thread starts, so the thread
     * never reads this shared field.
     */
    private String imgUrl = "";
    /**
     * Set by whichever download finishes last, across all rows; within this adapter it is only
     * logged during bind.
     */
    private Bitmap imgBitmap;
    /**
     * Copies into the existing list instead of replacing it; the adapter's own list, passed back
     * after it was refilled, is kept as it is.
     */
    public void setData(List<SearchListBean.ListDTO> listdata) {
        if (this.listData != listdata) {
            this.listData.clear();
            this.listData.addAll(listdata);
        }

        notifyDataSetChanged();
    }
    /**
     * The inserted range starts at the old size: 8 rows plus 4 new ones announce items 8 to 11.
     * When the list was empty before, the sizes match and a full refresh follows.
     */
    public void addData(List<SearchListBean.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        if ((listData == null ? 0 : listData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the caller's list itself. setData later clears and refills that same list, so the
     * caller sees those changes.
     */
    public PushiImagViewAdapter(Context context, List<SearchListBean.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }
    /**
     * Stores the listener and returns it. The push button calls it directly, so it must be set
     * before rows can be tapped.
     */
    public OnDeviceItemClickListener setClickListener(OnDeviceItemClickListener clickListener) {
        onClickListener = clickListener;
        return clickListener;
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pushi_img, parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, @SuppressLint("RecyclerView") int position) {
       // the first picture of the comma separated list is the cover
       String contractpicString=listData.get(position).modelRoom.getMdPic();
       // Example: "x,y,z" gives index1 1 and cover "x"; a string without a comma is used whole.
       int index1 = contractpicString.indexOf(",");
       if(index1 != -1){
            imgUrl =contractpicString.substring(0,index1);
       } else {
            imgUrl = contractpicString;
       }
        Log.d("imgUrl==",  imgUrl);
        Glide.with(mContext).load(imgUrl).apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren)).into(holder.iv_image);
        holder.tv_title.setText(listData.get(position).modelRoom.getModelName());
        holder.score_tv.setText(listData.get(position).modelRoom.getAllScore());
        final String coverUrl = imgUrl;
        // Recording the new URL and clearing the old Bitmap first means a recycled holder never
        // offers the previous row's picture while the new download runs.
        synchronized (holder) {
            holder.coverUrl = coverUrl;
            holder.coverBitmap = null;
        }
        // Only thread creation and start sit inside this try; download errors are handled inside
        // netToLoacalBitmap.
        try {
            // Network access on the main thread throws, so the download runs on its own thread;
            // the decoded result is kept on the holder, whose push button hands it to the
            // listener.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Bitmap bitmap =  netToLoacalBitmap(coverUrl) ;//从并写一个方法。将图片Url传入方法，返回到 bitmap
                    imgBitmap = bitmap;
                    synchronized (holder) {
                        // The result is stored only if the holder still shows this URL, so a
                        // holder rebound to another row meanwhile drops the stale Bitmap. The
                        // stored value is null when the download or decoding failed.
                        if (coverUrl.equals(holder.coverUrl)) {
                            holder.coverBitmap = bitmap;
                        }
                    }
                }
            }.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null status matches none of the literals and takes the last branch.
        if("".equals(listData.get(position).modelRoom.getInterestedStatus())){
            holder.unit_tv.setText("");
            holder.tv_call.setText("推给客户");
            holder.tv_call.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.tv_call.setBackgroundResource(R.drawable.bg_006cff_kongxin_16dp);
        }else if("449700290001".equals(listData.get(position).modelRoom.getInterestedStatus())){
            holder.unit_tv.setText("待反馈");
            holder.tv_call.setText("再次推送");
            holder.tv_call.setTextColor(mContext.getResources().getColor(R.color.text_red));
            holder.tv_call.setBackgroundResource(R.drawable.bg_ff5a62_kongxin_16dp);
        }else if("449700290002".equals(listData.get(position).modelRoom.getInterestedStatus())){
            holder.unit_tv.setText("有意向");
            holder.tv_call.setText("再次推送");
            holder.tv_call.setTextColor(mContext.getResources().getColor(R.color.text_red));
            holder.tv_call.setBackgroundResource(R.drawable.bg_ff5a62_kongxin_16dp);
        } else {
            holder.unit_tv.setText("");
        }
        List<String> listDTOS=new ArrayList<>();
        // Example: "a,b,c" fills the feature strip with three entries. A fresh adapter and layout
        // manager are created on every bind.
        String[] sourceStrArray = listData.get(position).modelRoom.getSpecial().split("\\,");
        for (int j = 0; j < sourceStrArray.length; j++) {
            listDTOS.add(sourceStrArray[j]);
        }
        SetAdapter2 pAdapter = new SetAdapter2(mContext, listDTOS);
        holder.features_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.features_list.setAdapter(pAdapter);
        pAdapter.setData(listDTOS);

        List<String> list1DTOS=new ArrayList<>();
       List<String> list1DTOS2= listData.get(position).modelRoom.getDrawingStr();
        // The drawing strings go into Adapter1 as returned, one row per entry.
        Adapter1 p1Adapter = new Adapter1(list1DTOS2);
        holder.features_list2.setAdapter(p1Adapter);
        holder.features_list2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        p1Adapter.setData(list1DTOS2);
        Log.d("imgBitmap==", ""+ imgBitmap);
        holder.tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap;
                synchronized (holder) {
                    // bitmap is null if this row's download has not finished or has failed, and it
                    // is passed on as is.
                    bitmap = holder.coverBitmap;
                }
                // The position is read at tap time rather than captured at bind. NO_POSITION, seen
                // while a refresh is pending, makes the tap do nothing.
                int pos = holder.getPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                onClickListener.onClickItem(v, pos,bitmap);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Blocking download: opens the URL, copies every byte into memory through 1024-byte buffers,
     * and decodes the result. It returns null when the URL is malformed, the connection or read
     * fails, or BitmapFactory cannot decode the bytes. It must run off the main thread.
     */
    public Bitmap netToLoacalBitmap(String url) {
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            BufferedOutputStream out = null;
            in = new BufferedInputStream(new URL(url).openStream(), 1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            out.flush();
            final byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only the network stream needs closing; the output streams wrap an in-memory buffer.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Reads up to 1024 bytes per pass until read returns -1 at end of stream, writing exactly the
     * count read each time.
     */
    private void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }
    @Override
    public int getItemCount() {
        return listData.size();
    }


    class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView iv_image;
        TextView tv_title,score_tv,unit_tv,tv_call;
        RecyclerView features_list,features_list2;
        ImageView vr_img;
        /**
         * URL whose download may fill coverBitmap; both fields are read and written only while
         * holding the holder's monitor.
         */
        String coverUrl;
        Bitmap coverBitmap;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            vr_img = itemView.findViewById(R.id.vr_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            score_tv = itemView.findViewById(R.id.score_tv);
            unit_tv = itemView.findViewById(R.id.unit_tv);
            features_list = itemView.findViewById(R.id.features_list);
            features_list2 = itemView.findViewById(R.id.features_list2);
            tv_call = itemView.findViewById(R.id.tv_call);
        }
    }

    /**
     * Lists plain strings, one per row, inflating each row with the outer adapter's context.
     */
    public class Adapter1 extends  RecyclerView.Adapter<Adapter1.viewholder>{
        private List<String> list1DTOS;

        public Adapter1(List<String> list1DTOSs) {
            this.list1DTOS = list1DTOSs;
        }

        public void setData(List<String> list1s) {
            this.list1DTOS = list1s;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_pushi_img2, viewGroup, false);
            return new viewholder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewholder viewHolder1, int i) {
            viewHolder1.name_tv.setText(list1DTOS.get(i).toString());        }

        @Override
        public int getItemCount() {
            return list1DTOS.size();
        }

        public class viewholder extends RecyclerView.ViewHolder {
            TextView name_tv;
            ImageView type_img;
            public viewholder(@NonNull View itemView) {
                super(itemView);
                name_tv = itemView.findViewById(R.id.name_tv);
                type_img = itemView.findViewById(R.id.type_img);

            }
        }
    }
    /**
     * Push callback; imgbitmap is the row's downloaded cover, or null if none is ready.
     */
    public interface OnDeviceItemClickListener {
        public void onClickItem(View v, int position,Bitmap imgbitmap);
    }
}
