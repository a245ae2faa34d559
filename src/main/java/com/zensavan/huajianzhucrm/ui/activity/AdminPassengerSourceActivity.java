/*
 * Shows one customer's record, chosen by the "customerId" intent extra, on a screen with three
 * tabs: customer detail, a role task list and the contact follow-up records. onCreate wires every
 * adapter and then fetches the task list and the operate flag. onResume fetches the full detail
 * and the call records. Each reply is decoded with AESUtils, parsed with Gson and pushed into an
 * adapter, and most successful write calls reload the list they changed. Some fields carry state
 * from a click to a later callback: typeCode and ownerZid for role changes, urlresult for
 * downloads, and mOnePic with customerToHousingPic for photo uploads.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerCallListBean;
import com.zensavan.huajianzhucrm.javabean.GlDetailBean;
import com.zensavan.huajianzhucrm.javabean.IsOperateBean;
import com.zensavan.huajianzhucrm.javabean.PicBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.TaskListEntity;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.javabean.VisitListDTO;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.gridview.ViewPagerAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.BQuotationListTitleAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.CallListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.DesginPicAdapter3;
import com.zensavan.huajianzhucrm.ui.adapter.DotAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.InterviewAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.MenuListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.MenuListTitleAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.NOrderProjectAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter64;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.RecycleViewAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.VrVideoPicAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.MapUtil;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Relies on SwipeRefreshBaseActivity for mActivity, mContext, showProgress, dismiss,
 * setCancleState, loadError and the photo hooks takePhoto, takeAlbum and takeSuccess; none of them
 * is declared in this class. Two nested adapter classes and ResultDTO are inner, non-static
 * classes, so they read and call this activity's fields and request methods directly.
 */
public class AdminPassengerSourceActivity  extends SwipeRefreshBaseActivity {

    /**
     * Lists the design pictures from glDetailBean.imgList through desginPicAdapter. Two of its
     * item callbacks start a file download and the third shares the item to WeChat.
     */
    @Bind(R.id.pic_lv)
    RecyclerView pic_recycleview;

    /**
     * One request code serves both the storage permission request made from the design-picture
     * clicks and the match in onRequestPermissionsResult; the two values must stay equal or a
     * grant will not start the download.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;
    /**
     * Upper bound on the entries kept in mOnePic, counting the trailing placeholder. It also sets
     * how many pictures the album may still return, through showCardDialog(DEFAULT_NUM -
     * mOnePic.size() + 1).
     */
    private static final int DEFAULT_NUM = 9;

    /**
     * Visit entries shown in recyclerview4. Each getData reply that carries a visitList replaces
     * this reference rather than merging into it, and the clock-in click reads the entry type from
     * whatever list is current.
     */
    private List<VisitListDTO> interviewList = new ArrayList<>();
    /**
     * Design picture entries behind desginPicAdapter. The share callback indexes into this field
     * at click time, so it always reads the list from the latest getData reply.
     */
    private List<GlDetailBean.ImgListDTO> piclistData = new ArrayList<>();

    /* 报价分页inflater */
    private LayoutInflater inflater;
    /* 信息面板pagerAdapter */
    private List<View> mPagerList;
    /* viewpager总页数 */
    private int pageCount;
    /**
     * Bound to recyclerview4 and the visit list; its item callback opens the clock-in screen
     * unless isSalesDirector is true.
     */
    private InterviewAdapter interviewAdapter;
    /**
     * Adapter for the design picture list; created once in onCreate and fed new data through
     * setData after each getData reply.
     */
    private DesginPicAdapter3 desginPicAdapter;
    /**
     * Adapter for the nOrderProjectList quotations shown in fukuandan_lv; its item callback
     * deletes the entry by id.
     */
    private NOrderProjectAdapter nOrderProjectAdapter;

    /**
     * The customer detail panel. It is visible only on the rbn_khxq tab, and write_followup_ly
     * renders it to an image file.
     */
    @Bind(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    /**
     * Address row, hidden by initView when the customer's detail address is empty.
     */
    @Bind(R.id.site_ly)
    LinearLayout site_ly;
    /* 写跟进 */
    @Bind(R.id.write_followup_ly)
    LinearLayout write_followup_ly;

    /* 任务清单 */
    @Bind(R.id.selectDetail_ly)
    RecyclerView selectDetail_ly;

    /**
     * Page indicator row under the quotation pager. getGridViewData rebuilds it with one numbered
     * dot per page, and tapping a dot moves viewpager to that page.
     */
    @Bind(R.id.jzpp_dot)
    RecyclerView ll_dot;

    /**
     * Holds the pages of bMenuListDTOList, five items per page, built by getGridViewData.
     */
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Shows nOrderProjectList quotations. The list and total_price_tv are filled together only
     * when the detail reply carries nOrderProjectList.
     */
    @Bind(R.id.fukuandan_lv) //付款单
            RecyclerView fukuandan_lv;
    /**
     * Shows the menu items of the selected menuList entry; menulist_title picks which entry.
     */
    @Bind(R.id.menulist_lv) //菜单详情
            RecyclerView menulist_lv;
    /**
     * Three-column title grid over menuListDTOList; a tap marks the name and swaps the item list
     * in menuListAdapter.
     */
    @Bind(R.id.menulist_title) //菜单详情
            RecyclerView menulist_title;
    /**
     * Three-column title grid over bQuotationListDTOList; a tap marks the name and rebuilds the
     * quotation pager.
     */
    @Bind(R.id.bQuotationList_title) //菜单报价列表
            RecyclerView bQuotationList_title;
    /**
     * Shows nOrderProjectList.getTotalPrice() followed by "元"; it keeps its previous text when a
     * reply has no nOrderProjectList.
     */
    @Bind(R.id.total_price_tv)
    TextView total_price_tv;

    /**
     * Tab switch for the three panels: task list, call records and customer detail.
     */
    @Bind(R.id.radio_group1)
    RadioGroup radio_group1;
    /**
     * Orientation selector for the project plan; each button maps to one type key ("east", "west",
     * "north" or "south") looked up in glDetailBean.getProjectPlanList().
     */
    @Bind(R.id.radio_group)
    RadioGroup radio_group;

    /**
     * Visit list; it lives inside the detail panel, bound to interviewAdapter.
     */
    @Bind(R.id.recyclerview4)
    RecyclerView recyclerview4;

    /* 任务清单 */
    private TaskListAdapter taskListAdapter;
    /**
     * Adapter for call_phone_lv. Its two item callbacks either dial and record a call, open the
     * content dialog, or update the record type directly.
     */
    private CallListAdapter callListAdapter;
    /* 报价List */
    private BQuotationListTitleAdapter bQuotationListTitleAdapter;
    /**
     * Adapter for menulist_lv; its data is replaced on a title tap or on a detail reply whose
     * first menu entry has items.
     */
    private MenuListAdapter menuListAdapter;
    /**
     * Adapter for the menu title grid; setName marks which title is selected.
     */
    private MenuListTitleAdapter menuListTitleAdapter;

    /**
     * Adapter for the picture grid inside the follow-up dialogs. Each showPopUp or showPopUp2 call
     * replaces it, and takeSuccess feeds it through setData.
     */
    PublishOptionalAdapter1 oneAdapter;
    /**
     * Points at the picture grid of the most recently opened follow-up dialog. Before any dialog
     * opens it is null. Every request's error path passes it to loadError.
     */
    private RecyclerView picLv;
    /**
     * Set to 1 just before the photo picker opens from a dialog grid. takeSuccess acts only on
     * that value.
     */
    private int showType;

    /**
     * Opens EnteringClientActivity to edit this customer; handled in onClick.
     */
    @Bind(R.id.compile_tv)
    TextView compile_tv;
    /**
     * Copies the customer's mobile number to the clipboard; handled in onClick.
     */
    @Bind(R.id.copy_tv)
    TextView copy_tv;
    /**
     * Starts map navigation from the customer's stored coordinates; handled in onClick.
     */
    @Bind(R.id.navigation_tv)
    TextView navigation_tv;
    /**
     * Cleared to an empty string in onCreate; nothing else in this class writes it.
     */
    @Bind(R.id.contract_name)
    TextView contract_name;
    /**
     * Customer name, set by initView from glDetailBean.customer.
     */
    @Bind(R.id.client_name)
    TextView client_name;
    /**
     * Customer id shown after the "编码：" prefix by initView.
     */
    @Bind(R.id.number_tv)
    TextView number_tv;
    /**
     * Mobile phone number; copy_tv and the dial action read the same value from glDetailBean.
     */
    @Bind(R.id.client_phong)
    TextView client_phong;
    /**
     * Detail address, filled only when it is not empty; otherwise site_ly is hidden.
     */
    @Bind(R.id.client_cite)
    TextView client_cite;
    /**
     * Customer remarks from glDetailBean.customer.
     */
    @Bind(R.id.client_rimake)
    TextView client_rimake;

    /**
     * The button initView checks after each detail reply, so the plan view always opens on the
     * "north" entry.
     */
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;

    /**
     * img_yztz, img_ttz and img_tsp are shown only while the rbn_khxq tab is selected, and hidden
     * on the other two tabs.
     */
    @Bind(R.id.img_yztz)
    ImageView img_yztz;
    @Bind(R.id.img_ttz)
    ImageView img_ttz;
    @Bind(R.id.img_tsp)
    ImageView img_tsp;

    /**
     * Last maintenance time: "上次维护：" followed by the customer's update date formatted by
     * StringUtils.timedate3.
     */
    @Bind(R.id.scwh_time_tv)
    TextView scwh_time_tv;

    /**
     * tv1 to tv11 show one plan entry for the selected orientation. Each falls back to "未完成" when
     * its source value is empty; tv11 falls back to "无", except in initView's reset branch, which
     * sets an empty string.
     */
    @Bind(R.id.tv1)
    TextView tv1;//交付状态
    @Bind(R.id.tv2)
    TextView tv2;//结构
    @Bind(R.id.tv3)
    TextView tv3;//层高
    @Bind(R.id.tv4)
    TextView tv4;//卧室
    @Bind(R.id.tv5)
    TextView tv5;//厨房
    @Bind(R.id.tv6)
    TextView tv6;//客厅
    @Bind(R.id.tv7)
    TextView tv7;//书房
    @Bind(R.id.tv8)
    TextView tv8;//餐厅
    @Bind(R.id.tv9)
    TextView tv9;//卫生间
    @Bind(R.id.tv10)
    TextView tv10;//阳台
    @Bind(R.id.tv11)
    TextView tv11;//备注

    /**
     * Call/contact record list for this customer, filled by customerCall and visible only on the
     * rbn_dhgz tab.
     */
    @Bind(R.id.call_phone_lv)
    RecyclerView call_phone_lv;


    /**
     * Set from the "customerId" intent extra in onCreate and sent with nearly every request.
     * getStringExtra returns null when the extra is absent, which replaces this empty default.
     */
    private String customerId="";
    /**
     * userId, userCode and roleCode come from SPUitl's stored user in onCreate. With no stored
     * user they stay empty strings and the requests send them empty.
     */
    private String userId="";
    private int pageNo = 1;
    private int pageSize = 10;
    private String userCode = "";
    private String roleCode = "";
    /**
     * Launcher icon decoded for the share thumbnail. bmpToByteArray is called with needRecycle
     * true, so this bitmap is recycled once the thumbnail bytes exist.
     */
    private Bitmap imgBitmap;
    private int pageSizer = 5;

    /**
     * WeChat API handle, created again on every shareMessage call.
     */
    private IWXAPI api;
    /**
     * Person id returned by the picker screen under the "owner" extra; appointOrUpdateRole sends
     * it as "zid".
     */
    private String ownerZid = "";
    /**
     * Task type taken from the clicked task row; appointOrUpdateRole sends it as "type" after the
     * picker returns.
     */
    private String typeCode = "";
    private String role = "";

    /**
     * Task rows from selectDetail. They are replaced only when a reply has at least one row, so an
     * empty reply leaves the old rows on screen.
     */
    private List<TaskListEntity.ResultDTO> listData = new ArrayList<>();
    /**
     * Call records from customerCall. As with listData, an empty reply keeps the rows already
     * shown.
     */
    private List<CustomerCallListBean.ResultDTO> callList = new ArrayList<>();
    /**
     * The photo/album/cancel chooser; a new one is built on each showCardDialog call.
     */
    private CardDialog cardDialog;

    /**
     * Pictures for the open follow-up dialog. Each dialog restarts it with one placeholder TImage
     * whose paths are empty. New picks are inserted in front, and its size never exceeds
     * DEFAULT_NUM.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Date chosen in a dialog's date picker, formatted yyyy-MM-dd. It is not cleared when a new
     * dialog opens, so upLoadImg sends the last picked date or the empty default.
     */
    private String planStartDate = "";
    /**
     * Comma-joined server URLs of the dialog's pictures. It is cleared when a dialog opens,
     * rebuilt by uploadFile, and must be non-empty before either dialog's confirm button sends
     * anything.
     */
    private String customerToHousingPic;
    /**
     * "0" when a dialog is cancelled and "1" when it is confirmed; upLoadImg sends the value as
     * "status".
     */
    private String status = "";
    /**
     * Last parsed upload reply; its type and imgServerUrl decide what uploadFile appends to
     * customerToHousingPic.
     */
    private UpFileBean upFileBean;
    /**
     * longitude and latitude are parsed in the navigation_tv click and then read by the three map
     * openers, so they hold the values from the latest navigation tap.
     */
    private Double longitude;
    private Double latitude;
    /**
     * Customer's detail address, passed to the map apps as the destination name.
     */
    private String locationName = "";
    /**
     * owner and designer are sent as they stand by invalid; no shown code assigns them after their
     * empty defaults.
     */
    private String owner = "";
    private String designer = "";
    /**
     * Parsed detail reply. It is null until the first successful getData, and the orientation
     * handler, initView, copy_tv and navigation_tv all read from it.
     */
    private GlDetailBean glDetailBean;
    /**
     * Quotation rows of nOrderProjectList; replaced by reference on each detail reply that carries
     * them.
     */
    private List<GlDetailBean.nOrderProjectListDTO.BQuotationListDTO> norderListData = new ArrayList<>();

    /**
     * Page labels "1" to pageCount for the indicator, cleared and refilled on every
     * getGridViewData call.
     */
    private List<String> dotList = new ArrayList<>();
    /**
     * Indicator adapter, rebuilt on every getGridViewData call together with its click listener.
     */
    private DotAdapter dotAdapter;

    /**
     * Quotation groups from the detail reply; entry 0 is selected after each reply and a title tap
     * selects another.
     */
    private List<GlDetailBean.bQuotationListDTO> bQuotationListDTOList = new ArrayList<>();
    /**
     * Menu items of the selected quotation group. getGridViewData splits this list into pages.
     */
    private List<GlDetailBean.bQuotationListDTO.BMenuListDTO> bMenuListDTOList = new ArrayList<>();
    /**
     * Items of the selected menuList entry shown in menulist_lv.
     */
    private List<GlDetailBean.MenuListDTO.BMenuListDTO> menuListData = new ArrayList<>();
    /**
     * menuList entries shown as titles; entry 0 is selected after each detail reply.
     */
    private List<GlDetailBean.MenuListDTO> menuListDTOList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_admin_passenger_source;
    }
    /**
     * Filled from the isOperate reply as bean.getOperate(). It is false until that reply arrives,
     * so an early clock-in tap still opens the clock-in screen.
     */
    private boolean isSalesDirector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before the field reads below; the @Bind views are used right after, so they must
        // already be bound by the time this call returns.
        super.onCreate(savedInstanceState);
        // With no stored user, all three ids become empty strings instead of throwing.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        customerId =getIntent().getStringExtra("customerId");

        contract_name.setText("");
        // Tab handler: every case shows exactly one of the three panels and hides the other two.
        // The three images follow the detail panel.
        radio_group1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbn_rwqd:
                        nestedscrollview.setVisibility(View.GONE);
                        selectDetail_ly.setVisibility(View.VISIBLE);
                        call_phone_lv.setVisibility(View.GONE);
                        img_yztz.setVisibility(View.GONE);
                        img_ttz.setVisibility(View.GONE);
                        img_tsp.setVisibility(View.GONE);
                        //任务清单
                        break;
                    case R.id.rbn_dhgz:
                        //联络跟进记录
                        nestedscrollview.setVisibility(View.GONE);
                        selectDetail_ly.setVisibility(View.GONE);
                        call_phone_lv.setVisibility(View.VISIBLE);
                        img_yztz.setVisibility(View.GONE);
                        img_ttz.setVisibility(View.GONE);
                        img_tsp.setVisibility(View.GONE);
                        break;
                    case R.id.rbn_khxq:
                        //客户详情
                        nestedscrollview.setVisibility(View.VISIBLE);
                        selectDetail_ly.setVisibility(View.GONE);
                        call_phone_lv.setVisibility(View.GONE);
                        img_yztz.setVisibility(View.VISIBLE);
                        img_ttz.setVisibility(View.VISIBLE);
                        img_tsp.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Orientation handler. Each case scans getProjectPlanList() for the entry whose type
        // matches its key. Every non-matching entry met before the match resets all eleven views
        // to the defaults, the first match fills them and ends the scan, and with no match the
        // defaults stay. Example: entries [east, north] with radioBtn_bei checked, so index 0
        // resets and index 1 fills. A null or empty list leaves the views unchanged.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A tap before the first detail reply changes nothing.
                if (glDetailBean == null) {
                    return;
                }
                switch (checkedId) {
                    // The radioBtn_dong case looks for type "east"; the other three cases repeat
                    // this exact code with their own key.
                    case R.id.radioBtn_dong:
                        if (glDetailBean.getProjectPlanList() != null) {
                            if (glDetailBean.getProjectPlanList().size() > 0) {
                                for (int i = 0; i < glDetailBean.getProjectPlanList().size(); i++) {
                                    if ("east".equals(glDetailBean.getProjectPlanList().get(i).getType())) {
                                        // The emptiness test is on the raw field, but the view
                                        // shows the matching *Str value. For example, a non-empty
                                        // getDeliveryStatus() displays getDeliveryStatusStr().
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(glDetailBean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(glDetailBean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(glDetailBean.getProjectPlanList().get(i).getFloorStr());
                                        }

                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRoomNum())) {
                                            tv4.setText("未完成");
                                        } else {
                                            // Counts are shown as returned; appending "" only
                                            // turns the value into text.
                                            tv4.setText(glDetailBean.getProjectPlanList().get(i).getRoomNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getKitchenNum())) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText(glDetailBean.getProjectPlanList().get(i).getKitchenNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getLivingroomNum())) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText(glDetailBean.getProjectPlanList().get(i).getLivingroomNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getStudyNum())) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText(glDetailBean.getProjectPlanList().get(i).getStudyNum() + "");
                                        }
                                        // Only the dining row tests the display string itself,
                                        // because no raw restaurant field is read here.
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRestaurantLayoutStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(glDetailBean.getProjectPlanList().get(i).getRestaurantLayoutStr());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getBathroomNum())) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText(glDetailBean.getProjectPlanList().get(i).getBathroomNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getTerraceNum())) {
                                            tv10.setText("未完成");
                                        } else {
                                            tv10.setText(glDetailBean.getProjectPlanList().get(i).getTerraceNum());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRemarks())) {
                                            tv11.setText("无");
                                        } else {
                                            tv11.setText(glDetailBean.getProjectPlanList().get(i).getRemarks());
                                        }
                                        // Ends the for loop at the first matching entry, so a
                                        // later duplicate of the same type is never read.
                                        break;
                                    } else {
                                        tv1.setText("未完成");
                                        tv2.setText("未完成");
                                        tv3.setText("未完成");
                                        tv4.setText("未完成");
                                        tv5.setText("未完成");
                                        tv6.setText("未完成");
                                        tv7.setText("未完成");
                                        tv8.setText("未完成");
                                        tv9.setText("未完成");
                                        tv10.setText("未完成");
                                        tv11.setText("无");
                                    }
                                }
                            }
                        }
                        break;
                    // The radioBtn_xi case uses the key "west", with the same scan, fill and reset
                    // rules as the "east" case.
                    case R.id.radioBtn_xi:
                        if (glDetailBean.getProjectPlanList() != null) {
                            if (glDetailBean.getProjectPlanList().size() > 0) {
                                for (int i = 0; i < glDetailBean.getProjectPlanList().size(); i++) {
                                    if ("west".equals(glDetailBean.getProjectPlanList().get(i).getType())) {
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(glDetailBean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(glDetailBean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(glDetailBean.getProjectPlanList().get(i).getFloorStr());
                                        }

                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRoomNum())) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText(glDetailBean.getProjectPlanList().get(i).getRoomNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getKitchenNum())) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText(glDetailBean.getProjectPlanList().get(i).getKitchenNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getLivingroomNum())) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText(glDetailBean.getProjectPlanList().get(i).getLivingroomNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getStudyNum())) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText(glDetailBean.getProjectPlanList().get(i).getStudyNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRestaurantLayoutStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(glDetailBean.getProjectPlanList().get(i).getRestaurantLayoutStr());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getBathroomNum())) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText(glDetailBean.getProjectPlanList().get(i).getBathroomNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getTerraceNum())) {
                                            tv10.setText("未完成");
                                        } else {
                                            tv10.setText(glDetailBean.getProjectPlanList().get(i).getTerraceNum());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRemarks())) {
                                            tv11.setText("无");
                                        } else {
                                            tv11.setText(glDetailBean.getProjectPlanList().get(i).getRemarks());
                                        }
                                        break;
                                    } else {
                                        tv1.setText("未完成");
                                        tv2.setText("未完成");
                                        tv3.setText("未完成");
                                        tv4.setText("未完成");
                                        tv5.setText("未完成");
                                        tv6.setText("未完成");
                                        tv7.setText("未完成");
                                        tv8.setText("未完成");
                                        tv9.setText("未完成");
                                        tv10.setText("未完成");
                                        tv11.setText("无");
                                    }
                                }
                            }
                        }
                        break;
                    // The radioBtn_bei case uses the key "north". initView selects this button
                    // after each detail reply, so this is the first orientation shown.
                    case R.id.radioBtn_bei:
                        if (glDetailBean.getProjectPlanList() != null) {
                            if (glDetailBean.getProjectPlanList().size() > 0) {
                                for (int i = 0; i < glDetailBean.getProjectPlanList().size(); i++) {
                                    if ("north".equals(glDetailBean.getProjectPlanList().get(i).getType())) {
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(glDetailBean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(glDetailBean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(glDetailBean.getProjectPlanList().get(i).getFloorStr());
                                        }

                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRoomNum())) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText(glDetailBean.getProjectPlanList().get(i).getRoomNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getKitchenNum())) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText(glDetailBean.getProjectPlanList().get(i).getKitchenNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getLivingroomNum())) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText(glDetailBean.getProjectPlanList().get(i).getLivingroomNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getStudyNum())) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText(glDetailBean.getProjectPlanList().get(i).getStudyNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRestaurantLayoutStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(glDetailBean.getProjectPlanList().get(i).getRestaurantLayoutStr());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getBathroomNum())) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText(glDetailBean.getProjectPlanList().get(i).getBathroomNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getTerraceNum())) {
                                            tv10.setText("未完成");
                                        } else {
                                            tv10.setText(glDetailBean.getProjectPlanList().get(i).getTerraceNum());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRemarks())) {
                                            tv11.setText("无");
                                        } else {
                                            tv11.setText(glDetailBean.getProjectPlanList().get(i).getRemarks());
                                        }
                                        break;
                                    } else {
                                        tv1.setText("未完成");
                                        tv2.setText("未完成");
                                        tv3.setText("未完成");
                                        tv4.setText("未完成");
                                        tv5.setText("未完成");
                                        tv6.setText("未完成");
                                        tv7.setText("未完成");
                                        tv8.setText("未完成");
                                        tv9.setText("未完成");
                                        tv10.setText("未完成");
                                        tv11.setText("无");
                                    }
                                }
                            }
                        }
                        break;
                    // The radioBtn_nan case uses the key "south", with the same scan, fill and
                    // reset rules as the other cases.
                    case R.id.radioBtn_nan:
                        if (glDetailBean.getProjectPlanList() != null) {
                            if (glDetailBean.getProjectPlanList().size() > 0) {
                                for (int i = 0; i < glDetailBean.getProjectPlanList().size(); i++) {
                                    if ("south".equals(glDetailBean.getProjectPlanList().get(i).getType())) {
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(glDetailBean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(glDetailBean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(glDetailBean.getProjectPlanList().get(i).getFloorStr());
                                        }

                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRoomNum())) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText(glDetailBean.getProjectPlanList().get(i).getRoomNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getKitchenNum())) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText(glDetailBean.getProjectPlanList().get(i).getKitchenNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getLivingroomNum())) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText(glDetailBean.getProjectPlanList().get(i).getLivingroomNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getStudyNum())) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText(glDetailBean.getProjectPlanList().get(i).getStudyNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRestaurantLayoutStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(glDetailBean.getProjectPlanList().get(i).getRestaurantLayoutStr());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getBathroomNum())) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText(glDetailBean.getProjectPlanList().get(i).getBathroomNum() + "");
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getTerraceNum())) {
                                            tv10.setText("未完成");
                                        } else {
                                            tv10.setText(glDetailBean.getProjectPlanList().get(i).getTerraceNum());
                                        }
                                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRemarks())) {
                                            tv11.setText("无");
                                        } else {
                                            tv11.setText(glDetailBean.getProjectPlanList().get(i).getRemarks());
                                        }
                                        break;
                                    } else {
                                        tv1.setText("未完成");
                                        tv2.setText("未完成");
                                        tv3.setText("未完成");
                                        tv4.setText("未完成");
                                        tv5.setText("未完成");
                                        tv6.setText("未完成");
                                        tv7.setText("未完成");
                                        tv8.setText("未完成");
                                        tv9.setText("未完成");
                                        tv10.setText("未完成");
                                        tv11.setText("无");
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        });

        // Visit list. A clicked row opens ImmediatelyClockInActivity with the row's type and the
        // id the adapter passes as result.
        interviewAdapter = new InterviewAdapter(AdminPassengerSourceActivity.this, interviewList);
        recyclerview4.setLayoutManager(new LinearLayoutManager(AdminPassengerSourceActivity.this));
        recyclerview4.setAdapter(interviewAdapter);
        interviewAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                //打卡
                if (true == isSalesDirector) {
                    ToastUtil.show("暂无权限打卡！");
                } else {
                    Intent intent = new Intent(AdminPassengerSourceActivity.this, ImmediatelyClockInActivity.class);
                    intent.putExtra("type", interviewList.get(position).getType());
                    intent.putExtra("id", result);
                    startActivity(intent);
                }
            }
        });

        // Design pictures. Both item listeners download every file named in result, and the share
        // listener sends the item to WeChat.
        desginPicAdapter = new DesginPicAdapter3(mActivity, piclistData);
        pic_recycleview.setLayoutManager(new LinearLayoutManager(mActivity));
        pic_recycleview.setAdapter(desginPicAdapter);
        desginPicAdapter.setOnItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // The URL string is stored in a field first, because when permission has to be
                // requested, performOperation runs later from onRequestPermissionsResult without
                // access to this result.
                urlresult = result;
                int version = Build.VERSION.SDK_INT;
                // Runtime permission checks exist from API 23. Below that, the download starts at
                // once.
                if (version >= 23) {
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Asks for write and read storage together; only the write grant is
                        // checked here and in the result callback.
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
                    } else {
                        performOperation();
                    }
                } else {
                    performOperation();
                }
            }
        });

        desginPicAdapter.setOnItemClickListener1(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Same path as the first listener: store the URLs, then download at once or after
                // a grant.
                urlresult = result;
                int version = Build.VERSION.SDK_INT;
                if (version >= 23) {
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
                    } else {
                        performOperation();
                    }
                } else {
                    performOperation();
                }
            }
        });

        desginPicAdapter.setOnItemShareClickListener1(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Both strings are turned from "|"-separated into ","-separated, for example
                // "a.jpg|b.jpg" becomes "a.jpg,b.jpg", before they go into the mini program path.
                String thumbPath = piclistData.get(position).getProjectDesginImg().getImgUrl().replaceAll("\\|",",");
                String videoPath = piclistData.get(position).getProjectDesginImg().getVideo().replaceAll("\\|",",");
                shareMessage(thumbPath,videoPath);
            }
        });

        write_followup_ly.setOnClickListener(v -> {
            // Renders the detail scroll view into the given file through
            // StringUtils.getScrollViewBitmap and hands the result to StringUtils.weiChatPic.
            StringUtils.weiChatPic(mActivity, StringUtils.getScrollViewBitmap(nestedscrollview, "/sdcard/download/scrollview.png"));
        });

        // Task list. Each row's change button reports the row's role code and type so that a
        // person can be picked for that role.
        taskListAdapter = new TaskListAdapter(mActivity,listData);
        selectDetail_ly.setLayoutManager(new LinearLayoutManager(mActivity));
        selectDetail_ly.setAdapter(taskListAdapter);
        taskListAdapter.onItemClick(new OnItemClick() {
            @Override
            public void onClickItem(View v, int position, String code,String type) {
                // typeCode is stored before the picker opens. appointOrUpdateRole reads it in the
                // later call from onActivityResult.
                typeCode =type;
                // This one fixed role code opens MarketListActivity4 without extras. Every other
                // code opens MarketListActivity5 filtered by that role code. Both use request code
                // 1104.
                if ("4677031800030032".equals(code)) {
                    Intent intent = new Intent(AdminPassengerSourceActivity.this,MarketListActivity4.class);
                    startActivityForResult(intent, 1104);
                } else {
                    Intent intent = new Intent(AdminPassengerSourceActivity.this,MarketListActivity5.class);
                    intent.putExtra("roleCode", code);
                    startActivityForResult(intent, 1104);
                }
                // The chosen person is sent by the call from onActivityResult.
            }
        });
        // Call records. A "call" action dials and records the call, and any other type opens
        // showPopUp2 for that record.
        callListAdapter = new CallListAdapter(mActivity,callList);
        call_phone_lv.setLayoutManager(new LinearLayoutManager(mActivity));
        call_phone_lv.setAdapter(callListAdapter);
        callListAdapter.setOnItemClickListener(new CallListAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String type, String id) {
                if ("call".equals(type)) {
                    // Dials an empty number if no detail reply has arrived yet. The record update
                    // that follows sends empty type, img and remarks.
                    AppHelper.callPhone(glDetailBean == null ? "" : glDetailBean.customer.getMobilePhone());
                    customerCallUpdate(id, "", "","");
                } else {
                    showPopUp2(type,id);
                }
            }
        });
        callListAdapter.setOnItemClickListener2(new CallListAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String type, String id) {
                // The second callback updates the record's type directly, without a dialog,
                // picture or remarks.
                customerCallUpdate(id, type, "","");
            }
        });

        // Quotation titles in three columns. A tap marks the chosen name, swaps bMenuListDTOList
        // to that group's menu and rebuilds the pager pages.
        bQuotationListTitleAdapter = new BQuotationListTitleAdapter(mActivity,bQuotationListDTOList);
        bQuotationList_title.setLayoutManager(new GridLayoutManager(mActivity,3));
        bQuotationList_title.setAdapter(bQuotationListTitleAdapter);
        bQuotationListTitleAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                bQuotationListTitleAdapter.setName(bQuotationListDTOList.get(position).getName());
                bMenuListDTOList = bQuotationListDTOList.get(position).getbMenuList();
                getGridViewData();
            }
        });

        // Menu titles in three columns. A tap passes the entry's menu list straight to
        // menuListAdapter without touching menuListData.
        menuListTitleAdapter = new MenuListTitleAdapter(mActivity,menuListDTOList);
        menulist_title.setLayoutManager(new GridLayoutManager(mActivity, 3));
        menulist_title.setAdapter(menuListTitleAdapter);
        menuListTitleAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                menuListTitleAdapter.setName(menuListDTOList.get(position).getName());
                menuListAdapter.setListData(menuListDTOList.get(position).getbMenuList());
            }
        });

        nOrderProjectAdapter = new NOrderProjectAdapter(mActivity, norderListData);
        fukuandan_lv.setLayoutManager(new LinearLayoutManager(mActivity));
        fukuandan_lv.setAdapter(nOrderProjectAdapter);
        // The callback's result is the quotation id; deleteNOrderProject reloads the whole detail
        // when the server confirms.
        nOrderProjectAdapter.setOnItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                deleteNOrderProject(result);
            }
        });

        // Menu item list, first filled from entry 0 of menuList by getData.
        menuListAdapter = new MenuListAdapter(mActivity, menuListData);
        menulist_lv.setLayoutManager(new LinearLayoutManager(mActivity));
        menulist_lv.setAdapter(menuListAdapter);

        // These two requests run once per screen. getData and customerCall run in onResume, which
        // follows onCreate, so first display issues all four; coming back from another screen
        // reruns only the onResume pair.
        selectDetail();
        getIsOperate();

    }
    /**
     * Sends quotationId and userId. When the reply code is 1001 and result is true, it reloads
     * everything through getData; any other code shows the server message.
     */
    private void deleteNOrderProject(String id) {
        HashMap<String, String> param = new HashMap<>();
        param.put("quotationId", id);
        param.put("userId", userId);
        APIService api = new APIFactory().create(APIService.class);
        api.deleteNOrderProject(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Only code 1001 counts as success. Data is decoded with AESUtils only on
                        // that branch, and any other code shows msg in a long toast.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDetail--", s);
                            ResultDTO bean = new Gson().fromJson(s, ResultDTO.class);
                            // The reload depends on the parsed flag; a 1001 reply with result
                            // false changes nothing on screen.
                            if (true == bean.result) {
                                getData();
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }
       /**
        * Sends quotationId and a type from a pager item's buttons. A confirmed reply reloads the
        * whole detail, which also rebuilds the pager pages.
        */
       private void updateBQuotation(String id, String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("quotationId", id);
        param.put("type", type);
        APIService api = new APIFactory().create(APIService.class);
        api.updateBQuotation(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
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
                            ResultDTO bean = new Gson().fromJson(s, ResultDTO.class);
                            if (true == bean.result) {
                                getData();
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        getData();
        customerCall();
    }
/**
 * Shares a WeChat mini program card to a chat. Its path carries the image and video URL lists as
 * query values, and its thumbnail is the launcher icon reduced to a JPEG under 32768 bytes.
 */
private void shareMessage(String goodsImagePath,String videoPath){
    api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
    miniProgramObj.webpageUrl = goodsImagePath;  //微信版本低，点击链接跳转的页面
    // 0 is the SDK's release mini program type.
    miniProgramObj.miniprogramType = 0;
    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
    // Values are inserted without URL encoding. For example image "a.jpg,b.jpg" and video "v.mp4"
    // give "...?image=a.jpg,b.jpg&video=v.mp4".
    miniProgramObj.path = "/pages/shareVideoAndImage/shareVideoAndImage?image="+goodsImagePath+"&video="+videoPath;
    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
    msg.title = "";
    msg.description = "自建房就上示例之家";
    //缩略图使用应用图标
    imgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hujz_launcher);
    // needRecycle true recycles imgBitmap after the bytes are made, so the field must not be drawn
    // again afterwards.
    msg.thumbData = bmpToByteArray(imgBitmap,true);
    //构建一个Req
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = "";
    req.message = msg;
    // WXSceneSession sends the card to a chat chosen in WeChat rather than posting it to the
    // moments timeline.
    req.scene = SendMessageToWX.Req.WXSceneSession;
    api.sendReq(req);
    dismiss();
}

    /**
     * Lowers JPEG quality until the bytes fit in 32768, in steps of 10 while quality is above 10,
     * then in steps of 1. The trace is 100, 90, ..., 10, 9, ..., 1. At 0 it stops, logs and
     * returns the last bytes even though they are still too large.
     */
    private static byte[] bmpToByteArray(Bitmap bmp,boolean needRecycle) {
        byte[] bytes = bmpToByteArray(bmp,100);
        Log.d(">>>", "zipBitmap: quality=100   size=" + bytes.length);
        int quality = 100;
        // The size check runs before any step, so an icon already at or under 32768 bytes at
        // quality 100 is returned unchanged.
        while (bytes.length > 32768) {
            if (quality > 10) {
                quality -= 10;
            } else {
                quality--;
            }
            if (quality <= 0) {
                Log.e(">>>", "zipBitmap: 失败，很无奈清晰度已经降为0，但压缩的图像依然不符合微信的要求，最后size=" + bytes.length);
                break;
            }
            bytes = bmpToByteArray(bmp,quality);
            Log.d(">>>", "zipBitmap: quality=" + quality + "   size=" + bytes.length);
        }
        // Recycling happens after every attempt, because each attempt draws from bmp again.
        if (needRecycle) {
            bmp.recycle();
        }
        return bytes;
    }

    /**
     * Crops a square from the top-left corner, with the side set to the shorter edge, and returns
     * it as a JPEG at the given quality. Example: 200x300 becomes a 200x200 image from the top 200
     * rows.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, int quality) {
        int height = bmp.getHeight(); // 获取图片高度
        int width = bmp.getWidth(); // 获取图片宽度
        if (bmp.getHeight() > bmp.getWidth()) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        // RGB_565 has no alpha channel; JPEG stores none either, so transparent pixels come out as
        // drawn on the blank bitmap.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        Bitmap rgbBitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(rgbBitmap);
        while (true) {
            // The same rect is both source and target, so no scaling happens; the copy is 1:1 from
            // the corner.
            Rect rect = new Rect(0,0,width,height);
            canvas.drawBitmap(bmp, rect,rect, null);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            rgbBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            // Safe to recycle here because compress has already written every byte into output.
            rgbBitmap.recycle();
            byte[] bytes = output.toByteArray();
            try {
                // ByteArrayOutputStream.close has no effect, so the first pass returns the bytes.
                output.close();
                return bytes;
            } catch (Exception e) {
                height = bmp.getHeight();
                width = bmp.getHeight();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs the pending download only when the storage request is answered and its first entry,
        // the write permission, is granted. A denial does nothing, and the user must tap again to
        // be asked again.
        if (requestCode == REQUEST_CODE_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            performOperation();
        }
    }

    /**
     * Downloads every URL in urlresult, which may be separated by "|" or ",", into
     * /sdcard/download. Each URL gets its own asynchronous OkHttp call and keeps its last path
     * segment as the file name.
     */
    private void performOperation() {
        Log.d("ddd", urlresult);

        String pdfString = urlresult.replaceAll("\\|", ",");
        // After the replace there is only one separator, so "x/a.jpg|y/b.pdf" splits into two
        // entries.
        String[] sourcePdfsAry = pdfString.split("\\,");
        for (int i = 0; i < sourcePdfsAry.length; i++) {
            String result = sourcePdfsAry[i];
            //获取文件名
            int lastSlashIndex = result.lastIndexOf('/');

            // Everything after the last "/" becomes the file name: "x/a.jpg" gives "a.jpg", and a
            // string with no "/" is used whole because lastIndexOf returns -1.
            final String filename = result.substring(lastSlashIndex + 1);
            // A new client for every file, so each call is independent.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().get().url(result).build();
            Call call = client.newCall(request);
            // enqueue runs the callbacks on an OkHttp worker thread. That is why the failure toast
            // is posted through runOnUiThread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    runOnUiThread(() -> Toast.makeText(AdminPassengerSourceActivity.this, "下载失败", Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // Streams the body in 1024-byte reads instead of loading the whole file into
                    // memory.
                    InputStream is = response.body().byteStream();
                    byte[] buff = new byte[1024];
                    FileOutputStream fos = null;
                    try {
                        //这里是下载图片的 outputStream
                        fos = new FileOutputStream(new File("/sdcard/download/" + filename));
                        //读入缓冲区
                        int num;
                        while ((num = is.read(buff)) != -1) {
                            fos.write(buff, 0, num);
                        }
                    } finally {
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } finally {
                            is.close();
                        }
                    }
                }
            });
            // Shown once per URL right after its request is queued, before any bytes have arrived,
            // so it appears even for downloads that later fail.
            Toast.makeText(this, "下载成功！请到手机download文件夹查看", Toast.LENGTH_LONG).show();
        }

    }
    /*
获取viewpager的pager
*/
    private void getGridViewData() {

        // 动态添加viewpager页
        if (inflater == null){
            // The inflater is created on the first call and reused by later rebuilds.
            inflater = LayoutInflater.from(mActivity);
        }
        // Splits bMenuListDTOList into pages of five and rounds up. Example: 12 items give
        // ceil(2.4) = 3 pages, and an empty list gives 0 pages, so the pager and indicator are
        // both empty.
        pageCount = (int) (Math.ceil(bMenuListDTOList.size() * 1.0 / 5));
        mPagerList = new ArrayList<>();

        // Every call inflates fresh pages and adapters, so the pager always reflects the current
        // bMenuListDTOList.
        for (int i = 0; i < pageCount; i++) {
            View view = inflater.inflate(R.layout.item_zltj_ly, viewpager, false);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView_ll);
            recyclerView.setNestedScrollingEnabled(false);
            // Each page's adapter gets the whole list together with its page index i and the page
            // size 5.
            RecycleViewAdapter adapter = new RecycleViewAdapter(mActivity,bMenuListDTOList,i,5);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(adapter);
            adapter.setData(bMenuListDTOList);
            mPagerList.add(view);
            adapter.setOnItemClickListener(new RecycleViewAdapter.OnDeviceItemClickListener() {
                @Override
                public void onClickItem(View v, int position,String id,String type) {
                    // position indexes bMenuListDTOList from the adapter's callback, and its title
                    // is only shown as a toast; the id and type from the callback are what
                    // updateBQuotation sends.
                    ToastUtil.show(bMenuListDTOList.get(position).getTitle());
                    updateBQuotation(id,type);

                }
            });
            // The second button behaves exactly like the first: toast the title and send
            // updateBQuotation with the item's id and type.
            adapter.setOnItemClickListener2(new RecycleViewAdapter.OnDeviceItemClickListener() {
                @Override
                public void onClickItem(View v, int position, String id,String type) {
                    ToastUtil.show(bMenuListDTOList.get(position).getTitle());
                    updateBQuotation(id,type);
                }
            });
        }
        // A new ViewPagerAdapter over the fresh page views replaces the previous one.
        viewpager.setAdapter(new ViewPagerAdapter(mActivity,mPagerList));
        // Cleared first so a rebuild after a title tap or a reload does not add dots to the old
        // ones.
        dotList.clear();
        for (int i = 0; i < pageCount; i++) {
            dotList.add((i + 1) + "");
        }
        // 动态添加viewpager的下层圆点指示
        dotAdapter = new DotAdapter(mActivity, dotList);
        ll_dot.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        ll_dot.setAdapter(dotAdapter);
        // Dot positions match page indexes, because both run from 0 to pageCount - 1.
        dotAdapter.setOnItemClickListener(new DotAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                viewpager.setCurrentItem(position, true);
            }
        });
    }

    /**
     * Fills the detail panel from glDetailBean.customer and shows the "north" plan entry. It is
     * called only from the getData success branch, after glDetailBean is set.
     */
    private void initView(){
        client_name.setText(glDetailBean.customer.getCustomerName());
        number_tv.setText("编码："+glDetailBean.customer.getCustomerId());
        client_phong.setText(glDetailBean.customer.getMobilePhone());
        if (TextUtils.isEmpty(glDetailBean.customer.getDetailAddress())){
            site_ly.setVisibility(View.GONE);
        }else {
            site_ly.setVisibility(View.VISIBLE);
            client_cite.setText(glDetailBean.customer.getDetailAddress());
        }
        client_rimake.setText(glDetailBean.customer.getRemarks());
        scwh_time_tv.setText("上次维护："+ StringUtils.timedate3(glDetailBean.customer.getUpdateDate()));

        // Skipped when there is no plan list, which leaves tv1 to tv11 as they were.
        if (glDetailBean.getProjectPlanList() != null) {
            // Checking this button fires the orientation handler only if it was not already
            // checked; the loop below fills the views either way.
            radioBtn_bei.setChecked(true);
            if (glDetailBean.getProjectPlanList().size() > 0) {
                // Same scan as the orientation handler, fixed to "north". A match fills the views
                // and leaves initView at once.
                for (int i = 0; i < glDetailBean.getProjectPlanList().size(); i++) {
                    if ("north".equals(glDetailBean.getProjectPlanList().get(i).getType())) {
                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getDeliveryStatus())) {
                            tv1.setText("未完成");
                        } else {
                            tv1.setText(glDetailBean.getProjectPlanList().get(i).getDeliveryStatusStr());
                        }
                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getMainStructure())) {
                            tv2.setText("未完成");
                        } else {
                            tv2.setText(glDetailBean.getProjectPlanList().get(i).getMainStructureStr());
                        }
                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getFloor())) {
                            tv3.setText("未完成");
                        } else {
                            tv3.setText(glDetailBean.getProjectPlanList().get(i).getFloorStr());
                        }

                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRoomNum())) {
                            tv4.setText("未完成");
                        } else {
                            tv4.setText(glDetailBean.getProjectPlanList().get(i).getRoomNum() + "");
                        }
                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getKitchenNum())) {
                            tv5.setText("未完成");
                        } else {
                            tv5.setText(glDetailBean.getProjectPlanList().get(i).getKitchenNum() + "");
                        }
                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getLivingroomNum())) {
                            tv6.setText("未完成");
                        } else {
                            tv6.setText(glDetailBean.getProjectPlanList().get(i).getLivingroomNum() + "");
                        }
                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getStudyNum())) {
                            tv7.setText("未完成");
                        } else {
                            tv7.setText(glDetailBean.getProjectPlanList().get(i).getStudyNum() + "");
                        }
                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRestaurantLayoutStr())) {
                            tv8.setText("未完成");
                        } else {
                            tv8.setText(glDetailBean.getProjectPlanList().get(i).getRestaurantLayoutStr());
                        }
                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getBathroomNum())) {
                            tv9.setText("未完成");
                        } else {
                            tv9.setText(glDetailBean.getProjectPlanList().get(i).getBathroomNum() + "");
                        }
                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getTerraceNum())) {
                            tv10.setText("未完成");
                        } else {
                            tv10.setText(glDetailBean.getProjectPlanList().get(i).getTerraceNum());
                        }
                        if (TextUtils.isEmpty(glDetailBean.getProjectPlanList().get(i).getRemarks())) {
                            tv11.setText("无");
                        } else {
                            tv11.setText(glDetailBean.getProjectPlanList().get(i).getRemarks());
                        }
                        // Returns from initView itself, not only the loop. Nothing runs after the
                        // plan block, so the early exit skips nothing.
                        return;
                    } else {
                        tv1.setText("未完成");
                        tv2.setText("未完成");
                        tv3.setText("未完成");
                        tv4.setText("未完成");
                        tv5.setText("未完成");
                        tv6.setText("未完成");
                        tv7.setText("未完成");
                        tv8.setText("未完成");
                        tv9.setText("未完成");
                        tv10.setText("未完成");
                        // When no entry matches, this reset leaves the remark empty, while the
                        // orientation handler's reset shows "无".
                        tv11.setText("");
                    }
                }
            }
        }
    }
    @OnClick({R.id.compile_type, R.id.compile_tv, R.id.copy_tv, R.id.navigation_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.compile_type:
                //工程方案
                Intent intent = new Intent(AdminPassengerSourceActivity.this,EngineeringPlanActivity.class);
                intent.putExtra("customerId",customerId);
                startActivity(intent);
                break;
            case R.id.compile_tv:
                //编辑客户信息
                Intent intent2 = new Intent(AdminPassengerSourceActivity.this,EnteringClientActivity.class);
                intent2.putExtra("customerId",customerId);
                startActivity(intent2);
                break;
            case R.id.copy_tv:
                //复制号码
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the mobile number as plain text under the label "label".
                ClipData clipData = ClipData.newPlainText("label", glDetailBean.customer.getMobilePhone());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.show("复制成功");
                break;
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.more_img:
                initPopWindow(view);
                break;

            case R.id.navigation_tv:
                // The address is kept in locationName for the map opener chosen in the dialog.
                locationName = glDetailBean.customer.getDetailAddress();
                if (TextUtils.isEmpty(glDetailBean.customer.getLatitudeAndLongitude())) {
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                } else {
                    String address = glDetailBean.customer.getLatitudeAndLongitude();
                    // Expects "longitude,latitude". Example: "120.1,30.2" gives longitude 120.1
                    // and latitude 30.2.
                    String[] piclistData = address.split("\\,");
                    longitude = Double.valueOf(piclistData[0]);
                    latitude = Double.valueOf(piclistData[1]);
                    // Offers three map apps. Each listener calls the opener that checks whether
                    // that app is installed before starting navigation.
                    DialogUtils.showMapDialog(AdminPassengerSourceActivity.this, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            openGaoDeMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            openBaiDuMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            openTencentMap();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. A screen started from here only triggers this
        // branch if it finishes with result code 1104 or 1103. Under 1104 the "owner" extra
        // becomes ownerZid before the role request is sent.
        if (1103 == resultCode) {

        } else if (1104 == resultCode) {
            // data must be non-null here. The extra becomes the zid sent by appointOrUpdateRole,
            // together with the typeCode stored when the task row was clicked.
            ownerZid = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            appointOrUpdateRole();
        }
    }

    /**
     * Full-screen action popup shown under the tapped view. Each of its four buttons closes it
     * after starting an action: a picker for result 1103, a confirmation leading to invalid("2"),
     * LoseOrderClientActivity for this customer, or a confirmation leading to invalid("4").
     */
    private void initPopWindow(View v) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow1, null, false);
        ImageView huanren_img = view.findViewById(R.id.huanren_img);
        ImageView wuxiao_img = view.findViewById(R.id.wuxiao_img);
        ImageView shudan_img = view.findViewById(R.id.shudan_img);
        ImageView shuimian_img = view.findViewById(R.id.shuimian_img);
        // The last argument makes the popup focusable, so it takes key and touch focus while
        // shown.
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 也就是说如果popwindow消失了，不会触发底层控件的触发事件的
            }
        });
        // A transparent background drawable; the full-screen popup shows the screen below through
        // it.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Drops down from the anchor, shifted 50 pixels to the right.
        popWindow.showAsDropDown(v, 50, 0);

        huanren_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminPassengerSourceActivity.this, MarketListActivity.class);
                // Request code 1103. onActivityResult only reacts to result codes, so this
                // screen's reply is handled by the 1103 or 1104 result branch it returns.
                startActivityForResult(intent, 1103);
                popWindow.dismiss();
            }
        });
        wuxiao_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // invalid("2") runs only if the confirmation dialog's listener is called. The
                // popup closes at once either way.
                DialogUtils.showWuxiaoDialogView(AdminPassengerSourceActivity.this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        invalid("2");
                    }
                });
                popWindow.dismiss();
            }
        });
        shudan_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminPassengerSourceActivity.this,LoseOrderClientActivity.class);
                intent.putExtra("customerId",customerId);
                startActivity(intent);
                popWindow.dismiss();
            }
        });
        shuimian_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern with invalid("4"): the request waits for confirmation, and the
                // popup closes straight away.
                DialogUtils.showShuimianDialogView(AdminPassengerSourceActivity.this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        invalid("4");
                    }
                });
                popWindow.dismiss();
            }
        });
    }


    private void openGaoDeMap() {
        //判断是否安装高德地图
        if (MapUtil.isGdMapInstalled()) {
            // Passes latitude before longitude, the reverse of how they are parsed from the stored
            // string. The same order is used for all three map apps.
            MapUtil.openGaoDeNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            Toast.makeText(mActivity, "尚未安装高德地图", Toast.LENGTH_LONG).show();
        }
    }

    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            Toast.makeText(mActivity, "尚未安装百度地图", Toast.LENGTH_LONG).show();
        }
    }

    private void openTencentMap(){
        if (MapUtil.isTencentMapInstalled()){
            MapUtil.openTencentMap(this,0, 0, null,latitude, longitude, locationName);
        } else {
            Toast.makeText(mActivity, "尚未安装腾讯图", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Changes the customer's status to the given type, together with owner and designer. Any 1001
     * reply reloads the detail, without checking a result flag.
     */
    private void invalid(String type) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", type);
        param.put("owner", owner);
        param.put("designer", designer);
        APIService api = new APIFactory().create(APIService.class);
        api.updateCustomerStatus(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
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
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Loads this customer's call records. Only a non-empty result replaces callList; an empty one
     * keeps the old rows.
     */
    private void customerCall() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.customerCallList(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("callList--", s);
                            CustomerCallListBean bean = new Gson().fromJson(s, CustomerCallListBean.class);
                            // A reply with no rows is treated as nothing new, not as a cleared
                            // list.
                            if (bean.result.size() > 0) {
                                callList = bean.result;
                                callListAdapter.setData(callList);
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Updates one call record with type, picture URLs and remarks. Empty strings are sent for the
     * fields a caller does not supply. A confirmed reply reloads the records through customerCall.
     */
    private void customerCallUpdate(String id, String type, String img,String remarks) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("id", id);
        param.put("type", type);
        param.put("img", img);
        param.put("remarks", remarks);
        APIService api = new APIFactory().create(APIService.class);
        api.customerCallUpdate(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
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
                            ResultDTO bean = new Gson().fromJson(s, ResultDTO.class);
                            if (true == bean.result) {
                                customerCall();
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Assigns the person picked in the picker screen (ownerZid) to the role type stored from the
     * task row (typeCode) for this customer. A confirmed reply refreshes the task list only.
     */
    private void appointOrUpdateRole() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("zid", ownerZid);
        param.put("type", typeCode);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.appointOrUpdateRole(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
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
                            ResultDTO bean = new Gson().fromJson(s, ResultDTO.class);
                            if (true == bean.result) {
                                selectDetail();
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Sends the task's code as type. A confirmed reply refreshes the task list so the urgent
     * button's state is redrawn from the server.
     */
    private void urgent(String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("type", type);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.urgent(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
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
                            ResultDTO bean = new Gson().fromJson(s, ResultDTO.class);
                            if (true == bean.result) {
                                selectDetail();
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Bottom follow-up dialog for a task code. The title and button labels depend on the type, and
     * a picture is required before confirming. Confirm sends the picture URLs, remarks and picked
     * date through upLoadImg, with status "1".
     */
    private void showPopUp(String type) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_upload_voucher, null);
        TextView title_tv = view.findViewById(R.id.title_tv);
        EditText input_number_et = view.findViewById(R.id.et_input_remarks);
        LinearLayout layout = view.findViewById(R.id.pic_ly);
        LinearLayout layout1 = view.findViewById(R.id.time_ly);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView noTv = view.findViewById(R.id.no_tv);
        TextView yesTv = view.findViewById(R.id.ok_tv);
        // Repoints the shared picLv field at this dialog's grid. Later error paths and takeSuccess
        // work on the dialog opened last.
        picLv = view.findViewById(R.id.pic_lv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // Fills the window, anchored at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        // "sign" and any other type keep the labels defined in the dialog layout.
        if ("call".equals(type)) {
            title_tv.setText("拨号");
            noTv.setText("未接通");
            yesTv.setText("已接通");
        } else if ("add_wechat".equals(type)) {
            title_tv.setText("加微信");
            noTv.setText("待通过");
            yesTv.setText("已通过");
        } else if ("pull_group".equals(type)) {
            title_tv.setText("加群");
            noTv.setText("取消");
            yesTv.setText("立即完成");
        } else if ("sign".equals(type)) {
        }
        // Starts every dialog from a single placeholder, so pictures from an earlier dialog are
        // never sent again.
        mOnePic.clear();
        customerToHousingPic = "";
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != 20) {
            mOnePic.add(timage);
        }
        // 设置网格布局管理器
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        {
            oneAdapter = new PublishOptionalAdapter1(mOnePic);
            // This grid replaces the MyGridLayoutManager set just above and turns off vertical
            // scrolling of the three-column grid.
            picLv.setLayoutManager(new GridLayoutManager(this, 3) {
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
                    // Example: with only the placeholder, 9 - 1 + 1 = 9 pictures may be chosen;
                    // after picking three, 9 - 4 + 1 = 6.
                    showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
                }
            });
        }
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(mActivity, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // month from the picker counts from 0, so month 0 becomes "01", and day 5
                        // becomes "05".
                        String monthSt = String.format("%02d", (month + 1));
                        String dayOfMonthSr = String.format("%02d", (dayOfMonth));

                        String text = year + "-" + monthSt + "-" + dayOfMonthSr;
                        planStartDate = text;
                        tv_time.setText(planStartDate);
                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePicker.show();
            }

        });
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only records status "0" and closes; nothing is sent.
                status = "0";
                dialog.dismiss();
            }
        });
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sceneNum = input_number_et.getText().toString();
                // customerToHousingPic is filled by uploadFile's reply. Confirming before an
                // upload finishes is refused with a toast.
                if (TextUtils.isEmpty(customerToHousingPic)) {
                    ToastUtil.show("图片必须上传");
                } else {
                    status = "1";
                    upLoadImg(type, sceneNum, customerToHousingPic);
                    dialog.dismiss();
                }
            }
        });
    }

    private void showPopUp2(String type,String id) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_upload_voucher, null);
        TextView title_tv = view.findViewById(R.id.title_tv);
        EditText input_number_et = view.findViewById(R.id.et_input_remarks);
        LinearLayout layout = view.findViewById(R.id.pic_ly);
        LinearLayout layout1 = view.findViewById(R.id.time_ly);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView noTv = view.findViewById(R.id.no_tv);
        TextView yesTv = view.findViewById(R.id.ok_tv);
        picLv = view.findViewById(R.id.pic_lv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        // Only "content" changes the labels; other types keep the layout's defaults.
        if ("content".equals(type)) {
            title_tv.setText("添加沟通内容");
            noTv.setText("取消");
            yesTv.setText("添加");
        }
        mOnePic.clear();
        customerToHousingPic = "";
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != 20) {
            mOnePic.add(timage);
        }
        // 设置网格布局管理器
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        {
            oneAdapter = new PublishOptionalAdapter1(mOnePic);
            picLv.setLayoutManager(new GridLayoutManager(this, 3) {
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
                    showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
                }
            });
        }
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(mActivity, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String monthSt = String.format("%02d", (month + 1));
                        String dayOfMonthSr = String.format("%02d", (dayOfMonth));

                        String text = year + "-" + monthSt + "-" + dayOfMonthSr;
                        planStartDate = text;
                        tv_time.setText(planStartDate);
                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePicker.show();
            }

        });
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "0";
                dialog.dismiss();
            }
        });
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sceneNum = input_number_et.getText().toString();
                if (TextUtils.isEmpty(customerToHousingPic)) {
                    ToastUtil.show("图片必须上传");
                } else if(TextUtils.isEmpty(sceneNum)){
                    ToastUtil.show("备注必须填写");
                } else {
                    // Sends the record id with the dialog's type, picture URLs and remarks; a
                    // confirmed reply reloads the call list.
                    customerCallUpdate(id,type,customerToHousingPic,sceneNum);
                    dialog.dismiss();
                }
            }
        });
    }



    /**
     * 拍照或相册选择弹窗
     */
    private void showCardDialog(Integer num){
        // Position 0 takes a photo, 1 opens the album limited to num pictures (or with the default
        // limit when num is null), and 2 only closes. Results come back through takeSuccess.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v,position)->{
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // 需要更改默认选取数量的传值
                    if (null != num) {
                        takeAlbum(num,false);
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
    public void takeSuccess(TResult result){
        super.takeSuccess(result);
        // Only showType 1, set by a dialog grid click, is handled; other values ignore the result.
        switch (showType) {
            case 1:
                // New images go in front of the existing entries, so the placeholder added in
                // showPopUp stays last. When the list is longer than DEFAULT_NUM entries, its
                // last entry (the placeholder) is removed; any other size is kept as it is.
                mOnePic.addAll(0,result.getImages());
                if (mOnePic.size() > DEFAULT_NUM) {
                    mOnePic.remove(mOnePic.size()-1);
                }
                // The grid is refreshed before the upload starts, so the picks show at once.
                oneAdapter.setData(mOnePic);
                // Uploads right after every pick, so customerToHousingPic tracks the current
                // pictures.
                uploadFile("customerToHousingPic");
                break;
            default:
                break;
        }
    }

    /**
     * Uploads the local pictures in mOnePic as one multipart request. It keeps any already-remote
     * paths, and from the reply it builds customerToHousingPic as a comma-joined URL list.
     */
    private void uploadFile(final String type){
        showProgress();
        // Without a stored user, the upload is dropped and the login screen is shown instead.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            // The plain fields travel as text parts; "data" carries the encoded parameter map,
            // including type.
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null){
                // Reset before the loop so the string is rebuilt from the current list. If the
                // request then fails, it holds only the remote entries.
                customerToHousingPic = "";
                for (int i = 0; i<mOnePic.size(); i++) {
                    // The placeholder has an empty path and is skipped. Every local path is
                    // uploaded again on each pick, not only the new one.
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"),new File(mOnePic.get(i).getOriginalPath()));
                            // The key closes the part name and adds a file name inside the
                            // Content-Disposition header that Retrofit builds. Index 0 gives
                            // name="file"; filename="0.png".
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            // Each remote entry is kept with a trailing comma, so the server URL
                            // appended on success completes the list. Example: kept "A," plus
                            // reply "B" gives "A,B".
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";//已有图片
                        }
                    }
                }
            }
            api.saveFile(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        // The data is decoded before the code is checked. Only a 1001 reply is
                        // parsed and appended.
                        if (rbResponse.code == 1001) {
                                upFileBean = new Gson().fromJson(s, UpFileBean.class);
                                SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                                // Appended only when the reply echoes the same type that was sent.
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

    private void upLoadImg(String type,String content,String img) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", type);
        param.put("status", status);
        param.put("img", img);
        param.put("remarks", content);
        param.put("planStartDate", planStartDate);
        APIService api = new APIFactory().create(APIService.class);
        api.customerTodoRecordadd(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ResultDTO bean = new Gson().fromJson(s, ResultDTO.class);
                            if (true == bean.result) {
                                selectDetail();
                                Toast.makeText(mContext, "上传完成", Toast.LENGTH_LONG).show();
                            }
                            Log.d("pushList--", s);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Loads the role task list for this customer. Rows are replaced only when the result is
     * non-empty.
     */
    private void selectDetail(){
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("customerId", customerId);

        APIService api = new APIFactory().create(APIService.class);
        api.selectDetail(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001){
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDetail--",s);
                            TaskListEntity bean = new Gson().fromJson(s, TaskListEntity.class);
                            if (bean.result.size()>0){
                                listData = bean.result;
                                taskListAdapter.setListData(listData);
                            }
                        }else {
                            Toast.makeText(mActivity,rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Loads the full customer detail and fans it out. initView runs first, then each optional
     * section is pushed into its adapter only when present in the reply, so a missing section
     * keeps what was shown before.
     */
    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.glDetail(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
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
                            // Stored in the field before initView, because initView and every
                            // later click handler read glDetailBean.
                            glDetailBean = new Gson().fromJson(s, GlDetailBean.class);
                            initView();
                            if (glDetailBean.nOrderProjectList != null) {
                                norderListData = glDetailBean.nOrderProjectList.bQuotationList;
                                total_price_tv.setText(glDetailBean.nOrderProjectList.getTotalPrice()+"元");
                                nOrderProjectAdapter.setListData(norderListData);
                            }
                            if (glDetailBean.bQuotationList != null) {
                                bQuotationListDTOList = glDetailBean.bQuotationList;
                                bQuotationListTitleAdapter.setListData(bQuotationListDTOList);
                                // Reads entry 0 at once, so a present bQuotationList is expected
                                // to hold at least one group. The pager is rebuilt from that
                                // group's menu.
                                bQuotationListTitleAdapter.setName(bQuotationListDTOList.get(0).getName());
                                bMenuListDTOList =bQuotationListDTOList.get(0).getbMenuList();
                                getGridViewData();
                            }
                            if (glDetailBean.menuList != null){
                                menuListDTOList = glDetailBean.menuList;
                                menuListTitleAdapter.setListData(menuListDTOList);
                                menuListTitleAdapter.setName(menuListDTOList.get(0).getName());
                                // Entry 0 is selected, but its items reach menuListAdapter only
                                // when that entry has at least one.
                                if (glDetailBean.menuList.get(0).getbMenuList().size()>0) {
                                    menuListData = glDetailBean.menuList.get(0).getbMenuList();
                                    menuListAdapter.setListData(menuListData);
                                }
                            }

                            if (glDetailBean.imgList != null) {
                                // Clears the old list object before switching the field to the new
                                // one, so any holder of the old reference sees it empty.
                                piclistData.clear();
                                piclistData = glDetailBean.imgList;
                                desginPicAdapter.setData(piclistData);
                            }
                            if (glDetailBean.visitList != null) {
                                // Same pattern for visits: the old list is cleared, the field now
                                // refers to the new one, and the adapter receives it.
                                interviewList.clear();
                                interviewList = glDetailBean.getVisitList();
                                interviewAdapter.setData(interviewList);
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }
    /**
     * Asks whether the current user may operate. The answer sets isSalesDirector, which the
     * clock-in callback checks.
     */
    private void getIsOperate() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.isOperate(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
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
                            Log.d("selecDutiesCalendar--", s);
                            isSalesDirector = bean.getOperate();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }
    /**
     * The raw URL string of the last clicked design item, kept so performOperation can run later
     * from the permission callback.
     */
    private String urlresult = "";

    /**
     * Task row click: code is the row's role code, which picks the picker screen; type is stored
     * as typeCode for the role request.
     */
    public interface OnItemClick {
        void onClickItem(View v, int position,String code,String type);
    }

    /**
     * Outer task list. One row per role, each with a nested Adapter1 for that role's steps. As an
     * inner class it calls the activity's dialogs, requests and startActivity directly.
     */
    public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.viewHolder> {
        private List<TaskListEntity.ResultDTO> listData;
        private Context mContext;
        /**
         * Must be set through onItemClick before any change button is tapped, because the click
         * calls it without a null check.
         */
        private OnItemClick onItemClick;
        public void onItemClick(OnItemClick onItemClick) {
            this.onItemClick = onItemClick;
        }

        public TaskListAdapter(Context context, List<TaskListEntity.ResultDTO> listData) {
            this.listData = listData;
            mContext = context;
        }

        /**
         * Replaces the reference and redraws every row.
         */
        public void setListData(List<TaskListEntity.ResultDTO> listData) {
            this.listData = listData;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public TaskListAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new TaskListAdapter.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TaskListAdapter.viewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            // An empty name means no one holds the role: the button reads "指定" and the row shows
            // "-暂无". Otherwise it reads "更换" and shows the holder's name.
            if (TextUtils.isEmpty(listData.get(position).getName())) {
                viewHolder.change_tv.setText("指定");
                viewHolder.item_name.setText(listData.get(position).getRoleTitle() + "-暂无");
            } else {
                viewHolder.change_tv.setText("更换");
                viewHolder.item_name.setText(listData.get(position).getRoleTitle() + "-" + listData.get(position).getName());
            }
            viewHolder.change_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code and type are read at click time from the current list, through the
                    // position captured at bind time.
                    String code = listData.get(position).getRoleCode();
                    String type = listData.get(position).getType();
                    onItemClick.onClickItem(v, position, code,type);
                }
            });

            // A new step adapter is built on every bind from the row's own getList().
            TaskListAdapter.Adapter1 adapter1 = new TaskListAdapter.Adapter1(mContext, listData.get(position).getList());
            viewHolder.item_lv.setLayoutManager(new LinearLayoutManager(mContext));
            viewHolder.item_lv.setAdapter(adapter1);
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }

        class viewHolder extends RecyclerView.ViewHolder {
            RecyclerView item_lv;
            TextView item_name, change_tv;

            public viewHolder(@NonNull View itemView) {
                super(itemView);
                item_name = itemView.findViewById(R.id.item_name);
                change_tv = itemView.findViewById(R.id.change_tv);
                item_lv = itemView.findViewById(R.id.item_lv);
            }
        }

        /**
         * Step list inside one task row. isComplete "1", "2" or "3" picks which of three layouts
         * shows and what the buttons do; any other value leaves all three layouts as the recycled
         * view had them.
         */
        public class Adapter1 extends RecyclerView.Adapter<Adapter1.viewHolder> {
            private List<TaskListEntity.ResultDTO.ListDTO> listData;
            /**
             * picBeanList, picStr and picList are rebuilt on each bind for the row being bound, so
             * they only hold the last bound row's data.
             */
            private List<PicBean> picBeanList;
            private Context mContext1;
            private String picStr = "";
            private ArrayList<String> picList = new ArrayList<>();
            public Adapter1(Context context, List<TaskListEntity.ResultDTO.ListDTO> listData) {
                mContext1 = context;
                this.listData = listData;
            }

            @NonNull
            @Override
            public Adapter1.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new Adapter1.viewHolder(LayoutInflater.from(mContext1).inflate(R.layout.item_task_list2, viewGroup, false));
            }


            @Override
            public void onBindViewHolder(@NonNull Adapter1.viewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
                // State "1": only wei_layout shows, with the remarks and the two action buttons.
                if ("1".equals(listData.get(i).getIsComplete())) {
                    viewHolder.title_tv.setBackgroundResource(R.drawable.bg_ff5a62_lefttop_10dp);
                    viewHolder.dai_layout.setVisibility(View.GONE);
                    viewHolder.yi_layout.setVisibility(View.GONE);
                    viewHolder.wei_layout.setVisibility(View.VISIBLE);
                    viewHolder.wei_remark_tv.setText(listData.get(i).getRemarks());
                    // Both buttons hide when getIsAppoint() contains "false" anywhere, not only
                    // when it equals it.
                    if (listData.get(i).getIsAppoint().contains("false")) {
                        viewHolder.wei_immediately_btn.setVisibility(View.GONE);
                        viewHolder.wei_urgent_btn.setVisibility(View.GONE);
                    } else {
                        viewHolder.wei_immediately_btn.setVisibility(View.VISIBLE);
                        viewHolder.wei_urgent_btn.setVisibility(View.VISIBLE);
                    }
                    //催促是否可点击
                    if ("false".equals(listData.get(i).getIsUrgent())) {
                        // The urgent button is enabled and drawn in red only when getIsUrgent() is
                        // exactly "false"; any other value disables it and draws it grey.
                        viewHolder.wei_urgent_btn.setEnabled(true);
                        viewHolder.wei_urgent_btn.setClickable(true);
                        viewHolder.wei_urgent_btn.setBackgroundResource(R.drawable.bg_ff5a62_kongxin_16dp);
                        viewHolder.wei_urgent_btn.setTextColor(mContext1.getResources().getColor(R.color.color_FF5A62));
                    } else {
                        viewHolder.wei_urgent_btn.setEnabled(false);
                        viewHolder.wei_urgent_btn.setClickable(false);
                        viewHolder.wei_urgent_btn.setBackgroundResource(R.drawable.bg_999aa8_kongxin_18dp);
                        viewHolder.wei_urgent_btn.setTextColor(mContext1.getResources().getColor(R.color.color_999aa8));
                    }

                } else if ("2".equals(listData.get(i).getIsComplete())) {
                    // State "2": only dai_layout shows. Whether detail is present picks between
                    // the finished-detail picture strip and the in-progress picture strip.
                    viewHolder.title_tv.setBackgroundResource(R.drawable.bg_ff8b5a_lefttop_10dp);
                    viewHolder.dai_layout.setVisibility(View.VISIBLE);
                    viewHolder.yi_layout.setVisibility(View.GONE);
                    viewHolder.wei_layout.setVisibility(View.GONE);
                    // The button label is set only for this one fixed status value. The seven
                    // image codes read "催促验收" and every other code reads "立即完成"; for other
                    // statuses the label is left as it was.
                    if ("449900200001".equals(listData.get(i).getStatus())) {
                        if ("ai_img".equals(listData.get(i).getCode())
                                || "plan_view".equals(listData.get(i).getCode())
                                || "jg_img".equals(listData.get(i).getCode())
                                || "sd_img".equals(listData.get(i).getCode())
                                || "sg_img".equals(listData.get(i).getCode())
                                || "jzxg_img".equals(listData.get(i).getCode())
                                || "snxg_img".equals(listData.get(i).getCode())) {
                            viewHolder.urge_check_btn.setText("催促验收");
                        } else {
                            viewHolder.urge_check_btn.setText("立即完成");
                        }
                    }
                    // With a detail, the remarks, creator and time come from the detail and the
                    // pictures from detail.getImg().
                    if (listData.get(i).detail != null) {
                        viewHolder.remark_tv.setText(listData.get(i).detail.getRemarks());
                        String time = StringUtils.timedate3(listData.get(i).detail.getCreateDate());
                        viewHolder.upload_time_tv.setText(listData.get(i).detail.getCreateBy()+"："+time);
                        viewHolder.price_remarks_tv.setText(listData.get(i).getRemarks());
                        if (!TextUtils.isEmpty(listData.get(i).detail.getImg())) {
                            // The detail's picture string may use "|" or "," between URLs; it is
                            // normalized to "," and split, one entry per URL.
                            picList = new ArrayList<>();
                            String pdfString1 = listData.get(i).detail.getImg().replaceAll("\\|", ",");
                            String[] sourcePdfsAry = pdfString1.split("\\,");
                            for (int j = 0; j < sourcePdfsAry.length; j++) {
                                String result = sourcePdfsAry[j];
                                picList.add(result);
                            }
                            PicListAdapter64 picListAdapter = new PicListAdapter64(mContext,picList);
                            picListAdapter.setData(picList);
                            viewHolder.pic_lv2.setLayoutManager(new LinearLayoutManager(mContext1,LinearLayoutManager.HORIZONTAL,false));
                            viewHolder.pic_lv2.setAdapter(picListAdapter);
                            // A tap opens the picture viewer with the whole comma-joined list and
                            // the tapped index, so it can start on that picture.
                            picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                                @Override
                                public void onClickItem(View v,int position) {
                                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                    intent.putExtra("picList", pdfString1);
                                    intent.putExtra("clickPosition", position);
                                    mContext.startActivity(intent);
                                }
                            });
                        }
                    } else {
                        // Without a detail, the step's own remarks, creator and time go into the
                        // in-progress views.
                        viewHolder.underway_remark.setText(listData.get(i).getRemarks());
                        String time = StringUtils.timedate3(listData.get(i).getCreateDate());
                        viewHolder.underway_time.setText(listData.get(i).getCreateBy()+"："+time);

                        // The adapter is created around the empty list, which is then filled and
                        // handed over again through setData with the joined URL string.
                        picBeanList = new ArrayList<>();
                        VrVideoPicAdapter vrVideoPicAdapter = new VrVideoPicAdapter(mContext, picBeanList);
                        viewHolder.pic_lv2.setAdapter(vrVideoPicAdapter);
                        viewHolder.pic_lv2.setLayoutManager(new LinearLayoutManager(mContext1, LinearLayoutManager.HORIZONTAL, false));
                        picBeanList.clear();
                        picStr = listData.get(i).getImgUrl();

                        String picString1 = picStr.replaceAll("\\|", ",");
                        String[] sourcePicsAry = picString1.split("\\,");
                        for (int j = 0; j < sourcePicsAry.length; j++) {
                            PicBean pc = new PicBean();
                            String result = sourcePicsAry[j];
                            // Plain pictures get status "0", with the URL as both image and link.
                            pc.setImgUrl(result);
                            pc.setStatus("0");
                            pc.setUrlStr(result);
                            picBeanList.add(pc);
                        }

                        // A VR link is added first with status "1", using the first picture as its
                        // image.
                        if (!TextUtils.isEmpty(listData.get(i).getVrHtml())) {
                            PicBean pc = new PicBean();
                            pc.setUrlStr(listData.get(i).getVrHtml());
                            pc.setStatus("1");
                            pc.setImgUrl(sourcePicsAry[0]);
                            picBeanList.add(0, pc);
                        }
                        // A PDF is inserted at index 1 with status "3". Example: pictures "a|b"
                        // with both VR and PDF give [VR(a), PDF, a, b]; with one picture and only
                        // a PDF, [a, PDF].
                        if (!TextUtils.isEmpty(listData.get(i).getPdf())) {
                            PicBean pc1 = new PicBean();
                            String pdf = listData.get(i).getPdf();
                            pc1.setUrlStr(pdf);
                            pc1.setStatus("3");
                            pc1.setImgUrl(pdf);
                            picBeanList.add(1, pc1);
                        }
                        vrVideoPicAdapter.setData(picBeanList,picString1);
                    }

                } else if ("3".equals(listData.get(i).getIsComplete())) {
                    // State "3": only yi_layout shows, and the content, description and start time
                    // rows are hidden.
                    viewHolder.title_tv.setBackgroundResource(R.drawable.bg_006cff_lefttop_10dp);
                    viewHolder.dai_layout.setVisibility(View.GONE);
                    viewHolder.yi_layout.setVisibility(View.VISIBLE);
                    viewHolder.wei_layout.setVisibility(View.GONE);
                    viewHolder.content_tv.setVisibility(View.GONE);
                    viewHolder.describe_tv.setVisibility(View.GONE);
                    viewHolder.start_time_tv.setVisibility(View.GONE);
                    // The same detail and picture-strip logic as state "2", but drawn into
                    // picRecyl instead of pic_lv2.
                    if (listData.get(i).detail != null) {
                        viewHolder.remark_tv.setText(listData.get(i).detail.getRemarks());
                        String time = StringUtils.timedate3(listData.get(i).detail.getCreateDate());
                        viewHolder.upload_time_tv.setText(listData.get(i).detail.getCreateBy()+"："+time);
                        viewHolder.price_remarks_tv.setText(listData.get(i).getRemarks());
                        if (!TextUtils.isEmpty(listData.get(i).detail.getImg())) {
                            picList = new ArrayList<>();
                            String pdfString1 = listData.get(i).detail.getImg().replaceAll("\\|", ",");
                            String[] sourcePdfsAry = pdfString1.split("\\,");
                            for (int j = 0; j < sourcePdfsAry.length; j++) {
                                String result = sourcePdfsAry[j];
                                picList.add(result);
                            }
                            PicListAdapter64 picListAdapter = new PicListAdapter64(mContext,picList);
                            picListAdapter.setData(picList);
                            viewHolder.picRecyl.setLayoutManager(new LinearLayoutManager(mContext1,LinearLayoutManager.HORIZONTAL,false));
                            viewHolder.picRecyl.setAdapter(picListAdapter);
                            picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                                @Override
                                public void onClickItem(View v,int position) {
                                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                    intent.putExtra("picList", pdfString1);
                                    intent.putExtra("clickPosition", position);
                                    mContext.startActivity(intent);
                                }
                            });
                        }

                    } else {
                        // Without a detail, the step's remarks, creator and time go into the
                        // finished-layout views, not the in-progress ones.
                        viewHolder.price_remarks_tv.setText(listData.get(i).getRemarks());
                        String time = StringUtils.timedate3(listData.get(i).getCreateDate());
                        viewHolder.upload_time_tv.setText(listData.get(i).getCreateBy()+"："+time);

                        picBeanList = new ArrayList<>();
                        VrVideoPicAdapter vrVideoPicAdapter = new VrVideoPicAdapter(mContext, picBeanList);
                        viewHolder.picRecyl.setAdapter(vrVideoPicAdapter);
                        viewHolder.picRecyl.setLayoutManager(new LinearLayoutManager(mContext1, LinearLayoutManager.HORIZONTAL, false));
                        picBeanList.clear();
                        picStr = listData.get(i).getImgUrl();

                        String picString1 = picStr.replaceAll("\\|", ",");
                        String[] sourcePicsAry = picString1.split("\\,");
                        for (int j = 0; j < sourcePicsAry.length; j++) {
                            PicBean pc = new PicBean();
                            String result = sourcePicsAry[j];
                            pc.setImgUrl(result);
                            pc.setStatus("0");
                            pc.setUrlStr(result);
                            picBeanList.add(pc);
                        }

                        if (!TextUtils.isEmpty(listData.get(i).getVrHtml())) {
                            PicBean pc = new PicBean();
                            pc.setUrlStr(listData.get(i).getVrHtml());
                            pc.setStatus("1");
                            pc.setImgUrl(sourcePicsAry[0]);
                            picBeanList.add(0, pc);
                        }
                        if (!TextUtils.isEmpty(listData.get(i).getPdf())) {
                            PicBean pc1 = new PicBean();
                            String pdf = listData.get(i).getPdf();
                            pc1.setUrlStr(pdf);
                            pc1.setStatus("3");
                            pc1.setImgUrl(pdf);
                            picBeanList.add(1, pc1);
                        }
                        vrVideoPicAdapter.setData(picBeanList,picString1);
                    }
                }
                // The title is set for every state after the state-specific views.
                viewHolder.title_tv.setText(listData.get(i).getTitle());
                viewHolder.wei_immediately_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows and logs the step code, then routes it. The four contact codes
                        // open the follow-up dialog. add_plan and add_address open the plan and
                        // customer-edit screens. The seven image codes open UploadingWorksActivity
                        // with the step's orderDegsinId. Any other code only shows the toast.
                        String type = listData.get(i).getCode();
                        Toast.makeText(mContext1, type, Toast.LENGTH_LONG).show();
                        Log.d("urgent-type", type);
                        if ("call".equals(type) || "add_wechat".equals(type) || "pull_group".equals(type) || "sign".equals(type)) {
                            showPopUp(type);
                        } else if ("add_plan".equals(type)){
                            //工程方案
                            Intent intent = new Intent(mActivity,EngineeringPlanActivity.class);
                            intent.putExtra("customerId",customerId);
                            startActivity(intent);
                        }else if ("add_address".equals(type)){
                            //编辑客户信息
                            Intent intent = new Intent(mActivity,EnteringClientActivity.class);
                            intent.putExtra("customerId",customerId);
                            startActivity(intent);
                        }else if("ai_img".equals(type)
                                || "plan_view".equals(type)
                                ||"jg_img".equals(type)
                                ||"sd_img".equals(type)
                                ||"sg_img".equals(type)
                                ||"jzxg_img".equals(type)
                                ||"snxg_img".equals(type)) {
                            String orderDegsinId = listData.get(i).getOrderDegsinId();
                            // 上传作品
                            Intent intent = new Intent(mContext1, UploadingWorksActivity.class);
                            intent.putExtra("orderDegsinId", orderDegsinId);
                            startActivity(intent);
                        }
                    }

                });
                // Sends the step code to urgent. The button is disabled unless getIsUrgent() is
                // "false".
                viewHolder.wei_urgent_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = listData.get(i).getCode();
                        Log.d("urgent-type", type);
                        urgent(type);
                    }
                });
                viewHolder.urge_check_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Under the fixed status, the three contact codes and the two screen codes
                        // are handled and return. The seven image codes fall through to the dialog
                        // below, and so does "sign", which is not listed here.
                        String type = listData.get(i).getCode();
                        if ("449900200001".equals(listData.get(i).getStatus())) {
                            if ("ai_img".equals(type)
                                    || "plan_view".equals(type)
                                    ||"jg_img".equals(type)
                                    ||"sd_img".equals(type)
                                    ||"sg_img".equals(type)
                                    ||"jzxg_img".equals(type)
                                    ||"snxg_img".equals(type)) {
                            } else if ("call".equals(type) || "add_wechat".equals(type) || "pull_group".equals(type)) {
                                showPopUp(type);
                                return;
                            } else if("add_plan".equals(type)){
                                //工程方案
                                Intent intent = new Intent(mActivity,EngineeringPlanActivity.class);
                                intent.putExtra("customerId",customerId);
                                startActivity(intent);
                                return;
                            }else if("add_address".equals(type)){
                                //编辑客户信息
                                Intent intent = new Intent(mActivity,EnteringClientActivity.class);
                                intent.putExtra("customerId",customerId);
                                startActivity(intent);
                                return;
                            }
                        }
                        // showPopUp runs for every code that the branch above does not
                        // handle.
                        showPopUp(type);

                        Log.d("urgent-type", type);
                    }
                });

                // Sends the step code to urgent, like wei_urgent_btn, but with no enabled-state
                // rule set in this bind.
                viewHolder.urgent_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = listData.get(i).getCode();
                        Log.d("urgent-type", type);
                        urgent(type);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listData.size();
            }
            /**
             * Holds every view of the three state layouts, so each bind only toggles visibility
             * and text.
             */
            class viewHolder extends RecyclerView.ViewHolder {
                RecyclerView pic_lv2,picRecyl;
                TextView title_tv,remark_tv,price_remarks_tv,content_tv,describe_tv,urge_check_btn,
                        start_time_tv,describe_price_td,upload_time_tv,pic_number_tv,underway_remark,underway_time,
                        wei_remark_tv,wei_immediately_btn,wei_urgent_btn,urgent_btn;
                LinearLayout yi_layout,wei_layout,dai_layout;

                public viewHolder(@NonNull View itemView) {
                    super(itemView);
                    title_tv = itemView.findViewById(R.id.title_tv);
                    yi_layout = itemView.findViewById(R.id.yi_layout);
                    dai_layout = itemView.findViewById(R.id.dai_layout);
                    wei_layout = itemView.findViewById(R.id.wei_layout);
                    picRecyl = itemView.findViewById(R.id.pic_lv);
                    pic_lv2 = itemView.findViewById(R.id.pic_lv2);
                    remark_tv = itemView.findViewById(R.id.remark_tv);
                    content_tv = itemView.findViewById(R.id.content_tv);
                    describe_tv = itemView.findViewById(R.id.describe_tv);
                    describe_price_td = itemView.findViewById(R.id.describe_price_tv);
                    start_time_tv = itemView.findViewById(R.id.start_time_tv);
                    upload_time_tv = itemView.findViewById(R.id.upload_time_tv);
                    price_remarks_tv = itemView.findViewById(R.id.price_remarks_tv);
                    pic_number_tv = itemView.findViewById(R.id.pic_number_tv);
                    urge_check_btn = itemView.findViewById(R.id.urge_check_btn);
                    urgent_btn = itemView.findViewById(R.id.urgent_btn);
                    underway_remark = itemView.findViewById(R.id.underway_remark);
                    underway_time = itemView.findViewById(R.id.underway_time);

                    wei_remark_tv = itemView.findViewById(R.id.wei_remark_tv);
                    wei_immediately_btn = itemView.findViewById(R.id.wei_immediately_btn);
                    wei_urgent_btn = itemView.findViewById(R.id.wei_urgent_btn);
                }
            }

        }
    }

    /**
     * Shape of most write replies: the "result" key maps to result, and callers refresh only when
     * it is true.
     */
    public class ResultDTO implements Serializable {
        @SerializedName("result")
        public boolean result;

        /**
         * Plain getter; the callers read the public field directly.
         */
        public boolean isResult() {
            return result;
        }
    }
}
