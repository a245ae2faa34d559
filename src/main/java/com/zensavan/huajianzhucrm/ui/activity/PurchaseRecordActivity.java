/*
 * Lists the current user's purchase records page by page, with a search box. Every text change and
 * every refresh resets to page 1 and refetches, while loadMore asks for the next page. Each
 * response either replaces the adapter's rows (page 1) or appends to them, updates the buyer
 * count, and turns further loading off when a page comes back short. pageNo and searchKey are
 * shared state read by every request.
 */
package com.zensavan.huajianzhucrm.ui.activity;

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
import com.zensavan.huajianzhucrm.javabean.SaleExchangeOrderListBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PurchaseRecordAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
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
 * 销售管理——购买记录
 */
public class PurchaseRecordActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;//搜索
    @Bind(R.id.number_tv)
    TextView number_tv;//已购买客户数量
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerview;

    PurchaseRecordAdapter purchaseRecordAdapter;
    private String isBuy = "";
    /**
     * Filled from the stored user; of these, only userId is sent by this screen's request.
     */
    private String userId = "";
    private String userCode = "";
    private String roleCode = "";
    private String dealBy = "";
    /**
     * Starts at 1. Page 1 replaces the shown rows and higher pages append.
     */
    private int pageNo = 1;//当前页
    /**
     * A page with fewer rows than this is taken as the last one.
     */
    private int pageSize = 10;//每页最大条数
    private String searchKey = "";//查询条件
    /**
     * After each response it holds only that page's rows, not the whole list shown.
     */
    private List<SaleExchangeOrderListBean.ResultDTO.ListDTO> listData = new ArrayList<>();//客户列表
    private SaleExchangeOrderListBean bean;//客户列表bean

    @Override
    public int providerLayoutId() {
        return R.layout.activity_purchase_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user, all ids stay empty and the request still goes out with an empty
        // userId.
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
        //编辑查询
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change, including clearing the box, restarts from page 1 with the new key.
                searchKey = etSearch.getText().toString();
                pageNo = 1;
                saleExchangeOrder();
            }
        });
        purchaseRecordAdapter = new PurchaseRecordAdapter(mActivity, listData);
        recyclerview.addOnScrollListener(onRcvScrollListener);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(purchaseRecordAdapter);
        // The first load runs with an empty search key on page 1.
        saleExchangeOrder();//接口
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //接口
    private void saleExchangeOrder() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);//我的编码
        param.put("searchKey", searchKey);//查询条件
        // Paging values are sent as strings.
        param.put("pageSize", "" + pageSize);//每页最大条数
        param.put("pageNo", "" + pageNo);//当前页
        APIService calendarService = new APIFactory().create(APIService.class);
        calendarService.saleExchangeOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("saleExchangeOrderList", str);
                            bean = new Gson().fromJson(str, SaleExchangeOrderListBean.class);
                            // A null result leaves the list and count untouched; only the spinner
                            // is cleared.
                            if (bean.result != null) {
                                number_tv.setText("已购买客户" + bean.result.getCount());
                                listData = bean.result.getList();
                                // Page 1 replaces the rows after a new search or refresh; later
                                // pages append.
                                if (pageNo == 1) {
                                    purchaseRecordAdapter.setListData(listData);
                                } else {
                                    purchaseRecordAdapter.addData(listData);
                                }
                                // With pageSize 10, a page of 7 rows turns load-more off; a page
                                // of 10 keeps it on even if no further rows exist.
                                if (bean.result.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }
                        } else if (rbResponse.code == 2016) {
                            // Code 2016 sends the user to login; any other non-success code shows
                            // the server message.
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // Page 1 is never lowered; a later page drops back one, so the next
                        // loadMore requests that page again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }
        );
    }

    @Override
    public void requestDataRefresh() {//刷新
        // A refresh always restarts at page 1 and keeps the current search key.
        pageNo = 1;
        saleExchangeOrder();
    }

    @Override
    public void loadMore() {//加载
        // The page number is raised before the request is sent and steps back if it fails.
        pageNo++;
        saleExchangeOrder();
    }
}
