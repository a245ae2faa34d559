/*
 * Collects a customer's name, phones, WeChat, address and remarks, and saves them in one request.
 * onCreate reads the logged-in user's id and wires the back and submit buttons. Only when a
 * customerId came in the intent does it retitle the screen and call customerDetail to fill the
 * fields from the server. Submit checks that name and phone are filled, then calls editSave, which
 * sends every field with the same userId and customerId. Both requests encrypt their parameters
 * with AppHelper.enCodeParamForRetrofit, run on the io scheduler and handle their reply on the
 * main thread.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 录客户: a new customer (callers put type "1") or, with "customerId", the customer's details
 * loaded for editing. Saving sends the form to customer/editSave; the customer then belongs to
 * the user who entered it and appears in the role's customer list.
 */
public class EnteringClientActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    TextView titleTv;
    EditText nameEt;
    EditText phoneEt;
    EditText phoneBakEt;
    EditText wechatEt;
    EditText addressEt;
    EditText remarksEt;
    TextView submitTv;

    /**
     * Both ids default to empty strings so the request maps hold no null. userId stays empty when
     * no local user is stored.
     */
    private String userId = "";
    private String customerId = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_entering_client;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() != null) {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        // May be null when the caller passed no id; it is normalised further down, once the views
        // are bound and the listeners are set.
        customerId = getIntent().getStringExtra("customerId");
        backImg = findViewById(R.id.finish_back_img);
        titleTv = findViewById(R.id.title_tv);
        nameEt = findViewById(R.id.client_name_et);
        phoneEt = findViewById(R.id.client_phone_et);
        phoneBakEt = findViewById(R.id.client_phone_bak_et);
        wechatEt = findViewById(R.id.wechat_et);
        addressEt = findViewById(R.id.address_et);
        remarksEt = findViewById(R.id.remarks_et);
        submitTv = findViewById(R.id.submit_tv);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only name and phone are required, and the check does not trim, so a name of only
                // spaces passes; the other fields may be left empty.
                if (TextUtils.isEmpty(nameEt.getText().toString())) {
                    ToastUtil.show("请输入客户姓名");
                } else if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    ToastUtil.show("请输入客户电话");
                } else {
                    editSave();
                }
            }
        });
        // An absent or empty id means a new customer: it becomes an empty string for editSave, no
        // detail is loaded, and the form stays blank under the layout's own title.
        if (TextUtils.isEmpty(customerId)) {
            customerId = "";
        } else {
            titleTv.setText("编辑客户");
            customerDetail();
        }
    }

    //编辑时回显客户资料
    private void customerDetail() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.customerDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress dialog is dismissed first in both callbacks, before the
                        // reply code is looked at.
                        dismiss();
                        // Code 1001 carries AES-encrypted JSON in data, which is decrypted with
                        // AESUtils.desAESCode and mapped to CustomerDetailBean; a null customer
                        // leaves every field as it was. Code 2016 goes to AppHelper.showLogin, and
                        // any other code shows the server's msg.
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("customerDetail--", str);
                            CustomerDetailBean bean = new Gson().fromJson(str, CustomerDetailBean.class);
                            if (bean.customer != null) {
                                nameEt.setText(bean.customer.getCustomerName());
                                phoneEt.setText(bean.customer.getMobilePhone());
                                phoneBakEt.setText(bean.customer.getMobilePhoneBak());
                                wechatEt.setText(bean.customer.getWeChat());
                                addressEt.setText(bean.customer.getDetailAddress());
                                remarksEt.setText(bean.customer.getRemarks());
                            }
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // Network or parsing failures go to loadError, with submitTv as the view it is
                    // handed.
                    loadError(submitTv, throwable);
                });
    }

    private void editSave() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        // Empty for a new customer, or the loaded id when editing. The map keys are the server's
        // field names, so wechat is written in lower case here.
        param.put("customerId", customerId);
        param.put("customerName", nameEt.getText().toString());
        param.put("mobilePhone", phoneEt.getText().toString());
        param.put("mobilePhoneBak", phoneBakEt.getText().toString());
        param.put("wechat", wechatEt.getText().toString());
        param.put("detailAddress", addressEt.getText().toString());
        param.put("remarks", remarksEt.getText().toString());
        APIService api = new APIFactory().create(APIService.class);
        api.customerEditSave(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            ToastUtil.show("保存成功");
                            // The screen closes on success without setting a result for the
                            // caller.
                            finish();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(submitTv, throwable);
                });
    }
}
