/*
 * Shows one visit that has already happened. onCreate reads the intent, finds the views and calls
 * getData. getData fetches the record through visitRecordsDetail, decrypts and parses the reply,
 * and fills the text views. When the record has pictures, they are shown three to a row, and
 * tapping one opens SeeMorePicAcitivity3 at that picture. Reply code 1001 fills the screen, 2016
 * sends the user to log in, any other code shows the server message, and a network error goes to
 * loadError.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.VisitRecordsDetailBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A visit that has taken place ("id", "type"): the customer, the planned and real time and
 * place, the salesperson's remarks and the pictures taken at the clock-in.
 */
public class AlreadyComeToVisitActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    TextView titleTv;
    TextView clientNameTv;
    TextView clientPhoneTv;
    TextView predictTimeTv;
    TextView practicalTimeTv;
    TextView addressTv;
    TextView remarksTv;
    RecyclerView picLv;

    /**
     * This is the only request parameter. getStringExtra overwrites the "" default, and puts null
     * here when the extra is missing.
     */
    private String id = "";
    /**
     * Holds the picture URLs of the loaded record. The click listener reads this field at click
     * time, so it matches the list the adapter was last given.
     */
    private List<String> listPic = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_already_come_to_visit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        backImg = findViewById(R.id.finish_back_img);
        titleTv = findViewById(R.id.title_tv);
        clientNameTv = findViewById(R.id.client_name);
        clientPhoneTv = findViewById(R.id.client_phone);
        predictTimeTv = findViewById(R.id.predict_time_tv);
        practicalTimeTv = findViewById(R.id.practical_time_tv);
        addressTv = findViewById(R.id.address_tv);
        remarksTv = findViewById(R.id.remarks_tv);
        picLv = findViewById(R.id.pic_lv);
        // Any type other than "comeVisit" gives the 拜访 title, including a missing extra. Calling
        // equals on the literal keeps a null type from throwing.
        titleTv.setText("comeVisit".equals(getIntent().getStringExtra("type")) ? "来访详情" : "拜访详情");
        backImg.setOnClickListener(v -> finish());
        getData();
    }

    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", id);
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on an io thread and the reply comes back on the main thread, because
        // the callbacks write to views. The subscription is handed to addSubscription.
        addSubscription(api.visitRecordsDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            // The reply data is encrypted, so it is decrypted to JSON before Gson
                            // reads it. Only the nested visitRecords object is used.
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("visitRecordsDetail--", str);
                            VisitRecordsDetailBean.VisitRecordsDTO bean = new Gson().fromJson(str, VisitRecordsDetailBean.class).visitRecords;
                            clientNameTv.setText(bean.getCustomerName());
                            clientPhoneTv.setText(bean.getMobilePhone());
                            // Both dates go through StringUtils.timedate3 before their labels are
                            // put in front.
                            predictTimeTv.setText("预计时间：" + StringUtils.timedate3(bean.getPlanVisitDate()));
                            practicalTimeTv.setText("实际时间：" + StringUtils.timedate3(bean.getRealVisitDate()));
                            addressTv.setText(bean.getRealAddress());
                            remarksTv.setText(bean.getSaleRemarks());
                            // With no img value, the picture grid gets no adapter and stays empty.
                            if (!TextUtils.isEmpty(bean.getImg())) {
                                // split takes a regex, so the pipe is escaped to split on a
                                // literal "|": "a.jpg|b.jpg" gives two entries. Arrays.asList
                                // returns a fixed-size list, so it is copied into an ArrayList.
                                listPic = new ArrayList<>(Arrays.asList(bean.getImg().split("\\|")));
                                PicListAdapter picListAdapter = new PicListAdapter(mActivity, listPic);
                                picLv.setLayoutManager(new GridLayoutManager(mActivity, 3));
                                picLv.setAdapter(picListAdapter);
                                picListAdapter.setData(listPic);
                                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClickItem(View v, int i) {
                                        Intent intent = new Intent(mActivity, SeeMorePicAcitivity3.class);
                                        // The viewer gets the URLs joined with commas and the
                                        // tapped index. For example, tapping position 1 of [a, b,
                                        // c] opens it on b.
                                        intent.putExtra("picList", TextUtils.join(",", listPic));
                                        intent.putExtra("clickPosition", i);
                                        startActivity(intent);
                                    }
                                });
                            }
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // picLv is only the view handed to loadError together with the error.
                    loadError(picLv, throwable);
                }));
    }
}
