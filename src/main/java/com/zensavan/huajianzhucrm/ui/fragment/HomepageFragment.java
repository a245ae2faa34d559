/*
 * Home page that lists the user's customers ten per page, filtered by a three-way radio choice and
 * a search box. Each row offers two actions: add the customer to the pre-order list, or buy an
 * exchange voucher for them. salePartnersList is the only path that fetches the list. The radio
 * group, search edits, requestDataRefresh and loadMore change isBuy, searchKey or pageNo and then
 * call it, and its callback replaces or appends adapter rows. Both row actions send their own
 * requests and refetch the list when they succeed. A voucher purchase answered with code 0002 also
 * opens a dialog that leads to GoUpgradeVipActivity. Every request encodes its parameter map, runs
 * on the IO scheduler and reports back on the main thread.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SalePartnersListBean;
import com.zensavan.huajianzhucrm.javabean.UnilPrice;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.GoUpgradeVipActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;
import com.zensavan.huajianzhucrm.ui.adapter.HomepageAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页
 */
public class HomepageFragment extends SwipeRefreshBaseFragment {


    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;//搜索
    @Bind(R.id.radio_group)
    RadioGroup radio_group;

    /**
     * The adapter receives this list once. Each list response then reassigns it to only the newest
     * page of rows.
     */
    private List<SalePartnersListBean.ResultDTO.ListDTO> listData = new ArrayList<>();
    /**
     * isBuy is shared state. salePartnersList sends it as the list filter, and getUnilPrice
     * overwrites it from its response, so a price lookup changes the filter used by the next list
     * request.
     */
    private String isBuy = "";
    private String userId = "";
    private String userCode = "";
    private String roleCode = "";
    private String dealBy = "";
    /**
     * pageNo starts at 1. Page 1 replaces the adapter's rows and later pages are appended;
     * pageSize also controls when load-more is switched off.
     */
    private int pageNo = 1;// 当前页数
    private int pageSize = 10;// 当前数量
    private String searchKey = "";
    private HomepageAdapter homepageAdapter;
    private SalePartnersListBean bean;
    /**
     * price holds getUnilPrice's unit price as a string. It is set only when the response's isBuy
     * is "0".
     */
    private String price = "";

    public HomepageFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    public void createView(ViewGroup mViewGroup, View mRootView, Bundle savedInstanceState) throws Exception {

        // With no stored login every id stays empty; otherwise userId and dealBy both take the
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

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each choice resets pageNo to 1 before fetching, so the newly filtered rows
                // replace the old ones instead of being appended after a later page. rb_item1
                // sends an empty isBuy, rb_item2 sends "1" and rb_item3 sends "0"; any other id
                // matches no case and fetches nothing.
                switch (i) {
                    case R.id.rb_item1:
                        isBuy = "";
                        pageNo = 1;
                        salePartnersList();
                        break;
                    case R.id.rb_item2:

                        pageNo=1;
                        isBuy = "1";
                        salePartnersList();
                        break;
                    case R.id.rb_item3:
                        isBuy = "0";
                        pageNo=1;
                        salePartnersList();
                        break;
                }
            }
        });
        // The adapter is created and attached before its click listeners are set and before the
        // first fetch, whose callback fills it.
        homepageAdapter = new HomepageAdapter(getContext(), listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(homepageAdapter);
        // The first row action passes the adapter's result string to salePreOrderAdd, which sends
        // it as customerId.
        homepageAdapter.setOnItemClickListener1(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                    salePreOrderAdd(result);
            }
        });
        // The second row action passes the result string to saleExchangeOrderBuy, which sends it
        // as customerIds.
        homepageAdapter.setOnItemClickListener2(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                saleExchangeOrderBuy(result);//购买兑付卷
            }
        });

        salePartnersList();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit restarts from page 1 with the current text and keeps the selected
                // isBuy filter, so each keystroke sends one request.
                searchKey = etSearch.getText().toString();
                pageNo = 1;
                salePartnersList();
            }
        });

    }

    /**
     * 获取客户个性化报价
     */
    private void getUnilPrice(String store) {
        // The same store value is sent as both id and customerId. Unlike salePartnersList, this
        // subscription is not passed to setListSubscription.
        HashMap<String, String> param = new HashMap<>();
        param.put("id", store);
        param.put("customerId", store);
        APIService api = new APIFactory().create(APIService.class);
        api.getUnilPrice(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("getUnilPrice", s);
                            UnilPrice bean = new Gson().fromJson(s, UnilPrice.class);

                            // When the response's isBuy is "0", the unit price is stored in price.
                            // Any other value leaves price as it was and shows a long toast built
                            // from getNoBuyName and a fixed suffix.
                            isBuy = bean.result.getIsBuy();
                            if ("0".equals(isBuy)) {
                                price = bean.result.getUnilPrice() + "";
                            } else {
                                Toast.makeText(getContext(), bean.result.getNoBuyName() + "不可购买", Toast.LENGTH_LONG).show();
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
     * 下单兑换券订单
     */
    private void saleExchangeOrderBuy(String store) {
        showLoading();
        HashMap<String, String> param = new HashMap<>();//购买兑付卷
        // The buy request sends only userId and the row's id under customerIds; the list filter
        // and search text are not included.
        param.put("userId", userId);
        param.put("customerIds", store);
        APIService api = new APIFactory().create(APIService.class);
        api.saleExchangeOrderBuy(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("salePreOrderAdd", s);
                            // The decoded data is parsed into PreorderBoxFragment.ResultBea1,
                            // whose nested result carries a string code and msg. Every branch
                            // below shows that msg as a long toast.
                            PreorderBoxFragment.ResultBea1 bean = new Gson().fromJson(s, PreorderBoxFragment.ResultBea1.class);
                            // 0000 refetches the list with the current isBuy, searchKey and
                            // pageNo. 0002 also opens the upgrade dialog. Any other code only
                            // shows the toast.
                            if ("0000".equals(bean.result.getCode())) {
                                Toast.makeText(getActivity(), bean.result.getMsg(), Toast.LENGTH_LONG).show();
                                salePartnersList();
                            } else if ("0002".equals(bean.result.getCode())) {
                                Toast.makeText(getActivity(), bean.result.getMsg(), Toast.LENGTH_LONG).show();
                                showDialog();
                            } else {
                                Toast.makeText(getActivity(), bean.result.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        } else if (rbResponse.code == 2007) {
                            // 2007 is ignored silently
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
    private void showDialog() {
        // The layout is inflated with no parent because it is installed as the dialog window's
        // content further down.
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_hint, null);
        final Dialog dialog = new Dialog(getContext());
        // A ColorDrawable created with no color is transparent, so only the inflated layout's own
        // background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // requestWindowFeature has to run before show and setContentView, because a window feature
        // cannot be requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The content view and the size are applied after show: full width, with the height
        // wrapping the layout.
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView no_tv = (TextView) layout.findViewById(R.id.no_tv);
        TextView close_tv = (TextView) layout.findViewById(R.id.close_tv);
        // no_tv closes the dialog and close_tv opens GoUpgradeVipActivity. Because of
        // setCanceledOnTouchOutside(false) below, a tap outside the dialog does not close it.
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(getActivity(), GoUpgradeVipActivity.class);
                startActivity(mIntent);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 加入预购清单
     */
    private void salePreOrderAdd(String store) {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        // The request sends userId and the row's customerId and nothing else.
        param.put("userId", userId);
        param.put("customerId", store);
        APIService api = new APIFactory().create(APIService.class);
        api.salePreOrderAdd(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("salePreOrderAdd", s);
                            // The result is parsed into the inner ResultBean, whose result field
                            // is a Boolean.
                            ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                            // true shows a success toast, refetches the list and calls the static
                            // MainActivity.salePreOrderNum(). false shows a failure toast and
                            // changes nothing else.
                            if (true == (bean.getResult())) {
                                Toast.makeText(getActivity(), "添加成功", Toast.LENGTH_LONG).show();
                                salePartnersList();
                                MainActivity.salePreOrderNum();
                            } else {
                                Toast.makeText(getActivity(), "添加失败", Toast.LENGTH_LONG).show();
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
     * 获取客户列表
     */
    private void salePartnersList() {
        // The request carries the current isBuy filter, searchKey and pageNo. Callers change these
        // fields before calling, so the order matters: reset pageNo first, then call.
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("isBuy", isBuy);
        param.put("searchKey", searchKey);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        // Only this list request is passed to setListSubscription. It runs on Schedulers.io and
        // its callback runs on the main thread, so the callback can update the adapter directly.
        setListSubscription(api.salePartnersList(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();

                        // 1001 is the success path: the data is decoded with AESUtils.desAESCode
                        // and parsed by Gson. 2016 opens the login screen, and any other code
                        // shows its msg.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("salePartnersList", s);
                            bean = new Gson().fromJson(s, SalePartnersListBean.class);
                            // A null result leaves the rows and the load-more state unchanged.
                            if (bean.result != null) {
                                listData = bean.result.getList();
                                if (pageNo == 1) {
                                    homepageAdapter.setData(listData);
                                } else {
                                    homepageAdapter.addData(listData);
                                }
                                // Example: with pageSize 10, a page of 10 rows keeps load-more on,
                                // and a page of 3 rows is treated as the last page and switches it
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
        // Resetting to page 1 makes the callback call setData, so the rows are replaced and the
        // current filter and search stay in effect.
        pageNo = 1;
        salePartnersList();
    }

    @Override
    public void loadMore() {
        // Example: after page 1 has loaded, this requests page 2, and the callback appends its
        // rows with addData.
        pageNo = pageNo + 1;
        salePartnersList();
    }

    /**
     * Gson target for the salePreOrderAdd response, mapping the JSON key result to a Boolean.
     */
    public class ResultBean implements Serializable {
        @SerializedName("result")
        public Boolean result;

        public Boolean getResult() {
            return result;
        }
    }
}
