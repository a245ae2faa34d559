/*
 * Shows a paged, searchable customer list with category tags and an owner filter, and lets the
 * user call a customer and log that call with remarks and photos. Tag clicks, search text changes,
 * the owner picked in another screen, refresh and load-more each change shared filter fields
 * (type, searchKey, owner, pageNo) and then call getData. getData sends those fields to the server
 * and fills the adapter. Calling a customer opens a dialog; photos picked there go through
 * takeSuccess into uploadFile, which collects image URLs in customerToHousingPic. The dialog's two
 * buttons pass that string to customerCallUpdate, which reloads the list on success.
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
import com.zensavan.huajianzhucrm.ui.adapter.ExteriorSaleAdapter;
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

public class ExteriorSaleFragment extends SwipeRefreshBaseFragment{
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
    private ExteriorSaleAdapter adminPassengerSourceAdapter;
    /**
     * Rows requested per page. getData also compares the returned page's size against it to decide
     * whether load-more stays enabled.
     */
    private int pageSize = 10;
    /**
     * 1-based page index. Every filter change resets it to 1 so getData replaces the list instead
     * of appending, and loadMore increments it.
     */
    private int pageNo = 1;
    /**
     * Owner filter sent with every list request. It stays empty until an owner is chosen in the
     * screen opened from allTv.
     */
    private String owner = "";
    private  String searchKey="";
    /**
     * Call result read by customerCallUpdate. The dialog button sets it to "0" or "1" just before
     * the call.
     */
    private String status = "";
    private String roleCode = "";
    private String userCode = "";
    private HashMap<String,String> cusromerBehavior = new HashMap<>();
    /**
     * Rows accumulated across pages. getData reassigns it to the server list on page 1 and appends
     * to it on later pages.
     */
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData  = new ArrayList<>();
    private List<SelectNameBean.DefineListDTO> labelList = new ArrayList<>();
    private List<SelectNameBean.DefineListDTO> labelList2 = new ArrayList<>();
    private LabelAdapter labelAdapter;
    private CardDialog cardDialog;
    /**
     * Comma-separated image URLs for the call record. showPopUp2 resets it to null, and uploadFile
     * rebuilds it from already-remote paths plus the URL the upload returns.
     */
    private String customerToHousingPic ;
    /**
     * Maximum number of entries kept in mOnePic, the empty-path entry included.
     */
    private static final int DEFAULT_NUM = 9;
    private String userId = "";
    /**
     * Images shown in the call dialog. New picks are inserted before the empty-path entry that
     * showPopUp2 adds.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private PublishOptionalAdapter1 oneAdapter;
    private UpFileBean upFileBean;
    private CustomerList2Bean bean;
    private String result = "";
    private RecyclerView picLv;
    /**
     * defineCode of the selected tag, sent as the list filter.
     */
    private String type = "";
    private String trackings = "";
    private String customerId = "";
    /**
     * Records which picker asked for photos. takeSuccess only acts on value 1, which the dialog's
     * image grid sets.
     */
    private int showType;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // Without a stored user the ids stay empty strings, and the requests below still run with
        // an empty userId and userCode.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
            roleCode = "";
        }else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        labelAdapter = new LabelAdapter(getContext(), labelList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(labelAdapter);
        // Marks the first tag as selected. After getSelectDefine, that first tag is the added 全部
        // entry.
        labelAdapter.setClickPos(0);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                labelAdapter.setClickPos(position);
                // Reads the labelList field, which getSelectDefine replaces with the server list.
                // The position therefore indexes the same list the adapter received through
                // setData.
                type = labelList.get(position).getDefineCode();
                pageNo = 1;
                getData();
            }
        });

        etSearch.setHint("请输入客户姓名或电话等");
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        adminPassengerSourceAdapter = new ExteriorSaleAdapter(getContext(),listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adminPassengerSourceAdapter);
        adminPassengerSourceAdapter.setOnItemClickListener1(new ExteriorSaleAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position,String result, String phone) {
                // Dials the row's phone number, then opens the call dialog for the id the adapter
                // passes as result.
                AppHelper.callPhone(phone);
                showPopUp2(result);
            }
        });

        adminPassengerSourceAdapter.setOnItemClickListener2(new ExteriorSaleAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position,String result, String phone) {
                customerId = result;
            }
        });
        allTv.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MarketListActivity.class);
            // onActivityResult compares the returned result code against 1103, and on a match
            // reads the chosen owner.
            startActivityForResult(intent,1103);
        });
        add_client.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), EnteringClientActivity.class);
            intent.putExtra("type","1");
            startActivity(intent);
        });
        // Each edit reloads page 1 with the new search text.
        etSearch.addTextChangedListener(new Mywatcher());
        // The list itself is loaded from onResume, not here.
        getIsOperate();
        getSelectDefine();//标签
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exteriorsale;
    }

    /**
     * Asks the server whether this user may add customers. The answer shows or hides both the add
     * button and the owner selector.
     */
    private void getIsOperate(){//是否能添加
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.isOperate(AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId, AppHelper.getVersionName(), App
                                .phoneType,
                        App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Code 1001 is success: data is AES-decrypted to JSON and parsed with
                        // Gson. Code 2016 sends the user to login, and any other code shows the
                        // server message.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            IsOperateBean bean = new Gson().fromJson(s,IsOperateBean.class);
                            Log.d("selecDutiesCalendar1--",rbResponse.toString());
                            if(true == bean.getOperate()){
                                add_client.setVisibility(View.VISIBLE);
                                allTv.setVisibility(View.VISIBLE);
                            }else{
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
     * Builds a full-screen dialog at the bottom for logging a call to the customer with this id.
     * It has a remarks field, a 3-column image grid, and two buttons that log the call as not
     * connected or connected.
     */
    private void showPopUp2(String id) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getContext(), R.layout.dialog_upload_voucher, null);
        final TextView title_tv = view.findViewById(R.id.title_tv);
        final EditText input_number_et= view.findViewById(R.id.et_input_remarks);
        LinearLayout picLy = view.findViewById(R.id.pic_ly);
        LinearLayout timeLy = view.findViewById(R.id.time_ly);
        final TextView timeTv = view.findViewById(R.id.tv_time);
        final TextView noTv = view.findViewById(R.id.no_tv);
        final TextView yesTv = view.findViewById(R.id.ok_tv);
        picLv = view.findViewById(R.id.pic_lv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置显示
        dialog.show();
        title_tv.setText("拨号");
        noTv.setText("未接通");
        yesTv.setText("已接通");
        // Starts the pictures fresh for this call. The list gets one entry with empty paths, which
        // uploadFile skips because its original path is empty. Clearing customerToHousingPic keeps
        // an earlier call's URLs from being sent.
        mOnePic.clear();
        customerToHousingPic = null;
        TImage timage=TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if(mOnePic.size()!=20){
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(getContext(),3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);

        // Replaces the layout manager set two lines earlier with a 3-column grid that cannot
        // scroll vertically.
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
                    // Allows picking the free slots plus one. With only the empty entry (size 1)
                    // that is 9 - 1 + 1 = 9; with three photos and the empty entry (size 4) it is
                    // 6.
                    showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        /** 未接通*/
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // status is a field, so it must be set before customerCallUpdate reads it. The
                // picture string holds only the uploads that have finished by the time of the
                // click.
                status = "0";
                String sceneNum = input_number_et.getText().toString();
                customerCallUpdate(id,"449900340020",customerToHousingPic,sceneNum);
                dialog.dismiss();
            }
        });
        /** 已接通*/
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


    /**底部上拉弹窗*/
    private void showCardDialog(final Integer num) {
        // Position 0 takes a photo. Position 1 opens the album, limited to num images when num is
        // given, and position 2 only closes the dialog.
        cardDialog = new CardDialog(getActivity());
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0://拍照
                    takePhoto();
                    cardDialog.dismiss();
                    break;

                case 1://从相册中选择
                    if (num!=null){
                        takeAlbum(num,false);
                    }else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;

                case 2://取消
                    cardDialog.dismiss();
                    break;
            }
        });
    }
    @Override

    public void takeSuccess(TResult result) {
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
            default:
                break;
        }
    }
    /**
     * Sends all local images in mOnePic in one multipart request, along with the encoded type,
     * device token and version as text parts. A missing local user opens login instead of
     * uploading.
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
                // Rebuilt from scratch on each upload. Remote paths are appended with a trailing
                // comma, and the server's returned URL is added on success.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // Retrofit builds the part header from the map key. Embedding the
                            // quote-and-filename text gives each part the name file and a filename
                            // made from its index, such as 0.png.
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            customerToHousingPic += mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            api.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                                dismiss();
                                String s = AESUtils.desAESCode(rbResponse.data);
                                Log.d("相册返回数据","str-->" + s);
                                if (rbResponse.code == 1001) {
                                    upFileBean = new Gson().fromJson(s, UpFileBean.class);
                                    SourceRoomListBean.sourceRoomListDTO dto = new SourceRoomListBean.sourceRoomListDTO();
                                    // Only a response whose type matches extends the URL string.
                                    if ("customerToHousingPic".equals(upFileBean.type)) {
                                        customerToHousingPic += upFileBean.imgServerUrl;
                                    }
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                            , throwable -> { // 进行错误后的操作
                                dismiss();
                                loadError(picLv, throwable);
                            }
                    );
        }
    }



    /**
     * Logs the call for customer id using the status field, the image string and the remarks. img
     * is null when no upload has finished since the dialog opened. If the server answers with
     * result true, the list is reloaded with the current filters and page.
     */
    private void customerCallUpdate(String id,String type,String img,String remarks){
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", id);
        param.put("type", "449900340020");
        param.put("status", status);
        param.put("img", img);
        param.put("remarks", remarks);
        APIService api = new APIFactory().create(APIService.class);
        api.calendarTodoAdd(AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId, AppHelper.getVersionName(), App
                                .phoneType,
                        App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDetail--",s);
                            AdminPassengerSourceActivity.ResultDTO bean = new Gson().fromJson(s,AdminPassengerSourceActivity.ResultDTO.class);
                            if(true == bean.result){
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
     * Gson target holding only the boolean result flag.
     */
    public class ResultDTO implements Serializable{
        /**
         * true成功，false失败
         */
        @SerializedName("result")
        public boolean result;

        public boolean isResult() {
            return result;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on the result code, so the returned intent is expected to carry owner and
        // ownerName. The list then restarts at page 1 under the new owner.
        if (1103 == resultCode) {
            owner = data.getStringExtra("owner");
            pageNo = 1;
            String ownerName = data.getStringExtra("ownerName");
            allTv.setText(ownerName);
            getData();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current filters and page each time the fragment resumes, which also
        // gives the first load.
        getData();
    }

    /*获取列表标签默认获取第一个*/
    private void getSelectDefine(){
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // Uses the same response codes as getIsOperate.
        param.put("parentCode", "44990002");
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId, AppHelper.getVersionName(), App
                                .phoneType,
                        App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDefine--",s);
                            SelectNameBean bean = new Gson().fromJson(s,SelectNameBean.class);
                                    // The server list replaces labelList, and an entry named 全部 is
                                    // inserted at index 0 with no defineCode set. Selecting that
                                    // entry therefore sends its unset code as type.
                                    labelList = bean.defineList;
                            SelectNameBean.DefineListDTO dto = new SelectNameBean.DefineListDTO();
                            dto.setDefineName("全部");
                            labelList.add(0,dto);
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
    private void getData(){
        // Requests one page using the current type, searchKey, owner, pageSize and pageNo. The
        // subscription is handed to the base class through setListSubscription.
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        param.put("type", type);
        param.put("searchKey", searchKey);
        param.put("owner",owner);
        param.put("pageSize", ""+pageSize);
        param.put("pageNo", ""+pageNo);
        APIService api = new APIFactory().create(APIService.class);
        setListSubscription(api.customerList2(AppHelper.enCodeParamForRetrofitObject(param),
                        App.deviceId, AppHelper.getVersionName(), App
                                .phoneType,
                        App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s,CustomerList2Bean.class);
                            Log.d("customerList2--",s);
                            if(bean.result!=null){
                                numberTv.setText("客源数："+bean.result.getCount());
                                // Page 1 takes the server list as listData, and later pages append
                                // to it. removeDuplicate then drops repeated customerIds in place,
                                // so a customer appears once even across pages.
                                if(pageNo == 1){
                                    listData.clear();
                                    listData = bean.result.getList();
                                }else{
                                    listData.addAll(bean.result.getList());
                                }
                                List<CustomerList2Bean.ResultDTO.ListDTO> listData1= removeDuplicate(listData);
                                adminPassengerSourceAdapter.setData(listData1);
                                // A short page ends paging. With pageSize 10, a page of 7 rows
                                // disables load-more, while exactly 10 rows keeps it on.
                                if (bean.result.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }else{
                                // A missing result object is shown as an empty list with a count
                                // of 0.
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
        // Pull-to-refresh restarts from the first page and replaces the list.
        pageNo =1;
        getData();
    }

    @Override
    public void loadMore() {
        // Moves to the next page; getData appends its rows because pageNo is then above 1.
        pageNo++;
        getData();
    }

    public List<CustomerList2Bean.ResultDTO.ListDTO> removeDuplicate(List<CustomerList2Bean.ResultDTO.ListDTO> list)
    {
        // Removes, in place, each later entry whose customerId equals an earlier one, keeping
        // first occurrences in order, and returns the same list object. Counting j downward means
        // a removal at j never shifts the indexes still to be checked. Example with ids A, B, A,
        // C: for i = 0, j = 3 keeps C and j = 2 removes A; for i = 1, j = 2 keeps C; the result is
        // A, B, C. Empty and one-element lists pass through unchanged.
        List<CustomerList2Bean.ResultDTO.ListDTO> l = new ArrayList<CustomerList2Bean.ResultDTO.ListDTO>();
        // 判断指定集合内的元素是否重复
        for (int i = 0; i < list.size() - 1; i++)
        {
            for (int j = list.size() - 1; j > i; j--)
            {
                if (list.get(j).getCustomerId().equals(list.get(i).getCustomerId() ))
                {
                    list.remove(j);
                }
            }
        }
        List<CustomerList2Bean.ResultDTO.ListDTO> result = list;
        System.out.println(result);
        return result;
    }
    class Mywatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every change, including clearing the box, reloads page 1 with the new text.
            searchKey = etSearch.getText().toString();
            pageNo = 1;
            getData();
        }
    }
}
