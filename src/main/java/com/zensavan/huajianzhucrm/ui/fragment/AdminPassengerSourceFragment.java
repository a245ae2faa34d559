/*
 * Shows a paged, searchable customer list that can be filtered by a row of tags and by an owner
 * chosen in another screen. Each row offers three actions: calling with a follow-up record dialog,
 * editing tracking tags, and marking the customer invalid. createView reads the local user's ids,
 * wires the adapters and listeners, then requests the add permission and the tag row, while
 * onResume and every filter change call getData. The fields type, searchKey, owner and pageNo make
 * up the query, so filter handlers reset pageNo to 1 before calling getData. The call dialog
 * shares mOnePic and customerToHousingPic with takeSuccess and uploadFile. Each response with code
 * 1001 is decrypted with AESUtils and parsed with Gson on the main thread.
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
import android.view.WindowManager;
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
import com.zensavan.huajianzhucrm.ui.activity.MarketListActivity5;
import com.zensavan.huajianzhucrm.ui.adapter.AdminPassengerSourceAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.LabelAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.TrackingAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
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
 * 后台客源
 */

public class AdminPassengerSourceFragment extends SwipeRefreshBaseFragment {

    /**
     * Shows the total count from the latest list response, or 0 when the response has no result.
     */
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
    private LabelAdapter labelAdapter;
    private PublishOptionalAdapter1 oneAdapter;
    private RecyclerView picLv;
    /**
     * Last parsed list response, replaced on every successful getData.
     */
    private CustomerList2Bean bean;
    /**
     * Sent as the page size and also used to detect the last page: a page with fewer than 10 rows
     * disables load-more.
     */
    private int pageSize = 10;
    /**
     * 1-based page number; filter changes reset it to 1 and loadMore increments it before
     * fetching.
     */
    private int pageNo = 1;
    /**
     * Owner filter sent with every list request; starts empty and is set only from the owner
     * picker's result in onActivityResult.
     */
    private String owner = "";
    private String searchKey = "";
    /**
     * Set to "0" or "1" by the call dialog's buttons just before customerCallUpdate reads it into
     * the request.
     */
    private String status = "";
    private String roleCode = "";
    private String userCode = "";
    private HashMap<String, String> cusromerBehavior = new HashMap<>();
    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;
    private AdminPassengerSourceAdapter adminPassengerSourceAdapter;
    /**
     * Rows shown by the list adapter: replaced on page 1 and appended to on later pages.
     */
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData = new ArrayList<>();
    /**
     * Entries of the tag row; the tag click handler indexes this field by position, so it must
     * hold the same list the adapter was last given.
     */
    private List<SelectNameBean.DefineListDTO> labelList = new ArrayList<>();
    private List<SelectNameBean.DefineListDTO> labelList2 = new ArrayList<>();
    private String userId = "";
    /**
     * Upper bound on entries in the call dialog's picture list, counting the trailing placeholder.
     */
    private static final int DEFAULT_NUM = 9;
    /**
     * Pictures for the call dialog: picked images first, then one placeholder with an empty path.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private CardDialog cardDialog;
    /**
     * Set to 1 before the picker opens so takeSuccess routes the picked images into mOnePic.
     */
    private int showType;
    private String result = "";
    /**
     * Define code of the tapped tag, sent as the list filter "type".
     */
    private String type = "";
    /**
     * Comma-separated define codes for the tracking picker, each followed by a comma, e.g. "A,C,".
     */
    private String trackings = "";
    /**
     * Customer whose tracking tags are being edited; set by the second row action and read later
     * by getSelectDefine2 and selectTracking.
     */
    private String customerId = "";

    @Bind(R.id.recyclerView_2)
    RecyclerView recyclerView2;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_passenger_source;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // Without a stored user the ids stay empty strings, so the requests below can still be
        // built.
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
        // Highlights the first tag, which after getSelectDefine is the name-only entry it inserts
        // at position 0.
        labelAdapter.setClickPos(0);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Position indexes labelList, which getSelectDefine keeps in step with the adapter
                // by passing that same list to setData.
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

        adminPassengerSourceAdapter = new AdminPassengerSourceAdapter(getContext(), listData);
        // onRcvScrollListener is inherited from SwipeRefreshBaseFragment; this class handles
        // paging in its loadMore override.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adminPassengerSourceAdapter);

        // First row action: in all three row actions the adapter's result string is used as the
        // customer id. Here it dials the phone and then opens the call record dialog for that
        // customer.
        adminPassengerSourceAdapter.setOnItemClickListener1(new AdminPassengerSourceAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String phone) {
                AppHelper.callPhone(phone);
                showPopUp2(result);

            }
        });

        // The id is kept in a field because the asynchronous trackingShow response, and later
        // selectTracking, read it from there.
        adminPassengerSourceAdapter.setOnItemClickListener2(new AdminPassengerSourceAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String phone) {
                customerId = result;
                getSelectDefine2();

            }
        });

        adminPassengerSourceAdapter.setOnItemClickListener3(new AdminPassengerSourceAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String phone) {
                // Marking a customer invalid runs only from the confirmation dialog's listener.
                DialogUtils.showWuxiaoDialogView(getActivity(), new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        invalid(result);

                    }
                });

            }
        });
        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MarketListActivity5.class);
                intent.putExtra("roleCode", "4677031800030034");
                intent.putExtra("title", "商务");
                // The owner picker's answer is handled in onActivityResult when its result code is
                // 1104 and it carries owner and ownerName extras.
                startActivityForResult(intent, 1104);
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
        // Each edit of the search text reloads page 1 with the new key.
        etSearch.addTextChangedListener(new Mywatcher());
        // Only the permission check and the tag row load here; the list itself loads from
        // onResume.
        getIsOperate();
        getSelectDefine();
    }

    /**
     * Full-screen bottom dialog that records a call's outcome with remarks and pictures for
     * customer id.
     */
    private void showPopUp2(String id) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getContext(), R.layout.dialog_upload_voucher, null);
        TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
        EditText input_number_et = (EditText) view.findViewById(R.id.et_input_remarks);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.pic_ly);
        LinearLayout layout1 = (LinearLayout) view.findViewById(R.id.time_ly);
        TextView view1 = (TextView) view.findViewById(R.id.tv_time);
        TextView noTv = (TextView) view.findViewById(R.id.no_tv);
        TextView yesTv = (TextView) view.findViewById(R.id.ok_tv);
        // Kept in a field so uploadFile can show its errors against this view.
        picLv = (RecyclerView) view.findViewById(R.id.pic_lv);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        title_tv.setText("拨号");
        noTv.setText("未接通");
        yesTv.setText("已接通");
        // Resets the shared picture state so pictures or URLs from an earlier dialog do not carry
        // into this record.
        mOnePic.clear();
        customerToHousingPic = null;
        // Placeholder entry created with an empty path; uploadFile skips entries whose original
        // path is empty.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != 20) {
            mOnePic.add(timage);
        }

        picLv.setLayoutManager(new MyGridLayoutManager(getContext(), 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // Three-column grid with vertical scrolling turned off, so the pictures lay out inside the
        // dialog's own layout.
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
                // Limits the picker to the free slots. With only the placeholder, 9 - 1 + 1 = 9;
                // with 3 pictures plus the placeholder, 9 - 4 + 1 = 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);

            }
        });
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The no_tv button records status "0"; the ok_tv handler below records "1".
                status = "0";
                String sceneNum = input_number_et.getText().toString();
                // customerToHousingPic is read at tap time, so it holds what the last finished
                // upload built, and is null until an upload has run in this dialog. Both
                // buttons send the same record and differ only in the status set just before.
                customerCallUpdate(id, "449900340020", customerToHousingPic, sceneNum);
                dialog.dismiss();
            }
        });
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "1";
                String sceneNum = input_number_et.getText().toString();
                customerCallUpdate(id, "449900340020", customerToHousingPic, sceneNum);

                dialog.dismiss();

            }
        });


    }

    /**
     * Bottom chooser: position 0 opens the camera, 1 opens the album limited to num images, 2 only
     * closes. Picked images are handled in takeSuccess.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(getActivity());
        cardDialog.show();

        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // A null count falls back to the album call without a limit.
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
        // Only showType 1 is handled; picks under any other value are ignored here.
        switch (showType) {
            case 1:
                // New pictures go in front so the empty placeholder stays last. Once the list
                // exceeds 9 entries the last one is dropped, e.g. 9 photos plus the placeholder.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() > DEFAULT_NUM) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Every successful pick uploads the whole current list again, so
                // customerToHousingPic is rebuilt from all entries.
                uploadFile("customerToHousingPic");
                break;

        }
    }

    private UpFileBean upFileBean;
    private String customerToHousingPic;

    /**
     * Sends one multipart request with text parts deviceToken, data (the encoded type) and
     * version, plus a file part for each local picture.
     */
    private void uploadFile(String fileType) {
        showProgress();
        // Without a stored user it opens login and sends nothing.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(getContext());
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("type", fileType);
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper
                    .enCodeParamForRetrofit(param));

            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);

            if (mOnePic != null) {
                // Entries already holding a remote path, i.e. starting with "http", go straight
                // into the string with a trailing comma. Local paths become file parts instead.
                customerToHousingPic = "";//初始化
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if(!(mOnePic.get(i).getOriginalPath().startsWith("http"))){
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key closes the part name and adds a filename, so the
                            // Content-Disposition header carries it; for example, entry 0 goes up
                            // as 0.png.
                            map.put("file\"; filename=\"" + i + ".png", fileBody);
                        }else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            api.saveFile(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO bean = new SourceRoomListBean.sourceRoomListDTO();
                            //获取相册图片路径
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                // The server URL is appended after the remote paths, e.g. "x,"
                                // plus "y" gives "x,y".
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        // Upload errors are reported against the dialog's picture grid.
                        loadError(picLv, throwable);
                    });
        }
    }

    /**
     * 拨号记录
     */
    private void customerCallUpdate(String id, String type, String img, String remarks) {
        // Builds the call record from the status field set by the tapped button. img is whatever
        // the last finished upload produced.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userId", userId);
        param.put("customerId", id);
        param.put("type", "449900340020");
        param.put("status", status);
        param.put("img", img);
        param.put("remarks", remarks);
        APIService api = new APIFactory().create(APIService.class);
        api.calendarTodoAdd(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDetail--", s);
                            AdminPassengerSourceActivity.ResultDTO bean = new Gson().fromJson(s, AdminPassengerSourceActivity.ResultDTO.class);
                            // Reloads the list only when the parsed result is true, keeping the
                            // current page number.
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
     * Marks a customer invalid after confirmation; success reloads from page 1 so the list
     * reflects the change.
     */
    private void invalid(String customerId) {
        showProgress();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", "2");
        APIService api = new APIFactory().create(APIService.class);
        api.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the picker's result code, shows the chosen owner's name, and reloads from page 1
        // filtered by that owner.
        if (1104 == resultCode) {
            owner = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            allTv.setText(ownerName);
            pageNo = 1;
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current filters and page each time the fragment resumes, including the
        // first time it shows.
        getData();
    }

    /**
     * Tracking picker for customerId: a four-column grid of defineList. Its starting selection is
     * every entry whose isSelect is "1".
     */
    private void showPopupWindow(List<SelectNameBean.DefineListDTO> defineList) {
        Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
        View view = View.inflate(getContext(), R.layout.dialog_select_pop, null);
        TextView no_tv = (TextView) view.findViewById(R.id.no_tv);
        TextView ok_tv = (TextView) view.findViewById(R.id.ok_tv);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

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
                // trackings already holds the adapter's latest selection, so the OK button sends
                // it unchanged.
                Log.d("", trackings);
                selectTracking();
                dialog.dismiss();
            }
        });
        TrackingAdapter trackingAdapter = new TrackingAdapter(getContext(), defineList, true);
        data_lv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        data_lv.setAdapter(trackingAdapter);
        // Rebuilt from the server flags, e.g. entries A and C selected give "A,C,".
        trackings = "";
        for (int i = 0; i < defineList.size(); i++) {
            if ("1".equals(defineList.get(i).getIsSelect())) {
                trackings = trackings + defineList.get(i).getDefineCode() + ",";
            }
            Log.d("", trackings);
        }
        // Gives the adapter the starting selection so the preselected entries show as chosen.
        trackingAdapter.setResult(trackings);
        trackingAdapter.setOnItemClickListener(new TrackingAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View v, int position, String result) {
                // The adapter reports the whole selection string, which replaces trackings rather
                // than being merged into it.
                trackings = result;

            }
        });


    }

    //关注
    private void selectTracking() {
        // Saves the chosen tracking codes for customerId; a true result reloads the list, and code
        // 2016 sends the user to login.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("customerId", customerId);
        param.put("userId", userId);
        param.put("trackings", trackings);
        APIService api = new APIFactory().create(APIService.class);
        api.selectTracking(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDefine--", s);
                            ResultDTO bean = new Gson().fromJson(s, ResultDTO.class);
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

    //关注
    private void getSelectDefine2() {
        // Fetches the customer's tracking options with their isSelect flags, then opens the picker
        // with them.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.trackingShow(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("trackingShow--", s);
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

    //查询标签
    private void getSelectDefine() {
        // Loads the tag row for the user under one parent code.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("parentCode", "44990002");
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDefine--", s);
                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                            // Replaces the field itself, so the tag click handler, which reads the
                            // field, sees the new entries.
                            labelList = bean.defineList;
                            SelectNameBean.DefineListDTO labelList1 = new SelectNameBean.DefineListDTO();
                            labelList1.setDefineName("全部");
                            // The inserted entry has only a name set; server tags therefore start
                            // at position 1.
                            labelList.add(0, labelList1);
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

    //查询客源列表是否有添加权限
    private void getIsOperate() {
        // Asks whether the user may add customers; the add button and the owner filter are shown
        // or hidden together.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.isOperate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            IsOperateBean bean = new Gson().fromJson(s, IsOperateBean.class);
                            Log.d("selecDutiesCalendar1--", rbResponse.toString());
                            if (true == bean.getOperate()) {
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
     * 客源列表
     */
    private void getData() {
        // Query built from the shared filter fields; page values go as strings and the map is
        // encoded with enCodeParamForRetrofitObject.
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("userId", userId);
        param.put("type", type);
        param.put("searchKey", searchKey);
        param.put("owner", owner);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        // The subscription is handed to the base class through setListSubscription.
        setListSubscription(api.customerList2(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Refresh and load-more indicators stop on every response, including error
                        // codes.
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, CustomerList2Bean.class);
                            Log.d("customerList2--", s);

                            if (bean.result != null) {
                                numberTv.setText("客源数：" + bean.result.getCount());

                                // Page 1 replaces the rows; later pages append to them.
                                if (pageNo == 1) {
                                    listData.clear();
                                    listData = bean.result.getList();
                                } else {
                                    listData.addAll(bean.result.getList());
                                }
                                // A short page means no more data, e.g. 7 rows with pageSize 10
                                // turns load-more off.
                                if (bean.result.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                // Repeated customerIds are dropped before display; the list passed
                                // in is itself shortened.
                                adminPassengerSourceAdapter.setData(removeDuplicate(listData));

                            } else {
                                // When the response has no result object, the count shows 0 and
                                // the list empties.
                                numberTv.setText("客源数：0");

                                listData.clear();
                                adminPassengerSourceAdapter.setData(listData);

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
        // Pull-to-refresh always restarts from page 1.
        pageNo = 1;
        getData();

    }

    @Override
    public void loadMore() {
        // Advances the page before fetching, so getData appends the next page's rows.
        pageNo++;
        getData();
    }

    /**
     * Reloads page 1 on every text change, using the field's full text rather than the change
     * ranges.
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
     * Keeps the first row for each customerId and removes later repeats from the given list in
     * place. j walks downward, so a removal never shifts an index still to be checked. Example:
     * ids [a,b,a,c,b]: i=0 removes index 2, giving [a,b,c,b]; i=1 removes index 3, giving [a,b,c].
     * The returned list is the same object that was passed in.
     */
    public List<CustomerList2Bean.ResultDTO.ListDTO> removeDuplicate(List<CustomerList2Bean.ResultDTO.ListDTO> list) {
        List<CustomerList2Bean.ResultDTO.ListDTO> result = new ArrayList<>();
        for (int i = 0; i < list.size() - 1; i++) {//外循环是循环的次数
            for (int j = list.size() - 1; j > i; j--) {//内循环是 外循环一次比较的次数

                if (list.get(j).getCustomerId().equals(list.get(i).getCustomerId())) {  // 旧的 用  新的 去比较

                    list.remove(j);

                }
            }
        }
        result = list; // 删除后的对象
        System.out.println(result);
        return result;
    }

    /**
     * Gson target for responses whose decrypted data holds a single boolean "result", as read in
     * selectTracking.
     */
    public class ResultDTO implements Serializable {

        /**
         * result : true
         */
        @SerializedName("result")
        public boolean result;

        public boolean isResult() {
            return result;
        }

    }


}
