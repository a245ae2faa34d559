/*
 * Shows a pageable, searchable customer list with tag filters and owner selection. createView
 * reads the local user, wires the tag layout, search box, list and buttons, then loads operate
 * rights and tag definitions. getData sends the shared filter fields userId, type, searchKey,
 * owner, pageSize and pageNo. Tag clicks, search edits, the owner result and pull-to-refresh set
 * pageNo to 1 before calling it, loadMore increments it, and onResume reuses whatever pageNo
 * holds. Every request decrypts its payload with AESUtils and parses it with Gson, with 1001 as
 * the success code. The file also holds dialogs for logging a call with uploaded pictures and for
 * choosing tracking labels.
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
import com.zensavan.huajianzhucrm.ui.adapter.FinancePassengerSourceAdapter;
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
 * 财务
 */
public class FinanceFragment extends SwipeRefreshBaseFragment {

    /**
     * These fields are filled by the generated ViewBinder. They are null before bind and after
     * unbind.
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

    @Bind(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;

    /**
     * Renders labelList as the tag row in ftlHistory.
     */
    private LabelAdapter labelAdapter;

    private FinancePassengerSourceAdapter adminPassengerSourceAdapter;

    /**
     * Besides being sent as pageSize, this is the threshold in getData: a page shorter than 10
     * rows turns load-more off.
     */
    private int pageSize = 10; //每页显示数量

    /**
     * The 1-based page sent to getData. Page 1 replaces listData with the response, and any higher
     * page appends to it.
     */
    private int pageNo = 1;
    /**
     * Set from the MarketListActivity result and sent as the owner filter.
     */
    private String owner = "";
    private String searchKey = "";
    /**
     * Set to "0" or "1" by the call dialog buttons just before customerCallUpdate reads it.
     */
    private String status ="";
    private String roleCode = "";
    private String userCode = "";

    /**
     * Caps the picture entries in takeSuccess and sizes the album pick count in showPopUp2.
     */
    private static final int DEFAULT_NUM = 9;
    private RecyclerView picLv;

    private CardDialog cardDialog;

    /**
     * Selects which picture list takeSuccess fills. Only value 1 is handled.
     */
    private int showType;

    private PublishOptionalAdapter1 oneAdapter;
    private HashMap<String, String> cusromerBehavior = new HashMap<>();
    /**
     * The accumulated customer rows. On page 1 the reference is swapped for the response's list
     * object.
     */
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData = new ArrayList<>();
    /**
     * Tag definitions shown in ftlHistory. Once loaded, index 0 is the locally built "全部" entry,
     * which has no define code set.
     */
    private List<SelectNameBean.DefineListDTO> labelList = new ArrayList<>();
    private List<SelectNameBean.DefineListDTO> labelList2 = new ArrayList<>();
    private String userId = "";
    private CustomerList2Bean bean;

    /**
     * The dialog's picture entries. An empty-path placeholder sits last, and picked images are
     * inserted in front of it.
     */
    private ArrayList<TImage> mOnePic = new ArrayList();
    /**
     * Built by uploadFile as comma-joined remote URLs plus the newly uploaded URL, then sent as
     * img by customerCallUpdate.
     */
    private String customerToHousingPic;
    private UpFileBean upFileBean;
    private String result = "";

    /**
     * The tag filter sent by getData, taken from the clicked tag's define code.
     */
    private String type ="";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_passenger_source;
    }


    /**
     * Each user field falls back to "" when there is no local user, so later requests still carry
     * every key. The list itself is not loaded here, because onResume calls getData.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }

        //标签布局
        labelAdapter = new LabelAdapter(getContext(), labelList);
        // Check mode 0 together with setClickPos(0) highlights the first slot, which becomes "全部"
        // once getSelectDefine prepends it.
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(labelAdapter);
        labelAdapter.setClickPos(0);
        // A tag click switches the filter to that tag's code and restarts from page 1. It reads
        // labelList, which getSelectDefine replaces and hands to the adapter together, so
        // positions line up.
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                labelAdapter.setClickPos(position);
                type = labelList.get(position).getDefineCode();
                pageNo =1;
                getData();
            }
        });
        //搜索框
        etSearch.setHint("请输入客户姓名或电话等");
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();

        adminPassengerSourceAdapter = new FinancePassengerSourceAdapter(getContext(), listData);
        // Attaches the scroll listener inherited from the base fragment.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adminPassengerSourceAdapter);

        // Opens client entry with the extra type "1".
        add_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EnteringClientActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        // Starts owner selection with request code 1103. onActivityResult compares resultCode, not
        // requestCode, against 1103.
        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MarketListActivity.class);
                startActivityForResult(intent, 1103);
            }
        });

        etSearch.addTextChangedListener(new Mywatcher());

        // Both requests run independently and update different views, so their order does not
        // matter.
        getIsOperate();
        getSelectDefine();

    }

    /**
     * Sent as customerId by selectTracking and getSelectDefine2.
     */
    private String customerId="";
    /**
     * Shows a full-size bottom dialog titled "拨号" with a remarks field and a picture grid. Its two
     * buttons both call customerCallUpdate, differing only in the status they set first, and then
     * close the dialog.
     */
    private void showPopUp2(final String id) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getContext(), R.layout.dialog_upload_voucher, null);
        TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
        EditText input_number_et = (EditText) view.findViewById(R.id.et_input_remarks);
        LinearLayout picLayout = (LinearLayout) view.findViewById(R.id.pic_ly);
        LinearLayout timeLayout = (LinearLayout) view.findViewById(R.id.time_ly);
        TextView timeTv = (TextView) view.findViewById(R.id.tv_time);
        TextView noTv = (TextView) view.findViewById(R.id.no_tv);
        TextView yesTv = (TextView) view.findViewById(R.id.ok_tv);
        picLv = (RecyclerView) view.findViewById(R.id.pic_lv);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        title_tv.setText("拨号");
        noTv.setText("未接通");
        yesTv.setText("已接通");

        // Each opening resets the picture state. After clear() the size is 0, so the check is true
        // and the single placeholder is always added.
        mOnePic.clear();
        customerToHousingPic = null;
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != 20) {
            mOnePic.add(timage);
        }

        picLv.setLayoutManager(new MyGridLayoutManager(getContext(), 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // This non-scrolling 3-column grid, set after the first manager, is the one in effect, so
        // the grid lays out without scrolling on its own.
        picLv.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        // Any cell opens the picker with room for DEFAULT_NUM - size + 1 images. With only the
        // placeholder that is 9 - 1 + 1 = 9; with 3 photos plus the placeholder it is 9 - 4 + 1 =
        // 6.
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
        // status must be assigned before the call, because customerCallUpdate reads the field
        // rather than taking it as an argument. customerToHousingPic is null if no upload has
        // completed.
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "0";
                String sceneNum = input_number_et.getText().toString();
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
     * Position 0 takes a photo, 1 opens the album (limited to num images when num is non-null),
     * and 2 only closes. Every branch dismisses the dialog.
     */
    private void showCardDialog(final Integer num) {
        cardDialog = new CardDialog(getActivity());
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (num != null)
                        takeAlbum(num, false);
                    else
                        takeAlbum();
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }

        });

    }

    /**
     * Calls the base handler first. Inserting at index 0 keeps the placeholder last, so the trim
     * below removes it. Example: with 8 photos the picker allows 1, the list reaches 10, and the
     * trim leaves 9 photos without the placeholder.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                // More than 9 entries (9 photos plus the placeholder) drops the last entry, the
                // placeholder.
                if (mOnePic.size() > DEFAULT_NUM) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Starts an upload of the whole list after every pick, not only the new images.
                uploadFile("customerToHousingPic");
                break;

        }
    }

    /**
     * With no local user it closes the progress indicator and shows login. Otherwise it builds a
     * multipart map holding deviceToken, the encoded data parameters and version. Local paths
     * become file parts, and paths starting with "http" are kept as URLs. On success the server's
     * URL is appended when the echoed type matches.
     */
    private void uploadFile(String fileType) {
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
                // Rebuilt from scratch on each upload. The empty-path placeholder is skipped by
                // the isEmpty check.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key closes the part name and adds a filename, so the header
                            // reads name="file"; filename="<index>.png" and each file part gets a
                            // distinct filename.
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            // Example: remote URLs a and b give "a,b,", and a successful upload
                            // then appends its URL to give "a,b,URL".
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            // The request runs on the io scheduler and the callbacks run on the main thread, so
            // the views can be touched there.
            api.saveFile(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
                dismiss();
                String str = AESUtils.desAESCode(rbResponse.data);
                Log.d("相册返回数据", "str-->" + str);
                if (rbResponse.code == 1001) {
                    upFileBean = new Gson().fromJson(str, UpFileBean.class);
                    SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                    if ("customerToHousingPic".equals(upFileBean.type)) {
                        customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }, throwable -> {
                dismiss();
                // On failure customerToHousingPic keeps only the remote URLs collected above.
                loadError(picLv, throwable);
            });
        }
    }

    /**
     * Sends the call result for customer id. On success it decodes a result flag and reloads the
     * list only when the flag is true.
     */
    private void customerCallUpdate(String id,String type,String img,String remarks){

        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId",id);
        param.put("type", "449900340020");
        param.put("status",status);
        param.put("img",img);
        param.put("remarks", remarks);
        APIService api = new APIFactory().create(APIService.class);
        api.calendarTodoAdd(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // The progress and refresh state are cleared before the code check, so they end on
                // every successful emission.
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
     * Sends type "2" to updateCustomerStatus for the given customer. On 1001 it reloads the list
     * without inspecting the payload.
     */
    private void invalid(String customerId) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", "2");
        APIService api = new APIFactory().create(APIService.class);
        api.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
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

        // data is read without a null check, so this branch relies on MarketListActivity returning
        // an intent with 1103. Choosing an owner restarts paging.
        if (1103 == resultCode) {
            owner = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            allTv.setText(ownerName);
            pageNo = 1;
            getData();
        }

    }

    /**
     * Gson fills result from the JSON key "result".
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

    /**
     * Reloads with the current pageNo. If that is above 1, the page is appended and
     * removeDuplicate drops rows whose customerId is already present.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Comma-separated define codes of the chosen tracking labels, sent by selectTracking.
     */
    private String trackings = "";

    /**
     * Opens a bottom dialog with a 4-column label grid. The initial selection is derived from the
     * items' isSelect flags, each adapter click replaces trackings with the adapter's result
     * string, and confirming sends selectTracking.
     */
    private void showPopupWindow(List<SelectNameBean.DefineListDTO> listDTO) {

        final Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
        View view = View.inflate(getContext(), R.layout.dialog_select_pop, null);
        TextView no_tv = (TextView) view.findViewById(R.id.no_tv);
        TextView ok_tv = (TextView) view.findViewById(R.id.ok_tv);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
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

        TrackingAdapter trackingAdapter = new TrackingAdapter(getContext(),listDTO,true);
        data_lv.setLayoutManager(new GridLayoutManager(getContext(),4));
        data_lv.setAdapter(trackingAdapter);

        // Appends onto whatever trackings already holds. Example: items A("1"), B("0"), C("1")
        // starting from "" give "A,C,", which the adapter receives as its preset.
        for (int i=0;i<listDTO.size();i++){
            if("1".equals(listDTO.get(i).getIsSelect())){
                trackings = trackings +listDTO.get(i).getDefineCode()+",";
            }
            Log.d("", trackings);
        }
        trackingAdapter.setResult(trackings);
        trackingAdapter.setOnItemClickListener(new TrackingAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View v, int position, String result) {
                trackings = result;
            }
        });

    }

    /**
     * Sends the chosen trackings for customerId. It reloads the list when the decoded result is
     * true, and code 2016 sends the user to login.
     */
    private void selectTracking() {

        HashMap<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        param.put("userId", userId);
        param.put("trackings", trackings);
        APIService api = new APIFactory().create(APIService.class);
        api.selectTracking(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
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
     * Fetches the tracking options for customerId and opens the selection dialog with them on
     * success.
     */
    private void getSelectDefine2() {

        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);

        APIService api = new APIFactory().create(APIService.class);
        api.trackingShow(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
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
     * Loads the tag definitions under a fixed parent code. A "全部" entry is prepended at index 0 so
     * that the first slot clears the filter, which shifts every server tag one position right.
     */
    private void getSelectDefine() {

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("parentCode", "44990002");

        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selectDefine--", s);
                    SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                    labelList = bean.defineList;
                    SelectNameBean.DefineListDTO defineListDTO = new SelectNameBean.DefineListDTO();
                    defineListDTO.setDefineName("全部");
                    labelList.add(0,defineListDTO);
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
     * Shows the add button and the owner selector when the server reports operate rights, and
     * hides both otherwise.
     */
    private void getIsOperate() {

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);

        APIService api = new APIFactory().create(APIService.class);
        api.isOperate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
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
     * Fetches one page of customers using the shared filter fields. The subscription is handed to
     * the base class through setListSubscription. Refresh and load-more indicators stop on every
     * successful emission.
     */
    private void getData() {

        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        param.put("type", type);
        param.put("searchKey", searchKey);
        param.put("owner",owner);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        Log.d("param--",param+"");
        APIService api = new APIFactory().create(APIService.class);
        setListSubscription(api.customerList2(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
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
                        // The count shown is the server's total, not the number of rows loaded.
                        numberTv.setText("客源数："+bean.result.getCount());
                        if (pageNo == 1) {
                            listData.clear();
                            listData = bean.result.getList();
                        } else {
                            listData.addAll(bean.result.getList());
                        }
                        // A full page of 10 keeps load-more on; a page of 7 means no more pages,
                        // so it is turned off.
                        if (bean.result.getList().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        // Duplicates are removed from listData itself, because removeDuplicate
                        // edits and returns the same list.
                        List<CustomerList2Bean.ResultDTO.ListDTO> dataList = removeDuplicate(listData);
                        adminPassengerSourceAdapter.setData(dataList);
                    } else {
                        // A null result shows a count of 0 and empties the list.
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

    /**
     * Pull-to-refresh always restarts from page 1.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    /**
     * Requests the next page, which getData appends to the list.
     */
    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }

    /**
     * Every edit sends a request with the full box text and page 1, so each keystroke triggers one
     * reload.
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
            //调用搜索的方法
            searchKey = etSearch.getText().toString(); //获取搜索框内容
            pageNo = 1;
            getData();
        }

    }

    /**
     * Keeps the first row for each customerId. For each i it scans j from the end down to i + 1
     * and removes any later match; scanning backwards keeps the unscanned indices valid after a
     * removal. Example: ids [a,b,a,c,b] become [a,b,c,b] at i=0 and [a,b,c] at i=1.
     */
    public List<CustomerList2Bean.ResultDTO.ListDTO> removeDuplicate(List<CustomerList2Bean.ResultDTO.ListDTO> list) {
        List<CustomerList2Bean.ResultDTO.ListDTO> listTemp = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            for(int j=list.size()-1;j>i;j--){
                if(list.get(j).getCustomerId().equals(list.get(i).getCustomerId())){

                    list.remove(j);
                }
            }
        }
        // The returned list is the input list itself, printed to standard output before it is
        // returned.
        List<CustomerList2Bean.ResultDTO.ListDTO> result = list;
        System.out.println(result);
        return result;
    }

}
