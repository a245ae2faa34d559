/*
 * Shows a paged list of visit records for one day tab, fetched from the visitRecordsList endpoint.
 * onCreate binds the three day tabs, the adapter and the scroll listener, then calls selectDay
 * with the tab from the intent. selectDay sets dayType, resets pageNo and calls getData. getData
 * reads the shared fields userId, dayType, pageNo and pageSize plus getVisitType, and its callback
 * replaces or appends rows depending on pageNo. Swipe refresh and paging reach getData through
 * requestDataRefresh and loadMore, and a subclass changes the list and title only by overriding
 * getVisitType.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.VisitRecordsListBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.ClientListAdapter;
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

/**
 * 拜访客户: the user's planned visits of a day, opened from the workbench with the day it shows
 * ("position" 1/2/3 = "dayType" today/tomorrow/acquired). A row opens the record, done or to
 * clock in.
 */
public class VisitingClientsActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    TextView titleTv;
    TextView[] dayTvs;
    EmptyRecyclerView recyclerview;

    /**
     * Indexed by tab position minus one: position 1 gives "today", 2 gives "tomorrow", 3 gives
     * "acquired"; the order must match dayTvs.
     */
    private static final String[] DAY_TYPES = {"today", "tomorrow", "acquired"};
    private ClientListAdapter clientListAdapter;
    private List<VisitRecordsListBean.VisitRecordsListDTO> listData = new ArrayList<>();
    private String userId = "";
    private String dayType = "today";
    /**
     * 1-based page to request; loadMore raises it, a failed later page lowers it back, and
     * selectDay and requestDataRefresh reset it to 1.
     */
    private int pageNo = 1;
    /**
     * Rows asked for per request; a page shorter than this turns loading more off.
     */
    private int pageSize = 10;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_visiting_clients;
    }

    /** visit = 拜访, comeVisit = 来访. */
    protected String getVisitType() {
        return "visit";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() != null) {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        backImg = findViewById(R.id.finish_back_img);
        titleTv = findViewById(R.id.title_tv);
        recyclerview = findViewById(R.id.recyclerview);
        // The tab order here is the order of DAY_TYPES, so dayTvs[i] stands for position i + 1.
        dayTvs = new TextView[]{findViewById(R.id.today_tv), findViewById(R.id.tomorrow_tv), findViewById(R.id.acquired_tv)};
        // The title follows getVisitType, so the subclass gets 来访客户 without its own onCreate.
        titleTv.setText("comeVisit".equals(getVisitType()) ? "来访客户" : "拜访客户");
        backImg.setOnClickListener(v -> finish());
        for (int i = 0; i < dayTvs.length; i++) {
            final int position = i + 1;
            dayTvs[i].setOnClickListener(v -> selectDay(position));
        }
        clientListAdapter = new ClientListAdapter(mActivity, listData);
        clientListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Opens the row's detail address as a search in a map app through a geo: URI;
                // Uri.encode keeps spaces and symbols in the address from breaking the query.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(listData.get(position).getDetailAddress()))));
            }
        });
        recyclerview.addOnScrollListener(onRcvScrollListener);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(clientListAdapter);
        dayType = getIntent().getStringExtra("dayType");
        // The first load happens here, after the adapter is attached; a missing extra falls back
        // to 1 (today), and a value outside 1 to 3 would index past DAY_TYPES.
        selectDay(getIntent().getIntExtra("position", 1));
    }

    /**
     * Highlights only the chosen tab and reloads from page 1 for its day; for example position 2
     * selects dayTvs[1] and requests dayType "tomorrow".
     */
    private void selectDay(int position) {
        for (int i = 0; i < dayTvs.length; i++) {
            dayTvs[i].setSelected(i == position - 1);
        }
        dayType = DAY_TYPES[position - 1];
        pageNo = 1;
        getData();
    }

    private void getData() {
        showLoading();
        // Every value is sent as a string; pageSize and pageNo become text by concatenation.
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("dayType", dayType);
        param.put("type", getVisitType());
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        // Params are encoded by AppHelper.enCodeParamForRetrofit; the request runs on the io
        // scheduler and the callback on the main thread, so views can be touched there.
        api.visitRecordsList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Undoes the increment from loadMore when a later page fails, so the next
                        // scroll asks for the same page again: pageNo 3 failing goes back to 2,
                        // and the retry requests 3.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {
                            // The payload is decrypted with AESUtils before Gson parses it.
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("visitRecordsList--", str);
                            VisitRecordsListBean bean = new Gson().fromJson(str, VisitRecordsListBean.class);
                            // Page 1 replaces the rows, as after a tab change or refresh; later
                            // pages are appended.
                            if (pageNo == 1) {
                                listData = bean.getVisitRecordsList();
                                clientListAdapter.setData(listData);
                            } else {
                                clientListAdapter.addData(bean.getVisitRecordsList());
                            }
                            // A full page of 10 rows means more may follow; 7 rows marks the last
                            // page and stops load more.
                            setLoadEnable(bean.getVisitRecordsList().size() >= pageSize);
                        } else if (rbResponse.code == 2016) {
                            // Code 2016 sends the user to the login screen.
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerview, throwable);
                });
    }

    @Override
    public void requestDataRefresh() {//刷新
        // Refresh keeps the current day tab and starts over at page 1.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {//加载
        // Raised before the request; an answer other than 1001 lowers it again in getData's
        // callback.
        pageNo++;
        getData();
    }
}
