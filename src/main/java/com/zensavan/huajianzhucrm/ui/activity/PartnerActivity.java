/*
 * Shows a paged, searchable list of sale partners that can be filtered by a buy state. onCreate
 * reads the local user, wires the radio group, search box, scroll listener and back button, and
 * loads page 1. Every trigger (filter change, text change, and the base class's refresh and
 * load-more callbacks) sets the shared fields isBuy, searchKey and pageNo and then calls
 * salePartnersList. That method builds the request from those fields and cancels any request still
 * pending. On the main thread it decodes and parses the reply, then replaces or appends the
 * adapter data according to the page it asked for. onDestroy cancels the last request.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SalePartnersListBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.HomepageAdapter1;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PartnerActivity extends SwipeRefreshBaseActivity {

    /**
     * PartnerActivity$$ViewBinder fills these fields by looking up each id and casting it to the
     * field's type.
     */
    @Bind(R.id.finish_back_img)
    ImageView finish_back_img;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;

    /**
     * Holds the last parsed reply and is replaced on each 1001 response.
     */
    private SalePartnersListBean bean;
    private HomepageAdapter1 homepageAdapter;
    /**
     * The adapter is built on this list, but each reply reassigns it to that page's list alone.
     * After a later page it therefore holds only the latest page, not everything the adapter
     * shows.
     */
    private List<SalePartnersListBean.ResultDTO.ListDTO> listData = new ArrayList<>();

    /**
     * The filter sent as isBuy: empty for the first radio option, "1" for the second and "0" for
     * the third.
     */
    private String isBuy = "";
    /**
     * These are read from the local user in onCreate and are empty strings when no user is stored.
     */
    private String userId = "";
    private String userCode = "";
    private String roleCode = "";
    private String dealBy = "";
    /**
     * The page sent with the next request, starting at 1. A filter change, a search or a refresh
     * resets it to 1, and loadMore raises it.
     */
    private int pageNo = 1;
    private String searchKey = "";
    /**
     * Sent as the page size and also used as the threshold for deciding whether more pages may
     * follow.
     */
    private int pageSize = 10;
    private String price = "";
    /**
     * The pending request, kept so that a newer request or onDestroy can cancel it.
     */
    private Subscription subscription;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_partner;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user, all four ids stay empty strings and requests go out with an empty
        // userId.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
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
            //只要点击就会回调这个方法
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each option resets to page 1, so the new filter's results replace the list
                // instead of being appended to the old filter's rows.
                switch (checkedId) {
                    case R.id.rb_item1: {
                        isBuy = "";
                        pageNo = 1;
                        salePartnersList();
                        break;
                    }
                    case R.id.rb_item2: {
                        pageNo = 1;
                        isBuy = "1";
                        salePartnersList();
                        break;
                    }
                    case R.id.rb_item3: {
                        isBuy = "0";
                        pageNo = 1;
                        salePartnersList();
                        break;
                    }
                }
            }
        });
        // The first salePartnersList call comes before the text watcher is attached, so it is the
        // only initial load.
        homepageAdapter = new HomepageAdapter1(mActivity, listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(homepageAdapter);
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

                // Every edit, including clearing the box, starts a fresh search at page 1. Quick
                // typing sends one request per change, and each cancels the one before it.
                searchKey = etSearch.getText().toString();
                pageNo = 1;
                salePartnersList();
            }
        });
        finish_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reads its inputs from fields rather than parameters, so callers must set isBuy, searchKey
     * and pageNo before calling.
     */
    private void salePartnersList() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("isBuy", isBuy);
        param.put("searchKey", searchKey);
        // Numbers are added as strings, and the whole map goes through
        // AppHelper.enCodeParamForRetrofit before it is sent.
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        // The page is copied because pageNo can change again before the reply arrives. The
        // callbacks decide between replacing and appending, and roll back, using this copy.
        final int requestPage = pageNo;
        // Unsubscribing stops the previous request's callbacks from running. A stale reply
        // therefore cannot overwrite the list after a filter or search change.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The call runs on the io scheduler and the callbacks run on the main thread, where the
        // adapter and views may be touched.
        subscription = api.salePartnersList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The loading and refresh indicators are cleared for every reply before
                        // its code is checked.
                        dismiss();
                        setCancleState();
                        // Any code other than 1001 on a later page rolls pageNo back. For example,
                        // a failed page 3 leaves pageNo at 2, so the next loadMore asks for 3
                        // again. Page 1 is never rolled back.
                        if (rbResponse.code != 1001 && requestPage > 1) {
                            pageNo = requestPage - 1;
                        }
                        if (rbResponse.code == 1001) {
                            // Only a 1001 reply is read for data: rbResponse.data is decoded and
                            // then parsed into SalePartnersListBean. A null result leaves both the
                            // list and the load-more state unchanged.
                            String json = AESUtils.desAESCode(rbResponse.data);
                            Log.d("salePartnersList", json);
                            bean = new Gson().fromJson(json, SalePartnersListBean.class);
                            if (bean.result != null) {
                                listData = bean.result.getList();

                                // The page sent with the request decides: page 1 replaces the
                                // adapter data and any later page appends to it.
                                if (requestPage == 1) {
                                    homepageAdapter.setData(listData);
                                } else {
                                    homepageAdapter.addData(listData);
                                }
                                // A short page ends loading. With pageSize 10, a page of 7
                                // disables load-more, while exactly 10 keeps it enabled even if
                                // the next page turns out empty.
                                if (bean.result.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }
                        } else if (rbResponse.code == 2016) {
                            // Code 2016 is passed to AppHelper.showLogin, and any other code shows
                            // the reply's msg as a toast.
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // On an error signal only the page rollback applies, and no message is
                        // shown.
                        if (requestPage > 1) {
                            pageNo = requestPage - 1;
                        }
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // A refresh restarts at page 1, so the reply replaces the adapter data.
        pageNo = 1;
        salePartnersList();
    }

    @Override
    public void loadMore() {
        // The page advances before the request and steps back if that request fails.
        pageNo++;
        salePartnersList();

    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps a late reply from updating the views of a destroyed activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Holds a single Boolean that Gson maps from the JSON key result through SerializedName.
     */
    public class ResultBean implements Serializable {
        @SerializedName("result")
        public Boolean result;

        public Boolean getResult() {
            return result;
        }
    }


}
