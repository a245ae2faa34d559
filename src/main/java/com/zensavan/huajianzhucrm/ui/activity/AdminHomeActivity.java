/*
 * Shows a searchable, paged list of customers for an administrator, filtered by a row of type
 * tags, by search text and by an owner chosen on another screen. Every filter change and each
 * onResume resets pageNo to 1 and calls getData, which sends the filters and page to
 * customerList2. It then replaces or appends adapter rows and turns load-more on or off by page
 * size. Row actions start three flows: dial and record a call result with optional photos, pick
 * tracking codes for a customer, or send updateCustomerStatus with type 2. Shared fields such as
 * status, customerId, trackings and customerToHousingPic carry values from dialogs to the requests
 * that read them. Responses are decoded with AESUtils and parsed with Gson, and code 2016 brings
 * up login in several handlers.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerList2Bean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnTagClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.AdminPassengerSourceAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.LabelAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.TrackingAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.ui.fragment.AdminPassengerSourceFragment;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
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

public class AdminHomeActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @Bind(R.id.finish_back_img)
    ImageView finish_back_img;
    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.all_tv)
    TextView allTv;
    @Bind(R.id.add_client)
    ImageView add_client;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    /**
     * Last parsed list response, replaced on each getData reply with code 1001.
     */
    private CustomerList2Bean bean;
    private AdminPassengerSourceAdapter adminPassengerSourceAdapter;
    /**
     * Rows asked for per request. With pageNo, this decides whether more pages are offered: a page
     * shorter than pageSize turns loading more off.
     */
    private int pageSize = 10;
    /**
     * Page asked for next. Filter changes reset it to 1, loadMore raises it, and getData lowers it
     * again when a later page fails or comes back empty.
     */
    private int pageNo = 1;
    /**
     * Owner filter sent by getData. It starts empty and is set from the owner extra in
     * onActivityResult.
     */
    private String owner = "";
    /**
     * Search text sent by getData. Mywatcher sets it on every edit, and getData compares it with
     * the text captured at request time.
     */
    private String searchKey = "";
    /**
     * Set by the call dialog's buttons just before customerCallUpdate reads it into the request,
     * so it must be written before that call.
     */
    private String status = "";
    private String zid = "";
    private String roleCode = "";
    private String userCode = "";
    private HashMap<String, String> cusromerBehavior = new HashMap<>();
    /**
     * Rows last handed to the adapter. getData points it at each page's list, so after a later
     * page it holds only that page, not every shown row.
     */
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData = new ArrayList<>();

    private LabelAdapter labelAdapter;
    /**
     * Tag entries behind ftlHistory. getSelectDefine replaces this list, and tag clicks index into
     * it, so it must stay the list the adapter shows.
     */
    private List<SelectNameBean.DefineListDTO> labelList = new ArrayList<>();
    private List<SelectNameBean.DefineListDTO> labelList2 = new ArrayList<>();
    private String userId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, userId, userCode and roleCode stay empty, and requests go out with
        // those empty values.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }

        finish_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Type filter from the launching intent. It is null when the extra is absent, and getData
        // sends it as is until a tag click replaces it.
        type = getIntent().getStringExtra("type");

        // Index of the tag highlighted on entry. It defaults to 0, which becomes the leading all
        // entry once getSelectDefine has loaded the tags.
        clickPosition = getIntent().getIntExtra("clickPosition", 0);

        labelAdapter = new LabelAdapter(mActivity, labelList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(labelAdapter);


        labelAdapter.setClickPos(clickPosition);
        // A tag click highlights that tag, takes its define code as the type filter and reloads
        // from page 1.
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                labelAdapter.setClickPos(position);
                type = labelList.get(position).getDefineCode();
                pageNo = 1;
                getData();
            }
        });

        etSearch.setHint("请输入客户姓名或电话等");
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();

        adminPassengerSourceAdapter = new AdminPassengerSourceAdapter(mActivity, listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));


        recyclerView.setAdapter(adminPassengerSourceAdapter);
        // The first row action dials the row's phone number and then opens the call result dialog
        // for the customer id passed as result.
        adminPassengerSourceAdapter.setOnItemClickListener1(new AdminPassengerSourceAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String phone) {
                AppHelper.callPhone(phone);

                showPopUp2(result);
            }
        });
        // The second row action stores the customer id for selectTracking and fetches the tracking
        // options. The picker opens only when that reply arrives.
        adminPassengerSourceAdapter.setOnItemClickListener2(new AdminPassengerSourceAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String phone) {
                customerId = result;
                getSelectDefine2();
            }
        });
        // The third row action sends updateCustomerStatus with type 2 for the row's customer id.
        adminPassengerSourceAdapter.setOnItemClickListener3(new AdminPassengerSourceAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String phone) {
                invalid(result);
            }
        });

        // Opens the customer entry screen with type 1. When the user comes back, onResume reloads
        // the list from page 1.
        add_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, EnteringClientActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        // Each edit of the search text reloads from page 1. getSelectDefine fills the tag row once
        // here, while the first list load comes from onResume, which runs after onCreate.
        etSearch.addTextChangedListener(new Mywatcher());
        getSelectDefine();

    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_admin_home;
    }

    /**
     * Call-result dialog. Both buttons send the same type code and differ only in the status
     * field, "0" for not connected and "1" for connected. customerToHousingPic is null until an
     * upload has run in this dialog.
     */
    private void showPopUp2(String customerId) {
        final Dialog dialog = new Dialog(mActivity, R.style.DialogTheme);
        View view = View.inflate(mActivity, R.layout.dialog_upload_voucher, null);
        TextView title_tv = view.findViewById(R.id.title_tv);
        EditText input_number_et = view.findViewById(R.id.et_input_remarks);
        LinearLayout pic_ly = view.findViewById(R.id.pic_ly);
        LinearLayout time_ly = view.findViewById(R.id.time_ly);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView no_tv = view.findViewById(R.id.no_tv);
        TextView ok_tv = view.findViewById(R.id.ok_tv);
        // Kept in a field because uploadFile reports upload errors against this view after this
        // method has returned.
        picLv = view.findViewById(R.id.pic_lv);
        dialog.setContentView(view);

        // The dialog window fills the screen, sits at the bottom and uses the menu animation
        // style.
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        title_tv.setText("拨号");
        no_tv.setText("未接通");
        ok_tv.setText("已接通");

        {
            // Each opening starts from an empty photo list holding one placeholder built from an
            // empty path, which serves as the add cell. uploadFile skips it because its original
            // path is empty.
            mOnePic.clear();
            customerToHousingPic = null;
            TImage timage = TImage.of("", TImage.FromType.OTHER);
            timage.setCompressPath("");
            if (mOnePic.size() != 20) {
                mOnePic.add(timage);
            }
            picLv.setLayoutManager(new MyGridLayoutManager(mActivity, 3));
            oneAdapter = new PublishOptionalAdapter1(mOnePic);

            picLv.setLayoutManager(new GridLayoutManager(mActivity, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            picLv.setAdapter(oneAdapter);
            // Any cell opens the source chooser, and showType 1 routes the picked images back into
            // this grid. The album limit is DEFAULT_NUM minus the list size plus one, because the
            // list includes the add cell. With only the add cell that is 9 - 1 + 1 = 9, and with
            // four photos it is 9 - 5 + 1 = 5.
            oneAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClickItem(View v, int index) {
                    showType = 1;
                    showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
                }
            });
        }

        // status has to be set before customerCallUpdate runs because the request reads the field,
        // not a parameter. The remarks are read from the text box at click time.
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "0";
                String remarks = input_number_et.getText().toString();
                customerCallUpdate(customerId, "449900340020",customerToHousingPic, remarks);
                dialog.dismiss();
            }
        });

        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "1";
                String remarks = input_number_et.getText().toString();
                customerCallUpdate(customerId, "449900340020",customerToHousingPic, remarks);
                dialog.dismiss();
            }
        });

    }


    private RecyclerView picLv;
    private PublishOptionalAdapter1 oneAdapter;
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private String result = "";
    /**
     * Largest number of entries the photo grid keeps, add cell included, as enforced in
     * takeSuccess.
     */
    private static final int DEFAULT_NUM = 9;
    /**
     * Selects the branch in takeSuccess. Only the photo grid click sets it, always to 1.
     */
    private int showType;
    private String type = "";

    private CardDialog cardDialog;

    /**
     * Bottom sheet choices: 0 opens the camera, 1 opens the album (limited to num when num is
     * given), 2 only closes.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(mActivity);
        cardDialog.show();
        // Each choice closes the sheet. Camera and album pickers are the base class's takePhoto
        // and takeAlbum, and their images come back through takeSuccess.
        cardDialog.setOnBottomItemClickListener((dialog, position) -> {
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

    //take 图片回调
    @Override
    public void takeSuccess(TResult result) {
        // The base class handles the result first. Only showType 1 is acted on here, and any other
        // value leaves the grid unchanged.
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images go in at the front so the add cell stays last. When the list holds
                // more than 9 entries, that last entry is dropped and no add cell remains. For
                // example, 9 photos plus the add cell makes 10, so the add cell is removed.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() > DEFAULT_NUM) {// 照片已满9
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Every pick starts an upload at once, so customerToHousingPic is rebuilt from the
                // whole grid after each pick.
                uploadFile("customerToHousingPic");
                break;
            default:
                break;
        }

    }

    /**
     * Comma-joined image paths sent as img with the call record. It stays null until uploadFile
     * has run in the current dialog, and uploadFile rebuilds it each time.
     */
    private String customerToHousingPic;

    /**
     * Sends one multipart request with deviceToken, version, an encoded data part naming the
     * upload type, and one file part per local image. Paths starting with http are not sent again
     * but are gathered into customerToHousingPic, and on code 1001 the returned imgServerUrl is
     * appended. For example, remote paths P1 and P2 plus one local file give "P1,P2," before the
     * call and "P1,P2,U" after it, where U is the returned URL.
     */
    private void uploadFile(String type) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        //设备号
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        //版本号
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        //请求体
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        // 创建一个Map
        Map<String, RequestBody> maps = new HashMap<>();

        //放入RequestBody
        maps.put("deviceToken", deviceToken);
        maps.put("data", data);
        maps.put("version", version);
        //放入文件


        if (mOnePic != null) {
            // Reset before the scan so remote paths from an earlier upload are not listed twice.
            customerToHousingPic = "";

            for (int i = 0; i < mOnePic.size(); i++) {
                if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                    if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                        RequestBody body = RequestBody.create(MediaType.parse("image/*"),
                                new File(mOnePic.get(i).getOriginalPath()));
                        // The key closes the part name and adds a filename, so each part is sent
                        // as a file named after its list index, such as 0.png for the first entry.
                        maps.put("file\"; filename=\"" + i + ".png", body);
                    } else {
                        customerToHousingPic += mOnePic.get(i).getOriginalPath() + ",";
                    }
                }
            }
        }

        api.saveFile(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // The reply's data is decoded before parsing. The URL is appended only when
                    // the parsed type is customerToHousingPic, and any other code shows the server
                    // message.
                    String str = AESUtils.desAESCode(rbResponse.data);
                    Log.d("相册返回数据", "str-->" + str);
                    if (rbResponse.code == 1001) {
                        upFileBean = new Gson().fromJson(str, UpFileBean.class);
                        new SourceRoomListBean.sourceRoomListDTO();
                        if ("customerToHousingPic".equals(upFileBean.type)) {
                            customerToHousingPic +=  upFileBean.imgServerUrl;
                        }
                    } else  {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    private UpFileBean upFileBean;

    /**
     * Posts a call record through calendarTodoAdd carrying the status field, the image string and
     * the remarks. On code 1001 it parses the result flag and reloads the list only when the flag
     * is true; any other code shows the server message in a long toast.
     */
    private void customerCallUpdate(String customerId, String type, String img, String remarks) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("customerId", customerId);
        params.put("type", type);
        params.put("status", status);//行为状态
        params.put("img", img);
        params.put("remarks", remarks);

        APIService api = new APIFactory().create(APIService.class);
        api.calendarTodoAdd(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        setCancleState();
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            Log.d("selectDetail--", str);
                            AdminPassengerSourceActivity.ResultDTO bean = new Gson().fromJson(str, AdminPassengerSourceActivity.ResultDTO.class);
                            if (true == bean.result) {
                                getData();
                            }

                        } else {
                            Toast.makeText(mActivity, s.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }

    /**
     * Posts updateCustomerStatus with type 2 for the given customer, with progress shown
     * meanwhile. On code 1001 it calls getData with the filters and pageNo as they stand;
     * otherwise it shows the server message.
     */
    private void invalid(String id) {
        showProgress();
        final HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", id);
        param.put("type", "2");

        final APIService api = new APIFactory().create(APIService.class);
        api.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        setCancleState();
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            Log.d("selecDutiesCalendar--", str);
                            getData();
                        } else {
                            Toast.makeText(mActivity, s.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 1103 carries the owner filter and the owner's name. The name is shown
        // in allTv and the list reloads from page 1 with the new owner.
        if (1103 == resultCode) {
            owner = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");

            allTv.setText(ownerName);
            pageNo = 1;
            getData();
        }
    }

    /**
     * Reloads page 1 with the current filters each time the screen returns to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        getData();
    }

    /**
     * Comma-joined tracking codes. showPopupWindow fills it, picker clicks replace it, and
     * selectTracking sends it.
     */
    private String trackings = "";
    /**
     * Customer picked by the second row action, sent by selectTracking.
     */
    private String customerId = "";
    private int clickPosition = 0;

    /**
     * Bottom dialog listing tracking options in a four-column grid. Confirm sends the current
     * trackings string through selectTracking; cancel only closes the dialog.
     */
    private void showPopupWindow(final List<SelectNameBean.DefineListDTO> defineList) {

        final Dialog dialog = new Dialog(mActivity, R.style.DialogTheme);
        View view = View.inflate(mActivity, R.layout.dialog_select_pop, null);
        TextView no_tv = view.findViewById(R.id.no_tv);
        TextView ok_tv = view.findViewById(R.id.ok_tv);
        RecyclerView data_lv = view.findViewById(R.id.data_lv);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("", trackings);
                selectTracking();
                dialog.dismiss();
            }
        });

        final TrackingAdapter trackingAdapter = new TrackingAdapter(mActivity, defineList, true);
        data_lv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        data_lv.setAdapter(trackingAdapter);
        // Joins the codes with a trailing comma; for example, codes A and B give "A,B,". The field
        // starts empty, so an earlier opening's codes are not kept ahead of them.
        trackings = "";
        for (int i = 0; i < defineList.size(); i++) {
            trackings += defineList.get(i).getDefineCode() + ",";
        }
        trackingAdapter.setResult(trackings);


        // Each click replaces trackings with the adapter's whole result string, so the last click
        // decides what confirm sends.
        trackingAdapter.setOnItemClickListener(new TrackingAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position, String result) {
                trackings = result;
            }
        });
    }

    /**
     * Saves the chosen tracking codes for customerId. On code 1001 it reloads the list when the
     * parsed result is true, on 2016 it brings up login, and otherwise it shows the server
     * message.
     */
    private void selectTracking() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("userId", userId);
        params.put("trackings", trackings);
        APIService api = new APIFactory().create(APIService.class);
        api.selectTracking(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        setCancleState();
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            Log.d("selectDefine--", str);
                            AdminPassengerSourceFragment.ResultDTO bean = new Gson().fromJson(str, AdminPassengerSourceFragment.ResultDTO.class);
                            if (true == bean.result) {
                                getData();
                            }

                        } else if (s.code == 2016) {
                            //登录
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(s.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }

    /**
     * Fetches the tracking options stored under a fixed parent code for this user and passes them
     * straight to showPopupWindow.
     */
    private void getSelectDefine2() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", userCode);
        params.put("parentCode", "44990034");

        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        setCancleState();
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            Log.d("selectDefine--", str);
                            SelectNameBean bean = new Gson().fromJson(str, SelectNameBean.class);

                            showPopupWindow(bean.defineList);
                        } else if (s.code == 2016) {
                            //登录
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(s.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }


    /**
     * Fetches the type tags stored under a fixed parent code and shows them in the tag row. It
     * runs once, from onCreate.
     */
    private void getSelectDefine() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", userCode);
        params.put("parentCode", "44990002");

        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        setCancleState();
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            Log.d("selectDefine--", str);
                            SelectNameBean bean = new Gson().fromJson(str, SelectNameBean.class);
                            // labelList is replaced, not filled, so the tag click handler reads
                            // the same list the adapter is given below.
                            labelList = bean.defineList;

                            // A new entry that has only a name goes first as the all choice, which
                            // shifts each server tag one index to the right. A clickPosition of 0
                            // therefore highlights it.
                            SelectNameBean.DefineListDTO defineListDTO = new SelectNameBean.DefineListDTO();
                            defineListDTO.setDefineName("全部");
                            labelList.add(0, defineListDTO);

                            labelAdapter.setData(labelList);
                        } else if (s.code == 2016) {
                            //登录
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(s.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }


    /**
     * Requests one page with the current filters and applies the reply on the main thread. Page 1
     * replaces the adapter rows and later pages append to them. A failure or an empty later page
     * steps pageNo back, so the next loadMore asks for the same page again.
     */
    private void getData() {

        final HashMap<String, Object> params = new HashMap<>();

        params.put("userId", userId);
        params.put("type", type);
        params.put("searchKey", searchKey);
        // The search text is captured here so that a reply to an older query can be recognized
        // later and dropped.
        final String requestKey = searchKey;
        params.put("owner", owner);
        params.put("pageSize", "" + pageSize);
        params.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        api.customerList2(AppHelper.enCodeParamForRetrofitObject(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // A reply for outdated text is ignored after the refresh indicators are
                        // cleared. For example, typing a and then ab sends two requests, and the
                        // reply for a is dropped whenever it arrives after the text has become ab.
                        if (!requestKey.equals(searchKey)) {
                            return;
                        }
                        // A reply with any code other than 1001 for a later page undoes the
                        // loadMore increment.
                        if (s.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            bean = new Gson().fromJson(str, CustomerList2Bean.class);
                            Log.d("customerList2--", str);
                            if (null != bean.result) {
                                // Shows the total count from the reply, not the number of rows
                                // loaded so far.
                                numberTv.setText("客源数：" + bean.result.getCount());
                                if (bean.result.list.size() > 0) {
                                    listData = bean.result.getList();
                                    if (pageNo == 1) {
                                        adminPassengerSourceAdapter.setData(listData);
                                    } else {
                                        adminPassengerSourceAdapter.addData(listData);
                                    }

                                    // A page shorter than pageSize is taken as the last one. With
                                    // pageSize 10, 7 rows turn loading more off and 10 rows keep
                                    // it on.
                                    if (bean.result.getList().size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else if (pageNo == 1) {
                                    // An empty first page clears the shown list. An empty later
                                    // page keeps the shown rows and steps pageNo back to the last
                                    // loaded page.
                                    listData.clear();
                                    adminPassengerSourceAdapter.setData(listData);
                                } else {
                                    pageNo--;
                                }
                            } else {
                                // A reply without a result object shows a count of 0 and empties
                                // the list, whatever the page.
                                numberTv.setText("客源数：0");
                                listData.clear();
                                adminPassengerSourceAdapter.setData(listData);
                            }

                        } else if (s.code == 2016) {
                            //登录
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(s.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // A network error on a later page also undoes the increment, while page 1
                    // stays as it is.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    loadError(recyclerView, throwable);
                });
    }

    @Override
    public void requestDataRefresh() {
        // A pull to refresh starts again from page 1 with the current filters.
        pageNo = 1;
        getData();

    }

    @Override
    public void loadMore() {
        // Raises the page before fetching. getData lowers it again if that page fails or comes
        // back empty.
        pageNo++;
        getData();
    }

    /**
     * Only afterTextChanged acts. Each edit takes the whole text as searchKey and reloads page 1
     * with no delay between keystrokes, and the requestKey check in getData drops replies for
     * earlier text.
     */
    class Mywatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            searchKey = etSearch.getText().toString();
            pageNo = 1;
            getData();
        }
    }

    /**
     * Holds the boolean read from the JSON key result.
     */
    public class ResultDTO implements Serializable {
        public boolean isResult() {
            return result;
        }

        @SerializedName("result")
        public boolean result;

    }

}
