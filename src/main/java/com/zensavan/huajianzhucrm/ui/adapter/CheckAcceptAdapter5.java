/*
 * Lists activity records as a timeline, one row per record with its type, formatted time, creator
 * and text, address, a PDF file link and a three-column grid of image and video thumbnails. Each
 * bind reads the locally stored user's role, and users whose role code is "admin" get a button
 * that asks the server to hide the record. When the server answers with success, the row holding
 * that activity ID is dropped from the list. Tapping the PDF name opens a PDF viewer on the
 * record's last PDF URL. The adapter works on the list it is given, so removeData, addData and
 * hide results change the caller's list too.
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
import android.widget.Toast;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.MaintenanceRecordBean;
import com.zensavan.huajianzhucrm.javabean.PicBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.PdfActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.widget.DividerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Apart from mContext, the listener and listData, the fields are scratch values that every
 * onBindViewHolder call overwrites, so after scrolling they describe whichever row was bound last
 * rather than any particular row.
 */
public class CheckAcceptAdapter5 extends RecyclerView.Adapter<CheckAcceptAdapter5.viewHolder> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<MaintenanceRecordBean.ListDTO> listData;
    private VideoPicAdapter videoPicAdapter;
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    private String userCode = "";
    private List<String> pdfList;
    private String pdfUrl = "";
    private ArrayList<String> listVideo = new ArrayList<>();
    private String videoString = "";
    private String videoUrl = "";

    public CheckAcceptAdapter5(Context context, List<MaintenanceRecordBean.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    /**
     * Removes by index and notifies only that slot, so position must lie in 0..size-1; rows below
     * move up one place without being rebound.
     */
    public void removeData(int position) {
        listData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_schedule1, parent, false));
    }

    private List<PicBean> picList;
    private String roleCode = "";
    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The role is read again on every bind, so getLocalUser() and its user must not be null
        // whenever a row is drawn.
        roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        // The top connector is hidden on the first row and the bottom one on the last: with three
        // rows, row 0 hides its top, row 2 hides its bottom and row 1 shows both.
        if (0 == position) {
            holder.viewTop.setVisibility(View.GONE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }
        if (position != listData.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }

        // The match is exact and case-sensitive, so only the role code "admin" shows the hide
        // button.
        if ("admin".equals(roleCode)) {
            holder.log_btn.setVisibility(View.VISIBLE);
        } else {
            holder.log_btn.setVisibility(View.GONE);
        }

        // Sends the hide request for this activity. The row is removed once the server accepts it.
        holder.log_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because hide results remove rows and shift
                // the rest; NO_POSITION means the holder is no longer tied to a row, so the tap is
                // dropped.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                String userId = SPUitl.getLocalUser().getUser().getZid();
                String activityId = listData.get(pos).getActivityId();
                getDistributionPhone(userId, activityId);
            }
        });

        holder.tv_type.setText(listData.get(position).getActivityType());
        holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.blue));

        holder.timeTv.setText(StringUtils.timedate3(listData.get(position).getCreateDate()));
        // Empty or null content hides the title; otherwise it reads "creator:content".
        if (TextUtils.isEmpty(listData.get(position).getContent())) {
            holder.titleTv.setVisibility(View.GONE);
        } else {
            holder.titleTv.setVisibility(View.VISIBLE);
            holder.titleTv.setText(listData.get(position).getCreateByUser() + ":" + listData.get(position).getContent());

        }
        // The PDF field may join several URLs with '|' or ','. Both become commas before
        // splitting, and the label shows the part after the last '/' of the last URL, so
        // "a/x.pdf|b/y.pdf" shows "y.pdf". A URL without '/' is shown whole because lastIndexOf
        // returns -1.
        if (TextUtils.isEmpty(listData.get(position).getPdf())) {
            holder.tv_pdf.setVisibility(View.GONE);
        } else {
            holder.tv_pdf.setVisibility(View.VISIBLE);
            pdfList = new ArrayList<>();
            String pdfString1 = listData.get(position).getPdf().replaceAll("\\|", ",");
            String[] sourcePdfsAry = pdfString1.split("\\,");
            for (int j = 0; j < sourcePdfsAry.length; j++) {
                String pdfUrl = sourcePdfsAry[j];
                pdfList.add(pdfUrl);
            }
            pdfUrl = pdfList.get(pdfList.size() - 1).toString();
            int index = pdfUrl.lastIndexOf("/");
            String subStr = pdfUrl.substring(index + 1);

            holder.tv_pdf.setText(subStr + "");
        }

        if (TextUtils.isEmpty(listData.get(position).getClockArea())) {
            holder.adressTv.setVisibility(View.GONE);
        } else {
            holder.adressTv.setVisibility(View.VISIBLE);
            holder.adressTv.setText("地址：" + listData.get(position).getClockArea());
        }

        // A fresh list, child adapter and three-column grid are set up on every bind, replacing
        // whatever a recycled holder showed for its earlier row.
        picList = new ArrayList<>();
        videoPicAdapter = new VideoPicAdapter(mContext, picList);
        holder.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.rv_pic.setAdapter(videoPicAdapter);
        picList.clear();
        // There are three cases. No images and no videos hides the grid, videos alone fill it with
        // video thumbnails, and images fill it in field order with any videos placed in front.
        if (TextUtils.isEmpty(listData.get(position).getImg())) {
            if (TextUtils.isEmpty(listData.get(position).getVideo())) {
                holder.rl_rv.setVisibility(View.GONE);
            } else {
                holder.rl_rv.setVisibility(View.VISIBLE);
                listVideo.clear();
                videoString = listData.get(position).getVideo();
                String[] sourcePicsAry = videoString.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    PicBean pc2 = new PicBean();
                    String video = sourcePicsAry[j];
                    // The thumbnail address is the video URL plus a snapshot-processing query, so
                    // the grid loads a still image while the entry's own URL stays the video;
                    // status "2" marks video entries and "0" marks image entries.
                    videoUrl = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                    pc2.setUrlStr(video);
                    pc2.setStatus("2");
                    pc2.setImgUrl(videoUrl);
                    // Inserting each entry at index 0 reverses the order: "v1,v2" becomes [v2,
                    // v1].
                    picList.add(0, pc2);
                }
                videoPicAdapter.setData(picList, videoUrl);
                // In the video-only case the count badge stays hidden, however many videos there
                // are.
                holder.numberTv.setVisibility(View.GONE);
            }

        } else {
            holder.rl_rv.setVisibility(View.VISIBLE);
            listPic.clear();
            // As with PDFs, both '|' and ',' are accepted as separators.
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
                    // Inserting at index j keeps the videos in field order ahead of the images:
                    // images [i1, i2] with "v1,v2" give [v1, v2, i1, i2].
                    picList.add(j, pc2);
                }
            }
            videoPicAdapter.setData(picList, picString);

            // The badge shows the combined count of images and videos once it exceeds three, so
            // two images and two videos show "+4".
            if (picList.size() > 3) {
                holder.numberTv.setVisibility(View.VISIBLE);
                holder.numberTv.setText("+" + picList.size());
            } else {
                holder.numberTv.setVisibility(View.GONE);
            }
        }
        holder.tv_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's current position: rows hidden above it shift it after binding.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The URLs are appended to the shared pdfList, so its last element is this
                // record's last URL whatever earlier rows left in the list.
                String positionPdfUrl = listData.get(currentPosition).getPdf();
                String pdfString1 = positionPdfUrl.replaceAll("\\|", ",");
                String[] sourcePdfsAry = pdfString1.split("\\,");
                for (int j = 0; j < sourcePdfsAry.length; j++) {
                    String pdfUrl = sourcePdfsAry[j];
                    pdfList.add(pdfUrl);
                }
                String pdfUrl = pdfList.get(pdfList.size() - 1).toString();
                // The viewer gets the URL and a fixed display name, not the file name shown on the
                // label.
                Intent intent = new Intent(mContext, PdfActivity.class);
                intent.putExtra("pdfUrl", pdfUrl);
                intent.putExtra("fileName", "PDF文件");
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Sends the user and activity IDs encoded with the device headers. The response data is
     * AES-decrypted before the code is checked, and code 2016 sends the user to the login screen.
     * Request errors are shown in a toast. The row is removed only when the request succeeds.
     */
    private void getDistributionPhone(String userId, String activityId) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("activityId", activityId);
        // The parameters are encoded by AppHelper.enCodeParamForRetrofit and sent with the device
        // and user values held in App. The work runs on the IO scheduler and results arrive on the
        // main thread, where RecyclerView changes must happen.
        api.isHide(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        // Code 1001 is handled as success. The row is found by activity ID rather
                        // than the tapped position because rows can move while the request is
                        // pending. Only the first match is removed, and nothing is removed if the
                        // list no longer holds that ID.
                        if (rbResponse.code == 1001) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            for (int i = 0; i < listData.size(); i++) {
                                if (TextUtils.equals(listData.get(i).getActivityId(), activityId)) {
                                    removeData(i);
                                    break;
                                }
                            }

                        } else if (rbResponse.code == 2016) {

                            AppHelper.showLogin(mContext);

                        } else {
                            Toast.makeText(mContext, "", Toast.LENGTH_LONG).show();
                        }

                    }


                }, throwable -> {
                    // String.valueOf turns a null message into the text "null" instead of failing.
                    Toast.makeText(mContext, String.valueOf(throwable.getMessage()), Toast.LENGTH_LONG).show();
                });
    }

    /**
     * Each child view is looked up once per holder, so later binds reuse the references.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        DividerView viewTop;
        DividerView viewBottom;
        TextView tv_type, timeTv, titleTv, adressTv, numberTv, tv_pdf;
        LinearLayout rl_rv;
        RecyclerView rv_pic;
        TextView log_btn;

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
            tv_pdf = itemView.findViewById(R.id.tv_pdf);
            log_btn = itemView.findViewById(R.id.log_btn);
        }

    }

    @Override
    public int getItemCount() {
        // listData must not be null, since every method reads or changes it directly.
        return listData.size();
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    public void setData(List<MaintenanceRecordBean.ListDTO> data){
        listData=data;
        notifyDataSetChanged();
    }

    public void addData(List<MaintenanceRecordBean.ListDTO> newData) {
        listData.addAll(newData);
        // The inserted range starts at the old size, so 5 existing rows plus 3 new ones notifies
        // positions 5 to 7.
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        if ((listData == null ? 0 : listData.size()) == newData.size()) {
            //  如果是首次添加数据  就刷新数据
            notifyDataSetChanged();
        }
    }
}
