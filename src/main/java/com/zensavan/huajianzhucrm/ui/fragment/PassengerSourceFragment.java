/*
 * Shows a paged, searchable customer list with status tags, behaviour chips, an owner filter and
 * map navigation for each row. Each onResume loads the status tags from quickNavigation, reloads
 * page one of the list and asks isOperate whether to show the add and owner buttons. Every filter
 * change resets pageNo to 1 and calls getData: this covers search text, a status tag, a behaviour
 * chip and an owner picked in MarketListActivity. getData sends all the filter fields together, so
 * they act as shared query state. loadMore and requestDataRefresh from the base class drive
 * paging. Tapping a row parses its stored coordinates and offers three map apps.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerListBean;
import com.zensavan.huajianzhucrm.javabean.GoodMan;
import com.zensavan.huajianzhucrm.javabean.IsOperateBean;
import com.zensavan.huajianzhucrm.javabean.LinkUserListBean;
import com.zensavan.huajianzhucrm.javabean.QuickNavigationBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnTagClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.EnteringClientActivity;
import com.zensavan.huajianzhucrm.ui.activity.MarketListActivity;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;
import com.zensavan.huajianzhucrm.ui.adapter.HobbiesAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.LocationAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PassengerSourceAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PingyinAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.MapUtil;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.zensavan.huajianzhucrm.widget.FancyIndexer;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PassengerSourceFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.number_tv)
    TextView numberTv;

    @Bind(R.id.et_search)
    CancelEditTextView etSearch;

    @Bind(R.id.all_tv)
    TextView allTv;
    @Bind(R.id.add_client)
    ImageView add_client;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;

    /**
     * Status tags shown in ftlHistory. getButton rebuilds this list, and a tag click reads it by
     * position, so both depend on the same order.
     */
    private List<Model> mDataList = new ArrayList<Model>();

    /**
     * Rows currently in the list. Row clicks index into it, which works because it is the
     * adapter's own list.
     */
    private List<CustomerListBean.ResultDTO.ListDTO> listData = new ArrayList<>();
    /**
     * Last parsed customer-list response. It is overwritten on every successful getData.
     */
    private CustomerListBean bean;
    private PingyinAdapter<GoodMan> adapter;

    /**
     * Sent to the server as the page size. A page shorter than this turns load-more off.
     */
    private int pageSize=10;
    /**
     * Page number, starting at 1. loadMore raises it, every filter change resets it to 1, and
     * failed or empty later pages step it back.
     */
    private int pageNo=1;
    private PassengerSourceAdapter passengerSourceAdapter;

    /**
     * owner, searchKey and status start empty and are sent as they stand by every getData call.
     */
    private String owner = "";
    private String searchKey = "";
    private String status = "";
    private String zid = "";
    private String locationName = "";
    private String userCode = "";
    private String result = "";
    private String pmStr = "";
    private List<LinkUserListBean.UserListDTO> listDTO = new ArrayList<>();
    private ExpandableListView lv_content;
    private final ArrayList<GoodMan> persons = new ArrayList<>();
    private FancyIndexer mFancyIndexer;
    private LocationAdapter locationAdapter;
    /**
     * Behaviour keys mapped to "true", sent as one nested object in the list request. It is
     * cleared on each chip tap.
     */
    private HashMap<String, String> cusromerBehavior = new HashMap<>();
    private HobbiesAdapter hobbiesAdapter;
    /**
     * Chips shown in recyclerView2. The same list object is handed to hobbiesAdapter and is
     * refilled when a status tag is chosen.
     */
    private List<Model> modelList = new ArrayList<>();
    /**
     * Destination of the last tapped row, read by the three open*Map methods.
     */
    private Double longitude;
    private Double latitude;
    private String roleCode="";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_passenger_source;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // SPUitl.getLocalUser() is read again for each field. With no stored user, all three ids
        // stay empty and later requests send empty user values.
        if (SPUitl.getLocalUser() == null) {//判断本地user是否存储
            zid = "";
            userCode = "";
            roleCode = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode=SPUitl.getLocalUser().getUser().getRoleCode();
        }

        etSearch.setHint("请输入客户姓名或电话等");
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();

        //设置RecyclerView管理器
        hobbiesAdapter = new HobbiesAdapter(getContext(), modelList, true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView2.setAdapter(hobbiesAdapter);
        hobbiesAdapter.setOnDeviceItemClickListener(new HobbiesAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String name) {
                // Only the tapped chip's keys are sent. For example, result "visit,planView" gives
                // {visit=true, planView=true}; empty pieces, such as the one before the comma in
                // ",visit", are skipped. The "全部" chip has an empty key, so tapping it sends an
                // empty map.
                cusromerBehavior.clear();
                String[] sourcePicsAry = result.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String resultName = sourcePicsAry[j];
                    if (!TextUtils.isEmpty(resultName)) {
                        cusromerBehavior.put(resultName, "true");
                    }
                }
                // Starts again from page one so the new filter replaces the shown rows instead of
                // appending to them.
                pageNo = 1;
                getData();
            }
        });

        locationAdapter = new LocationAdapter(getContext(), mDataList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(locationAdapter);
        // Index 0 is the "全部" tag that getButton builds with an empty status, which matches the
        // initial empty status field.
        locationAdapter.setClickPos(0);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                parent.getAdapter().getView(position, null, null);
                status = mDataList.get(position).getIconRes();
                locationAdapter.setClickPos(position);
                // Two pairs of status codes get their own chip sets, each led by an entry with an
                // empty key. Any other status leaves modelList empty.
                modelList.clear();
                if ("449900020003".equals(status)||"449900020004".equals(status)) {//考察中  准客户
                    modelList.clear();
                    modelList.add(new Model("全部", "", ""));
                    modelList.add(new Model("拜访", "visit", "true"));
                    modelList.add(new Model("标的现状", "addSubject", "true"));
                    modelList.add(new Model("基础报价", "basicQuotation", "true"));
                    modelList.add(new Model("平面图", "planView", "true"));
                    modelList.add(new Model("来访", "comeVisit", "true"));
                    hobbiesAdapter.setData(modelList);
                } else if("449900020005".equals(status)||"449900020006".equals(status)){//设计签约  施工签约
                    modelList.clear();
                    modelList.add(new Model("全部", "", ""));
                    modelList.add(new Model("设计签约", "designSigning", "true"));
                    modelList.add(new Model("施工签约", "constructionSigning", "true"));
                    modelList.add(new Model("报价单", "priceList", "true"));
                    modelList.add(new Model("定金", "deposit", "true"));
                    modelList.add(new Model("方案", "plan", "true"));
                    modelList.add(new Model("施工", "construction", "true"));
                    hobbiesAdapter.setData(modelList);
                }
                // Reloads page one with the new status and the current behaviour map.
                pageNo = 1;
                getData();
            }
        });

        // The adapter starts with this list object. Later, listData is reassigned to each first
        // page, and the adapter appends later pages to it.
        passengerSourceAdapter = new PassengerSourceAdapter(getContext(),listData);

        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(passengerSourceAdapter);
        passengerSourceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // position indexes listData, which is the adapter's list, so it matches the tapped
                // row.
                locationName = listData.get(position).getDetailAddress();
                if (TextUtils.isEmpty(listData.get(position).getLatitudeAndLongitude())){
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                }else {
                    String sourcePics = listData.get(position).getLatitudeAndLongitude();
                    // Expects longitude first, then latitude. For example, "12.5,34.25" sets
                    // longitude 12.5 and latitude 34.25.
                    String[] sourcePicsAry = sourcePics.split("\\,");
                    longitude = Double.valueOf(sourcePicsAry[0]);
                    latitude = Double.valueOf(sourcePicsAry[1]);
                    // The three listeners are passed in the order Gaode, Baidu, Tencent. Each one
                    // launches its app with the coordinates just stored.
                    DialogUtils.showMapDialog(getActivity(), new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            openGaoDeMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            openBaiDuMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            openTencentMap();
                        }
                    });
                }
            }
        });

        //设置全部店面监听事件
        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MarketListActivity.class);
                // onActivityResult reacts when the returned result code is 1103.
                startActivityForResult(intent, 1103);
            }
        });
        //设置客户录入信息监听
        add_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EnteringClientActivity.class);
                // EnteringClientActivity receives type "1" as a string extra.
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        //设置搜索框EditText事件监听
        etSearch.addTextChangedListener(new Mywatcher());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1103 supplies owner and ownerName extras. The owner becomes the filter,
        // the name becomes the button label, and the list reloads from page one.
        if (1103 == resultCode) {
            owner = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            allTv.setText(ownerName);
            pageNo = 1;
            getData();
        }
    }

    @Override
    public void onResume() {
        // All three requests run on each resume, so returning from the entry or owner screens
        // refreshes tags, rows and button visibility.
        super.onResume();
        getButton();
        pageNo = 1;
        getData();
        getIsOperate();
    }

    /**
     * Sends userCode to isOperate. Code 1001 is decrypted and decides whether the add and owner
     * buttons are shown, code 2016 opens login, and any other code shows the message. Errors go to
     * loadError with the list view.
     */
    private void getIsOperate(){

        HashMap<String, String> param = new HashMap<>();

        param.put("userCode", userCode);

        APIService api = new APIFactory().create(APIService.class);
        api.isOperate(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            IsOperateBean bean = new Gson().fromJson(s, IsOperateBean.class);
                            Log.d("selecDutiesCalendar1--", rbResponse.toString());
                            // Both buttons share one visibility, so they are always shown or
                            // hidden together.
                            if(true == bean.getOperate()){
                                add_client.setVisibility(View.VISIBLE);
                                allTv.setVisibility(View.VISIBLE);
                            }else{
                                add_client.setVisibility(View.GONE);
                                allTv.setVisibility(View.GONE);
                            }
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });


    }

    /**
     * 获取快捷导航标签及各状态的数量
     */
    private void getButton() {
        // The three onResume requests run at once, and each callback calls dismiss(). The
        // indicator shown here is therefore dismissed by whichever answers first.
        showLoading();

        HashMap<String, String> param = new HashMap<>();

        // Sends zid as userId.
        param.put("userId", zid);

        APIService api = new APIFactory().create(APIService.class);
        api.quickNavigation(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            QuickNavigationBean bean = new Gson().fromJson(s, QuickNavigationBean.class);
                            Log.d("quickNavigation--", s);

                            // Rebuilds the tags in a fixed order, with "全部" and an empty status at
                            // index 0. Each count check picks the third argument: "1" when the
                            // count is positive, "0" otherwise. For example, newCustomersCount 3
                            // gives "1" and 0 gives "0".
                            mDataList.clear();
                            mDataList.add(new Model("全部", "", "0"));
                            if (bean.result.getNewCustomersCount().intValue() > 0) {//今日新客
                                mDataList.add(new Model("今日新客", "449900020001", "1"));
                            } else {
                                mDataList.add(new Model("今日新客", "449900020001", "0"));
                            }

                            mDataList.add(new Model("设计签约", "449900020005", "0"));
                            mDataList.add(new Model("施工签约", "449900020006", "0"));
                            mDataList.add(new Model("完结", "449900020007", "0"));

                            if (bean.result.getUntreatedCount().intValue() > 0) {//未处理
                                mDataList.add(new Model("未处理", "449900020002", "1"));
                            } else {
                                mDataList.add(new Model("未处理", "449900020002", "0"));
                            }

                            // These two tags always get an empty third argument, whatever the
                            // counts.
                            mDataList.add(new Model("考察中", "449900020003", ""));
                            mDataList.add(new Model("准客户", "449900020004", ""));
                            if (bean.result.getLossOrderCount().intValue() > 0) {//输单
                                mDataList.add(new Model("输单", "449900020008", "1"));
                            } else {
                                mDataList.add(new Model("输单", "449900020008", "0"));
                            }

                            if (bean.result.getInvalidCount().intValue() > 0) {//无效
                                mDataList.add(new Model("无效", "449900020009", "1"));
                            } else {
                                mDataList.add(new Model("无效", "449900020009", "0"));
                            }
                            // Hands the rebuilt list to the adapter so the FlowTagLayout shows the
                            // new tags.
                            locationAdapter.setData(mDataList);
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }

    //内部类  EditText监听
    class Mywatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field rather than s. Both hold the same text after the change.
            searchKey = etSearch.getText().toString();
            pageNo = 1;
            getData();
        }
    }

    /**
     * Sends every filter field plus paging. cusromerBehavior is a map value, so the params are
     * Object-typed and go through enCodeParamForRetrofitObject. pageSize and pageNo are sent as
     * strings.
     */
    private void getData() {

        HashMap<String, Object> param = new HashMap<>();

        param.put("userId", zid);
        param.put("searchKey", searchKey);
        param.put("owner", owner);
        param.put("cusromerBehavior", cusromerBehavior);
        param.put("status", status);
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        // Captured so the response is handled as the page it asked for, even if pageNo changes
        // before the answer arrives.
        final int requestPage = pageNo;

        APIService api = new APIFactory().create(APIService.class);
        api.customerList(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Both the pull-to-refresh and load-more indicators stop, whichever
                        // started this request.
                        setRefresh(false);
                        setLoadingMore(false);
                        // A failed later page steps pageNo back so the next loadMore asks for the
                        // same page again. For example, a failure at page 3 sets pageNo to 2, and
                        // the next loadMore requests 3.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, CustomerListBean.class);
                            Log.d("selecDutiesCalendar2--", rbResponse.toString());
                            // The count comes from the server's total, not from the number of rows
                            // loaded.
                            numberTv.setText("客源数：" + bean.result.getCount());
                            if (bean.result.list.size() > 0){
                                if (requestPage == 1) {
                                    // listData now points at the first page's list, which the
                                    // adapter takes as its own.
                                    listData = bean.result.getList();
                                    passengerSourceAdapter.setData(listData);
                                } else {
                                    // listData is the adapter's list, so it holds every shown row.
                                    passengerSourceAdapter.addData(bean.result.getList());
                                }
                                // With pageSize 10, a page of 7 rows turns load-more off and a
                                // full page of 10 keeps it on.
                                if (bean.result.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                }else {
                                    setLoadEnable(true);
                                }
                            }else {
                                // An empty first page clears the list. An empty later page keeps
                                // the shown rows and steps pageNo back to the last loaded page.
                                if (requestPage == 1) {
                                    passengerSourceAdapter.setData(bean.result.list);
                                } else {
                                    pageNo--;
                                }
                            }
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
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
        // Pull-to-refresh reloads page one, which replaces all shown rows.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Requests the next page. getData appends it, or steps pageNo back if it fails or comes
        // back empty.
        pageNo++;
        getData();
    }

    /**
     * 打开高德地图
     */
    private void openGaoDeMap() {
        // Each open*Map method first checks that its app is installed. It passes 0.0, 0.0 and null
        // for the start point, then the stored latitude, longitude and address as the destination.
        // The argument order is latitude then longitude, the reverse of the row string.
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(getContext(), 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    /**
     * 打开百度地图
     */
    private void openBaiDuMap() {
        // Same call shape as the Gaode method, sent to Baidu's navigation with the stored
        // destination.
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(getContext(), 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * 打开腾讯地图
     */
    private void openTencentMap() {
        // Same call shape again for Tencent. Without the app installed, only a toast is shown.
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(getContext(), 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }

}
