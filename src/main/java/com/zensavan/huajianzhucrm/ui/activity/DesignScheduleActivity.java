/*
 * Shows the design progress of one project: a strip of drawing types, a list of design works for
 * the chosen type, the details and media of the selected work, and a log list. onCreate reads the
 * project, customer and initial drawing type from the Intent, wires the adapters and calls
 * getData, which loads the types and selects the one matching the Intent, or else the first.
 * Selecting a type calls getProjectDesginImg and then getAcLog; the first stores currentDesginType
 * and both drop replies for a type that is no longer current. Tapping a work in Adapter2 refills
 * the detail views from imaListBean, and the call button asks for a middle number through
 * getDistributionPhone.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ActivityLogBean;
import com.zensavan.huajianzhucrm.javabean.DesignLogImaBean;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.PicBean;
import com.zensavan.huajianzhucrm.javabean.PicTitleBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.PdfListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.VrVideoPicAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Every request callback here first calls dismiss() and setCancleState() from the superclass, on
 * success and on error alike.
 */
public class DesignScheduleActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.title_name_lv)
    RecyclerView title_name_lv;//切换分类
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;//图片
    @Bind(R.id.pdf_lv)
    RecyclerView pdf_lv;//pdf集合(更多方案)
    @Bind(R.id.stylist_tv)
    TextView stylist_tv;
    @Bind(R.id.time_limit_tv)
    TextView time_limit_tv;//时间期限
    @Bind(R.id.owner_feedback_tv)
    TextView owner_feedback_tv;//业主反馈
    @Bind(R.id.owner_talk_tv)
    TextView owner_talk_tv;//业主提出的意见
    @Bind(R.id.call_phone_stylist)
    TextView call_phone_stylist;//中间號
    @Bind(R.id.img_ly)
    LinearLayout img_ly;
    /**
     * Refilled in place (cleared, then appended) by both work-selection paths and then handed to
     * pdfListAdapter.setData.
     */
    private List<String> pdfList = new ArrayList<>();
    /**
     * Static, so one value is shared by every instance of this activity and overwritten by each
     * onCreate from the "projectCode" Intent extra.
     */
    public static String projectCode = "";
    private TitleAdapter2 orderTitleAdapter;//设置进度分类
    private PdfListAdapter pdfListAdapter;//pdf集合(更多方案)
    /**
     * Stays empty when SPUitl has no local user; it is sent as callUserId when a middle number is
     * requested.
     */
    private String zid = ""; // 用户id
    private String customerId = "";
    private String desginTypeStr = "";//图纸类型
    /**
     * Replaced by the server's list in getData; the type strip's click handler indexes this field
     * by position, so it must hold the same list the adapter shows.
     */
    private List<PicTitleBean.DefineListDTO> listBean = new ArrayList<>();//图纸类型集合
    private VrVideoPicAdapter vrVideoPicAdapter;
    /**
     * Tiles for pic_lv. The status set on each entry marks its kind: "0" is a plain image, "1" a
     * VR page and "2" a video.
     */
    private List<PicBean> picList = new ArrayList<>();
    private Adapter2 adapter2;
    /**
     * Designer id of the selected work, sent as "answer" by getDistributionPhone; empty until a
     * work has been loaded.
     */
    private String desginZid = "";
    /**
     * Replaced by the server result in getProjectDesginImg; Adapter2's click handler reads the
     * selected work from it by position.
     */
    private List<DesignLogImaBean.ResultDTO> imaListBean = new ArrayList<>();
    private List<String> listPic1 = new ArrayList<>();
    private CheckAcceptAdapter2 checkAcceptAdapter;
    /**
     * Log entries shown in recyclerView3; replaced by the server result, or cleared when the
     * result is null.
     */
    private List<ActivityLogBean.ResultDTO> listData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_design_schedule;
    }

    //初始化
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLocalUser is called once for the null check and again to read the id; with no user,
        // zid stays empty.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // These three extras drive every request below: projectCode and customerId go into each
        // query, and desginTypeStr chooses which type getData selects first.
        projectCode = getIntent().getStringExtra("projectCode");
        customerId = getIntent().getStringExtra("customerId");
        desginTypeStr = getIntent().getStringExtra("desginType");
        title_tv.setText("设计进度");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //图纸类型分类
        orderTitleAdapter = new TitleAdapter2(this, listBean);
        // The strip scrolls horizontally; its rows are built by TitleAdapter2 from listBean.
        title_name_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        title_name_lv.setAdapter(orderTitleAdapter);
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // The position indexes listBean, so the works and the logs for the tapped type are
                // both reloaded; getProjectDesginImg is called first because it records the
                // current type that getAcLog checks.
                String desginType = listBean.get(position).getDefineCode();
                getProjectDesginImg(desginType);
                getAcLog(desginType);
            }
        });
        vrVideoPicAdapter = new VrVideoPicAdapter(this, picList);
        pic_lv.setAdapter(vrVideoPicAdapter);
        // A three-column grid of image, VR and video tiles.
        pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
        //联系设计师
        call_phone_stylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids are read at click time, so the call targets the designer of the most
                // recently selected work.
                getDistributionPhone(zid, desginZid);
            }
        });
        adapter2 = new Adapter2(this, imaListBean);
        recyclerView2.setAdapter(adapter2);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        // Highlights the first row before any data has arrived; getProjectDesginImg selects row 0
        // again when results come in.
        adapter2.setPosition(0);
        adapter2.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Adapter2 has already stored this position in its own click handler; setPosition
                // stores it again and redraws the rows.
                adapter2.setPosition(position);
                desginPhone = imaListBean.get(position).getDesginPhone();
                desginZid = imaListBean.get(position).getDesginZid();
                picList.clear();
                String imgUrl = imaListBean.get(position).getImgUrl();
                pdfStr = imaListBean.get(position).getPdf();
                String name = imaListBean.get(position).getName();
                pdfList.clear();
                // The PDF field is a comma-separated list, so "a.pdf,b.pdf" becomes two entries;
                // an empty string still splits into one empty entry.
                String[] sourcepdfAry = pdfStr.split("\\,");
                for (int j = 0; j < sourcepdfAry.length; j++) {
                    String picUrl = sourcepdfAry[j];
                    pdfList.add(picUrl);
                }
                pdfListAdapter.setData(pdfList, name);
                stylist_tv.setText(imaListBean.get(position).getDesginName());
                String totalDuration = imaListBean.get(position).getTotalDuration();//期限
                // Creation time is formatted with StringUtils.timedate3 and appended to the
                // review-status label below.
                String time = StringUtils.timedate3(imaListBean.get(position).getCreateDate());
                time_limit_tv.setText("总工期：" + totalDuration + "天");
                // Status codes 449900200001, 449900200002 and 449900200003 map to pending,
                // approved and rejected; any other value leaves the previous label text unchanged.
                if ("449900200001".equals(imaListBean.get(position).getDesginStatus())) {
                    owner_feedback_tv.setText("待审核" + time);
                } else if ("449900200002".equals(imaListBean.get(position).getDesginStatus())) {
                    owner_feedback_tv.setText("审核通过" + time);
                } else if ("449900200003".equals(imaListBean.get(position).getDesginStatus())) {
                    owner_feedback_tv.setText("审核失败" + time);
                }
                // Only this work-click path clears type_tv; loading a type's works does not touch
                // it.
                type_tv.setText("");//图纸类型
                owner_talk_tv.setText(imaListBean.get(position).getRemarks());
                if (imaListBean.size() > 0) {
                    // Image URLs may be separated by '|' or ','. Replacing '|' with ',' lets one
                    // split handle both, so "a.jpg|b.jpg,c.jpg" gives three image tiles; the
                    // joined string is also passed to the adapter.
                    picString1 = imgUrl.replaceAll("\\|", ",");
                    String[] sourcePicsAry = picString1.split("\\,");
                    for (int j = 0; j < sourcePicsAry.length; j++) {
                        PicBean pc = new PicBean();
                        String picUrl = sourcePicsAry[j];
                        pc.setImgUrl(picUrl);
                        pc.setStatus("0");
                        pc.setUrlStr(picUrl);
                        picList.add(pc);
                    }
                    // Order of the tiles: with both a VR page and a video, the list is [VR, video,
                    // images...]; with only a video it is [video, images...]. The VR tile borrows
                    // the first image as its thumbnail.
                    if (!TextUtils.isEmpty(imaListBean.get(position).getVrHtml())) {
                        PicBean pc = new PicBean();
                        pc.setUrlStr(imaListBean.get(position).getVrHtml());
                        pc.setStatus("1");
                        pc.setImgUrl(sourcePicsAry[0]);
                        picList.add(0, pc);
                        if (!TextUtils.isEmpty(imaListBean.get(position).getVideo())) {
                            PicBean pc1 = new PicBean();
                            String video = imaListBean.get(position).getVideo();
                            // The snapshot query appended to the video URL is used as the tile's
                            // image, while the tile's link stays the plain video URL.
                            String videoUrl = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                            pc1.setUrlStr(video);
                            pc1.setStatus("2");
                            pc1.setImgUrl(videoUrl);
                            picList.add(1, pc1);
                        }
                    } else {
                        if (!TextUtils.isEmpty(imaListBean.get(position).getVideo())) {
                            PicBean pc1 = new PicBean();
                            String video = imaListBean.get(position).getVideo();
                            String videoUrl = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                            pc1.setUrlStr(video);
                            pc1.setStatus("2");
                            pc1.setImgUrl(videoUrl);
                            picList.add(0, pc1);
                        }
                    }
                    vrVideoPicAdapter.setData(picList, picString1);
                }
            }
        });
        // 初始化交房验收日志
        checkAcceptAdapter = new CheckAcceptAdapter2(this, listData);
        // Log rows use a vertical linear list fed from listData.
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        recyclerView3.setAdapter(checkAcceptAdapter);
        // 获取数据设置等
        getData();
        // 设置pdf适配器
        pdfListAdapter = new PdfListAdapter(this, pdfList);
        // pdfListAdapter is created after getData() is called. This still works because replies
        // are delivered on AndroidSchedulers.mainThread(), so they run only after onCreate has
        // returned.
        pdf_lv.setLayoutManager(new LinearLayoutManager(this));
        pdf_lv.setAdapter(pdfListAdapter);
    }

    /**
     * Asks the server for a middle number that connects the current user (callUserId) to the
     * work's designer (answer). On success a dialog offers to dial it. Codes other than 1001 show
     * nothing; a request error shows a short message.
     */
    private void getDistributionPhone(String userCode, String desginZid) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("callUserId", userCode);
        param.put("answer", desginZid);
        // The parameters are encoded by AppHelper.enCodeParamForRetrofit and sent along with the
        // device and app values from App, as with every request in this class.
        param.put("type", "2");//type写死2
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code is checked, but it is parsed
                        // only when the code is 1001.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == 1001) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            // success is compared as the string "true"; any other value shows the
                            // server's msg as a toast.
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                // The dialog shows middleNumber, and its listener dials that
                                // number only when the user confirms.
                                DialogUtils.showCallDialogView((Activity) mContext, middleNumber,
                                        new DialogUtils.OnDialogListener() {
                                            @Override
                                            public void onListener(View v) {
                                                AppHelper.callPhone(middleNumber);
                                            }
                                        });
                                LogUtils.iFull("添加浏览数据 = " + s);
                            } else {
                                ToastUtil.show(bean.result.msg);
                            }
                        }
                    }
                }, throwable -> {
                    ToastUtil.show("获取号码失败");
                });
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        // Asks for the list of drawing types under this fixed parent code; the reply fills the
        // type strip.
        param.put("parentCode", "44990015");
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            PicTitleBean bean = new Gson().fromJson(s, PicTitleBean.class);
                            // The field is replaced rather than refilled, and the strip's click
                            // handler reads the field, so later taps index this new list.
                            listBean = bean.defineList;
                            for (int i = 0; i < listBean.size(); i++) {
                                // Example: if desginTypeStr equals the code of the second entry,
                                // that entry's name is passed to the adapter as the selected one
                                // and its works and logs are loaded; the return then skips the
                                // default branch and the rest of this callback.
                                if (desginTypeStr.equals(listBean.get(i).getDefineCode())) {
                                    orderTitleAdapter.setData(listBean, listBean.get(i).getDefineName());
                                    String desginType = listBean.get(i).getDefineCode();
                                    getProjectDesginImg(desginType);
                                    getAcLog(desginType);
                                    return;
                                }
                            }
                            // 未匹配到传入的图纸类型时默认选中第一个
                            if (listBean.size() > 0) {
                                orderTitleAdapter.setData(listBean, listBean.get(0).getDefineName());
                                String desginType = listBean.get(0).getDefineCode();
                                getProjectDesginImg(desginType);
                                getAcLog(desginType);
                            }
                            Log.d("parentCode--", s);
                            initView();
                        } else {
                            // Any code other than 1001 shows the server's message as a toast, and
                            // the type strip stays empty.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                });
    }

    /**
     * Image string of the selected work with '|' turned into ','; handed to vrVideoPicAdapter
     * alongside picList.
     */
    private String picString1;
    private String desginPhone = "";
    private String pdfStr = "";
    /**
     * Type of the latest works request. Replies from getProjectDesginImg and getAcLog whose type
     * differs from this value are ignored.
     */
    private String currentDesginType = "";

    private void getProjectDesginImg(String desginType) {
        // Set before the request is sent. Example: the user taps type A and then type B; when A's
        // reply arrives, currentDesginType is already B, so that reply is dropped and does not
        // overwrite B's views.
        currentDesginType = desginType;
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("customerId", customerId);
        param.put("desginType", desginType);
        APIService api = new APIFactory().create(APIService.class);
        api.projectDesginImg(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (!TextUtils.equals(desginType, currentDesginType)) {
                            return;
                        }
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("imgData--", s);
                            DesignLogImaBean designLogImaBean = new Gson().fromJson(s, DesignLogImaBean.class);
                            // A null or empty result hides img_ly, the block holding the work
                            // details; a non-empty one shows it and selects the first work.
                            if (designLogImaBean.result != null && designLogImaBean.result.size() > 0) {
                                img_ly.setVisibility(View.VISIBLE);
                                // The steps below match the work-click handler in onCreate, with
                                // index 0 in place of the tapped position.
                                imaListBean = designLogImaBean.result;
                                adapter2.setData(imaListBean);
                                adapter2.setPosition(0);
                                picList.clear();
                                desginPhone = imaListBean.get(0).getDesginPhone();
                                desginZid = imaListBean.get(0).getDesginZid();
                                String imgUrl = imaListBean.get(0).getImgUrl();
                                String name = imaListBean.get(0).getName();
                                pdfStr = imaListBean.get(0).getPdf();
                                pdfList.clear();
                                String[] sourcepdfAry = pdfStr.split("\\,");
                                for (int j = 0; j < sourcepdfAry.length; j++) {
                                    String picUrl = sourcepdfAry[j];
                                    pdfList.add(picUrl);
                                }
                                pdfListAdapter.setData(pdfList, name);
                                stylist_tv.setText(imaListBean.get(0).getDesginName());
                                String totalDuration = imaListBean.get(0).getTotalDuration();//期限
                                String time = StringUtils.timedate3(imaListBean.get(0).getCreateDate());
                                time_limit_tv.setText("总工期：" + totalDuration + "天");
                                if ("449900200001".equals(imaListBean.get(0).getDesginStatus())) {
                                    owner_feedback_tv.setText("待审核" + time);
                                } else if ("449900200002".equals(imaListBean.get(0).getDesginStatus())) {
                                    owner_feedback_tv.setText("审核通过" + time);
                                } else if ("449900200003".equals(imaListBean.get(0).getDesginStatus())) {
                                    owner_feedback_tv.setText("审核失败" + time);
                                }
                                owner_talk_tv.setText(imaListBean.get(0).getRemarks());
                                if (imaListBean.size() > 0) {
                                    picString1 = imgUrl.replaceAll("\\|", ",");
                                    String[] sourcePicsAry = picString1.split("\\,");
                                    for (int j = 0; j < sourcePicsAry.length; j++) {
                                        PicBean pc = new PicBean();
                                        String picUrl = sourcePicsAry[j];
                                        pc.setImgUrl(picUrl);
                                        pc.setStatus("0");
                                        pc.setUrlStr(picUrl);
                                        picList.add(pc);
                                    }
                                    if (!TextUtils.isEmpty(imaListBean.get(0).getVrHtml())) {
                                        PicBean pc = new PicBean();
                                        pc.setUrlStr(imaListBean.get(0).getVrHtml());
                                        pc.setStatus("1");
                                        pc.setImgUrl(sourcePicsAry[0]);
                                        picList.add(0, pc);
                                        if (!TextUtils.isEmpty(imaListBean.get(0).getVideo())) {
                                            PicBean pc1 = new PicBean();
                                            String video = imaListBean.get(0).getVideo();
                                            String videoUrl = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                                            pc1.setUrlStr(video);
                                            pc1.setStatus("2");
                                            pc1.setImgUrl(videoUrl);
                                            picList.add(1, pc1);
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(imaListBean.get(0).getVideo())) {
                                            PicBean pc1 = new PicBean();
                                            String video = imaListBean.get(0).getVideo();
                                            String videoUrl = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                                            pc1.setUrlStr(video);
                                            pc1.setStatus("2");
                                            pc1.setImgUrl(videoUrl);
                                            picList.add(0, pc1);
                                        }
                                    }
                                    vrVideoPicAdapter.setData(picList, picString1);
                                }
                            } else {
                                img_ly.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                });
    }

    // 获取交房验收日志
    private void getAcLog(String desginType) {
        // pageSize and pageNo are inherited from SwipeRefreshBaseActivity; this method sends them
        // but never changes them.
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("customerId", customerId);
        param.put("desginType", desginType);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        api.activityLog(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // This method compares against currentDesginType but does not set it, so
                        // it relies on getProjectDesginImg being called first for the same type,
                        // as both call sites do.
                        if (!TextUtils.equals(desginType, currentDesginType)) {
                            return;
                        }
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("imgData--", s);
                            ActivityLogBean activityLogBean = new Gson().fromJson(s, ActivityLogBean.class);
                            // A null result clears whichever list listData holds at that moment,
                            // which may be the previous server list, so the log view empties.
                            if (activityLogBean.result != null) {
                                listData = activityLogBean.result;
                                checkAcceptAdapter.setData(listData);
                            } else {
                                listData.clear();
                                checkAcceptAdapter.setData(listData);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                });
    }

    private void initView() {

    }

    /**
     * Lists the works of the selected type and highlights one row. Rows are numbered in reverse
     * order, and a tap records the position, notifies the listener and redraws every row.
     */
    public class Adapter2 extends RecyclerView.Adapter<Adapter2.viewholder1> {
        private Context context;
        private List<DesignLogImaBean.ResultDTO> list2DTOS;
        private OnDeviceItemClickListener onDeviceItemClickListener;
        /**
         * -1 means no row is highlighted until setPosition or a tap sets a position.
         */
        private int selectedPosition = -1;

        public Adapter2(Context mContext, List<DesignLogImaBean.ResultDTO> list2DTOSs) {
            context = mContext;
            list2DTOS = list2DTOSs;
        }

        public void setOnDeviceItemClickListener(OnDeviceItemClickListener
                                                         onDeviceItemClickListener) {
            this.onDeviceItemClickListener = onDeviceItemClickListener;
        }

        public void setPosition(int clickposition) {
            selectedPosition = clickposition;
            notifyDataSetChanged();
        }

        public void setData(List<DesignLogImaBean.ResultDTO> List2s) {
            list2DTOS = List2s;
            notifyDataSetChanged();
        }

        @Override
        public Adapter2.viewholder1 onCreateViewHolder(ViewGroup parent, int
                viewType) {
            return new Adapter2.viewholder1(LayoutInflater.from(mContext).inflate(R.layout
                    .item_passenger_source_item3, parent, false));
        }

        @Override
        public void onBindViewHolder(Adapter2.viewholder1 holder, @SuppressLint("RecyclerView") final int position) {
            // Numbers count down from the list size: with three works, position 0 shows "作品3" and
            // position 2 shows "作品1".
            int number = list2DTOS.size() - position;
            holder.name_tv.setText("作品" + number);
            // 状态 449900200001：待审核 449900200002:审核通过 449900200003：审核失败
            if ("449900200001".equals(list2DTOS.get(position).getDesginStatus())) {
                // Only the pending status 449900200001 gets icon_complete; every other status,
                // unknown ones included, gets icon_oncomplete.
                holder.type_img.setImageResource(R.drawable.icon_complete);
            } else {
                holder.type_img.setImageResource(R.drawable.icon_oncomplete);
            }
            holder.line_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time. That is valid because every change to
                    // the data or the selection calls notifyDataSetChanged, which rebinds all
                    // rows.
                    selectedPosition = position;
                    // The listener must be set before any row is tapped; onCreate sets it right
                    // after constructing the adapter.
                    onDeviceItemClickListener.onClickItem(v, position, "");
                    notifyDataSetChanged();
                }
            });
            // The selected row uses color_191636 and all others use color_999aa8. The color is set
            // on every bind, so recycled rows never keep a stale highlight.
            if (selectedPosition == position) {
                holder.name_tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            } else {
                holder.name_tv.setTextColor(context.getResources().getColor(R.color.color_999aa8));
            }
        }

        @Override
        public int getItemCount() {
            return list2DTOS.size();
        }

        public class viewholder1 extends RecyclerView.ViewHolder {
            TextView name_tv;
            LinearLayout line_ly;
            ImageView type_img;

            /**
             * Looks up the tap area, label and status icon once per row view, so binding does not
             * search the view tree again.
             */
            public viewholder1(View itemView) {
                super(itemView);
                line_ly = (LinearLayout) itemView.findViewById(R.id.line_ly);
                name_tv = (TextView) itemView.findViewById(R.id.item_tv1);
                type_img = (ImageView) itemView.findViewById(R.id.type_img);
            }
        }
    }
}
