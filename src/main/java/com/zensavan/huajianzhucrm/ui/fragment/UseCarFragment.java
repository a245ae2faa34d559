/*
 * Shows car-use reservations: a horizontal strip of dates in recyclerview1 and the cars for the
 * chosen date in recyclerview2. On each resume getCarDate sends the date formatted in createView
 * with a day value of 10, highlights the first returned date and loads its cars through
 * getUserCarData. Tapping a date in the strip, picking one in the calendar dialog opened from
 * see_more_ly, pull-to-refresh and loadMore all call getUserCarData, with strDate holding the date
 * on show. Each response is decrypted with AES and parsed with Gson. Code 1001 is success, 2016
 * opens the login screen, and any other code shows the server message.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.UserCarBean;
import com.zensavan.huajianzhucrm.javabean.UserCarDateBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;
import com.zensavan.huajianzhucrm.ui.adapter.UseCarListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.UseCarTimeAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.zensavan.huajianzhucrm.widget.calendarSelect.MyCalendarListView1;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 用车管理
 */
public class UseCarFragment extends SwipeRefreshBaseFragment {
    /**
     * These three fields are filled by the matching view binder and set back to null when it
     * unbinds.
     */
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @Bind(R.id.recyclerview2)
    EmptyRecyclerView recyclerview2;
    @Bind(R.id.see_more_ly)
    LinearLayout see_more_ly;
    private UseCarTimeAdapter useCarTimeAdapter;
    private UseCarListAdapter useCarListAdapter;
    /**
     * Dates in the strip; replaced by each getCarDate response and indexed by the strip's click
     * position.
     */
    private List<UserCarDateBean.CarListDTO> listData = new ArrayList<>();
    /**
     * Cars for strDate; each getUserCarData response replaces it whole.
     */
    private List<UserCarBean.CarListDTO> listCar = new ArrayList<>();
    private List<Model> listDate = new ArrayList<>();
    /**
     * Last parsed date response; listData is taken from its carList.
     */
    private UserCarDateBean userCarDateBean;
    private UserCarBean bean;
    private String zid = "";
    private Model model;
    /**
     * Today's date as yyyy-MM-dd, set once in createView and sent by every getCarDate call.
     */
    private String date = "";
    /**
     * Date whose cars are on show; refresh and loadMore reload it, and it is passed to the list
     * adapter with each result.
     */
    private String strDate = "";
    /**
     * Milliseconds in one day: 1000 × 60 × 60 × 24 = 86,400,000.
     */
    private static final long ONE_DAY_MS = 1000 * 60 * 60 * 24;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_use_car;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // Without a stored user an empty userId is sent in both requests.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        Date curDate = new Date(); //获取当前时间
        // Formats with the default locale and time zone, so the result is the device's local
        // calendar day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //用于格式化日期
        date = sdf.format(curDate);

        useCarTimeAdapter = new UseCarTimeAdapter(getActivity(), listData);
        // Horizontal layout makes the dates scroll sideways as a single strip.
        recyclerview1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(useCarTimeAdapter);
        useCarTimeAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // The clicked position indexes listData, which holds the dates from the latest
                // getCarDate response.
                strDate = listData.get(position).getDate();
                getUserCarData(strDate);
            }
        });

        useCarListAdapter = new UseCarListAdapter(getActivity(), listCar);
        recyclerview2.addOnScrollListener(onRcvScrollListener);
        recyclerview2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview2.setAdapter(useCarListAdapter);

        see_more_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the fragment reselects the first returned date and
        // reloads its cars, replacing any date chosen earlier.
        getCarDate();
    }


    //获取用车时间
    private void getCarDate() {
        // Both callbacks call dismiss, which ends this progress indicator on success, server error
        // or failure.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("date", date);
        param.put("day", "10");
        APIService api = new APIFactory().create(APIService.class);
        api.carDate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            userCarDateBean = new Gson().fromJson(s, UserCarDateBean.class);
                            listData = userCarDateBean.carList;

                            useCarTimeAdapter.setData(listData);
                            // Highlights the first returned date and makes it strDate;
                            // listData.get(0) needs the response to contain at least one date.
                            useCarTimeAdapter.setPosition(listData.get(0).getDate());
                            strDate=listData.get(0).getDate();
                            Log.d("userCar--", s);
                            // The car request starts only after the dates arrive, so the two
                            // requests run one after the other.
                            getUserCarData(strDate);
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // Failures of either request are reported against the car list view.
                    loadError(recyclerview2, throwable);
                });
    }

    //获取车辆信息
    private void getUserCarData(String date) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("date", date);
        APIService api = new APIFactory().create(APIService.class);
        api.carReservationList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);

                            bean = new Gson().fromJson(s, UserCarBean.class);
                            // No paging: the whole list for the date is replaced by each response.
                            listCar = bean.carList;
                            // The adapter gets strDate rather than the date argument; each caller
                            // sets strDate to that date before calling, so both values match.
                            useCarListAdapter.setData(listCar,strDate,"","");
                            Log.d("userCarData--", s);
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerview2, throwable);
                });
    }


    @Override
    public void requestDataRefresh() {
        // Refresh and loadMore both reload the full list for strDate, since this endpoint is not
        // paged.
        getUserCarData(strDate);
    }

    @Override
    public void loadMore() {
        getUserCarData(strDate);
    }





    /**
     * 日历选择器窗口实现用车
     */
    private void popupWindow() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //用于格式化日期

        View layout = getActivity().getLayoutInflater().inflate(R.layout.popupwindow_calendar, null);
        // A new dialog is built on each tap of see_more_ly, with its own calendar and listeners.
        final Dialog dialog = new Dialog(getActivity());
        // A ColorDrawable built without a color is transparent, so it replaces the dialog's
        // default window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // Sizing comes after show and setContentView so the window spans the full width with its
        // height fitted to the calendar.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        ImageView img_close = (ImageView) layout.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        MyCalendarListView1 calendarList = (MyCalendarListView1) layout.findViewById(R.id.calendarList);

        // A single date choice highlights it in the strip, makes it strDate, loads its cars, shows
        // it in a toast and closes the dialog; the range and history callbacks do nothing.
        calendarList.setOnDateSelected(new MyCalendarListView1.OnDateSelected() {
            @Override
            public void checked(String startDate) {
                useCarTimeAdapter.setPosition(startDate);
                strDate = startDate;
                getUserCarData(startDate);
                Toast.makeText(getContext(), "" + startDate, Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }

            @Override
            public void selected(String startDate, String endDate) {

            }

            @Override
            public void hasSelect(boolean isHistory) {

            }
        });
    }

}
