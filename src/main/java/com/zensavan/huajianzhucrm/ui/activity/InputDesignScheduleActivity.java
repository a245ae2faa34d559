/*
 * Lets the user report progress on one design order. onCreate reads the stored user id and the
 * orderDegsinId extra, builds a four-column grid from BaseDataUtil's "百分比" list, wires the back
 * and submit buttons, and loads the order's basic information. getData fills the project, type,
 * commission, start date, duration and designer labels, and swaps the grid's items for the
 * server's schedule list. Tapping a grid cell stores a value in schedule. submitData sends that
 * value with the typed remark and closes the screen on success.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.BaseiInformationEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;
import com.zensavan.huajianzhucrm.ui.adapter.PercentageAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.BaseDataUtil;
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

public class InputDesignScheduleActivity extends SwipeRefreshBaseActivity {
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
    @Bind(R.id.design_name_tv)
    TextView design_name_tv;
    @Bind(R.id.time_lv)
    RecyclerView time_lv;
    @Bind(R.id.et_input_content)
    EditText et_input_content;
    @Bind(R.id.submit_tv)
    TextView submit_tv;
    private PercentageAdapter dateAdapter;
    private List<Model> listDate = new ArrayList<>();
    private Model model;
    /**
     * Sent as userId; left empty when no local user is stored.
     */
    private String userId = "";
    /**
     * Comes from the launching intent. getStringExtra returns null when the extra was not
     * supplied.
     */
    private String orderDegsinId = "";
    /**
     * Stays empty until a grid cell is tapped, so submitting without a tap sends an empty
     * schedule.
     */
    private String schedule = "";
    @Override
    public int providerLayoutId() {
        return R.layout.activity_input_schedule;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId =  SPUitl.getLocalUser().getUser().getZid();
        }
        orderDegsinId = getIntent().getStringExtra("orderDegsinId");
        dateAdapter = new PercentageAdapter(InputDesignScheduleActivity.this, BaseDataUtil.getList("百分比"));
        // Four cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(InputDesignScheduleActivity.this, 4);
        time_lv.setLayoutManager(layoutManager);
        time_lv.setAdapter(dateAdapter);
        dateAdapter.setItemClickListener(new PercentageAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                // The value is taken from the list BaseDataUtil.getList returns for the same key,
                // by the tapped position. Concatenating with "" turns getNumber's result into a
                // string.
                schedule = BaseDataUtil.getList("百分比").get(position).getNumber()+"";
            }
        });
        bakImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The order's information is requested once, when the screen opens.
        getData();
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    private void getData(){
        HashMap<String,String> param = new HashMap<>();
        param.put("userId",userId);
        param.put("orderDegsinId",orderDegsinId);

        APIService service = new APIFactory().create(APIService.class);
        service.baseiInformation(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Both outcomes and the error path call dismiss and setCancleState before
                        // anything else.
                        setCancleState();
                        if (rbResponse.code == 1001){
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("baseiInformation--",str);
                            BaseiInformationEntity bean = new Gson().fromJson(str,BaseiInformationEntity.class);
                            project_name_tv.setText(bean.result.getName());
                            type_name_tv.setText(bean.result.getDesginType());
                            // Commission is shown with a 元 suffix and duration with a 天 suffix.
                            // The start date is formatted through StringUtils.timedate3.
                            price_tv.setText(bean.result.getCommission()+"元");
                            design_name_tv.setText("设计师："+bean.result.getDesginName());
                            client_time.setText(StringUtils.timedate3(bean.result.getPlanStartDate()));
                            scwh_time_tv.setText(bean.result.getPlanDuration()+"天");
                            // The grid now shows the server's schedule items in place of the
                            // initial local list.
                            dateAdapter.setData(bean.result.getSchedule());
                        }else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        }else {
                            // Any code other than 1001 or 2016 shows the server's message.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // A transport failure shows a fixed retry message instead of a server
                        // message.
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    private void submitData(){
        // The remark is read as typed and sent without any check, so it may be empty.
        String remarks = et_input_content.getText().toString();
        HashMap<String,String> param = new HashMap<>();
        param.put("userId",userId);
        param.put("orderDegsinId",orderDegsinId);
        param.put("schedule",schedule);
        param.put("remarks",remarks);

        APIService service = new APIFactory().create(APIService.class);
        service.reportingSchedule(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On success the decrypted data is only logged. The user sees a
                        // confirmation toast and the screen closes.
                        if (rbResponse.code == 1001){
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("baseiInformation--",str);
                            ToastUtil.show("提交成功！");
                            finish();
                        }else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed submit keeps the screen open, so the same schedule and remark
                        // can be sent again.
                        dismiss();
                        setCancleState();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }
}
