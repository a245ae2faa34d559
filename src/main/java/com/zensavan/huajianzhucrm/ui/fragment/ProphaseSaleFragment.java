/*
 * Shows a paged customer list that can be searched, filtered by tag and filtered by owner, with
 * three actions on each row: dial the customer and record the call outcome with remarks and
 * photos, edit the customer's follow-up tags, or mark the customer invalid. The filter fields
 * type, searchKey, owner and pageNo feed getData, and each action reloads the list through getData
 * once the server confirms it. Every request encodes its parameters with AppHelper and sends them
 * through APIService on the io scheduler. Replies arrive on the main thread; code 1001 data is
 * decrypted with AESUtils and parsed with Gson. createView reads the local user, then loads the
 * tags and the operate flag; the list itself is first loaded by onResume.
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
import com.zensavan.huajianzhucrm.ui.adapter.LabelAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.ProphaseSaleAdapter;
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
 * requestDataRefresh and loadMore override hooks of SwipeRefreshBaseFragment. takeSuccess receives
 * the result of the takePhoto and takeAlbum pickers that come from the same base class.
 */
public class ProphaseSaleFragment extends SwipeRefreshBaseFragment {
    /**
     * Page size sent to the server. A reply with fewer than 10 rows turns loading more off.
     */
    private int pageSize = 10;
    /**
     * Pages are numbered from 1. Each new filter or refresh resets this to 1, and loadMore
     * increments it.
     */
    private int pageNo = 1;
    private String owner = "";
    private String searchKey = "";
    /**
     * Set to "0" or "1" by the dial dialog buttons just before customerCallUpdate reads it into
     * the request.
     */
    private String status="";
    private String roleCode="";
    private String userCode="";
    private HashMap<String, String> cusromerBehavior = new HashMap<>();
    /**
     * These fields are filled by ProphaseSaleFragment$$ViewBinder, which assigns them directly, so
     * they can't be private.
     */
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
    @Bind(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    private CustomerList2Bean bean;
    private ProphaseSaleAdapter adminPassengerSourceAdapter;
    /**
     * Rows collected across pages. The page-1 reply replaces this list with the server's list, and
     * later pages are appended to it.
     */
    private List<CustomerList2Bean.ResultDTO.ListDTO> listData = new ArrayList<>();
    private LabelAdapter labelAdapter;
    /**
     * Tag filter entries. After getSelectDefine runs, index 0 is the inserted 全部 entry and server
     * tag k sits at index k+1.
     */
    private List<SelectNameBean.DefineListDTO> labelList = new ArrayList<>();
    private List<SelectNameBean.DefineListDTO> labelList2 = new ArrayList<>();
    private PublishOptionalAdapter1 oneAdapter;
    private String userId = "";
    /**
     * Upper limit on the photos in the dial dialog. It is also used to work out how many more the
     * album may return.
     */
    private final static int DEFAULT_NUM = 9;
    /**
     * Photos for the dial dialog. Each time the dialog opens, it is reset to a single entry with
     * an empty path, and picked images are inserted in front of that entry.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Chooses how takeSuccess handles a picker result. Only 1, which means dial-dialog photos, is
     * handled.
     */
    private int showType;
    private CardDialog cardDialog;
    private UpFileBean upFileBean;
    /**
     * Comma-joined image URLs built by uploadFile and sent as img by customerCallUpdate. Each dial
     * dialog resets it to null.
     */
    private String customerToHousingPic;
    /**
     * Recreated by each dial dialog. uploadFile uses it as the view for its error display.
     */
    private  RecyclerView pic_lv;
    private String result="";
    private String type="";

    /**
     * Comma-separated define codes of the tags chosen in the tag dialog, sent by selectTracking.
     */
    private String trackings="";
    /**
     * Row chosen through the tag button. It is shared by getSelectDefine2 and selectTracking,
     * which both send it.
     */
    private String customerId="";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_prophasesale;
    }

    @Override
    public void createView(final ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // With no stored user, the ids stay empty strings and the requests below are still sent
        // with those empty values.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode="";
            roleCode="";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        labelAdapter = new LabelAdapter(getContext(), labelList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(labelAdapter);
        // Marks position 0, where getSelectDefine later inserts the 全部 entry.
        labelAdapter.setClickPos(0);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                labelAdapter.setClickPos(position);
                // The inserted 全部 entry only has a name set, so tapping it sends whatever
                // getDefineCode returns for an entry without a code. Any tag tap restarts the list
                // at page 1.
                type = labelList.get(position).getDefineCode();
                pageNo = 1;
                getData();
            }
        });
        etSearch.setHint("请输入客户姓名或电话等");
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();

        adminPassengerSourceAdapter = new ProphaseSaleAdapter(getContext(), listData);
        // onRcvScrollListener is not declared in this class, so it comes from the base fragment.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adminPassengerSourceAdapter);










        // Call button: result1 is dialled, and result is the customer id that the outcome dialog
        // later sends with the call record.
        adminPassengerSourceAdapter.setOnItemClickListener1(new ProphaseSaleAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String result1) {
                AppHelper.callPhone(result1);
                showPopUp2(result);//弹窗
            }
        });
        // Tag button: the id is stored in the field first, because both getSelectDefine2 and the
        // later selectTracking read it from there.
        adminPassengerSourceAdapter.setOnItemClickListener2(new ProphaseSaleAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String result1) {
                customerId=result;
                getSelectDefine2();
            }
        });
        // Invalid button: the request runs only from the confirmation dialog's listener.
        adminPassengerSourceAdapter.setOnItemClickListener3(new ProphaseSaleAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String result1) {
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
            public void onClick(View view) {
                Intent intent=new Intent(getContext(), MarketListActivity.class);
                // onActivityResult reacts to result code 1103, which MarketListActivity must
                // return along with the owner and ownerName extras.
                startActivityForResult(intent,1103);
            }
        });
        add_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent=new Intent(getContext(), EnteringClientActivity.class);
               intent.putExtra("type","1");
                startActivity(intent);
            }
        });
        // The watcher is added after the hint and focus are set. Every edit after this point
        // reloads the list.
        etSearch.addTextChangedListener(new Mywatcher());
        // Both requests run in parallel with no order between them. Each one only updates its own
        // views.
        getSelectDefine();
        getIsOperate();//判断是否可操作
    }



    /**
     * Each text change, including clearing the box, sends its own list request from page 1 with
     * the new search key.
     */
    class Mywatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            searchKey = etSearch.getText().toString();
            pageNo = 1;
            getData();
        }
    }

    /**
     * When the server reports the user may operate, the add-customer button and the owner filter
     * are shown; otherwise both are hidden.
     */
    private void getIsOperate() {//判断是否可操作
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.isOperate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Ends the progress and refresh indicators before the reply code is looked
                        // at, so they stop on every code.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            IsOperateBean bean1 = new Gson().fromJson(str, IsOperateBean.class);
                            Log.d("selecDutiesCalendar1--", rbResponse.toString());
                            if (true==bean1.getOperate()){
                                add_client.setVisibility(View.VISIBLE);
                                allTv.setVisibility(View.VISIBLE);
                            }else {
                                add_client.setVisibility(View.GONE);
                                allTv.setVisibility(View.GONE);
                            }

                        } else if (rbResponse.code == 2016) {
                            // Code 2016 sends the user to the login screen instead of showing the
                            // message.
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show( rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }

    /**
     * 拨号弹窗
     */
    private void showPopUp2(String id) {
        // Dial outcome dialog, full screen and shown from the bottom. It reuses the upload layout,
        // with its buttons relabelled as not connected and connected.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        final View view = View.inflate(getContext(), R.layout.dialog_upload_voucher, null);
        TextView title_tv=(TextView) view.findViewById(R.id.title_tv);
        EditText input_number_et=(EditText) view.findViewById(R.id.et_input_remarks);
        LinearLayout pic_ly = (LinearLayout) view.findViewById(R.id.pic_ly);
        LinearLayout time_ly = (LinearLayout) view.findViewById(R.id.time_ly);
        TextView time_tv = (TextView) view.findViewById(R.id.tv_time);
        TextView no_tv=(TextView) view.findViewById(R.id.no_tv);
        TextView ok_tv=(TextView)view.findViewById(R.id.ok_tv);
        pic_lv = (RecyclerView) view.findViewById(R.id.pic_lv);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        dialog.show();
        title_tv.setText("拨号");
        no_tv.setText("未接通");
        ok_tv.setText("已接通");
        //设置上传的图片
        mOnePic.clear();
        // Clears the image URLs from any earlier dialog, so a call with no picked photo sends null
        // as img.
        customerToHousingPic = null;
        // Entry with an empty path. uploadFile skips empty paths, so this entry never reaches the
        // server.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");

        // Right after the clear the size is 0, so the empty entry is added and becomes the only
        // item.
        if (mOnePic.size() != 20) {
            mOnePic.add(timage);
        }
        pic_lv.setLayoutManager(new MyGridLayoutManager(getContext(), 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // A three-column grid with vertical scrolling turned off, so the photo grid never scrolls
        // inside the dialog.
        pic_lv.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止竖向滑动
                return false;
            }
        });

        pic_lv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // The album limit is DEFAULT_NUM minus the list size plus one, which leaves out
                // the empty entry. With only the empty entry this is 9 - 1 + 1 = 9; with 3 photos
                // it is 9 - 4 + 1 = 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });


        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not connected is "0" and connected is "1". The value goes through the status
                // field rather than as an argument.
                status = "0";
                String sceneNum = input_number_et.getText().toString();
                // If no photo was picked in this dialog, customerToHousingPic is still null here.
                customerCallUpdate(id,"449900340020",customerToHousingPic,sceneNum);
                // The dialog closes as soon as the request is sent; the reply is handled later by
                // customerCallUpdate.
                dialog.dismiss();
            }
        });
        ok_tv.setOnClickListener(new View.OnClickListener() {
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
     * 照片拍摄
     */
    private void showCardDialog(final Integer num) {
        // Option 0 uses the camera, 1 uses the album limited to num, and 2 only closes. The one
        // caller here always passes a number, so the branch without a limit isn't reached from it.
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

    @Override
    public void takeSuccess(TResult result) {
        // The base class handles the result first. Any showType other than 1 is then ignored.
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images are inserted at the front so the empty entry stays last. When the
                // list grows past 9 entries, that last entry is dropped; 9 pictures plus the
                // empty entry become 9 pictures.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() > DEFAULT_NUM) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);

                // Each pick uploads again. uploadFile rebuilds the request from the whole list,
                // not just the new images.
                uploadFile("customerToHousingPic");
                break;

        }
    }

    private void uploadFile(String type) {
        // The progress indicator is dismissed in each path below: when there is no user, on any
        // reply, and on error.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(getContext());
        } else {
            APIService api = new APIFactory().create(APIService.class);
            /**
             * 公用字段参数上传
             */
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);

            // Parts are keyed by name in the map; the text fields are sent as text/plain parts
            // next to the files.
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> maps = new HashMap<String, RequestBody>();
            maps.put("deviceToken", deviceId);
            maps.put("data", data);
            maps.put("version", version);
            //文件参数上传
            if (mOnePic != null) {
                // Rebuilt from scratch on each upload. Entries that already have http paths go
                // straight into the string with a trailing comma, and local files become parts.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key carries the filename into the part header, so index i keeps
                            // names distinct. For example, two local photos at positions 0 and 1
                            // go as 0.png and 1.png, and the empty entry at the end is skipped.
                            maps.put("file\"; filename=\"" + i + ".png", file);
                        } else {
                            customerToHousingPic += mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            api.saveFile(maps).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The data is decrypted before the code is checked, and the result is only
                        // parsed on 1001.
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                // The server URL is appended after the comma list. With one
                                // earlier remote image, the value becomes that URL, a comma, then
                                // imgServerUrl, with no trailing comma.
                                customerToHousingPic += upFileBean.imgServerUrl;

                            }
                        } else {
                            ToastUtil.show( rbResponse.msg);
                        }

                    }, throwable -> {

                        dismiss();
                        loadError(pic_lv, throwable);
                    });
        }
    }

    /**
     * Saves the call record. A reply whose result is true reloads the list.
     */
    private void customerCallUpdate(String customerId,String type,String img,String remarks) {//拨号提交
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type","449900340020");
        param.put("status", status);
        param.put("img",img);
        param.put("remarks",remarks);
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
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDetail--", str);
                            // The reply is read through the ResultDTO of
                            // AdminPassengerSourceActivity, which only carries the result flag.
                            AdminPassengerSourceActivity.ResultDTO bean1 = new Gson().fromJson(str, AdminPassengerSourceActivity.ResultDTO.class);
                            if (true == bean1.result) {
                                // Reloads using the current pageNo. If that is above 1, the same
                                // page is appended again and removeDuplicate drops the repeats by
                                // customerId.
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
     * Sends the invalid status for one customer. A 1001 reply reloads the list whatever the
     * decrypted body says.
     */
    private void invalid(String customerId) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type","2");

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
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", str);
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
        // The owner filter is set from the returned extras and the list is reloaded from page 1.
        if (1103==resultCode){
            owner=data.getStringExtra("owner");
            String ownerName= data.getStringExtra("ownerName");
            allTv.setText(ownerName);
            pageNo = 1;
            getData();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with the current filters and pageNo. This is the first list load,
        // since createView doesn't call getData.
        getData();
    }
    /**
     * 标签弹窗
     */
    private void showPopupWindow(List<SelectNameBean.DefineListDTO> dutyStaffPriceList) {
        // Tag editing dialog with a four-column grid. Cancel closes it without a request; confirm
        // sends the current trackings through selectTracking.
        Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
        View view = View.inflate(getContext(), R.layout.dialog_select_pop, null);
        TextView no_tv = (TextView) view.findViewById(R.id.no_tv);
        TextView ok_tv = (TextView) view.findViewById(R.id.ok_tv);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("",trackings);
                selectTracking();

                dialog.dismiss();
            }
        });
        // The list comes straight from trackingShow for the current customerId; each entry's
        // isSelect marks the tags the customer already has.
        TrackingAdapter trackingAdapter=new TrackingAdapter(getContext(),dutyStaffPriceList,true);
        data_lv.setLayoutManager(new GridLayoutManager(getContext(),4));
        data_lv.setAdapter(trackingAdapter);
        // start from this customer's own selected tags only
        trackings = "";
        for (int i = 0; i < dutyStaffPriceList.size(); i++) {
            if ("1".equals(dutyStaffPriceList.get(i).getIsSelect())){
                trackings+= dutyStaffPriceList.get(i).getDefineCode()+",";
            }
            Log.d("",trackings);
        }
        // Gives the adapter the starting selection. For example, selected codes a and b become
        // "a,b,".
        trackingAdapter.setResult(trackings);
        trackingAdapter.setOnItemClickListener(new TrackingAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View v, int position, String result) {
                // The adapter reports the whole selection string, which replaces trackings rather
                // than adding to it.
                trackings=result;
            }
        });
    }
    /**
     * Sends the full comma list for customerId. The server's result flag decides whether the list
     * is reloaded.
     */
    private void selectTracking() {//提交标签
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
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDefine--", str);
                            // AdminPassengerSourceFragment is used without an import, so it lives
                            // in this package; only its result flag is read.
                            AdminPassengerSourceFragment.ResultDTO bean1 = new Gson().fromJson(str, AdminPassengerSourceFragment.ResultDTO.class);
           if (true==bean1.result){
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
     * Loads this customer's follow-up tags. The dialog opens only on a 1001 reply; other codes
     * show login or a message.
     */
    private void getSelectDefine2() {//获取客户获客可跟进标签

        HashMap<String, String> param = new HashMap<>();
        param.put("userId",userId);
        param.put("customerId",customerId);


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
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDefine--", str);
                            SelectNameBean bean1 = new Gson().fromJson(str, SelectNameBean.class);
                            showPopupWindow(bean1.defineList);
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
     * Loads the filter tags under a fixed parent code. The reply replaces labelList, so the tag
     * listener reads the new list and its indexes.
     */
    private void getSelectDefine() {//获取标签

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
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDefine--", str);
                            SelectNameBean bean1 = new Gson().fromJson(str, SelectNameBean.class);
                            labelList = bean1.defineList;

                            SelectNameBean.DefineListDTO  s1=new SelectNameBean.DefineListDTO();
                            s1.setDefineName("全部");
                            // Inserting at index 0 shifts every server tag by one. This keeps
                            // position 0, marked in createView, on 全部.
                            labelList.add(0,s1);
                            labelAdapter.setData(labelList );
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

    private void getData() {//获取数据
        // Object values go through enCodeParamForRetrofitObject. The numbers are still sent as
        // strings.
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        param.put("type", type);
        param.put("searchKey", searchKey);
        param.put("owner", owner);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        // Captures the requested page, so a reply is merged by the page it answers even if pageNo
        // changes before it arrives.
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
                        // At page 1 pageNo is left alone, so it never drops below 1.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(str, CustomerList2Bean.class);
                            Log.d("customerList2--", str);
                            if (bean.result!=null){
                                numberTv.setText("客源数："+bean.result.getCount());
                                if (requestPage == 1) {
                                    listData.clear();
                                    // After the clear, the server's list object becomes listData;
                                    // later pages are added into that object.
                                    listData = bean.result.getList();

                                } else {
                                    listData.addAll(bean.result.getList());
                                }

                                // A short page means no more rows. For example, 7 rows turns
                                // loading off, while exactly 10 leaves it on and the next loadMore
                                // may return an empty page.
                                if (bean.result.getList().size()<pageSize){
                                    setLoadEnable(false);
                                }else{
                                    setLoadEnable(true);
                                }

                                // Duplicates are removed in place, so listData loses them too; the
                                // adapter gets the same list object.
                                List<CustomerList2Bean.ResultDTO.ListDTO>listData1=removeDuplicate(listData);
                                adminPassengerSourceAdapter.setData(listData1);
                            }else {
                                // A 1001 reply without a result shows a count of 0 and an empty
                                // list.
                                numberTv.setText("客源数：0");
                                listData.clear();
                                adminPassengerSourceAdapter.setData(listData);
                            }
                        } else if (rbResponse.code == 2016){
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
        // A pull to refresh starts again from page 1 with the current filters.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The next page is only added when the response is 1001 with a non-null result. Another
        // code steps pageNo back.
        pageNo++;
        getData();
    }

    /**
     * Gson target for a reply that carries only a boolean result field.
     */
    public class ResultDTO implements Serializable {
        @SerializedName("result")
        public boolean result;

        public boolean isResult() {
            return result;
        }
    }

    /**
     * Each row keeps its first occurrence; later rows with the same customerId are removed from
     * the list passed in, which is then returned. For ids A,B,A,C,B: i=0 removes index 2, giving
     * A,B,C,B; i=1 removes index 3, giving A,B,C. j counts down, so a removal never shifts an
     * index still to be checked. An empty list skips the loop.
     */
    public List<CustomerList2Bean.ResultDTO.ListDTO> removeDuplicate(List<CustomerList2Bean.ResultDTO.ListDTO> list) {
        List<CustomerList2Bean.ResultDTO.ListDTO> result = new ArrayList<>();
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getCustomerId().equals(list.get(i).getCustomerId())) {
                    list.remove(j);
                }
            }
        }
        result = list;
        // Prints the whole list to standard output on every call.
        System.out.println(result);
        return result;
    }
}
