/*
 * Runs a CRM workbench screen: it greets the stored user, shows badge images for customer counts,
 * shows visit counts for a chosen day, and marks the planned visit days on a month calendar.
 * createView reads the local user once, sets up the labels and every click listener, and starts
 * the calendar request; onResume then requests the badge and visit counts. Each request sends an
 * encoded parameter map on an IO thread. On the main thread, a reply with code 1001 is decrypted
 * with AESUtils, parsed with Gson and shown in the views; any other code shows the server message.
 * dayType and position are state shared by the day selectors, the count request and the list
 * screens.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ButtonDTO;
import com.zensavan.huajianzhucrm.javabean.ConductingListBean;
import com.zensavan.huajianzhucrm.javabean.DayFinish;
import com.zensavan.huajianzhucrm.javabean.LocationBean;
import com.zensavan.huajianzhucrm.javabean.QuickNavigationBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.VisitAndComeVisitNumBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.AllClientActivity;
import com.zensavan.huajianzhucrm.ui.activity.PassengerSourceActivity;
import com.zensavan.huajianzhucrm.ui.activity.StylistOrderActivity;
import com.zensavan.huajianzhucrm.ui.activity.VisitingClientsActivity;
import com.zensavan.huajianzhucrm.ui.activity.VisitingCustomerActivity;
import com.zensavan.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.CustomCalendar1;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.calendarView.utils.CalendarUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WorkbenchFragment extends SwipeRefreshBaseFragment implements WeatherSearch.OnWeatherSearchListener {

    @Bind(R.id.img_xk)
    ImageView img_xk;
    @Bind(R.id.img_wcl)
    ImageView img_wcl;
    @Bind(R.id.img_kcz)
    ImageView img_kcz;
    @Bind(R.id.img_zkh)
    ImageView img_zkh;
    @Bind(R.id.img_sd)
    ImageView img_sd;
    @Bind(R.id.img_sjqy)
    ImageView img_sjqy;
    @Bind(R.id.img_wx)
    ImageView img_wx;
    @Bind(R.id.img_sgqy)
    ImageView img_sgqy;
    @Bind(R.id.sjdd_ly)
    LinearLayout sjdd_ly;
    @Bind(R.id.username_tv)
    TextView usernameTv;
    @Bind(R.id.backlog_tv)
    TextView backlogTv;
    @Bind(R.id.tomorrow_tv)
    TextView tomorrowTv;
    @Bind(R.id.acquired_tv)
    TextView acquiredTv;
    @Bind(R.id.all_tasks_ly)
    LinearLayout all_taksLy;
    @Bind(R.id.visiting_client_ly)
    LinearLayout visiting_client_ly;
    @Bind(R.id.visiting_client_number)
    TextView visiting_client_number;
    @Bind(R.id.visiting_customer_ly)
    LinearLayout visiting_customer_ly;
    @Bind(R.id.visiting_customer_number)
    TextView visiting_customer_number;
    @Bind(R.id.newCustomersCount_img)
    ImageView newCustomersCountImg;
    @Bind(R.id.untreatedCount_img)
    ImageView untreatedCountImg;
    @Bind(R.id.lossOrderCount_img)
    ImageView lossOrderCountImg;
    @Bind(R.id.invalidCount_img)
    ImageView invalidCountImg;
    @Bind(R.id.today_img)
    ImageView today_img;
    @Bind(R.id.month_tv)
    TextView monthTv;
    @Bind(R.id.lastMonth_img)
    ImageView lastMonthImg;
    @Bind(R.id.nextMonth_img)
    ImageView nextMonthImg;
    @Bind(R.id.cal)
    CustomCalendar1 cal;
    private LayoutInflater inflater;
    /**
     * userId, userCode and roleCode keep these initial values when no local user is stored;
     * otherwise createView fills them from that user.
     */
    private String userCode = "";
    private String userId = "";
    private int[] cDate = CalendarUtil.getCurrentDate();// 获取今天的日期
    private List<ButtonDTO> mDatas = new ArrayList<>();
    private int curIndex = 0;
    private int pageSize = 4;
    private int pageCount;// 页数
    private int lookingcurIndex = 0;
    private Context mContext;
    private WeatherSearch mweathersearch;
    private String address = "";
    private String cityName = "";
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private List<ConductingListBean.VisitRecordsListDTO> duties = new ArrayList<>();
    /**
     * dayType and position always change together: "today" with 1, "tomorrow" with 2, "acquired"
     * with 3, set by the three selectors in createView. Both are passed as extras to the two visit
     * list screens, and QueryConfiguration sends dayType in its request.
     */
    private String dayType = "today";
    private int position = 1;
    private List<View> mPagerList;
    private Date currentTime;
    /**
     * The month that conductingList sends as visitDate. It starts from DateUtil.getCurrentTime()
     * and is replaced with CustomCalendar1.monthStr whenever a calendar arrow moves the calendar.
     */
    private String month;
    private String timeDate;
    /**
     * Compared only with "sale", to decide whether the sjdd_ly entry is shown.
     */
    private String roleCode = "";

    /**
     * The layout inflated for this fragment; every id that the binder looks up must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_workbench;
    }

    /**
     * Reads the stored user, sets the greeting, the role-based visibility and the month label,
     * starts the calendar request and attaches every click listener. It sends no count requests;
     * onResume sends those.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // SPUitl.getLocalUser() is called again for each value rather than kept in a local. When
        // no user is stored, the greeting keeps the text from the layout.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
            userId = "";
            roleCode = "";
        } else {
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            userId = SPUitl.getLocalUser().getUser().getZid();
            usernameTv.setText("您好，" + SPUitl.getLocalUser().getUser().getRealName());
        }
        // equals is called on the literal, so a null or any other role counts as not "sale" and
        // leaves sjdd_ly visible.
        if ("sale".equals(roleCode)) {
            sjdd_ly.setVisibility(View.GONE);
        } else {
            sjdd_ly.setVisibility(View.VISIBLE);
        }
        mContext = getActivity();
        SimpleDateFormat formater = new SimpleDateFormat("MM月dd日 EEEE");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formater.format(curDate);
        String[] str1 = str.split(" ");
        // timeDate and currentTime record the moment the view was created, and nothing in this
        // class updates them later.
        timeDate = DateUtil.dateStr16(curDate);
        monthTv.setText(DateUtil.dateStr9(curDate));
        currentTime = curDate;
        backlogTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AllClientActivity.class);
                getContext().startActivity(intent);
            }
        });
        // month must be set before conductingList runs, because that request sends it as
        // visitDate.
        month = DateUtil.getCurrentTime();

        // The calendar marks load once per view creation. Unlike the counts, they are not
        // requested again in onResume.
        conductingList();

        cal.setOnClickListener(new CustomCalendar1.onClickListener() {
            @Override
            public void onRightRowClick() {
                // monthChange runs first, so CustomCalendar1.monthStr, which is read through the
                // class rather than an instance, already names the new month when it is copied
                // into month.
                cal.monthChange(+1);
                month = CustomCalendar1.monthStr;
                // The request waits one second on a plain thread and is then posted to the UI
                // thread, because conductingList calls showLoading and touches views. Each arrow
                // tap starts its own thread, so quick taps send several requests, and each one
                // reads month when it runs.
                new Thread() {   //等待一秒后刷新本月数据
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            getActivity().runOnUiThread(new Runnable() {   //主线程
                                @Override
                                public void run() {
                                    conductingList();
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                }.start();
            }

            @Override
            public void onLeftRowClick() {
                // Works like the right arrow, but moves one month back.
                cal.monthChange(-1);
                month = CustomCalendar1.monthStr;
                new Thread() {   //等待一秒后刷新本月数据
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            getActivity().runOnUiThread(new Runnable() {   //主线程
                                @Override
                                public void run() {
                                    conductingList();
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                }.start();
            }

            @Override
            public void onDayClick(int position, String day, DayFinish dayFinish) {
                // A tap on a day is only logged; nothing else reacts to it.
                Log.w("", "点击了日期:" + day);
            }

            @Override
            public void onWeekClick(int position, String week) {
            }

            @Override
            public void onTitleClick(String s, Date date) {

            }
        });

        visiting_customer_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), VisitingCustomerActivity.class);
                // position and dayType are read at tap time, so the list opens on whichever day
                // the selectors chose last.
                intent.putExtra("position", position);
                intent.putExtra("dayType", dayType);
                startActivity(intent);
            }
        });

        visiting_client_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), VisitingClientsActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("dayType", dayType);
                startActivity(intent);
            }
        });

        today_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the three selectors sets today_img's image and the two text colors to
                // show which day is current. It then updates dayType and position before calling
                // QueryConfiguration, which reads dayType for its request.
                today_img.setImageResource(R.drawable.pic_jryy_yes);
                tomorrowTv.setTextColor(getResources().getColor(R.color.color_999aa8));
                acquiredTv.setTextColor(getResources().getColor(R.color.color_999aa8));
                dayType = "today";
                position = 1;
                QueryConfiguration();
            }
        });

        tomorrowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                today_img.setImageResource(R.drawable.pic_jryy_no);
                tomorrowTv.setTextColor(getResources().getColor(R.color.color_191636));
                acquiredTv.setTextColor(getResources().getColor(R.color.color_999aa8));
                dayType = "tomorrow";
                position = 2;
                QueryConfiguration();
            }
        });

        acquiredTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                today_img.setImageResource(R.drawable.pic_jryy_no);
                tomorrowTv.setTextColor(getResources().getColor(R.color.color_999aa8));
                acquiredTv.setTextColor(getResources().getColor(R.color.color_191636));
                dayType = "acquired";
                position = 3;
                QueryConfiguration();
            }
        });

        img_xk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                // Each quick-entry image opens PassengerSourceActivity with a fixed clickPosition
                // and code string. For example, img_xk sends "1" and img_sd sends "8", each with
                // its own code.
                intent.putExtra("clickPosition", "1");
                intent.putExtra("code", "449900020001");
                startActivity(intent);
            }
        });

        img_wcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition", "5");
                intent.putExtra("code", "449900020002");
                startActivity(intent);
            }
        });

        img_kcz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition", "6");
                intent.putExtra("code", "449900020003");
                startActivity(intent);
            }
        });
        img_zkh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition", "7");
                intent.putExtra("code", "449900020004");
                startActivity(intent);
            }
        });
        img_sd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition", "8");
                intent.putExtra("code", "449900020008");
                startActivity(intent);
            }
        });
        img_sjqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition", "2");
                intent.putExtra("code", "449900020005");
                startActivity(intent);
            }
        });
        img_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition", "9");
                intent.putExtra("code", "449900020009");
                startActivity(intent);
            }
        });
        img_sgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition", "3");
                intent.putExtra("code", "449900020006");
                startActivity(intent);
            }
        });
        // This entry can be tapped only when the role is not "sale", because createView hides the
        // layout for that role.
        sjdd_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), StylistOrderActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {
    }

    /**
     * Requests the four counts behind the badge images. Each badge is shown only when its count is
     * above zero; a count of zero or less sets it to GONE, so the layout closes the gap.
     */
    private void getButton() {
        // The loading shown here is dismissed in both the success path and the error path.
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        APIService api = (new APIFactory()).create(APIService.class);
        // The encoded parameter map goes out with the device id, version name, phone type, request
        // type and user code from App, the same arguments used by every request in this class.
        api.quickNavigation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程工作
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // 1001 is the only code treated as success. Any other code shows
                        // rbResponse.msg and leaves the badges as they were.
                        if (rbResponse.code == 1001) {
                            // The payload in rbResponse.data is decrypted to JSON before Gson
                            // parses it. The code then reads bean.result directly and expects it
                            // to be present.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            QuickNavigationBean bean = new Gson().fromJson(s, QuickNavigationBean.class);
                            Log.d("quickNavigation--", s);
                            if (bean.result.getNewCustomersCount() > 0) {
                                newCustomersCountImg.setVisibility(View.VISIBLE);
                            } else {
                                newCustomersCountImg.setVisibility(View.GONE);
                            }
                            if (bean.result.getUntreatedCount() > 0) {
                                untreatedCountImg.setVisibility(View.VISIBLE);
                            } else {
                                untreatedCountImg.setVisibility(View.GONE);
                            }
                            if (bean.result.getLossOrderCount() > 0) {
                                lossOrderCountImg.setVisibility(View.VISIBLE);
                            } else {
                                lossOrderCountImg.setVisibility(View.GONE);
                            }
                            if (bean.result.getInvalidCount() > 0) {
                                invalidCountImg.setVisibility(View.VISIBLE);
                            } else {
                                invalidCountImg.setVisibility(View.GONE);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(getView(), throwable);
                });
    }

    /**
     * Requests the visit and come-visit counts for the selected dayType, sending userId as
     * createBy, and writes them into the two number labels.
     */
    private void QueryConfiguration() {
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", userId);
        param.put("dayType", dayType);
        // The day type is captured when the request is made, because the user can switch selectors
        // before the reply arrives. The callback compares it with the current dayType and drops
        // stale replies. Example: tap tomorrow, then acquired; if the tomorrow reply arrives
        // second, it is ignored.
        final String requestedDayType = dayType;
        APIService api = (new APIFactory()).create(APIService.class);
        api.visitAndComeVisitNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程工作
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState still run for a reply that is then dropped as
                        // stale.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("dayType--", s);
                            VisitAndComeVisitNumBean bean = new Gson().fromJson(s, VisitAndComeVisitNumBean.class);
                            if (!requestedDayType.equals(dayType)) {
                                return;
                            }
                            // Concatenating with "" turns each count into text whatever its
                            // numeric type, so setText never gets a bare int, which TextView would
                            // treat as a string resource id.
                            visiting_client_number.setText(bean.result.getVisitNotNum() + "");
                            visiting_customer_number.setText(bean.result.getComeVisitNotNum() + "");
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(getView(), throwable);
                });
    }

    /**
     * Refreshes the badges and visit counts each time the screen resumes, for example after
     * returning from one of the list screens opened above. The calendar marks are not refreshed
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getButton();
        QueryConfiguration();
    }

    /**
     * One list is reused for every calendar reply and passed to cal.setRenwu. It is cleared and
     * refilled rather than replaced, so the calendar always gets the same list instance.
     */
    private final List<DayFinish> list = new ArrayList<>();

    /**
     * Requests the visit records planned for the month held in month, and turns each record's
     * planned date into a DayFinish mark on the calendar.
     */
    private void conductingList() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("visitDate", month);
        APIService api = (new APIFactory()).create(APIService.class);
        api.selectVisitRecordsByOwner(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程工作
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            // The list is cleared only on success, so after an error code the
                            // calendar keeps the marks it already had.
                            list.clear();
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ConductingListBean bean = new Gson().fromJson(s, ConductingListBean.class);
                            duties = bean.visitRecordsList;
                            Log.d("conductingList--", s);
                            for (int i = 0; i < bean.visitRecordsList.size(); i++) {
                                // StringUtils.timedate6 turns each planned date into a string that
                                // must parse as an int, or Integer.valueOf throws
                                // NumberFormatException. One DayFinish is added per record, so two
                                // visits on the same day give two marks for that day.
                                String time = StringUtils.timedate6(bean.visitRecordsList.get(i).getPlanVisitDate());
                                int date = Integer.valueOf(time);
                                list.add(new DayFinish(date, 2, 2));
                            }
                            // setRenwu is called once per successful reply, after the loop, and
                            // gets an empty list when the month has no records.
                            cal.setRenwu(list);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(getView(), throwable);
                });
    }


    /**
     * Returns the API level of the running device, taken from Build.VERSION.SDK_INT.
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

}
