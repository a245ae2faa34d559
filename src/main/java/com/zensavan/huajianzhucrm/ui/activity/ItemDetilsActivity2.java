/*
 * Shows one project stage and lets staff act on it. getData posts the projectStageId extra,
 * decrypts the reply with AESUtils, parses it into ItemDetailBean2, and fills the views, the
 * adapters and initView. Each action dialog (start, completion, stop work, address, reassignment,
 * offline payment, top-up) posts through APIService and, on code 1001, usually calls getData
 * again. Fields carry state between steps: bean and projectCode come from the last successful
 * load, and showType tells takeSuccess which photo list a picker result belongs to. uploadFile
 * turns those photo lists into the URL strings that later requests send. The AMap client keeps
 * latitude, longitude and address current for the address dialog.
 */
package com.zensavan.huajianzhucrm.ui.activity;
import android.Manifest;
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
import com.zensavan.huajianzhucrm.javabean.ScheduleListBean;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;
import com.zensavan.huajianzhucrm.ui.adapter.ChangePicAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.ChangeTitilAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter4;
import com.zensavan.huajianzhucrm.ui.adapter.DesginPicAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.LockoutLogAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter20;
import com.zensavan.huajianzhucrm.ui.adapter.SelectNameAdapter4;
import com.zensavan.huajianzhucrm.ui.adapter.StepAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAndDataAdapter1;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.PayHelper;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TImage;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.javabean.OrderDetailEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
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
import com.zensavan.huajianzhucrm.javabean.ProjectDowntimeDetailBean;
import com.zensavan.huajianzhucrm.javabean.StylistOrderEntity;
import com.zensavan.huajianzhucrm.listener.OnTagClickListener;
import com.zensavan.huajianzhucrm.ui.adapter.LocationAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter64;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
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
import android.graphics.drawable.Drawable;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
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
import android.annotation.SuppressLint;
import com.zensavan.huajianzhucrm.javabean.AListDTO;
import com.zensavan.huajianzhucrm.javabean.PicBean;
import com.zensavan.huajianzhucrm.ui.adapter.PublicItemStepAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.VideoPicAdapter;

/**
 * Implements AMapLocationListener so the client built in initLoc can deliver fixes to
 * onLocationChanged on this activity; those fixes overwrite the shared latitude, longitude and
 * address fields.
 */
public class ItemDetilsActivity2 extends SwipeRefreshBaseActivity implements AMapLocationListener {


    @Override
    public int providerLayoutId() {
        return R.layout.activity_item_detils2;
    }

    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.maintenance_record_tv)
    TextView maintenance_record_tv;
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.radio)
    RadioGroup radio;
    @Bind(R.id.basic_ly)
    LinearLayout basic_ly;
    @Bind(R.id.design_ly)
    LinearLayout design_ly;
    @Bind(R.id.motify_ly)
    LinearLayout motify_ly;
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerview6)
    RecyclerView recyclerview6;
    /**
     * Shows the order creation time, formatted by StringUtils.timedate3 in initView.
     */
    @Bind(R.id.tiem_tv)
    TextView tiem_tv;
    @Bind(R.id.type_tv)
    TextView type_tv;
    /**
     * Project location line; initView shows it only when projectDetail exists and prefers the
     * amended address over the assembled city, district, town, country and detail parts.
     */
    @Bind(R.id.location_tv)
    TextView location_tv;
    @Bind(R.id.location_ly)
    LinearLayout location_ly;
    /**
     * Shows "+N" with the total count of around images, and only when there are more than three;
     * for example five images give "+5".
     */
    @Bind(R.id.pic_number_tv)
    TextView pic_number_tv;

    /**
     * Icon for the address-change entry; onCreate swaps its drawable to mark the entry as disabled
     * for the design role.
     */
    @Bind(R.id.alter_location_img)
    ImageView alter_location_img;
    @Bind(R.id.alter_stop_img)
    ImageView alter_stop_img;
    @Bind(R.id.alter_zwg_img)
    ImageView alter_zwg_img;
    /**
     * Visible only when the stage has no dispatch name (see initView); tapping it opens
     * MarketListActivity3 with request code 1104, and the result is handled in onActivityResult.
     */
    @Bind(R.id.allocation_tv)
    TextView allocation_tv;
    /**
     * Opens WriteFollowUpActivity for the current customer; it reads bean, so it depends on a
     * finished getData.
     */
    @Bind(R.id.write_followup_ly)
    LinearLayout write_followup_ly;

    /**
     * Despite its name, this list shows the drawings of the selected change order through
     * changePicAdapter.
     */
    @Bind(R.id.change_type_lv)
    RecyclerView change_type_lv;
    /**
     * Horizontal strip of change-order titles; tapping one repaints the change detail block for
     * that index.
     */
    @Bind(R.id.channge_title_lv)
    RecyclerView channge_title_lv;
    /**
     * Container for the around images; hidden when projectDetail is missing or has no aroundImg.
     */
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    /**
     * Actual start-date line; initView hides it until projectStage has a realityStartDate.
     */
    @Bind(R.id.start_working_time_tv)
    TextView start_working_time_tv;
    /**
     * Downtime records list; items open a detail popup, and a second click target either asks for
     * confirmation photos or re-sends the record.
     */
    @Bind(R.id.lockout_log_lv)
    RecyclerView lockout_log_lv;
    /**
     * Item lines of the selected change order, fed by changeTitilAdapter1.
     */
    @Bind(R.id.change_content_lv)
    RecyclerView change_content_lv;
    /**
     * Entry for reporting the actual start date; onCreate and initView enable it only for roles
     * other than design and dispatch, and initView also requires that no start date exists yet.
     */
    @Bind(R.id.turn_project_ly)
    LinearLayout turn_project_ly;
    @Bind(R.id.turn_project_img)
    ImageView turn_project_img;
    /**
     * Entry that opens the completion dialog, showZwgDialog.
     */
    @Bind(R.id.alter_zwg_ly)
    LinearLayout alter_zwg_ly;
    @Bind(R.id.alter_stop_ly)
    LinearLayout alter_stop_ly;
    /**
     * From here to owner_name are the text fields of one change order; getData fills them from the
     * first change, and a title tap fills them from the tapped one.
     */
    @Bind(R.id.change_name)
    TextView change_name;
    @Bind(R.id.change_cause)
    TextView change_cause;
    @Bind(R.id.change_is_owner)
    TextView change_is_owner;
    @Bind(R.id.change_process)
    TextView change_process;
    @Bind(R.id.change_number)
    TextView change_number;
    @Bind(R.id.change_initiator)
    TextView change_initiator;
    @Bind(R.id.change_type)
    TextView change_type;
    /**
     * Commerce contact line; tapping it asks for a relay number to the customer's commerce user
     * with type "2".
     */
    @Bind(R.id.owner_phone2)
    TextView owner_phone2;
    /**
     * Owner name line; tapping it is the only call that uses type "1" when asking for a relay
     * number.
     */
    @Bind(R.id.owner_name)
    TextView owner_name;

    /**
     * Label over the around-image grid, shown and hidden together with pic_ly.
     */
    @Bind(R.id.location_pic)
    TextView location_pic;
    /**
     * Three-column grid of around images, rebuilt by initView on each load.
     */
    @Bind(R.id.location_pic_lv)
    RecyclerView location_pic_lv;
    /**
     * Opens showLocationDialog; onCreate disables it for the design role.
     */
    @Bind(R.id.alter_location_ly)
    LinearLayout alter_location_ly;
    /**
     * Set each time showLocationDialog inflates its layout; onLocationChanged and the
     * reverse-geocode callback write the resolved address into the view from the most recently
     * opened dialog.
     */
    private TextView adress_tv;
    //开始实际作业时间
    private TextView start_time_tv;
    /**
     * Design-sales contact line; a tap asks for a relay number to the customer's designer with
     * type "2".
     */
    @Bind(R.id.owner_user3)
    TextView owner_user3;
    /**
     * Technician line; initView adds the call icon only when a technician name exists, and
     * onActivityResult rewrites it after a reassignment.
     */
    @Bind(R.id.owner_phone3)
    TextView owner_phone3;
    /**
     * Explanation text of the selected change order.
     */
    @Bind(R.id.explain_tv)
    TextView explain_tv;

    /**
     * Dispatch contact line, shown instead of allocation_tv once the stage has a dispatch name.
     */
    @Bind(R.id.owner_phone4)
    TextView owner_phone4;

    /**
     * tv1 to tv12 are the twelve plan fields for the orientation chosen in radio_group: delivery
     * status, main structure, floor, floor height, roof form, wall thickness, eave size, parapet
     * height, gutter, the two house layouts and remarks.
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
    @Bind(R.id.tv9)
    TextView tv9;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv10)
    TextView tv10;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv12)
    TextView tv12;
    /**
     * Total duration in days; it is set together with over_time only when a real end date exists.
     */
    @Bind(R.id.total_time)
    TextView total_time;
    @Bind(R.id.over_time)
    TextView over_time;
    /**
     * Completion block, visible only when projectStage has a realityEndDate.
     */
    @Bind(R.id.over_time_ly)
    LinearLayout over_time_ly;
    /**
     * Header showing the project number of the stage.
     */
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    /**
     * Opens AddPaymentOrderActivity with the current projectCode.
     */
    @Bind(R.id.img_fjd)
    ImageView img_fjd;
    /**
     * Top-up entry, visible only to the finance and admin roles; it opens topUpDialog.
     */
    @Bind(R.id.top_up_img)
    ImageView top_up_img;
    /**
     * Schedule panel, shown when the rb_item2 tab is checked.
     */
    @Bind(R.id.step_lv_ly)
    LinearLayout step_lv_ly;
    /**
     * List driven by basicAdapter, filled by getScheduleList.
     */
    @Bind(R.id.step_recycle)
    RecyclerView step_recycle;

    /**
     * 可能修改的审图适配器
     */
    private DesginPicAdapter2 desginPicAdapter;

    //修改的审图适配器
    private ChangeTitilAdapter1 changeTitilAdapter1;
    //修改的图纸适配器
    private ChangePicAdapter changePicAdapter;
    /**
     * Adapter for the construction node grid; getData replaces its data with bean.bhList.
     */
    private StepAdapter2 stepAdapter;
    /**
     * Opens LaunchChangeActivity for the current projectCode.
     */
    @Bind(R.id.img_fqbg)
    ImageView img_fqbg;
    /**
     * Visible only when bean.getIsConfirm() is the string "true"; it opens NotarizeChangeActivity.
     */
    @Bind(R.id.img_qrbg)
    ImageView img_qrbg;
    /**
     * Reassignment entry, visible only to admin; its icon shows whether a technician is set.
     */
    @Bind(R.id.img_gh)
    ImageView img_gh;
    /**
     * Section around the downtime list; getData hides it when the list is null or empty.
     */
    @Bind(R.id.lockout_log_ly)
    LinearLayout lockout_log_ly;
    /**
     * Side panel, hidden while the schedule tab is showing.
     */
    @Bind(R.id.right_ly)
    LinearLayout right_ly;
    //基本信息
    private BasicAdapter basicAdapter;
    //app支付
    private PayHelper payHelper;
    /**
     * 判断是哪一个项目阶段的界面
     */
    private int showType;
    /**
     * Created anew on each shareMessage call and used once to send the mini-program request.
     */
    private IWXAPI api;

    /**
     * Picker-source sheet from showCardDialog; it is replaced on every call.
     */
    private CardDialog cardDialog;

    /**
     * Adapter over mOnePic in the address dialog; takeSuccess case 1 refreshes it.
     */
    PublishOptionalAdapter1 oneAdapter;
    /**
     * Last parsed detail response; it stays null until the first getData success, and most click
     * listeners and initView read it.
     */
    private ItemDetailBean2 bean;
    /**
     * Adapter for lockoutLogListData; its two click callbacks index into that field.
     */
    private LockoutLogAdapter lockoutLogAdapter;
    /**
     * Adapter over twoPic in the confirmation dialog; takeSuccess case 2 refreshes it.
     */
    PublishOptionalAdapter20 twoAdapter;
    /**
     * Adapter over threePic in the offline-payment dialog; takeSuccess case 3 refreshes it.
     */
    PublishOptionalAdapter20 threeAdapter;
    //停止日志列表
    private List<ItemDetailBean2.GProjectDowntimeListDTO> lockoutLogListData = new ArrayList<>();
    /**
     * Value 1 matches the literal request code that the drawing-download listeners pass to
     * requestPermissions and that onRequestPermissionsResult checks.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;
    private boolean havePermission;
    /**
     * 开启权限活动的请求码
     */
    private static int REQUEST_PERMISSION_CODE = 1;
    /**
     * Launcher thumbnail decoded in shareMessage; bmpToByteArray recycles it because it is called
     * with needRecycle true.
     */
    private Bitmap imgBitmap;
    /**
     * Photo grid of the last address dialog; uploadFile passes it to loadError when an upload
     * fails.
     */
    private RecyclerView picLv;
    /**
     * URLs of the confirmation images for the downtime popup, rebuilt each time showPopupwindow
     * runs.
     */
    private ArrayList<String> picList;
    /**
     * Around-image URLs; initView clears and refills it so reloads do not duplicate entries.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    /**
     * Around images as one comma-separated string, after pipes have been turned into commas.
     */
    private String picString = "";
    /**
     * Storage request code; its value 1 is the same as the literal used for the download
     * permission request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Storage permissions grouped for a request; the download listeners build their own array with
     * the same two permissions.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //图片定位相关
    private AMapLocationClient mLocationClient = null;
    /**
     * Options for mLocationClient; initLoc creates a new instance each time it builds a client.
     */
    private AMapLocationClientOption mLocationOption = null;
    //地址信息
    private String address = "";
    //定位的经纬度
    private Double latitude, longitude;

    /**
     * Node list shown by stepAdapter; getData swaps in bean.bhList only when it is non-null.
     */
    private List<ItemDetailBean2.BhListDTO> listDTOS = new ArrayList<>();
    /**
     * Drawings shown by desginPicAdapter; the share listener indexes into it by position, so it
     * must be the same list the adapter holds.
     */
    private List<ItemDetailBean2.OdlistDTO> listData = new ArrayList<>();

    /**
     * Six is the photo limit used to compute how many album picks remain: showCardDialog gets
     * DEFAULT_NUM - size + 1, so a list holding only the empty entry (size 1) allows 6 picks, and
     * one holding two photos plus that entry (size 3) allows 4.
     */
    private static final int DEFAULT_NUM = 6;
    /**
     * Field-level dialog reference; every dialog method in this class uses its own local instead.
     */
    private AlertDialog dialog;
    /**
     * Last upload response; its type field, not the requested type, decides which URL string
     * receives imgServerUrl.
     */
    private UpFileBean upFileBean;
    /**
     * Comma-joined around-image URLs sent as aroundImg by updateAddress; showLocationDialog resets
     * it to null, and it stays null until uploadFile rebuilds it.
     */
    private String customerToHousingPic;
    /**
     * User zid from the locally stored user, or empty when no user is stored; sent as userId,
     * createBy or callUserId by the requests.
     */
    private String userId = "";
    /**
     * The stage identifier from the launching intent; getData and updateStart send it.
     */
    private String projectStageId = "";
    /**
     * Empty until getData succeeds; most write requests and several intent extras send it, so
     * actions taken before the first load send an empty code.
     */
    private String projectCode = "";
    //开始实际作业时间
    private String realityStartDate = "";
    /**
     * Offline-payment date in yyyy-MM-dd form; addFukuan clears it each time its dialog opens, and
     * addPayment appends a fixed noon time.
     */
    private String payDate = "";
    //上传凭证图片的url
    private String paymentVoucherImg = "";
    /**
     * Stop date in zero-padded yyyy-MM-dd form, set only by the stop dialog's picker; setType does
     * not clear it, so a date picked in an earlier stop dialog still passes the check.
     */
    private String downDate = "";
    /**
     * Define code of the chosen stop reason; setType empties it before each stop dialog, and a tag
     * tap fills it.
     */
    private String downReason = "";
    /**
     * Role code of the stored user; it gates the location, start, reassignment and top-up entries
     * in onCreate and the start entry in initView.
     */
    private String roleCode = "";
    /**
     * Drawing URLs from the last download tap, separated by pipes or commas; performOperation
     * reads it, possibly later after the permission prompt returns.
     */
    private String urlresult = "";
    /**
     * Acceptance records shown by checkAcceptAdapter; getData swaps in bean.getActivityList() when
     * bean.activityList is non-null.
     */
    private List<ItemDetailBean2.ActivityListDTO> activityListDTOS = new ArrayList<>();

    /**
     * Stop-reason definitions from the last setType response, passed to showStopDialog.
     */
    private List<SelectNameBean.DefineListDTO> listData1 = new ArrayList<>();
    /**
     * Adapter for the change-title strip; setData also receives the title of the first change.
     */
    private TitleAndDataAdapter1 titleAndDataAdapter1;
    /**
     * Adapter for the preset top-up amounts, built anew in each topUpDialog.
     */
    private SelectNameAdapter4 selectNameAdapter4;
    /**
     * Adapter for acceptance records in recyclerview6.
     */
    private CheckAcceptAdapter4 checkAcceptAdapter;
    /**
     * Around photos of the address dialog; new images go to the front, so the entry with empty
     * paths stays last.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Confirmation photos of the downtime-confirm dialog, kept in the same front-insert order.
     */
    private ArrayList<TImage> twoPic = new ArrayList<>();
    /**
     * Payment voucher photos of the offline-payment dialog, kept in the same front-insert order.
     */
    private ArrayList<TImage> threePic = new ArrayList<>();
    /**
     * Comma-joined confirmation image URLs built by uploadFile; editSave sends this field, not its
     * own parameter of the same name.
     */
    private String confirmImg = "";
    /**
     * Change orders from the last load; the title click reads modifyDetailList and desginList from
     * it by position.
     */
    private List<ItemDetailBean2.ModifyListDTO> titlelistData = new ArrayList<>();
    /**
     * Initial item list for changeTitilAdapter1, until a change order supplies its own list.
     */
    private List<ItemDetailBean2.ModifyListDTO.ModifyDetailListDTO> modifyDetailListDTOList = new ArrayList<>();
    /**
     * Initial drawing list for changePicAdapter.
     */
    private List<ItemDetailBean2.ModifyListDTO.DesginListDTO> desginList = new ArrayList<>();
    //可能需要修改的流程
    private List<ScheduleListBean.ResultDTO.AlistDTO> alistDTOS = new ArrayList<>();
    /**
     * Declared but not read by any method shown here; the pictures of around images and
     * confirmations use locals of the same name.
     */
    private String picStr = "";
    /**
     * Technician id returned by MarketListActivity2 under the "owner" extra and sent by
     * editTechnician.
     */
    private String technician = "";
    /**
     * Dispatch id returned by MarketListActivity3 under the "owner" extra and sent by
     * editTechnician2.
     */
    private String dispatch = "";
    /**
     * Destination label passed to the map apps; the location row click sets it before any map is
     * opened.
     */
    private String locationName = "";
    /**
     * Preset amount last tapped in the top-up dialog, copied into the amount field.
     */
    private String moneyStr = "";
    /**
     * The five preset amounts, rebuilt in each topUpDialog so repeated openings do not add
     * duplicates.
     */
    private List<Model> moneyList = new ArrayList<>();


    /**
     * Wires every adapter and listener, starts the first getData, then applies the role gating;
     * bean is filled only when getData's response arrives, so listeners that read bean depend on
     * that first load having completed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, both userId and roleCode are empty, which hides the admin and
        // finance entries and leaves the location and start entries enabled.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            roleCode = "";
        } else {
            // getLocalUser is called twice; both calls read the same stored user.
            userId = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        // PayHelper is bound to this activity and later performs the top-up payment.
        payHelper = new PayHelper(ItemDetilsActivity2.this);
        // The only input of the screen; if the extra is missing, getData posts a null
        // projectStageId.
        projectStageId = getIntent().getStringExtra("projectStageId");
        // The back image finishes the activity without passing any result.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemDetilsActivity2.this.finish();
            }
        });
        /**施工计划*/
        stepAdapter = new StepAdapter2(this, listDTOS);
        // Nodes are laid out five per row.
        recyclerView1.setAdapter(stepAdapter);
        recyclerView1.setLayoutManager(new GridLayoutManager(ItemDetilsActivity2.this, 5));
        // The node tap is registered with an empty body, so tapping a node has no effect here.
        stepAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {

            }
        });
        // The downtime list starts with the empty field list; getData replaces it only when the
        // server returns a non-empty list.
        lockoutLogAdapter = new LockoutLogAdapter(ItemDetilsActivity2.this, lockoutLogListData);
        lockout_log_lv.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity2.this));
        lockout_log_lv.setAdapter(lockoutLogAdapter);
        // A tap loads the full downtime record by uid and shows it in showPopupwindow.
        lockoutLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Indexes lockoutLogListData, which getData keeps in step with the adapter's data.
                String id = lockoutLogListData.get(position).getUid();
                getDetail(id);
            }
        });
        // The second click target branches on the record's confirmation flag.
        lockoutLogAdapter.setOnItemClickListener1(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                String id = lockoutLogListData.get(position).getUid();
                // Only the string "0" opens the photo confirmation dialog; any other value, null
                // included, re-sends the record through repeated.
                if ("0".equals(lockoutLogListData.get(position).getIsConfirm())) {
                    showIsConfirmDialog(id);
                } else {
                    repeated(id);
                }

            }
        });
        // basicAdapter starts with an empty schedule; getScheduleList fills it when the schedule
        // tab is chosen or after a payment is recorded.
        basicAdapter = new BasicAdapter(ItemDetilsActivity2.this, alistDTOS);
        step_recycle.setLayoutManager(new LinearLayoutManager(this));
        step_recycle.setAdapter(basicAdapter);
        /*变更*/
        changeTitilAdapter1 = new ChangeTitilAdapter1(ItemDetilsActivity2.this, modifyDetailListDTOList);
        // Change-item lines use a vertical list below the title strip.
        change_content_lv.setAdapter(changeTitilAdapter1);
        change_content_lv.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity2.this));
        // The drawings of the selected change go to change_type_lv.
        changePicAdapter = new ChangePicAdapter(ItemDetilsActivity2.this, desginList);
        change_type_lv.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity2.this));
        change_type_lv.setAdapter(changePicAdapter);


        // Titles scroll horizontally so every change order fits in one row.
        titleAndDataAdapter1 = new TitleAndDataAdapter1(ItemDetilsActivity2.this, titlelistData);
        // The false argument keeps the natural left-to-right order.
        channge_title_lv.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity2.this, LinearLayoutManager.HORIZONTAL, false));
        channge_title_lv.setAdapter(titleAndDataAdapter1);

        // Repaints the change detail block for the tapped index; it reads bean.modifyList and
        // titlelistData at the same position, which holds because getData assigns titlelistData
        // from bean.modifyList.
        titleAndDataAdapter1.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Every line of the block is overwritten, so nothing from the previously selected
                // change remains except the status color when the code is unknown.
                change_name.setText(bean.modifyList.get(position).getName());
                change_number.setText("变更单编号：" + bean.modifyList.get(position).getModifyCode());

                change_cause.setText("变更原因：" + bean.modifyList.get(position).getReason());
                change_process.setText("变更工序：" + bean.modifyList.get(position).getPosition());

                explain_tv.setText(bean.modifyList.get(position).getExplain());
                String time = StringUtils.timedate3(bean.modifyList.get(position).getCreateDate());

                change_initiator.setText(bean.modifyList.get(position).getCreateBy() + "提交变更：" + time);

                // An empty audit source clears the owner-approval line; otherwise the suffix
                // depends on whether the source equals the literal "hjzcrm".
                if (TextUtils.isEmpty(bean.modifyList.get(position).getgProjectModifyAudit().getAuditSource())) {
                    change_is_owner.setText("");
                } else {
                    // The two branches differ only in the suffix appended after the formatted
                    // audit date.
                    if ("hjzcrm".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditSource())) {
                        change_is_owner.setText("业主同意变更方案：" + StringUtils.timedate3(bean.modifyList.get(position).getgProjectModifyAudit().getAuditDate()) + "代业主审核");
                    } else {
                        change_is_owner.setText("业主同意变更方案：" + StringUtils.timedate3(bean.modifyList.get(position).getgProjectModifyAudit().getAuditDate()) + "花间住APP确认");
                    }

                }


                // The item list and the drawings are swapped for the tapped change's own lists.
                changeTitilAdapter1.setData(titlelistData.get(position).modifyDetailList);
                changePicAdapter.setData(titlelistData.get(position).getDesginList());
                change_type.setText(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatusStr());

                // Six status codes choose among three colors; a code outside these six leaves
                // whatever color the view already had.
                if ("449900300001".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449900300002".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                } else if ("449900300003".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449900300004".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_006CFF));
                } else if ("449900300005".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449900300006".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                }
            }
        });

        // Acceptance records use a plain vertical list.
        checkAcceptAdapter = new CheckAcceptAdapter4(ItemDetilsActivity2.this, activityListDTOS);
        recyclerview6.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity2.this));
        recyclerview6.setAdapter(checkAcceptAdapter);

        /**基础信息 施工计划*/
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_item1 shows the basic panel and side panel; rb_item2 shows the schedule panel
                // and fetches the schedule afresh each time it is checked.
                switch (checkedId) {
                    case R.id.rb_item1:
                        basic_ly.setVisibility(View.VISIBLE);
                        step_lv_ly.setVisibility(View.GONE);
                        right_ly.setVisibility(View.VISIBLE);
                        break;
                    // Hiding right_ly here keeps the side panel off the schedule view.
                    case R.id.rb_item2:
                        basic_ly.setVisibility(View.GONE);
                        step_lv_ly.setVisibility(View.VISIBLE);
                        right_ly.setVisibility(View.GONE);
                        // Re-requested on every switch, so the schedule reflects payments recorded
                        // since the last visit.
                        getScheduleList();
                        break;
                }
            }
        });
        // Drawing list, vertical, with download and share callbacks.
        desginPicAdapter = new DesginPicAdapter2(ItemDetilsActivity2.this, listData);
        recyclerView2.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity2.this));
        recyclerView2.setAdapter(desginPicAdapter);
        // Download tap: the URLs are kept in urlresult before the permission check, so they are
        // still available when performOperation runs after the permission prompt.
        desginPicAdapter.setOnItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // urlresult is overwritten by each tap, so only the last tapped drawing is
                // downloaded after a grant.
                urlresult = result;
                // On API levels below 23 neither branch runs, so the tap does not start a download
                // there.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(ItemDetilsActivity2.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1 routes the answer to onRequestPermissionsResult, which
                        // starts performOperation on a grant.
                        ActivityCompat.requestPermissions(ItemDetilsActivity2.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    } else {
                        performOperation();
                    }
                }


            }
        });

        // Second download target with the same flow as the first.
        desginPicAdapter.setOnItemClickListener1(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                urlresult = result;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(ItemDetilsActivity2.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ItemDetilsActivity2.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    } else {
                        performOperation();
                    }
                }
            }
        });
        /*分享*/
        desginPicAdapter.setOnItemShareClickListener1(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Pipes in both URL lists become commas before they go into the mini-program path.
                String imgUrl = listData.get(position).getProjectDesginImg().getImgUrl().replaceAll("\\|", ",");
                String viedeoUrl = listData.get(position).getProjectDesginImg().getVideo().replaceAll("\\|", ",");
                shareMessage(imgUrl, viedeoUrl);
            }
        });

        /**业主信息*/
        owner_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner is reached through the customer id with type "1"; the staff lines
                // below use type "2".
                String saleZid = bean.getCustomer().getCustomerId();
                // getDistributionPhone asks the server for a relay number and shows a call dialog
                // with it.
                getDistributionPhone(userId, saleZid, "1");
            }
        });
        owner_phone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The commerce user id comes from the customer record.
                String saleZid = bean.customer.getCommerce();
                getDistributionPhone(userId, saleZid, "2");
            }
        });
        owner_user3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The designer id comes from the customer record.
                String saleZid = bean.customer.getDesigner();
                getDistributionPhone(userId, saleZid, "2");
            }
        });
        owner_phone3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The technician id comes from projectStage.
                String saleZid = bean.projectStage.getTechnicianZid();
                getDistributionPhone(userId, saleZid, "2");
            }
        });
        // The result comes back under request code 1104.
        allocation_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ItemDetilsActivity2.this, MarketListActivity3.class);
                // onActivityResult matches this on requestCode together with a non-null data
                // intent.
                startActivityForResult(intent, 1104);
            }
        });
        owner_phone4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dispatch id comes from projectStage.
                String saleZid = bean.projectStage.getDispatchZid();
                getDistributionPhone(userId, saleZid, "2");
            }
        });
        /*附加单添加*/
        img_fjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // projectCode is empty until the first getData succeeds.
                Intent intent = new Intent(ItemDetilsActivity2.this, AddPaymentOrderActivity.class);
                intent.putExtra("projectCode", projectCode);
                startActivity(intent);
            }
        });
        /*改派*/
        img_gh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult matches the value 1103 against the result code, not the request
                // code.
                Intent intent = new Intent(ItemDetilsActivity2.this, MarketListActivity2.class);
                startActivityForResult(intent, 1103);
            }
        });

        /*发起变更*/
        img_fqbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes projectCode so the change screen knows the project.
                Intent intent =new Intent (ItemDetilsActivity2.this, LaunchChangeActivity.class);
                intent.putExtra("projectCode", projectCode);
                startActivity(intent);

            }
        });

        img_qrbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Passes projectCode to the change-confirmation screen.
             Intent intent =new Intent (ItemDetilsActivity2.this, NotarizeChangeActivity.class );

                intent.putExtra("projectCode", projectCode);
                startActivity(intent);

            }
        });

        alter_stop_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setType first fetches the stop reasons; the stop dialog opens only after they
                // arrive.
                setType();
            }
        });

        alter_zwg_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the completion dialog; the completion request is sent from within it.
                showZwgDialog();
            }
        });
        top_up_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount must be at least 300 before the dialog's pay button is enabled.
                topUpDialog();
            }
        });

        // First load; it runs before radio_group gets its listener, but the response arrives
        // later, so initView's radio change still reaches that listener.
        getData();

        /*设计布局信息*/
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For the checked orientation the loop walks projectPlanList in order: each
                // non-matching entry writes placeholder text, and the first matching entry writes
                // its values or "无" and breaks. With [north, south] and south checked, index 0
                // writes placeholders, then index 1 fills the fields; if no entry matches, the
                // placeholders from the last entry remain.
                switch (checkedId) {
                    case R.id.radioBtn_nan:
                        // Does nothing when projectPlanList is null or empty, so the fields keep
                        // their previous text.
                        if (bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
                            for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                                // The type is compared with the literal orientation name; the plan
                                // entry's type selects the column.
                                if ("south".equals(bean.getProjectPlanList().get(i).getType())) {
                                    // Real values are shown only when getNoRoom() is the string
                                    // "false"; any other value shows "无" in every field.
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        // Delivery status, main structure and floor are tested on
                                        // their codes but display their Str labels.
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }

                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        // Floor height, roof form, wall thickness, eave size and
                                        // gutter are tested only for null, so an empty string
                                        // shows as blank instead of "未完成".
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(i).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(i).getRoofFormStr());
                                        }

                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(i).getWallThicknessStr());
                                        }

                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(i).getEaveSizeStr());
                                        }

                                        // Parapet height uses isEmpty, so both null and empty show
                                        // "未完成".
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(i).getGutterStr());
                                        }
                                        // House layout 0 goes to tv10; when all three parts are
                                        // empty it shows "未完成", otherwise they are joined, so room
                                        // 3, bathroom 2 and layout X give "3个卧室+2个卫生间+X", and a
                                        // null part prints as the word null.
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                // Without a layout at index 0, tv10 keeps its
                                                // earlier text from a previous tab or load.
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        // House layout 1 goes to tv11 only when the list has two
                                        // entries; otherwise tv11 keeps its earlier text.
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        // Empty remarks clear tv12 rather than show "未完成".
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }


                                        // Leaves the for loop; the switch's own break follows
                                        // after it.
                                        break;
                                    } else {
                                        // A matching entry whose noRoom is not "false" shows "无"
                                        // in all twelve fields.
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
                                        break;
                                    }
                                } else {
                                    // A non-matching entry writes placeholders; for south, tv11
                                    // and tv12 are cleared.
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

                        break;
                    // Same logic as south, matched on "north".
                    case R.id.radioBtn_bei:
                        if (bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
                            for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                                // Compared with the literal "north"; initView uses the same branch
                                // after each load.
                                if ("north".equals(bean.getProjectPlanList().get(i).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }

                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(i).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(i).getRoofFormStr());
                                        }

                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(i).getWallThicknessStr());
                                        }

                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(i).getEaveSizeStr());
                                        }

                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(i).getGutterStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }


                                        break;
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
                                        break;
                                    }

                                } else {

                                    // For north, a non-matching entry sets tv11 to "未完成" and
                                    // clears tv12.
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

                        break;
                    // Same logic matched on "east"; its non-matching branch also sets tv11 to
                    // "未完成".
                    case R.id.radioBtn_dong:
                        if (bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
                            for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                                if ("east".equals(bean.getProjectPlanList().get(i).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }

                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(i).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(i).getRoofFormStr());
                                        }

                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(i).getWallThicknessStr());
                                        }

                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(i).getEaveSizeStr());
                                        }

                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(i).getGutterStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }


                                        break;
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
                                        break;
                                    }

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

                        break;
                    // Same logic matched on "west".
                    case R.id.radioBtn_xi:
                        if (bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
                            for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                                if ("west".equals(bean.getProjectPlanList().get(i).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }

                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(i).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(i).getRoofFormStr());
                                        }

                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(i).getWallThicknessStr());
                                        }

                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(i).getEaveSizeStr());
                                        }

                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(i).getGutterStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }


                                        break;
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
                                        break;
                                    }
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

                                    // For west, a non-matching entry clears tv11 and tv12.
                                    tv11.setText("");
                                    tv12.setText("");
                                }
                            }

                        }

                        break;
                }
            }
        });


        // Offers navigation to the project using its stored coordinates instead of the device
        // position.
        location_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the client keeps a later fix from overwriting the latitude and
                // longitude set just below for navigation.
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                }
                // Without projectDetail the tap does nothing.
                if (bean.projectStage.projectDetail != null) {

                    // An amended address wins; otherwise the label is built from the customer's
                    // city, district, town, country and detail parts.
                    if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAmendAdress())) {
                        locationName = bean.getCustomer().getCityName() + bean.getCustomer().getDistrictName() + bean.getCustomer().getTownName() + bean.getCustomer().getCountryName() + bean.getCustomer().getDetailAddress();
                    } else {
                        locationName = bean.projectStage.projectDetail.getAmendAdress();
                    }

                    // An amended location wins; otherwise the original location is used; with
                    // neither, a toast explains that navigation is not possible.
                    if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAmendLocation())) {

                        if (TextUtils.isEmpty(bean.projectStage.projectDetail.getLocation())) {
                            ToastUtil.show("暂无经纬度信息，无法导航！");
                        } else {
                            // Coordinates are stored as "longitude,latitude": "120.5,30.2" gives
                            // longitude 120.5 and latitude 30.2; updateAddress writes them in the
                            // same order.
                            String[] sourcePicsAry = bean.projectStage.projectDetail.getLocation().split("\\,");
                            longitude = Double.valueOf(sourcePicsAry[0]);
                            latitude = Double.valueOf(sourcePicsAry[1]);
                            // Each of the three options opens a different map app with the same
                            // coordinates and locationName.
                            DialogUtils.showMapDialog(ItemDetilsActivity2.this, new DialogUtils.OnDialogListener() {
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
                    } else {
                        // The amended location is parsed in the same longitude-first order.
                        String[] sourcePicsAry = bean.projectStage.projectDetail.getAmendLocation().split("\\,");
                        longitude = Double.valueOf(sourcePicsAry[0]);
                        latitude = Double.valueOf(sourcePicsAry[1]);

                        DialogUtils.showMapDialog(ItemDetilsActivity2.this, new DialogUtils.OnDialogListener() {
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

                }


            }
        });
        // Opens the follow-up form for the customer with a fixed activity type code.
        write_followup_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(ItemDetilsActivity2.this, WriteFollowUpActivity.class);
                intent1.putExtra("customerId", bean.customer.getCustomerId());
                // The activity type code is a literal passed as is to the follow-up screen.
                intent1.putExtra("activityType", "449900010040");
                startActivity(intent1);

            }
        });
        //设计角色禁用
        if ("design".equals(roleCode)) {
            // The design role cannot change the location; the entry is disabled and shows the
            // inactive icon.
            alter_location_ly.setClickable(false);
            alter_location_ly.setEnabled(false);
            alter_location_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_wzzh));
        } else {
            alter_location_ly.setClickable(true);
            alter_location_ly.setEnabled(true);
            alter_location_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_wz));

        }
        //施工禁用
        if ("design".equals(roleCode) || "dispatch".equals(roleCode)) {
            // Design and dispatch roles cannot report a start; initView recomputes this after each
            // load and also requires that no start date exists yet.
            turn_project_ly.setClickable(false);
            turn_project_ly.setEnabled(false);
            turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gczh));
        } else {
            turn_project_ly.setClickable(true);
            turn_project_ly.setEnabled(true);
            turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gc));
        }
        /*改派*/
        if ("admin".equals(roleCode)) {
            // Reassignment is visible only to admin.
            img_gh.setVisibility(View.VISIBLE);
        } else {
            img_gh.setVisibility(View.GONE);
        }
        /*补款*/
        if ("finance".equals(roleCode) || "admin".equals(roleCode)) {
            // Top-up is visible to finance and admin.
            top_up_img.setVisibility(View.VISIBLE);
        } else {
            top_up_img.setVisibility(View.GONE);
        }

        // The address dialog also starts a location request.
        alter_location_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocationDialog();
            }
        });
        // Opens the start-date dialog; it is clickable only when the gating above and in initView
        // allows.
        turn_project_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDateDialog();
            }
        });


        // Shares the project's share URL from projectDetail; this needs bean to be loaded.
        findViewById(R.id.share_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareDialog(ItemDetilsActivity2.this, "",
                        "电话：123 456 7890", bean.projectStage.projectDetail.getShareUrl(), "");
            }
        });
        maintenance_record_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the maintenance record list for the current customer.
                Intent intent = new Intent(ItemDetilsActivity2.this, MaintenanceRecordActivity2.class);
                intent.putExtra("customerId", bean.customer.getCustomerId());
                intent.putExtra("resultName", "维护记录");
                startActivity(intent);
            }
        });

    }


    /**
     * 添加付款
     */
    private void addFukuan(final String uid) {
        //自定义Dialog布局
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        // Records an offline payment for the Adapter1 row with the given uid; inside the dialog,
        // location_tv sends and submit_tv only closes.
        View view = View.inflate(this, R.layout.dialog_top_up, null);
        TextView start_time_tv = (TextView) view.findViewById(R.id.start_time_tv);
        RecyclerView add_pic_lv = (RecyclerView) view.findViewById(R.id.add_pic_lv);
        TextView submit_tv = (TextView) view.findViewById(R.id.submit_tv);
        TextView location_tv = (TextView) view.findViewById(R.id.location_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // The dialog fills the screen and slides in from the bottom.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();

        // Clearing the date, voucher URLs and photo list keeps entries from an earlier opening
        // from being sent with this payment.
        payDate = "";
        paymentVoucherImg = "";
        threePic.clear();
        TImage images = TImage.of("", TImage.FromType.OTHER);
        images.setCompressPath("");
        // Right after the clear the size is 0, so the entry with empty paths is always added.
        if (threePic.size() != 9) {
            threePic.add(images);
        }
        threeAdapter = new PublishOptionalAdapter20(threePic);
        // The grid does not scroll on its own and grows inside the dialog instead.
        add_pic_lv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        add_pic_lv.setAdapter(threeAdapter);
        threeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // showType 3 makes takeSuccess put picked images into threePic and upload them as
                // paymentVoucherImg.
                showType = 3;
                showCardDialog(DEFAULT_NUM - threePic.size() + 1);
            }
        });
        // Picks the payment date, starting at today's date.
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取当前日期
                Calendar begin_calendar = Calendar.getInstance();

                DatePickerDialog dateDialog = new DatePickerDialog(ItemDetilsActivity2.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The month index is zero-based and padded, so year Y with month index 0
                        // and day 5 becomes Y-01-05.
                        String monthOfYears = String.format("%02d", monthOfYear + 1);
                        String dayOfMonths = String.format("%02d", dayOfMonth);
                        payDate = year + "-" + monthOfYears + "-" + dayOfMonths;
                        start_time_tv.setText(payDate);

                    }
                }, begin_calendar.get(Calendar.YEAR), begin_calendar.get(Calendar.MONTH), begin_calendar.get(Calendar.DAY_OF_MONTH));
                dateDialog.show();
            }
        });
        // Closes without sending; payDate and the uploaded vouchers stay in their fields until the
        // next opening.
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Sends only when a date has been chosen; vouchers are optional here.
        location_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payDate is reset when this dialog opens, so only a date picked here passes this
                // check.
                if (TextUtils.isEmpty(payDate)) {
                    Toast.makeText(mContext, "请选择时间", Toast.LENGTH_LONG).show();
                } else {
                    addPayment(uid);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 已收款
     */
    private void addPayment(String uid) {
        // Records the payment; the date gets a fixed noon time and the voucher URLs are sent as
        // uploadFile built them.
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("uid", uid);
        // For a payDate of Y-01-05 the server receives "Y-01-05 12:00:00".
        hashMap.put("payDate", payDate + " 12:00:00");
        // May be empty, or may list uploaded URLs joined by commas.
        hashMap.put("paymentVoucherImg", paymentVoucherImg);
        apiService.addPayment(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The response is decrypted before the code is checked.
                        String json = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == 1001) {
                            Log.d("addPayment--", json);
                            // On success only the schedule is reloaded, since payment rows live
                            // there.
                            getScheduleList();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Loads the payment schedule for projectCode into basicAdapter; other codes apart from 2016,
     * and errors, end silently.
     */
    private void getScheduleList() {
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("projectCode", projectCode);
        apiService.scheduleList(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String json = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == 1001) {
                            ScheduleListBean scheduleListBean = new Gson().fromJson(json, ScheduleListBean.class);
                            // The old list is cleared before the field is pointed at the new one;
                            // the adapter receives the new list through setData.
                            alistDTOS.clear();
                            alistDTOS = scheduleListBean.result.alist;
                            basicAdapter.setData(scheduleListBean.result.alist);
                            Log.d("scheduleList--", json);
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * 充值钱
     */
    private void topUpDialog() {
        //自定义Dialog布局
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        // Online top-up: presets fill the amount field, the watcher enables ok_tv from 300 up, and
        // ok_tv hands an order to PayHelper.
        View view = View.inflate(this, R.layout.dialog_add_fukuan, null);
        EditText input_et = (EditText) view.findViewById(R.id.input_et);
        RecyclerView money_lv = (RecyclerView) view.findViewById(R.id.money_lv);
        TextView ok_tv = (TextView) view.findViewById(R.id.ok_tv);
        TextView no_tv = (TextView) view.findViewById(R.id.no_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        // Cleared first so reopening the dialog does not add a second set of presets.
        moneyList.clear();
        moneyList.add(0, new Model("300", "", "0"));
        moneyList.add(1, new Model("1000", "", "0"));
        moneyList.add(2, new Model("2000", "", "0"));
        moneyList.add(3, new Model("3000", "", "0"));
        moneyList.add(4, new Model("5000", "", "0"));
        selectNameAdapter4 = new SelectNameAdapter4(this, moneyList);
        // Five presets in four columns wrap onto a second row.
        money_lv.setLayoutManager(new GridLayoutManager(ItemDetilsActivity2.this, 4));
        money_lv.setAdapter(selectNameAdapter4);
        // A preset tap copies its amount into the field, which runs the watcher below.
        selectNameAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                moneyStr = moneyList.get(position).getName();
                input_et.setText(moneyStr);
            }
        });

        // Only afterTextChanged does anything; it re-checks the amount on every edit.
        input_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();

                // An empty field leaves the button in its last state.
                if (!str.isEmpty()) {
                    Float money = Float.parseFloat(str);//充值金额
                    // For example "250" disables the button and grays it out, while "300" enables
                    // it and gives it the active background.
                    if (money < 300) {
                        ok_tv.setClickable(false);
                        ok_tv.setEnabled(false);
                        ok_tv.setBackgroundResource(R.drawable.bg_gray_16dp);
                    } else {
                        ok_tv.setClickable(true);
                        ok_tv.setEnabled(true);
                        ok_tv.setBackgroundResource(R.drawable.bg_124cc8_16dp);
                    }
                }

            }
        });

        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // ok_tv checks again for an empty field, since the watcher does not react to empty text.
        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input_money = input_et.getText().toString();
                // Empty input shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(input_money)) {
                    ToastUtil.show("请输入充值金额");
                    return;
                }
                // The order carries the stored user's name and phone; it reads the stored user
                // without a check.
                OrderDetailEntity.OrderBean mOb = new OrderDetailEntity.OrderBean();
                mOb.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                mOb.setPayPrice(Double.parseDouble(input_money));
                // projectCode stands in the order code slot; an empty code is sent if the page has
                // not loaded.
                mOb.setOrderCode(projectCode);//工单号
                mOb.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                // PayHelper performs the payment; this dialog closes right after the call.
                payHelper.wechatNewPay(mOb);
                dialog.dismiss();
            }
        });


    }

    /**
     * 分享小程序
     */
    private void shareMessage(String url, String videoUrl) {
        // Shares the drawing as a WeChat mini-program card sent to a chat.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // The image and video URL lists are placed unencoded in the page query, so their commas
        // reach the page as is.
        miniProgramObj.path = "/pages/shareVideoAndImage/shareVideoAndImage?image=" + url + "&video=" + videoUrl;
        //小程序页面路径；
        //对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "";
        msg.description = "自建房就上花间住";
        // The launcher icon is the card thumbnail; it is compressed below and recycled afterwards.
        imgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hujz_launcher);
        // The thumbnail is squared and re-encoded until it is 32 KB or less, or the quality
        // reaches zero.
        msg.thumbData = bmpToByteArray(imgBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // WXSceneSession sends to a chat rather than another scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
        // dismiss() runs after sending even though this method showed no progress.
        dismiss();
    }

    /**
     * 图片压缩
     */
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // Starts at JPEG quality 100 and lowers it until the bytes fit in 32 KB; the bitmap is
        // recycled at the end only when needRecycle is true.
        int quality = 100;
        byte[] bytes = bmpToByteArray(bmp, quality);

        Log.d(">>>", "zipBitmap: quality=" + quality + "   size=" + bytes.length);
        // 32 * 1024 = 32768 bytes; the loop exits as soon as an encoding fits.
        while (bytes.length > 32 * 1024) {
            // Steps are 10 down to 10, then 1 down to 1: 100, 90 … 10, 9 … 1, at most 18
            // re-encodings before quality hits 0. For example, if 50 KB at 100 and 40 KB at 90 are
            // too big but 30 KB at 80 fits, the 80 bytes are returned.
            if (quality > 10) {
                quality -= 10;
            } else {
                quality--;
            }
            // At quality 0 the loop stops and returns the last, still too large, encoding.
            if (quality <= 0) {
                Log.e(">>>", "zipBitmap: 失败，很无奈清晰度已经降为0，但压缩的图像依然不符合微信的要求，最后size=" + bytes.length);
                break;
            }
            bytes = bmpToByteArray(bmp, quality);
            Log.d(">>>", "zipBitmap: quality=" + quality + "   size=" + bytes.length);
        }
        // The caller's bitmap is recycled only after the last encoding, since every pass reads it
        // again.
        if (needRecycle) {
            bmp.recycle();
        }
        return bytes;
    }

    /**
     * Crops the top-left square whose side is the shorter edge and encodes it as JPEG at the given
     * quality; a 300 wide by 200 high bitmap gives a 200 by 200 square, and 300 by 400 gives 300
     * by 300.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final int quality) {
        // 从左上角截取一个以较短边为边长的正方形
        int h = bmp.getHeight();
        int w = bmp.getWidth();
        int b = h;
        // h and b both end up equal to the shorter side.
        if (h > w) {
            h = w;
            b = w;
        } else {
            b = h;
        }

        // RGB_565 drops any alpha, which JPEG does not store anyway.
        Bitmap bitmap = Bitmap.createBitmap(h, b, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        // 关闭输出流失败时以图片高度重试
        while (true) {
            Rect srcRect = new Rect(0, 0, h, b);
            Rect dstRect = new Rect(0, 0, h, b);
            // The same source and target rectangles copy the square without scaling.
            canvas.drawBitmap(bmp, srcRect, dstRect, null);


            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // The encoded bytes go to an in-memory stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality,
                    output);
            bitmap.recycle();
            byte[] results = output.toByteArray();
            // Closing a ByteArrayOutputStream has no effect, so the first pass returns and the
            // retry branch does not run in practice.
            try {
                output.close();
                return results;
            } catch (Exception e) {
                h = bmp.getHeight();
                b = bmp.getHeight();
            }
        }
    }

    /**
     * 上传确认完结的dialog
     */
    private void showIsConfirmDialog(String uid) {
        // Confirms a downtime record with photos and remarks; ok_tv sends through editSave with
        // the record's uid.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_ok_stop, null);
        TextView pic_number = view.findViewById(R.id.pic_number);
        EditText input_number_et = view.findViewById(R.id.et_input_remarks);
        LinearLayout pic_ly = view.findViewById(R.id.pic_ly);
        RecyclerView pic_lv = view.findViewById(R.id.pic_lv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        // Clearing the URLs and photos means only images picked in this opening are sent.
        confirmImg = "";
        twoPic.clear();
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // The size is 0 right after the clear, so the empty entry is always added.
        if (twoPic.size() != 20) {
            twoPic.add(timage);
        }
        // Replaced two lines below by the non-scrolling GridLayoutManager, which is the one in
        // effect.
        pic_lv.setLayoutManager(new MyGridLayoutManager(this, 2));
        twoAdapter = new PublishOptionalAdapter20(twoPic);
        // Two non-scrolling columns.
        pic_lv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pic_lv.setAdapter(twoAdapter);
        twoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // showType 2 routes picker results into twoPic and uploads them as confirmImg.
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
        // The remarks text may be empty; only the uploaded images are required.
        dialog.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sceneNum = input_number_et.getText().toString();
                // Confirming requires confirmImg to be non-empty; the remarks text may be empty.
                // confirmImg is cleared when this dialog opens.
                if (TextUtils.isEmpty(confirmImg)) {
                    ToastUtil.show("图片必须上传");
                } else {
                    editSave(sceneNum, uid);
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * The second parameter carries the downtime record uid and goes out as projectDowntimeId; the
     * image list comes from the confirmImg field.
     */
    private void editSave(String sceneNum, String confirmImg) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Receives the uid passed in from showIsConfirmDialog.
        param.put("projectDowntimeId", confirmImg);
        param.put("createBy", userId);
        // this.confirmImg is the field filled by uploadFile, not the parameter.
        param.put("confirmImg", this.confirmImg);
        param.put("remarks", sceneNum);
        api.projectDowntimeeditSave(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                String s = AESUtils.desAESCode(rbResponse.data);
                // On success the whole page reloads; other codes and errors end silently.
                if (rbResponse.code == 1001) {
                    ProjectDowntimeDetailBean bean = new Gson().fromJson(s, ProjectDowntimeDetailBean.class);
                    Log.d("projectDowntimeDetail--", s);
                    getData();
                }
            }

        }, throwable -> {
        });
    }
    /**
     * Loads one downtime record and shows it in showPopupwindow; other codes and errors end
     * silently.
     */
    private void getDetail(String id) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("projectDowntimeId", id);
        api.projectDowntimeDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                String s = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == 1001) {
                    ProjectDowntimeDetailBean bean = new Gson().fromJson(s, ProjectDowntimeDetailBean.class);
                    Log.d("projectDowntimeDetail--", s);
                   // The popup takes the parsed detail bean directly.
                   showPopupwindow(bean);
                }
            }

        }, throwable -> {
        });
    }
    /**
     * Completion dialog: a picked date goes into realityStartDate, and location_tv sends overWork
     * with the remarks.
     */
    private void showZwgDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_zwg, null);
        TextView start_time_tv = inflate.findViewById(R.id.start_time_tv);
        EditText et_input_remarks = inflate.findViewById(R.id.et_input_remarks);
        TextView submit_tv = inflate.findViewById(R.id.submit_tv);
        TextView location_tv = inflate.findViewById(R.id.location_tv);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(-1, -1);
        // Cleared when the dialog opens, so an unpicked date is sent as empty; the start-date
        // dialog uses the same field.
        realityStartDate = "";
        dialog.show();
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(ItemDetilsActivity2.this, 3, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // Not padded: year Y with month index 2 and day 7 becomes Y-3-7.
                            String str = year + "-" + (month + 1) + "-" + dayOfMonth;
                            realityStartDate = str;
                            start_time_tv.setText(realityStartDate);
                            // Picking a date reloads the page right away, before anything is sent.
                            getData();
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();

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
                String input_remarks = et_input_remarks.getText().toString();
                    // Sends whatever realityStartDate holds, with no check, then closes.
                    overWork(input_remarks);
                    dialog.dismiss();
            }
        });
    }

    /**
     * Sends the completion with realityStartDate as realityEndDate; success reloads, 2016 asks for
     * login, other codes toast the server message.
     */
    private void overWork(String input_remarks) {
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("userId", userId);
        // The completion date is taken from the field shared with the start dialog.
        param.put("realityEndDate", realityStartDate);

        param.put("content", input_remarks);

        APIService api = new APIFactory().create(APIService.class);
        api.updateEnd(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // dismiss and setCancleState run before the code is checked, on success and
                // failure alike.
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("addSave--", s);
                    StylistOrderEntity entity = new Gson().fromJson(s, StylistOrderEntity.class);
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
        });
    }

    /**
     * Fetches the stop-reason definitions for the fixed type and parent code, then opens the stop
     * dialog with them.
     */
    private void setType() {
        HashMap<String, String> param = new HashMap<>();
        // The type and parentCode literals select which definitions the server returns.
        param.put("type", "gc");
        param.put("parentCode", "44970052");
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                    listData1 = bean.defineList;
                    Log.d("selectDefine--", s);
                    // The reason is cleared before each dialog so a tag must be tapped again.
                    downReason = "";
                    showStopDialog(listData1);

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            dismiss();
            setCancleState();
        });
    }

    /**
     * Stop-work dialog: date, days, a reason tag and remarks; location_tv validates and sends,
     * submit_tv only closes.
     */
    private void showStopDialog(List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_stop_work, null);
        TextView start_time_tv = inflate.findViewById(R.id.start_time_tv);
        EditText input_day = inflate.findViewById(R.id.input_day);
        FlowTagLayout ftl_change = inflate.findViewById(R.id.ftl_change);
        EditText et_input_remarks = inflate.findViewById(R.id.et_input_remarks);
        TextView submit_tv = inflate.findViewById(R.id.submit_tv);
        TextView location_tv = inflate.findViewById(R.id.location_tv);
        LocationAdapter2 selectNameAdapter = new LocationAdapter2(this, listData);
        ftl_change.setTagCheckedMode(0);
        ftl_change.setAdapter(selectNameAdapter);
        ftl_change.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Stores the tapped tag's define code and marks it in the adapter.
                downReason = listData.get(position).getDefineCode();
                selectNameAdapter.setClickPos(position);
            }
        });
        selectNameAdapter.setData(listData);

        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(-1, -1);
        dialog.show();
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(ItemDetilsActivity2.this, 3, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // Month and day are padded: month index 2 and day 7 become -03-07.
                            String str_month = String.format("%02d", (month + 1));
                            String str_dayOfMonth = String.format("%02d", (dayOfMonth));
                            String str=year + "-" + str_month + "-" + str_dayOfMonth;
                            downDate = str;
                            start_time_tv.setText(downDate);

                            // Picking a date reloads the page right away, as the other date
                            // dialogs do.
                            getData();
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();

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
                String input_day1 = input_day.getText().toString();
                String input_remarks = et_input_remarks.getText().toString();
                // Checks run in order: date, then days, then reason; the first one missing shows a
                // toast and keeps the dialog open.
                if (TextUtils.isEmpty(downDate)) {
                    Toast.makeText(ItemDetilsActivity2.this, "请填写停工日期", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(input_day1)) {
                    Toast.makeText(ItemDetilsActivity2.this, "请填写停工时长", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(downReason)) {
                    Toast.makeText(ItemDetilsActivity2.this, "请填写停工原因", Toast.LENGTH_LONG).show();
                } else {
                    stopWork(input_day1, input_remarks);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends the stop record; success reloads the page and other codes toast the server message.
     */
    private void stopWork(String input_day1, String input_remarks) {
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("createBy", userId);
        param.put("downDate", downDate);
        // The days text is sent as typed, with no numeric check.
        param.put("downtime", input_day1);
        param.put("downReason", downReason);
        param.put("remarks", input_remarks);

        APIService api = new APIFactory().create(APIService.class);
        api.addSave(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("addSave--", s);
                    StylistOrderEntity entity = new Gson().fromJson(s, StylistOrderEntity.class);
                    getData();

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            dismiss();
            setCancleState();
        });
    }

    /**
     * Fills the downtime popup from the detail bean; confirmation images appear only when the
     * record has any.
     */
    private void showPopupwindow(ProjectDowntimeDetailBean bean) {

        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_stop_log, null);
        TextView initiator_tv = inflate.findViewById(R.id.initiator_tv);
        TextView stop_work_cause_tv = inflate.findViewById(R.id.stop_work_cause_tv);
        TextView detail_cause_tv = inflate.findViewById(R.id.detail_cause_tv);
        TextView change_process_tv = inflate.findViewById(R.id.change_process_tv);
        TextView lockout_date = inflate.findViewById(R.id.lockout_date);//停工日期
        TextView lockout_time = inflate.findViewById(R.id.lockout_time);
        TextView client_is_ok = inflate.findViewById(R.id.client_is_ok);
        ImageView close_img = inflate.findViewById(R.id.close_img);
        RecyclerView pic_recle = inflate.findViewById(R.id.pic_recle);
        initiator_tv.setText("发起人：" + bean.detail.getCreateBy());
        stop_work_cause_tv.setText("停工原因：" + bean.detail.getDownReasonStr());
        detail_cause_tv.setText("详细原因：" + bean.detail.getRemarks());
        change_process_tv.setText("变更工序：");
        // Dates are formatted with StringUtils.timedate2, which is also used for the end date.
        lockout_date.setText("停工日期：" + StringUtils.timedate2(bean.detail.getDownDate()));
        lockout_time.setText("停工时长预计：" + bean.detail.getDowntime() + "天");
        // Formatted ahead of time but shown only for confirmed states "1" and "2".
        String s = StringUtils.timedate2(bean.detail.getConfirmDate());
        // Three flag values are handled; any other value leaves the line as the layout defines it.
        if ("0".equals(bean.detail.getIsConfirm())) {
            client_is_ok.setText("业主是否已确认：未确认");

        } else if ("1".equals(bean.detail.getIsConfirm())) {
            client_is_ok.setText("业主是否已确认：" + "花间住APP已确认" + s);
        } else if ("2".equals(bean.detail.getIsConfirm())) {
            client_is_ok.setText("业主是否已确认：" + "销售代替确认" + s);
        }
        // Image strings may use pipes or commas; both become commas before splitting.
        if (!TextUtils.isEmpty(bean.detail.getConfirmImg())) {
            picList = new ArrayList<>();
            String pdfString1 = bean.detail.getConfirmImg().replaceAll("\\|", ",");
            // One entry is added per URL, so "a|b,c" gives three.
            String[] sourcePdfsAry = pdfString1.split("\\,");
            for (int j = 0; j < sourcePdfsAry.length; j++) {
                String pdfUrl = sourcePdfsAry[j];
                picList.add(pdfUrl);
            }
            PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, picList);
            picListAdapter.setData(picList);
            pic_recle.setLayoutManager(new GridLayoutManager(mContext, 3));
            pic_recle.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {
                    // The viewer gets the full comma list and the tapped index.
                    String pdfString = bean.detail.getConfirmImg().replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", pdfString);
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);
                }
            });
        }
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(-1, -1);
        dialog.show();
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 客户→宅位置
     */
    private void showLocationDialog() {
        // Starts a location request, then shows the address dialog; fixes write into adress_tv,
        // and submit sends updateAddress.
        requestLocation();
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_update_location, null);
        // Reassigned here, so location callbacks write to this newest dialog.
        adress_tv = (TextView) inflate.findViewById(R.id.adress_tv);
        picLv = (RecyclerView) inflate.findViewById(R.id.pic_lv);
        ImageView closeImg = (ImageView) inflate.findViewById(R.id.close_img);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        // The list is reset to a single placeholder each time the dialog opens, so photos from an
        // earlier opening are neither shown nor sent. The size check is always true right after
        // the clear.
        mOnePic.clear();
        // Null until an upload in this opening succeeds; updateAddress then sends it as aroundImg.
        customerToHousingPic = null;
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }

        // Replaced by the non-scrolling grid just below.
        picLv.setLayoutManager(new MyGridLayoutManager(this, 2));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        picLv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // showType 1 routes results into mOnePic and uploads them as customerToHousingPic.
                showType = 1;
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Sends the current address, coordinates and image list, then closes without waiting for
        // the reply.
        dialog.findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAddress();
                dialog.dismiss();
            }
        });
        // Asks for a fresh fix; initLoc discards the previous client first.
        dialog.findViewById(R.id.location_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocation();
            }
        });
    }

    /**
     * 修改实际开工日期
     */

    private void showStartDateDialog() {
        // Start-date dialog: a picked date goes into realityStartDate, and location_tv sends
        // updateStart.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_update_project, null);
        // Assigned to the field so the date callback writes into this dialog's view.
        start_time_tv = (TextView) inflate.findViewById(R.id.start_time_tv);
        TextView submitTv = (TextView) inflate.findViewById(R.id.submit_tv);
        TextView locationTv = (TextView) inflate.findViewById(R.id.location_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(ItemDetilsActivity2.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Not padded, as in the completion dialog; unlike that dialog, the field
                        // is not cleared when this one opens.
                        String s = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        realityStartDate = s;
                        start_time_tv.setText(realityStartDate);
                        getData();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        //完成
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Sends updateStart with whatever date the field holds, then closes.
        locationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStart();
                dialog.dismiss();
            }
        });
    }


    //技术员修改

    private void editTechnician() {
        // Sends the new technician id for projectCode; success reloads, 2016 asks for login, other
        // codes toast the message.
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("userId", userId);
        param.put("technician", technician);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.editTechnician(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        setCancleState();
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            Log.d("addSave--", str);
                            StylistOrderEntity demandEntity = new Gson().fromJson(str, StylistOrderEntity.class);
                            getData();

                        } else if (s.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(s.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                });
    }

    //调度员修改
    private void editTechnician2() {
        // Uses the same editTechnician endpoint but sends the "dispatch" key with the chosen
        // dispatch id.
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("userId", userId);
        // Only this key differs from editTechnician's parameters.
        param.put("dispatch", dispatch);

        APIService apiService = new APIFactory().create(APIService.class);
        apiService.editTechnician(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        setCancleState();
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            Log.d("addSave--", str);
                            StylistOrderEntity demandEntity = new Gson().fromJson(str, StylistOrderEntity.class);
                            getData();

                        } else if (s.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            Toast.makeText(ItemDetilsActivity2.this, s.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                });
    }

    /**
     * Offers camera, album or cancel; results come back through takeSuccess, routed by showType.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            // Positions 0, 1 and 2 match camera, album and cancel; the sheet is closed after each.
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // Every caller in this file passes a number, so the album is opened with a
                    // limit.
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
     * Adds the picked images to the list for showType, trims it at a size threshold and uploads
     * the whole list again.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            //客户
            case 1:
                // Images go to the front so the empty entry stays last; with only that entry plus
                // one photo the size is 2 and both are kept.
                mOnePic.addAll(0, result.getImages());
                // When the size reaches exactly 3 the last entry goes: the empty entry plus two
                // new photos leaves just the two photos.
                if (mOnePic.size() == 3) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                uploadFile("customerToHousingPic");
                break;
            //确认图
            case 2:
                twoPic.addAll(0, result.getImages());
                if (twoPic.size() == 3) {
                    twoPic.remove(twoPic.size() - 1);
                }
                twoAdapter.setData(twoPic);
                uploadFile("confirmImg");
                break;
            //打款凭证
            case 3:
                threePic.addAll(0, result.getImages());
                // The voucher list is trimmed at exactly 9: five photos and the empty entry, plus
                // three more, drop the last entry.
                if (threePic.size() == 9) {
                    threePic.remove(threePic.size() - 1);
                }
                threeAdapter.setData(threePic);
                uploadFile("paymentVoucherImg");
                break;
        }


    }

    /**
     * Uploads the local photos of the list named by type and rebuilds its URL string: paths
     * starting with http are kept with a trailing comma, and the server URL is appended on
     * success.
     */
    private void uploadFile(String type) {
        showProgress();
        // With no stored user, the progress is dismissed and the login flow is shown instead of
        // uploading.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);
            // Device token, version and the encoded type go as plain-text parts next to the files.
            RequestBody deviceToke = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody dataJson = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> filesMap = new HashMap<>();
            filesMap.put("deviceToken", deviceToke);
            filesMap.put("data", dataJson);
            filesMap.put("version", version);
            //本地图片作为文件上传，已上传的网络地址拼接保留
            if (mOnePic != null && "customerToHousingPic".equals(type)) {
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        // Entries with an empty path, such as the trailing empty entry, are
                        // skipped by the check above.
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key embeds quotes so that, used as the part name, it reads file
                            // with filename i.png; for example index 0 gives 0.png.
                            filesMap.put("file\"; filename=\"" + i + ".png", requestBody);
                        } else {
                            // Already uploaded images keep their URL, followed by a comma.
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            if (twoPic != null && "confirmImg".equals(type)) {
                confirmImg = "";
                for (int i = 0; i < twoPic.size(); i++) {
                    if (!TextUtils.isEmpty(twoPic.get(i).getOriginalPath())) {
                        if (!twoPic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(twoPic.get(i).getOriginalPath()));
                            filesMap.put("file\"; filename=\"" + i + ".png", requestBody);
                        } else {
                            confirmImg = confirmImg + twoPic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            if (threePic != null && "paymentVoucherImg".equals(type)) {
                paymentVoucherImg = "";
                for (int i = 0; i < threePic.size(); i++) {
                    if (!TextUtils.isEmpty(threePic.get(i).getOriginalPath())) {
                        if (!threePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(threePic.get(i).getOriginalPath()));
                            filesMap.put("file\"; filename=\"" + i + ".png", requestBody);
                        } else {
                            paymentVoucherImg = paymentVoucherImg + threePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            // Upload responses arrive on the main thread, where the URL fields are updated.
            apiService.saveFile(filesMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        //关闭上传
                        dismiss();
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        // On success the response type picks the string; any type other than the
                        // first two is added to confirmImg.
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                            // A list holding an http URL and a new photo ends up as "URL," plus
                            // the server's imgServerUrl.
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            } else if ("paymentVoucherImg".equals(upFileBean.type)) {
                                paymentVoucherImg = paymentVoucherImg + upFileBean.imgServerUrl;
                            } else {
                                confirmImg = confirmImg + upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }, throwable -> {
                        // The failure is reported against picLv, the grid of the last address
                        // dialog.
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }

    /**
     * 开工 请求
     */
    private void updateStart() {
        // Reports the actual start date; the reply is parsed into bean, and getData then loads the
        // page again.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("projectStageId", projectStageId);
        param.put("userId", userId);
        param.put("projectCode", projectCode);
        param.put("realityStartDate", realityStartDate);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.updateStart(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        setCancleState();
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            Log.d("updateStart--", str);
                            // bean is replaced at once, and again when the reload below finishes.
                            bean = new Gson().fromJson(str, ItemDetailBean2.class);
                            getData();

                        } else if (s.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(s.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                });
    }

    //修改地址
    private void updateAddress() {
        // Sends the amended address, the coordinates in longitude,latitude order and the
        // around-image URLs.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("projectCode", projectCode);
        param.put("amendAdress", address);
        // Before any fix both Double fields are null and the text becomes "null,null".
        param.put("amendLocation", longitude + "," + latitude);
        // Null when no upload succeeded since the dialog opened.
        param.put("aroundImg", customerToHousingPic);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.updateAddress(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        setCancleState();
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            Log.d("updateAddress--", str);
                            bean = new Gson().fromJson(str, ItemDetailBean2.class);
                            getData();

                        } else if (s.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(s.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                });
    }//更换项目调度员
    /**
     * Handles the staff pickers: result code 1103 sets the technician, and request code 1104 with
     * data sets the dispatch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The technician branch updates the label, sends the change and starts a reload at the
        // same time.
        if (1103 == resultCode) {
            technician = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            owner_phone3.setText("技术员："+ownerName);
            editTechnician();
            getData();
        } else if (1104 == requestCode && data != null) {
            dispatch = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            owner_phone4.setText("项目调度："+ownerName);
            // The label is set before the server confirms; a reload replaces it.
            editTechnician2();
        }
    }
    /**
     * Handles the storage permission asked for by the drawing download with request code 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the first result, the write permission, decides the outcome.
        if (requestCode == 1) {
            // Check if the requested permission was granted or not
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with the download
                performOperation();
            } else {
                // Permission denied, cannot proceed with the download

                Toast.makeText(this, "Permission denied to read external storage", Toast.LENGTH_SHORT).show();
// 提示用户去设置页面打开权限
                Intent intent = new Intent();
                // A denial opens this app's system settings page in a new task that does not stay
                // in history or recents.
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
    /**
     * 图片下载部分
     */
    private void performOperation() {
        // Downloads every URL in urlresult concurrently with OkHttp into the shared download
        // folder, one toast per file.
        Log.d("ddd",urlresult);
        String sourcePics = urlresult;
        // Pipes become commas, so both separators split the list.
        sourcePics = sourcePics.replaceAll("\\|", ",");
        String[] sourcePicsAry = sourcePics.split("\\,");
        for (int j = 0; j < sourcePicsAry.length; j++) {
            String picUrl = sourcePicsAry[j];
            // The file name is the text after the last slash: a URL ending in /plans/a.jpg saves
            // as a.jpg, and files with the same name overwrite each other.
            final int end = picUrl.lastIndexOf('/');
            String fileName = picUrl.substring(end + 1);
            // A new client is created for each URL.
            okhttp3.OkHttpClient client = new OkHttpClient();
            okhttp3.Request builder = new okhttp3.Request.Builder().get().url(picUrl).build();
            Call call = client.newCall(builder);
            // Callbacks run off the main thread, so every toast goes through runOnUiThread.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failures show the failure toast.
                    runOnUiThread(() -> Toast.makeText(ItemDetilsActivity2.this, "下载失败", Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) throws IOException {
                    InputStream inputStream = response.body().byteStream();
                    byte[] bytes = new byte[1024];
                    FileOutputStream fileOutputStream = null;
                    try {
                        // A non-2xx status is turned into an IOException so it reaches the same
                        // failure toast.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        // The target is a fixed path under /sdcard/download.
                        fileOutputStream = new FileOutputStream("/sdcard/download/" + fileName);
                        int len;
                        while ((len = inputStream.read(bytes)) != -1) {
                            fileOutputStream.write(bytes, 0, len);
                        }
                    } catch (IOException e) {
                        runOnUiThread(() -> Toast.makeText(ItemDetilsActivity2.this, "下载失败", Toast.LENGTH_SHORT).show());
                        return;
                    } finally {
                        // Both streams are closed in finally, on success and on failure.
                        inputStream.close();
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    }
                    // Reached only when the copy finished without an exception.
                    runOnUiThread(() -> Toast.makeText(ItemDetilsActivity2.this, "下载成功！请到手机download文件夹查看", Toast.LENGTH_LONG).show());
                }
            });
        }
    }
    /**
     * 通过呼叫平台获取中间号
     *
     * @param userCode  用户ID
     * @param designZid 接听方ID
     * @param type      类型
     */
    private void getDistributionPhone(String userCode, String designZid,String type) {
        // Asks the server for a relay number between the current user and the given person, and
        // shows a call dialog that dials it.
        final APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        param.put("callUserId", userCode);
        param.put("answer", designZid);
        param.put("type", type);

        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code is checked; only code 1001 is
                        // acted on, other codes end silently and errors show a short message.
                        String s = AESUtils.desAESCode(rbResponse.data);

                        if(rbResponse.code == 1001){
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            // success is compared as the string "true"; otherwise the server's
                            // message is shown as a toast.
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                                LogUtils.iFull("添加浏览数据 = " + s);
                            } else {
                                ToastUtil.show(bean.result.msg);
                            }
                        }
                    }
                }, throwable -> {
                    ToastUtil.show("获取号码失败");
                });
    }

    /**
     * Central reload: fetches the stage by projectStageId, stores bean and projectCode, refreshes
     * every list and change block, then runs initView and the acceptance list.
     */
    private void getData() {
        showProgress();
        final HashMap<String, String> param = new HashMap<>();
        param.put("projectStageId", projectStageId);
        final APIService api = new APIFactory().create(APIService.class);
        api.projectDetail2(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Non-1001 codes show the server message; network errors only end the
                        // progress.
                        if(rbResponse.code == 1001){
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("projectDetail--",s);
                            // projectCode is taken from this response before anything else uses
                            // it.
                            bean = (new Gson()).fromJson(s, ItemDetailBean2.class);
                            //保存项目编号
                            projectCode = bean.projectStage.getProjectCode();
                            // The string "true" shows the confirm-change entry; any other value
                            // hides it.
                            if("true".equals(bean.getIsConfirm())){
                                //显示确认图
                                img_qrbg.setVisibility(View.VISIBLE);
                            }else{
                                img_qrbg.setVisibility(View.GONE);
                            }
                            //节点列表
                            if(bean.bhList!=null){
                                // A null node list keeps the previous data.
                                listDTOS=bean.bhList;
                                stepAdapter.setData(listDTOS,"");
                            }
                            // 设计图纸
                            if(bean.odlist!=null){
                                // The field is replaced so the share listener indexes the same
                                // list the adapter shows.
                                listData=bean.odlist;
                                desginPicAdapter.setData(listData);
                            }
                            //停工记录
                            if(bean.gProjectDowntimeList!=null){
                                // An empty list hides the section but leaves the old list in the
                                // field.
                                if(bean.gProjectDowntimeList.size()>0){
                                    lockoutLogListData=bean.gProjectDowntimeList;
                                    lockoutLogAdapter.setData(lockoutLogListData);
                                    lockout_log_ly.setVisibility(View.VISIBLE);
                                }else{
                                    lockout_log_ly.setVisibility(View.GONE);
                                }
                            }else{
                                lockout_log_ly.setVisibility(View.GONE);
                            }
                            // 是否有变更单
                            if(bean.modifyList!=null){
                                // A non-empty list shows the change block and selects the first
                                // change.
                                if(bean.modifyList.size()>0){

                                    motify_ly.setVisibility(View.VISIBLE);   //显示变更单
                                    //展示单个变更的列表汇总
                                    titlelistData=bean.modifyList;
                                    // The first change's title is passed as the selected title.
                                    titleAndDataAdapter1.setData(titlelistData,titlelistData.get(0).getTitle());
                                    //展示单个变更的详细信息
                                    change_name.setText(bean.modifyList.get(0).getName());
                                    change_number.setText("变更单编号："+bean.modifyList.get(0).getModifyCode());
                                    change_cause.setText("变更原因："+bean.modifyList.get(0).getReason());
                                    change_process.setText("变更工序："+bean.modifyList.get(0).getPosition());
                                    explain_tv.setText(bean.modifyList.get(0).getExplain());
                                    String time=StringUtils.timedate3(bean.modifyList.get(0).getCreateDate());
                                    // This text is replaced three lines below by the form with
                                    // "提交变更：".
                                    change_initiator.setText(bean.modifyList.get(0).getCreateBy()+time);
                                    changeTitilAdapter1.setData(titlelistData.get(0).modifyDetailList);
                                    changePicAdapter.setData(titlelistData.get(0).getDesginList());
                                    change_initiator.setText(bean.modifyList.get(0).getCreateBy()+"提交变更："+time);
                                    // Same audit-source rule as the title click: empty clears the
                                    // line, and the literal "hjzcrm" picks the first suffix.
                                    if(TextUtils.isEmpty(bean.modifyList.get(0).getgProjectModifyAudit().getAuditSource())){
                                        change_is_owner.setText("");
                                    }else if("hjzcrm".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditSource())){
                                        change_is_owner.setText("业主同意变更方案："+StringUtils.timedate3(bean.modifyList.get(0).getgProjectModifyAudit().getAuditDate())+"代业主审核");
                                    }else{
                                        change_is_owner.setText("业主同意变更方案："+StringUtils.timedate3(bean.modifyList.get(0).getgProjectModifyAudit().getAuditDate())+"花间住APP确认");
                                    }

                                    // 变更状态
                                    change_type.setText(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatusStr());
                                    // Same six status codes and colors as the title click; an
                                    // unknown code keeps the current color.
                                    if("449900300001".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())){
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    }else if("449900300002".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())){
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                                    }else if("449900300003".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())){
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    }else if("449900300004".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())){
                                        change_type.setTextColor(getResources().getColor(R.color.color_006CFF));
                                    }
                                    else if("449900300005".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())){
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    }
                                    else if("449900300006".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())){
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                                    }

                                }else{
                                    motify_ly.setVisibility(View.GONE);
                                }
                            }else{
                                motify_ly.setVisibility(View.GONE);
                            }
                            // initView runs after the change block and before the acceptance list.
                            initView();
                            // 验收信息
                            if(bean.activityList!=null){
                                // The old list is cleared before the field points to the new one.
                                activityListDTOS.clear();
                                activityListDTOS = bean.getActivityList();
                                checkAcceptAdapter.setData(activityListDTOS);
                            }
                        }else{
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                });
    }

    /**
     * Fills the header, contacts, location, dates, around images and the north plan from bean; it
     * assumes bean, projectStage and customer are non-null.
     */
    private void initView() {
        project_name_tv.setText(bean.projectStage.getProjectNumber());//订单编号
        owner_name.setText("业主姓名：" + bean.getCustomer().getCustomerName());//业主姓名
        // An empty technician selects the assign icon; otherwise the reassign icon is shown.
        if (TextUtils.isEmpty(bean.projectStage.getTechnician())) {
            img_gh.setImageDrawable(getResources().getDrawable(R.drawable.icon_fpj));
        } else {
            img_gh.setImageDrawable(getResources().getDrawable(R.drawable.icon_gh));
        }
        // Location, dispatch, status, start date and the start gating are handled only when
        // projectDetail exists.
        if (bean.projectStage.projectDetail != null) {
            location_tv.setVisibility(View.VISIBLE);
            start_working_time_tv.setVisibility(View.VISIBLE);
            // An amended address replaces the assembled address parts.
            if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAmendAdress())) {
                location_tv.setText("项目位置：" + bean.projectStage.projectDetail.getCityName() + bean.projectStage.projectDetail.getDistrictName()
                        + bean.projectStage.projectDetail.getTownName() + bean.projectStage.projectDetail.getCountryName() + bean.projectStage.projectDetail.getDetailAddress());
            } else {
                location_tv.setText("项目位置：" + bean.projectStage.projectDetail.getAmendAdress());
            }

            // An empty dispatch shows the assign link instead of the dispatch contact.
            if (TextUtils.isEmpty(bean.projectStage.getDispatch())) {
                allocation_tv.setVisibility(View.VISIBLE);
                owner_phone4.setVisibility(View.GONE);
            } else {
                allocation_tv.setVisibility(View.GONE);
                owner_phone4.setVisibility(View.VISIBLE);
                owner_phone4.setText("项目调度：" + bean.projectStage.getDispatch());
            }

            // Five status codes map to labels; any other code leaves type_tv unchanged.
            if ("449700300001".equals(bean.projectStage.getProjectStatus())) {
                type_tv.setText("设计");
            } else if ("449700300002".equals(bean.projectStage.getProjectStatus())) {
                type_tv.setText("施工");
            } else if ("449700300009".equals(bean.projectStage.getProjectStatus())) {
                type_tv.setText("已开工");
            } else if ("449700300010".equals(bean.projectStage.getProjectStatus())) {
                type_tv.setText("已完工");
            } else if ("449700300008".equals(bean.projectStage.getProjectStatus())) {
                type_tv.setText("已停工");
            }


            // The start-date line appears only once a start date exists.
            if (TextUtils.isEmpty(bean.projectStage.getRealityStartDate())) {
                start_working_time_tv.setVisibility(View.GONE);
            } else {
                start_working_time_tv.setVisibility(View.VISIBLE);
                start_working_time_tv.setText("开工时间：" + StringUtils.timedate3(bean.projectStage.getRealityStartDate()));//实际开工时间
            }

            // Once an actual start date exists, the start entry is disabled and shows the
            // icon_gczh icon, so a start time cannot be entered again; the design and dispatch
            // roles never get it.
            if (TextUtils.isEmpty(bean.projectStage.getRealityStartDate()) && !"design".equals(roleCode) && !"dispatch".equals(roleCode)) {
                turn_project_ly.setClickable(true);
                turn_project_ly.setEnabled(true);
                turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gc));
            } else {//已经报开工不允许填写开工时间
                turn_project_ly.setClickable(false);
                turn_project_ly.setEnabled(false);
                turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gczh));
            }
        } else {
            location_tv.setVisibility(View.GONE);
            start_working_time_tv.setVisibility(View.GONE);
        }

        // End date and total days appear together, only once an end date exists.
        if (TextUtils.isEmpty(bean.projectStage.getRealityEndDate())) {
            over_time_ly.setVisibility(View.GONE);
        } else {
            over_time_ly.setVisibility(View.VISIBLE);
            over_time.setText("完工时间：" + StringUtils.timedate2(bean.projectStage.getRealityEndDate()));//完工时间
            total_time.setText("总工期：" + bean.projectStage.getAllDate() + "天");//总工期
        }

        // Null commerce or designer names show as empty instead of the word null.
        owner_phone2.setText("商务：" + (bean.customer.getCommerceUser() == null ? "" : bean.customer.getCommerceUser()));
        owner_user3.setText("设计销售：" + (bean.customer.getDesignerUser() == null ? "" : bean.customer.getDesignerUser()));//设计销售
        tiem_tv.setText("订单时间：" + StringUtils.timedate3(bean.projectStage.getCreateDate()));
        // Without a technician the line is empty and its call icon is removed.
        if (TextUtils.isEmpty(bean.projectStage.getTechnician())) {
            owner_phone3.setText("");
            owner_phone3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            owner_phone3.setText("技术员：" + bean.projectStage.getTechnician());
            Drawable drawable = getResources().getDrawable(R.drawable.icon_call);
            owner_phone3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        if (bean.projectStage.projectDetail != null) {
            // Empty around images hide the image block and its label.
            if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAroundImg())) {
                pic_ly.setVisibility(View.GONE);
                location_pic.setVisibility(View.GONE);
            } else {
                pic_ly.setVisibility(View.VISIBLE);
                location_pic.setVisibility(View.VISIBLE);
                listPic.clear();
                // Pipes become commas before splitting, as in the other image lists.
                picString = bean.projectStage.projectDetail.getAroundImg().replaceAll("\\|", ",");
                String[] sourcePicsAry = picString.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }

                // Only more than three images shows the counter, which holds the total count.
                if (listPic.size() > 3) {
                    pic_number_tv.setVisibility(View.VISIBLE);
                    pic_number_tv.setText("+" + listPic.size());
                } else {
                    pic_number_tv.setVisibility(View.GONE);
                }

                // The horizontal layoutManager below is built but not attached; the grid with
                // three columns is used.
                final PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                picListAdapter.setData(listPic);
                // Three columns, matching the three images the counter treats as the visible
                // limit.
                location_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                location_pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        // The viewer gets the full comma list and the tapped index.
                        String picStr = bean.projectStage.projectDetail.getAroundImg().replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picStr);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            pic_ly.setVisibility(View.GONE);
            location_pic.setVisibility(View.GONE);
        }
        // When plans exist, the north tab is checked and the north values are written directly.
        if (bean.projectPlanList != null) {
            // setChecked fires radio_group's listener only if the check state changes; when north
            // was already checked, the loop below is what refreshes the fields.
            radioBtn_bei.setChecked(true);
            if (bean.getProjectPlanList().size() > 0) {
                // Same order rules as the tab listener, but return ends initView, since this is
                // its last step.
                for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                    if ("north".equals(bean.getProjectPlanList().get(i).getType())) {
                        if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                tv1.setText("未完成");
                            } else {
                                tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {
                                tv2.setText("未完成");
                            } else {
                                tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {
                                tv3.setText("未完成");
                            } else {
                                tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                            }
                            if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                tv4.setText("未完成");
                            } else {
                                tv4.setText("" + bean.getProjectPlanList().get(i).getFloorHeightStr());
                            }
                            if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                tv5.setText("未完成");
                            } else {
                                tv5.setText("" + bean.getProjectPlanList().get(i).getRoofFormStr());
                            }
                            if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                tv6.setText("未完成");
                            } else {
                                tv6.setText("" + bean.getProjectPlanList().get(i).getWallThicknessStr());
                            }
                            if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                tv7.setText("未完成");
                            } else {
                                tv7.setText("" + bean.getProjectPlanList().get(i).getEaveSizeStr());
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                tv8.setText("未完成");
                            } else {
                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                            }
                            if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                tv9.setText("未完成");
                            } else {
                                tv9.setText("" + bean.getProjectPlanList().get(i).getGutterStr());
                            }

                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                    tv10.setText("未完成");
                                } else {
                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                }
                            }
                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                    tv11.setText("未完成");
                                } else {
                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                }
                            }

                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                tv12.setText("");
                            } else {
                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                            }
                            // The first matching north entry ends initView.
                            return;
                        } else {
                            // This "无" branch clears tv11 and leaves tv12 as it was.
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
                            return;
                        }
                    } else {//不是north类型的方案
                        // Non-north entries write placeholders and leave tv12 as it was.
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


    /**
     * Re-sends an unconfirmed downtime record for confirmation, then reloads and shows the server
     * message.
     */
    private void repeated(String projectDowntimeId) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("projectDowntimeId", projectDowntimeId);
        param.put("createBy", userId);
        api.repeated(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<RBResponse>) rbResponse -> {
                    // The payload is decrypted before the code check; other codes and errors end
                    // silently.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == 1001) {
                        DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                        Log.d("repeated--", s);
                        // Reloads before the toast; the toast text is read from the
                        // DistributionPhoneBean shape.
                        getData();
                        ToastUtil.show(bean.result.msg);
                    }
                }, (Action1<Throwable>) throwable -> {
                });
    }


    /**
     * Asks for location: first whether the service is on, then for coarse and fine permissions,
     * then builds and starts the client.
     */
    private void requestLocation() {
        // With the service off, the user is sent to the system location settings, and no
        // permission is requested.
        boolean gps = PermissionsUtil.isOpenLocService(this);
        if (!gps) {
            DialogUtils.showPermissionDialogView(this, new DialogUtils.OnDialogListener() {
                @Override
                public void onListener(View v) {
                    PermissionsUtil.gotoLocServiceSettings(ItemDetilsActivity2.this);
                }
            });
        } else {
            PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo(
                    "注意:",
                    "需要获取定位权限!" + "    权限管理-->定位-->允许",
                    "拒绝",
                    "打开权限");
            // The grant callback starts location; a denial only shows a toast.
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {
                            initLoc();
                            // initLoc already starts the new client, so this second startLocation
                            // call repeats that on the same client.
                            mLocationClient.startLocation();
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            ToastUtil.show("用户拒绝了定位权限");
                        }
                    },
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    true, tipInfo);
        }
    }

    /**
     * Rebuilds the AMap client with this activity as listener, choosing the mode from network
     * state; exceptions are printed and swallowed.
     */
    private void initLoc() {
        // The privacy flags are set before the client is constructed.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // An earlier client is stopped and destroyed, so only one client delivers fixes.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // The constructor and option setup sit inside try because they can throw.
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //打印出当前的网络状态
            boolean isNetOk = IntentUtil.isNetConnected(this);
            String providerName = IntentUtil.getOperatorName(this);
            int networkType = IntentUtil.getNetworkState(this);
            boolean isWifiConnected = IntentUtil.isWifiConnected(this);
            LogUtils.e("网络是否连接: " + (isNetOk ? "YES" : "NO"));
            LogUtils.e("运营商名称: " + providerName);
            LogUtils.e("网络连接类型: " + networkType);
            LogUtils.e("WIFI是否连接: " + (isWifiConnected ? "YES" : "NO"));
            //如果网络不正常，尝试使用GPS定位
            if (!isNetOk) {
                // With no network, only the device sensors are used.
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                LogUtils.e("定位模式: Device_Sensors");
            } else {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                LogUtils.e("定位模式: Hight_Accuracy");//高精模式
            }
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次
            mLocationOption.setOnceLocation(false);

            // Active Wi-Fi scanning is on and mock locations are refused.
            mLocationOption.setWifiActiveScan(true);
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(200000L);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启用缓存机制
            mLocationOption.setLocationCacheEnable(true);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a readable address from a successful fix, stores the coordinates and address, shows
     * them, and starts a reverse geocode as a fallback for the text.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Null fixes are ignored; error code 0 means success.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                StringBuffer sb = new StringBuffer();
                // When province and city are the same, the city is left out to avoid repeating it:
                // province A, city A, district B gives "AB" followed by the street parts.
                if (amapLocation.getProvince().equals(amapLocation.getCity())) {
                    sb.append(amapLocation.getProvince()
                            + amapLocation.getDistrict()
                            + amapLocation.getStreet()
                            + amapLocation.getStreetNum());
                } else {
                    sb.append(amapLocation.getProvince()
                            + amapLocation.getCity()
                            + amapLocation.getDistrict()
                            + amapLocation.getStreet()
                            + amapLocation.getStreetNum());
                }
                // These fields are shared with updateAddress and the map openers, and each later
                // fix overwrites them.
                latitude = amapLocation.getLatitude();//获取纬度
                longitude = amapLocation.getLongitude();//获取经度
                address = sb.toString();
                adress_tv.setText(address);
                LogUtils.e("定位地址1: " + address + "经纬度：" + longitude + latitude);
                try {
                    // The reverse query fills the address only when the fix produced an empty one.
                    GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                            // A non-empty address keeps the text built from the fix.
                            if (TextUtils.isEmpty(address)) {
                                address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                                adress_tv.setText(address);
                            } else {
                                adress_tv.setText(address);
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                            LogUtils.e("定位失败: " + geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                        }
                    });
                    // The query uses the fix's own coordinates with a 100 radius.
                    LatLonPoint latLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, "autonavi");
                    geocodeSearch.getFromLocationAsyn(query);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // Failures are logged with the code and info, and the user sees a short toast.
                ToastUtil.show("定位失败");
            }
        }
    }


    /**
     * 高德导航
     */
    private void openGaoDeMap() {
        // Each map opener checks that its app is installed and passes zero origin values, the
        // stored latitude and longitude and locationName.
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    /**
     * 打开百度地图
     */
    private void openBaiDuMap() {
        // Same pattern for the second map app.
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * 打开腾讯地图
     */
    private void openTencentMap() {
        // Same pattern for the third map app.
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }

    /**
     * The client is stopped and destroyed before the activity tears down, so no fix arrives
     * afterwards.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Schedule entries: each row shows totals and builds a nested Adapter1 for its payment items;
     * it is an inner class so Adapter1 can call addFukuan on the activity.
     */
    class BasicAdapter extends RecyclerView.Adapter<BasicAdapter.viewHolder> {

        private Context mContext;
        private List<ScheduleListBean.ResultDTO.AlistDTO> listData;
        private Adapter1 adapter1;
        /**
         * Read from the stored user on each bind; Adapter1 resolves roleCode to this field.
         */
        private String roleCode = "";
        private List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO> listData2;

        /**
         * Keeps the given list; setData replaces it with a new list.
         */
        public BasicAdapter(Context context, List<ScheduleListBean.ResultDTO.AlistDTO> listBeans) {
            this.listData = listBeans;
            mContext = context;
        }

        /**
         * The old list is dropped, not copied, and the whole list is redrawn.
         */
        public void setData(List<ScheduleListBean.ResultDTO.AlistDTO> listBeans) {
            this.listData = listBeans;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Adapter1 and Adapter2 resolve mContext to this field, which now holds the parent's
            // context.
            mContext = viewGroup.getContext();
            return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_basic, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            // Amounts are shown with a "元" suffix, so a null amount prints as "null元".
            holder.item_name_tv.setText(listData.get(position).getName());
            holder.allPriceTv.setText(listData.get(position).getTotalAmount() + "元");
            holder.dz_price_tv.setText(listData.get(position).getPayAmount() + "元");
            holder.dh_price_tv.setText(listData.get(position).getFrozen() + "元");
            // Requires a stored user; it is read before the nested rows bind.
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
            listData2 = listData.get(position).getList();
            // A new Adapter1 is created on every bind, so recycled rows never keep an old nested
            // list.
            adapter1 = new Adapter1(listData2);
            holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            holder.recyclerview.setAdapter(adapter1);
            // The discount row appears only when the discount text is non-empty.
            if (TextUtils.isEmpty(listData.get(position).getAllDiscountPrice())) {
                holder.allDiscountPrice_ly.setVisibility(View.GONE);
            } else {
                holder.allDiscountPrice_ly.setVisibility(View.VISIBLE);
                holder.allDiscountPrice_tv.setText(listData.get(position).getAllDiscountPrice() + "元");
            }
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }


        public BasicAdapter(List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO> listData2) {
            this.listData2 = listData2;
            this.roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }

        /**
         * Payment list adapter
         */
        public class Adapter1 extends RecyclerView.Adapter<Adapter1.viewHolder> {
            /**
             * These fields are shared by all rows and hold the values of the row bound last.
             */
            private List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO.OcListDTO> ocListDTOS;
            private List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO> listData2;
            private Adapter2 adapter2;


            private List<PicBean> picBeanList;

            private String picString1 = "";


            /**
             * Holds the payment items of one schedule entry.
             */
            public Adapter1(List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO> listDTOS) {
                this.listData2 = listDTOS;
            }

            @NonNull
            @Override
            public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_basic1, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int i) {
                // A row without ocList has its nested adapter removed so a recycled row shows
                // nothing there.
                if (listData2.get(i).ocList != null) {
                    ocListDTOS = listData2.get(i).ocList;
                    adapter2 = new Adapter2(ocListDTOS);
                    holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                    holder.recyclerview.setAdapter(adapter2);
                } else {
                    // Removing the adapter clears any procedures left from a previous binding.
                    holder.recyclerview.setAdapter(null);
                }


                holder.name_tv.setText(listData2.get(i).getProcedureName());


                // The per-item discount row follows the same empty check as the entry total.
                if (TextUtils.isEmpty(listData2.get(i).getDiscountPrice())) {
                    holder.discountPrice_ly.setVisibility(View.GONE);
                } else {
                    holder.discountPrice_ly.setVisibility(View.VISIBLE);
                    holder.discountPrice_tv.setText(listData2.get(i).getDiscountPrice() + "元");
                }


                // Three pay status codes are handled: paid, unpaid and cancelled. A row with any
                // other status has its texts cleared.
                if ("449700180002".equals(listData2.get(i).getPayStatus())) {//已付
                    holder.yf_price_tv.setText("已付：" + listData2.get(i).getPrice() + "元");
                    holder.yf_price_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));//颜色
                    holder.pay_time_tv.setText("支付时间：" + StringUtils.timedate3(listData2.get(i).getPayDate()));
                    // A paid row without a trade number shows "-" in place of the voucher.
                    if (TextUtils.isEmpty(listData2.get(i).getTradeNo())) {
                        holder.number_tv.setText("支付凭证：-");
                    } else {
                        holder.number_tv.setText("支付凭证：" + listData2.get(i).getTradeNo());
                    }
                    holder.number_tv.setEnabled(false);
                    holder.number_tv.setClickable(false);

                } else if ("449700180001".equals(listData2.get(i).getPayStatus())) { //未支付
                    holder.yf_price_tv.setText(listData2.get(i).getPrice() + "元");
                    // The gray color is replaced two lines later by red, which is what shows.
                    holder.pay_time_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                    holder.pay_time_tv.setText("未支付");
                    holder.pay_time_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));//颜色

                    // Only finance, admin and financeAndLoan get the enabled link for adding an
                    // offline voucher on unpaid rows.
                    if ("finance".equals(roleCode) || "admin".equals(roleCode) || "financeAndLoan".equals(roleCode)) {
                        holder.number_tv.setText("添加线下付款凭证");
                        holder.number_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
                        holder.number_tv.setEnabled(true);
                        holder.number_tv.setClickable(true);
                    } else {
                        holder.number_tv.setText("支付凭证：-");
                        holder.number_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                    }

                } else if ("449700180003".equals(listData2.get(i).getPayStatus())) {  //已取消
                    holder.yf_price_tv.setText(listData2.get(i).getPrice() + "元");
                    holder.pay_time_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                    holder.pay_time_tv.setText("已取消");
                    holder.pay_time_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));//颜色
                    holder.number_tv.setText("支付凭证：-");
                    holder.number_tv.setEnabled(false);
                    holder.number_tv.setClickable(false);
                } else {
                    holder.yf_price_tv.setText("");
                    holder.pay_time_tv.setText("");
                    holder.number_tv.setText("");
                }


                // The voucher section shows only for the pay type equal to this literal.
                if (!TextUtils.isEmpty(listData2.get(i).getPayTypes()) && "449800040001".equals(listData2.get(i).getPayTypes()))
                {
                    holder.paymentVoucherImg_ly.setVisibility(View.VISIBLE);
                } else {
                    holder.paymentVoucherImg_ly.setVisibility(View.GONE);
                }

                // A new list and adapter for each bind, so vouchers of other rows do not carry
                // over.
                picBeanList = new ArrayList<>();
                VideoPicAdapter videoPicAdapter = new VideoPicAdapter(mContext, picBeanList);
                holder.pic_ly.setLayoutManager(new GridLayoutManager(mContext, 3));
                holder.pic_ly.setAdapter(videoPicAdapter);

                // With no voucher string the grid stays empty.
                if (!TextUtils.isEmpty(listData2.get(i).getPaymentVoucherImg())) {

                    picBeanList.clear();

                    // Pipes become commas; the adapter receives both the entries and the joined
                    // string.
                    picString1 = listData2.get(i).getPaymentVoucherImg().replaceAll("\\|", ",");

                    String[] sourcePicsAry = picString1.split("\\,");
                    for (int j = 0; j < sourcePicsAry.length; j++) {
                        PicBean pc = new PicBean();
                        String picUrl = sourcePicsAry[j];
                        pc.setImgUrl(picUrl);
                        pc.setStatus("0");
                        pc.setUrlStr(picUrl);

                        picBeanList.add(pc);
                    }
                    videoPicAdapter.setData(picBeanList, picString1);
                }


                // Paid and cancelled rows disable number_tv, so taps on those rows do not reach
                // this listener.
                holder.number_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The local named userId holds the payment row's uid, which addFukuan
                        // sends as uid.
                        String userId = listData2.get(i).getUid();
                        addFukuan(userId);
                    }
                });

            }

            @Override
            public int getItemCount() {
                return listData2.size();
            }

            /**
             * Holds the views of one payment item.
             */
            public class viewHolder extends RecyclerView.ViewHolder {
                TextView name_tv;
                TextView discountPrice_tv;
                LinearLayout discountPrice_ly;
                TextView number_tv;
                RecyclerView recyclerview;

                TextView yf_price_tv;
                TextView pay_time_tv;


                LinearLayout paymentVoucherImg_ly;
                RecyclerView pic_ly;

                public viewHolder(@NonNull View itemView) {
                    super(itemView);
                    name_tv = itemView.findViewById(R.id.name_tv);
                    discountPrice_tv = itemView.findViewById(R.id.discountPrice_tv);
                    discountPrice_ly = itemView.findViewById(R.id.discountPrice_ly);

                    number_tv = itemView.findViewById(R.id.number_tv);
                    recyclerview = itemView.findViewById(R.id.recyclerview);
                    yf_price_tv = itemView.findViewById(R.id.yf_price_tv);
                    pay_time_tv = itemView.findViewById(R.id.pay_time_tv);
                    paymentVoucherImg_ly = itemView.findViewById(R.id.paymentVoucherImg_ly);
                    pic_ly = itemView.findViewById(R.id.pic_ly);


                }
            }
        }

        /**
         * Construction-step list adapter
         */
        public class Adapter2 extends RecyclerView.Adapter<Adapter2.viewHolder> {

            /**
             * Procedures of one payment item, each with its own horizontal step strip.
             */
            private List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO.OcListDTO> listData3;

            /**
             * Steps of the row bound last; each bind gives its strip a new PublicItemStepAdapter.
             */
            private List<AListDTO> listData4;
            private PublicItemStepAdapter stepAdapter;

            /**
             * Holds the list passed in from Adapter1.
             */
            public Adapter2(List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO.OcListDTO> ocListDTOS) {
                this.listData3 = ocListDTOS;
            }

            @NonNull
            @Override
            public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_basic2, viewGroup, false));
            }


            @Override
            public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int i) {
                // Empty dates, worker names and durations show "-" instead of blank.
                holder.item_name_tv.setText("工序：" + listData3.get(i).getWorkingProcedureStr());

                // A missing worker name shows "-", but a tap still asks for a relay number.
                if (TextUtils.isEmpty(listData3.get(i).getConstructionWorkerName())) {
                    holder.sgf_name_tv.setText("施工方：-");
                } else {
                    holder.sgf_name_tv.setText("施工方：" + listData3.get(i).getConstructionWorkerName());
                }


                if (TextUtils.isEmpty(listData3.get(i).getCompletionDate())) {
                    holder.start_time_tv.setText("完工时间：-");
                } else {
                    holder.start_time_tv.setText("完工时间：" + StringUtils.timedate3(listData3.get(i).getCompletionDate()));
                }

                if (TextUtils.isEmpty(listData3.get(i).getCheckDate())) {
                    holder.over_time_tv.setText("验收通过时间：-");
                } else {
                    holder.over_time_tv.setText("验收通过时间：" + StringUtils.timedate3(listData3.get(i).getCheckDate()));
                }

                if (TextUtils.isEmpty(listData3.get(i).getDuration())) {
                    holder.all_time_tv.setText("总工期：-");
                } else {
                    holder.all_time_tv.setText("总工期：" + listData3.get(i).getDuration() + "天");
                }


                // A new step adapter is created on every bind.
                listData4 = listData3.get(i).getaList();
                stepAdapter = new PublicItemStepAdapter(mContext, listData4);
                holder.step_recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                holder.step_recycle.setAdapter(stepAdapter);


                // A tap requests a relay number between the stored user and the row's worker with
                // type "2".
                holder.sgf_name_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String userCode = SPUitl.getLocalUser().getUser().getZid();
                        String saleZid = listData3.get(i).getConstructionWorkerUserCode();
                        String type = "2";

                        getDistributionPhone(userCode, saleZid, type);
                    }
                });


            }


            /**
             * 分配手机号
             */
            private void getDistributionPhone(String userCode, String desginZid, String type) {
                // Same request and flow as the activity's own getDistributionPhone, reached
                // through this adapter.
                APIService api = new APIFactory().create(APIService.class);
                HashMap<String, String> param = new HashMap<>();
                param.put("callUserId", userCode);//调用者Id
                param.put("answer", desginZid);//接听者Id
                param.put("type", type);


                api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                        .subscribeOn(Schedulers.io())                   //   请求在那个线程工作
                        .observeOn(AndroidSchedulers.mainThread())      //   请求结果返回之后在那个线程
                        .subscribe(new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {

                                // The payload is decrypted before the code check, so every
                                // response is decrypted. Only code 1001 is acted on. Any other
                                // code ends with no message to the user; a network error shows a
                                // short message.
                                String data = AESUtils.desAESCode(rbResponse.data);
                                if (rbResponse.code == 1001) {
                                    DistributionPhoneBean bean = new Gson().fromJson(data, DistributionPhoneBean.class);
                                    if ("true".equals(bean.result.success)) {
                                        final String middleNumber = bean.result.middleNumber;
                                        // mContext is cast to Activity for the call dialog; it
                                        // holds the context set in
                                        // BasicAdapter.onCreateViewHolder.
                                        DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                            @Override
                                            public void onListener(View v) {
                                                AppHelper.callPhone(middleNumber);
                                            }
                                        });

                                        LogUtils.iFull("添加浏览数据 = " + data);
                                    } else {
                                        ToastUtil.show(bean.result.msg);
                                    }

                                }
                            }
                        }, throwable -> {
                            ToastUtil.show("获取号码失败");
                        });

            }


            @Override
            public int getItemCount() {
                return listData3.size();
            }

            /**
             * Holds the views of one procedure row.
             */
            public class viewHolder extends RecyclerView.ViewHolder {
                TextView item_name_tv;
                TextView sgf_name_tv;
                TextView start_time_tv;
                TextView over_time_tv;
                TextView all_time_tv;
                RecyclerView step_recycle;

                public viewHolder(@NonNull View itemView) {
                    super(itemView);
                    item_name_tv = itemView.findViewById(R.id.item_name_tv);
                    sgf_name_tv = itemView.findViewById(R.id.sgf_name_tv);
                    start_time_tv = itemView.findViewById(R.id.start_time_tv);
                    over_time_tv = itemView.findViewById(R.id.over_time_tv);
                    all_time_tv = itemView.findViewById(R.id.all_time_tv);
                    step_recycle = itemView.findViewById(R.id.step_recycle);
                }
            }
        }


        /**
         * Holds the views of one schedule entry.
         */
        public class viewHolder extends RecyclerView.ViewHolder {
            TextView allDiscountPrice_tv;
            TextView item_name_tv;
            TextView allPriceTv;
            TextView dz_price_tv;
            TextView dh_price_tv;
            RecyclerView recyclerview;

            LinearLayout allDiscountPrice_ly;

            public viewHolder(@NonNull View itemView) {
                super(itemView);
                allDiscountPrice_tv = itemView.findViewById(R.id.allDiscountPrice_tv);
                item_name_tv = itemView.findViewById(R.id.item_name_tv);
                allPriceTv = itemView.findViewById(R.id.all_price_tv);
                dz_price_tv = itemView.findViewById(R.id.dz_price_tv);
                dh_price_tv = itemView.findViewById(R.id.dh_price_tv);
                recyclerview = itemView.findViewById(R.id.recyclerview);
                allDiscountPrice_ly = itemView.findViewById(R.id.allDiscountPrice_ly);
            }
        }

    }

}
