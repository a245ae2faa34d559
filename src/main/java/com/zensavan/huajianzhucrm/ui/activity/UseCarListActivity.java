/*
 * Shows a horizontal strip of dates and, under it, the car reservations for the chosen date. Each
 * time the screen resumes, getCarDate asks the server for 10 days starting today, highlights the
 * first returned date and chains into getUserCarData for it. Tapping a date, picking one in the
 * calendar dialog, pull-to-refresh and load-more all reload the reservation list through
 * getUserCarData. strDate is the shared state that holds the date currently shown. Every request
 * decodes an AES-encrypted JSON payload with Gson when the response code is 1001.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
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

public class UseCarListActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @Bind(R.id.recyclerview2)
    EmptyRecyclerView recyclerview2;
    @Bind(R.id.see_more_ly)
    LinearLayout see_more_ly;

    private UseCarTimeAdapter useCarTimeAdapter;
    private UseCarListAdapter useCarListAdapter;
    private UserCarDateBean userCarDateBean;
    private UserCarBean bean;
    /**
     * Starts empty for the adapter's constructor and is replaced by the server's list in
     * getCarDate. The click handler reads dates from whichever list was last stored here.
     */
    private List<UserCarDateBean.CarListDTO> listData = new ArrayList<>();
    private List<UserCarBean.CarListDTO> listCar = new ArrayList<>();
    private List<Model> listDate = new ArrayList<>();

    private String zid = "";
    private String date = "";
    private String customerId = "";
    private String customerName = "";
    /**
     * Date currently shown in the reservation list. Every caller sets it before calling
     * getUserCarData, so the date passed to the list adapter matches the requested one.
     */
    private String strDate = "";
    private static final long ONE_DAY_MS = 24L * 60L * 60L * 1000L;
    private Model model;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_usecar_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, zid stays empty, and both requests still send it as userId.
        if(SPUitl.getLocalUser() == null){
            zid = "";
        }else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date as "yyyy-MM-dd", fixed at creation and used as the start of the 10-day date
        // request.
        date = sdf.format(new Date());
        useCarTimeAdapter = new UseCarTimeAdapter(this,listData);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(useCarTimeAdapter);
        useCarTimeAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int position, String name) {
                // Remembers the tapped date before loading, so refresh and load-more reuse it.
                strDate = listData.get(position).getDate();
                //这里请求列表
                getUserCarData(strDate);
            }


        });
        useCarListAdapter = new UseCarListAdapter(this,listCar);
        // Attaches the scroll listener inherited from the base activity to the reservation list.
        recyclerview2.addOnScrollListener(onRcvScrollListener);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this));
        recyclerview2.setAdapter(useCarListAdapter);
        see_more_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow();
            }
        });
        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate. Coming back from another
        // screen therefore reloads the dates and resets the selection to the first returned date.
        getCarDate();
    }
    private void getCarDate(){
        showProgress();
        HashMap<String,String> param = new HashMap<>();
        param.put("userId",zid);
        param.put("date",date);
        param.put("day","10");
        APIService api = new APIFactory().create(APIService.class);
        // Parameters are encoded by AppHelper and sent with the device, version, phone and request
        // identifiers from App. The call runs on the io scheduler and the callback on the main
        // thread, where the adapters can be updated.
        api.carDate(AppHelper.enCodeParamForRetrofit(param),App.deviceId, AppHelper.getVersionName(),App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Success and failure both dismiss the progress and call setCancleState,
                        // so neither path leaves the indicator up.
                        setCancleState();
                        if(rbResponse.code == 1001){
                            String s = AESUtils.desAESCode(rbResponse.data);
                            userCarDateBean = new Gson().fromJson(s,UserCarDateBean.class);
                            listData = userCarDateBean.carList;
                            useCarTimeAdapter.setData(listData);
                            // Reads the first entry, so the response must hold at least one date.
                            // That date is both highlighted in the strip and kept as strDate.
                            useCarTimeAdapter.setPosition(listData.get(0).getDate());
                            strDate = listData.get(0).getDate();
                            Log.d("userCar--",s);
                            // The reservation request waits for the date list because its date
                            // comes from that response.
                            getUserCarData(strDate);
                        }else{
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network errors only clear the progress and show no message, unlike a
                        // non-1001 code, which toasts the server's msg.
                        dismiss();
                        setCancleState();
                    }
                });
    }

    /**
     * Requests the reservations for dateStr and replaces the adapter's list with the result rather
     * than appending to it, so load-more shows the same date again.
     */
    private void getUserCarData(String dateStr) {
        showProgress();
        HashMap<String,String> param = new HashMap<>();
        param.put("userId",zid);
        param.put("date",dateStr);
        APIService api = new APIFactory().create(APIService.class);
        api.carReservationList(AppHelper.enCodeParamForRetrofit(param),App.deviceId, AppHelper.getVersionName(),App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if(rbResponse.code == 1001){
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s,UserCarBean.class);
                            listCar = bean.carList;
                            useCarListAdapter.setData(listCar,strDate,customerId,customerName);
                            Log.d("userCarData--",s);
                        }else{
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                    }
                });
    }
    //下拉刷新
    @Override
    public void requestDataRefresh() {
        getUserCarData(strDate);
    }
    //上拉加载
    @Override
    public void loadMore() {
        getUserCarData(strDate);
    }


    /**
     * Opens a full-width dialog holding a calendar. Choosing a single day highlights it in the
     * strip, makes it strDate, loads its reservations and closes the dialog.
     */
    private void popupWindow() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        View popView = getLayoutInflater().inflate(R.layout.popupwindow_calendar, null);
        final Dialog dialog = new Dialog(this);
        // A bare ColorDrawable is transparent, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // Must come before show and setContentView, because window features cannot be requested
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(popView);
        // Applied after setContentView so the window is stretched to the screen width and sized to
        // the content's height.
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        ImageView img_close = popView.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        MyCalendarListView1 calendarList = popView.findViewById(R.id.calendarList);
        calendarList.setOnDateSelected(new MyCalendarListView1.OnDateSelected() {
            @Override
            public void checked(final String startDate) {
                useCarTimeAdapter.setPosition(startDate);
                strDate = startDate;
                getUserCarData(startDate);
                Toast.makeText(UseCarListActivity.this, "" + startDate, Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
            // Range selection and the hasSelect flag are not used here; only the single-day
            // checked callback acts.
            @Override
            public void selected(String startDate, String endDate) {
            }
            @Override
            public void hasSelect(boolean isSelect) {

            }
        });
    }
}
