/*
 * Shows a paged, searchable list of customers with a tag filter bar, and lets the user call a
 * customer, record the call's outcome with remarks and optional photos, or mark a customer
 * invalid. getData builds each list request from shared fields: type, searchKey, owner, pageNo and
 * pageSize. A tag tap, a search edit, an owner pick, a refresh or an invalid mark first resets
 * pageNo to 1, while loadMore increments it. createView reads the stored user, wires adapters and
 * listeners, then asks whether the user may operate and loads the tags. Picked photos go into
 * mOnePic and are uploaded at once, and the resulting URLs collect in customerToHousingPic for the
 * outcome buttons to send.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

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
import com.zensavan.huajianzhucrm.javabean.IsOperateBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnTagClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.AdminPassengerSourceActivity;
import com.zensavan.huajianzhucrm.ui.activity.EnteringClientActivity;
import com.zensavan.huajianzhucrm.ui.activity.MarketListActivity;
import com.zensavan.huajianzhucrm.ui.adapter.BusinessAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.LabelAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.TrackingAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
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

/**
 * Uses inherited helpers that this class does not define: showProgress, dismiss, setCancleState,
 * setRefresh, setLoadingMore, setLoadEnable, loadError, setListSubscription, onRcvScrollListener
 * and the photo pickers.
 */
public class BusinessFragment extends SwipeRefreshBaseFragment {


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
    @Bind(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;
    /**
     * Sent as the page size and also used as the end-of-list test: a page shorter than this turns
     * load-more off.
     */
    private int pageSize = 10;
    /**
     * 1-based page index. It is reset to 1 by filter changes, refresh and an invalid mark, and
     * incremented by loadMore.
     */
    private int pageNo = 1;
    /**
     * Owner filter sent with every list request; it stays empty until the market-list screen
     * returns one.
     */
    private String owner = "";
    private String searchKey = "";
    /**
     * Call outcome read by customerCallUpdate; each dialog button sets it just before that call.
     */
    private String status = "";
    private String roleCode = "";
    private String userCode = "";
    private HashMap<String, String> cusromerBehavior = new HashMap<>();
    /**
     * Rows shown so far. A first page replaces it with the server's list, and later pages are
     * appended to it.
     */
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData = new ArrayList<>();
    /**
     * Tags shown in ftlHistory. getSelectDefine swaps it for the server list with an extra entry
     * at index 0, so a tag's position indexes this list directly.
     */
    private List<SelectNameBean.DefineListDTO> labelList = new ArrayList<>();
    private List<SelectNameBean.DefineListDTO> labelList2 = new ArrayList<>();
    private String userId = "";
    List<String> strList = new ArrayList<>();


    private LabelAdapter labelAdapter;
    private BusinessAdapter businessAdapter;
    private CustomerList2Bean bean;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_passenger_source;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // With no stored user, the id, code and role become empty strings, so the requests built
        // later still get string values.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        labelAdapter = new LabelAdapter(getContext(), labelList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(labelAdapter);
        // Highlights position 0, which after the tags load is the name-only entry that
        // getSelectDefine inserts.
        labelAdapter.setClickPos(0);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                labelAdapter.setClickPos(position);
                // The tapped tag's define code becomes the type filter, and the page goes back to
                // 1 so the new results replace the list instead of being appended.
                type = labelList.get(position).getDefineCode();
                pageNo = 1;
                getData();
            }
        });
        etSearch.setHint("请输入客户姓名或电话等");
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();

        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MarketListActivity.class);
                // Uses 1103 as the request code. onActivityResult compares 1103 with the result
                // code, so the picker must return that value for its owner to apply.
                startActivityForResult(intent, 1103);
            }
        });

        businessAdapter = new BusinessAdapter(getContext(), listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(businessAdapter);
        // Listener 1 gets a customer id as result and a phone number. It starts the call and opens
        // the outcome dialog for that customer.
        businessAdapter.setOnItemClickListener1(new BusinessAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String phone) {
                AppHelper.callPhone(phone);
                showPopUp2(result);
            }
        });
        // Listener 3 marks the customer passed as result invalid.
        businessAdapter.setOnItemClickListener3(new BusinessAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String phone) {
                invalid(result);
            }
        });
        add_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EnteringClientActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        // Every edit, including clearing the box, reloads from page 1 with the new search key.
        etSearch.addTextChangedListener(new Mywatcher());
        // Both requests start together, and their replies are handled on the main thread in
        // whichever order they arrive.
        getIsOperate();
        getSelectDefine();
    }

    /**
     * Asks whether this user may operate. On code 1001 the decrypted flag shows or hides the add
     * button and the owner selector together. Code 2016 opens login, and any other code shows the
     * server message.
     */
    private void getIsOperate() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.isOperate(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    IsOperateBean bean = new Gson().fromJson(s, IsOperateBean.class);
                    Log.d("selecDutiesCalendar1--", rbResponse.toString());
                    if (true == bean.getOperate().booleanValue()) {
                        add_client.setVisibility(View.VISIBLE);
                        allTv.setVisibility(View.VISIBLE);
                    } else {
                        add_client.setVisibility(View.GONE);
                        allTv.setVisibility(View.GONE);
                    }
                } else if (rbResponse.code == 2016) {
                    AppHelper.showLogin(getActivity());
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            dismiss();
            loadError(recyclerView, throwable);
        });
    }

    /**
     * Tells takeSuccess which picker a result belongs to. Only 1, the call-outcome photos, is
     * handled.
     */
    private int showType;
    private RecyclerView picLv;

    /**
     * Opens a full-screen bottom dialog for the call to customer id, with a remarks box, a
     * three-column photo grid and two outcome buttons. Each opening clears mOnePic and
     * customerToHousingPic, then adds one TImage with empty paths as the add-photo cell, so the
     * grid starts with only that cell.
     */
    private void showPopUp2(final String id) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getContext(), R.layout.dialog_upload_voucher, null);
        TextView title_tv = view.findViewById(R.id.title_tv);
        final EditText input_number_et = view.findViewById(R.id.et_input_remarks);
        LinearLayout layout = view.findViewById(R.id.pic_ly);
        LinearLayout layout1 = view.findViewById(R.id.time_ly);
        TextView timeTv = view.findViewById(R.id.tv_time);
        TextView noTv = view.findViewById(R.id.no_tv);
        TextView yesTv = view.findViewById(R.id.ok_tv);
        picLv = view.findViewById(R.id.pic_lv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        title_tv.setText("拨号");
        noTv.setText("未接通");
        yesTv.setText("已接通");
        mOnePic.clear();
        customerToHousingPic = null;
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != 20) {
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(getContext(), 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // This manager replaces the one set just above and turns off vertical scrolling, so the
        // grid does not scroll on its own.
        picLv.setLayoutManager(new GridLayoutManager(getContext(), 3) {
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
                // The limit is DEFAULT_NUM minus the cells shown, adding the add cell back: with
                // only the add cell, 9 - 1 + 1 = 9; with 5 photos, 9 - 6 + 1 = 4.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // status is a field that customerCallUpdate reads, so it must be set before that
                // call: 0 for this button, 1 for the other.
                status = "0";
                String sceneNum = input_number_et.getText().toString();
                // If no photo was picked in this dialog, customerToHousingPic is still null here.
                customerCallUpdate(id, "449900340020", customerToHousingPic, sceneNum);
                dialog.dismiss();
            }
        });
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same request as the other button, with only status differing.
                status = "1";
                String sceneNum = input_number_et.getText().toString();
                customerCallUpdate(id, "449900340020", customerToHousingPic, sceneNum);
                dialog.dismiss();
            }
        });

    }

    private CardDialog cardDialog;
    private static final int DEFAULT_NUM = 9;

    /**
     * Bottom menu: position 0 takes a photo, 1 opens the album with num when num is given
     * (otherwise the no-argument album), and 2 only closes. Every branch closes the menu.
     */
    private void showCardDialog(final Integer num) {
        cardDialog = new CardDialog(getActivity());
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

    /**
     * New images go in front, so the add cell stays last. If the list then exceeds DEFAULT_NUM,
     * one last element is dropped. Example: 8 photos plus the add cell is 9, and 1 new image makes
     * 10, so the add cell is removed and 9 photos remain. The whole list is then uploaded.
     */
    @Override
    public void takeSuccess(TResult result) {//拍照后返回的图片路径
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() > DEFAULT_NUM) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                uploadFile("customerToHousingPic");
                break;
        }
    }

    private PublishOptionalAdapter1 oneAdapter;
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private UpFileBean upFileBean;
    /**
     * Image URLs sent as img. It is null until an upload begins, then rebuilt from remote paths
     * with trailing commas, and finally the server URL is appended.
     */
    private String customerToHousingPic;

    /**
     * Without a stored user it only opens login. Otherwise it builds a multipart map of device
     * token, encoded data and version, adds each local image as a file part, and collects each
     * path that starts with http into customerToHousingPic, followed by a comma. On code 1001 with
     * a matching type, imgServerUrl is appended: one remote path a gives "a," plus the new URL.
     */
    private void uploadFile(final String fileType) {
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(getContext());
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", fileType);
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    // A cell with an empty original path, such as the add cell, is skipped.
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        //不是以http开头，说明是本地存储的文件
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key ends the part name with a quote and adds filename="<i>.png",
                            // so each local file reaches the server with an index-based name.
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }

            api.saveFile(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The data is decrypted before the code check, but Gson parses it only
                        // when the code is 1001.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO list = new SourceRoomListBean.sourceRoomListDTO();
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }


    /**
     * Sends user, customer, the status field, img and remarks, with a fixed code as type. When the
     * decrypted result is true, the list reloads at the current pageNo, which is not reset here.
     */
    private void customerCallUpdate(String customerId, String type, String img, String remarks) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", "449900340020");
        param.put("status", status);
        param.put("img", img);
        param.put("remarks", remarks);
        APIService api = new APIFactory().create(APIService.class);
        api.calendarTodoAdd(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selectDetail--", s);
                    AdminPassengerSourceActivity.ResultDTO bean = new Gson().fromJson(s, AdminPassengerSourceActivity.ResultDTO.class);
                    if (true == bean.result) {
                        getData();
                    }
                } else {
                    Toast.makeText(getActivity(), rbResponse.msg, Toast.LENGTH_LONG).show();
                }
            }
        }, throwable -> {
            dismiss();
            loadError(recyclerView, throwable);
        });
    }

    /**
     * Sends type 2 for this customer through updateCustomerStatus. On code 1001 it only logs the
     * reply and reloads from page 1.
     */
    private void invalid(final String customerId) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", "2");
        APIService api = new APIFactory().create(APIService.class);
        api.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selecDutiesCalendar--", s);
                    pageNo = 1;
                    getData();
                } else {
                    Toast.makeText(getActivity(), rbResponse.msg, Toast.LENGTH_LONG).show();
                }
            }
        }, throwable -> {
            dismiss();
            loadError(recyclerView, throwable);
        });
    }


    /**
     * Gson target with a single result flag.
     */
    public class ResultDTO implements Serializable {

        @SerializedName("result")
        public boolean result;

        public boolean isResult() {
            return result;
        }
    }


    class Mywatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The search key is read from the field. The page resets to 1 so the results replace
            // the list.
            searchKey = etSearch.getText().toString();
            pageNo = 1;
            getData();
        }
    }

    /**
     * Shows a four-column tag grid in a bottom dialog. Before any tap, each define code plus a
     * comma is appended to whatever trackings already holds, and that string sets the adapter's
     * initial selection. A tap replaces trackings with the adapter's result. Confirm sends it
     * through selectTracking, and cancel only closes the dialog.
     */
    private void showPopupWindow(final List<SelectNameBean.DefineListDTO> defineList) {
        final Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
        View view = View.inflate(getContext(), R.layout.dialog_select_pop, null);
        TextView no_tv = view.findViewById(R.id.no_tv);
        TextView ok_tv = view.findViewById(R.id.ok_tv);
        RecyclerView data_lv = view.findViewById(R.id.data_lv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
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
        TrackingAdapter trackingAdapter = new TrackingAdapter(getContext(), defineList, true);
        data_lv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        data_lv.setAdapter(trackingAdapter);
        for (int i = 0; i < defineList.size(); i++) {
            trackings = trackings + defineList.get(i).getDefineCode() + ",";
        }
        trackingAdapter.setResult(trackings);
        trackingAdapter.setOnItemClickListener(new TrackingAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View v, int position, String result) {
                trackings = result;
            }
        });
    }

    private String result = "";
    private String type = "";
    private String trackings = "";
    private String customerId = "";

    /**
     * Sends the customerId field, the user and the trackings string. A true result reloads the
     * list at the current page; code 2016 opens login.
     */
    private void selectTracking() {
        HashMap<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        param.put("userId", userId);
        param.put("trackings", trackings);
        APIService api = new APIFactory().create(APIService.class);
        api.selectTracking(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selectDefine--", s);
                    AdminPassengerSourceFragment.ResultDTO bean = new Gson().fromJson(s, AdminPassengerSourceFragment.ResultDTO.class);
                    if (true == bean.result) {
                        getData();
                    }
                } else if (rbResponse.code == 2016) {
                    AppHelper.showLogin(getActivity());
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            dismiss();
            loadError(recyclerView, throwable);
        });
    }

    /**
     * For result code 1103, the extras are read straight from data, so the returning Intent must
     * be present. The owner code becomes the filter, the owner name is shown on allTv, and the
     * list reloads from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1103 == resultCode) {
            owner = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            allTv.setText(ownerName);
            pageNo = 1;
            getData();
        }
    }

    /**
     * Reloads at the current pageNo each time the fragment resumes, so returning from another
     * screen, such as adding a client, refreshes the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getSelectDefine2() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("parentCode", "44990034");
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selectDefine--", s);
                    SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                    showPopupWindow(bean.defineList);
                } else if (rbResponse.code == 2016) {
                    AppHelper.showLogin(getActivity());
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            dismiss();
            loadError(recyclerView, throwable);
        });
    }

    /**
     * Loads the filter tags for this parent code. On code 1001 it replaces labelList with the
     * server list and inserts an entry with only a display name at index 0, matching the position
     * that createView highlights.
     */
    private void getSelectDefine() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("parentCode", "44990002");
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selectDefine--", s);
                    SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                    // labelList now refers to the bean's list, so the tag listener reads the same
                    // objects the adapter shows.
                    labelList = bean.defineList;
                    SelectNameBean.DefineListDTO defineListDTO = new SelectNameBean.DefineListDTO();
                    defineListDTO.setDefineName("全部");
                    labelList.add(0, defineListDTO);
                    labelAdapter.setData(labelList);
                } else if (rbResponse.code == 2016) {
                    AppHelper.showLogin(getActivity());
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            dismiss();
            loadError(recyclerView, throwable);
        });
    }

    /**
     * Builds the list request from the shared filter fields, with the numbers sent as strings.
     * setListSubscription registers the subscription.
     */
    private void getData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        param.put("type", type);
        param.put("searchKey", searchKey);
        param.put("owner", owner);
        param.put("pageSize", pageSize+"");
        param.put("pageNo", pageNo+"");
        Log.d("param--", param+"");
        APIService api = new APIFactory().create(APIService.class);
        setListSubscription(api.customerList2(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    bean = new Gson().fromJson(s, CustomerList2Bean.class);
                    Log.d("customerList2--", s);
                    if (bean.result != null) {
                        numberTv.setText("客源数：" + bean.result.getCount());
                        if (pageNo == 1) {
                            listData.clear();
                            // On page 1, listData is swapped for the new page's list after the old
                            // one is cleared.
                            listData = bean.result.getList();
                        } else {
                            listData.addAll(bean.result.getList());
                        }
                        // Example: pageSize is 10 and page 2 returns 4 rows, so load-more turns
                        // off; a full page of 10 turns it back on.
                        if (bean.result.getList().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        // Dedup runs on listData itself, so listData keeps the deduplicated rows
                        // for the next append.
                        List<CustomerList2Bean.ResultDTO.ListDTO> uniqueData = removeDuplicate(listData);
                        businessAdapter.setData(uniqueData);
                    } else {
                        // With no result object, the count shows 0 and the list is emptied.
                        numberTv.setText("客源数：0");
                        listData.clear();
                        businessAdapter.setData(listData);
                    }
                } else if (rbResponse.code == 2016) {
                    AppHelper.showLogin(getActivity());
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            dismiss();
            loadError(recyclerView, throwable);
        }));
    }


    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh restarts from page 1, so getData replaces the list.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page advances before the request, so getData appends the next page.
        ++pageNo;
        getData();
    }

    /**
     * For each index i, it scans from the end down to i+1 and removes each later row with the same
     * customer id, so the first occurrence stays and the order is kept. Scanning backwards keeps
     * the indices not yet visited valid after a removal. Example: ids A,B,A,C,B become A,B,C. It
     * edits the given list in place and returns that same list.
     */
    public List<CustomerList2Bean.ResultDTO.ListDTO> removeDuplicate(final List<CustomerList2Bean.ResultDTO.ListDTO> list) {
        List<CustomerList2Bean.ResultDTO.ListDTO> result = new ArrayList<>();
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getCustomerId().equals(list.get(i).getCustomerId())) {
                    list.remove(j);
                }
            }
        }
        result = list;
        System.out.println(result);
        return result;
    }
}
