/*
 * Shows one design order's details and lets the user claim it with a chosen lead time. onCreate
 * reads the stored user id and the orderDegsinId intent extra, then builds a four-column grid of
 * numeric options. A radio group switches that grid between 1–24 under the hour unit and 1–7 under
 * the day unit, clearing any earlier pick. getData fetches the order's name, type, commission,
 * planned start and duration into the text views, and submitData sends userId, orderDegsinId,
 * needDate and dateUtil to seizeOrders, closing the screen on success. Both requests run on an IO
 * thread, deliver on the main thread, decrypt data on code 1001, open login on 2016 and otherwise
 * show the server message.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.BaseiInformationEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.StylistListBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;
import com.zensavan.huajianzhucrm.ui.adapter.DateAdapter;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//立即 抢单
public class ImmediatelyPreemptActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView bakImg;
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    @Bind(R.id.type_name_tv)
    TextView type_name_tv;
    @Bind(R.id.price_tv)
    TextView price_tv;
    @Bind(R.id.client_time)
    TextView client_time;

    @Bind(R.id.scwh_time_tv)
    TextView scwh_time_tv;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;

    @Bind(R.id.time_lv)
    RecyclerView time_lv;
    @Bind(R.id.submit_tv)
    TextView submit_tv;

    private DateAdapter dateAdapter;
    /**
     * Holds only the most recently created option; each fill method overwrites it on every loop
     * step.
     */
    private Model model;
    /**
     * Shared by the adapter and both fill methods; it is cleared and refilled in place rather than
     * replaced.
     */
    private List<Model> listDate = new ArrayList<>();

    /**
     * Read from the intent in onCreate; a missing extra leaves it null, and it is sent as-is in
     * both requests.
     */
    private String orderDegsinId= "";
    /**
     * Set from the grid's click result and reset to empty whenever the unit changes, so a count
     * picked under one unit is not sent under the other.
     */
    private String needDate= "";
    /**
     * Starts as the hour label to match the hour options filled at startup; rb_1 and rb_2 switch
     * it between the hour and day labels.
     */
    private String dateUtil= "小时";
    private String userId = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_immediately_preempt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }

        orderDegsinId = getIntent().getStringExtra("orderDegsinId");

        dateAdapter = new DateAdapter(ImmediatelyPreemptActivity.this, listDate);
        time_lv.setLayoutManager(new GridLayoutManager(ImmediatelyPreemptActivity.this, 4));
        time_lv.setAdapter(dateAdapter);
        // needDate becomes whatever string the adapter reports as result for the tapped option.
        dateAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                needDate = result;
            }
        });


        bakImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Check ids other than rb_1 and rb_2 leave the list, the unit and needDate
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_1:

                        // The grid is refilled and the unit set together, so dateUtil always
                        // matches the options on screen.
                        fillHourOptions();
                        dateUtil="小时";
                        needDate = "";
                        break;
                    case R.id.rb_2:
                        fillDayOptions();
                        dateUtil="天";
                        needDate = "";
                        break;
                }
            }
        });

        // Setting the listener does not fire it for the current state, so this call is what fills
        // the grid at startup.
        fillHourOptions();  //默认是小时


        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // submitData sends whatever needDate holds, including an empty string when nothing
                // has been picked.
                submitData();
            }
        });

        getData();
    }


    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("orderDegsinId", orderDegsinId);
        APIService api = new APIFactory().create(APIService.class);
        api.baseiInformation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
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
                            Log.d("baseiInformation--", resultData);
                            BaseiInformationEntity bean = new Gson().fromJson(resultData, BaseiInformationEntity.class);
                            //刷新数据

                            project_name_tv.setText(bean.result.getName());
                            type_name_tv.setText(bean.result.getDesginType());
                            // Commission and duration get the yuan and day suffixes appended,
                            // while the planned start is formatted through StringUtils.timedate3.
                            price_tv.setText(bean.result.getCommission()+"元");
                            client_time.setText(StringUtils.timedate3(bean.result.getPlanStartDate()));
                            scwh_time_tv.setText(bean.result.getPlanDuration()+"天");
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
                        //隐藏加载框
                        dismiss();
                        setCancleState();
                        // On failure only the loading state is reset and a generic toast is shown;
                        // the text views keep their layout values.
                        ToastUtil.show("网络请求失败");
                    }
                });
    }

    private void submitData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("orderDegsinId", orderDegsinId);
        // needDate and dateUtil travel together; for example, picking 3 after checking rb_2 sends
        // needDate "3" with dateUtil 天.
        param.put("needDate", needDate);
        param.put("dateUtil", dateUtil);
        APIService api = new APIFactory().create(APIService.class);
        api.seizeOrders(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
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
                            Log.d("seizeOrders--", resultData);
                            StylistListBean bean = new Gson().fromJson(resultData, StylistListBean.class);

                            // Success closes the screen without setting a result for the caller.
                            finish();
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
                        //隐藏加载框
                        dismiss();
                        setCancleState();
                        ToastUtil.show("网络请求失败");
                    }
                });
    }



    /**
     * Rebuilds the options "1" to "7" in the shared list and hands that same list back to the
     * adapter with an empty second argument.
     */
    private void fillDayOptions() {
        // Clearing first makes a unit switch replace the options instead of appending to them;
        // going from hours to days leaves 7 entries, not 31.
        listDate.clear();
        for (int i = 1; i <= 7; i++) {
            String dateTime = i + "";
            model = new Model(dateTime, "", "");
            listDate.add(model);
        }
        dateAdapter.setData(listDate, "");
    }

    /**
     * Fills the hour options 1 to 24, reusing the same list instance as fillDayOptions.
     */
    private void fillHourOptions() {
        listDate.clear();
        // Produces 24 entries, "1" through "24", which the four-column grid lays out in six rows.
        for (int i = 1; i <= 24; i++) {
            String dateTime = i + "";
            model = new Model(dateTime, "", "");
            listDate.add(model);
        }
        dateAdapter.setData(listDate, "");
    }
}
