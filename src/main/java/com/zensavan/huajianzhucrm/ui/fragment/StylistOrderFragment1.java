/*
 * Shows designer-stage projects for the logged-in user, filtered by a status tag, by search text
 * and, for admin and commissioner roles, by a chosen owner. createView wires up the views and
 * calls getTitleData, which fetches the status groups and shows them as tags headed by an all
 * entry. getData fetches one page of projects from orderDegsinList2 using the current filters. Tag
 * taps, search edits, an owner choice, resume and refresh all reset to page 1 before they call
 * getData, while loadMore moves to the next page.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.zensavan.huajianzhucrm.ui.activity.MarketListActivity1;
import com.zensavan.huajianzhucrm.ui.adapter.LocationAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.OrderStyListAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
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
 * 设计师阶段
 */
public class StylistOrderFragment1 extends SwipeRefreshBaseFragment {
    @Bind(R.id.all_tv)
    TextView all_tv;
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;

    private OrderStyListAdapter orderStyListAdapter;

    private String userId = "";
    private int pageNo = 1, pageSize = 10;
    /**
     * Filters sent with each getData call: searchKey follows the search box, status holds the
     * tapped tag's code, and desginZid holds the picked owner. All three start empty.
     */
    private String searchKey = "";
    /**
     * The status groups behind the tags. getTitleData's reply replaces this list, and tag taps
     * read from it by index.
     */
    private List<StylistOrderEntity.ListDTO> listDTOS = new ArrayList<>();
    private String desginZid = "";
    private String roleCode = "";
    private String status = "";
    /**
     * Holds the latest page of projects; each page reaches the adapter through setData or addData.
     */
    private List<StylistListBean1.ListDTO> dataList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_stylist_order1;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }


        locationAdapter1 = new LocationAdapter1(getContext(), listDTOS);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(locationAdapter1);
        // Marks the first tag as selected; once getTitleData has run, that is the all entry.
        locationAdapter1.setClickPos(0);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // status becomes the tapped group's code. For the leading all entry it is whatever
                // that entry's code holds, because getTitleData never sets one.
                status = listDTOS.get(position).getCode();
                locationAdapter1.setClickPos(position);
                pageNo = 1;
                getData();
            }
        });


        // Runs before the list adapter exists; its reply is delivered later on the main thread,
        // after createView has finished.
        getTitleData();

        recyclerView.addOnScrollListener(onRcvScrollListener);
        orderStyListAdapter = new OrderStyListAdapter(getContext(), dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(orderStyListAdapter);

        // Each edit of the search box starts a new page-1 request through textWatcher.
        etSearch.addTextChangedListener(textWatcher);


        if ("admin".equals(roleCode)) {
            all_tv.setVisibility(View.VISIBLE);
        } else if ("commissioner".equals(roleCode)) {
            all_tv.setVisibility(View.VISIBLE);
        } else {
            all_tv.setVisibility(View.GONE);
        }
        all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MarketListActivity1.class);
                startActivityForResult(intent, 1103);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when the owner picker returns 1103. data is read without a null check, so the
        // picker must supply owner and ownerName. The chosen owner id then filters getData,
        // starting from page 1.
        if (1103 == resultCode) {
            desginZid = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            all_tv.setText(ownerName);
            pageNo = 1;
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 on resume drops any later pages already loaded, because the page-1
        // reply replaces the adapter's contents.
        pageNo = 1;
        getData();
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advances a page; the reply appends because the page it asked for is not 1. A reply
        // other than 1001 steps pageNo back.
        pageNo = pageNo + 1;
        getData();
    }

    /**
     * Created in createView over the empty listDTOS; getTitleData hands it the fetched groups.
     */
    private LocationAdapter1 locationAdapter1;

    /**
     * Fetches the status groups from orderDegsinCount using the current page values, which are 1
     * and 10 when createView calls it.
     */
    private void getTitleData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        APIService api = new APIFactory().create(APIService.class);
        api.orderDegsinCount(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("orderDegsinCount--", s);
                            Gson gson = new Gson();
                            StylistOrderEntity bean = gson.fromJson(s, StylistOrderEntity.class);
                            // The reply's list replaces listDTOS, and then an entry named 全部 with
                            // no code is put at index 0. Tag position p therefore maps to group
                            // p-1 of the reply.
                            listDTOS = bean.list;
                            StylistOrderEntity.ListDTO listDTO = new StylistOrderEntity.ListDTO();
                            listDTO.setName("全部");
                            listDTOS.add(0, listDTO);
                            locationAdapter1.setData(listDTOS);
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

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("status", status);
        param.put("searchKey", searchKey);
        param.put("desginZid", desginZid);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        // requestPage keeps the page this request asked for, so the reply chooses to replace or
        // append by that page even if pageNo changes in the meantime. For example, if a refresh
        // resets pageNo to 1 while page 3 is loading, the page-3 reply still appends.
        final int requestPage = pageNo;
        APIService api = new APIFactory().create(APIService.class);
        api.orderDegsinList2(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // The rollback checks the current pageNo, not requestPage. For example, a
                        // failed load of page 3 leaves pageNo at 2, so the next loadMore asks for
                        // page 3 again.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("orderDegsinList--", s);
                            Gson gson = new Gson();
                            StylistListBean1 bean = gson.fromJson(s, StylistListBean1.class);
                            // The label shows bean.getCount(), which is separate from the size of
                            // the page just loaded.
                            numberTv.setText("项目数：" + bean.getCount());
                            dataList = bean.list;
                            Log.d("dataList--", "" + dataList.size());
                            if (requestPage == 1) {
                                orderStyListAdapter.setData(bean.list);
                            } else {
                                orderStyListAdapter.addData(bean.list);
                            }
                            // Fewer than pageSize items means there is no further page. With
                            // pageSize 10, a page of 4 turns load-more off and a page of 10 leaves
                            // it on.
                            if (bean.list.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else if (rbResponse.code == 2016) {
                            // 2016 opens the login screen; any other code shows the server's
                            // message.
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Failures stop the progress indicator and pass the error to loadError.
                    dismiss();
                    loadError(recyclerView, throwable);
                });

    }


    /**
     * Only afterTextChanged does anything: it reads the whole text of the box, stores it as
     * searchKey and reloads from page 1, so typing five characters sends five requests.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1,
                                      int arg2, int arg3) {

        }

        @Override
        public void afterTextChanged(Editable arg0) {
            String content = etSearch.getText().toString();
            searchKey = content;
            pageNo = 1;
            Log.d("input--", content);
            getData();
        }
    };
}
