/*
 * Shows maintenance activity records as a vertical timeline, with a type, time, author and content
 * line, an optional address and a three-column grid of media. For each row, onBindViewHolder
 * builds a fresh list of PicBean entries from the record's comma-separated video URLs and comma-
 * or pipe-separated image URLs. It hands that list to a new VideoPicAdapter. setData replaces the
 * record list and addData appends a page to it. The adapter-level picList, videoPicAdapter and
 * string fields are overwritten on every bind, so they only reflect the row bound most recently.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.MaintenanceRecordBean;
import com.zensavan.huajianzhucrm.javabean.PicBean;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.widget.DividerView;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceRecordAdapter extends RecyclerView.Adapter<MaintenanceRecordAdapter.viewHolder> {

    private Context mContext;
    private List<MaintenanceRecordBean.ListDTO> listData;
    private List<PicBean> picList;
    private VideoPicAdapter videoPicAdapter;
    private ArrayList<String> listPic = new ArrayList<String>();
    private String picString = "";
    private ArrayList<String> listVideo = new ArrayList<String>();
    private String videoString = "";
    /**
     * Holds the snapshot URL built for the last video processed in the video-only branch. That
     * value is what VideoPicAdapter.setData receives there.
     */
    private String videoUrl = "";

    public MaintenanceRecordAdapter(Context context, List<MaintenanceRecordBean.ListDTO> listdata) {
        listData = listdata;
        mContext = context;
    }

    /**
     * When a different list is passed, the old list object is cleared first, which also empties it
     * for any other holder of that reference.
     */
    public void setData(List<MaintenanceRecordBean.ListDTO> list) {
        if (listData != list) {
            listData.clear();
        }
        listData = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place and announces only the new range. For example, with 10 existing items and 5
     * new ones, positions 10 to 14 are inserted.
     */
    public void addData(List<MaintenanceRecordBean.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        // If the list held nothing before the append, a full refresh follows so that every row,
        // including the first and last timeline connectors, is rebound.
        int dataSize = listData == null ? 0 : listData.size();
        if (dataSize == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_maintenance_record, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {
        // Hides the connector above the first row and the one below the last row, so the timeline
        // line starts and ends at the outer dots.
        if (position == 0) {
            holder.viewTop.setVisibility(View.GONE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }

        if (position != listData.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }

        holder.tv_type.setText(listData.get(position).getActivityType());
        holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.blue));
        holder.timeTv.setText(StringUtils.timedate3(listData.get(position).getCreateDate()));
        // The author and content line is hidden when the content is empty or null.
        if (TextUtils.isEmpty(listData.get(position).getContent())) {
            holder.titleTv.setVisibility(View.GONE);
        } else {
            holder.titleTv.setVisibility(View.VISIBLE);
            holder.titleTv.setText(listData.get(position).getCreateByUser() + "：" + listData.get(position).getContent());
        }
        // Each bind creates its own picture list, grid adapter and layout manager, so media never
        // leaks between recycled rows.
        picList = new ArrayList<>();
        videoPicAdapter = new VideoPicAdapter(mContext, picList);
        holder.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.rv_pic.setAdapter(videoPicAdapter);
        picList.clear();
        // With no image, only videos are shown. With neither images nor videos, the whole media
        // area is hidden.
        if (TextUtils.isEmpty(listData.get(position).getImg())) {
            if (!TextUtils.isEmpty(listData.get(position).getVideo())) {
                holder.rl_rv.setVisibility(View.VISIBLE);
                listVideo.clear();
                videoString = listData.get(position).getVideo();
                // Videos are separated by commas, and each becomes a status-"2" entry whose
                // thumbnail is the video URL with a fixed snapshot query appended.
                String[] sourcePicsAry = videoString.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    PicBean pc2 = new PicBean();
                    String video = sourcePicsAry[j];
                    videoUrl = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                    pc2.setUrlStr(video);
                    pc2.setStatus("2");
                    pc2.setImgUrl(videoUrl);
                    // Inserting at index 0 reverses the order: videos "a,b" end up as [b, a].
                    picList.add(0, pc2);
                }
                videoPicAdapter.setData(picList, videoUrl);
                holder.numberTv.setVisibility(View.GONE);
            } else {
                holder.rl_rv.setVisibility(View.GONE);
            }

        } else {

            // With images present, videos come first in their original order (inserted at index
            // j), followed by the images.
            holder.rl_rv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(listData.get(position).getVideo())) {
                listVideo.clear();
                videoString = listData.get(position).getVideo();
                String[] sourceVideosAry = videoString.split("\\,");
                for (int j = 0; j < sourceVideosAry.length; j++) {
                    PicBean pc2 = new PicBean();
                    String video = sourceVideosAry[j];
                    String videoUrl = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                    pc2.setUrlStr(video);
                    pc2.setStatus("2");
                    pc2.setImgUrl(videoUrl);
                    picList.add(j, pc2);
                }
            }
            // Pipe separators are converted to commas before splitting, so "x.jpg|y.jpg,z.jpg"
            // yields three image URLs, each a status-"0" entry.
            picString = listData.get(position).getImg().replaceAll("\\" + "|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            for (int i = 0; i < sourcePicsAry.length; i++) {
                PicBean pc = new PicBean();
                String picUrl = sourcePicsAry[i];
                pc.setImgUrl(picUrl);
                pc.setStatus("0");
                pc.setUrlStr(picUrl);
                picList.add(pc);
            }
            videoPicAdapter.setData(picList, picString);
            Log.d("size==", picList.size() + "");
            // The badge shows the total media count rather than the hidden remainder: 2 videos
            // plus 3 images gives "+5". It appears only when more than 3 entries exist, which is
            // more than one grid row.
            if (picList.size() > 3) {
                holder.numberTv.setVisibility(View.VISIBLE);
                holder.numberTv.setText("+" + picList.size());
            } else {
                holder.numberTv.setVisibility(View.GONE);
            }

        }
        // The address line is shown only when a clock-in area is present.
        if (TextUtils.isEmpty(listData.get(position).getClockArea())) {
            holder.adressTv.setVisibility(View.GONE);
        } else {
            holder.adressTv.setVisibility(View.VISIBLE);
            holder.adressTv.setText("地址：" + listData.get(position).getClockArea());
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class viewHolder extends RecyclerView.ViewHolder {
        DividerView viewTop, viewBottom;
        TextView tv_type, titleTv, timeTv, numberTv;
        LinearLayout rl_rv;
        RecyclerView rv_pic;
        TextView adressTv;

        public viewHolder(View itemView) {
            super(itemView);
            viewTop = itemView.findViewById(R.id.view_top);
            viewBottom = itemView.findViewById(R.id.view_bottom);
            tv_type = itemView.findViewById(R.id.tv_type);
            titleTv = itemView.findViewById(R.id.tv_title);
            timeTv = itemView.findViewById(R.id.time_tv);
            rl_rv = itemView.findViewById(R.id.rl_rv);
            rv_pic = itemView.findViewById(R.id.rv_pic);
            adressTv = itemView.findViewById(R.id.tv_adress);
            numberTv = itemView.findViewById(R.id.pic_number);

        }
    }
}
