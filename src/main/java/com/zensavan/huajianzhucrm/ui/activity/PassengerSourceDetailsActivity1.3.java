package com.zensavan.huajianzhucrm.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.javabean.DesignLogBean;
import com.zensavan.huajianzhucrm.javabean.IsOperateBean;
import com.zensavan.huajianzhucrm.javabean.QuotationBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.SiegnTitleAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Detail screen for one customer. Every click case that reads bean.customer expects the customer
 * details to have loaded first; until then bean is null.
 */
public class PassengerSourceDetailsActivity1 extends SwipeRefreshBaseActivity {
    /**
     * 客户ID、用户ID
     */
    private String customerId = "", userId = "";
    /**
     * 经纬度、地址
     */
    private Double longitude, latitude;
    private String locationName = "";
    private String userCode = "";
    /**
     * 客户信息
     */
    private CustomerDetailBean bean;
    /**
     * 设计日志的view
     */
    @Bind(R.id.design_log_ly)
    LinearLayout design_log_ly;
    private QuotationBean.CustomerQuotationDTO customerQuotationDTO;
    @Bind(R.id.roughcastHouse_tv)
    TextView roughcastHouseTv;//毛坯房
    @Bind(R.id.cleaning_tv)
    TextView cleaningTv;//保洁
    @Bind(R.id.bagCheck_tv)
    TextView bagCheckTv;//包检
    @Bind(R.id.verbal_quote_remarks)
    TextView verbal_quote_remarks;//备注


    private boolean isSalesDirector;

    private SiegnTitleAdapter siegnTitleAdapter;

    /**
     * 设计日志
     */
    private DesignLogBean designLogBean;
    private List<DesignLogBean.ResultDTO.DegsinlistDTO> designData = new ArrayList<>();

    /**
     * 导航
     */
    @Bind(R.id.navigation_tv)
    TextView navigation_tv;
    /**
     * 填写工程状况–填写现状–填写口头报价
     */
    private String compileType = "101";

    /**
     * 查询口头报价信息
     */
    private void selectQuotation() {
        HashMap<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.selectQuotation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // These run first on every response, whatever the code, so the loading dialog and
                // the refresh spinner always stop.
                dismiss();
                setCancleState();
                // 1001 is the success code. data arrives AES-encoded and is decoded before Gson
                // parses it.
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    QuotationBean bean = new Gson().fromJson(s, QuotationBean.class);
                    Log.d("selecDutiesCalendar--", s);
                    customerQuotationDTO = bean.customerQuotation;
                    // Each price that comes back null shows "未报价" instead of the text "null". The
                    // remarks are set as they are, with no fallback.
                    if (customerQuotationDTO.getRoughcastHouse() != null) {
                        roughcastHouseTv.setText(customerQuotationDTO.getRoughcastHouse() + "");
                    } else {
                        roughcastHouseTv.setText("未报价");
                    }
                    if (customerQuotationDTO.getCleaning() != null) {
                        cleaningTv.setText(customerQuotationDTO.getCleaning() + "");
                    } else {
                        cleaningTv.setText("未报价");
                    }
                    if (customerQuotationDTO.getBagCheck() != null) {
                        bagCheckTv.setText(customerQuotationDTO.getBagCheck() + "");
                    } else {
                        bagCheckTv.setText("未报价");
                    }
                    verbal_quote_remarks.setText(customerQuotationDTO.getRemarks());
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run again each time the screen comes back to the front. That way, edits
        // made on the screens opened from here show up on return.
        getData();
        getDesignData();
    }

    /**
     * 查询是否是销售总监
     */
    private void getIsOperate() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.isOperate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    IsOperateBean bean = new Gson().fromJson(s, IsOperateBean.class);
                    Log.d("selecDutiesCalendar--", s);
                    // This flag is only set when the response arrives and stays false until then.
                    isSalesDirector = bean.getOperate();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        });
    }

    @OnClick({R.id.copy_tv, R.id.navigation_tv, R.id.call_ly, R.id.visit_tv,
            R.id.maintenance_record_tv, R.id.compile_tv, R.id.compile_type, R.id.use_car_ly, R.id.lu_pay_visiting, R.id.user_car_tv, R.id.write_followup_ly, R.id.come_to_visit,
            R.id.more_img, R.id.finish_back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more_img:
                // The popup is anchored to the tapped icon.
                initPopWindow(view);
                break;
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.come_to_visit:
                Intent intent1 = new Intent(PassengerSourceDetailsActivity1.this, EnteringVisitActivity.class);
                intent1.putExtra("customerId", customerId);
                intent1.putExtra("activityType", "449900010008");
                startActivity(intent1);
                break;
            case R.id.copy_tv:
                //得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The phone number goes to the clipboard as plain text. The label string is not
                // shown to the user.
                ClipData clipData = ClipData.newPlainText("label", bean.customer.getMobilePhone());
                cmb.setPrimaryClip(clipData);
                ToastUtil.show("复制成功");
                break;
            case R.id.visit_tv:
                Intent intent = new Intent(PassengerSourceDetailsActivity1.this, MaintenanceRecordActivity.class);
                intent.putExtra("customerId", customerId);
                // activityType selects which record type MaintenanceRecordActivity lists.
                // resultName is the title shown for it.
                intent.putExtra("activityType", "449900010006");
                intent.putExtra("resultName", "拜访记录");
                startActivity(intent);
                break;
            case R.id.maintenance_record_tv:
                Intent intent2 = new Intent(PassengerSourceDetailsActivity1.this, MaintenanceRecordActivity.class);
                intent2.putExtra("customerId", customerId);
                intent2.putExtra("activityType", "449900010003");
                intent2.putExtra("resultName", "跟进记录");
                startActivity(intent2);
                break;
            case R.id.compile_tv:
                Intent intent3 = new Intent(PassengerSourceDetailsActivity1.this, EnteringClientActivity.class);
                intent3.putExtra("customerId", customerId);
                startActivity(intent3);
                break;
            case R.id.compile_type:
                // compileType picks the editing screen: "101" for the engineering plan (the
                // default), "102" for the current situation, "103" for the verbal quote. Any other
                // value makes this click do nothing.
                if ("101".equals(compileType)) {
                    Intent intent4 = new Intent(PassengerSourceDetailsActivity1.this, EngineeringPlanActivity.class);
                    intent4.putExtra("customerId", customerId);
                    startActivity(intent4);
                } else if ("102".equals(compileType)) {
                    Intent intent4 = new Intent(PassengerSourceDetailsActivity1.this, CurrentSituationActivity.class);
                    intent4.putExtra("customerId", customerId);
                    startActivity(intent4);
                } else if ("103".equals(compileType)) {
                    Intent intent4 = new Intent(PassengerSourceDetailsActivity1.this, AddVerbalQuoteActivity.class);
                    intent4.putExtra("customerId", customerId);
                    startActivity(intent4);
                }
                break;
            case R.id.write_followup_ly:
                Intent intent5 = new Intent(PassengerSourceDetailsActivity1.this, WriteFollowUpActivity.class);
                intent5.putExtra("customerId", customerId);
                startActivity(intent5);
                break;
            case R.id.use_car_ly:
                //用车申请
                Intent intent7 = new Intent(PassengerSourceDetailsActivity1.this, UseCarListActivity.class);
                intent7.putExtra("customerId", customerId);
                // The customer name is passed along with the ID so the car list screen has it on
                // arrival.
                intent7.putExtra("customerName", bean.customer.getCustomerName());
                startActivity(intent7);
                break;
            case R.id.user_car_tv:
                Intent intent8 = new Intent(PassengerSourceDetailsActivity1.this, MaintenanceRecordActivity.class);
                intent8.putExtra("customerId", customerId);
                intent8.putExtra("activityType", "449900010010");
                intent8.putExtra("resultName", "用车记录");
                startActivity(intent8);
                break;
            case R.id.lu_pay_visiting:
                //陆陪拜访
                Intent intent10 = new Intent(PassengerSourceDetailsActivity1.this, EnteringVisitActivity.class);
                intent10.putExtra("customerId", customerId);
                // This uses the same activityType as the visit record list, but it opens the visit
                // entry screen instead.
                intent10.putExtra("activityType", "449900010006");
                startActivity(intent10);
                break;
            case R.id.navigation_tv://导航
                // locationName, longitude and latitude are fields, not locals. They are set before
                // the dialog opens because the map launchers read them when a map is picked.
                locationName = bean.customer.getDetailAddress();
                if (TextUtils.isEmpty(bean.customer.getLatitudeAndLongitude())) {
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                } else {
                    // The stored value is "longitude,latitude", longitude first. For example
                    // "116.39,39.90" gives longitude 116.39 and latitude 39.90. It needs at least
                    // two comma-separated numbers.
                    String[] sourcePicsAry = bean.customer.getLatitudeAndLongitude().split("\\,");
                    longitude = Double.valueOf(sourcePicsAry[0]);
                    latitude = Double.valueOf(sourcePicsAry[1]);
                    // The three listeners are matched to the dialog's options by position: Gaode,
                    // then Baidu, then Tencent.
                    DialogUtils.showMapDialog(PassengerSourceDetailsActivity1.this, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View listener) {
                            openGaoDeMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View listener) {
                            openBaiDuMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View listener) {
                            openTencentMap();
                        }
                    });
                }
                break;
            case R.id.call_ly://呼叫
                AppHelper.callPhone(bean.customer.getMobilePhone());
                //直接拨电话的操作保存日志
                saveData("449900010001");
                break;
        }
    }

    private String projectCode = "";

    /**
     * 获取设计日志
     */
    private void getDesignData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.degsinLog(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selecDutiesCalendar--", s);
                    designLogBean = new Gson().fromJson(s, DesignLogBean.class);
                    // A null result hides the design log block. An empty projectCode also hides
                    // it, but the field keeps the last non-empty code it had.
                    if (designLogBean.result != null) {
                        if (!TextUtils.isEmpty(designLogBean.result.getProjectCode())) {
                            projectCode = designLogBean.result.getProjectCode();
                            design_log_ly.setVisibility(View.VISIBLE);
                        } else {
                            design_log_ly.setVisibility(View.GONE);
                        }
                        // This replaces the list rather than appending to it, and moves the
                        // selection back to the first title. siegnTitleAdapter must exist before
                        // the first response comes in.
                        if (designLogBean.result.degsinlist != null) {
                            designData = designLogBean.result.degsinlist;
                            siegnTitleAdapter.setData(designData);
                            siegnTitleAdapter.setClickPos(0);
                        }
                        // This runs whenever result is present, even if degsinlist was null and
                        // the old designData was kept.
                        initView1();
                    } else {
                        design_log_ly.setVisibility(View.GONE);
                    }
                } else if (rbResponse.code == 2016) {
                    AppHelper.showLogin(mActivity);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        });
    }

}
