/*
 * Shows a paged, searchable customer list filtered by tag and maintainer, and records the outcome
 * of a phone call to a customer. createView reads the local user, wires the tag layout, list,
 * search box and buttons, and starts the tag and permission requests. onResume, every tag pick,
 * text change, maintainer pick and refresh reset pageNo to 1 and call getData, while loadMore
 * advances it. Tapping a list item dials the number and opens a dialog whose photo picks flow
 * through takeSuccess into uploadFile. The URLs gathered in customerToHousingPic are then sent by
 * customerCallUpdate, which reloads the list on success.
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
import com.zensavan.huajianzhucrm.ui.adapter.DesignSaleAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.LabelAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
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
 * Builds on SwipeRefreshBaseFragment, whose hooks (requestDataRefresh, loadMore, takeSuccess) and
 * helpers (dismiss, loadError, setLoadEnable, takePhoto, takeAlbum) this class uses.
 */
public class DesignSaleFragment extends SwipeRefreshBaseFragment {

    /**
     * Also the end-of-data threshold: a returned page with fewer than 10 rows turns load-more off
     * in getData.
     */
    private int pageSize = 10;
    /**
     * 1-based page number sent to customerList2, reset to 1 on every filter change and incremented
     * only by loadMore.
     */
    private int pageNo = 1;
    /**
     * Maintainer filter, empty until onActivityResult stores the "owner" extra from the market
     * list screen.
     */
    private String owner = "";
    private String searchKey = "";
    private String status = "";//0:未接通  1：接通
    private String roleCode = "";

    private String userCode = "";
    private HashMap<String, String> cusromerBehavior = new HashMap<>();
    /**
     * On page 1 getData replaces this reference with the server's list object, and later pages are
     * appended to that object.
     */
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData = new ArrayList<>();
    /**
     * Backs the tag layout, and getSelectDefine replaces it with the server list plus a leading
     * "全部" entry. Tag click positions therefore index straight into it.
     */
    private List<SelectNameBean.DefineListDTO> labelList = new ArrayList<>();
    private List<SelectNameBean.DefineListDTO> labelList2 = new ArrayList<>();

    private String userId = "";
    private CustomerList2Bean bean;

    private DesignSaleAdapter adminPassengerSourceAdapter;
    private LabelAdapter labelAdapter;
    private CardDialog cardDialog;
    /**
     * Holds the last successfully parsed upload response.
     */
    private UpFileBean upFileBean;


    /**
     * Recreated each time showPopUp2 opens, so uploadFile's error handler refers to the current
     * dialog's grid.
     */
    private RecyclerView picLv;
    private PublishOptionalAdapter1 oneAdapter;
    /**
     * The grid limit. Also the image count at which takeSuccess drops the placeholder.
     */
    private static final int DEFAULT_NUM = 9;
    /**
     * Images for the call dialog grid. Picked images are inserted at the front so that the empty
     * placeholder tile stays last.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();


    @Bind(R.id.number_tv)
    TextView numberTv;

    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;

    @Bind(R.id.recyclerView_2)
    RecyclerView recyclerView2;

    @Bind(R.id.et_search)
    CancelEditTextView etSearch;

    @Bind(R.id.all_tv)
    TextView allTv;

    @Bind(R.id.add_client)
    ImageView add_client;

    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;

    /**
     * Define code of the selected tag, sent to customerList2 as "type".
     */
    private String type = "";
    /**
     * Comma-joined image paths for the call record, built in uploadFile and reset to null each
     * time the dialog opens.
     */
    private String customerToHousingPic;

    private String result = "";
    private String trackings = "";
    private String customerId = "";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_design_sale;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {


        // With no stored user all three identifiers stay empty strings, and requests are still
        // sent with them.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
            roleCode = "";

        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();

        }
        // The adapter starts with the empty initial list. getSelectDefine later hands it the
        // loaded tags through setData.
        labelAdapter = new LabelAdapter(getContext(), labelList);

        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(labelAdapter);


        // Position 0 is highlighted first; once tags load, that is the "全部" entry.
        labelAdapter.setClickPos(0);

        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                labelAdapter.setClickPos(position);
                // Reads the labelList field at click time, so it sees the list that
                // getSelectDefine loaded and not the initial empty one.
                type = labelList.get(position).getDefineCode();
                pageNo = 1;
                getData();
            }
        });

        etSearch.setHint("请输入客户姓名或电话等");
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();


        adminPassengerSourceAdapter = new DesignSaleAdapter(getContext(), listData);


        // The base fragment's scroll listener is attached here, and that class provides the
        // loadMore hook this fragment overrides.
        recyclerView.addOnScrollListener(onRcvScrollListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(adminPassengerSourceAdapter);

        //点击拨打电话
        adminPassengerSourceAdapter.setOnItemClickListener1(new DesignSaleAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String phone) {
                // The adapter's result argument is passed on as the customer id that the dialog's
                // buttons later send to customerCallUpdate.
                AppHelper.callPhone(phone);
                showPopUp2(result);


            }
        });

        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MarketListActivity.class);
                // onActivityResult reacts when the returned result code, not the request code,
                // equals 1103.
                startActivityForResult(intent, 1103);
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


        // Every edit in the search box triggers a fresh page-1 request through Mywatcher.
        etSearch.addTextChangedListener(new Mywatcher());
        // The tag request and the permission request are independent and may complete in either
        // order.
        getSelectDefine();


        getIsOperate();

    }

    /**
     * 判断是否有操作权限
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
                        // Code 1001 means success, and data is AES-decoded and then parsed with
                        // Gson. Code 2016 opens the login screen, and any other code shows the
                        // server message.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            IsOperateBean bean = new Gson().fromJson(s, IsOperateBean.class);
                            Log.d("selecDutiesCalendar1--", rbResponse.toString());
                            // The add-customer icon and the maintainer selector are shown together
                            // only when the server says this user may operate, and hidden
                            // otherwise.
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
                    // Network failures are reported against the customer list view.
                    loadError(recyclerView, throwable);
                });
    }


    /**
     * Builds a fresh bottom-anchored, full-screen dialog for each call. Its two buttons differ
     * only in the status they set before posting the record.
     */
    private void showPopUp2(String id) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getContext(), R.layout.dialog_upload_voucher, null);
        TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
        EditText input_number_et = (EditText) view.findViewById(R.id.et_input_remarks);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.pic_ly);
        LinearLayout layout1 = (LinearLayout) view.findViewById(R.id.time_ly);
        TextView view1 = (TextView) view.findViewById(R.id.tv_time);
        TextView noTv = (TextView) view.findViewById(R.id.no_tv);
        TextView yesTv = (TextView) view.findViewById(R.id.ok_tv);
        picLv = (RecyclerView) view.findViewById(R.id.pic_lv);


        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//下  底部弹出   中间 Gravity.CENTER   上  Gravity.TOP
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.show();

        title_tv.setText("拨号");
        noTv.setText("未接通");
        yesTv.setText("已接通");

        // Each dialog starts from a clean state: earlier picks and uploaded paths are discarded
        // and a single empty placeholder tile is added.
        mOnePic.clear();
        customerToHousingPic = null;
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != 20) {
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(getContext(), 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);

        // This three-column grid replaces the manager set just above and refuses vertical
        // scrolling.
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
                //相机
                showType = 1;
                // Remaining slots are DEFAULT_NUM - size + 1, because size includes the
                // placeholder. With only the placeholder that is 9 - 1 + 1 = 9, and with three
                // photos plus the placeholder it is 9 - 4 + 1 = 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons send the same record type. Only status differs, "0" for not
                // connected and "1" for connected. customerToHousingPic is null until an upload
                // has run in this dialog.
                status = "0";
                // The remarks text is read when the button is pressed, so it reflects the final
                // edit.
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
     * Bottom-sheet choices: position 0 opens the camera, 1 opens the album, and 2 only closes the
     * sheet. In each case the sheet is dismissed after the action starts.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(getActivity());
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // The only caller shown passes a number, so the album is limited to that many
                    // picks, and the no-argument overload is used only for null.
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
     * Set by the grid's click handler; takeSuccess acts only on value 1.
     */
    private int showType;

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // Inserting at index 0 keeps the placeholder at the end. For example, the
                // placeholder plus 9 picked images gives 10 entries, which is more than 9, so the
                // placeholder is removed and 9 photos remain.
                mOnePic.addAll(0, result.getImages());
                // When the list holds more than nine entries, the last entry (the placeholder) is
                // removed, which hides the add tile.
                if (mOnePic.size() > DEFAULT_NUM) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Each new pick re-uploads every local image in the grid and rebuilds
                // customerToHousingPic from scratch.
                uploadFile("customerToHousingPic");
                break;


        }
    }


    private void uploadFile(String fileType) {

        // The progress indicator is shown before the login check, so the no-user branch dismisses
        // it.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(getContext());
        } else {

            APIService api = new APIFactory().create(APIService.class);

            HashMap<String, String> param = new HashMap<>();
            param.put("type", fileType);

            // Device id, version and encoded params go as plain-text multipart parts alongside the
            // files.
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));

            Map<String, RequestBody> map = new HashMap<>();

            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            RequestBody fileBody;
            if (mOnePic != null) {
                // Restarted as an empty string, then each image path beginning with "http" is
                // appended with a trailing comma. The server URL is added last when the upload
                // succeeds, for example "<remote path>,<returned url>".
                customerToHousingPic = "";

                for (int i = 0; i < mOnePic.size(); i++) {
                    // The placeholder's empty path is skipped, so only real images are sent.
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key embeds a filename into the part's Content-Disposition as
                            // file"; filename="<i>.png. The index keeps each key distinct, so no
                            // file overwrites another in the map.
                            map.put("file" + "\"; filename=\"" + i + ".png", fileBody);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";

                        }
                    }
                }
            }

            api.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The payload is decoded before the code is checked, so failure responses
                        // are decoded as well.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO dto = new SourceRoomListBean.sourceRoomListDTO();

                            // Only a response echoing the type "customerToHousingPic" adds its URL
                            // to the path string.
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
     * status comes from the field that the pressed dialog button set. img is null when no upload
     * ran in the current dialog, and the record type sent is always the fixed code written below.
     */
    private void customerCallUpdate(String id, String type, String img, String remarks) {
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
                            // The customer list reloads only when the server reports result true.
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
     * Gson target whose single boolean is read from the JSON key "result".
     */
    public class ResultDTO implements Serializable {


        public boolean isResult() {
            return result;
        }

        @SerializedName("result")

        public boolean result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the "owner" and "ownerName" extras, so data must be non-null when the result code
        // matches. The owner filter and label are updated before page 1 is reloaded.
        if (1103 == resultCode) {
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


        // Reloads page 1 on every resume, which also performs the first list load after
        // createView.
        pageNo = 1;
        getData();

    }

    /**
     *标签列表
     */

    private void getSelectDefine() {
        // Requests the tag definitions under a fixed parent code for this user.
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

                            // The server list replaces the field, and a "全部" entry with only its
                            // name set is put at index 0.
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


    private void getData() {
        // pageSize and pageNo are sent as strings, and the Object-valued map uses the Object
        // variant of the encoder.
        HashMap<String, Object> param = new HashMap<>();

        param.put("userId", userId);
        param.put("type", type);//类型
        param.put("searchKey", searchKey);//查询key
        param.put("owner", owner);//维护人
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);


        Log.d("param--", "" + param);

        APIService api = new APIFactory().create(APIService.class);
        // The subscription is handed to the base fragment through setListSubscription.
        setListSubscription(api.customerList2(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Both the pull-to-refresh and the load-more indicators are stopped before
                        // the response is examined.
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, CustomerList2Bean.class);

                            Log.d("customerList2--", s);
                            if (bean.result != null) {
                                // The count label shows the server's total, not the number of rows
                                // loaded so far.
                                numberTv.setText("客源数：" + bean.result.getCount());
                                // Page 1 clears the old list and replaces the reference with the
                                // new page, while later pages append to the current list.
                                if (pageNo == 1) {
                                    listData.clear();
                                    listData = bean.result.getList();
                                } else {
                                    listData.addAll(bean.result.getList());
                                }


                                // A full page of 10 keeps load-more on. A page of 7, for example,
                                // is taken as the last one and turns it off.
                                if (bean.result.getList().size() < pageSize) {
                                    setLoadEnable(false);

                                } else {
                                    setLoadEnable(true);
                                }

                                // Duplicates are removed from listData itself, and the same list
                                // object is passed to the adapter.
                                List<CustomerList2Bean.ResultDTO.ListDTO> uniqueData = removeDuplicate(listData);
                                adminPassengerSourceAdapter.setData(uniqueData);
                            } else {
                                // A missing result shows a count of 0 and empties the list.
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
        pageNo = 1;
        getData();

    }

    @Override
    public void loadMore() {
        // Fetches the next page with the current filters, and getData appends it because pageNo is
        // above 1.
        pageNo++;
        getData();

    }


    /**
     * Only afterTextChanged acts, so each edit sends a request with the box's whole current text.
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
     * Removes, in place, every entry whose customerId matches an earlier one and keeps the first
     * occurrence, then returns the same list object. For example, ids [A,B,A,C,B]: i=0 removes
     * index 2 giving [A,B,C,B], and i=1 removes index 3 giving [A,B,C].
     */
    public List<CustomerList2Bean.ResultDTO.ListDTO> removeDuplicate(List<CustomerList2Bean.ResultDTO.ListDTO> list) {

        List<CustomerList2Bean.ResultDTO.ListDTO> arrayList = new ArrayList<CustomerList2Bean.ResultDTO.ListDTO>();

        for (int i = 0; i < list.size() - 1; i++) {
            // j walks down from the end, so each removal shifts only entries already checked, and
            // the loop bounds re-read the shrinking size.
            for (int j = list.size() - 1; j > i; j--) {

                if (list.get(j).getCustomerId().equals(list.get(i).getCustomerId())) {

                    list.remove(j);
                }
            }
        }

        arrayList = list;
        // Prints the resulting list to standard output before returning it.
        System.out.println(arrayList);
        return arrayList;
    }

}
