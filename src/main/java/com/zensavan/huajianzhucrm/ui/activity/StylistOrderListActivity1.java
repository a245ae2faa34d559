/*
 * Shows a paged, filterable list of design projects with a row of status tags above it. Tag
 * clicks, search edits, the owner picked in MarketListActivity1, pull-to-refresh and load-more all
 * change the shared filter fields (status, searchKey, desginZid, pageNo) and then call getData,
 * which posts them with userId and pageSize. getTitleData runs once from onCreate to fill the
 * tags, while the list's first load comes from onResume. Only the newest getData response is
 * applied, tracked by requestSeq, and page 1 replaces the adapter's rows while later pages append.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.StylistListBean1;
import com.zensavan.huajianzhucrm.javabean.StylistOrderEntity;
import com.zensavan.huajianzhucrm.listener.OnTagClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.LocationAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.OrderStyListAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 项目管理(设计)
 */
public class StylistOrderListActivity1 extends SwipeRefreshBaseActivity {

    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.finish_back_img)
    ImageView finish_back_img;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.all_tv)
    TextView all_tv;
    @Bind(R.id.number_tv)
    TextView numberTv;

    /**
     * 1-based page index; every filter change resets it to 1, and loadMore raises it before
     * requesting.
     */
    private int pageNo = 1;
    /**
     * Rows per page; getData also compares each page's size with it to decide whether more pages
     * may exist.
     */
    private int pageSize = 10;
    private String searchKey = "";
    /**
     * Counter of getData calls. Each request keeps its own number, and its callbacks do nothing
     * unless that number still equals this field, so only the latest request updates the screen.
     */
    private int requestSeq = 0;
    private LocationAdapter1 locationAdapter1;

    private OrderStyListAdapter orderStyListAdapter;
    /**
     * Status tags shown by locationAdapter1. getTitleData replaces the list with the server list
     * plus a leading 全部 entry, and the tag click handler reads codes from whichever list is
     * current.
     */
    private List<StylistOrderEntity.ListDTO> listDTOS = new ArrayList<>();
    private List<StylistListBean1.ListDTO> dataList = new ArrayList<>();

    /**
     * Owner filter sent as desginZid; it stays empty until an owner is chosen in
     * MarketListActivity1.
     */
    private String desginZid = "";
    private String userId="";
    private String status = ""; //状态
    @Override
    public int providerLayoutId() {
        return R.layout.activity_stylist_order_list1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user, requests go out with an empty userId instead of failing here.
        if (SPUitl.getLocalUser()==null) {
            userId = "";
        }else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        //返回
        finish_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //加载更多
        recyclerView.addOnScrollListener(onRcvScrollListener);

        orderStyListAdapter = new OrderStyListAdapter(StylistOrderListActivity1.this,dataList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderStyListAdapter);

        locationAdapter1 = new LocationAdapter1(this, listDTOS);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(locationAdapter1);
        // Marks the first tag as selected; this becomes the 全部 entry once the tag list loads.
        locationAdapter1.setClickPos(0);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Status becomes the tapped tag's code. The 全部 entry at position 0 is created
                // without a code, so choosing it sends whatever getCode returns for that entry.
                status = listDTOS.get(position).getCode();
                locationAdapter1.setClickPos(position);
                pageNo = 1;
                getData();

            }
        });
        getTitleData();
        //加载更多
        recyclerView.addOnScrollListener(onRcvScrollListener);

        orderStyListAdapter = new OrderStyListAdapter(StylistOrderListActivity1.this,dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderStyListAdapter);

        etSearch.addTextChangedListener(textWatcher);
        all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StylistOrderListActivity1.this,MarketListActivity1.class);
                startActivityForResult(intent,1103);
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts when the returned result code is 1103. It reads the owner extra into desginZid and
        // ownerName into the header text, then reloads from page 1.
        if(1103 == resultCode){
            String owner =data.getStringExtra("owner");
            desginZid = owner;
            String ownerName = data.getStringExtra("ownerName");
            all_tv.setText(ownerName);
            pageNo = 1;
            getData();
        }
    }

    /**
     * Fetches the status tags once. It reads pageNo and pageSize, which are 1 and 10 when called
     * from onCreate.
     */
    private void getTitleData(){
        HashMap<String,String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("pageNo",pageNo+"");
        param.put("pageSize", pageSize+"");
        APIService api = new APIFactory().create(APIService.class);
        api.orderDegsinCount(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                        App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // 1001 marks success. The data is passed through AESUtils.desAESCode, and
                        // the resulting JSON is parsed with Gson.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("orderDegsinCount--",s);
                            StylistOrderEntity bean = new Gson().fromJson(s, StylistOrderEntity.class);
                            listDTOS = bean.list;
                            StylistOrderEntity.ListDTO listDTO = new StylistOrderEntity.ListDTO();
                            listDTO.setName("全部");
                            // locationAdapter1 and the click handler both use this list, so after
                            // inserting 全部 at index 0, a tag's position is its index here.
                            listDTOS.add(0,listDTO);
                            locationAdapter1.setData(listDTOS);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                    }
                });
    }

    /**
     * Sends all current filters and the page, so callers set those fields first and then call this
     * method.
     */
    private void getData(){
        HashMap<String,String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("status", status);
        param.put("searchKey", searchKey);
        param.put("desginZid",desginZid);
        param.put("pageNo",pageNo+"");
        param.put("pageSize", pageSize+"");
        APIService api = new APIFactory().create(APIService.class);
        Log.d("orderDegsinList2--",""+param.toString());
        // Example: typing two characters quickly starts requests 1 and 2. If request 1 answers
        // after request 2, its seq no longer equals requestSeq and the reply is dropped.
        final int seq = ++requestSeq;
        api.orderDegsinList2(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("orderDegsinList--",s);
                            StylistListBean1 bean = new Gson().fromJson(s, StylistListBean1.class);
                            // Total project count from the response, shown independently of the
                            // page size.
                            numberTv.setText("项目数："+bean.getCount());
                            dataList = bean.list;
                            Log.d("dataList--",""+dataList.size());

                            // Page 1 replaces the adapter contents; any later page is appended to
                            // the rows already shown.
                            if (pageNo == 1) {
                                orderStyListAdapter.setData(bean.list);
                            } else {
                                orderStyListAdapter.addData(bean.list);
                            }
                            // A short page ends paging. With pageSize 10, a reply of 7 rows
                            // disables load-more, while a reply of 10 rows keeps it on because
                            // another page may follow.
                            if (bean.list.size()<pageSize){
                                setLoadEnable(false);
                            }else {
                                setLoadEnable(true);
                            }


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Stale failures are ignored too, so an old request's failure cannot call
                        // dismiss and setCancleState while a newer one is pending.
                        if (seq != requestSeq) {
                            return;
                        }
                        dismiss();
                        setCancleState();
                    }
                });
    }
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Every edit, including clearing the box, resets to page 1 and starts a new request;
            // requestSeq keeps only the reply for the last keystroke.
            String content = etSearch.getText().toString();
            searchKey = content;
            pageNo = 1;
            Log.d("input--",content);
            getData();
        }
    };

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advances the page before getData, so the request asks for the next page and its reply is
        // appended.
        pageNo ++;
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list's first load happens here, not in onCreate. It restarts from page 1 with the
        // current filters.
        pageNo = 1;
        getData();
    }
}
