/*
 * Shows a paged list of records, fetched by user id and a fixed business type through the shared
 * API service. Requests run on the io scheduler and results arrive on the main thread. The
 * response data is AES-decrypted and parsed with Gson, then handed to the adapter. Pull-to-refresh
 * and load-more both go through getData, changing only the inherited pageNo first.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.VipListBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.VipUpgradeRecordAdapter;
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

public class VipUpgradeRecordActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerview;


    VipUpgradeRecordAdapter vipUpgradeRecordAdapter;
    private List<VipListBean.ListDTO> listData = new ArrayList<>();

    /**
     * Sent unchanged as businessType with every page request.
     */
    private String businessType = "44990035";
    private String userId = "";
    private String userCode = "";
    private String roleCode = "";
    private String dealBy = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_vip_upgrade_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user these stay empty, so the request still goes out with an empty
        // userId.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
            userId = "";
            dealBy = "";
            roleCode = "";
        } else {
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            userId = SPUitl.getLocalUser().getUser().getZid();
            dealBy = SPUitl.getLocalUser().getUser().getZid();
        }

        // The adapter starts with the empty listData; later pages are passed in through
        // setListData or addData.
        vipUpgradeRecordAdapter = new VipUpgradeRecordAdapter(mActivity, listData);
        recyclerview.addOnScrollListener(onRcvScrollListener);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(vipUpgradeRecordAdapter);


        // The first load uses whatever pageNo the base class holds, since onCreate does not set
        // it.
        getData();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the page query and encodes it with AppHelper. It then calls getList with the device
     * and app values from App.
     */
    private void getData() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("businessType", businessType);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");

        APIFactory factory = new APIFactory();
        APIService api = factory.create(APIService.class);
        api.getList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Loading is cleared before any branch, so success, error codes and login
                        // redirects all end the spinner.
                        dismiss();
                        setCancleState();
                        // This rolls back a failed load-more. For example, if loadMore moved
                        // pageNo from 2 to 3 and the code is not 1001, pageNo returns to 2 and the
                        // next loadMore asks for page 3 again. Page 1 is never decremented.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {
                            // Only the data field is encrypted; the code and msg fields are read
                            // as sent.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("getList", s);
                            VipListBean bean = new Gson().fromJson(s, VipListBean.class);
                            // A null list leaves both the rows and the load-more state as they
                            // were.
                            if (bean.list != null) {
                                listData = bean.list;

                                // Page 1 replaces all rows, so a refresh drops earlier pages;
                                // later pages are appended.
                                if (pageNo == 1) {

                                    vipUpgradeRecordAdapter.setListData(listData);

                                } else {

                                    vipUpgradeRecordAdapter.addData(listData);

                                }

                                // fewer items than a full page means there is nothing more to load
                                if (bean.list.size() < pageSize) {
                                    setLoadEnable(false);
                                } else setLoadEnable(true);

                            }

                        } else if (rbResponse.code == 2016) {
                            // Code 2016 opens the login screen instead of showing a message.
                            AppHelper.showLogin(mActivity);
                        } else {
                            // Any other code shows the server's message, and the rows are left as
                            // they were.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // If the call fails, the loading view is dismissed and loadError handles the
                    // error against the list.
                    dismiss();
                    loadError(recyclerview, throwable);
                });
    }

    @Override
    public void requestDataRefresh() {
        // Restarting at page 1 makes getData replace the whole list.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page number is advanced before fetching; getData steps it back if the response code
        // is not 1001.
        pageNo++;
        getData();
    }
}
