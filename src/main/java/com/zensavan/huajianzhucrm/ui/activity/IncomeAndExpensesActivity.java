/*
 * Shows the logged-in user's wallet log for one month as a paged list with pull-to-refresh and
 * load-more. onCreate reads the user id from local storage, labels the screen with the current
 * year and month, and wires the back button, the month picker and the list, then fetches page one.
 * getData sends the user id, month, page size and page number, then decrypts and parses a
 * successful reply. It replaces the adapter's rows for page one and appends them for later pages.
 * Refresh, load-more and picking a month each set the inherited pageNo before calling getData.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.IncomeAndExpensesBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.IncomeAndExpensesAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IncomeAndExpensesActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.date_name_tv)
    TextView date_name_tv;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    private IncomeAndExpensesAdapter adapter;
    /**
     * Sent as userId; left empty when no local user is stored.
     */
    private String zid = "";
    /**
     * Holds the month in "year-month" form with no zero padding, sent as dateStr and shown in
     * date_name_tv.
     */
    private String dateStr = "";
    private IncomeAndExpensesBean bean;
    /**
     * Handed to the adapter first, then reassigned to each successful page's rows.
     */
    private List<IncomeAndExpensesBean.UserDTO> dtoList = new ArrayList<>();
    @Override
    public int providerLayoutId() {
        return R.layout.activity_income_expenses;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so a raw 2 becomes 3, and the label ends in "-3" rather
        // than "-03".
        int month = c.get(Calendar.MONTH) + 1;
        dateStr = year + "-" + month;
        date_name_tv.setText(dateStr);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        date_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar ca = Calendar.getInstance();
                // The picker always opens on today's date. Only the year and month of the chosen
                // date are used.
                new DatePickerDialog(IncomeAndExpensesActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is also zero-based, hence the +1.
                        dateStr = year + "-" + (month + 1);
                        date_name_tv.setText(dateStr);
                        // a new month starts again from the first page
                        pageNo = 1;
                        getData();

                    }
                }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH),ca.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        adapter = new IncomeAndExpensesAdapter(IncomeAndExpensesActivity.this, dtoList);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(IncomeAndExpensesActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
        getData();
    }

    private void getData(){
        // The progress indicator is dismissed in both the success and the error callback.
        showProgress();
        HashMap<String,Object> param = new HashMap<>();
        param.put("userId",zid);
        param.put("dateStr",dateStr);
        // Page size and page number are sent as strings.
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService service = new APIFactory().create(APIService.class);
        // The encoded parameters travel with the app's device and version values. Work runs on the
        // io scheduler and results come back on the main thread.
        service.walletLog(AppHelper.enCodeParamForRetrofitObject(param),App.deviceId,AppHelper.getVersionName(),App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Refresh and load-more indicators are cleared for every reply code before
                        // the result is handled.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Undoes the increment from loadMore when the server does not return 1001.
                        // For example, a load-more that moved pageNo from 2 to 3 and then failed
                        // sets it back to 2, so the next load asks for page 3 again. Page 1 is
                        // never lowered.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(str,IncomeAndExpensesBean.class);
                            Log.d("datta--",str);
                                dtoList = bean.user;
                            // Page 1 comes from a refresh, a new month or the first load, so it
                            // replaces the rows. Higher pages extend them.
                            if (pageNo == 1) {
                                adapter.setData(dtoList);
                            } else {
                                adapter.addData(dtoList);
                            }
                            // A short page marks the end of the data. With a pageSize of 10, a
                            // reply of 7 rows turns load-more off, while 10 rows keeps it on.
                            if (bean.user.size() < pageSize) {//最後一页
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request only clears the indicators; no message is shown.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Restarting at page 1 makes getData replace the list instead of appending to it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is advanced before the request and is rolled back when the server returns
        // another code.
        pageNo++;
        getData();
    }
}
