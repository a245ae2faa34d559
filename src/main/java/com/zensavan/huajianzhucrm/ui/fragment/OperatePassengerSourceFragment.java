/*
 * Shows a paged, searchable customer list filtered by a label row and an owner choice, and lets
 * each row record a call, edit its tracking labels or be invalidated. createView reads the local
 * user, wires the views and requests the operate flag and the label list. getData builds each list
 * request from the shared fields type, searchKey, owner and pageNo, and each filter change resets
 * pageNo to 1 before calling it. For a call, showPopUp2 opens the dialog, showCardDialog and
 * takeSuccess hand pictures to uploadFile, and customerCallUpdate sends the URLs that uploadFile
 * builds. Row actions that succeed reload the list through getData.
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
import com.zensavan.huajianzhucrm.ui.activity.MarketListActivity5;
import com.zensavan.huajianzhucrm.ui.adapter.LabelAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.OperatePassengerSourceAdapter;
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

public class OperatePassengerSourceFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.all_tv)
    TextView allTv;
    @Bind(R.id.add_client)
    ImageView add_client;
    private OperatePassengerSourceAdapter adminPassengerSourceAdapter;
    private LabelAdapter labelAdapter;
    /**
     * Page length sent with each list request; a returned page shorter than this turns load-more
     * off in getData.
     */
    private int pageSize = 10;
    /**
     * 1-based page of the next list request: loadMore raises it, filter changes reset it to 1, and
     * getData lowers it again after a failed page above 1.
     */
    private int pageNo = 1;
    /**
     * Owner filter sent by getData, taken from the "owner" extra in onActivityResult; empty until
     * then.
     */
    private String owner = "";
    private String searchKey = "";
    /**
     * Set to "0" or "1" by the button pressed in the call dialog, just before customerCallUpdate
     * reads it.
     */
    private String status = "";
    private String roleCode = "";
    private String userCode = "";
    private HashMap<String, String> cusromerBehavior = new HashMap<>();

    private CustomerList2Bean bean;
    /**
     * Rows loaded so far across pages: page 1 replaces the list with the server's list, later
     * pages append to it, and removeDuplicate then trims it in place.
     */
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData = new ArrayList<>();
    private List<SelectNameBean.DefineListDTO> labelList = new ArrayList<>();
    private List<SelectNameBean.DefineListDTO> labelList2 = new ArrayList<>();

    private String userId = "";
    /**
     * Upper bound on pictures in the call dialog. The trailing entry added in showPopUp2 is
     * dropped once the pictures reach it.
     */
    private final static int DEFAULT_NUM = 9;
    /**
     * Pictures in the call dialog's grid, newest first, with the entry added in showPopUp2 kept
     * last while there is room.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private String result = "";
    private RecyclerView picLv;
    private PublishOptionalAdapter1 oneAdapter;
    /**
     * Define code of the tapped label, sent as the list filter "type".
     */
    private String type = "";
    /**
     * Comma-joined define codes for the tracking dialog, rebuilt when the dialog opens and
     * replaced by the adapter's selection on each tap.
     */
    private String trackings = "";
    /**
     * Customer whose tracking labels are being edited; set by the second row listener and read by
     * getSelectDefine2 and selectTracking.
     */
    private String customerId = "";
    /**
     * Picture-source dialog, replaced on each showCardDialog call and closed by each of its three
     * options.
     */
    private CardDialog cardDialog;
    /**
     * Last parsed upload reply; its type and imgServerUrl feed customerToHousingPic.
     */
    private UpFileBean upFileBean;
    /**
     * Comma-joined picture URLs sent as "img" on a call update; null until uploadFile has run
     * in the open 拨号 dialog.
     */
    private String customerToHousingPic;
    /**
     * Routes takeSuccess; 1 means the pictures belong to the call dialog's grid.
     */
    private int showType;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_passenger_source;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // With no stored user the ids stay empty strings, so later requests send empty userId and
        // userCode instead of failing on a null user.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        // The adapter starts on the empty labelList. getSelectDefine later assigns a new list and
        // passes it to setData, and the tag listener below reads the field, so it sees that new
        // list.
        labelAdapter = new LabelAdapter(getContext(), labelList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(labelAdapter);
        // Position 0 is preselected, which after getSelectDefine is the 全部 entry that method puts
        // at the front.
        labelAdapter.setClickPos(0);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                labelAdapter.setClickPos(position);
                // Picking a label stores its define code as the filter and restarts from page 1,
                // so the old pages are replaced rather than appended to.
                type = labelList.get(position).getDefineCode();
                pageNo = 1;
                getData();
            }
        });
        // The search field takes focus at once; the watcher added at the end of createView starts
        // a search on every change.
        etSearch.setHint("请输入客户姓名或电话等");
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        adminPassengerSourceAdapter = new OperatePassengerSourceAdapter(getContext(), listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adminPassengerSourceAdapter);
        // In each row listener, result carries the customer id. Here the phone is dialled and the
        // call dialog opens at the same time, so the outcome can be recorded for that customer.
        adminPassengerSourceAdapter.setOnItemClickListener1(new OperatePassengerSourceAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String phone) {
                AppHelper.callPhone(phone);
                showPopUp2(result);
            }
        });
        // The id is kept in customerId because the dialog that getSelectDefine2 opens submits
        // through selectTracking, which reads that field.
        adminPassengerSourceAdapter.setOnItemClickListener2(new OperatePassengerSourceAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String phone) {
                customerId = result;
                getSelectDefine2();
            }
        });
        adminPassengerSourceAdapter.setOnItemClickListener3(new OperatePassengerSourceAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String phone) {
                // Invalidation runs only from the confirmation dialog's listener, not directly on
                // the tap.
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
                // Opened for a result with request code 1104; onActivityResult picks up the chosen
                // owner from the extras.
                Intent intent = new Intent(getContext(), MarketListActivity5.class);
                intent.putExtra("roleCode", "4677031800030034");
                intent.putExtra("title", "商务");
                startActivityForResult(intent, 1104);
            }
        });
        add_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the client entry screen with type "1"; no result is expected back.
                Intent intent = new Intent(getContext(), EnteringClientActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        etSearch.addTextChangedListener(new Mywatcher());
        // These two requests set the visibility of the add button and owner selector and fill the
        // label row; the list itself is loaded by getData from onResume and the filter handlers.
        getIsOperate();
        getSelectDefine();
    }
    private void showPopUp2(String id) {
        // Builds the full-screen call dialog for customer id. Either answer button records the
        // call with the typed remarks and any uploaded picture URLs, then closes the dialog.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getContext(), R.layout.dialog_upload_voucher, null);
        TextView title_tv = view.findViewById(R.id.title_tv);
        EditText input_number_et = view.findViewById(R.id.et_input_remarks);
        LinearLayout layout = view.findViewById(R.id.pic_ly);
        LinearLayout layout1 = view.findViewById(R.id.time_ly);
        TextView view1 = view.findViewById(R.id.tv_time);
        TextView noTv = view.findViewById(R.id.no_tv);
        TextView yesTv = view.findViewById(R.id.ok_tv);
        picLv = view.findViewById(R.id.pic_lv);
        dialog.setContentView(view);    //这行一定要写在前面
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置对话框位置
        window.setWindowAnimations(R.style.main_menu_animStyle);//设置动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        title_tv.setText("拨号");
        noTv.setText("未接通");
        yesTv.setText("已接通");
        // Clearing the pictures and their URL string means each dialog starts empty and never
        // sends pictures from an earlier call.
        mOnePic.clear();
        customerToHousingPic = null;
        // Entry with an empty path placed in the empty grid; takeSuccess inserts new pictures
        // before it, so it stays at the end.
        TImage temp = TImage.of("", TImage.FromType.OTHER);
        temp.setCompressPath("");
        if (mOnePic.size() != 20) {
            mOnePic.add(temp);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(getContext(), 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // This non-scrolling three-column grid replaces the manager set two lines above, so the
        // grid sizes to its rows inside the dialog.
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
                // The album limit is DEFAULT_NUM minus the current entries plus one for the
                // trailing entry. With only that entry it is 9 - 1 + 1 = 9; with three pictures
                // added it is 9 - 4 + 1 = 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // status must be set before customerCallUpdate, which reads the field rather than
                // a parameter.
                status = "0";
                String sceneNum = input_number_et.getText().toString();
                // customerToHousingPic is null when no picture was uploaded in this dialog, and
                // holds the URL string otherwise.
                customerCallUpdate(id,"449900340020",customerToHousingPic,sceneNum);
                dialog.dismiss();
            }
        });

        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "1";
                String sceneNum = input_number_et.getText().toString();
                customerCallUpdate(id,"449900340020",customerToHousingPic,sceneNum);
                dialog.dismiss();
            }
        });
    }

    /**
     * 拍照或者相册选择框
     */
    private void showCardDialog(Integer num) {

        // Position 0 takes a photo and position 1 opens the album, limited to num pictures or
        // unlimited when num is null. Position 2 only closes the dialog. The chosen pictures come
        // back through takeSuccess.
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
                default:
                    break;
            }
        });
    }
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        switch (showType) {
            case 1:
                // New pictures go in at index 0 so the trailing entry stays last. Example: the
                // entry plus eight pictures makes 9, so nothing is removed; one more makes 10, and
                // the last element (the trailing entry) is removed, leaving nine pictures.
                mOnePic.addAll(0, result.getImages());
                // Going past DEFAULT_NUM (nine pictures and the entry) drops the last entry.
                if (mOnePic.size() > DEFAULT_NUM) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Each new batch starts a fresh upload of the whole list, which rebuilds
                // customerToHousingPic.
                uploadFile("customerToHousingPic");

                break;
            default:
                break;
        }
    }
    private void uploadFile( String  type) {
        // Sends every local picture in mOnePic as one multipart upload and rebuilds
        // customerToHousingPic from the result. Without a stored user, the progress is closed and
        // the login screen is shown instead.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(getContext());
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);
            //以表单的方式传递参数
            RequestBody deviceIdBody = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody versionBody = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody dataBody = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> filesMap = new HashMap<String, RequestBody>();
            filesMap.put("deviceToken", deviceIdBody);
            filesMap.put("data", dataBody);
            filesMap.put("version", versionBody);
            if (mOnePic != null) {
                // The URL string restarts empty here. Each picture whose path starts with http is
                // copied in with a trailing comma, and the server's URL is appended when the reply
                // arrives; a remote path p gives "p," followed by that URL. Until the reply comes,
                // the string holds only the remote paths.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    // Entries with an empty original path are left out of both the upload and the
                    // URL string.
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key embeds a quoted filename, so the part is sent as "file" with
                            // filename i.png, i being the picture's index in mOnePic.
                            filesMap.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            api.saveFile(filesMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        // On code 1001 the data is decrypted and parsed, and only a reply whose
                        // type is customerToHousingPic adds its imgServerUrl to the string; other
                        // codes show the server's message.
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);

                            SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                                if ("customerToHousingPic".equals(upFileBean.type)) {
                                    customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;;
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
     * Records the call result for customer id with the status set by the dialog button, the
     * picture URLs as img and the remarks. When the parsed result is true it reloads the current
     * page; other codes show the server message.
     */
    private void customerCallUpdate(String id, String type,String img,String remarks) {
        HashMap<String, String> param = new HashMap<>();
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
     * 作废
     */
    private void invalid(String customerId) {
        // Sends the customer with type "2" to the status update and reloads the list on code 1001.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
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
        // Keys on the result code 1104: the owner code from the extras becomes the list filter,
        // its display name replaces the text of allTv, and the list restarts at page 1.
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
        // Reloads with the current filters and page whenever the fragment resumes, including after
        // returning from any activity started here.
        getData();
    }

    /**
     * Shows the customer's tracking labels in a four-column grid and submits the selection through
     * selectTracking on confirm; cancel only closes the dialog.
     */
    private void showPopupWindow(List<SelectNameBean.DefineListDTO> defineList) {
        Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
        View view = View.inflate(getContext(), R.layout.dialog_select_pop, null);
        TextView no_tv = view.findViewById(R.id.no_tv);
        TextView ok_tv = view.findViewById(R.id.ok_tv);
        RecyclerView data_lv = view.findViewById(R.id.data_lv);
        dialog.setContentView(view);    //这行一定要写在前面
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置对话框位置
        window.setWindowAnimations(R.style.main_menu_animStyle);//设置动画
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
        // The first selection is every define whose isSelect is "1", joined with trailing commas:
        // codes A and B selected give "A,B,".
        trackings = "";
        for (int i = 0; i < defineList.size(); i++) {
            if ("1".equals(defineList.get(i).getIsSelect())) {
                trackings = trackings + defineList.get(i).getDefineCode() + ",";
            }
            Log.d("", trackings);
        }
        trackingAdapter.setResult(trackings);
        trackingAdapter.setOnItemClickListener(new TrackingAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View v, int position, String result) {
                // Each tap replaces trackings with the adapter's full selection string, so confirm
                // sends the latest state.
                trackings = result;

            }
        });
    }

    /**
     * Saves trackings for customerId, so the row listener and the dialog must set both first. A
     * true result reloads the list, code 2016 opens the login screen, and other codes show the
     * message.
     */
    private void selectTracking() {
        HashMap<String, String> param = new HashMap<>();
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
     * Fetches the label options, with their isSelect flags, for customerId, and on code 1001 opens
     * the selection dialog with them.
     */
    private void getSelectDefine2() {
        HashMap<String, String> param = new HashMap<>();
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

    /**
     * Loads the labels for the filter row under the fixed parent code for the current userCode.
     */
    private void getSelectDefine() {
        HashMap<String, String> param = new HashMap<>();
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
                            // labelList becomes the server's list with a name-only 全部 entry put
                            // first. Label positions are therefore one higher than in the server's
                            // order, and position 0 matches the preselection in createView.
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
     * Asks whether the user may operate: the add button and the owner selector are shown only when
     * getOperate returns true and hidden otherwise.
     */
    private void getIsOperate() {
        HashMap<String, String> param = new HashMap<>();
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
     * Requests one page of customers using the shared filter fields and the current pageNo.
     */
    private void getData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        param.put("type", type);
        param.put("searchKey", searchKey);
        param.put("owner", owner);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        // requestPage holds the page this request was sent for, so the reply replaces or appends
        // by that page even if pageNo has changed since.
        final int requestPage = pageNo;
        APIService api = new APIFactory().create(APIService.class);
        api.customerList2(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // A failed page above 1 lowers pageNo back, so the next loadMore asks for
                        // the same page again; pageNo 3 failing returns it to 2.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, CustomerList2Bean.class);
                            Log.d("customerList2--", s);
                            if (bean.result != null) {
                                numberTv.setText("客源数：" + bean.result.getCount());
                                // Page 1 replaces the rows with the server's list; later pages
                                // append to them.
                                if (requestPage == 1) {
                                    listData.clear();
                                    listData = bean.result.getList();
                                } else {
                                    listData.addAll(bean.result.getList());
                                }
                                // Load-more stays on only after a full page: with pageSize 10, a
                                // page of 10 keeps it on and a page of 7 turns it off.
                                if (bean.result.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                // removeDuplicate works on listData itself, so listData is trimmed
                                // in place and later pages are checked against it.
                                List<CustomerList2Bean.ResultDTO.ListDTO> listFilterDuplicates = removeDuplicate(listData);
                                adminPassengerSourceAdapter.setData(listFilterDuplicates);
                            } else {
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
                });

    }

    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh goes back to page 1, so the reply replaces the rows.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Raises the page before requesting; getData appends the reply, or lowers the page again
        // on a failed code.
        pageNo++;
        getData();
    }


    /**
     * Removes later rows whose customerId equals an earlier row's, keeping the first, and returns
     * the same list it was given after changing it. The inner loop walks from the end down to i +
     * 1, so a removal never shifts rows still to be compared. Example: ids a, b, a, c, b become a,
     * b, c; i = 0 removes index 2, then i = 1 removes the last b. An empty or one-row list skips
     * the loops and comes back unchanged.
     */
    public List<CustomerList2Bean.ResultDTO.ListDTO> removeDuplicate(List<CustomerList2Bean.ResultDTO.ListDTO> list) {
        List<CustomerList2Bean.ResultDTO.ListDTO> result = new ArrayList<>();
        for (int i = 0; i < list.size() - 1; i++) {//外循环是循环的次数
            for (int j = list.size() - 1; j > i; j--) {//内循环是 外循环一次比较的次数

                if (list.get(j).getCustomerId().equals(list.get(i).getCustomerId())) {

                    list.remove(j);

                }

            }

        }
        result = list;
        System.out.println(result);
        return result;
    }

    /**
     * Restarts the list at page 1 with the field's current text as searchKey after every text
     * change, so each edit sends its own request.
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
     * Holds the boolean that Gson maps from the reply's "result" field.
     */
    public class ResultDTO implements Serializable {
        public boolean isResult() {
            return result;
        }

        @SerializedName("result")
        public boolean result;
    }
}
