/*
 * Books a car for one day. onCreate reads the car, the day and the optional customer from the
 * intent and shows the customer name and the day. Each time field opens a 24-hour picker, and
 * submit sends carReservationAdd once both times are picked. The start and end times are joined
 * with dateStr into full date-time strings. A successful reply closes the screen, 2016 asks for
 * login, other codes show the server message, and network errors go to loadError.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;

import java.util.HashMap;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 预约用车: books the car "carId" on the day "dateStr" from a start to an end time, for the customer
 * "customerId"/"customerName" when the booking is made from a customer. The booking then shows in
 * the car's reservations (carReservationList).
 */
public class AppointmentCarActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    TextView customerNameTv;
    TextView dateTv;
    TextView startTimeTv;
    TextView endTimeTv;
    EditText reasonEt;
    EditText remarksEt;
    TextView submitTv;

    /**
     * This is the user who makes the booking. It stays "" when no local user is stored.
     */
    private String userId = "";
    private String carId = "";
    private String dateStr = "";
    /**
     * This is null when the booking does not come from a customer, because getStringExtra returns
     * null for a missing extra. It is sent as it is.
     */
    private String customerId = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_appointment_car;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() != null) {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        carId = getIntent().getStringExtra("carId");
        dateStr = getIntent().getStringExtra("dateStr");
        customerId = getIntent().getStringExtra("customerId");
        backImg = findViewById(R.id.finish_back_img);
        customerNameTv = findViewById(R.id.customer_name_tv);
        dateTv = findViewById(R.id.date_tv);
        startTimeTv = findViewById(R.id.start_time_tv);
        endTimeTv = findViewById(R.id.end_time_tv);
        reasonEt = findViewById(R.id.reason_et);
        remarksEt = findViewById(R.id.remarks_et);
        submitTv = findViewById(R.id.submit_tv);
        customerNameTv.setText(getIntent().getStringExtra("customerName"));
        dateTv.setText(dateStr);
        backImg.setOnClickListener(v -> finish());
        startTimeTv.setOnClickListener(v -> pickTime(startTimeTv));
        endTimeTv.setOnClickListener(v -> pickTime(endTimeTv));
        submitTv.setOnClickListener(v -> {
            // This is the only check before sending: both times must be picked. Reason and remarks
            // may be empty.
            if (TextUtils.isEmpty(startTimeTv.getText()) || TextUtils.isEmpty(endTimeTv.getText())) {
                ToastUtil.show("请选择用车时间");
            } else {
                saveData();
            }
        });
    }

    private void pickTime(TextView tv) {
        // The picker opens at 09:00 in 24-hour mode and writes the choice zero-padded, so hour 8,
        // minute 5 becomes "08:05". Locale.CHINA fixes the digits that format uses.
        new TimePickerDialog(mActivity, (view, hour, minute) -> tv.setText(String.format(Locale.CHINA, "%02d:%02d", hour, minute)), 9, 0, true).show();
    }

    private void saveData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("carId", carId);
        param.put("customerId", customerId);
        // Seconds are added to the picked HH:mm, so 08:05 becomes dateStr followed by " 08:05:00".
        // The layout of dateStr itself comes from the caller.
        param.put("startCarDate", dateStr + " " + startTimeTv.getText() + ":00");
        param.put("endCarDate", dateStr + " " + endTimeTv.getText() + ":00");
        param.put("reason", reasonEt.getText().toString());
        param.put("remarks", remarksEt.getText().toString());
        APIService api = new APIFactory().create(APIService.class);
        api.carReservationAdd(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            ToastUtil.show("预约成功");
                            // Apart from the toast, closing the screen is the only sign of
                            // success.
                            finish();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // The submit button is only the view passed to loadError.
                    loadError(submitTv, throwable);
                });
    }
}
