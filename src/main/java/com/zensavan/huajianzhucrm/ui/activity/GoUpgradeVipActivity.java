/*
 * Lets a user pick a VIP price tier and pay for it. onCreate reads the stored user's id and code,
 * sets up a two-column grid of price options whose click records the chosen businessType, and
 * calls getSelectDefine to fill that grid from the server. Submitting with no tier selected only
 * shows a toast; otherwise getOrder creates an order and hands its price and order code to
 * PayHelper's WeChat payment. Both requests run on an IO thread and deliver on the main thread.
 * They decrypt the data payload with AESUtils on code 1001 and open the login screen on code 2016.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.OrderDetailEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.VipPriceAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.PayHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//去开通高级vip
public class GoUpgradeVipActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.finish_back_img)
    ImageView finish_back_img;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.xieyi_tv)
    TextView xieyi_tv;
    @Bind(R.id.submit_tv)
    TextView submit_tv;
    VipPriceAdapter vipPriceAdapter;

    /**
     * Sent as the userCode parameter of the price-options request; stays empty when no user is
     * stored locally.
     */
    private String userCode = "";
    /**
     * Sent as userId when creating the order; empty when no local user exists.
     */
    private String userId = "";
    /**
     * Starts empty and is handed to the adapter when it is created; getSelectDefine later replaces
     * this reference with the server's defineList.
     */
    private List<SelectNameBean.DefineListDTO> listData = new ArrayList<>();
    private PayHelper payHelper;
    /**
     * Set by the adapter's item-click callback; the empty default is what blocks submission until
     * a tier is picked.
     */
    private String businessType = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_go_upgrade_vip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no user is stored, both ids fall back to empty strings and the requests still go
        // out with those empty values.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        // Created before any click handler is attached, so getOrder's success path always has a
        // PayHelper to call.
        payHelper = new PayHelper(GoUpgradeVipActivity.this);


        finish_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        vipPriceAdapter = new VipPriceAdapter(mActivity, listData);
        recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerview.setAdapter(vipPriceAdapter);
        // Only the last reported result is kept; tapping another tier overwrites businessType.
        vipPriceAdapter.setDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                businessType = result;
            }
        });

        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty treats both null and an empty string as no selection.
                if (TextUtils.isEmpty(businessType)) {
                    Toast.makeText(mActivity, "请选择会员价格", Toast.LENGTH_LONG).show();
                } else {
                    getOrder();
                }
            }
        });


        // Called after the adapter exists, because the success callback passes the new list to
        // vipPriceAdapter.setListData.
        getSelectDefine();

    }


//userid   businessType
    private void getOrder() {
        // The map is encoded by AppHelper.enCodeParamForRetrofit and sent with the device id,
        // version name, phone type, request type and user code held by App.
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("businessType", businessType);
        APIService api = new APIFactory().create(APIService.class);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        //隐藏加载框
                        dismiss();
                        // observeOn puts this callback on the main thread, so the UI calls that
                        // follow are allowed here.
                        setCancleState();

                        // Only 1001 leads to decrypting and parsing data; any code other than 1001
                        // or 2016 shows the server's msg.
                        if (response.code == 1001) {
                            String resultData = AESUtils.desAESCode(response.data);
                            Log.d("createOrder--", resultData);
                            OrderDetailEntity bean = new Gson().fromJson(resultData, OrderDetailEntity.class);
                            // A fresh OrderBean carrying only payPrice and orderCode from the
                            // parsed order is what PayHelper.wechatPay receives.
                            OrderDetailEntity.OrderBean mOb = new OrderDetailEntity.OrderBean();

                            mOb.setPayPrice(bean.getOrder().getPayPrice());
                            mOb.setOrderCode(bean.getOrder().getOrderCode());

                            payHelper.wechatPay(mOb);

                        } else if (response.code == 2016) {
                            //去登录
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Request errors reset the loading state the same way success does, log
                        // the throwable and show a generic failure toast.
                        dismiss();
                        setCancleState();
                        Log.e("createOrder--", "request failed", throwable);
                        ToastUtil.show("网络请求失败");
                    }
                });
    }

    private void getSelectDefine() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // Asks for the entries under this fixed parent code; the reply's defineList becomes the
        // price tiers shown in the grid.
        param.put("parentCode", "44990035");
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        //隐藏加载框
                        dismiss();
                        setCancleState();

                        if (response.code == 1001) {
                            String resultData = AESUtils.desAESCode(response.data);
                            Log.d("selectDefine--", resultData);
                            SelectNameBean bean = new Gson().fromJson(resultData, SelectNameBean.class);
                            // This swaps the field's reference instead of filling the original
                            // list, so the adapter only sees the new data through setListData.
                            listData = bean.defineList;
                            vipPriceAdapter.setListData(listData);
                        } else if (response.code == 2016) {
                            //去登录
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
                        Log.e("selectDefine--", "request failed", throwable);
                        ToastUtil.show("网络请求失败");
                    }
                });
    }
}
