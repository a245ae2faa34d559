/*
 * Shows a customer's activity records as one paged list, without type tabs. This screen runs its
 * own pull-to-refresh and end-of-list detection instead of using the base class listener. Refresh
 * resets pageNo to 1, and reaching the last row raises it. Both paths then call getData, which
 * sets the loading flag. The reply or error clears that flag and updates hasMore, so a new page is
 * requested only when the previous request has finished and the last page was full.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.MaintenanceRecordBean;
import com.zensavan.huajianzhucrm.javabean.OrderTitleBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter5;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MaintenanceRecordActivity2 extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    private String zid = "";
    private MaintenanceRecordBean bean;
    private List<OrderTitleBean> listBean = new ArrayList<>();
    @Bind(R.id.recyclerview2)
    RecyclerView recyclerView2;
    private String customerId ="";
    private String resultName = "";
    private String activityType = "449900010001";
    private int pageSize = 10;
    private int pageNo = 1;
    private CheckAcceptAdapter5 adapter;
    private List<MaintenanceRecordBean.ListDTO> beanList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the index of the last row shown after the latest scroll. It is compared with the
     * adapter's item count to detect the end of the list.
     */
    private int lastVisibleItem;
    /**
     * Set from the size of the last successful page. When false, scrolling to the end no longer
     * requests another page.
     */
    private boolean hasMore = true;
    /**
     * Stays true from the moment a load is scheduled until its reply or error arrives, so repeated
     * idle events cannot queue a second request.
     */
    private boolean loading = false;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_maintenance_record2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }

        activityType = getIntent().getStringExtra("activityType");
        resultName = getIntent().getStringExtra("resultName");
        customerId = getIntent().getStringExtra("customerId");

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull waits 3000 ms before the spinner is hidden and page 1 is fetched, so
                // the list is replaced only after that delay.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                        pageNo =1;
                        showProgress();
                        getData();
                    }
                }, 3000);
            }
        });

        adapter = new CheckAcceptAdapter5(MaintenanceRecordActivity2.this,beanList);
        linearLayoutManager = new LinearLayoutManager(MaintenanceRecordActivity2.this);
        recyclerView2.setLayoutManager(linearLayoutManager);
        recyclerView2.setAdapter(adapter);

        recyclerView2.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling has stopped on the last row. For example, with 10 rows
                // loaded, lastVisibleItem 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore && !loading) {
                    // The flag is set before the 1000 ms delay rather than when getData runs, so
                    // idle events during the wait are ignored.
                    loading = true;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // pageNo is advanced only inside the delayed task. The error handler
                            // subtracts it back if the request fails.
                            pageNo = pageNo + 1;
                            showProgress();
                            getData();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        showProgress();
        getData();
    }

    private void getData() {
        // Also marks the onCreate and refresh loads as in progress, since those calls do not pass
        // through the scroll guard.
        loading = true;

        Map<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        // The request carries no activityType, only the customer and paging values.
        param.put("pageSize",pageSize+"");
        param.put("pageNo",pageNo+"");

        APIService api = new APIFactory().create(APIService.class);
        rx.Observable<RBResponse> observable = api.selectActivityList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                // The flag is cleared before the code check, so a reply without code 1001 still
                // lets the next scroll trigger a load.
                loading = false;
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    bean = new Gson().fromJson(s, MaintenanceRecordBean.class);
                    Log.d("selecDutiesCalendar--", s);
                    beanList = bean.getList();
                    // Page 1 replaces the adapter's rows, and any later page is appended to them.
                    if(pageNo ==1){
                        adapter.setData(bean.getList());
                    }else {
                        adapter.addData(bean.getList());
                    }
                    // A page of 4 out of 10 sets hasMore to false and calls setLoadEnable(false).
                    // A full page of 10 turns both back on.
                    if(bean.getList().size()<pageSize){
                        hasMore = false;
                        setLoadEnable(false);
                    }else{
                        hasMore = true;
                        setLoadEnable(true);
                    }

                } else {
                    ToastUtil.show( rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setCancleState();
                loading = false;
                // Rolls back the page raised by the scroll trigger. A failed page 3 leaves pageNo
                // at 2, so the next scroll requests page 3 again.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
            }
        });
    }
}
