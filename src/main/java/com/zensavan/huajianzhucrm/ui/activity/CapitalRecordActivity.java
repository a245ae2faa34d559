/*
 * Shows a paged, filterable list of capital records with summary amounts, and lets finance and
 * admin users pick an owner and force a return of amounts; any user can activate a record or
 * attach an offline payment voucher from a row. Filter changes (status tab, search text, confirmed
 * date range, chosen owner, pull-to-refresh) reset pageNo to 1 and call getData, while scrolling
 * to the bottom of the NestedScrollView increments pageNo first. getData replaces or appends rows
 * depending on pageNo and maintains loading and lastPage, which gate further paging. The voucher
 * flow runs showPoup, then showCardDialog and the picker, then takeSuccess and uploadFile to
 * collect image URLs in customerToHousingPic, and finally upLoadImg.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CapitalRecordBean;
import com.zensavan.huajianzhucrm.javabean.PushListEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;
import com.zensavan.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.zensavan.huajianzhucrm.ui.adapter.CapitalRecordAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.CapitalTilteListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter20;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CapitalRecordActivity extends SwipeRefreshBaseActivity {
    private CapitalRecordAdapter capitalRecordAdapter;
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.et_search)
    CancelEditTextView searchEt;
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
    @Bind(R.id.money_tv3)
    TextView money_tv3;
    @Bind(R.id.money_tv4)
    TextView money_tv4;
    @Bind(R.id.separableAmount_tv)
    TextView separableAmount_tv;
    @Bind(R.id.huliiu_tv)
    TextView huiliuTv;
    @Bind(R.id.title_lv)
    RecyclerView title_lv;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private ClipboardManager clipboard;
    private static final int DEFAULT_NUM = 20;             //晒单默认个数

    PublishOptionalAdapter20 oneAdapter;
    private RecyclerView picLv;
    /**
     * Set to 1 before the picker opens from the voucher grid; takeSuccess handles no other value.
     */
    private int showType;
    private CardDialog cardDialog;
    private CapitalTilteListAdapter capitalTilteListAdapter;
    private CapitalRecordBean bean;
    private LinearLayoutManager layoutManager;
    private int totalItemCount, pastVisiblesItems, visibleItemCount, lastVisibleItem;
    /**
     * pageNo is 1-based; getData sends it with pageSize, and a returned page shorter than pageSize
     * is treated as the last one.
     */
    private int pageSize = 10;
    private int pageNo = 1;
    private List<Model> titleList = new ArrayList<>();
    private String userId = "";
    private String searchKey = "";
    /**
     * Owner filter sent as 'sale', filled from the 'owner' extra that MarketListActivity returns.
     */
    private String sale = "";
    /**
     * Status filter sent as 'status', taken from the tapped tab's getIconRes value.
     */
    private String status = "";
    private String roleCode = "";
    /**
     * Date range sent to projectFlowList; set to defaults in onCreate and replaced when the
     * date-range sheet is confirmed.
     */
    private String dateStart = "";
    private String dateEnd = "";
    /**
     * Months picked in the date-range sheet's pickers; monthStarDate also bounds the end picker's
     * range.
     */
    private String monthStarDate = "";
    private String monthEndDate = "";
    private Date date;
    /**
     * Initial list handed to the adapter; getData later reassigns this field to each received
     * page's list.
     */
    private List<CapitalRecordBean.UserWalletDTO.ListDTO> listData = new ArrayList<>();
    /**
     * loading is true from the start of getData until its response or error arrives; lastPage is
     * set when a page comes back shorter than pageSize. Both stop the scroll listener from
     * requesting another page.
     */
    private boolean loading = false;
    private boolean lastPage = false;
    /**
     * Commission chosen through the adapter's first item listener; upLoadImg sends it as
     * commissionId.
     */
    private String commissionId = "";
    private String withdrawalDate = "";
    /**
     * Prefilled into the voucher dialog's amount field and overwritten with the edited value on
     * confirm before upLoadImg sends it.
     */
    private String realWithdrawalMoney = "";
    /**
     * Image list behind the voucher grid; each voucher dialog starts it with one placeholder
     * TImage, and picked images are inserted in front of it.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private UpFileBean upFileBean;
    /**
     * Comma-joined image URLs for the voucher; set to null when the dialog opens, rebuilt by
     * uploadFile and passed to upLoadImg on confirm.
     */
    private String customerToHousingPic;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_capital_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, userId and roleCode stay empty, so the role check below hides the
        // owner and return buttons.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();

        }
        if ("finance".equals(roleCode)) {//金融，查看所有人
            allTv.setVisibility(View.VISIBLE);
            huiliuTv.setVisibility(View.VISIBLE);
        } else if ("admin".equals(roleCode)) {//管理员，查看所有人
            allTv.setVisibility(View.VISIBLE);
            huiliuTv.setVisibility(View.VISIBLE);

        } else {//业务人员，只能看自己
            allTv.setVisibility(View.GONE);
            huiliuTv.setVisibility(View.GONE);
        }
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        searchEt.setHint("请输入");
        searchEt.setFocusable(true);
        searchEt.setFocusableInTouchMode(true);
        searchEt.requestFocus();
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // 刷新或第一次开启下拉刷新都会回调
            @Override
            public void onRefresh() {
                // The reload waits 3000 ms after the pull; because the spinner is cleared first,
                // isRefreshing no longer blocks the scroll listener once the page-1 request is
                // under way.
                new Handler().postDelayed(new Runnable() {
                    // 简单的线程实现异步延迟执行
                    public void run() {
                        // 停止下拉刷新动画
                        swipeRefreshLayout.setRefreshing(false);
                        pageNo = 1;
                        getData();
                    }
                }, 3000);
            }
        });
        // The adapter receives roleCode in addition to the row list.
        capitalRecordAdapter = new CapitalRecordAdapter(this, listData,roleCode);
        layoutManager = new LinearLayoutManager(this);
        //设置LinearLayoutManager
        recyclerView.setLayoutManager(layoutManager);
        //设置适配器
        recyclerView.setAdapter(capitalRecordAdapter);

        //上滑加载更多
        nestedscrollview.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // While the refresh spinner is showing, a request is pending or the last page was
            // reached, reaching the bottom does not page. Otherwise the next page is requested.
            if (!swipeRefreshLayout.isRefreshing() && !loading && !lastPage) {
                // 判断是否滑动到底部
                if (!nestedscrollview.canScrollVertically(1)) {
                    Log.d("positon++", "");
                    // pageNo is advanced before the request; getData rolls it back if the server
                    // answers with a code other than 1001, and loading blocks repeat triggers
                    // while the request is pending.
                    pageNo++;
                    getData();
                }
            }
        });

        // Row action: result is taken as the commission id and price as the withdrawal amount that
        // prefills the offline voucher dialog.
        capitalRecordAdapter.setOnItemClickListener1(new CapitalRecordAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String price) {
                commissionId = result;
                realWithdrawalMoney = price;
                showPoup();
            }
        });

        // Copies the row's text to the clipboard and echoes it in a long toast.
        capitalRecordAdapter.setOnItemClickListener2(new CapitalRecordAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String price) {
                ClipData clip = ClipData.newPlainText("simple text", result);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mActivity, result, Toast.LENGTH_LONG).show();
            }
        });
        // For this listener the commission id arrives in the price argument, not in result.
        capitalRecordAdapter.setOnItemClickListener3(new CapitalRecordAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String price) {
                String commissionid = price;
                getActivation(commissionid);
            }
        });


        searchEt.addTextChangedListener(textWatcher);

        // Tab entries whose getIconRes value becomes the status filter when tapped.
        titleList.add(new Model("全部", "", ""));
        titleList.add(new Model("冻结中", "0", ""));
        titleList.add(new Model("已回流", "1", ""));
        titleList.add(new Model("已支出", "449900210003", ""));
        titleList.add(new Model("待支出", "449900210001", ""));
        titleList.add(new Model("线下待付", "449900210002", ""));
        titleList.add(new Model("线下已付", "449900210004", ""));

        capitalTilteListAdapter = new CapitalTilteListAdapter(this, titleList);
        title_lv.setAdapter(capitalTilteListAdapter);
        title_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        capitalTilteListAdapter.setmOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Tapping a tab highlights it, replaces the status filter and reloads from page 1;
                // getData's callbacks call dismiss() after showProgress.
                capitalTilteListAdapter.setClickPos(position);
                status = titleList.get(position).getIconRes();
                pageNo = 1;
                getData();
                showProgress();
            }
        });
        // Highlights the first tab without loading; the startup request is the getData call at the
        // end of onCreate.
        capitalTilteListAdapter.setClickPos(0);


        date = new Date(System.currentTimeMillis());

        // Defaults: dateStart is DateUtil.dateStr17 of the current time with "-01" appended, and
        // dateEnd is DateUtil.dateStr16 of the same time; both are shown and sent as-is.
        dateStart = DateUtil.dateStr17(date) + "-01";
        startTimeTv.setText(dateStart);
        dateEnd = DateUtil.dateStr16(date);
        endTimeTv.setText(dateEnd);

        getData();
    }

    /**
     * Opens a full-screen, bottom-anchored dialog for recording an offline payment. The amount is
     * prefilled from realWithdrawalMoney, a date must be picked, and images may be attached
     * through the grid. Confirming requires clockDate to be non-empty and then hands the collected
     * image URLs to upLoadImg.
     */
    private void showPoup() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_add_offlle, null);
        TextView et_time = (TextView) view.findViewById(R.id.et_time);
        EditText et_price = (EditText) view.findViewById(R.id.et_price);
        picLv = view.findViewById(R.id.pic_lv);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        et_price.setText(realWithdrawalMoney);
        et_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(CapitalRecordActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so the month is incremented and both
                        // parts are zero-padded; month index 2 and day 5 become "03" and "05".
                        String monthSt = String.format("%02d", month + 1);
                        String dayOfMonthSr = String.format("%02d", dayOfMonth);
                        String text = year + "-" + monthSt + "-" + dayOfMonthSr;
                        // clockDate is a field rather than a local so the confirm check and
                        // upLoadImg can read the picked day later.
                        clockDate = text;
                        et_time.setText(clockDate);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Per-dialog reset: earlier images, URLs and the date are discarded so each voucher starts
        // empty; this runs after show() but before any click in the dialog can be handled.
        mOnePic.clear();
        customerToHousingPic = null;
        clockDate = "";
        // Placeholder cell created with an empty path; uploadFile skips entries whose original
        // path is empty.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // The list was just cleared, so this check passes and exactly one placeholder is added.
        if (mOnePic.size() != DEFAULT_NUM)
            mOnePic.add(timage);

        picLv.setLayoutManager(new MyGridLayoutManager(this, 2));
        oneAdapter = new PublishOptionalAdapter20(mOnePic);
        // This layout manager replaces the one set just above; it disables vertical scrolling so
        // the two-column grid expands inside the dialog.
        picLv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // The picker limit is DEFAULT_NUM - size + 1; with only the placeholder present
                // that is 20 - 1 + 1 = 20.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
        dialog.findViewById(R.id.no_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount is re-read from the field, so an edited value replaces the prefilled
                // one.
                realWithdrawalMoney = et_price.getText().toString();
                if (TextUtils.isEmpty(clockDate)) {
                    Toast.makeText(mActivity, "请选择时间", Toast.LENGTH_LONG).show();
                } else {
                    // If uploadFile has not run since the dialog opened, customerToHousingPic is
                    // still null here and is passed on as offlineVoucher.
                    upLoadImg(realWithdrawalMoney, customerToHousingPic);
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Option sheet: position 0 opens the camera, 1 opens the album limited to num images when num
     * is not null, 2 only closes; each branch dismisses the sheet.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;

            }

        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Only showType 1 is handled. Picked images go in front of the placeholder, and when the
        // list reaches three items the last one is dropped: placeholder plus two picks gives 3, so
        // the placeholder is removed and two images remain. Each pick starts a new upload.
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 3) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);

                uploadFile("customerToHousingPic");

                break;
        }


    }

    /**
     * Multipart upload of the voucher images. The text parts carry the device id, the app version
     * and the encoded type parameter; each entry with a local path becomes a file part, while
     * entries whose path already starts with "http" are kept as URLs. Without a stored user it
     * dismisses the progress and opens login instead of uploading.
     */
    private void uploadFile(String type) {
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);

            RequestBody token = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", token);
            map.put("data", userId);
            map.put("version", version);
            if (mOnePic != null) {
                // Rebuilt on each upload: each remote path is followed by a comma, so two remote
                // paths give "a,b," and the URL appended on success ends the list.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath()))
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // Retrofit uses the map key as the part's Content-Disposition name, so
                            // splicing the filename into it gives each file part the name of its
                            // list index, e.g. "0.png".
                            map.put("file" + "\"; filename=\"" + i + ".png", requestFile);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                }
            }
            api.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The payload is decrypted and logged before the response code is checked.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                            // Only a response whose type echoes "customerToHousingPic" appends its
                            // imgServerUrl.
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                customerToHousingPic=customerToHousingPic+ upFileBean.imgServerUrl;
                            }


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            // Upload failures are reported against the picture grid view.
                            loadError(picLv, throwable);
                        }
                    });
        }
    }

    /**
     * Sends the offline voucher for commissionId with the picked date, the amount and the image
     * URL string. Code 1001 reloads the list with a toast, 2016 opens login, and any other code
     * shows the server message.
     */
    private void upLoadImg(String content, String img) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("commissionId", commissionId);
        // The picker writes year-MM-dd, to which a fixed 12:00:00 time is appended.
        param.put("withdrawalDate", clockDate+" 12:00:00");
        param.put("realWithdrawalMoney", realWithdrawalMoney);
        param.put("offlineVoucher", img);
        APIService api = new APIFactory().create(APIService.class);
        api.addOfflineVoucher(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    PushListEntity pushListEntitys = new Gson().fromJson(s, PushListEntity.class);
                    Log.d("pushList--", s);
                    // Reloads with the current pageNo and filters so the new voucher shows in the
                    // list.
                    getData();
                    Toast.makeText(mContext, "上传完成", Toast.LENGTH_LONG).show();

                } else if (rbResponse.code == 2016) {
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
                loadError(recyclerView, throwable);
            }
        });
    }

    /**
     * Voucher date text shared by showPoup's picker, its confirm check and upLoadImg; cleared each
     * time the dialog opens.
     */
    private String clockDate = "";

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = searchEt.getText().toString();
            // Clearing the text drops the previous searchKey and reloads from page 1. Non-empty
            // text searches from page 1 on every keystroke.
            if (!TextUtils.isEmpty(content)) {
                // Each keystroke issues a request; getData drops any response whose search text no
                // longer matches searchKey, so only the latest one updates the list.
                searchKey = content;
                pageNo = 1;
                Log.d("input--", content);
                getData();
            } else if (!TextUtils.isEmpty(searchKey)) {
                searchKey = "";
                pageNo = 1;
                getData();
            }
        }
    };

    /**
     * Single click handler for the five bound views; both date fields open the same range sheet.
     */
    @OnClick({R.id.finish_back_img, R.id.start_time_tv, R.id.end_time_tv, R.id.all_tv, R.id.huliiu_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_time_tv:
                showDialog();
                break;
            case R.id.end_time_tv:
                showDialog();
                break;
            case R.id.all_tv:
                Intent intent = new Intent(this, MarketListActivity.class);
                // The owner picker replies through onActivityResult, which recognises the reply by
                // result code 1103.
                startActivityForResult(intent, 1103);
                break;
            case R.id.huliiu_tv:
                // Visible only for finance and admin roles, as set in onCreate.
                getAmount();
                break;
            case R.id.finish_back_img:
                finish();
                break;
        }

    }

    /**
     * Activates one commission for the current user; only a decoded result of true shows the
     * success toast and reloads the list, and a false result shows nothing.
     */
    private void getActivation(String commissionid) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("commissionId", commissionid);
        APIService api = new APIFactory().create(APIService.class);
        api.activation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("itemList--", s);
                    Dentity dentity = new Gson().fromJson(s, Dentity.class);
                    if (true == dentity.getResult()) {
                        Toast.makeText(CapitalRecordActivity.this, "激活成功！", Toast.LENGTH_LONG).show();
                        getData();
                    }
                } else if (rbResponse.code == 2016) {
                    AppHelper.showLogin(mActivity);
                } else {
                    Toast.makeText(CapitalRecordActivity.this, rbResponse.msg, Toast.LENGTH_LONG).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setCancleState();
                loadError(recyclerView, throwable);
            }
        });
    }

    /**
     * Gson target for responses whose decrypted body holds a single boolean 'result'.
     */
    private class Dentity implements Serializable {
        public Boolean getResult() {
            return result;
        }

        @SerializedName("result")
        public Boolean result;


    }

    /**
     * Forces the return of amounts for the current user and reloads on a true result; response
     * handling mirrors getActivation.
     */
    private void getAmount() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        APIService api = new APIFactory().create(APIService.class);
        api.forceReturnedAmount(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("itemList--", s);
                    Dentity dentity = new Gson().fromJson(s, Dentity.class);
                    if (true == dentity.getResult()) {
                        Toast.makeText(CapitalRecordActivity.this, "回流成功！", Toast.LENGTH_LONG).show();
                        getData();
                    }
                } else if (rbResponse.code == 2016) {
                    AppHelper.showLogin(mActivity);
                } else {
                    Toast.makeText(CapitalRecordActivity.this, rbResponse.msg, Toast.LENGTH_LONG).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setCancleState();
                loadError(recyclerView, throwable);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reply is matched on the result code, not the request code; it supplies the owner id
        // for the 'sale' filter and the name shown on allTv, then reloads from page 1.
        if (1103 == resultCode) {
            sale = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            allTv.setText(ownerName);
            pageNo = 1;
            getData();
        }
    }

    /**
     * Requests one page with the current filters and either replaces the rows (pageNo 1) or
     * appends them. The same response refreshes the six summary amount views.
     */
    private void getData() {
        // Set before the request so the scroll listener cannot fire another page while this one is
        // pending; both callbacks clear it.
        loading = true;
        String startDate = dateStart;
        String endDate = dateEnd;
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("searchKey", searchKey);
        // Captured so the response can be compared with the search text at the time it arrives.
        final String requestKey = searchKey;
        param.put("sale", sale);
        param.put("dateStart", startDate);
        param.put("dateEnd", endDate);
        param.put("status", status);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        APIService api = new APIFactory().create(APIService.class);
        api.projectFlowList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                loading = false;
                // A response for an older search text is dropped before anything else, so it
                // changes neither the rows nor pageNo.
                if (!requestKey.equals(searchKey)) {
                    return;
                }
                // A failed page request undoes the scroll listener's pageNo++, so the same page is
                // asked for next time; page 1 is never decremented.
                if (rbResponse.code != 1001 && pageNo > 1) {
                    pageNo--;
                }
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("itemList--", s);
                    CapitalRecordBean capitalRecordBeans = new Gson().fromJson(s, CapitalRecordBean.class);
                    listData = capitalRecordBeans.userWallet.list;
                    if (pageNo == 1) {
                        capitalRecordAdapter.setData(capitalRecordBeans.userWallet.list);
                    } else {
                        capitalRecordAdapter.addData(capitalRecordBeans.userWallet.list);
                    }
                    // A short page ends paging: 7 rows with pageSize 10 sets lastPage and disables
                    // loading, while exactly 10 rows allow one more request, which may come back
                    // empty.
                    lastPage = capitalRecordBeans.userWallet.list.size() < pageSize;
                    if (capitalRecordBeans.userWallet.list.size() < pageSize) {
                        setLoadEnable(false);
                    } else {
                        setLoadEnable(true);
                    }
                    // Totals come from the same response and are overwritten on every successful
                    // page, not only page 1.
                    all_price_tv.setText(capitalRecordBeans.userWallet.getTotalAmount());
                    money_tv1.setText(capitalRecordBeans.userWallet.getFreezeAmount());
                    money_tv2.setText(capitalRecordBeans.userWallet.getReturnedAmount());
                    money_tv3.setText(capitalRecordBeans.userWallet.getExpendedAmount());
                    money_tv4.setText(capitalRecordBeans.userWallet.getToBePaidAmount());
                    separableAmount_tv.setText(capitalRecordBeans.userWallet.getSeparableAmount());
                } else if (rbResponse.code == 2016) {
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
                loading = false;
                loadError(recyclerView, throwable);
            }
        });
    }

    /**
     * Bottom sheet for choosing the month range. The two pickers only change the sheet's own text;
     * confirming copies that text into dateStart and dateEnd and reloads from page 1. The reset
     * button restores the current-month defaults on both the sheet and the screen without closing
     * or reloading.
     */
    private void showDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_datepicker, null);
        ImageView closeImg = view.findViewById(R.id.dialog_cancel_tv);
        TextView dialog_no = view.findViewById(R.id.dialog_no);
        TextView dialog_ok = view.findViewById(R.id.dialog_ok);
        TextView start_time_tv = view.findViewById(R.id.start_time_tv);
        TextView end_time_tv = view.findViewById(R.id.end_time_tv);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        start_time_tv.setText(dateStart);
        end_time_tv.setText(dateEnd);
        // The split expects year, month and day in the first three dash-separated parts; these
        // values seed the start picker.
        String startWithDay = dateStart + "-01";
        String[] dateParts = startWithDay.split("-");

        // 按十进制解析，避免 "08"/"09" 被当作八进制
        int year = Integer.parseInt(dateParts[0]);
        int moth = Integer.parseInt(dateParts[1]);
        int day = Integer.parseInt(dateParts[2]);

        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // Only this year value is used below; the month and day passed to the picker come
                // from the outer values parsed from dateStart.
                int year = calendar.get(Calendar.YEAR);
                int monthOfYear = calendar.get(Calendar.MONTH);
                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month,
                                          int day) {
                        String monthStr = String.format("%02d", month + 1);
                        String text = year + "-" + monthStr;
                        // Only year and month are kept, so month index 0 gives "<year>-01" and the
                        // picked day is dropped.
                        monthStarDate = text;
                        start_time_tv.setText(monthStarDate);

                    }
                };

                DatePickerDialog pickerDialog = new DatePickerDialog(CapitalRecordActivity.this,
                        DatePickerDialog.THEME_HOLO_LIGHT, onDateSetListener, year, moth - 1, day);
                DateUtil.hide(pickerDialog.getDatePicker(), false);
                pickerDialog.show();

            }
        });

        end_time_tv.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                Calendar mCalendar = Calendar.getInstance();
                int year = mCalendar.get(Calendar.YEAR);
                int month = mCalendar.get(Calendar.MONTH);
                int day = mCalendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month,
                                          int day) {
                        String monthStr = String.format("%02d", month + 1);
                        monthEndDate = year + "-" + monthStr;
                        end_time_tv.setText(monthEndDate);
                    }
                };
                // 结束月份限定在开始月份起 12 个月内
                Calendar monthCalendar = Calendar.getInstance();
                // The end picker is limited to the span from the picked start month to twelve
                // months later; monthStarDate is set only by the start picker in this sheet.
                Date startDate = DateUtil.dateStr17(monthStarDate);
                long MinStamp = startDate.getTime();
                monthCalendar.setTime(startDate);
                monthCalendar.add(Calendar.MONTH, 12);
                Date endMonthDay = monthCalendar.getTime();
                long MaxStamp = endMonthDay.getTime();

                DatePickerDialog pickerDialog = new DatePickerDialog(CapitalRecordActivity.this,
                        DatePickerDialog.THEME_HOLO_LIGHT, onDateSetListener, year, month, day) {
                    @Override
                    protected void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                    }
                };
                pickerDialog.getDatePicker().setMinDate(MinStamp);
                pickerDialog.getDatePicker().setMaxDate(MaxStamp);
                DateUtil.hide(pickerDialog.getDatePicker(), false);
                pickerDialog.show();
            }
        });

        // 关闭
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the same defaults that onCreate computes from the current time.
                date = new Date(System.currentTimeMillis());
                dateStart = DateUtil.dateStr17(date) + "-01";
                dateEnd = DateUtil.dateStr16(date);
                start_time_tv.setText(dateStart);
                end_time_tv.setText(dateEnd);
                startTimeTv.setText(dateStart);
                endTimeTv.setText(dateEnd);
            }
        });
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 时间
                dateStart = start_time_tv.getText().toString();
                dateEnd = end_time_tv.getText().toString();
                startTimeTv.setText(dateStart);
                endTimeTv.setText(dateEnd);
                dialog.dismiss();
                // Paging restarts so the adapter replaces its rows instead of appending them.
                pageNo = 1;
                getData();
            }
        });
    }
}
