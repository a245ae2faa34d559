/*
 * Paged list of designer orders for one status and one owner, opened from StylistOrderActivity
 * with the extras status, titleName and desginZid. onCreate only sets up the views; the first
 * request comes from onResume, which resets pageNo to 1. getData sends the filters plus pageNo and
 * pageSize. On success it replaces the adapter data for page 1 or appends for later pages, then
 * turns load-more on or off depending on whether a full page came back. requestDataRefresh
 * restarts at page 1, and loadMore advances pageNo before calling getData.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.StylistListBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.StylistOrderListAdapter;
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

public class StylistOrderListActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;

    StylistOrderListAdapter stylistOrderListAdapter;

    private List<StylistListBean.ListDTO> dataList = new ArrayList<>();

    private String desginZid = "";
    private String userId = "";
    private String status = "";
    private String titleName;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_stylist_order_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }

        // These come from the launching screen's intent and are null when an extra is missing,
        // replacing the empty-string defaults of the fields.
        status = getIntent().getStringExtra("status");
        titleName = getIntent().getStringExtra("titleName");
        desginZid = getIntent().getStringExtra("desginZid");

        titleTv.setText(titleName);


        // The back button has no bound field here, so it is looked up directly in the inflated
        // layout.
        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        recyclerView.addOnScrollListener(onRcvScrollListener);
        stylistOrderListAdapter = new StylistOrderListAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(stylistOrderListAdapter);
    }


    private void getData() {

        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("status", status);
        param.put("desginZid", desginZid);
        // pageNo and pageSize are inherited from the base activity and sent as strings.
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");

        APIService api = new APIFactory().create(APIService.class);
        api.orderDegsinList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Any non-success reply undoes the increment made by loadMore, so the next
                        // load-more asks for the same page again. For example, a failed page 3
                        // leaves pageNo at 2. Page 1 is never decremented.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("orderDegsinList--", s);
                            StylistListBean bean = new Gson().fromJson(s, StylistListBean.class);


                            // dataList now points to this page only, not to the accumulated rows
                            // the adapter shows after addData.
                            dataList = bean.list;
                            if (pageNo == 1) {
                                stylistOrderListAdapter.setData(dataList);
                            } else {
                                stylistOrderListAdapter.addData(dataList);
                            }
                            // A short page marks the end. With a pageSize of 10, receiving 7 items
                            // disables load-more while exactly 10 keeps it on, so when the total
                            // is an exact multiple, one more request returns fewer rows and
                            // disables it.
                            if (dataList.size() < pageSize) {
                                setLoadEnable(false);
                            } else
                                setLoadEnable(true);

                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);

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
        // Advanced before the request; getData rolls it back if the reply code is not 1001.
        pageNo += 1;
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetches page 1 again on every resume.
        pageNo = 1;
        getData();
    }

}
