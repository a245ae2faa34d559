/*
 * Shows a paged, searchable list of the exchange-voucher orders the user has bought, plus a count
 * of purchased customers. createView reads the stored login, connects the adapter to the recycler
 * view and fetches page 1. Search edits, requestDataRefresh and hide/show changes reset pageNo to
 * 1 and refetch, while loadMore moves it forward. Every fetch goes through saleExchangeOrder,
 * whose main-thread callback replaces or appends adapter rows depending on pageNo and turns
 * load-more on or off based on the page size.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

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
import com.zensavan.huajianzhucrm.javabean.SaleExchangeOrderListBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.AlreadyPayAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 已支付的
 */
public class AlreadyPayFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.et_search)
    CancelEditTextView etSerach;//搜索
    @Bind(R.id.number_tv)
    TextView number_tv;//已购买客户数量
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;

    private String isBuy = "";
    /**
     * userId, userCode, roleCode and dealBy are filled in createView from the stored login, or
     * stay empty strings when there is none, so the request map never gets null values from them.
     */
    private String userId = "";
    private String userCode = "";
    private String roleCode = "";
    private String dealBy = "";
    private String searchKey = "";
    /**
     * pageNo starts at 1 and is sent as a string. Page 1 replaces the adapter's rows and any later
     * page is appended; pageSize also decides when load-more is switched off.
     */
    private int pageNo = 1;// 当前页数
    private int pageSize = 10;// 当前数量
    private AlreadyPayAdapter alreadyPayAdapter;
    private SaleExchangeOrderListBean bean;
    /**
     * The adapter receives this list at construction. Each response then reassigns it to only the
     * latest page's rows before they are passed to setData or addData.
     */
    private List<SaleExchangeOrderListBean.ResultDTO.ListDTO> listData = new ArrayList<>();


    public AlreadyPayFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_already_pay;
    }

    @Override
    public void createView(ViewGroup mViewGroup, View mRootView, Bundle savedInstanceState) throws Exception {
        // With no stored user every id is left empty; otherwise userId and dealBy both take the
        // user's zid.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
            userId = "";
            roleCode = "";
            dealBy = "";
        } else {
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            userId = SPUitl.getLocalUser().getUser().getZid();
            dealBy = SPUitl.getLocalUser().getUser().getZid();
        }

        // The adapter has to exist before saleExchangeOrder runs, because the response callback
        // calls setData or addData on it.
        alreadyPayAdapter = new AlreadyPayAdapter(getContext(), listData);//已支付
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(alreadyPayAdapter);

        saleExchangeOrder();

        etSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, restarts from page 1 with the new text,
                // so typing three characters sends three requests.
                searchKey = etSerach.getText().toString();
                pageNo = 1;
                saleExchangeOrder();
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("登陆状态刷新了", "PreorderBoxFragment");
        // This reloads page 1 on both hide and show, using whatever searchKey is current.
        pageNo = 1;
        saleExchangeOrder();
    }

    /**
     * 获取已购买兑换券订单
     */
    private void saleExchangeOrder() {
        // The parameter map is encoded with AppHelper.enCodeParamForRetrofit and sent with the App
        // device, version, phone, request-type and user-code values. The subscription is passed to
        // setListSubscription.
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("searchKey", searchKey);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on Schedulers.io and the callback runs on the Android main thread, so
        // the callback can update number_tv and the adapter directly.
        setListSubscription(api.saleExchangeOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // 1001 is the success path: the data field is decoded with
                        // AESUtils.desAESCode and parsed by Gson. 2016 opens the login screen
                        // through AppHelper, and any other code shows its msg as a toast.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("saleExchangeOrderList", s);
                            bean = new Gson().fromJson(s, SaleExchangeOrderListBean.class);
                            // A null result leaves the list, the count label and the load-more
                            // state unchanged.
                            if (null != bean.result) {
                                number_tv.setText("已购买客户" + bean.result.getCount());
                                listData = bean.result.getList();
                                if (pageNo == 1) {
                                    alreadyPayAdapter.setData(listData);
                                } else {
                                    alreadyPayAdapter.addData(listData);
                                }
                                // Example: with pageSize 10, a page of 10 rows keeps load-more on,
                                // and a page of 7 rows is treated as the last page and switches it
                                // off.
                                if (bean.result.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }

                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // On a thrown error, setCancleState is skipped and the throwable goes to
                    // loadError together with the recycler view.
                    dismiss();
                    loadError(recyclerView, throwable);
                }));

    }

    @Override
    public void requestDataRefresh() {
        // Going back to page 1 makes the callback use setData, so the rows are replaced instead of
        // appended.
        pageNo = 1;
        saleExchangeOrder();
    }

    @Override
    public void loadMore() {
        // Example: after page 2 has loaded, this requests page 3, and the callback appends its
        // rows with addData.
        pageNo = pageNo + 1;
        saleExchangeOrder();
    }
}
