/*
 * Shows a paged, searchable list of entries for the current user plus a row of money totals,
 * filtered by a month range, an owner picked in MarketListActivity and a search text. Each filter
 * change, pull-to-refresh or arrival at the bottom of the scroll view goes through getData.
 * getData posts the filters with the inherited pageNo and pageSize, and on success either replaces
 * the list and totals for page 1 or appends later pages. The scroll listener, the search watcher
 * and the response handler share loading, lastPage and searchKey to keep loads from overlapping or
 * going stale. The month range lives in dateStart and dateEnd and is edited through a bottom
 * dialog with two date pickers.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.FinanceWalletEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.zensavan.huajianzhucrm.ui.adapter.ItemCapitalFlowAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 项目资金流向
 */
public class ItemCapitalFlowActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.start_time_tv)
    TextView startTimeTv;
    @Bind(R.id.end_time_tv)
    TextView endTimeTv;
    @Bind(R.id.all_tv)
    TextView allTv;
    @Bind(R.id.all_price_tv)
    TextView all_price_tv;
    @Bind(R.id.money_tv1)
    TextView money_tv1;
    @Bind(R.id.money_tv2)
    TextView money_tv2;
    @Bind(R.id.money_tv3)
    TextView money_tv3;
    @Bind(R.id.money_tv4)
    TextView money_tv4;
    @Bind(R.id.money_tv5)
    TextView money_tv5;
    @Bind(R.id.money_tv6)
    TextView money_tv6;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;



    /**
     * Holds only the page last received, because getData reassigns it to each response's list;
     * after page 2 arrives it holds page 2's rows alone.
     */
    private List<FinanceWalletEntity.ListDTO> listData = new ArrayList<>();
    /**
     * True from the start of a request until its response or error arrives; the scroll listener
     * asks for no further page in between.
     */
    private boolean loading = false;
    /**
     * Set when a page comes back shorter than pageSize; it blocks scroll loads until a later
     * response brings a full page.
     */
    private boolean lastPage = false;
    ItemCapitalFlowAdapter adapter;
    private Date date;
    private String userId = "";
    private String dateStart = "";
    private String dateEnd = "";
    /**
     * Set only by the start picker, and used by the end picker as its minimum date.
     */
    private String monthStarDate = ""; //起始 时间显示 以月为单位
    private String monthEndDate = ""; //结束 时间显示 以月为单位
    /**
     * Owner filter returned by MarketListActivity and sent as the "sale" parameter; empty until an
     * owner is picked.
     */
    private String sale="";
    /**
     * Text the current results belong to; getData compares it with the text each response was
     * requested with.
     */
    private String searchKey = "";


    @Override
    public int providerLayoutId() {
        return R.layout.activity_item_capital_flow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a stored user, requests go out with an empty userId.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner keeps turning for 3000 ms, then stops and page 1 is fetched;
                // the scroll listener loads nothing while it spins.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                        pageNo = 1;
                        getData();
                    }
                }, 3000);
            }
        });


        // This fires on every scroll change. canScrollVertically(1) being false means the scroll
        // view is at the bottom, so the next page is requested. Nothing is loaded while a refresh
        // is running, a request is pending or the last page was reached.
        nestedscrollview.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (!swipeRefreshLayout.isRefreshing() && !loading && !lastPage) {
                if (!nestedscrollview.canScrollVertically(1)) {
                    Log.d("positon++", "");
                    //已经到底了
                    pageNo++;
                    getData();
                }
            }
        });

        etSearch.addTextChangedListener(textWatcher);




        // Lets the outer NestedScrollView do all the scrolling, which the bottom check in the
        // scroll listener relies on.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ItemCapitalFlowAdapter(this, listData);
        /*设置布局管理器*/
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter); //添加

        date = new Date(System.currentTimeMillis());
        // The fields keep the text shown on screen, a month like the pickers' values. getData
        // appends "-01" to both only in the request, and showDialog splits dateStart on "-".
        dateStart = DateUtil.dateStr17(date);
        startTimeTv.setText(dateStart);
        dateEnd = DateUtil.dateStr17(date);
        endTimeTv.setText(dateEnd);
        // First load, with the current month at both ends of the range and no owner or search text
        // yet.
        getData();


    }

    @OnClick({R.id.all_tv,R.id.start_time_tv,R.id.finish_back_img,R.id.end_time_tv})
    public void onClick(View view) {
        // Both time labels open the same range dialog; the owner label starts MarketListActivity
        // with request code 1103.
        switch (view.getId()) {
            case R.id.start_time_tv:
                showDialog();
                break;
            case R.id.end_time_tv:
                showDialog();
                break;
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.all_tv:
                Intent intent = new Intent(this, MarketListActivity.class);
                startActivityForResult(intent, 1103);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the returned result code is 1103. The chosen owner's id and name come
        // back as the "owner" and "ownerName" extras, and the list restarts at page 1.
        if (1103 == resultCode) {
            sale = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            allTv.setText(ownerName);
            pageNo =1;
            getData();
        }
    }

    private void getData() {
        // Raised here and cleared in both the success and the error handler, which is what lets
        // the scroll listener load again.
        loading = true;
        // The range is kept as month text, so the day is appended only for the request.
        String startDate = dateStart + "-01";
        String endDate = dateEnd + "-01";
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("dateStart", startDate);
        param.put("dateEnd", endDate);
        param.put("sale", sale);
        param.put("searchKey", searchKey);
        // Captures the search text this request was made for, so a response that arrives after the
        // user typed more can be recognised.
        final String requestKey = searchKey;
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        APIService api = new APIFactory().create(APIService.class);
        // AppHelper encodes the parameters; the call runs on the IO scheduler and its results are
        // handled on the main thread, where views can be updated.
        api.financeWalletList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType,
                App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                loading = false;
                // A stale response is dropped only after loading is cleared, so the newer
                // request's response fills the list; pageNo is left unchanged here.
                if (!requestKey.equals(searchKey)) {
                    return;
                }
                // A failed later page rolls pageNo back, so the next scroll asks for the same page
                // again; for example, a failed page 3 leaves pageNo at 2.
                if (rbResponse.code != 1001 && pageNo > 1) {
                    pageNo--;
                }
                if (rbResponse.code == 1001) {
                    // The payload is decrypted with AESUtils before Gson parses it into
                    // FinanceWalletEntity.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("itemList--", s);
                    FinanceWalletEntity bean = new Gson().fromJson(s, FinanceWalletEntity.class);
                    listData = bean.list;
                    // Page 1 replaces the rows and refreshes the totals; later pages are appended
                    // and leave the totals as they were.
                    if (pageNo == 1) {
                        initView(bean);
                        adapter.setData(listData);
                    } else {
                        adapter.addData(listData);
                    }

                    // A short page marks the end. With a pageSize of 10, a page of 7 rows sets
                    // lastPage and calls setLoadEnable(false), while 10 rows keeps loading
                    // enabled.
                    lastPage = listData.size() < pageSize;
                    if (listData.size() < pageSize) {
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
        }, throwable -> {
            dismiss();
            loading = false;
            // As with a failed code, a failed later page lowers pageNo so the same page is
            // requested again; loadError then reports the throwable against the list.
            if (pageNo > 1) {
                pageNo--;
            }
            loadError(recyclerView, throwable);
        });
    }

    /**
     * Called only for page 1 responses; each amount becomes text through string concatenation.
     */
    private void initView(FinanceWalletEntity bean) {

        money_tv1.setText(""  + bean.getReceivedPayment());
        money_tv2.setText(""  + bean.getPendingPayment());
        money_tv3.setText(""  + bean.getExpended());
        money_tv4.setText(""  + bean.getToBePaid());
        money_tv5.setText(""  + bean.getFrozen());
        money_tv6.setText(""  + bean.getReturned());
        all_price_tv.setText(""  + bean.getTotalAmount()); //总金额



    }

    /**
     * Builds the bottom range dialog. Its own two labels start from dateStart and dateEnd, and the
     * pickers change only those labels and monthStarDate or monthEndDate. Nothing reaches the
     * screen labels or the request until OK or the reset button is pressed.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        final View view = View.inflate(this, R.layout.dialog_bottom_datepicker, null);
        final ImageView closeImg = (ImageView) view.findViewById(R.id.dialog_cancel_tv);
        TextView dialog_no = (TextView) view.findViewById(R.id.dialog_no);
        final TextView dialog_ok = (TextView) view.findViewById(R.id.dialog_ok);
        final TextView start_time_tv = (TextView) view.findViewById(R.id.start_time_tv);
        final TextView end_time_tv = (TextView) view.findViewById(R.id.end_time_tv);


        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        start_time_tv.setText(dateStart);
        end_time_tv.setText(dateEnd);


        // The day suffix goes on a local copy, so the field keeps the text shown on screen.
        String startWithDay = dateStart + "-01";
        // Splits into year, month and the appended day 1, which the start picker opens at.
        String[] datas = startWithDay.split("-");
        // Read as decimal, so the months "08" and "09" are not taken for octal.
        final int year = Integer.parseInt(datas[0]);
        final int moth = Integer.parseInt(datas[1]);
        final int day = Integer.parseInt(datas[2]);

        //开始时间
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar mCalendar = Calendar.getInstance();

                // 绑定监听器(How the parent is notified that the date is set.)
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        String starDateTime = "" + year + "-" + (month + 1) + "";
                        monthStarDate = starDateTime;
                        start_time_tv.setText(starDateTime);

                    }
                };

                // 当前选中的起始日期
                final int mYear = year; // 起始年份
                // Calendar months count from 0, so a start month of 5 opens the picker at index 4.
                // onDateSet adds 1 back, and the label text carries no leading zero.
                final int mMonth = moth - 1;// 起始月份
                final int mDay = day;// 起始日期号码

                // 构建 DatePickerDialog
                DatePickerDialog dialog = new DatePickerDialog(ItemCapitalFlowActivity.this, AlertDialog.THEME_HOLO_LIGHT, listener, mYear, mMonth, mDay);
                DatePicker dp = dialog.getDatePicker();
                DateUtil.hide(dp, false);
                // 显示
                dialog.show();
            }
        });

        //结束时间
        end_time_tv.setOnClickListener(new View.OnClickListener() { //控制时间间隔是否大于一年
            @Override
            @SuppressLint("ResourceType")
            public void onClick(View v) {

                // Unlike the start picker, this one opens at today's date rather than at the
                // stored end month.
                final Calendar mCalendar = Calendar.getInstance(); // 当前日期

                // 当前日期
                final int mYear = mCalendar.get(Calendar.YEAR); // 获取当前年份
                final int mMonth = mCalendar.get(Calendar.MONTH);// 获取当前月份
                final int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

                // 绑定监听器(How the parent is notified that the date is set.)
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        monthEndDate = year + "-" + (month + 1);

                        end_time_tv.setText(monthEndDate);

                    }
                };

                // Ends may run from the picked start month to 12 months after it; a start in month
                // 3 allows ends up to month 3 of the following year.
                Calendar c1 = Calendar.getInstance();
                // 可选范围：起始月份起一年内
                Date mDate = DateUtil.dateStr17(monthStarDate);
                long MinStamp = mDate.getTime();
                c1.setTime(mDate);
                c1.add(Calendar.MONTH, 12);
                Date endMonthDay = c1.getTime();
                long MaxStamp = endMonthDay.getTime();
                //结束时间
                // 构建 DatePickerDialog
                DatePickerDialog dialog = new DatePickerDialog(ItemCapitalFlowActivity.this, AlertDialog.THEME_HOLO_LIGHT, listener, mYear, mMonth, mDay) {

                    @Override
                    protected void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                    }
                };

                // Min and max are set before show, so the picker opens already limited to that
                // range.
                dialog.getDatePicker().setMinDate(MinStamp);
                dialog.getDatePicker().setMaxDate(MaxStamp);

                DatePicker dp = dialog.getDatePicker();
                DateUtil.hide(dp, false);

                dialog.show();
            }
        });


        //取消
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //默认时间选择
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //默认时间选择
                date = new Date(System.currentTimeMillis());

                // Resets both the dialog labels and the screen labels to the current month without
                // closing the dialog or reloading the list.
                dateStart = DateUtil.dateStr17(date);
                dateEnd = DateUtil.dateStr17(date);
                start_time_tv.setText(dateStart);
                end_time_tv.setText(dateEnd);

                startTimeTv.setText(dateStart);
                endTimeTv.setText(dateEnd);
            }
        });


        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's labels become the new range, and data is fetched right away from
                // page 1.
                dateStart = start_time_tv.getText().toString();
                dateEnd = end_time_tv.getText().toString();
                startTimeTv.setText(dateStart);
                endTimeTv.setText(dateEnd);
                dialog.dismiss();
                pageNo = 1;
                getData();
            }
        });
    }

    /**
     * Each edit that leaves text in the field starts a request for page 1; getData drops responses
     * meant for earlier texts by comparing them with searchKey.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content = etSearch.getText().toString();
            // Clearing the text drops the previous searchKey and loads the list again. Either
            // way the list restarts at page 1.
            if (!TextUtils.isEmpty(content)) {

                searchKey = content;
                pageNo = 1;
                Log.d("input--",content);
                getData();
            } else if (!TextUtils.isEmpty(searchKey)) {
                // If the field is empty and no search was active, nothing is loaded.
                searchKey = "";
                pageNo = 1;
                getData();
            }
        }
    };

}
