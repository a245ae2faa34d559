/*
 * Lists videos that the user can push to one customer. The list is filtered by a horizontal strip
 * of video categories and a three-way interest radio group, and it is paged with the base class's
 * pageNo. onCreate reads the user and the customer id, then calls getTitleData, whose reply picks
 * the first category and starts the first getData, so the list waits for the categories. A filter
 * change resets pageNo to 1 and reloads: page 1 replaces the list and later pages append to it.
 * Tapping a video fetches a snapshot on a new thread, sends a WeChat mini-program message, then
 * records the push through addPush.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.PushiVideoEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.VideoTypeTitle;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PushiVideoAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.VideoTypeTitleAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PushiVideoActivity extends SwipeRefreshBaseActivity implements IWXAPIEventHandler {
    @Bind(R.id.ceng_lv)
    RecyclerView ceng_lv;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;
    private VideoTypeTitleAdapter videoTypeTitleAdapter;
    /**
     * Starts empty and is replaced by the category list from getTitleData. Category taps index
     * into whichever list is current.
     */
    private List<VideoTypeTitle.DefineListDTO> itemDataList = new ArrayList<>();
    /**
     * Holds "" for all, "1" for rb_2 and "0" for rb_3, and is sent unchanged as the
     * interestedStatus parameter.
     */
    private String interestedStatus = "";
    /**
     * Holds the define code of the selected category. It stays empty until getTitleData succeeds.
     */
    private String type = "";
    /**
     * Comes from the intent extra "customerId" and is null when the extra is absent. getData and
     * addPush both send it.
     */
    private String customerId = "";
    private PushiVideoEntity bean;
    /**
     * The tap handler reads rows from this list by adapter position.
     */
    private List<PushiVideoEntity.ListDTO> listData = new ArrayList<>();
    private PushiVideoAdapter pushiVideoAdapter;
    private String userId = "";
    private IWXAPI api;
    /**
     * Written by the download thread and read by shareMessage on that same thread.
     */
    private Bitmap imgBitmap;
    private String userCode = "";
    /**
     * shareMessage sets this and addPush reads it, which ties each push record to the video just
     * shared.
     */
    private String relationshipId = "";
    @Override
    public int providerLayoutId() {
        return R.layout.activity_pushi_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, both ids stay empty strings and are still sent as parameters.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        customerId = getIntent().getStringExtra("customerId");


        // Each option sets the interest filter and restarts at page 1. A checked id other than
        // rb_1 to rb_3 changes nothing.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        interestedStatus = "";
                        pageNo = 1;
                        getData();
                        break;
                    case R.id.rb_2:
                        interestedStatus = "1";
                        pageNo = 1;
                        getData();
                        break;
                    case R.id.rb_3:
                        interestedStatus = "0";
                        pageNo = 1;
                        getData();
                        break;
                }
            }
        });
        videoTypeTitleAdapter = new VideoTypeTitleAdapter(PushiVideoActivity.this, itemDataList);
        ceng_lv.setLayoutManager(new LinearLayoutManager(PushiVideoActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ceng_lv.setAdapter(videoTypeTitleAdapter);
        videoTypeTitleAdapter.setOnItemClickListener(new VideoTypeTitleAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Selecting a category replaces type and reloads from page 1 with the current
                // interest filter.
                type = itemDataList.get(position).getDefineCode();
                pageNo = 1;
                getData();
            }
        });
        pushiVideoAdapter = new PushiVideoAdapter(PushiVideoActivity.this, listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(PushiVideoActivity.this));
        recyclerView.setAdapter(pushiVideoAdapter);
        pushiVideoAdapter.setClickListener(new PushiVideoAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, Bitmap result) {
                PushiVideoEntity.ListDTO item = listData.get(position);
                // The query string asks for a still frame of the video instead of the video
                // itself, and that frame becomes the share thumbnail.
                String imgurl = item.getHtml() + "?x-oss-process=video/snapshot,t_1000,m_fast";
                showProgress();
                try {
                    // The bitmap fetch and the share run on a new thread. The try only covers
                    // creating and starting that thread, so exceptions thrown inside run are not
                    // caught here.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            imgBitmap = pushiVideoAdapter.netToLoacalBitmap(imgurl);
                            // The item passed here is the row captured at the tap, not one looked
                            // up again by position.
                            shareMessage(item);
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        getTitleData();
    }

    /**
     * Takes the row read on the main thread at the tap, since a refresh can replace the list
     * while the thumbnail downloads.
     */
    private void shareMessage(PushiVideoEntity.ListDTO item) {
        // A new API handle is created for every share.
        api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");
        relationshipId = item.getId();
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = item.getHtml(); // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 小程序原始id
        // The mini-program page receives the video id as its uid parameter.
        miniProgramObj.path = "/pages/videoDetail/videoDetail?uid=" + item.getId();

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = item.getCreateBy();// 小程序消息title

        msg.description = item.getName(); // 小程序消息desc

        // The thumbnail is built from the snapshot fetched just before this call, at size 128.
        msg.thumbData = StringUtils.createBitmapThumbnail(imgBitmap, 128);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // WXSceneSession sends the message to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // addPush follows sendReq at once, without any reply from WeChat, because onResp ignores
        // share results.
        api.sendReq(req);
        dismiss();
        addPush();
    }

    /**
     * Records that this video was pushed to the current customer, using the id saved by
     * shareMessage. On code 1001 the list is requested again with the current filters, from the
     * first page.
     */
    private void addPush() {
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", userId);
        param.put("type", "video");
        param.put("relationshipId", relationshipId);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper and sent along with the app-wide device,
        // version, phone-type, request-type and user-code values.
        api.addPush(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // This clears the progress dialog that the tap handler opened before the
                        // download.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {//成功
                            String s = AESUtils.desAESCode(rbResponse.data);

                            VideoTypeTitle title = new Gson().fromJson(s, VideoTypeTitle.class);
                            Log.d("selectDefine--", s);
                            // A successful push reloads page 1 with the current filters.
                            pageNo = 1;
                            getData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }

    private void getTitleData() {
        HashMap<String, String> param = new HashMap<>();
        // The categories are requested as children of a fixed parent code.
        param.put("parentCode", "44970028");
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {//成功
                            String s = AESUtils.desAESCode(rbResponse.data);
                            VideoTypeTitle bean = new Gson().fromJson(s, VideoTypeTitle.class);
                            Log.d("selectDefine--", s);
                            // The field now points at the reply's list. Later category taps
                            // resolve their positions against this list.
                            itemDataList = bean.defineList;
                            // get(0) expects at least one category; an empty defineList throws at
                            // this call. The first code is passed as the one shown selected.
                            videoTypeTitleAdapter.setData(itemDataList, itemDataList.get(0).getDefineCode());
                            type = bean.defineList.get(0).getDefineCode();
                            // The first list load starts here, so its type is the first category's
                            // code, the same one the strip shows as selected.
                            getData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("customerId", customerId);
        param.put("interestedStatus", interestedStatus);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        APIService api = new APIFactory().create(APIService.class);
        api.videoList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On a failed code past page 1, the page is stepped back so the next
                        // loadMore asks for the same page. For example, loadMore moves pageNo from
                        // 2 to 3, the reply fails, and pageNo returns to 2. The throwable branch
                        // does not do this.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {//成功
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, PushiVideoEntity.class);
                            Log.d("selecDutiesCalendar--", s);
                            // Page 1 swaps listData for the reply's list object. Later pages
                            // append to it.
                            if (pageNo == 1) {
                                listData.clear();
                                listData = bean.getList();
                            } else {
                                listData.addAll(bean.getList());
                            }
                            // A short page switches load-more off. With a pageSize of 10, a reply
                            // of 7 rows disables it and a reply of 10 keeps it on.
                            if (bean.getList().size() < pageSize) {
                                setLoadEnable(false);
                            }else{
                                setLoadEnable(true);
                            }
                            // The adapter gets listData after every successful page, so it always
                            // shows the accumulated rows.
                            pushiVideoAdapter.setData(listData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request, and getData steps it back on a failed code.
        pageNo++;
        getData();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }
}
