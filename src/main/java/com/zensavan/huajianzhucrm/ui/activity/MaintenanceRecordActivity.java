/*
 * Shows one customer's activity records as a paged list under a horizontal row of six type tabs.
 * onCreate reads the customer id, the selected tab name and the activity type from the intent,
 * sets up both lists and loads the first page. Tab clicks, refreshes and load-more first change
 * activityType or pageNo and then call getData, so every request reads those two fields. getData
 * decrypts and parses each reply, then either replaces or extends the adapter's rows.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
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
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.MaintenanceRecordAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAdapter1;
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
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MaintenanceRecordActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    private TitleAdapter1 orderTitleAdapter;
    private String zid = "";
    private MaintenanceRecordBean bean;
    private List<OrderTitleBean> listBean = new ArrayList<>();
    @Bind(R.id.recyclerview2)
    EmptyRecyclerView recyclerView2;
    private String customerId ="";
    private String resultName = "";
    /**
     * This default applies only until onCreate replaces it with the intent's "activityType" extra.
     */
    private String activityType = "449900010001";
    private int pageSize = 10;
    /**
     * The page index is 1-based and starts at page 1. loadMore raises it before fetching, and a
     * failed reply lowers it again.
     */
    private int pageNo = 1;
    private MaintenanceRecordAdapter adapter;
    private List<MaintenanceRecordBean.ListDTO> beanList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_maintenance_record;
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

        // Each tab pairs a label with the activityType code that a click on it sends to the
        // server. The list order is the position index that the click listener reads.
        listBean.add(new OrderTitleBean("电话记录", "449900010001", ""));
        listBean.add(new OrderTitleBean("跟进记录", "449900010003", ""));
        listBean.add(new OrderTitleBean("拜访记录", "449900010006", ""));
        listBean.add(new OrderTitleBean("来访记录", "449900010008", ""));
        listBean.add(new OrderTitleBean("用车记录", "449900010010", ""));
        listBean.add(new OrderTitleBean("其他记录", "449900010020", ""));

        orderTitleAdapter = new TitleAdapter1(MaintenanceRecordActivity.this, listBean);//创建adapter
        recyclerview1.setLayoutManager(new LinearLayoutManager(MaintenanceRecordActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(orderTitleAdapter);

        // The tab whose label matches the intent's resultName is shown as selected.
        orderTitleAdapter.setPosition(resultName);
        orderTitleAdapter.setData(listBean, resultName);
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // A tab switch restarts at page 1, so the reply replaces the rows from the
                // previous type instead of being appended to them.
                activityType = listBean.get(position).getCode();
                pageNo = 1;
                getData();
            }
        });

        adapter = new MaintenanceRecordAdapter(this,beanList);
        // onRcvScrollListener is not declared in this class. It comes from
        // SwipeRefreshBaseActivity and drives its load-more handling.
        recyclerView2.addOnScrollListener(onRcvScrollListener);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(adapter);

        getData();
    }

    /**
     * Fetches the page named by pageNo for the current customerId and activityType. The request
     * runs on the io scheduler and the reply is handled on the main thread. Page 1 overwrites the
     * list, and later pages append to it.
     */
    private void getData() {
        showProgress();
        Map<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        param.put("activityType", activityType);
        param.put("pageSize",pageSize+"");
        param.put("pageNo",pageNo+"");

        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper. The device id, version name, phone type,
        // request type and user code are sent alongside it.
        rx.Observable<RBResponse> observable = api.selectActivityList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                // Undoes the increment from loadMore when the server does not answer with 1001.
                // For example, a failed page 3 leaves pageNo at 2, so the next load-more asks for
                // page 3 again. Page 1 is never lowered.
                if (rbResponse.code != 1001 && pageNo > 1) {
                    pageNo--;
                }
                if (rbResponse.code == 1001) {
                    // Only a 1001 reply carries data: the AES-encrypted payload is decrypted and
                    // the JSON is parsed into MaintenanceRecordBean.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    bean = new Gson().fromJson(s, MaintenanceRecordBean.class);
                    Log.d("selecDutiesCalendar--", s);
                    beanList = bean.getList();
                    if(pageNo ==1){
                        adapter.setData(bean.getList());
                    }else {
                        adapter.addData(bean.getList());
                    }
                    // A page shorter than pageSize means the list has ended. With pageSize 10, a
                    // page of 7 rows calls setLoadEnable(false), and a full page of 10 calls
                    // setLoadEnable(true).
                    if(bean.getList().size()<pageSize){
                        setLoadEnable(false);
                    }else{
                        setLoadEnable(true);
                    }

                } else {
                    ToastUtil.show( rbResponse.msg);
                }
            }
        }, throwable -> {
            // On a thrown error the progress dialog is hidden and loadError handles it against
            // recyclerView2.
            dismiss();
            loadError(recyclerView2, throwable);
        });
    }

    @Override
    public void requestDataRefresh() {
        // A refresh always restarts from page 1, so the reply replaces every loaded row.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advances to the next page before fetching. The response handler lowers pageNo again if
        // the reply code is not 1001.
        pageNo ++;
        getData();
    }
}
