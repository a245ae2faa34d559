/*
 * Shows a month calendar for the stored user together with their name, post and department, and
 * asks the server for that user's duties in the visible month. onCreate sets the first month,
 * sends the first request and sets up the calendar. The arrow buttons and a date picker on the
 * month header ask the calendar to move, and each reported page change rebuilds the month string
 * and calls getData again. getData cancels any earlier unfinished request through
 * dutiesSubscription, so only the most recent month's reply lands in duties.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DutiesDTO;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.TaskCalendarBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.calendarView.bean.DateBean;
import com.zensavan.huajianzhucrm.widget.calendarView.listener.OnPagerChangeListener;
import com.zensavan.huajianzhucrm.widget.calendarView.listener.OnSingleChooseListener;
import com.zensavan.huajianzhucrm.widget.calendarView.utils.CalendarUtil;
import com.zensavan.huajianzhucrm.widget.calendarView.weiget.CalendarView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 任务日历
 */
public class TaskCalendarActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.username_tv)
    TextView username_tv;
    @Bind(R.id.postname_tv)
    TextView postname_tv;
    @Bind(R.id.department_name_tv)
    TextView department_name_tv;
    @Bind(R.id.calendar)
    CalendarView calendarView;
    @Bind(R.id.month_tv)
    TextView monthTv;
    @Bind(R.id.lastMonth_img)
    ImageView lastMonthImg;
    @Bind(R.id.nextMonth_img)
    ImageView nextMonthImg;

    /**
     * Today's date as an int array, read as year, month and day to set the calendar's initial page
     * and selection.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    /**
     * Month sent to the server. It starts from DateUtil.getCurrentTime() and is rebuilt as year-MM
     * on each page change.
     */
    private String month;
    private List<DutiesDTO> duties = new ArrayList<>();
    /**
     * Handle of the in-flight duties request, kept so getData can cancel it before starting
     * another.
     */
    private Subscription dutiesSubscription;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_calendar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compileTv.setVisibility(View.GONE);
        titleTv.setText("任务日历");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // month must be set before getData, which copies it into the request.
        month = DateUtil.getCurrentTime();
        getData();
        // These lines and getData call getLocalUser() without a null check, so the screen expects
        // a stored local user.
        username_tv.setText("姓名："+ SPUitl.getLocalUser().getUser().getUserName());
        postname_tv.setText("岗位："+SPUitl.getLocalUser().getUser().getDutiesName());
        department_name_tv.setText("部门："+SPUitl.getLocalUser().getUser().getDepartmentName());

        // Limits paging to the given first and last months and disables days outside the matching
        // day range, then opens on the current month with today selected.
        calendarView.setStartEndDate("2016.1", "2098.12")
                .setDisableStartEndDate("2016.01.01", "2098.12.31")
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2]).init();
        monthTv.setText(cDate[0] + "年" + cDate[1]+ "月");

        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                monthTv.setText(date[0] + "年" + date[1]+ "月");
                // Pads single-digit months: month 3 of year Y becomes Y-03, and month 11 becomes
                // Y-11.
                if (date[1]<10){
                    month = date[0] + "-0" + date[1];
                }else {
                    month = date[0] + "-" + date[1];
                }
                Log.i("tiemem---",""+month);

                getData();
            }
        });
        //单选监听
        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // Only the header text follows a tapped date; month and the duties data are left
                // unchanged.
                monthTv.setText(date.getSolar()[0]+"年"+date.getSolar()[1] + "月");
                if (date.getType() == 1) {
                }
            }
        });
        lastMonthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.lastMonth();
            }
        });
        nextMonthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.nextMonth();
            }
        });
        monthTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                someday();
            }
        });

    }
    /**
     * 选择年月日
     */
    public void someday() {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based and is passed to the dialog as is; the callback's month is
        // also 0-based, hence the month + 1 below.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dp = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String monthStr = year + "年" + (month + 1) + "月";
                        // When toSpecifyDate returns false, a toast is shown and the header keeps
                        // its old text. For the third month, the callback gives 2 and the header
                        // shows 3.
                        boolean ispassday = calendarView.toSpecifyDate(year, month + 1, dayOfMonth);
                        if (!ispassday) {
                            ToastUtil.show("日期越界！");
                        } else {
                            monthTv.setText(monthStr);
                        }
                    }
                }, year, month, day);

        dp.show();
        // Hides the third child of the picker's nested layout: one level deep below SDK 11, two
        // levels deep above 14, and nothing for 11 through 14.
        if (dp != null) {
            int SDKVersion = getSDKVersionNumber();
            if (SDKVersion < 11) {
                //2.x
                ((ViewGroup) dp.getDatePicker().getChildAt(0)).getChildAt(2).setVisibility(View.GONE);

            } else if (SDKVersion > 14) {
                //4.0
                ((ViewGroup) ((ViewGroup) dp.getDatePicker().getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the running platform's Build.VERSION.SDK_INT, or 0 in the catch branch.
     */
    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(Build.VERSION.SDK_INT);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    private void getData(){
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("month", month);

        // Cancelling the previous subscription before starting a new one means fast paging through
        // months applies only the reply for the last month requested.
        if (dutiesSubscription != null && !dutiesSubscription.isUnsubscribed()) {
            dutiesSubscription.unsubscribe();
        }
        APIService api = new APIFactory().create(APIService.class);
        dutiesSubscription = api.selecDutiesCalendar(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                        App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // 1001 marks success. The data is passed through AESUtils.desAESCode, and
                        // the JSON result is parsed by Gson, replacing duties for the new month.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            TaskCalendarBean bean = new Gson().fromJson(s, TaskCalendarBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            duties = bean.duties;


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged: no toast is shown, and duties keeps its
                        // earlier contents.
                        Log.e("selecDutiesCalendar--", "request failed", throwable);
                    }
                });
    }
}
