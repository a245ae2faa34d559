/*
 * Records a start punch for a design order. The screen loads the order's base information, lets
 * the user choose a date and time, and submits that time with free-text remarks. onCreate reads
 * the stored user id and the orderDegsinId extra, seeds clockDate with DateUtils.getDate1, wires
 * the back, time and submit views, and then calls getData. clockDate is the state shared between
 * the picker callbacks and submitData: whatever it holds when submit is tapped is what gets sent.
 * Both requests encode their parameter map with AppHelper, run on the io scheduler and handle
 * results on the main thread.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.BaseiInformationEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.StylistListBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DateUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DesignStartWorkingPunchCardActivity extends SwipeRefreshBaseActivity {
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
    @Bind(R.id.start_time_tv)
    TextView start_time_tv;
    @Bind(R.id.submit_tv)
    TextView submit_tv;
    @Bind(R.id.et_input_content)
    EditText et_input_content;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_design_start_working_punch_card;
    }

    private String zid = "";
    /**
     * Starts empty and is set in onCreate. It is both the text shown in start_time_tv and the
     * clockDate parameter sent by submitData.
     */
    private String clockDate = "";
    /**
     * Stays empty when no local user is stored, so both requests still go out with an empty
     * userId.
     */
    private String userId = "";
    private String orderDegsinId = "";

    /**
     * The bound views are used right after super.onCreate, so they must already be set when it
     * returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user the id falls back to an empty string instead of dereferencing null.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        // getStringExtra returns null when the extra is absent. That value is then put into both
        // parameter maps as it is.
        orderDegsinId = getIntent().getStringExtra("orderDegsinId");

        // Seeding clockDate here means that submitting without touching the picker sends the
        // current date, in whatever format DateUtils.getDate1 produces.
        clockDate = DateUtils.getDate1() ;
        start_time_tv.setText(clockDate);
        bakImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the time label opens a date picker first; choosing a day then opens a time
        // picker.
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar only presets the date picker to today's year, month and day.
                final Calendar calendar = Calendar.getInstance();
                // Pick the date first, then the time of day
                DatePickerDialog dialog = new DatePickerDialog(DesignStartWorkingPunchCardActivity.this, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1, and no part is
                        // zero-padded. Month index 2 and day 5 give "<year>-3-5".
                        final String text = (year + "-" + (month + 1) + "-" + dayOfMonth);

                        // clockDate is overwritten with the bare date as soon as a day is chosen,
                        // before any time is picked. Cancelling the time picker restores it.
                        final String previousClockDate = clockDate;
                        clockDate = text;

                        // The time picker opens at 12:00 in 24-hour mode. Hour and minute are
                        // appended without padding, so 9 and 5 turn "<year>-3-5" into "<year>-3-5
                        // 9:5".
                        TimePickerDialog timePickerDialog = new TimePickerDialog(DesignStartWorkingPunchCardActivity.this, 3, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                clockDate = text + " " + hourOfDay + ":" + minute;
                                // The label changes only here. Until a time is set, it keeps
                                // showing the previous value even though clockDate already holds
                                // the bare date.
                                start_time_tv.setText(clockDate);

                            }
                        }, 12, 0, true);
                        // Cancelling the date picker itself changes nothing, because clockDate is
                        // written only after a day has been chosen.
                        timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                clockDate = previousClockDate;
                            }
                        });
                        timePickerDialog.show();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();

            }
        });

        // Each tap calls submitData, which reads the remark text and clockDate as they are at that
        // moment.
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        // getData runs after all listeners are attached, so the screen is usable while the base
        // information loads.
        getData();
    }

    /**
     * Sends userId and orderDegsinId to baseiInformation and fills the project, type, price,
     * client time and duration labels from the reply.
     */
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
                    public void call(RBResponse rbResponse) {
                        // Both callbacks call dismiss and setCancleState first, so these run for a
                        // success, an error code and a failed request alike.
                        dismiss();
                        setCancleState();
                        // Only code 1001 is parsed: data is decrypted with AESUtils, read as a
                        // BaseiInformationEntity, and its result fills the labels. Code 2016 opens
                        // the login screen; any other code shows the server's msg.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("baseiInformation--", s);
                            BaseiInformationEntity bean = new Gson().fromJson(s, BaseiInformationEntity.class);
                            project_name_tv.setText(bean.result.getName());
                            type_name_tv.setText(bean.result.getDesginType());
                            // Commission and planned duration are shown by concatenating each
                            // value with a fixed suffix. planStartDate is formatted through
                            // StringUtils.timedate3.
                            price_tv.setText(bean.result.getCommission() + "元");
                            client_time.setText(StringUtils.timedate3(bean.result.getPlanStartDate()));
                            scwh_time_tv.setText(bean.result.getPlanDuration() + "天");
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // In RxJava 1, an exception thrown inside the success callback, such as a
                    // failed parse, is also routed here and shows the same failure toast.
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        ToastUtil.show("网络请求失败");
                    }
                });
    }


    /**
     * Sends userId, orderDegsinId, the current clockDate and the remark text to startClockingIn.
     * An empty remark is sent as an empty string.
     */
    private void submitData() {
        String remarks = et_input_content.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("orderDegsinId", orderDegsinId);
        param.put("clockDate", clockDate);
        param.put("remarks", remarks);
        APIService api = new APIFactory().create(APIService.class);
        api.startClockingIn(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On code 1001 the reply is decrypted and parsed, a success toast is
                        // shown, and the activity finishes.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            StylistListBean bean = new Gson().fromJson(s, StylistListBean.class);
                            ToastUtil.show("打卡成功");
                            finish();
                        } else if (rbResponse.code == 2016) {
                            // Code 2016 opens the login screen, as in getData; other codes show
                            // msg and leave the screen open so the user can retry.
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        ToastUtil.show("网络请求失败");
                    }
                });

    }
}
