/*
 * Shows a paged list of activity log entries for one order design. onCreate reads the user id and
 * the "orderDegsinId" extra, wires the adapter, then fetches the first page. getLog sends the base
 * class's pageNo and pageSize and decrypts the response. It replaces the list on page 1 and
 * appends on later pages, and turns load-more on or off by whether the page came back full.
 * requestDataRefresh and loadMore only set pageNo before calling getLog, so pageNo is the state
 * that ties them together.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ActivityLogBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter2;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LogListActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;

    /**
     * Starts empty for the adapter's constructor; getLog reassigns this field to each fetched
     * page's result list.
     */
    private List<ActivityLogBean.ResultDTO> listData = new ArrayList<>();
    private String zid = "";
    private String orderDegsinId = "";
    private CheckAcceptAdapter2 checkAcceptAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_log_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, zid stays empty and is still sent as userId.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // getStringExtra gives null when the launching intent has no such extra, and that null is
        // then sent as the parameter value.
        orderDegsinId = getIntent().getStringExtra("orderDegsinId");
        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkAcceptAdapter = new CheckAcceptAdapter2(this, listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(checkAcceptAdapter);
        // The first request uses whatever pageNo the base class starts with.
        getLog();
    }

    private void getLog() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("orderDegsinId", orderDegsinId);
        // pageSize and pageNo are base-class fields, sent as decimal strings.
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        api.orderDegsinActivityLog(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // A failed page past the first rolls pageNo back, so the next load-more
                        // asks for the same page again: loadMore raises it from 2 to 3, the server
                        // rejects it, and it returns to 2.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {
                            // 1001 is the success code; only then is data AES-decrypted and parsed
                            // as JSON.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("imgData--", s);
                            ActivityLogBean activityLogBean = new Gson().fromJson(s, ActivityLogBean.class);
                            listData = activityLogBean.result;
                            // Page 1 (the first load or a pull refresh) replaces the adapter's
                            // contents; any later page is appended.
                            if (pageNo == 1) {
                                checkAcceptAdapter.setData(listData);
                            } else {
                                checkAcceptAdapter.addAllData(listData);
                            }
                            // A short page means nothing is left. With pageSize 10, seven results
                            // turn load-more off. Exactly ten leave it on, so the next request may
                            // return an empty page.
                            if (activityLogBean.result.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Runs the same two calls as the success path, so cleanup happens whether
                        // the request succeeds or fails.
                        dismiss();
                        setCancleState();
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Restarting at page 1 makes the response replace the list instead of appending to it.
        pageNo = 1;
        getLog();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request; getLog steps it back if the server rejects it.
        pageNo++;
        getLog();
    }
}
