/*
 * Binds a list of activity records to timeline rows, each showing type, time, optional content,
 * address, the file name of its last PDF and a three-column grid of image and video thumbnails.
 * Admins also get a button that asks the server to hide the activity and drops the row once the
 * server replies with success. Scratch fields such as picList, videoPicAdapter, pdfList and
 * videoUrl are overwritten on every bind, so they describe the most recently bound row. For that
 * reason the click handlers read the holder's position and the row data again when clicked.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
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

public class CheckAcceptAdapter4 extends RecyclerView.Adapter<CheckAcceptAdapter4.viewHolder> {
    private Context mContext;
    private List<ItemDetailBean2.ActivityListDTO> listData;

    private ArrayList<String> listPic;
    private String picString = "";
    private List<PicBean> picList;
    private VideoPicAdapter videoPicAdapter;

    private String userCode = "";

    private List<String> pdfList;
    private String pdfUrl = "";

    private String roleCode = "";

    /**
     * The adapter keeps the given list object itself, so removeData also removes the entry from
     * the caller's list.
     */
    public CheckAcceptAdapter4(Context context, List<ItemDetailBean2.ActivityListDTO> listData){
        listPic = new ArrayList<>();
        this.mContext = context;
        this.listData = listData;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CheckAcceptAdapter4.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params resolve.
        return new CheckAcceptAdapter4.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_schedule1,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CheckAcceptAdapter4.viewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
//        获取当前登录人的角色
        roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        // The top connector is hidden on the first row and the bottom one on the last, so the
        // timeline line ends at the outer rows. With three rows, row 0 shows only its bottom, row
        // 1 shows both and row 2 shows only its top.
        if(position==0){
            viewHolder.viewTop.setVisibility(View.GONE);
        }else{
            viewHolder.viewTop.setVisibility(View.VISIBLE);
        }

        if(position!=listData.size()-1){
            viewHolder.viewBottom.setVisibility(View.VISIBLE);
        }else{
            viewHolder.viewBottom.setVisibility(View.GONE);
        }

        // Only the exact role string "admin" shows the hide button. Every other role hides it,
        // including on recycled holders.
        if("admin".equals(roleCode)){
            viewHolder.log_btn.setVisibility(View.VISIBLE);
        }else{
            viewHolder.log_btn.setVisibility(View.GONE);
        }

        viewHolder.log_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 使用当前位置，删除其他条目后绑定时的 position 会过期
                int currentPosition = viewHolder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an item, for example when its
                // row was just removed, so indexing the list would fail.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                String userId = SPUitl.getLocalUser().getUser().getZid();
                String activityId = listData.get(currentPosition).getActivityId() ;
                // The row is removed once the server accepts the hide request.
                getDistributionPhone(userId,activityId);
            }
        });

        viewHolder.tv_type.setText(listData.get(position).getActivityType());
        viewHolder.tv_type.setTextColor(mContext.getResources().getColor(R.color.blue));
        viewHolder.timeTv.setText(StringUtils.timedate3(listData.get(position).getCreateDate()));

        // The content line reads as "creator:content" and is hidden when the content is empty.
        if(TextUtils.isEmpty(listData.get(position).getContent())){
            viewHolder.titleTv.setVisibility(View.GONE);
        }else{
            viewHolder.titleTv.setVisibility(View.VISIBLE);
            viewHolder.titleTv.setText(listData.get(position).getCreateByUser()+":"+listData.get(position).getContent());
        }

//        pdf文件
        if(TextUtils.isEmpty(listData.get(position).getPdf())){
            viewHolder.tv_pdf.setVisibility(View.GONE);
        }else{
            viewHolder.tv_pdf.setVisibility(View.VISIBLE);
            pdfList = new ArrayList<>();

            // PDF URLs may be separated by '|' or ','. Both become commas before splitting, and
            // only the last URL is shown, by the text after its last '/'. For "a/x.pdf|b/y.pdf"
            // the row shows "y.pdf". A URL without '/' gives lastIndexOf -1, so substring(0) shows
            // the whole string.
            String pdfString1 = listData.get(position).getPdf().replaceAll("\\|",",");
            String sourcePdfsAry[] = pdfString1.split("\\,");
            for (int j = 0; j < sourcePdfsAry.length; j++) {
                String pdfUrl = sourcePdfsAry[j];
                pdfList.add(pdfUrl);
            }

            pdfUrl = pdfList.get(pdfList.size()-1).toString();

            int index = pdfUrl.lastIndexOf("/");
            String subStr = pdfUrl.substring(index + 1);
            viewHolder.tv_pdf.setText(subStr+"");
        }

        if(TextUtils.isEmpty(listData.get(position).getClockArea())){
            viewHolder.adressTv.setVisibility(View.GONE);
        }else{
            viewHolder.adressTv.setVisibility(View.VISIBLE);
            viewHolder.adressTv.setText("地址："+listData.get(position).getClockArea());
        }

        // A fresh list and a fresh VideoPicAdapter are made on each bind, so a recycled holder
        // never keeps the previous row's thumbnails.
        picList = new ArrayList<>();

        videoPicAdapter = new VideoPicAdapter(mContext,picList);
        viewHolder.rv_pic.setLayoutManager(new GridLayoutManager(mContext,3));
        viewHolder.rv_pic.setAdapter(videoPicAdapter);

        picList.clear();
        if(TextUtils.isEmpty(listData.get(position).getImg())){ //没有图片
            if(TextUtils.isEmpty(listData.get(position).getVideo())){ //没有图片 && 没有视频
                viewHolder.rl_rv.setVisibility(View.GONE);
            }else{
                viewHolder.rl_rv.setVisibility(View.VISIBLE);
                // Video-only row: each video keeps its own URL in urlStr, gets status "2", and
                // uses as thumbnail the same URL with an OSS query asking for a JPEG frame.
                // Inserting at index 0 reverses the order: "v1,v2" gives [v2, v1].
                listVideo.clear();
                videoString = listData.get(position).getVideo();
                String sourcePicsAry[] = videoString.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    PicBean pc2 = new PicBean();
                    String video = sourcePicsAry[j];
                    videoUrl = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                    pc2.setUrlStr(video);
                    pc2.setStatus("2");
                    pc2.setImgUrl(videoUrl);
                    picList.add(0,pc2);
                }

                // videoUrl now holds the snapshot URL of the last video in the string. The count
                // badge stays hidden for video-only rows whatever their number.
                videoPicAdapter.setData(picList,videoUrl);
                viewHolder.numberTv.setVisibility(View.GONE);
            }

        }else{ //有图片
            viewHolder.rl_rv.setVisibility(View.VISIBLE);
            listPic.clear();

            // Images get status "0" and keep their order. Any videos are then inserted at index j,
            // which puts them in front in their own order: images "i1|i2" with videos "v1,v2" give
            // [v1, v2, i1, i2].
            picString= listData.get(position).getImg().replaceAll("\\|",",");
            String sourcePicsAry[] = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                PicBean pc = new PicBean();
                String picUrl = sourcePicsAry[j];
                pc.setImgUrl(picUrl);
                pc.setStatus("0");
                pc.setUrlStr(picUrl);
                picList.add(pc);
            }

            if(!TextUtils.isEmpty(listData.get(position).getVideo())){ //有图片  有视频
                listVideo.clear();
                videoString = listData.get(position).getVideo();
                String sourceVideosAry[] = videoString.split("\\,");
                for (int j = 0; j < sourceVideosAry.length; j++) {
                    PicBean pc2 = new PicBean();
                    String video = sourceVideosAry[j];
                    String videoUrl2 = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                    pc2.setUrlStr(video);
                    pc2.setStatus("2");
                    pc2.setImgUrl(videoUrl2);
                    picList.add(j,pc2);
                }
            }

            videoPicAdapter.setData(picList,picString);
            // The badge shows the total item count once it exceeds three. Five items show "+5",
            // three items show no badge.
            if(picList.size() > 3){
                viewHolder.numberTv.setVisibility(View.VISIBLE);
                viewHolder.numberTv.setText("+"+picList.size());
            }else{
                viewHolder.numberTv.setVisibility(View.GONE);
            }

        }

        viewHolder.tv_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position: rows hidden above it shift it after binding.
                int currentPosition = viewHolder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The row's PDF field is parsed again when clicked. Its URLs are appended last to
                // pdfList, so the last element is this row's final URL even if the list still
                // holds entries from earlier binds. The tap is only reachable when the row had a
                // PDF, because tv_pdf is hidden otherwise.
                String pdfString1 = listData.get(currentPosition).getPdf().replaceAll("\\|",",");
                String sourcePdfsAry[] = pdfString1.split("\\,");
                for (int j = 0; j < sourcePdfsAry.length; j++) {
                    String pdfUrl = sourcePdfsAry[j];
                    pdfList.add(pdfUrl);
                }

                String pdfUrl = pdfList.get(pdfList.size()-1).toString();

                Intent intent = new Intent(mContext, PdfActivity.class);
                intent.putExtra("pdfUrl",pdfUrl);
                intent.putExtra("fileName","PDF文件");
                mContext.startActivity(intent);

            }
        });
    }

// rxjava retrofit
    private void getDistributionPhone(String userId, String activityId) {
        // The parameters are encoded by AppHelper and sent together with the device id, app
        // version, phone type, request type and user code.
        APIService api  = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();

        params.put("userId", userId);
        params.put("activityId", activityId);

        api.isHide(AppHelper.enCodeParamForRetrofit(params),
                        App.deviceId,
                        AppHelper.getVersionName(),
                        App.phoneType,
                        App.requestType,
                        App.userCode)
                .subscribeOn(Schedulers.io())                   // 切换到IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // The response data is decrypted before the code is checked, so
                                   // it is also decrypted and logged for error replies.
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   Log.d("isHide==",s);
                                   // On success the row is found again by activityId instead of by
                                   // its old position, since rows may move while the request is
                                   // running. Only the first match is removed.
                                   if (rbResponse.code == 1001) {
                                       DistributionPhoneBean bean = new Gson().fromJson(s,DistributionPhoneBean.class);
                                       for (int i = 0; i < listData.size(); i++) {
                                           if (TextUtils.equals(listData.get(i).getActivityId(), activityId)) {
                                               removeData(i);
                                               break;
                                           }
                                       }
                                   } else if (rbResponse.code == 2016) {
                                       // Code 2016 sends the user to the login screen. Any other
                                       // code shows the server's message.
                                       AppHelper.showLogin(mContext);
                                   } else {
                                       Toast.makeText(mContext, rbResponse.msg, Toast.LENGTH_LONG).show();
                                   }
                               }
                           }

                        , throwable -> {
                            // String.valueOf shows "null" when the failure carries no message,
                            // instead of passing a null text to the toast.
                            Toast.makeText(mContext, String.valueOf(throwable.getMessage()), Toast.LENGTH_LONG).show();
                        }

                );
    }

//    删除操作
    public void removeData(int position){
        // The position must be a valid index. notifyItemRemoved animates the removal and moves
        // later rows up without rebinding the whole list.
        listData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * The holder looks up the row's views once, so binding only sets their state.
     */
    public class viewHolder extends RecyclerView.ViewHolder{
        DividerView viewTop;
        DividerView viewBottom;
        TextView tv_type;
        TextView titleTv;
        TextView timeTv;
        LinearLayout rl_rv;
        RecyclerView rv_pic;
        TextView adressTv;

        TextView numberTv;
        TextView tv_pdf;
        TextView log_btn;



        public viewHolder(@NonNull View itemView) {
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

    /**
     * After the swap the adapter keeps `data` by reference, and notifyDataSetChanged rebinds every
     * visible row.
     */
    public void setData(List<ItemDetailBean2.ActivityListDTO> data){
        // The old list object is emptied first, so a caller still holding it sees it cleared.
        // Passing in the list the adapter already holds keeps its contents.
        if (listData != data) {
            listData.clear();
        }
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * videoString and videoUrl are scratch values written while binding. videoUrl keeps the
     * snapshot URL of the last video bound.
     */
    private String videoString = "";
    private ArrayList<String> listVideo = new ArrayList<>();
    private String videoUrl = "";
}
