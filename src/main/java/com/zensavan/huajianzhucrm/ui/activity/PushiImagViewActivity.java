/*
 * Lists, page by page, the drawings that can be pushed to one customer, and lets the user push
 * one. getData sends userId, customerId, pageNo and pageSize to searchList, decrypts the reply,
 * and either replaces the list on page 1 or appends to it on later pages. Refresh and load-more
 * only set pageNo and call getData. Tapping a row shares its bitmap to a WeChat chat and calls
 * addPush, and a successful push resets to page 1 and reloads. pageNo is the state these paths
 * share.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SearchListBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PushiImagViewAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 推图纸: the house drawings that can be pushed to the customer "customerId", with what the
 * customer answered to earlier pushes. Pushing one shares its picture by WeChat and records the
 * push (addPush, type "image"), which the customer detail then lists.
 */
public class PushiImagViewActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    EmptyRecyclerView recyclerview;

    /**
     * The adapter is built over listData, and the click handler finds the tapped row through
     * listData.get(position).
     */
    private PushiImagViewAdapter adapter;
    private List<SearchListBean.ListDTO> listData = new ArrayList<>();
    /**
     * Stays empty when no user is stored, and is then sent that way as userId and createBy.
     */
    private String userId = "";
    private String customerId = "";
    /**
     * One-based page number: loadMore increases it before the request, and the error path takes it
     * back so that a failed page can be requested again.
     */
    private int pageNo = 1;
    /**
     * Also the end-of-data test: a reply with fewer than 10 rows turns load-more off.
     */
    private int pageSize = 10;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_pushi_imag_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() != null) {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        customerId = getIntent().getStringExtra("customerId");
        backImg = findViewById(R.id.finish_back_img);
        recyclerview = findViewById(R.id.recyclerview);
        backImg.setOnClickListener(v -> finish());
        adapter = new PushiImagViewAdapter(mActivity, listData);
        adapter.setClickListener(new PushiImagViewAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, Bitmap imgbitmap) {
                // The share and the push record are independent: addPush still runs when
                // shareMessage returns early because the bitmap is null.
                shareMessage(imgbitmap);
                addPush(listData.get(position).modelRoom.getUid());
            }
        });
        recyclerview.addOnScrollListener(onRcvScrollListener);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(adapter);
        getData();
    }

    private void shareMessage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // WeChat takes a small thumbnail as well as the full image; createBitmapThumbnail is given
        // 128 as its size argument.
        msg.thumbData = StringUtils.createBitmapThumbnail(bitmap, 128);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // WXSceneSession sends the image to a single chat, not to Moments or Favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER").sendReq(req);
    }

    private void getData() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        // The parameters go through enCodeParamForRetrofit, and the device and app values from App
        // are sent with them; the call runs on io and the callbacks run on the main thread.
        api.searchList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            // Only a 1001 reply is decrypted with AESUtils and then parsed by
                            // Gson.
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("searchList--", str);
                            SearchListBean bean = new Gson().fromJson(str, SearchListBean.class);
                            // A missing list counts as empty, so on page 1 the adapter is cleared
                            // and load-more is turned off.
                            List<SearchListBean.ListDTO> list = bean.list == null ? new ArrayList<>() : bean.list;
                            if (pageNo == 1) {
                                adapter.setData(list);
                            } else {
                                adapter.addData(list);
                            }
                            // With pageSize 10, a page of 7 rows turns load-more off. An exactly
                            // full last page of 10 leaves it on, and the next request then returns
                            // 0 rows and turns it off.
                            setLoadEnable(list.size() >= pageSize);
                        } else if (rbResponse.code == 2016) {
                            // Code 2016 sends the user to login; any other code only shows the
                            // server message.
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // Undoes loadMore's increment so that the next load-more asks for the same
                    // page again; page 1 is left as it is.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    loadError(recyclerview, throwable);
                });
    }

    /**
     * Records that the drawing (the modelRoom uid of the tapped row) was pushed to this customer
     * as type "image" by the current user.
     */
    private void addPush(String relationshipId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", userId);
        param.put("type", "image");
        param.put("relationshipId", relationshipId);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.addPush(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == 1001) {
                            ToastUtil.show("推送成功");
                            // Restarts at page 1 and fetches again, replacing all loaded pages so
                            // the list reflects the new push.
                            pageNo = 1;
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> loadError(recyclerview, throwable));
    }

    @Override
    public void requestDataRefresh() {//刷新
        // Restarting at page 1 makes getData replace the rows rather than append to them.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {//加载
        // If this request fails, getData's error handler moves pageNo back again.
        pageNo++;
        getData();
    }
}
