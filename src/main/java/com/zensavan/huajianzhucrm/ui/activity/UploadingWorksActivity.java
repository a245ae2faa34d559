/*
 * Reuses WriteFollowUpActivity's screen with its own layout and adds a VR link field. Its saveData
 * takes the place of the parent's: it posts the user id, the design order id, the grid's pictures,
 * the VR text and the remark to uploadWorks. On success it closes the screen.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 上传作品 of the design order "orderDegsinId": pictures, a VR link and a remark, picked and
 * uploaded like a follow-up's and sent to orderDegsin/uploadWorks.
 */
public class UploadingWorksActivity extends WriteFollowUpActivity {

    EditText vrEt;

    private String orderDegsinId = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_uploading_works;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderDegsinId = getIntent().getStringExtra("orderDegsinId");
        // Looked up after super.onCreate, as in the other screens, once the layout named by
        // providerLayoutId is in place.
        vrEt = findViewById(R.id.vr_et);
    }

    @Override
    protected void saveData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("orderDegsinId", orderDegsinId);
        // gridPics, from the parent, gives the picked pictures as one string.
        param.put("imgUrl", gridPics());
        param.put("vrHtml", vrEt.getText().toString());
        param.put("remark", remarksEt.getText().toString());
        APIService api = new APIFactory().create(APIService.class);
        api.uploadWorks(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // On 1001 the screen closes. 2016 opens login. Any other code only shows
                        // the message and leaves the input in place so it can be sent again.
                        if (rbResponse.code == 1001) {
                            ToastUtil.show("上传成功");
                            finish();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // The failure is reported against remarksEt, and the screen stays open with
                    // its input.
                    loadError(remarksEt, throwable);
                });
    }
}
