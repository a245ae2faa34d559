/*
 * Drives a CRM workbench screen. It greets the stored user, shows backlog counters, badge dots,
 * visit counts and a month calendar marked with planned visits, and routes taps to other
 * activities. createView reads the local user into userId, roleCode and dealBy, and sets month
 * before the first calendar request. After that, onResume refreshes the counters, badges and visit
 * counts each time the fragment resumes. Every request encodes a HashMap of parameters and sends
 * App-level device headers. It runs on the io scheduler and handles the reply on the main thread,
 * where code 1001 means data is run through AESUtils.desAESCode and parsed with Gson. dayType and
 * position are shared by the three day tabs, the visit-count request and the two visiting-list
 * activities.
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
import android.widget.RelativeLayout;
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
import com.zensavan.huajianzhucrm.javabean.WorkCountBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.AdminHomeActivity;
import com.zensavan.huajianzhucrm.ui.activity.AllClientActivity;
import com.zensavan.huajianzhucrm.ui.activity.BacklogActivity;
import com.zensavan.huajianzhucrm.ui.activity.PartnerActivity;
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

public class WorkbenchFragment1 extends SwipeRefreshBaseFragment implements WeatherSearch.OnWeatherSearchListener {

    @Bind(R.id.rl_csdb)
    RelativeLayout rl_csdb;
    @Bind(R.id.tv_csdb)
    TextView tv_csdb;//超时待办
    @Bind(R.id.rl_jjdb)
    RelativeLayout rl_jjdb;
    @Bind(R.id.tv_jjdb)
    TextView tv_jjdb;

    @Bind(R.id.rl_db)
    RelativeLayout rl_db;
    @Bind(R.id.tv_db)
    TextView tv_db;

    @Bind(R.id.rl_wc)
    RelativeLayout rl_wc;
    @Bind(R.id.tv_wc)
    TextView tv_wc;
    @Bind(R.id.all_ly)
    LinearLayout all_ly;
    @Bind(R.id.img_jj)
    ImageView img_jj;
    @Bind(R.id.img_jt)
    ImageView img_jt;
    @Bind(R.id.img_wjt)
    ImageView img_wjt;
    @Bind(R.id.img_bf)
    ImageView img_bf;
    @Bind(R.id.img_jgt)
    ImageView img_jgt;
    @Bind(R.id.img_cq)
    ImageView img_cq;
    @Bind(R.id.img_fkd)
    ImageView img_fkd;
    @Bind(R.id.img_sgt)
    ImageView img_sgt;
    @Bind(R.id.img_pmt)
    ImageView img_pmt;
    @Bind(R.id.img_qy)
    ImageView img_qy;
    @Bind(R.id.img_wgt)
    ImageView img_wgt;
    @Bind(R.id.img_bjd)
    ImageView img_bjd;
    @Bind(R.id.wx_ly)
    LinearLayout wx_ly;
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
    @Bind(R.id.hzc_ly)
    LinearLayout hzc_ly;
    @Bind(R.id.today_img)
    ImageView today_img;
    @Bind(R.id.month_tv)
    TextView monthTv;
    @Bind(R.id.lastMonth_img)
    ImageView lastMonthImg;
    @Bind(R.id.nextMonth_img)
    ImageView nextMonthImg;
    /**
     * The calendar widget gets planned-visit marks through setRenwu, and its month arrows change
     * the month sent to conductingList.
     */
    @Bind(R.id.cal)
    CustomCalendar1 cal;

    private Context mContext;
    private Date currentTime;
    private LayoutInflater inflater;
    private List<View> mPagerList;
    private int pageCount;

    /**
     * These default to empty strings and stay that way when no local user is stored, so requests
     * then send empty ids instead of null.
     */
    private String userCode = "";
    private String userId = "";
    private String dealBy = "";
    private WeatherSearch mweathersearch;
    private int[] cDate = CalendarUtil.getCurrentDate();
    private List<ButtonDTO> mDatas = new ArrayList<>();
    private int curIndex = 0;
    private int pageSize = 4;
    private int lookingcurIndex = 0;

    private String address = "";
    private String cityName = "";
    private LocationBean locationbean;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Replaced with the latest visit record list on each successful conductingList reply.
     */
    private List<ConductingListBean.VisitRecordsListDTO> duties = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_workbench1;
    }

    private String timeDate;
    /**
     * dayType and position always change together in the tab handlers: "today" is 1, "tomorrow" is
     * 2 and "acquired" is 3. The initial values match the today tab.
     */
    private String dayType = "today";
    private int position = 1;
    /**
     * Checked in BlackLog, where only the value "sale" adds dealBy to the request.
     */
    private String roleCode = "";

    @Override
    public void createView(ViewGroup root, View layout, Bundle savedInstanceState) throws Exception {
        // With no stored user, every id is reset to empty and the greeting keeps whatever the
        // layout shows. Otherwise, role, code and zid come from the same stored user, and zid
        // fills both userId and dealBy.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
            userId = "";
            roleCode = "";
            dealBy = "";
        } else {
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            userId = SPUitl.getLocalUser().getUser().getZid();
            dealBy = SPUitl.getLocalUser().getUser().getZid();
            usernameTv.setText("您好，" + SPUitl.getLocalUser().getUser().getRealName());
        }

        mContext = getActivity();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 EEEE");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = simpleDateFormat.format(curDate);
        String[] s = str.split(" ");
        // timeDate and currentTime keep the moment the view was created. monthTv shows that date
        // through DateUtil.dateStr9.
        timeDate = DateUtil.dateStr16(curDate);
        monthTv.setText(DateUtil.dateStr9(curDate));
        currentTime = curDate;
        // The backlog label opens AllClientActivity, started through getContext() instead of the
        // fragment.
        backlogTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AllClientActivity.class);
                getContext().startActivity(intent);
            }
        });

        // month must be set before conductingList, because it is sent as visitDate. The month
        // arrows later overwrite it from CustomCalendar1.monthStr.
        month = DateUtil.getCurrentTime();
        conductingList();
        cal.setOnClickListener(new CustomCalendar1.onClickListener() {
            @Override
            public void onWeekClick(int row, String weekStr) {
            }

            @Override
            public void onLeftRowClick() {
                // monthChange(-1) moves the calendar back one month. The static
                // CustomCalendar1.monthStr is read right after, so month follows what the calendar
                // now shows.
                cal.monthChange(-1);
                month = CustomCalendar1.monthStr;
                // A background thread waits 1000 ms and then posts conductingList to the UI
                // thread. Any exception in the wait or the post is caught and dropped, and then no
                // reload happens.
                new Thread() {

                    public void run() {
                        try {
                            Thread.sleep(1000);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    conductingList();
                                }
                            });
                        } catch (Exception e) {
                        }
                    }

                    ;
                }.start();
            }

            @Override
            public void onRightRowClick() {
                // Same flow as the left arrow but one month forward: monthChange(1), copy monthStr
                // into month, then reload after the same delay.
                cal.monthChange(1);
                month = CustomCalendar1.monthStr;
                new Thread() {

                    public void run() {
                        try {
                            Thread.sleep(1000);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    conductingList();
                                }
                            });
                        } catch (Exception e) {
                        }
                    }

                    ;
                }.start();
            }

            @Override
            public void onDayClick(int row, String daystr, DayFinish dayFinish) {
                // A day tap only logs the day string. It does not filter or open anything.
                Log.w("", "点击了日期:" + daystr);
            }

            @Override
            public void onTitleClick(String monthStr, Date date) {

            }
        });

        // The backlog tiles all open BacklogActivity and differ only in the "type" text they pass.
        // This one and the next four pass five distinct strings.
        rl_csdb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BacklogActivity.class);
                intent.putExtra("type", "超时待办");
                startActivity(intent);
            }
        });

        rl_jjdb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BacklogActivity.class);
                intent.putExtra("type", "加急待办");
                startActivity(intent);
            }
        });

        rl_db.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BacklogActivity.class);
                intent.putExtra("type", "待办");
                startActivity(intent);
            }
        });

        rl_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BacklogActivity.class);
                intent.putExtra("type", "已办");
                startActivity(intent);
            }
        });

        all_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BacklogActivity.class);
                intent.putExtra("type", "全部");
                startActivity(intent);
            }
        });

        // Passes the currently selected position and dayType, so the values set by the last tab
        // tap reach VisitingCustomerActivity. The client tile below does the same for
        // VisitingClientsActivity.
        visiting_customer_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VisitingCustomerActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("dayType", dayType);
                startActivity(intent);
            }
        });

        visiting_client_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VisitingClientsActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("dayType", dayType);
                startActivity(intent);
            }
        });

        hzc_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PartnerActivity.class);
                startActivity(intent);
            }
        });

        // Selects the today tab: its image switches to the selected drawable and the other two
        // labels turn grey. Then dayType and position are set and visit counts are reloaded for
        // that day type.
        today_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                today_img.setImageResource(R.drawable.pic_jryy_yes);
                tomorrowTv.setTextColor(getResources().getColor(R.color.color_999aa8));
                acquiredTv.setTextColor(getResources().getColor(R.color.color_999aa8));
                dayType = "today";
                position = 1;
                QueryConfiguration();
            }
        });

        // Selects the tomorrow tab: the today image shows its unselected drawable, this label gets
        // the dark color and the acquired label goes grey. Then the counts are reloaded for
        // "tomorrow".
        tomorrowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                today_img.setImageResource(R.drawable.pic_jryy_no);
                tomorrowTv.setTextColor(getResources().getColor(R.color.color_191636));
                acquiredTv.setTextColor(getResources().getColor(R.color.color_999aa8));
                dayType = "tomorrow";
                position = 2;
                QueryConfiguration();
            }
        });

        // Selects the acquired tab with the mirror of the colors above, and sets position 3 before
        // reloading.
        acquiredTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                today_img.setImageResource(R.drawable.pic_jryy_no);
                tomorrowTv.setTextColor(getResources().getColor(R.color.color_999aa8));
                acquiredTv.setTextColor(getResources().getColor(R.color.color_191636));
                dayType = "acquired";
                position = 3;
                QueryConfiguration();
            }
        });

        // Each AdminHomeActivity tile passes a clickPosition from 1 to 13 together with its own
        // type string. The number and string for a tile are set as a pair, so changing one tile
        // means keeping both in step.
        img_wjt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdminHomeActivity.class);
                intent.putExtra("clickPosition", 1);
                intent.putExtra("type", "notConnected");
                startActivity(intent);
            }
        });

        img_jt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdminHomeActivity.class);
                intent.putExtra("clickPosition", 2);
                intent.putExtra("type", "today");
                startActivity(intent);
            }
        });
        img_cq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdminHomeActivity.class);
                intent.putExtra("clickPosition", 3);
                intent.putExtra("type", "cq");
                startActivity(intent);
            }
        });
        img_jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdminHomeActivity.class);
                intent.putExtra("clickPosition", 4);
                intent.putExtra("type", "glAll");
                startActivity(intent);
            }
        });
        img_pmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdminHomeActivity.class);
                intent.putExtra("clickPosition", 5);
                intent.putExtra("type", "449900340005");
                startActivity(intent);
            }
        });
        img_bjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdminHomeActivity.class);
                intent.putExtra("clickPosition", 6);
                intent.putExtra("type", "bjd");
                startActivity(intent);
            }
        });
        img_fkd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdminHomeActivity.class);
                intent.putExtra("clickPosition", 7);
                intent.putExtra("type", "fkd");
                startActivity(intent);
            }
        });
        img_jgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdminHomeActivity.class);
                intent.putExtra("clickPosition", 8);
                intent.putExtra("type", "449900340015");
                startActivity(intent);
            }
        });
        img_sgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdminHomeActivity.class);
                intent.putExtra("clickPosition", 9);
                intent.putExtra("type", "449900340016");
                startActivity(intent);
            }
        });
        img_wgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdminHomeActivity.class);
                intent.putExtra("clickPosition", 10);
                intent.putExtra("type", "449900340006");
                startActivity(intent);
            }
        });
        img_bf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdminHomeActivity.class);
                intent.putExtra("clickPosition", 11);
                intent.putExtra("type", "449900340007");
                startActivity(intent);
            }
        });
        img_qy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdminHomeActivity.class);
                intent.putExtra("clickPosition", 12);
                intent.putExtra("type", "449900340014");
                startActivity(intent);
            }
        });
        wx_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdminHomeActivity.class);
                intent.putExtra("clickPosition", 13);
                intent.putExtra("type", "449900020009");
                startActivity(intent);
            }
        });
    }

    /**
     * Asks quickNavigation for the user's counts and uses them only to show or hide four badge
     * images. showLoading here is matched by dismiss in both the success and error paths.
     */
    private void getButton() {
        showLoading();
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("userId", userId);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.quickNavigation(
                AppHelper.enCodeParamForRetrofit(stringHashMap),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // 1001 is handled as success and 2016 opens the login flow through
                        // AppHelper.showLogin. Any other code shows the server's msg as a toast.
                        if (rbResponse.code == 1001) {
                            String code = rbResponse.data;
                            String s = AESUtils.desAESCode(code);
                            QuickNavigationBean bean = new Gson().fromJson(s, QuickNavigationBean.class);
                            Log.d("quickNavigation--", rbResponse.toString());
                            // Each count works as a flag: for example, a new-customer count of 3
                            // makes its badge VISIBLE, and 0 makes it GONE so it takes no layout
                            // space.
                            if (bean.result.getNewCustomersCount().intValue() > 0) {
                                newCustomersCountImg.setVisibility(View.VISIBLE);
                            } else {
                                newCustomersCountImg.setVisibility(View.GONE);
                            }

                            if (bean.result.getUntreatedCount().intValue() > 0) {
                                untreatedCountImg.setVisibility(View.VISIBLE);
                            } else {
                                untreatedCountImg.setVisibility(View.GONE);
                            }

                            if (bean.result.getLossOrderCount().intValue() > 0) {
                                lossOrderCountImg.setVisibility(View.VISIBLE);
                            } else {
                                lossOrderCountImg.setVisibility(View.GONE);
                            }

                            if (bean.result.getInvalidCount().intValue() > 0) {
                                invalidCountImg.setVisibility(View.VISIBLE);
                            } else {
                                invalidCountImg.setVisibility(View.GONE);
                            }
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // On a transport or parse error, the loading state is dismissed and the
                    // throwable is passed to loadError with the fragment's root view.
                    dismiss();
                    loadError(getView(), throwable);
                });
    }

    //获取参观客户和来访客户数量
    private void QueryConfiguration() {

        // Sends createBy and the current dayType. Unlike the other requests, it does not call
        // showLoading first, yet it still calls dismiss on reply.
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("createBy", userId);
        stringHashMap.put("dayType", dayType);
        // Copies dayType at send time so the reply can be checked against the tab that is selected
        // when it arrives.
        final String requestedDayType = dayType;

        APIService apiService = new APIFactory().create(APIService.class);
        apiService.visitAndComeVisitNum(
                AppHelper.enCodeParamForRetrofit(stringHashMap),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String code = rbResponse.data;
                            String s = AESUtils.desAESCode(code);
                            Log.d("dayType--", s);
                            VisitAndComeVisitNumBean bean = new Gson().fromJson(s, VisitAndComeVisitNumBean.class);
                            // Drops stale replies. For example, if a "today" request is still in
                            // flight when the user taps tomorrow, dayType is "tomorrow" by then,
                            // so the today counts are not written over the tomorrow view.
                            if (!requestedDayType.equals(dayType)) {
                                return;
                            }
                            // Appending "" turns each returned number into text for the TextView.
                            // The first number fills the client count and the second fills the
                            // customer count.
                            visiting_client_number.setText(bean.result.getVisitNotNum() + "");//参观客户
                            visiting_customer_number.setText(bean.result.getComeVisitNotNum() + "");//来访客户
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(getView(), throwable);
                });
    }

    //获取待办
    private void BlackLog() {
        // Loads the four backlog counters. userId is always sent, and dealBy is added only for the
        // sale role. "sale".equals(roleCode) is also false when roleCode is empty.
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("userId", userId);
        if ("sale".equals(roleCode)) {
            stringHashMap.put("dealBy", dealBy);
        }
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.selectWorkCount(
                AppHelper.enCodeParamForRetrofit(stringHashMap),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String code = rbResponse.data;
                            String s = AESUtils.desAESCode(code);
                            Log.d("selectWorkCount--", s);
                            WorkCountBean bean = new Gson().fromJson(s, WorkCountBean.class);
                            // Each tile's count comes from bean.list. The four setText calls match
                            // the four tiles whose taps open BacklogActivity with the
                            // corresponding type.
                            tv_csdb.setText(bean.list.getTimeoutsCount() + "");//超时待办
                            tv_jjdb.setText(bean.list.getUrgentCount() + "");//加急待办
                            tv_db.setText(bean.list.getNeedDealtCount() + "");//待办
                            tv_wc.setText(bean.list.getCompletedCount() + "");//完成

                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(getView(), throwable);
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs the three counter requests on every resume, so returning from a list screen shows
        // fresh numbers. The calendar marks are not reloaded here.
        BlackLog();
        getButton();
        QueryConfiguration();
    }

    private String month;

    /**
     * Fetches the visit records for the user in the month held by month, and turns each planned
     * visit date into a DayFinish mark on the calendar.
     */
    private void conductingList() {
        showLoading();
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("userId", userId);
        stringHashMap.put("visitDate", month);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.selectVisitRecordsByOwner(
                AppHelper.enCodeParamForRetrofit(stringHashMap),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            // list is cleared only on a successful reply, so a failed or rejected
                            // request leaves the previous month's marks in place.
                            list.clear();
                            String code = rbResponse.data;
                            String s = AESUtils.desAESCode(code);
                            ConductingListBean bean = new Gson().fromJson(s, ConductingListBean.class);
                            duties = bean.visitRecordsList;
                            Log.d("conductingList--", rbResponse.toString());
                            for (int i = 0; i < bean.visitRecordsList.size(); i++) {
                                // The planned visit date is converted by StringUtils.timedate6 and
                                // then parsed as an int. The converted text must be all digits for
                                // Integer.valueOf to accept it.
                                String time = StringUtils.timedate6(bean.visitRecordsList.get(i).getPlanVisitDate());
                                int aId = Integer.valueOf(time).intValue();
                                // Each record adds one mark with the parsed date and the fixed
                                // values 2 and 2. Two visits on the same day give two entries.
                                list.add(new DayFinish(aId, 2, 2));
                            }
                            // The same list object is handed to the calendar each time after being
                            // refilled.
                            cal.setRenwu(list);

                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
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
     * Final and reused across calls: conductingList clears and refills it instead of creating a
     * new list.
     */
    private final List<DayFinish> list = new ArrayList<>();

    /**
     * Returns Build.VERSION.SDK_INT, the device's API level. Because that value is already an int,
     * the fallback of 0 in the catch is not reached in practice.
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

    /**
     * Required by the WeatherSearch.OnWeatherSearchListener interface that the class implements.
     * The body does nothing with the live weather result.
     */
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
    }

    /**
     * Also required by the listener interface. The forecast result is not used.
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }
}
