/*
 * Builds a timeline of customer activity records from CustomerDetailBean. Each row shows the
 * record's type, time, author and content, an optional address, the file name of its last attached
 * PDF, and a three-column grid of image and video thumbnails. Binding splits the item's pipe- or
 * comma-separated media strings into PicBean entries for a new VideoPicAdapter made for that row.
 * Tapping the PDF name opens PdfActivity. The picList, pdfList, pdfUrl, videoUrl and media-string
 * fields are shared by all rows, and each bind overwrites them, so they hold whatever the latest
 * bind left.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.javabean.PicBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.PdfActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.widget.DividerView;

import java.util.ArrayList;
import java.util.List;

public class CheckAcceptAdapter extends RecyclerView.Adapter<CheckAcceptAdapter.viewHolder> {
    private Context mContext;
    private VideoPicAdapter videoPicAdapter;
    private List<CustomerDetailBean.ActivityListDTO> listData;
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    private String userCode = "";
    private OnItemClickListener onItemClickListener;
    private List<PicBean> picList;
    private List<String> pdfList;
    private String pdfUrl = "";
    private ArrayList<String> listVideo = new ArrayList<>();
    private String videoString = "";
    private String videoUrl = "";//获取网络视频的第一帧连接

    public CheckAcceptAdapter(Context context,  List<CustomerDetailBean.ActivityListDTO> list) {
        mContext = context;
        listData = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_schedule1, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder viewHolder, @SuppressLint("RecyclerView") int position) {


        // The top divider is hidden on the first row and the bottom one on the last, so the
        // connecting line runs only between records; a one-item list hides both.
        if (position == 0) {
            viewHolder.viewTop.setVisibility(View.GONE);
        } else {
            viewHolder.viewTop.setVisibility(View.VISIBLE);
        }
        if (position != listData.size() - 1) {
            viewHolder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewBottom.setVisibility(View.GONE);
        }
        viewHolder.tv_type.setText(listData.get(position).getActivityType());
        viewHolder.tv_type.setTextColor(mContext.getResources().getColor(R.color.blue));
        viewHolder.timeTv.setText(StringUtils.timedate3(listData.get(position).getCreateDate()));
        if (TextUtils.isEmpty(listData.get(position).getContent())) {
            viewHolder.titleTv.setVisibility(View.GONE);
        } else {
            viewHolder.titleTv.setVisibility(View.VISIBLE);
            // Content is shown as "author:content"; when content is empty the whole line, author
            // included, is hidden.
            viewHolder.titleTv.setText(listData.get(position).getCreateByUser() + ":" + listData.get(position).getContent());
        }

        //显示PDF
        if (TextUtils.isEmpty(listData.get(position).getPdf())) {
            viewHolder.tv_pdf.setVisibility(View.GONE);
        } else {
            viewHolder.tv_pdf.setVisibility(View.VISIBLE);
            pdfList = new ArrayList<>();
            // Pipes become commas so that either separator splits the string. Only the last entry
            // is shown, by the part after its final "/": "x/a.pdf|x/b.pdf" shows "b.pdf", and a
            // name without "/" is shown whole because lastIndexOf returns -1.
            String pdfString = listData.get(position).getPdf().replaceAll("\\|", ",");
            String[] sourcePdfsAry = pdfString.split("\\,");
            for (int j = 0; j < sourcePdfsAry.length; j++) {
                String pdfUrl = sourcePdfsAry[j];
                pdfList.add(pdfUrl);
            }
            pdfUrl = pdfList.get(pdfList.size() - 1).toString();

            int index = pdfUrl.lastIndexOf("/");
            String subStr = pdfUrl.substring(index + 1);
            viewHolder.tv_pdf.setText(subStr + "");
        }


        if (TextUtils.isEmpty(listData.get(position).getClockArea())) {
            viewHolder.adressTv.setVisibility(View.GONE);
        } else {
            viewHolder.adressTv.setVisibility(View.VISIBLE);
            viewHolder.adressTv.setText("地址：" + listData.get(position).getClockArea());
        }

        // A new list and VideoPicAdapter are made on every bind, so a recycled row does not keep
        // the thumbnails of the record it showed before; the grid always has three columns.
        picList = new ArrayList<>();
        videoPicAdapter = new VideoPicAdapter(mContext, picList);
        viewHolder.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
        viewHolder.rv_pic.setAdapter(videoPicAdapter);
        picList.clear();

        // Without images the row shows only videos, or hides the whole media area when the item
        // has no video either.
        if (TextUtils.isEmpty(listData.get(position).getImg())) {
            if (TextUtils.isEmpty(listData.get(position).getVideo())) {
                viewHolder.rl_rv.setVisibility(View.GONE);
            } else {
                viewHolder.rl_rv.setVisibility(View.VISIBLE);
                listVideo.clear();
                videoString = listData.get(position).getVideo();
                // Video strings are split on commas only, while image and PDF strings also accept
                // "|".
                String[] sourcePicsAry = videoString.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    PicBean pc2 = new PicBean();
                    String video = sourcePicsAry[j];
                    // A fixed query suffix is added to each video URL so the thumbnail shows a
                    // still frame of the video. Status "2" is set on video entries and "0" on
                    // image entries.
                    videoUrl = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                    pc2.setUrlStr(video);
                    pc2.setStatus("2");
                    pc2.setImgUrl(videoUrl);
                    // Inserting at 0 reverses the order, so "v1,v2" becomes [v2, v1]. After the
                    // loop, videoUrl holds the snapshot URL of the last video in the string, and
                    // that value is passed to setData.
                    picList.add(0,pc2);
                }
                videoPicAdapter.setData(picList, videoUrl);
                // The "+N" counter stays hidden for video-only rows, however many videos there
                // are.
                viewHolder.numberTv.setVisibility(View.GONE);
            }
        } else {
            viewHolder.rl_rv.setVisibility(View.VISIBLE);
            listPic.clear();
            picString = listData.get(position).getImg().replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                PicBean pc = new PicBean();
                String picUrl = sourcePicsAry[j];
                pc.setImgUrl(picUrl);
                pc.setStatus("0");
                pc.setUrlStr(picUrl);
                picList.add(pc);
            }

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
                    // Videos are inserted at indexes 0 to n-1, ahead of the images and in their
                    // own order: images "a|b" with videos "v1,v2" give [v1, v2, a, b].
                    picList.add(j, pc2);
                }
            }

            // Here the second argument is the comma-joined image string, not a snapshot URL as in
            // the video-only branch.
            videoPicAdapter.setData(picList, picString);
            // The counter counts videos and images together and appears only above three entries;
            // five entries show "+5".
            if (picList.size() > 3) {
                viewHolder.numberTv.setVisibility(View.VISIBLE);
                viewHolder.numberTv.setText("+" + picList.size());
            } else {
                viewHolder.numberTv.setVisibility(View.GONE);
            }
        }

        // The listener is set on every row, but the PDF view is GONE when the item has no PDF, and
        // a GONE view takes no clicks. It reads the item at the position captured when this row
        // was bound.
        viewHolder.tv_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pdfString = listData.get(position).getPdf().replaceAll("\\|", ",");
                String[] sourcePdfsAry = pdfString.split("\\,");
                for (int j = 0; j < sourcePdfsAry.length; j++) {
                    String pdfUrl = sourcePdfsAry[j];
                    pdfList.add(pdfUrl);
                }
                // The last element appended is this row's last PDF entry, so that URL is sent to
                // PdfActivity together with a fixed display title.
                String pdfUrl = pdfList.get(pdfList.size() - 1).toString();

                Intent intent = new Intent(mContext, PdfActivity.class);
                intent.putExtra("pdfUrl", pdfUrl);
                intent.putExtra("fileName", "PDF文件");
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * The old list, which is also the caller's list, is cleared before data replaces it. Passing
     * that same list object keeps its contents; data is kept as given.
     */
    public void setData(List<CustomerDetailBean.ActivityListDTO> data) {
        if (listData != data) {
            listData.clear();
        }
        listData = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, looked up once from item_schedule1, so that binding does not search
     * the view tree again.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        DividerView viewTop;
        DividerView viewBottom;
        TextView titleTv;
        TextView tv_type;
        TextView timeTv;
        TextView adressTv;
        RecyclerView rv_pic;
        TextView numberTv;
        LinearLayout rl_rv;
        TextView tv_pdf;

        public viewHolder(View itemView) {
            super(itemView);
            viewTop = (DividerView) itemView.findViewById(R.id.view_top);
            viewBottom = (DividerView) itemView.findViewById(R.id.view_bottom);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            titleTv = (TextView) itemView.findViewById(R.id.tv_title);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            rl_rv = itemView.findViewById(R.id.rl_rv);
            rv_pic = (RecyclerView) itemView.findViewById(R.id.rv_pic);
            adressTv = (TextView) itemView.findViewById(R.id.tv_adress);
            numberTv = (TextView) itemView.findViewById(R.id.pic_number);
            tv_pdf = itemView.findViewById(R.id.tv_pdf);
        }
    }
}
