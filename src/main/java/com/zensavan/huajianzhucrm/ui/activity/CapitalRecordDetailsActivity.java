/*
 * Shows the details of one capital record. It reads a title, subId and orderCod from the launching
 * Intent and requests the record from the server with those values and the logged-in user's id.
 * When the response arrives, it decrypts and parses the body into bean, fills the header text
 * views, and hands the detail rows to a RecyclerView adapter. The bound view fields are used right
 * after super.onCreate, so they must already be set by then. The request's Subscription is kept so
 * onDestroy can cancel a call that is still running.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CapitalRecordDetailEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.CapitalRecordDetailsAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CapitalRecordDetailsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.finish_back_img)
    ImageView finish_back_img;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    @Bind(R.id.project_type_tv)
    TextView project_type_tv;
    @Bind(R.id.pay_number_tv)
    TextView pay_number_tv;
    @Bind(R.id.client_name)
    TextView client_name;
    @Bind(R.id.freeze_price_tv)
    TextView freeze_price_tv;
    @Bind(R.id.client_phone)
    TextView client_phone;
    @Bind(R.id.copy_tv)
    TextView copy_tv;
    @Bind(R.id.address_tv)
    TextView address_tv;
    @Bind(R.id.navigation_tv)
    TextView navigation_tv;
    @Bind(R.id.pay_type_tv)
    TextView pay_type_tv;
    @Bind(R.id.include_process_tv)
    TextView include_process_tv;
    @Bind(R.id.expenditure_time)
    TextView expenditure_time;
    @Bind(R.id.market_name)
    TextView market_name;
    @Bind(R.id.channel_name)
    TextView channel_name;
    @Bind(R.id.tradeNo_tv)
    TextView tradeNo_tv;
    @Bind(R.id.item_money_tv1)
    TextView item_money_tv1;
    @Bind(R.id.item_money_tv2)
    TextView item_money_tv2;
    @Bind(R.id.item_money_tv3)
    TextView item_money_tv3;
    @Bind(R.id.item_money_tv4)
    TextView item_money_tv4;
    @Bind(R.id.item_money_tv5)
    TextView item_money_tv5;

    /**
     * Created once in onCreate over listData and later refreshed through setData.
     */
    private CapitalRecordDetailsAdapter adapter;

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Stays null until the first response with code 1001, so code that reads it must allow for
     * null.
     */
    private CapitalRecordDetailEntity bean;

    private Subscription subscription;

    /**
     * The empty defaults are replaced in onCreate by getStringExtra, which returns null when an
     * extra is absent, so these can hold null when they are sent as request parameters.
     */
    private String subId = "";
    private String userId = "";
    private String orderCod = "";
    private String titleName = "";

    private List<CapitalRecordDetailEntity.DetailListDTO> listData = new ArrayList<>();

    /**
     * Every id bound above has to exist in this layout, or binding throws.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_capital_record_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user the request still goes out, with an empty userId.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
        }else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        titleName = getIntent().getStringExtra("title");
        subId = getIntent().getStringExtra("subId");
        orderCod = getIntent().getStringExtra("orderCod");
        // A missing "title" extra leaves titleName null, which setText shows as empty text.
        title_tv.setText(titleName);

        // The adapter starts with an empty list; rows appear only after a successful response
        // calls setData.
        adapter = new CapitalRecordDetailsAdapter(this, listData);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // The response is delivered later on the main thread, so the listeners set below are in
        // place before any callback touches the views.
        getData();

        project_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ItemDetilsActivity2.class);
                // Taps before the record has loaded are ignored, since bean is still null and
                // there is no projectStageId to pass on.
                if (bean == null) {
                    return;
                }
                intent.putExtra("projectStageId", bean.detail.getProjectStageId());
                mContext.startActivity(intent);
            }
        });

        finish_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a pending response from reaching the callbacks, which would
        // otherwise update views of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Builds the userId, orderCod and subId map, encodes it with AppHelper, and sends it together
     * with device and app details; the result lands in bean and the adapter.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("orderCod", orderCod);
        param.put("subId", subId);

        APIService apiService = new APIFactory().create(APIService.class);

        subscription = apiService.projectFlowDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        // Both the success and error callbacks call dismiss and setCancleState
                        // first, so these run on every outcome.
                        dismiss();
                        setCancleState();
                        // 1001 is treated as success, 2016 sends the user to login, and any other
                        // code shows the server's msg as a toast.
                        if (response.code == 1001) {
                            // The data field arrives encrypted and is decoded with AESUtils before
                            // it is parsed as JSON.
                            String responseData = AESUtils.desAESCode(response.data);
                            Log.d("itemList--", responseData);
                            bean = new Gson().fromJson(responseData, CapitalRecordDetailEntity.class);
                            // initView runs before the list update and reads bean.detail, so a
                            // response without a detail object throws there and the list is never
                            // updated.
                            initView();
                            listData = bean.detailList;
                            adapter.setData(bean.detailList);
                        } else if (response.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // Failures are only logged; the user sees no toast.
                        Log.e("itemList--", "projectFlowDetail failed", throwable);
                    }
                });
    }

    /**
     * Fills every header view from the parsed record: the text fields come from bean.detail and
     * the five totals come from bean itself.
     */
    private void initView(){
        project_name_tv.setText(bean.detail.getName());

        project_type_tv.setText(bean.detail.getStatusStr());

        // Both amount lines are made visible on every load.
        pay_number_tv.setVisibility(View.VISIBLE);
        freeze_price_tv.setVisibility(View.VISIBLE);
        // The status text picks both the color and the label for the same getFrozendAmount value.
        // For example, a status of "冻结中" with an amount of 200 shows "冻结金额：200" in red, and any
        // other status shows "回流金额：200" in blue.
        if ("冻结中".equals(bean.detail.getStatusStr())) {
            project_type_tv.setTextColor(getResources().getColor(R.color.color_FF2B1B));
            freeze_price_tv.setText("冻结金额：" + bean.detail.getFrozendAmount());
        }else {
            project_type_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            freeze_price_tv.setText("回流金额：" + bean.detail.getFrozendAmount());
        }

        client_name.setText("客户姓名：" + bean.detail.getCustomerName());
        client_phone.setText("客户电话：" + bean.detail.getPhone());
        pay_number_tv.setText("付款金额：" + bean.detail.getPrice());
        address_tv.setText("地址：" + bean.detail.getAddress());
        pay_type_tv.setText("付款节点：" + bean.detail.getProcedureName());
        include_process_tv.setText("包含工序：" + bean.detail.getSubProcess());

        // The raw payDate value is formatted by StringUtils.timedate3 before it is shown.
        expenditure_time.setText(StringUtils.timedate3(bean.detail.getPayDate()));
        market_name.setText(bean.detail.getSaleName());
        channel_name.setText(bean.detail.getPaymentMethod());
        tradeNo_tv.setText(bean.detail.getTradeNo());

        item_money_tv1.setText(bean.getTotalAmount() + "");  // 总金额
        // Appending an empty string turns each amount into text whatever its declared type.
        item_money_tv2.setText(bean.getReturnedAmount() + "");
        item_money_tv3.setText(bean.getExpendedAmount() + "");
        item_money_tv4.setText(bean.getToBePaidAmount() + "");
        item_money_tv5.setText(bean.getFreezeAmount() + "");
    }
}
