/*
 * Shows the detail screen of one project stage and lets staff act on it. getData requests the
 * stage by the projectStageId extra, decrypts the response and parses it into bean, and every
 * section is filled from that one object. Many actions end by calling getData again so the screen
 * follows the server. Bottom dialogs (finish date, stop work, owner confirmation of a stop,
 * location change, start date) keep their inputs in shared fields such as realityStartDate,
 * downDate, downReason, confirmImg and customerToHousingPic until a submit method posts them.
 * Pictures from the base activity's camera or album arrive in takeSuccess, where showType picks
 * the list they join before uploadFile sends them and rebuilds the matching URL string. The screen
 * also takes AMap location fixes for the location dialog, launches map apps for navigation,
 * downloads design files with OkHttp, shares a WeChat mini-program message and requests masked
 * call numbers for the owner, sales and technician.
 */
package com.zensavan.huajianzhucrm.ui.activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.ui.adapter.ChangePicAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.ChangeTitilAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter4;
import com.zensavan.huajianzhucrm.ui.adapter.DesginPicAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.DesignItem1Adapter;
import com.zensavan.huajianzhucrm.ui.adapter.DesignItemAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.LockoutLogAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter20;
import com.zensavan.huajianzhucrm.ui.adapter.StepAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAndDataAdapter1;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TImage;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.ShareDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.javabean.ProjectDowntimeDetailBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.StylistOrderEntity;
import com.zensavan.huajianzhucrm.listener.OnTagClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.LocationAdapter2;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.HashMap;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import android.view.WindowManager;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter64;
import java.io.File;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.devio.takephoto.model.TResult;
import android.app.Activity;
import android.net.Uri;
import android.support.annotation.NonNull;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import android.graphics.drawable.Drawable;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zensavan.huajianzhucrm.utils.IntentUtil;
import com.zensavan.huajianzhucrm.utils.MapUtil;
import com.zensavan.huajianzhucrm.utils.permission.PermissionListener;
import com.zensavan.huajianzhucrm.utils.permission.PermissionsUtil;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Registered as the AMap location listener in initLoc, so onLocationChanged runs for the fixes of
 * the client built there until onDestroy destroys it.
 */
public class ItemDetilsActivity1 extends SwipeRefreshBaseActivity implements AMapLocationListener {
    /**
     * Picture limit used by both picture dialogs: the count handed to the picker is DEFAULT_NUM
     * minus the list size plus one, so with only the add placeholder in the list the picker is
     * offered 6.
     */
    private static final int DEFAULT_NUM = 6;
    /**
     * The storage request in the download taps passes the literal 1, and
     * onRequestPermissionsResult checks the literal 1; these constants carry the same value.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static int REQUEST_PERMISSION_CODE = 1;

    @Bind(R.id.finish_back_img)
    ImageView backImg;
    /**
     * Items of the main-body order; the second tab of radio shows this list and hides
     * builtinOrderProject_lv.
     */
    @Bind(R.id.mainBodyOrderProject_lv)
    RecyclerView  mainBodyOrderProject_lv;
    /**
     * Items of the built-in order; the third tab of radio shows it in place of
     * mainBodyOrderProject_lv.
     */
    @Bind(R.id.builtinOrderProject_lv)
    RecyclerView  builtinOrderProject_lv;
    @Bind(R.id.tiem_tv)
    TextView tiem_tv;
    @Bind(R.id.explain_tv)
    TextView explain_tv;
    /**
     * Stop-work log. A tap on an entry's body opens its detail popup, and the adapter's second
     * click target confirms the entry or calls repeated for it.
     */
    @Bind(R.id.lockout_log_lv)
    RecyclerView lockout_log_lv;
    /**
     * Container for the log, hidden by getData when the response has a null or empty
     * gProjectDowntimeList.
     */
    @Bind(R.id.lockout_log_ly)
    LinearLayout lockout_log_ly;
    @Bind(R.id.total_time)
    TextView total_time;
    /**
     * Holds both order lists and the amount texts; the first tab of radio hides it and shows
     * design_ly instead.
     */
    @Bind(R.id.mainBodyOrderProject_ly)
    LinearLayout mainBodyOrderProject_ly;
    @Bind(R.id.alter_zwg_img)
    ImageView alter_zwg_img;
    /**
     * Row that opens the finish-date dialog (showZwgDialog).
     */
    @Bind(R.id.alter_zwg_ly)LinearLayout alter_zwg_ly;
    @Bind(R.id.alter_stop_img)
    ImageView alter_stop_img;
    /**
     * Row that first loads the stop reasons through setType and opens the stop dialog only after
     * they arrive.
     */
    @Bind(R.id.alter_stop_ly)
    LinearLayout alter_stop_ly;
    @Bind(R.id.alter_location_img)
    ImageView alter_location_img;
    /**
     * Location-change row; disabled for the design role in onCreate.
     */
    @Bind(R.id.alter_location_ly)
    LinearLayout alter_location_ly;
    /**
     * Shown only when the stage has an actual end date, and then it carries that end date and the
     * total duration.
     */
    @Bind(R.id.over_time_ly)
    LinearLayout over_time_ly;
    /**
     * Tap target for navigation to the project: it stops location updates and opens a chooser of
     * map apps.
     */
    @Bind(R.id.location_ly)
    LinearLayout location_ly;
    /**
     * Not bound: assigned each time showLocationDialog inflates its view, and written later by
     * onLocationChanged and the reverse-geocode callback.
     */
    private TextView adress_tv;
    /**
     * Also unbound, assigned by showStartDateDialog; the other dialogs use local variables with
     * the same name.
     */
    private TextView start_time_tv;
    @Bind(R.id.over_time)
    TextView over_time;
    @Bind(R.id.location_pic)
    TextView location_pic;
    @Bind(R.id.change_type)
    TextView change_type;
    @Bind(R.id.change_cause)
    TextView change_cause;
    @Bind(R.id.change_initiator)
    TextView change_initiator;
    @Bind(R.id.change_is_owner)
    TextView change_is_owner;
    @Bind(R.id.location_tv)
    TextView location_tv;
    /**
     * Shows "+" and the picture count when the surrounding-picture list has more than three
     * entries.
     */
    @Bind(R.id.pic_number_tv)
    TextView pic_number_tv;

    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    @Bind(R.id.location_pic_lv)
    RecyclerView location_pic_lv;

    @Bind(R.id.turn_project_img)
    ImageView turn_project_img;
    /**
     * Start-date row; onCreate sets its enabled state by role, and initView sets it again from the
     * actual start date after each load.
     */
    @Bind(R.id.turn_project_ly)
    LinearLayout turn_project_ly;
    /**
     * Change-order section, shown only when modifyList has entries.
     */
    @Bind(R.id.motify_ly)
    LinearLayout motify_ly;
    @Bind(R.id.change_name)
    TextView change_name;
    @Bind(R.id.change_number)
    TextView change_number;
    @Bind(R.id.change_process)
    TextView change_process;
    /**
     * Design pictures of the selected change order, shown by changePicAdapter.
     */
    @Bind(R.id.change_type_lv)
    RecyclerView change_type_lv;
    /**
     * Detail lines of the selected change order, shown by changeTitilAdapter1.
     */
    @Bind(R.id.change_content_lv)
    RecyclerView change_content_lv;
    @Bind(R.id.write_followup_ly)
    LinearLayout write_followup_ly;
    /**
     * Opens LaunchChangeActivity with the current projectCode, which stays empty until the first
     * getData succeeds.
     */
    @Bind(R.id.img_fqbg)
    ImageView img_fqbg;
    @Bind(R.id.design_ly)
    LinearLayout design_ly;
    /**
     * Horizontal strip of change-order titles; tapping one refills the change section from that
     * index of bean.modifyList.
     */
    @Bind(R.id.channge_title_lv)
    RecyclerView channge_title_lv;
    /**
     * Visible only when the detail's isConfirm is the string "true"; opens NotarizeChangeActivity
     * for the loaded project.
     */
    @Bind(R.id.img_qrbg)
    ImageView img_qrbg;
    /**
     * Five-column step grid; it is also the view handed to loadError when getData and several
     * submit requests fail.
     */
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerview6)
    RecyclerView recyclerview6;
    /**
     * Technician button, visible only to the admin role. Its icon shows whether a technician is
     * set, and the picker's answer comes back through onActivityResult.
     */
    @Bind(R.id.img_gh)
    ImageView img_gh;
    /**
     * tv1 to tv12 form the plan table filled per direction, in this order going by the getters
     * that feed them: delivery status, main structure, floors, floor height, roof form, wall
     * thickness, eave size, parapet height, gutter, first and second house layout, remarks.
     */
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv9)
    TextView tv9;
    @Bind(R.id.tv10)
    TextView tv10;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv12)
    TextView tv12;

    /**
     * Hidden when the stage has no actual start date.
     */
    @Bind(R.id.start_working_time_tv)
    TextView start_working_time_tv;
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    @Bind(R.id.owner_name)
    TextView owner_name;
    @Bind(R.id.owner_phone2)
    TextView owner_phone2;
    @Bind(R.id.owner_phone3)
    TextView owner_phone3;
    /**
     * Three tabs: rb_item1 shows the design section, rb_item2 the main-body order, rb_item3 the
     * built-in order.
     */
    @Bind(R.id.radio)
    RadioGroup radio;
    /**
     * Direction tabs (north, east, west, south); each picks the project plan whose type matches
     * and refills tv1 to tv12.
     */
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    /**
     * Checked by initView after each load that has a plan list, so the table starts on the north
     * plan.
     */
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
    /**
     * Opens MaintenanceRecordActivity2 for the loaded customer; it reads the customer id from
     * bean.
     */
    @Bind(R.id.maintenance_record_tv)
    TextView maintenance_record_tv;
    @Bind(R.id.pendingPayment_tv)
    TextView pendingPayment_tv;
    @Bind(R.id.receivedPayment_tv)
    TextView receivedPayment_tv;
    /**
     * Filled together with receivedPayment_tv and pendingPayment_tv only when an order tab is
     * selected; a missing order blanks all three.
     */
    @Bind(R.id.totalAmount_tv)
    TextView totalAmount_tv;

    /**
     * Created again on every share and used only inside shareMessage.
     */
    private IWXAPI api;
    /**
     * Latest parsed detail. It is null before the first successful getData and is replaced by
     * getData, updateStart and updateAddress. Handlers that check it for null return early while
     * it is missing.
     */
    private ItemDetailBean2 bean;
    private CardDialog cardDialog;
    private ChangePicAdapter changePicAdapter;
    private ChangeTitilAdapter1 changeTitilAdapter1;
    private CheckAcceptAdapter4 checkAcceptAdapter;
    /**
     * Comma-separated URLs of the location-change pictures, rebuilt by uploadFile and sent as
     * aroundImg by updateAddress; null until the first upload of that kind.
     */
    private String customerToHousingPic;
    private DesginPicAdapter2 desginPicAdapter;
    private DesignItem1Adapter designItem1Adapter;
    private DesignItemAdapter designItemAdapter;
    private AlertDialog dialog;
    private boolean havePermission;
    private Bitmap imgBitmap;
    /**
     * latitude and longitude hold two meanings. The location_ly handler writes the project's
     * stored coordinates for navigation, and onLocationChanged writes the device fix.
     * updateAddress and the map launchers read whichever was written last.
     */
    private Double latitude;
    private LockoutLogAdapter lockoutLogAdapter;
    private Double longitude;
    PublishOptionalAdapter1 oneAdapter;
    /**
     * Confirmation picture URLs of the downtime shown in the latest detail popup.
     */
    private ArrayList<String> picList;
    /**
     * Picture grid of the open location dialog, kept as a field so uploadFile's error path can
     * pass it to loadError.
     */
    private RecyclerView picLv;
    /**
     * Set just before the picker opens. 1 sends the result to mOnePic (location dialog) and 2 to
     * twoPic (stop confirmation dialog); takeSuccess ignores any other value.
     */
    private int showType;
    private StepAdapter2 stepAdapter;
    private TitleAndDataAdapter1 titleAndDataAdapter1;
    PublishOptionalAdapter20 twoAdapter;
    private UpFileBean upFileBean;
    /**
     * The log's click listeners read this field at tap time, so getData only has to replace the
     * reference for taps to reach the new entries.
     */
    private List<ItemDetailBean2.GProjectDowntimeListDTO> lockoutLogListData = new ArrayList<>();
    /**
     * Surrounding-picture URLs shown in location_pic_lv; initView clears and refills it.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    /**
     * One client at a time: initLoc destroys any previous instance before building a new one, and
     * onDestroy destroys the last.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Address text from the latest location fix, sent as amendAdress by updateAddress.
     */
    private String address = "";
    private List<ItemDetailBean2.MainBodyOrderProjectDTO.ListDTO> mainbodyList = new ArrayList<>();
    private List<ItemDetailBean2.BuiltInOrderProjectDTO.ListDTO> builtinorderList = new ArrayList<>();
    private List<ItemDetailBean2.BhListDTO> listDTOS = new ArrayList<>();
    private List<ItemDetailBean2.OdlistDTO> listData = new ArrayList<>();
    /**
     * userId and roleCode come from the stored login in onCreate and stay empty when no user is
     * stored.
     */
    private String userId = "";
    /**
     * Key of every detail load, read once from the launching intent.
     */
    private String projectStageId = "";
    /**
     * Taken from each loaded detail and sent by the change, finish, stop, technician, start-date
     * and address actions.
     */
    private String projectCode = "";
    /**
     * Holds the date picked in whichever of the finish dialog or the start dialog set it last.
     * showZwgDialog clears it when it opens; showStartDateDialog does not.
     */
    private String realityStartDate = "";
    /**
     * Stop date from the stop dialog as year-month-day with zero-padded month and day; it is not
     * cleared between dialogs.
     */
    private String downDate = "";
    /**
     * defineCode of the chosen stop reason. setType clears it before each stop dialog, so the
     * dialog's empty check catches a missing choice.
     */
    private String downReason = "";
    /**
     * Compared against "design", "dispatch" and "admin" to decide which rows are enabled and
     * whether img_gh is shown.
     */
    private String roleCode = "";
    /**
     * Kept as a field because a permission request can come between the tap and the download;
     * onRequestPermissionsResult then calls performOperation, which reads this value.
     */
    private String urlresult = "";
    private List<ItemDetailBean2.ActivityListDTO> activityListDTOS = new ArrayList<>();
    /**
     * Stop reasons loaded by setType and passed to showStopDialog.
     */
    private List<SelectNameBean.DefineListDTO> listData1 = new ArrayList<>();
    /**
     * Pictures of the location dialog, ending with an empty-path placeholder that acts as the add
     * tile.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Pictures of the stop confirmation dialog, with the same trailing placeholder.
     */
    private ArrayList<TImage> twoPic = new ArrayList<>();
    /**
     * Comma-separated confirmation picture URLs, rebuilt by uploadFile; the confirmation dialog
     * will not submit while this is empty.
     */
    private String confirmImg = "";
    /**
     * Change orders from the last load; the title adapter's index matches both this list and
     * bean.modifyList.
     */
    private List<ItemDetailBean2.ModifyListDTO> titlelistData = new ArrayList<>();
    private List<ItemDetailBean2.ModifyListDTO.ModifyDetailListDTO> modifyDetailListDTOList = new ArrayList<>();
    private List<ItemDetailBean2.ModifyListDTO.DesginListDTO> desginList = new ArrayList<>();
    private String picStr = "";
    /**
     * Technician id returned by MarketListActivity2 and sent by editTechnician.
     */
    private String technician = "";
    /**
     * Destination label passed to the map apps, set by the location_ly handler.
     */
    private String locationName = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_item_detils1;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Reads the user and projectStageId, attaches every adapter and listener, and starts the
        // first load. Adapters are attached before getData because its response calls setData on
        // them. The response is delivered on the main thread after onCreate returns, so listeners
        // registered after the getData call are in place before any data arrives.
        super.onCreate(savedInstanceState);

        // Without a stored user both ids stay empty, so requests go out with an empty userId and
        // the role checks below take their non-matching branches.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            roleCode = "";

        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        projectStageId = getIntent().getStringExtra("projectStageId");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Steps grid with five columns; getData hands it each new bhList through setData.
        stepAdapter = new StepAdapter2(ItemDetilsActivity1.this, listDTOS);
        recyclerView1.setAdapter(stepAdapter);
        recyclerView1.setLayoutManager(new GridLayoutManager(ItemDetilsActivity1.this, 5));
        // Registered with an empty body, so tapping a step has no effect.
        stepAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int i, String result) {
            }
        });
        lockoutLogAdapter = new LockoutLogAdapter(this, lockoutLogListData);
        lockout_log_lv.setLayoutManager(new LinearLayoutManager(this));
        lockout_log_lv.setAdapter(lockoutLogAdapter);
        // A tap on the entry's body loads that downtime and shows it in a popup (getDetail, then
        // showPopupwindow).
        lockoutLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {

                String id = lockoutLogListData.get(position).getUid();
                getDetail(id);
            }
        });
        // Second tap target. An unconfirmed entry (isConfirm "0") opens the owner-confirmation
        // dialog; any other value calls repeated for that downtime.
        lockoutLogAdapter.setOnItemClickListener1(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {

                String id = lockoutLogListData.get(position).getUid();
                if ("0".equals(lockoutLogListData.get(position).getIsConfirm())) {
                    showIsConfirmDialog(id);
                } else {
                    repeated(id);
                }


            }
        });
        // The two change-order adapters start with empty lists and receive the selected order's
        // detail and picture lists from getData or from the title click.
        changeTitilAdapter1 = new ChangeTitilAdapter1(this, modifyDetailListDTOList);
        change_content_lv.setAdapter(changeTitilAdapter1);
        change_content_lv.setLayoutManager(new LinearLayoutManager(this));
        changePicAdapter = new ChangePicAdapter(this, desginList);
        change_type_lv.setLayoutManager(new LinearLayoutManager(this));
        change_type_lv.setAdapter(changePicAdapter);
        titleAndDataAdapter1 = new TitleAndDataAdapter1(this, titlelistData);
        channge_title_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        channge_title_lv.setAdapter(titleAndDataAdapter1);
        // Refills the change section for index i. The index is valid for both bean.modifyList and
        // titlelistData because getData assigns the same list to both.
        titleAndDataAdapter1.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int i, String result) {
                change_name.setText(bean.modifyList.get(i).getName());
                change_number.setText("变更单编号：" + bean.modifyList.get(i).getModifyCode());
                change_cause.setText("变更原因：" + bean.modifyList.get(i).getReason());
                change_process.setText("变更工序：" + bean.modifyList.get(i).getPosition());
                explain_tv.setText(bean.modifyList.get(i).getExplain());
                String time = StringUtils.timedate3(bean.modifyList.get(i).getCreateDate());
                change_initiator.setText(bean.modifyList.get(i).getCreateBy() + "提交变更：" + time);
                // An empty audit source blanks change_is_owner. The literal compared next selects
                // the on-behalf wording, and any other source gets the app-confirmation wording.
                if (TextUtils.isEmpty(bean.modifyList.get(i).getgProjectModifyAudit().getAuditSource())) {
                    change_is_owner.setText("");
                } else {
                    if ("hjzcrm".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditSource())) {
                        change_is_owner.setText("业主同意变更方案：" + StringUtils.timedate3(bean.modifyList.get(i).getgProjectModifyAudit().getAuditDate()) + "代业主审核");
                    } else {
                        change_is_owner.setText("业主同意变更方案：" + StringUtils.timedate3(bean.modifyList.get(i).getgProjectModifyAudit().getAuditDate()) + "花间住APP确认");
                    }
                }

                // Swaps the adapters' data for the tapped order's detail and picture lists.
                changeTitilAdapter1.setData(titlelistData.get(i).modifyDetailList);
                changePicAdapter.setData(titlelistData.get(i).getDesginList());
                // The status text comes from the audit's display string; the colour below comes
                // from its code.
                change_type.setText(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatusStr());
                // Six audit status codes map to three colours. A code outside them keeps whatever
                // colour the previous selection left.
                if ("449900300001".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449900300002".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                } else if ("449900300003".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449900300004".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_006CFF));
                } else if ("449900300005".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449900300006".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                }
            }
        });
        // Activity list, given the response's activityList on each load.
        checkAcceptAdapter = new CheckAcceptAdapter4(ItemDetilsActivity1.this, activityListDTOS);
        recyclerview6.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity1.this));
        recyclerview6.setAdapter(checkAcceptAdapter);
        designItemAdapter = new DesignItemAdapter(ItemDetilsActivity1.this, mainbodyList);
        mainBodyOrderProject_lv.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity1.this));
        mainBodyOrderProject_lv.setAdapter(designItemAdapter);
        designItem1Adapter = new DesignItem1Adapter(this, builtinorderList);
        builtinOrderProject_lv.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity1.this));
        builtinOrderProject_lv.setAdapter(designItem1Adapter);
        // Switching tabs toggles between design_ly and the order container and picks which order's
        // amounts and list to show. Example: with a main-body total of 1200 the second tab shows
        // "毛坯总金额：1200元".
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_item1:
                        design_ly.setVisibility(View.VISIBLE);
                        mainBodyOrderProject_ly.setVisibility(View.GONE);
                        break;
                    case R.id.rb_item2: {
                        design_ly.setVisibility(View.GONE);
                        mainBodyOrderProject_ly.setVisibility(View.VISIBLE);
                        if (bean != null && bean.mainBodyOrderProject != null) {
                            totalAmount_tv.setText("毛坯总金额：" + bean.mainBodyOrderProject.getTotalAmount() + "元");
                            // The received amount is followed by a '、' separator, and the pending
                            // amount comes after it in its own view.
                            receivedPayment_tv.setText(bean.mainBodyOrderProject.getReceivedPayment() + "、");
                            pendingPayment_tv.setText("" + bean.mainBodyOrderProject.getPendingPayment());
                        } else {
                            totalAmount_tv.setText("");
                            receivedPayment_tv.setText("");
                            pendingPayment_tv.setText("");
                        }

                        builtinOrderProject_lv.setVisibility(View.GONE);
                        mainBodyOrderProject_lv.setVisibility(View.VISIBLE);
                        break;
                    }

                    case R.id.rb_item3:
                        design_ly.setVisibility(View.GONE);
                        mainBodyOrderProject_ly.setVisibility(View.VISIBLE);
                        if (bean != null && bean.builtInOrderProject != null) {
                            totalAmount_tv.setText("装饰总金额：" + bean.builtInOrderProject.getTotalAmount() + "元");
                            receivedPayment_tv.setText(bean.builtInOrderProject.getReceivedPayment() + "、");
                            pendingPayment_tv.setText("" + bean.builtInOrderProject.getPendingPayment());


                        } else {
                            totalAmount_tv.setText("");
                            receivedPayment_tv.setText("");
                            pendingPayment_tv.setText("");
                        }
                        mainBodyOrderProject_lv.setVisibility(View.GONE);
                        builtinOrderProject_lv.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });
        // Design file rows. listData is replaced on each load, and the click listeners below read
        // the current rows at tap time.
        desginPicAdapter = new DesginPicAdapter2(ItemDetilsActivity1.this, listData);
        recyclerView2.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity1.this));
        recyclerView2.setAdapter(desginPicAdapter);
        // Both download taps store the row's URLs in urlresult and then check storage access on
        // Android 6 and later. With access granted, performOperation starts the downloads at once;
        // otherwise onRequestPermissionsResult starts them after a grant.
        desginPicAdapter.setOnItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int i, String result) {
                urlresult = result;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(ItemDetilsActivity1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ItemDetilsActivity1.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    } else {
                        performOperation();
                    }
                }
            }
        });
        desginPicAdapter.setOnItemClickListener1(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int i, String result) {
                urlresult = result;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(ItemDetilsActivity1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ItemDetilsActivity1.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    } else {
                        performOperation();
                    }
                }
            }
        });
        // Share: the row's image and video lists use '|' as separator, turned into commas before
        // shareMessage puts them into the mini-program path.
        desginPicAdapter.setOnItemShareClickListener1(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int i, String result) {
                String imgUrl = listData.get(i).getProjectDesginImg().getImgUrl().replaceAll("\\|", ",");
                String viedeoUrl = listData.get(i).getProjectDesginImg().getVideo().replaceAll("\\|", ",");
                shareMessage(imgUrl, viedeoUrl);
            }
        });
        // Requests a masked number for a call to the owner, with type "1". Before the first load
        // it returns, because the customer id comes from bean.
        owner_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bean == null) return;
                String saleZid = bean.getCustomer().getCustomerId();
                getDistributionPhone(userId, saleZid, "1");

            }
        });
        // Same request for the sales person, with type "2".
        owner_phone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bean == null) return;
                String saleZid = bean.projectStage.getSaleZid();
                getDistributionPhone(userId, saleZid, "2");

            }
        });
        // Same request for the technician, also with type "2"; initView shows the call icon on
        // this text only when a technician exists.
        owner_phone3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bean == null) return;
                String saleZid = bean.projectStage.getTechnicianZid();
                getDistributionPhone(userId, saleZid, "2");

            }
        });

        // Opens the technician picker. onActivityResult recognises the answer by resultCode 1103,
        // not by this request code.
        img_gh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ItemDetilsActivity1.this, MarketListActivity2.class);

                startActivityForResult(intent, 1103);
            }
        });
        // Starts a change order for the loaded project.
        img_fqbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ItemDetilsActivity1.this, LaunchChangeActivity.class);
                intent.putExtra("projectCode", projectCode);
                startActivity(intent);

            }
        });
        // Opens the change confirmation for the loaded project.
        img_qrbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ItemDetilsActivity1.this, NotarizeChangeActivity.class);
                intent.putExtra("projectCode", projectCode);
                startActivity(intent);

            }
        });
        // The stop dialog needs the reason list first, so this tap only starts the setType
        // request.
        alter_stop_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType();
            }
        });
        // Finish-date dialog; its confirm button submits through overWork.
        alter_zwg_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showZwgDialog();

            }
        });

        // First load. When the response has a plan list, initView checks radioBtn_bei, which fires
        // the radio_group listener registered just below.
        getData();
        // Each direction tab walks bean's plan list in order. A plan of another type resets tv1 to
        // tv10 to "未完成", and the first plan of the chosen type fills the table and ends the loop.
        // Example: plans [east, north] with the north tab; index 0 resets, index 1 fills. With no
        // plan of that type the table ends in the reset state, and with no plans it keeps its
        // previous text.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {

                    case R.id.radioBtn_bei: {
                        if (bean != null && bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
                            for (int j = 0; j < bean.getProjectPlanList().size(); j++) {
                                if ("north".equals(bean.getProjectPlanList().get(j).getType())) {
                                    // noRoom must be the string "false" for real values to show;
                                    // any other value, including null, puts "无" in all twelve
                                    // cells.
                                    if ("false".equals(bean.getProjectPlanList().get(j).getNoRoom())) {
                                        // For tv1 to tv3 the presence check is on the code field,
                                        // while the text shown is the matching display string.
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(j).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(j).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(j).getFloorStr());
                                        }
                                        // tv4 to tv7 and tv9 check their display string for null
                                        // only, so an empty string shows as an empty cell; tv8
                                        // uses isEmpty instead.
                                        if (bean.getProjectPlanList().get(j).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(j).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(j).getRoofFormStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(j).getWallThicknessStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(j).getEaveSizeStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(j).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(j).getGutterStr());
                                        }
                                        // tv10 and tv11 show the first and second house entries as
                                        // rooms, bathrooms and restaurant layout joined with fixed
                                        // labels. An entry with all three empty shows "未完成", and a
                                        // missing entry leaves the cell's previous text. Example:
                                        // 3, 2 and layout L give "3个卧室+2个卫生间+L".
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 0) {

                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(j).getRemarks());
                                        }
                                    } else {
                                        tv1.setText("无");
                                        tv2.setText("无");
                                        tv3.setText("无");
                                        tv4.setText("无");
                                        tv5.setText("无");
                                        tv6.setText("无");
                                        tv7.setText("无");
                                        tv8.setText("无");
                                        tv9.setText("无");
                                        tv10.setText("无");
                                        tv11.setText("无");
                                        tv12.setText("无");
                                    }
                                    // Stops at the first matching plan so later plans cannot
                                    // overwrite or reset the filled table.
                                    break;
                                } else {
                                    // Runs for each non-matching plan before the match is reached;
                                    // tv12 is blanked rather than marked.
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
                                    tv11.setText("未完成");
                                    tv12.setText("");
                                }

                            }
                        }
                    }
                    break;
                    // East tab: the same steps as the north branch with type "east".
                    case R.id.radioBtn_dong: {
                        if (bean != null && bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
                            for (int j = 0; j < bean.getProjectPlanList().size(); j++) {
                                if ("east".equals(bean.getProjectPlanList().get(j).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(j).getNoRoom())) {
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(j).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(j).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(j).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(j).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(j).getRoofFormStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(j).getWallThicknessStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(j).getEaveSizeStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(j).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(j).getGutterStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 0) {

                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());

                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(j).getRemarks());
                                        }
                                    } else {
                                        tv1.setText("无");
                                        tv2.setText("无");
                                        tv3.setText("无");
                                        tv4.setText("无");
                                        tv5.setText("无");
                                        tv6.setText("无");
                                        tv7.setText("无");
                                        tv8.setText("无");
                                        tv9.setText("无");
                                        tv10.setText("无");
                                        tv11.setText("无");
                                        tv12.setText("无");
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
                                    tv11.setText("未完成");
                                    tv12.setText("");
                                }

                            }

                        }


                    }
                    break;
                    // West tab: the same steps with type "west"; here the non-matching reset
                    // blanks tv11 as well as tv12.
                    case R.id.radioBtn_xi: {
                        if (bean != null && bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
                            for (int j = 0; j < bean.getProjectPlanList().size(); j++) {
                                if ("west".equals(bean.getProjectPlanList().get(j).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(j).getNoRoom())) {
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(j).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(j).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(j).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(j).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(j).getRoofFormStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(j).getWallThicknessStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(j).getEaveSizeStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(j).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(j).getGutterStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 0) {

                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(j).getRemarks());
                                        }
                                    } else {
                                        tv1.setText("无");
                                        tv2.setText("无");
                                        tv3.setText("无");
                                        tv4.setText("无");
                                        tv5.setText("无");
                                        tv6.setText("无");
                                        tv7.setText("无");
                                        tv8.setText("无");
                                        tv9.setText("无");
                                        tv10.setText("无");
                                        tv11.setText("无");
                                        tv12.setText("无");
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
                                    tv11.setText("");
                                    tv12.setText("");
                                }

                            }
                        }

                    }
                    break;
                    // South tab: the same steps with type "south"; its non-matching reset also
                    // blanks tv11.
                    case R.id.radioBtn_nan: {
                        if (bean != null && bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
                            for (int j = 0; j < bean.getProjectPlanList().size(); j++) {
                                if ("south".equals(bean.getProjectPlanList().get(j).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(j).getNoRoom())) {
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(j).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(j).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(j).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(j).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(j).getRoofFormStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(j).getWallThicknessStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(j).getEaveSizeStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(j).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(j).getGutterStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 0) {

                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(j).getRemarks());
                                        }
                                    } else {
                                        tv1.setText("无");
                                        tv2.setText("无");
                                        tv3.setText("无");
                                        tv4.setText("无");
                                        tv5.setText("无");
                                        tv6.setText("无");
                                        tv7.setText("无");
                                        tv8.setText("无");
                                        tv9.setText("无");
                                        tv10.setText("无");
                                        tv11.setText("无");
                                        tv12.setText("无");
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
                                    tv12.setText("");
                                    tv11.setText("");
                                }

                            }
                        }
                    }
                    ;
                    break;
                }
            }
        });
        location_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location updates stop first so onLocationChanged cannot overwrite latitude and
                // longitude while the map chooser is open.
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                }
                // Nothing happens when the stage has no projectDetail.
                if (bean.projectStage.projectDetail != null) {

                    // The label uses the amended address when present; otherwise it joins the
                    // customer's city, district, town, country and detail parts without
                    // separators.
                    if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAmendAdress())) {

                        locationName = bean.getCustomer().getCityName() + bean.getCustomer().getDistrictName() + bean.getCustomer().getTownName() + bean.getCustomer().getCountryName() + bean.getCustomer().getDetailAddress();
                    } else {
                        locationName = bean.projectStage.projectDetail.getAmendAdress();
                    }
                    // Coordinates prefer amendLocation over location; with neither set, a toast
                    // says navigation is not possible.
                    if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAmendLocation())) {
                        if (TextUtils.isEmpty(bean.projectStage.projectDetail.getLocation())) {
                            ToastUtil.show("暂无经纬度信息，无法导航！");
                        } else {
                            // Stored as "longitude,latitude": index 0 is the longitude and index 1
                            // the latitude. Example: "113.2,23.1" gives longitude 113.2 and
                            // latitude 23.1.
                            String[] sourcePicsAry = bean.projectStage.projectDetail.getLocation().split("\\,");
                            longitude = Double.valueOf(sourcePicsAry[0]);
                            latitude = Double.valueOf(sourcePicsAry[1]);

                            // The chooser's three callbacks launch the AMap, Baidu and Tencent map
                            // apps, in that order.
                            DialogUtils.showMapDialog(ItemDetilsActivity1.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View view) {
                                    openGaoDeMap();
                                }
                            }, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View view) {
                                    openBaiDuMap();
                                }
                            }, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View view) {
                                    openTencentMap();

                                }
                            });

                        }
                    } else {
                        // Same parsing and chooser for the amended coordinates.
                        String[] sourcePicsAry = bean.projectStage.projectDetail.getAmendLocation().split("\\,");
                        longitude = Double.valueOf(sourcePicsAry[0]);
                        latitude = Double.valueOf(sourcePicsAry[1]);
                        DialogUtils.showMapDialog(ItemDetilsActivity1.this, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View view) {
                                openGaoDeMap();
                            }
                        }, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View view) {
                                openBaiDuMap();
                            }
                        }, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View view) {
                                openTencentMap();

                            }
                        });

                    }
                }
            }


        });
        // Opens the follow-up form for the loaded customer with a fixed activity type code.
        write_followup_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(ItemDetilsActivity1.this, WriteFollowUpActivity.class);
                intent1.putExtra("customerId", bean.customer.getCustomerId());
                intent1.putExtra("activityType", "449900010040");
                startActivity(intent1);
            }
        });

        // Role rules applied before any data arrives: design cannot change the location; design
        // and dispatch cannot set the start date, which initView applies again after each load
        // that has projectDetail; only admin sees the technician button.
        if ("design".equals(roleCode)) {
            alter_location_ly.setClickable(false);
            alter_location_ly.setEnabled(false);
            alter_location_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_wzzh));
        } else {
            alter_location_ly.setClickable(true);
            alter_location_ly.setEnabled(true);
            alter_location_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_wz));
        }

        if ("design".equals(roleCode) || "dispatch".equals(roleCode)) {
            turn_project_ly.setClickable(false);
            turn_project_ly.setEnabled(false);
            turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gczh));
        } else {
            turn_project_ly.setClickable(true);
            turn_project_ly.setEnabled(true);
            turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gc));
        }
        if ("admin".equals(roleCode)) {
            img_gh.setVisibility(View.VISIBLE);
        } else {
            img_gh.setVisibility(View.GONE);
        }

        // setOnClickListener makes the view clickable again, overriding setClickable(false) above.
        // For the design role, setEnabled(false) is what keeps this tap from reaching showLocationDialog.
        // The same applies to turn_project_ly below.
        alter_location_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocationDialog();
            }
        });
        // The start date is submitted from inside the dialog through updateStart.
        turn_project_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showStartDateDialog();
            }
        });
        // Shares the project's location page through ShareDialog, reading its URL from the loaded
        // projectDetail.
        findViewById(R.id.share_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareDialog(ItemDetilsActivity1.this, "地图定位", "项目详细地址",
                        bean.projectStage.projectDetail.getShareUrl(), "");
            }
        });
        maintenance_record_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ItemDetilsActivity1.this, MaintenanceRecordActivity2.class);
                intent.putExtra("customerId", bean.customer.getCustomerId());
                intent.putExtra("resultName", "维护记录");
                startActivity(intent);

            }
        });
    }


    /**
     * Builds a WeChat mini-program message whose path carries both URL lists as query values,
     * attaches a compressed launcher icon as thumbnail and sends it through a newly created API
     * object.
     */
    private void shareMessage(String imgUrl, String videoUrl) {

        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = imgUrl;
        miniProgramObject.miniprogramType = 0;
        miniProgramObject.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID";
        // The lists go into the path as they are. Example: imgUrl "a,b" and videoUrl "v" give a
        // path ending in "?image=a,b&video=v".
        miniProgramObject.path = "/pages/shareVideoAndImage/shareVideoAndImage?image=" + imgUrl + "&video=" + videoUrl;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = "";
        msg.description = "自建房就上示例居";


        // The icon is decoded on every share and recycled by bmpToByteArray, since needRecycle is
        // true.
        imgBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.hujz_launcher);
        msg.thumbData = bmpToByteArray(imgBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // 0-聊天，1-朋友圈，2-收藏
        req.scene = 0;

        api.sendReq(req);
        // Closes the progress indicator through the same dismiss() that the network callbacks call
        // after showProgress.
        dismiss();
    }

    /**
     * 质量压缩
     */
    private static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {

        // Starts with a quality-100 pass of the int overload, which crops the bitmap to a square
        // and encodes it as JPEG.
        byte[] result = bmpToByteArray(bmp, 100);
        Log.d(">>>", "zipBitmap: quality=100   size=" + result.length);

        // Lowers the quality while the bytes exceed 32 * 1024 = 32768: by 10 while it is above 10,
        // then by 1. For a large image the trace is 100, 90, ..., 20, 10, 9, ..., 1; reaching 0
        // logs and stops with the quality-1 bytes. A result already within 32768 bytes at 100
        // skips the loop.
        for (int i = 100; result.length > 32 * 1024; ) {
            if (i > 10)
                i = i - 10;
            else
                i = i - 1;
            if (i <= 0) {
                Log.e(">>>", "zipBitmap: 失败，很无奈清晰度已经降为0，但压缩的图像依然不符合微信的要求，最后size=" + result.length);
                break;
            }
            result = bmpToByteArray(bmp, i);
            Log.d(">>>", "zipBitmap: quality=" + i + "   size=" + result.length);
        }
        // Recycling waits until the loop ends because every pass crops again from bmp.
        if (needRecycle) {
            bmp.recycle();
        }
        return result;
    }

    /**
     * 尺寸压缩：裁成以短边为边长的正方形后按给定质量压缩
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final int quality) {
        int bitmapWidth;
        int bitmapHeight;
        Bitmap resizeBitmap;
        // The square's side is the shorter edge and the source rectangle starts at the top-left
        // corner. For a 300x200 bitmap the left 200x200 part is kept and the right 100 columns are
        // dropped.
        if (bmp.getHeight() > bmp.getWidth()) {
            bitmapWidth = bmp.getWidth();
            bitmapHeight = bmp.getWidth();
        } else {
            bitmapWidth = bmp.getHeight();
            bitmapHeight = bmp.getHeight();
        }
        // RGB_565 has no alpha channel, which JPEG does not store anyway.
        resizeBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(resizeBitmap);

        while (true) {
            canvas.drawBitmap(bmp, new Rect(0, 0, bitmapWidth, bitmapHeight), new Rect(0, 0, bitmapWidth, bitmapHeight), null);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            resizeBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // The temporary square is recycled right after encoding; the caller's bmp is not
            // touched here.
            resizeBitmap.recycle();
            byte[] byteArray = baos.toByteArray();
            try {
                baos.close();
                return byteArray;
            } catch (Exception e) {
                bitmapWidth = bmp.getHeight();
                bitmapHeight = bmp.getHeight();
            }
        }
    }

    private void showIsConfirmDialog(String id) {
        // Owner-confirmation dialog for an unconfirmed downtime. At least one confirmation picture
        // must reach the server, which puts its URL into confirmImg through takeSuccess and
        // uploadFile, before ok_tv sends editSave with the typed remarks.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_ok_stop, null);
        TextView num_tv = view.findViewById(R.id.pic_number);
        EditText input_number_et = view.findViewById(R.id.et_input_remarks);
        LinearLayout pic_ly = view.findViewById(R.id.pic_ly);
        RecyclerView pic_lv = view.findViewById(R.id.pic_lv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        // Each dialog starts with only the empty-path placeholder and an empty confirmImg, so
        // pictures from an earlier dialog are not carried over.
        twoPic.clear();
        confirmImg = "";
        TImage tImage = TImage.of("", TImage.FromType.OTHER);
        tImage.setCompressPath("");
        if (twoPic.size() != 20) {
            twoPic.add(tImage);
        }
        pic_lv.setLayoutManager(new MyGridLayoutManager(this, 2));
        twoAdapter = new PublishOptionalAdapter20(twoPic);
        // This second layout manager replaces the first; it is a two-column grid that never
        // scrolls vertically.
        pic_lv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pic_lv.setAdapter(twoAdapter);

        // Any tile opens the picker; with just the placeholder the limit passed is 6 - 1 + 1 = 6.
        twoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 2;
                showCardDialog(DEFAULT_NUM - twoPic.size() + 1);
            }
        });
        dialog.findViewById(R.id.no_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = input_number_et.getText().toString();
                // confirmImg is filled only when an upload response succeeds, so tapping before
                // the server answers still shows the "图片必须上传" toast.
                if (TextUtils.isEmpty(confirmImg)) {
                    ToastUtil.show("图片必须上传");
                    return;
                }
                editSave(num, id);
                dialog.dismiss();
            }
        });
    }

    private void editSave(String num, String id) {
        // Sends the owner confirmation of one downtime: its id, the current user, the picture URLs
        // and the remarks.
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("projectDowntimeId", id);
        params.put("createBy", userId);
        params.put("confirmImg", confirmImg);
        params.put("remarks", num);
        service.projectDowntimeeditSave(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   String data = AESUtils.desAESCode(rbResponse.data);
                                   // Only 1001 is treated as success and triggers a refresh. Other
                                   // codes are dropped without feedback; a request error shows a toast.
                                   if (rbResponse.code == 1001) {
                                       ProjectDowntimeDetailBean bean = new Gson().fromJson(data, ProjectDowntimeDetailBean.class);
                                       Log.d("projectDowntimeDetail--", data);
                                       getData();
                                   }
                               }
                           }
                        , throwable -> {
                            ToastUtil.show("提交失败");
                        });
    }


    /**
     * Loads one downtime record and shows it through showPopupwindow; other codes and request
     * errors show nothing.
     */
    private void getDetail(String id) {
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("projectDowntimeId", id);
        service.projectDowntimeDetail(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   String data = AESUtils.desAESCode(rbResponse.data);
                                   if (rbResponse.code == 1001) {
                                       ProjectDowntimeDetailBean bean = new Gson().fromJson(data, ProjectDowntimeDetailBean.class);
                                       Log.d("projectDowntimeDetail--", data);
                                       showPopupwindow(bean);
                                   }
                               }
                           }
                        , throwable -> {
                        });
    }


    private void showZwgDialog() {
        // Finish-date dialog: the picked date goes to realityStartDate, the remarks come from the
        // text field, and overWork sends both with the date as the actual end date.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_zwg, null);
        // Cleared on every open so the confirm check below needs a date picked in this dialog.
        realityStartDate = "";

        TextView start_time_tv = view.findViewById(R.id.start_time_tv);
        EditText input_et = view.findViewById(R.id.et_input_remarks);
        // The view with id submit_tv is the cancel button here, and location_tv is the confirm
        // button.
        TextView no_tv = view.findViewById(R.id.submit_tv);
        TextView ok_tv = view.findViewById(R.id.location_tv);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cd = Calendar.getInstance();
                DatePickerDialog timeStartDlg = new DatePickerDialog(ItemDetilsActivity1.this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // Month and day are not zero-padded here: month index 2 and day 5 give
                        // "Y-3-5". The stop dialog pads them instead.
                        String month = monthOfYear + 1 + "";
                        String day = dayOfMonth + "";
                        StringBuffer selStartTime = new StringBuffer();
                        selStartTime.append(year);
                        selStartTime.append("-");
                        selStartTime.append(month);
                        selStartTime.append("-");
                        selStartTime.append(day);
                        realityStartDate = selStartTime.toString();
                        start_time_tv.setText(realityStartDate);
                        // Picking a date also reloads the detail while the dialog stays open.
                        getData();
                    }
                }, cd.get(Calendar.YEAR), cd.get(Calendar.MONTH),
                        cd.get(Calendar.DAY_OF_MONTH));
                timeStartDlg.show();
            }
        });


        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remarks = input_et.getText().toString();

                // A date must be picked in this dialog before it is sent.
                if (TextUtils.isEmpty(realityStartDate)) {
                    Toast.makeText(ItemDetilsActivity1.this, "请选择完工日期", Toast.LENGTH_LONG).show();
                    return;
                }
                overWork(remarks);
                dialog.dismiss();
            }
        });

    }


    private void overWork(String remarks) {
        // Posts the actual end date of the project. 1001 reloads the page, 2016 opens the login
        // prompt, other codes toast the server message, and a request error goes to loadError.
        HashMap<String, String> params = new HashMap<>();
        params.put("projectCode", projectCode);
        params.put("userId", userId);
        // The value sent as realityEndDate is the date picked in the finish dialog.
        params.put("realityEndDate", realityStartDate);
        params.put("content", remarks);
        APIService service = new APIFactory().create(APIService.class);
        service.updateEnd(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            Log.d("addSave--", data);
                            StylistOrderEntity bean = new Gson().fromJson(data, StylistOrderEntity.class);
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(recyclerView1, throwable);
                });
    }

    private void setType() {
        // Loads the stop reasons as a define list for fixed type and parent codes, then opens the
        // stop dialog with them; a failure toasts the server message and opens no dialog.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "gc");
        params.put("parentCode", "44970052");
        APIService service = new APIFactory().create(APIService.class);
        service.selectDefine(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean bean = new Gson().fromJson(data, SelectNameBean.class);
                            listData1 = bean.defineList;
                            Log.d("selectDefine--", data);
                            // Cleared before the dialog opens so a reason from an earlier dialog
                            // cannot be submitted.
                            downReason = "";
                            showStopDialog(listData1);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(recyclerView1, throwable);
                });
    }

    private void showStopDialog(List<SelectNameBean.DefineListDTO> list) {
        // Stop-work dialog with a reason tag list, a date picker, a day count and remarks. Date,
        // days and reason must all be present before stopWork is called.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_stop_work, null);

        TextView start_time_tv = view.findViewById(R.id.start_time_tv);
        EditText input_day = view.findViewById(R.id.input_day);
        FlowTagLayout ftl = view.findViewById(R.id.ftl_change);
        EditText input_et = view.findViewById(R.id.et_input_remarks);

        TextView no_tv = view.findViewById(R.id.submit_tv);
        TextView ok_tv = view.findViewById(R.id.location_tv);

        LocationAdapter2 adapter = new LocationAdapter2(this, list);

        // Tag mode 0 and the click handler together keep one chosen reason: each tap overwrites
        // downReason and moves the highlight with setClickPos.
        ftl.setTagCheckedMode(0);
        ftl.setAdapter(adapter);
        ftl.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                downReason = list.get(position).getDefineCode();
                adapter.setClickPos(position);
            }
        });
        adapter.setData(list);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cd = Calendar.getInstance();
                DatePickerDialog timeStartDlg = new DatePickerDialog(ItemDetilsActivity1.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // Zero-padded here: month index 2 and day 5 give "Y-03-05".
                        String month = String.format("%02d", monthOfYear + 1);
                        String day = String.format("%02d", dayOfMonth);
                        StringBuffer selStartTime = new StringBuffer();
                        selStartTime.append(year);
                        selStartTime.append("-");
                        selStartTime.append(month);
                        selStartTime.append("-");
                        selStartTime.append(day);
                        downDate = selStartTime.toString();
                        start_time_tv.setText(downDate);
                        // The pick also reloads the detail behind the open dialog.
                        getData();
                    }
                }, cd.get(Calendar.YEAR), cd.get(Calendar.MONTH),
                        cd.get(Calendar.DAY_OF_MONTH));
                timeStartDlg.show();
            }
        });


        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The day count is sent as typed; only emptiness is checked.
                String day = input_day.getText().toString();
                String remarks = input_et.getText().toString();
                if (TextUtils.isEmpty(downDate)) {
                    Toast.makeText(ItemDetilsActivity1.this, "请填写停工日期", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(day)) {
                    Toast.makeText(ItemDetilsActivity1.this, "请填写停工时长", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(downReason)) {
                    Toast.makeText(ItemDetilsActivity1.this, "请填写停工原因", Toast.LENGTH_LONG).show();
                    return;
                }
                stopWork(day, remarks);
                dialog.dismiss();
            }
        });

    }

    private void stopWork(String day, String remarks) {
        // Creates the stop record from downDate, the day count, downReason and remarks. Success
        // reloads the page, so the new entry appears in the stop-work log; other codes toast the
        // server message.
        HashMap<String, String> params = new HashMap<>();
        params.put("projectCode", projectCode);
        params.put("createBy", userId);
        params.put("downDate", downDate);
        params.put("downtime", day);
        params.put("downReason", downReason);
        params.put("remarks", remarks);
        APIService service = new APIFactory().create(APIService.class);
        service.addSave(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            Log.d("addSave--", data);
                            StylistOrderEntity bean = new Gson().fromJson(data, StylistOrderEntity.class);
                            getData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(recyclerView1, throwable);
                });
    }

    private void showPopupwindow(final ProjectDowntimeDetailBean bean) {
        // Read-only popup for one downtime record: creator, reason, remarks, date, expected days,
        // confirmation state and, when present, the confirmation pictures.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);

        View conentView = View.inflate(this, R.layout.dialog_stop_log, null);

        TextView initiator_tv = (TextView) conentView.findViewById(R.id.initiator_tv);
        TextView stop_work_cause_tv = (TextView) conentView.findViewById(R.id.stop_work_cause_tv);
        TextView detail_cause_tv = (TextView) conentView.findViewById(R.id.detail_cause_tv);
        TextView change_process_tv = (TextView) conentView.findViewById(R.id.change_process_tv);
        TextView lockout_date = (TextView) conentView.findViewById(R.id.lockout_date);
        TextView lockout_time = (TextView) conentView.findViewById(R.id.lockout_time);
        TextView client_is_ok = (TextView) conentView.findViewById(R.id.client_is_ok);
        ImageView close_img = (ImageView) conentView.findViewById(R.id.close_img);
        RecyclerView pic_recle = (RecyclerView) conentView.findViewById(R.id.pic_recle);

        initiator_tv.setText("发起人："+bean.detail.getCreateBy());
        stop_work_cause_tv.setText("停工原因："+bean.detail.getDownReasonStr());
        detail_cause_tv.setText("详细原因："+bean.detail.getRemarks());
        // The process label is always shown without a value.
        change_process_tv.setText("变更工序：");
        lockout_date.setText("停工日期："+ StringUtils.timedate2(bean.detail.getDownDate()));
        lockout_time.setText("停工时长预计："+bean.detail.getDowntime()+"天");
        String time = StringUtils.timedate2(bean.detail.getConfirmDate());
        // isConfirm "0" shows not confirmed; "1" shows app confirmation and "2" confirmation by
        // sales, both followed by the confirm date. Other values leave the layout's own text.
        if ("0".equals(bean.detail.getIsConfirm())){
            client_is_ok.setText("业主是否已确认：未确认");
        }else if ("1".equals(bean.detail.getIsConfirm())){
            client_is_ok.setText("业主是否已确认：花间住APP已确认"+time);
        }else if ("2".equals(bean.detail.getIsConfirm())){
            client_is_ok.setText("业主是否已确认：销售代替确认"+time);

        }

        // Confirmation pictures may be separated by '|' or ','; both become commas before
        // splitting. Example: "a|b,c" gives a, b and c in a three-column grid.
        if (!TextUtils.isEmpty(bean.detail.getConfirmImg())){
            picList = new ArrayList<>();
            String pdfString = bean.detail.getConfirmImg();
            pdfString= pdfString.replaceAll("\\|", ",");
            String[] sourcePdfsAry=pdfString.split("\\,");
            for (int j = 0; j < sourcePdfsAry.length; j++) {
                String pdfUrl = sourcePdfsAry[j];
                picList.add(pdfUrl);
            }
            PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, picList);
            picListAdapter.setData(picList);
            pic_recle.setLayoutManager(new GridLayoutManager(mContext,3));
            pic_recle.setAdapter(picListAdapter);

            // Opens the full-screen viewer with the whole list as one comma string and the tapped
            // index.
            picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {
                    String picString = bean.detail.getConfirmImg();
                    picString= picString.replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList",picString);
                    intent.putExtra("clickPosition",i);
                    mContext.startActivity(intent);
                }
            });

        }

        dialog.setContentView(conentView);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void showLocationDialog() {
        // Asks for a location fix before the view exists. The fix arrives later through
        // onLocationChanged, by which time adress_tv points at this dialog's address line.
        requestLocation();
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);

        View v = View.inflate(this, R.layout.dialog_update_location, null);
        // adress_tv and picLv are fields because the location callback and uploadFile reach them
        // after this method returns.
        adress_tv = (TextView) v.findViewById(R.id.adress_tv);
        picLv = (RecyclerView) v.findViewById(R.id.pic_lv);
        ImageView closeImg = (ImageView) v.findViewById(R.id.close_img);

        dialog.setContentView(v);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();

        // Resets the picture list to the lone placeholder; customerToHousingPic is not reset here,
        // only when uploadFile runs.
        mOnePic.clear();
        TImage image = TImage.of("", TImage.FromType.OTHER);
        image.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(image);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 2));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // Replaces the first layout manager with a two-column grid that never scrolls vertically.
        picLv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        // showType 1 routes the picker result to mOnePic.
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Submits the last fix's address, coordinates and customerToHousingPic, then closes; the
        // reload on success refreshes the screen.
        dialog.findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateAddress();
                dialog.dismiss();
            }
        });

        // Asks for a new fix, which builds a new location client in initLoc.
        dialog.findViewById(R.id.location_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestLocation();
            }
        });
    }

    private void showStartDateDialog() {
        // Start-date dialog: the picked date is held in realityStartDate and sent by updateStart
        // when location_tv is tapped; submit_tv only closes the dialog.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);

        View v = View.inflate(this, R.layout.dialog_update_project, null);
        start_time_tv = (TextView) v.findViewById(R.id.start_time_tv);
        TextView submit_tv = (TextView) v.findViewById(R.id.submit_tv);
        TextView location_tv = (TextView) v.findViewById(R.id.location_tv);

        dialog.setContentView(v);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();

        start_time_tv.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // 日期选择
                Calendar ca = Calendar.getInstance();
                new DatePickerDialog(ItemDetilsActivity1.this,
                        DatePickerDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {

                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                /** 年-月-日 */
                                String monthDateStr = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;


                                // Unpadded like the finish dialog: month index 2 and day 5 give
                                // "Y-3-5".
                                realityStartDate = monthDateStr;
                                start_time_tv.setText(realityStartDate);
                                // The pick also reloads the detail while the dialog stays open.
                                getData();
                            }

                        }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        location_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStart();
                dialog.dismiss();
            }
        });
    }

    private void editTechnician() {
        // Assigns the technician chosen in MarketListActivity2 to the project. Success reloads,
        // 2016 asks for login, and other codes toast the server message.
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("userId", userId);
        param.put("technician", technician);

        APIService api = new APIFactory().create(APIService.class);
        api.editTechnician(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("addSave--", str);
                            StylistOrderEntity stylistOrderEntity = new Gson().fromJson(str, StylistOrderEntity.class);
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(recyclerView1, throwable);
                });
    }

    private void showCardDialog(Integer num) {
        // Bottom menu of picture sources: position 0 takes a photo, 1 opens the album with num as
        // the limit, 2 cancels. Both callers pass an int, so num is never null from this class.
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
        // New images go to the front of the list chosen by showType, ahead of the trailing
        // placeholder, and then each local image of that list is uploaded.
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // When the list reaches exactly three entries its last one, the placeholder, is
                // removed. Trace: [placeholder] plus one photo gives [p1, placeholder]; another
                // gives [p2, p1, placeholder], size 3, which becomes [p2, p1] without the add
                // tile.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 3) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                uploadFile("customerToHousingPic");
                break;
            case 2:
                twoPic.addAll(0, result.getImages());
                if (twoPic.size() == 3) {
                    twoPic.remove(twoPic.size() - 1);
                }
                twoAdapter.setData(twoPic);
                uploadFile("confirmImg");
                break;

        }
    }

    /**
     * Uploads the new local images of the list matching type in one multipart request tagged
     * with type, then rebuilds that list's URL string.
     */
    private void uploadFile(String type) {
        showProgress();
        // Without a stored user the progress is closed and the login prompt shown; nothing is
        // uploaded.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);
            // The text parts carry the device token, the version and the encoded type, all in the
            // same multipart map as the files.
            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));

            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("data", data);
            map.put("version", version);
            // The matching list's URL string is reset and rebuilt. Entries whose path starts with
            // "http" are appended with a trailing comma, local files become file parts, and the
            // empty placeholder is skipped.
            if (mOnePic != null && "customerToHousingPic".equals(type)) {
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key embeds a filename made from the list index, so entry 0 goes
                            // up as 0.png and entry 1 as 1.png. Local entries keep their local
                            // path after uploading, so each later upload of this list sends them
                            // again.
                            map.put("file\"; filename=\"" + i + ".png", fileBody);
                        } else {
                            customerToHousingPic += mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            if (twoPic != null && "confirmImg".equals(type)) {
                confirmImg = "";
                for (int i = 0; i < twoPic.size(); i++) {
                    if (!TextUtils.isEmpty(twoPic.get(i).getOriginalPath())) {
                        if (!twoPic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(twoPic.get(i).getOriginalPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody);
                        } else {
                            confirmImg += twoPic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }

            // On 1001 the server's imgServerUrl is appended to customerToHousingPic when the
            // response's type is that name, and to confirmImg otherwise. With one earlier remote
            // URL u1 and a returned u2, the string becomes "u1,u2".
            api.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                customerToHousingPic += upFileBean.imgServerUrl;
                            } else {
                                confirmImg += upFileBean.imgServerUrl;
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        // A failed upload reports through the location dialog's picture grid.
                        loadError(picLv, throwable);
                    });
        }
    }

    private void updateStart() {
        // Posts the chosen actual start date. Success parses the response into bean and then
        // reloads with getData; 2016 asks for login.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("projectStageId", projectStageId);
        param.put("userId", userId);
        param.put("projectCode", projectCode);
        param.put("realityStartDate", realityStartDate);

        APIService api = new APIFactory().create(APIService.class);
        api.updateStart(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("updateStart--", str);
                            bean = new Gson().fromJson(str, ItemDetailBean2.class);
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(recyclerView1, throwable);
                });
    }

    private void updateAddress() {
        // Posts the new address, coordinates and surrounding pictures; the coordinates are
        // whatever the navigation handler or the last fix wrote last.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("projectCode", projectCode);
        param.put("amendAdress", address);
        // Sent as "longitude,latitude", the order the navigation handler splits: 113.2 and 23.1
        // give "113.2,23.1".
        param.put("amendLocation", longitude + "," + latitude);
        param.put("aroundImg", customerToHousingPic);

        APIService api = new APIFactory().create(APIService.class);
        api.updateAddress(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("updateAddress--", str);
                            bean = new Gson().fromJson(str, ItemDetailBean2.class);
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(recyclerView1, throwable);
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the technician picker: the chosen id goes to technician and the name is shown
        // at once, then editTechnician sends it.
        super.onActivityResult(requestCode, resultCode, data);
        // Matched on resultCode 1103; requestCode is not checked.
        if (1103 == resultCode) {
            technician = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            owner_phone3.setText("技术员：" + ownerName);
            // editTechnician also reloads on success, so this getData runs alongside that later
            // reload.
            editTechnician();
            getData();
        }
    }

    private void performOperation() {
        // Downloads each URL in urlresult, separated by '|' or ',', with its own asynchronous
        // OkHttp call, and saves it under /sdcard/download/ with the name after the last '/'.
        // Example: "p/q/a.jpg|p/q/b.pdf" writes a.jpg and b.pdf and shows one toast per file.
        Log.d("ddd", urlresult);
        String urlAddress = urlresult;
        String replaceAggrementFile = urlAddress.replaceAll("\\|", ",");
        String[] sourcePicsAry = replaceAggrementFile.split("\\,");

        for (int j = 0; j < sourcePicsAry.length; j++) {
            String picUrl = sourcePicsAry[j];
            // Index of the last '/', so the file name is the text after it.
            int commaIndex = picUrl.lastIndexOf('/');
            String fileName = picUrl.substring(commaIndex + 1);
            // 创建okHttpClient对象
            OkHttpClient client = new OkHttpClient();
            // 创建一个Request
            Request builder = new Request.Builder()
                    .get()
                    .url(picUrl)
                    .build();
            // new call
            Call call = client.newCall(builder);
            // 请求加入调度
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                    // OkHttp calls back on its own worker thread, so the toasts are posted to the
                    // UI thread.
                    runOnUiThread(() -> Toast.makeText(ItemDetilsActivity1.this, "下载失败", Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onResponse(@NonNull okhttp3.Call call, @NonNull Response response) throws IOException {
                    InputStream inputStream = response.body().byteStream();
                    FileOutputStream fileOutputStream = null;
                    try {
                        byte[] bytes = new byte[1024];
                        // A file with the same name in that folder is overwritten.
                        fileOutputStream = new FileOutputStream("/sdcard/download/" + fileName);
                        int len;
                        while ((len = inputStream.read(bytes)) != -1) {
                            fileOutputStream.write(bytes, 0, len);
                        }
                    } finally {
                        // The response and the file stream are closed even when writing throws,
                        // and a throw skips the success toast.
                        response.close();
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    }
                    runOnUiThread(() -> Toast.makeText(ItemDetilsActivity1.this, "下载成功！请到手机download文件夹查看", Toast.LENGTH_LONG).show());
                }

            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles the storage request from the download taps: a grant starts the pending download
        // from urlresult, and a denial toasts and opens the app's system settings page.
        if (requestCode == 1) {
            // Only the first result, write access, decides.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                performOperation();
            } else {
                Toast.makeText(this, "Permission denied to read external storage", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        }
    }

    private void getDistributionPhone(String userCode, String desginZid, String type) {
        // Asks the server for a middle number linking the current user (callUserId) to the person
        // called (answer). When result.success is "true" a call dialog shows that number and a tap
        // dials it; otherwise result.msg is toasted. Other codes show nothing, and a request error
        // toasts a failure.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("callUserId",userCode);
        params.put("answer",desginZid);
        params.put("type",type);

        api.distributionPhone(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);

                        if (rbResponse.code == 1001) {
                            DistributionPhoneBean distributionPhoneBean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            if("true".equals(distributionPhoneBean.result.success)){

                                String phone = distributionPhoneBean.result.middleNumber;

                                DialogUtils.showCallDialogView((Activity) mContext, phone,
                                        new DialogUtils.OnDialogListener() {

                                            @Override
                                            public void onListener(View view) {


                                                AppHelper.callPhone(phone);
                                            }
                                        });


                                LogUtils.iFull("添加浏览数据 = " + s);
                            }else {
                                ToastUtil.show(distributionPhoneBean.result.msg);
                            }
                        }
                    }
                }, throwable -> {
                    ToastUtil.show("获取号码失败");
                });
    }


    private void getData() {
        // Central refresh: it loads the stage detail, stores it in bean and projectCode, and
        // refills every section. Many actions call it after they succeed, and the date pickers
        // call it on each pick.
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("projectStageId", projectStageId);
        APIService api = new APIFactory().create(APIService.class);
        api.projectDetail2(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType,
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

                            Log.d("projectDetail--", s);

                            bean = new Gson().fromJson(s, ItemDetailBean2.class);
                            // projectCode is taken from each response so later requests use the
                            // loaded project.
                            projectCode = bean.projectStage.getProjectCode();

                            // The confirm-change button follows isConfirm on each load.
                            if ("true".equals(bean.getIsConfirm())) {
                                img_qrbg.setVisibility(View.VISIBLE);
                            } else {
                                img_qrbg.setVisibility(View.GONE);
                            }


                            // Lists are replaced by reference; a null list leaves the previous one
                            // and its adapter as they were.
                            if (bean.bhList != null) {
                                listDTOS = bean.bhList;
                                stepAdapter.setData(listDTOS, "");
                            }
                            if (bean.odlist != null) {
                                listData = bean.odlist;
                                desginPicAdapter.setData(listData);
                            }

                            // The log section is visible only for a non-empty list; a null or
                            // empty list hides it without clearing the adapter.
                            if(bean.gProjectDowntimeList != null){
                                if(bean.gProjectDowntimeList.size() > 0){
                                    lockoutLogListData = bean.gProjectDowntimeList;
                                    lockoutLogAdapter.setData(lockoutLogListData);
                                    lockout_log_ly.setVisibility(View.VISIBLE);
                                }else {
                                    lockout_log_ly.setVisibility(View.GONE);
                                }
                            }else {
                                lockout_log_ly.setVisibility(View.GONE);
                            }


                            // The first change order is shown by default, with the same fields and
                            // colour rules as the title click in onCreate.
                            if(bean.modifyList != null){
                                if(bean.modifyList.size() > 0){
                                    motify_ly.setVisibility(View.VISIBLE);
                                    titlelistData = bean.modifyList;
                                    titleAndDataAdapter1.setData(titlelistData, titlelistData.get(0).getTitle());
                                    change_name.setText(bean.modifyList.get(0).getName());
                                    change_number.setText("变更单编号：" + bean.modifyList.get(0).getModifyCode());
                                    change_cause.setText("变更原因：" + bean.modifyList.get(0).getReason());
                                    change_process.setText("变更工序：" + bean.modifyList.get(0).getPosition());
                                    explain_tv.setText(bean.modifyList.get(0).getExplain());
                                    String mTime = StringUtils.timedate3(bean.modifyList.get(0).getCreateDate());
                                    change_initiator.setText(bean.modifyList.get(0).getCreateBy() + mTime);
                                    changeTitilAdapter1.setData(titlelistData.get(0).modifyDetailList);
                                    changePicAdapter.setData(titlelistData.get(0).getDesginList());

                                    // This later setText replaces the one a few lines above and
                                    // adds the submit label between creator and time.
                                    change_initiator.setText(bean.modifyList.get(0).getCreateBy() + "提交变更：" + mTime);

                                    if (TextUtils.isEmpty(bean.modifyList.get(0).getgProjectModifyAudit().getAuditSource())) {
                                        change_is_owner.setText("");
                                    } else if ("hjzcrm".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditSource())) {
                                        change_is_owner.setText("业主同意变更方案：" + StringUtils.timedate3(bean.modifyList.get(0).getgProjectModifyAudit().getAuditDate()) + "代业主审核");
                                    } else {
                                        change_is_owner.setText("业主同意变更方案：" + StringUtils.timedate3(bean.modifyList.get(0).getgProjectModifyAudit().getAuditDate()) + "花间住APP确认");
                                    }
                                    change_type.setText(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatusStr());


                                    if ("449900300001".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())) {
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    } else if ("449900300002".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())) {
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                                    } else if ("449900300003".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())) {
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    } else if ("449900300004".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())) {
                                        change_type.setTextColor(getResources().getColor(R.color.color_006CFF));
                                    } else if ("449900300005".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())) {
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    } else if ("449900300006".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())) {
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                                    }

                                }else {
                                    motify_ly.setVisibility(View.GONE);
                                }

                            }else {
                                motify_ly.setVisibility(View.GONE);
                            }

                            // initView runs before the order lists are set; it reads projectStage,
                            // customer and projectPlanList only.
                            initView();


                            if (bean.mainBodyOrderProject != null) {
                                mainbodyList = bean.getMainBodyOrderProject().getList();
                                designItemAdapter.setData(mainbodyList);
                            }

                            if (bean.builtInOrderProject != null) {
                                builtinorderList = bean.getBuiltInOrderProject().getList();
                                designItem1Adapter.setData(builtinorderList);
                            }

                            if (bean.activityList != null) {
                                // Clearing first empties the list the adapter still holds until
                                // setData gives it the new one.
                                activityListDTOS.clear();
                                activityListDTOS = bean.getActivityList();
                                checkAcceptAdapter.setData(activityListDTOS);
                            }


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(recyclerView1, throwable);
                });
    }

    /**
     * Fills the detail screen's views from the loaded bean: project name, location, stage times,
     * pictures and the project plan table.
     */
    private void initView() {
        // Project number, owner name and technician icon come first; this code reads projectStage
        // and customer without null checks.
        project_name_tv.setText(bean.projectStage.getProjectNumber());
        owner_name.setText("业主姓名："+bean.getCustomer().getCustomerName());
        if (TextUtils.isEmpty(bean.projectStage.getTechnician())){
            img_gh.setImageDrawable(getResources().getDrawable(R.drawable.icon_fpj));
        }else {
            img_gh.setImageDrawable(getResources().getDrawable(R.drawable.icon_gh));
        }
        if (bean.projectStage.projectDetail!=null){
            location_tv.setVisibility(View.VISIBLE);
            start_working_time_tv.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAmendAdress())){
                location_tv.setText("项目位置："+bean.projectStage.projectDetail.getCityName()+bean.projectStage.projectDetail.getDistrictName()+bean.projectStage.projectDetail.getTownName()+bean.projectStage.projectDetail.getCountryName()+bean.projectStage.projectDetail.getDetailAddress());
            }else {
                location_tv.setText("项目位置："+bean.projectStage.projectDetail.getAmendAdress());
            }
            // Five stage status codes map to labels; any other code keeps type_tv's previous text.
            if ("449700300001".equals(bean.projectStage.getProjectStatus())){
                type_tv.setText("设计");
            }else if ("449700300002".equals(bean.projectStage.getProjectStatus())){
                type_tv.setText("施工");
            }else if ("449700300009".equals(bean.projectStage.getProjectStatus())){
                type_tv.setText("已开工");
            }else if ("449700300010".equals(bean.projectStage.getProjectStatus())){
                type_tv.setText("已完工");
            }else if ("449700300008".equals(bean.projectStage.getProjectStatus())){
                type_tv.setText("已停工");
            }

            // The start time is shown only when an actual start date exists.
            if (TextUtils.isEmpty(bean.projectStage.getRealityStartDate())){
                start_working_time_tv.setVisibility(View.GONE);
            }else {
                start_working_time_tv.setVisibility(View.VISIBLE);
                start_working_time_tv.setText("开工时间："+ StringUtils.timedate3(bean.projectStage.getRealityStartDate()));
            }
            // Turning the project stays possible only while no actual start date exists, and never
            // for the design and dispatch roles; otherwise the row is disabled and its icon swapped.
            if (TextUtils.isEmpty(bean.projectStage.getRealityStartDate()) && !"design".equals(roleCode) && !"dispatch".equals(roleCode)){
                turn_project_ly.setClickable(true);
                turn_project_ly.setEnabled(true);
                turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gc));
            }else {
                turn_project_ly.setClickable(false);
                turn_project_ly.setEnabled(false);
                turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gczh));
            }
        }else {
            location_tv.setVisibility(View.GONE);
            start_working_time_tv.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.projectStage.getRealityEndDate())){
            over_time_ly.setVisibility(View.GONE);
        }else {
            over_time_ly.setVisibility(View.VISIBLE);
            over_time.setText("完工时间："+ StringUtils.timedate2(bean.projectStage.getRealityEndDate()));
            // The total duration is shown only together with an end date and uses the server's day
            // count.
            total_time.setText("总工期："+bean.projectStage.getAllDate()+"天");
        }
        owner_phone2.setText("销售："+bean.projectStage.getSale());
        tiem_tv.setText("订单时间："+StringUtils.timedate3(bean.projectStage.getCreateDate()));
        // The call icon appears only with a technician, matching the owner_phone3 tap that
        // requests a call.
        if (TextUtils.isEmpty(bean.projectStage.getTechnician())){
            owner_phone3.setText("");
            owner_phone3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }else {
            owner_phone3.setText("技术员："+bean.projectStage.getTechnician());
            Drawable drawable = getResources().getDrawable(R.drawable.icon_call);
            owner_phone3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (bean.projectStage.projectDetail!=null){
            if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAroundImg())){
                pic_ly.setVisibility(View.GONE);
                location_pic.setVisibility(View.GONE);
            }else {
                pic_ly.setVisibility(View.VISIBLE);
                location_pic.setVisibility(View.VISIBLE);
                listPic.clear();
                // '|' separators become commas before splitting. Example: "a|b|c|d" gives four
                // entries, and pic_number_tv shows "+4" because the list has more than three.
                picString = bean.projectStage.projectDetail.getAroundImg().replaceAll("\\|", ",");
                String[] sourcePicsAry = picString.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }

                if (listPic.size()>3){
                    pic_number_tv.setVisibility(View.VISIBLE);
                    pic_number_tv.setText("+"+listPic.size());
                }else {
                    pic_number_tv.setVisibility(View.GONE);
                }

                // A new adapter and a three-column grid are built on each load.
                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                picListAdapter.setData(listPic);
                location_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                location_pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        // The viewer receives the current bean's picture list with commas and the
                        // tapped index.
                        String picStr = bean.projectStage.projectDetail.getAroundImg().replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picStr);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });

            }
        }else {
            pic_ly.setVisibility(View.GONE);
            location_pic.setVisibility(View.GONE);
        }
        // Checking radioBtn_bei fires the radio_group listener only when it was not already
        // checked; the loop below fills the north table in either case.
        if (bean.projectPlanList!=null){
            radioBtn_bei.setChecked(true);
            if (bean.getProjectPlanList().size()>0){
                // Same walk as the north tab: a plan of another type resets the table, and the
                // first north plan fills it and returns.
                for (int i=0;i<bean.getProjectPlanList().size();i++){
                    if ("north".equals(bean.getProjectPlanList().get(i).getType())){
                        if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())){
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())){
                                tv1.setText("未完成");
                            }else {
                                tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())){
                                tv2.setText("未完成");
                            }else {
                                tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())){
                                tv3.setText("未完成");
                            }else {
                                tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                            }
                            if (bean.getProjectPlanList().get(i).getFloorHeightStr()==null){
                                tv4.setText("未完成");
                            }else {
                                tv4.setText(""+bean.getProjectPlanList().get(i).getFloorHeightStr());
                            }
                            if (bean.getProjectPlanList().get(i).getRoofFormStr()==null){
                                tv5.setText("未完成");
                            }else {
                                tv5.setText(""+bean.getProjectPlanList().get(i).getRoofFormStr());
                            }
                            if (bean.getProjectPlanList().get(i).getWallThicknessStr()==null){
                                tv6.setText("未完成");
                            }else {
                                tv6.setText(""+bean.getProjectPlanList().get(i).getWallThicknessStr());
                            }
                            if (bean.getProjectPlanList().get(i).getEaveSizeStr()==null){
                                tv7.setText("未完成");
                            }else {
                                tv7.setText(""+bean.getProjectPlanList().get(i).getEaveSizeStr());
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())){
                                tv8.setText("未完成");
                            }else {
                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                            }
                            if (bean.getProjectPlanList().get(i).getGutterStr()==null){
                                tv9.setText("未完成");
                            }else {
                                tv9.setText(""+bean.getProjectPlanList().get(i).getGutterStr());
                            }

                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>0){
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum())&&TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum())&&TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())){
                                    tv10.setText("未完成");
                                }else {
                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()+"个卧室+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()+"个卫生间+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                }
                            }

                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>1){
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum())&&TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum())&&TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())){
                                    tv11.setText("未完成");
                                }else {
                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()+"个卧室+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()+"个卫生间+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                }
                            }

                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())){
                                tv12.setText("");
                            }else {
                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                            }
                        }else {
                            tv1.setText("无");
                            tv2.setText("无");
                            tv3.setText("无");
                            tv4.setText("无");
                            tv5.setText("无");
                            tv6.setText("无");
                            tv7.setText("无");
                            tv8.setText("无");
                            tv9.setText("无");
                            tv10.setText("无");
                            tv11.setText("");
                        }
                        // the first "north" plan decides the table
                        return;
                    }else {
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
                        tv11.setText("");
                    }
                }
            }
        }
    }



    private void repeated(String projectDowntimeId) {
        // Posts the downtime id and current user for a log entry that is not unconfirmed. On 1001
        // it reloads and toasts the message from the response's result; other codes and errors
        // show nothing.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("projectDowntimeId", projectDowntimeId);
        params.put("createBy", userId);
        String s = AppHelper.enCodeParamForRetrofit(params);
        api.repeated(s, App.deviceId
                , AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == 1001) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            Log.d("repeated--", s);
                            getData();
                            ToastUtil.show(bean.result.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }

    /**
     * @Description：检查GPS是否开启
     */
    private void requestLocation() {
        //检查GPS是否开启
        boolean locService = PermissionsUtil.isOpenLocService(this);
        // With the location service off, a dialog offers its settings page and no fix is
        // requested. Otherwise coarse and fine location permissions are requested, with the tip
        // dialog text shown on refusal.
        if (!locService) {
            DialogUtils.showPermissionDialogView(this, new DialogUtils.OnDialogListener() {
                @Override
                public void onListener(View v) {//打开设置
                    PermissionsUtil.gotoLocServiceSettings(ItemDetilsActivity1.this);  //去打开GPS授权
                }
            });
        } else { //已打开GPS，检查权限
            PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo(
                    "注意:",
                    "需要获取定位权限!    权限管理-->定位-->允许",
                    "拒绝",
                    "打开权限"
            );
            PermissionsUtil.requestPermission(this, new PermissionListener() { //检查权限
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    // initLoc builds and starts a new client, and startLocation is then called
                    // again on that same client.
                    initLoc();
                    mLocationClient.startLocation();
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    ToastUtil.show("用户拒绝了定位权限");
                }
            }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, true, info);
        }
    }

    private void initLoc() {
        // Builds a fresh AMap location client on the application context with this activity as
        // listener: continuous fixes every 1000 * 200 = 200000 ms (200 s), addresses included,
        // mock locations refused, cache enabled. The privacy flags are set first, before the
        // client is constructed.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            // The previous client is destroyed so no two clients report to this listener.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //1.检查网络状态
            boolean isNetConnected = IntentUtil.isNetConnected(this);
            // These network facts are only logged; isNetConnected alone picks the mode.
            String operatorName = IntentUtil.getOperatorName(this);
            int networkState = IntentUtil.getNetworkState(this);
            boolean wifiConnected = IntentUtil.isWifiConnected(this);

            LogUtils.e("网络是否连接: " + (isNetConnected ? "YES" : "NO"));
            LogUtils.e("运营商名称: " + operatorName);
            LogUtils.e("网络连接类型: " + String.valueOf(networkState));
            LogUtils.e("WIFI是否连接: " + (wifiConnected ? "YES" : "NO"));

            //如果网络没有连接的话就走卫星导航定位
            if (!isNetConnected) {
                // Without a network only the device sensors are used; with one, the high-accuracy
                // mode.
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                LogUtils.e("定位模式: Device_Sensors");
            } else {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                LogUtils.e("定位模式: Hight_Accuracy");
            }

            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次
            mLocationOption.setOnceLocation(false);
            //设置是否强制刷新WIFI
            mLocationOption.setWifiActiveScan(true);
            //设置是否允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(1000 * 200);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启用定位缓存
            mLocationOption.setLocationCacheEnable(true);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // A failure while building the client is only logged, so no fix arrives and the
            // address line stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Each fix with error code 0 sets latitude, longitude and address and shows the address in
        // the location dialog. It then starts a reverse geocode that fills the address only if the
        // fix had none. A failed fix logs its code and info and toasts.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //获取定位时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                String time = df.format(date);
                //获取配置的地址
                String strAdress = aMapLocation.getAddress();
                //国家
                String country = aMapLocation.getCountry();
                //省
                String province = aMapLocation.getProvince();
                //城市
                String city = aMapLocation.getCity();
                //区
                String district = aMapLocation.getDistrict();
                //街道
                String street = aMapLocation.getStreet();
                //门牌
                String streetNum = aMapLocation.getStreetNum();
                //城市代码
                String cityCode = aMapLocation.getCityCode();
                //区域编码
                String adCode = aMapLocation.getAdCode();
                StringBuffer stringBuffer = new StringBuffer();
                // When province and city are equal the city is left out so it is not repeated.
                // Example: province P, city P, district D, street S, number N give "PDSN"; with a
                // different city C they give "PCDSN".
                if (aMapLocation.getProvince().equals(aMapLocation.getCity())) {
                    stringBuffer.append(aMapLocation.getProvince() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());
                } else {
                    stringBuffer.append(aMapLocation.getProvince() +aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());
                }
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                address = stringBuffer.toString();
                // adress_tv belongs to the last location dialog opened.
                adress_tv.setText(address);
                LogUtils.e("定位地址1: " + address+"经纬度："+longitude+latitude);
                try {
                    GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                            // The reverse-geocode address is used only when the fix carried no
                            // address text; otherwise the fix's address stays.
                            if(TextUtils.isEmpty(address)) {
                                address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                                adress_tv.setText(address);

                            }else{
                                adress_tv.setText(address);
                            }


                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                            List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
                            GeocodeAddress geocodeAddress = geocodeAddressList.get(0);
                            LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                            LogUtils.e("定位失败: " + latLonPoint);
                        }
                    });
                    // Reverse geocode around the fix within a 100 m radius, with the point given
                    // in the "autonavi" coordinate type.
                    RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 100f, "autonavi");
                    geocodeSearch.getFromLocationAsyn(regeocodeQuery);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            } else {
                //定位失败
                //errCode 错误码, errInfo 错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                ToastUtil.show("定位失败");
            }
        }
    }

    /**
     * 打开高德地图
     */
    private void openGaoDeMap() {
        // Navigates to latitude, longitude and locationName set by the location_ly handler; the
        // start point is passed as zeros with no name. Without the app installed only a toast
        // appears.
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi( this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    /**
     * 打开百度地图
     */
    private void openBaiDuMap() {
        // Same navigation through the Baidu map app.
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi( this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * 打开腾讯地图
     */
    private void openTencentMap() {
        // Same navigation through the Tencent map app.
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap( this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the location client so no more fixes reach this activity after it is gone.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

}
