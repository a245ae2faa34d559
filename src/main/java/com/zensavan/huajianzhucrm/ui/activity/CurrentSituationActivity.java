/*
 * Edits the 标的现状 of one customer. onCreate reads the stored user and "customerId", finds the nine
 * fields and the submit button, then calls getData. getData fetches customerDetail and fills the
 * fields from its subjectState. Submit calls saveData, which sends every field as typed through
 * saveSubjectState and closes the screen on success. Both calls handle replies the same way: 1001
 * is success, 2016 opens the login flow, other codes show the server message, and network errors
 * go to loadError.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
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
 * 标的现状 of the customer in "customerId": house state, total area, spans and the neighbours on
 * each side, as the customer detail shows them (its subjectState). Loads the saved values and
 * saves the form.
 */
public class CurrentSituationActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    EditText houseStateEt;
    EditText totalAreaEt;
    EditText eastWestSpanEt;
    EditText northSouthSpanEt;
    EditText eastNumEt;
    EditText westNumEt;
    EditText southNumEt;
    EditText northNumEt;
    EditText remarksEt;
    TextView submitTv;

    /**
     * Sent with both requests. It stays "" when no local user is stored.
     */
    private String userId = "";
    /**
     * Names the customer whose 标的现状 is read and written. It is null if the extra is missing.
     */
    private String customerId = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_current_situation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() != null) {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        customerId = getIntent().getStringExtra("customerId");
        backImg = findViewById(R.id.finish_back_img);
        houseStateEt = findViewById(R.id.houseState_et);
        totalAreaEt = findViewById(R.id.totalArea_et);
        eastWestSpanEt = findViewById(R.id.eastWestSpan_et);
        northSouthSpanEt = findViewById(R.id.northSouthSpan_et);
        eastNumEt = findViewById(R.id.eastNum_et);
        westNumEt = findViewById(R.id.westNum_et);
        southNumEt = findViewById(R.id.southNum_et);
        northNumEt = findViewById(R.id.northNum_et);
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
                saveData();
            }
        });
        // Called last in onCreate because its reply writes into the fields found above.
        getData();
    }

    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.customerDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            // The reply data is encrypted, so it is decrypted into the
                            // customer-detail JSON before parsing.
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("customerDetail--", str);
                            CustomerDetailBean bean = new Gson().fromJson(str, CustomerDetailBean.class);
                            // A customer with no saved state leaves every field empty, so the form
                            // starts blank.
                            if (bean.subjectState != null) {
                                houseStateEt.setText(bean.subjectState.getHouseState());
                                totalAreaEt.setText(bean.subjectState.getTotalArea());
                                eastWestSpanEt.setText(bean.subjectState.getEastWestSpan());
                                northSouthSpanEt.setText(bean.subjectState.getNorthSouthSpan());
                                eastNumEt.setText(bean.subjectState.getEastNum());
                                westNumEt.setText(bean.subjectState.getWestNum());
                                southNumEt.setText(bean.subjectState.getSouthNum());
                                northNumEt.setText(bean.subjectState.getNorthNum());
                                remarksEt.setText(bean.subjectState.getRemarks());
                            }
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // The submit button is only the view passed to loadError, for both the load
                    // and the save.
                    loadError(submitTv, throwable);
                });
    }

    /**
     * Sends all nine fields as strings with no validation. An empty field is sent as "" rather
     * than left out, so clearing remarksEt submits remarks="".
     */
    private void saveData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("houseState", houseStateEt.getText().toString());
        param.put("totalArea", totalAreaEt.getText().toString());
        param.put("eastWestSpan", eastWestSpanEt.getText().toString());
        param.put("northSouthSpan", northSouthSpanEt.getText().toString());
        param.put("eastNum", eastNumEt.getText().toString());
        param.put("westNum", westNumEt.getText().toString());
        param.put("southNum", southNumEt.getText().toString());
        param.put("northNum", northNumEt.getText().toString());
        param.put("remarks", remarksEt.getText().toString());
        APIService api = new APIFactory().create(APIService.class);
        api.saveSubjectState(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            ToastUtil.show("保存成功");
                            // Success closes the form. Nothing is reloaded here, since the screen
                            // goes away.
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
