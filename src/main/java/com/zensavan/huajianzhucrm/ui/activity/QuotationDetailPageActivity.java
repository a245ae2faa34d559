/*
 * Shows one customer's quotation as a header of text fields above a list of line items. onCreate
 * reads the user and the intent extras, attaches an empty adapter and sends one quotationDetail
 * request. A successful reply is decrypted, parsed into QuotationDetailEntity and kept in bean.
 * Its list is handed to the adapter, and initView copies its header fields into the text views.
 * Code 2016 opens the login screen instead, any other code shows the server message, and a failed
 * request only hides the progress and logs the error.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.QuotationDetailEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.QuotationDetailPageAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class QuotationDetailPageActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.danjia_tv)
    TextView danjia_tv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.danwei_tv)
    TextView danwei_tv;
    @Bind(R.id.jiegou_tv)
    TextView jiegou_tv;
    @Bind(R.id.clinet_phone)
    TextView clinet_phone;
    @Bind(R.id.chaichu_tv)
    TextView chaichu_tv;
    @Bind(R.id.zeren_tv)
    TextView zeren_tv;
    @Bind(R.id.zhu_tv)
    TextView zhu_tv;
    @Bind(R.id.data_lv)
    RecyclerView data_lv;
    private QuotationDetailPageAdapter adapter;
    private QuotationDetailEntity bean;
    private List<QuotationDetailEntity.ListDTO> listData = new ArrayList<>();
    /**
     * userId stays empty when no local user is stored. customerId and type are null when their
     * intent extras are absent.
     */
    private String userId = "", customerId = "", type = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_quotation_detail_page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        customerId = getIntent().getStringExtra("customerId");
        type = getIntent().getStringExtra("type");
        // The adapter starts with the empty list, and getBaseInformation later gives it the
        // reply's rows through setData.
        adapter = new QuotationDetailPageAdapter(QuotationDetailPageActivity.this, listData);

        data_lv.setLayoutManager(new LinearLayoutManager(this));
        data_lv.setAdapter(adapter);
        getBaseInformation();

        // The back image is looked up directly by id instead of being bound, and tapping it closes
        // the screen.
        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getBaseInformation() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", "44970028010101");
        APIService api = new APIFactory().create(APIService.class);
        api.quotationDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {//成功
                            String s = AESUtils.desAESCode(rbResponse.data);

                            bean = new Gson().fromJson(s, QuotationDetailEntity.class);
                            Log.d("quotationDetail--", s);
                            // listData is replaced by the reply's list object, not filled in
                            // place.
                            listData = bean.getList();
                            adapter.setData(listData);
                            // initView runs only after bean is set, because every header field is
                            // read from it.
                            initView();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request leaves the views as they were, with no toast, and only
                        // logs the error.
                        dismiss();
                        setCancleState();
                        Log.e("quotationDetail--", "request failed", throwable);
                    }
                });
    }

    private void initView() {
        // The price is wrapped in a label and a unit. For example, danjia "350" displays as
        // "折合单价：350元/m²". A null danjia displays the word null inside the same text.
        danjia_tv.setText("折合单价：" + bean.getDanjia() + "元/m²");
        // The other header fields are shown exactly as the reply gives them.
        title_tv.setText(bean.getTitle());
        danwei_tv.setText(bean.getDanwei());
        jiegou_tv.setText(bean.getJiegou());
        clinet_phone.setText(bean.getPhone());
        chaichu_tv.setText(bean.getChaichu());
        zeren_tv.setText(bean.getZeren());
        zhu_tv.setText(bean.getZhu());
    }
}
