/*
 * Shows a paged list of penalty records for a month range, along with totals for deducted,
 * to-be-deducted and overall amounts. onCreate reads the stored user and the intent extras, sets
 * the range to the current month and calls getData. Later reloads come from pull-to-refresh,
 * reaching the scroll bottom, picking a salesperson, or confirming the date dialog. getData builds
 * each request from the shared fields dateStart, dateEnd, sale, type and orderDegsinId plus the
 * inherited page counter. Page 1 replaces the adapter's rows and later pages append, while the
 * loading and lastPage flags keep the scroll trigger to one request at a time.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zensavan.huajianzhucrm.javabean.PunishListBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.zensavan.huajianzhucrm.ui.adapter.TicketRecordAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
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
 * 罚单记录
 */
public class TicketRecordActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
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
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds only the items of the latest response. getData reassigns it to each page's list, while
     * the adapter keeps the accumulated rows.
     */
    private List<PunishListBean.ListDTOX.ListDTO> listData = new ArrayList<>();
    /**
     * True from the start of getData until its response or error arrives, which stops the scroll
     * trigger from firing a second request meanwhile.
     */
    private boolean loading = false;
    /**
     * Set when a page returns fewer than pageSize items, and cleared again when a later load
     * returns a full page.
     */
    private boolean lastPage = false;
    TicketRecordAdapter adapter;
    private String userId = "";
    private String dateStart = "";
    private String dateEnd = "";
    /**
     * Written by the start and end pickers inside the date dialog, separately from dateStart and
     * dateEnd. monthStarDate also sets the end picker's lower bound.
     */
    private String monthStarDate = "";
    private String monthEndDate = "";
    /**
     * Salesperson id returned by MarketListActivity. It is empty until one is picked and is sent
     * only for the admin and operate roles.
     */
    private String sale = "";
    private String roleCode = "";
    private String type = "";
    private String orderDegsinId = "";


    @Override
    public int providerLayoutId() {
        return R.layout.activity_ticket_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored user, both id and role stay empty, which hides the salesperson selector
        // and makes getData send an empty saleId.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        // Only the admin and operate roles get the salesperson selector; every other role has it
        // hidden.
        if ("admin".equals(roleCode)) {
            allTv.setVisibility(View.VISIBLE);
        } else if ("operate".equals(roleCode)) {
            allTv.setVisibility(View.VISIBLE);
        } else {
            allTv.setVisibility(View.GONE);
        }
        // Both extras go into the request map as they are, so they are null there when the
        // starting intent lacks them.
        type=getIntent().getStringExtra("type");
        orderDegsinId=getIntent().getStringExtra("orderDegsinId");
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits three seconds, hides the spinner itself, then requests page 1
                // so the list is replaced rather than appended.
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
        // Load-more trigger. It runs on every scroll change once the view cannot scroll further
        // down (direction 1), unless a refresh is showing, a request is pending or the last page
        // was reached.
        nestedscrollview.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (swipeRefreshLayout.isRefreshing() || loading || lastPage) {

            } else {
                if (nestedscrollview.canScrollVertically(1)) {

                } else {
                    //已经滑动到底部了
                    Log.d("positon++", "");
                    // Requests the next page. If it fails, getData steps pageNo back so the same
                    // page is asked for again on the next scroll.
                    pageNo++;
                    getData();
                }
            }
        });
        // The list sits inside the NestedScrollView, so the outer view does the scrolling and its
        // bottom edge is what triggers paging.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new TicketRecordAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The same date field is reused by the dialog's reset button to rebuild the current-month
        // range.
        date = new Date(System.currentTimeMillis());
        // Default range is the current month, kept as a month like the pickers' values; getData
        // adds the day.
        dateStart = DateUtil.dateStr17(date);
        startTimeTv.setText(dateStart);
        dateEnd = DateUtil.dateStr17(date);
        endTimeTv.setText(dateEnd);
        getData();
    }

    @OnClick({R.id.finish_back_img, R.id.start_time_tv, R.id.end_time_tv, R.id.all_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.start_time_tv:
                // Both range labels open the same dialog, which edits the start and end together.
                showDialog();
                break;
            case R.id.end_time_tv:
                showDialog();
                break;
            case R.id.all_tv:
                Intent intent = new Intent(this, MarketListActivity.class);
                // Opens the salesperson list under request code 1103. onActivityResult then acts
                // on result code 1103.
                startActivityForResult(intent, 1103);
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the picked owner id in sale, shows the owner name, and restarts at page 1 so the
        // filtered list replaces the old one.
        if (1103 == resultCode) {
            sale = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            allTv.setText(ownerName);
            pageNo = 1;
            getData();
        }

    }

    /**
     * Sends one page request and applies the reply on the main thread. Both month strings get
     * "-01" appended, so first-of-month dates go to the server. On code 1001, the data is
     * AES-decoded, parsed with Gson, and the totals and list are updated. Code 2016 opens login;
     * any other code shows the server message.
     */
    private void getData() {
        loading = true;
        showProgress();
        String startDate = dateStart + "-01";
        String endDate = dateEnd + "-01";
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userId", userId);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        param.put("type", type);
        param.put("orderDegsinId", orderDegsinId);
        //业务员
        if ("admin".equals(roleCode)) {
            // Admin and operate send the chosen salesperson id, which is empty until one is
            // picked. Every other role is limited to its own user id.
            param.put("saleId", sale);
        } else if ("operate".equals(roleCode)) {
            param.put("saleId", sale);
        } else {
            param.put("saleId", userId);
        }
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        APIService api = new APIFactory().create(APIService.class);
        api.punishList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                loading = false;
                // A failed page beyond the first is undone, so pageNo keeps matching the last page
                // actually shown. Page 1 never drops below 1.
                if (rbResponse.code != 1001 && pageNo > 1) {
                    pageNo--;
                }
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("itemList--", s);
                    PunishListBean bean = new Gson().fromJson(s, PunishListBean.class);
                    listData = bean.list.list;
                    initView(bean);
                    if (pageNo == 1) {
                        adapter.setData(listData);
                    } else {
                        adapter.addData(listData);
                    }
                    // For example, with a pageSize of 10, a reply of 7 items marks the last page
                    // and disables load-more. A reply of 10 items keeps load-more on for another
                    // scroll.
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
            // Network or parsing failures also clear loading and step the page back so paging can
            // resume. loadError reports the failure against the list.
            dismiss();
            loading = false;
            if (pageNo > 1) {
                pageNo--;
            }
            loadError(recyclerView, throwable);
        });
    }

    /**
     * The three totals come from the response's outer list object and are overwritten on every
     * successful page, not summed across pages.
     */
    private void initView(PunishListBean bean) {
        money_tv1.setText("" + bean.list.getDeduction());
        money_tv2.setText("" + bean.list.getToBeDeducted());
        all_price_tv.setText("" + bean.list.getTotalAmount());
    }

    private Date date;

    /**
     * Builds a full-width bottom sheet whose own start and end labels are seeded from the current
     * range. Picks change only the sheet's labels; dateStart, dateEnd and the list change only
     * when OK is pressed.
     */
    private void showDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_datepicker, null);
        ImageView closeImg = view.findViewById(R.id.dialog_cancel_tv);
        TextView dialog_no = view.findViewById(R.id.dialog_no);
        TextView dialog_ok = view.findViewById(R.id.dialog_ok);

        final TextView start_time_tv = view.findViewById(R.id.start_time_tv);
        final TextView end_time_tv = view.findViewById(R.id.end_time_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        //设置显示位置和动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        //设置窗口宽度为充满全屏，高度为包裹内容
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        start_time_tv.setText(dateStart);
        end_time_tv.setText(dateEnd);

        // The dateStart field itself stays a month. After the append, the split must yield at
        // least three numeric parts, or parsing throws.
        String startWithDay = dateStart + "-01";
        // A start of yyyy-M becomes yyyy-M-01 and splits into year, month and 1. The start picker
        // receives the month minus one because DatePickerDialog months are zero-based.
        String[] dateParts = startWithDay.split("-");
        int year = Integer.parseInt(dateParts[0]);

        int moth = Integer.parseInt(dateParts[1]);
        int day = Integer.parseInt(dateParts[2]);
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取日历实例
                Calendar mCalendar = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        //textView选择器
                        String text = year + "-" + (month + 1);
                        monthStarDate = text;
                        start_time_tv.setText(text);
                    }
                };
                DatePickerDialog startPickerDialog = new DatePickerDialog(TicketRecordActivity.this, 3, onDateSetListener,
                        year, moth - 1, day);
                DateUtil.hide(startPickerDialog.getDatePicker(), false);
                startPickerDialog.show();
            }
        });
        end_time_tv.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                //获取日历实例
                Calendar mCalendar = Calendar.getInstance();
                // Unlike the start picker, the end picker opens on today's date rather than on the
                // current end value.
                int year = mCalendar.get(Calendar.YEAR);
                int month = mCalendar.get(Calendar.MONTH);
                int day = mCalendar.get(Calendar.DATE);
                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        //textView选择器
                        monthEndDate = year + "-" + (month + 1);
                        end_time_tv.setText(monthEndDate);
                    }
                };
                //设置起始时间限制
                Calendar monthCalendar = Calendar.getInstance();
                // The end picker is limited to the range from the start month picked in this sheet
                // up to twelve months after it, expressed as millisecond bounds for setMinDate and
                // setMaxDate.
                Date startDate = DateUtil.dateStr17(monthStarDate);
                long MinStamp = startDate.getTime();
                monthCalendar.setTime(startDate);
                monthCalendar.add(Calendar.MONTH, 12);
                Date endMonthDay = monthCalendar.getTime();
                long MaxStamp = endMonthDay.getTime();
                DatePickerDialog startPickerDialog = new DatePickerDialog(TicketRecordActivity.this, 3, onDateSetListener,
                        year, month, day) {
                    @Override
                    protected void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                    }
                };

                startPickerDialog.getDatePicker().setMinDate(MinStamp);
                startPickerDialog.getDatePicker().setMaxDate(MaxStamp);

                DateUtil.hide(startPickerDialog.getDatePicker(), false);
                startPickerDialog.show();
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets both the sheet and the screen labels to the current month. It leaves the
                // sheet open and does not reload, so OK must still be pressed to fetch.
                date = new Date(System.currentTimeMillis());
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
                // The sheet labels' text becomes the new range, so whatever a picker or the reset
                // last wrote is what getData sends.
                dateStart = start_time_tv.getText().toString();
                dateEnd = end_time_tv.getText().toString();

                startTimeTv.setText(dateStart);
                endTimeTv.setText(dateEnd);

                dialog.dismiss();
                // A new range restarts from page 1 so the response replaces the list.
                pageNo = 1;
                getData();
            }
        });
    }
}
