/*
 * Shows a paged, filterable list fetched from a remote endpoint, and adds helper requests for a
 * price lookup, a batch purchase and an add action. Each request puts its parameters in a HashMap,
 * encodes them with AppHelper, and subscribes on the io scheduler while handling the result on the
 * main thread. Code 1001 means success: the data is AES-decrypted and parsed with Gson. Code 2016
 * opens the login screen, and any other code shows the server message. The radio group, the search
 * box, pull-to-refresh and load-more all share the isBuy, searchKey and pageNo fields and then
 * call salePartnersList.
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
import android.view.LayoutInflater;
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
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.GoUpgradeVipActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;
import com.zensavan.huajianzhucrm.ui.adapter.HomepageAdapter1;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomepageFragment1 extends SwipeRefreshBaseFragment {


    /**
     * These three fields are filled by the generated ViewBinder before createView runs, so they
     * are usable there.
     */
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;
    private HomepageAdapter1 homepageAdapter;
    private SalePartnersListBean bean;
    /**
     * Given to the adapter at construction, then reassigned to each fetched page before that page
     * is passed to setData or addData.
     */
    private List<SalePartnersListBean.ResultDTO.ListDTO> listData = new ArrayList<>();
    /**
     * List filter sent to the server: "" from rb_item1, "1" from rb_item2, "0" from rb_item3. The
     * price lookup response also overwrites it.
     */
    private String isBuy = "";
    private String userId = "";
    private String userCode = "";
    private String roleCode = "";
    private String dealBy = "";
    /**
     * One-based page index. Any filter change, search edit or refresh sets it back to 1, and
     * loadMore increases it by one.
     */
    private int pageNo = 1;
    /**
     * A returned page shorter than this turns load-more off.
     */
    private int pageSize = 10;
    private String searchKey = "";
    /**
     * Set only when the price lookup reports isBuy "0".
     */
    private String price = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // With no stored user, all ids stay empty, and the list is still requested with userId "".
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
            userId = "";
            roleCode = "";
            dealBy = "";
        } else {
            // userId and dealBy both take the user's zid.
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            userId = SPUitl.getLocalUser().getUser().getZid();
            dealBy = SPUitl.getLocalUser().getUser().getZid();
        }
        // Each branch resets pageNo to 1 before fetching, so the new result replaces the list
        // instead of being appended to it.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_item1:
                        isBuy = "";
                        pageNo = 1;
                        salePartnersList();
                        break;
                    case R.id.rb_item2:
                        pageNo = 1;
                        isBuy = "1";
                        salePartnersList();
                        break;
                    case R.id.rb_item3:
                        isBuy = "0";
                        pageNo = 1;
                        salePartnersList();
                        break;
                }
            }
        });
        // The adapter must exist before the first fetch, because the response handler calls
        // setData or addData on it.
        homepageAdapter = new HomepageAdapter1(getContext(), listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(homepageAdapter);

        // The first load uses the initial filter: isBuy "" and searchKey "", starting at page 1.
        salePartnersList();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, sends a new page-1 request with the
                // current text as searchKey.
                searchKey = etSearch.getText().toString();
                pageNo = 1;
                salePartnersList();
            }
        });
    }




    //购买时获取价格需求
    private void getUnilPrice(String customerId) {
        // The same customerId is sent under both the "id" and the "customerId" keys. Unlike the
        // other requests, this one does not call showLoading.
        HashMap<String, String> param = new HashMap<>();
        param.put("id", customerId);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        // The encoded parameters travel with the device id, version name, phone type, request type
        // and user code kept on App.
        Observable<RBResponse> result = api.getUnilPrice(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        result.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("getUnilPrice", s);
                    UnilPrice bean = new Gson().fromJson(s, UnilPrice.class);
                    // This writes the shared isBuy field, so the next list request filters by
                    // whatever value the lookup returned.
                    isBuy = bean.result.getIsBuy();
                    if ("0".equals(isBuy)) {
                        price = bean.result.getUnilPrice() + "";
                    } else {
                        // Any isBuy other than "0" shows the returned noBuyName followed by a
                        // message that the item cannot be bought.
                        Toast.makeText(getContext(), bean.result.getNoBuyName() + "不可购买", Toast.LENGTH_LONG).show();
                    }
                } else if (rbResponse.code == 2016) {
                    AppHelper.showLogin(getActivity());
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            // Network or parse errors clear the loading state and are passed to loadError together
            // with the list view.
            dismiss();
            loadError(recyclerView, throwable);
        });
    }

    //批量购买供货商
    private void saleExchangeOrderBuy(String result) {
        // The customerIds string is forwarded exactly as the caller supplied it.
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerIds", result);
        APIService api = new APIFactory().create(APIService.class);
        Observable<RBResponse> result2 = api.saleExchangeOrderBuy(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        result2.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("salePreOrderAdd", s);
                    PreorderBoxFragment.ResultBea1 bean = new Gson().fromJson(s, PreorderBoxFragment.ResultBea1.class);
                    // Inner code "0000" shows the message and reloads the current page. "0002"
                    // shows the message and opens the upgrade dialog. Any other code only shows
                    // the message.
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
     * Builds a fresh untitled hint dialog that cannot be closed by touching outside it. no_tv
     * closes it, and close_tv opens GoUpgradeVipActivity without closing it.
     */
    private void showDialog() {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view1 = layoutInflater.inflate(R.layout.dialog_hint, null);
        Dialog dialog = new Dialog(getContext());
        // A ColorDrawable with no color set replaces the window's default background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // The content view and the full-width, wrap-height layout are applied after show().
        dialog.getWindow().setContentView(view1);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView noTv = (TextView) view1.findViewById(R.id.no_tv);
        TextView closeTv = (TextView) view1.findViewById(R.id.close_tv);
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GoUpgradeVipActivity.class);
                startActivity(intent);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }


    //添加供货商
    private void salePreOrderAdd(String result) {
        // Adds one id for the current user. On success it reloads the list and asks MainActivity
        // to refresh its count.
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", result);
        APIService api = new APIFactory().create(APIService.class);
        Observable<RBResponse> result2 = api.salePreOrderAdd(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        result2.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("salePreOrderAdd", s);
                    ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                    // The parsed Boolean is unboxed for this comparison, and any other value
                    // counts as failure.
                    if (true == bean.getResult()) {
                        Toast.makeText(getActivity(), "添加成功", Toast.LENGTH_LONG).show();
                        salePartnersList();
                        // Reaches the activity through its static mainActivity field rather than
                        // through getActivity().
                        MainActivity.mainActivity.salePreOrderNum();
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
     * Builds its request from the shared fields userId, isBuy, searchKey, pageSize and pageNo, so
     * callers set those fields before calling it. The subscription is handed to the base class
     * through setListSubscription.
     */
    private void salePartnersList() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("isBuy", isBuy);
        param.put("searchKey", searchKey);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        Observable<RBResponse> result = api.salePartnersList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        setListSubscription(result.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("salePartnersList", s);
                    bean = new Gson().fromJson(s, SalePartnersListBean.class);
                    // When result is missing, the list contents and the load-more state stay as
                    // they were.
                    if (bean.result != null) {
                        listData = bean.result.getList();
                        // Page 1 replaces the adapter data and later pages are appended. For
                        // example, a refresh followed by one loadMore shows the rows of pages 1
                        // and 2.
                        if (pageNo == 1) {
                            homepageAdapter.setData(listData);
                        } else {
                            homepageAdapter.addData(listData);
                        }
                        // With pageSize 10, a page of 7 rows turns load-more off and a page of 10
                        // keeps it on. When the total is an exact multiple of 10, one more fetch
                        // returns 0 rows before load-more is turned off.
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
            dismiss();
            loadError(recyclerView, throwable);
        }));
    }
    @Override
    public void requestDataRefresh() {
        // Refreshing always restarts at page 1 with the current filter and search text.
        pageNo = 1;
        salePartnersList();
    }

    @Override
    public void loadMore() {
        // The page number is increased before the request, so the response is appended as the next
        // page.
        pageNo = pageNo + 1;
        salePartnersList();
    }

    /**
     * Gson target for the add response, whose "result" field holds the success flag.
     */
    public  class ResultBean implements Serializable {
        @SerializedName("result")
        public  Boolean result;
        public  Boolean getResult() {
            return result;
        }
    }
}
