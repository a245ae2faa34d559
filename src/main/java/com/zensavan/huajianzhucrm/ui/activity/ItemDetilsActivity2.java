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

/**
 * This activity is its own AMapLocationListener, so location fixes from mLocationClient are
 * delivered to this class rather than to a separate listener object.
 */
public class ItemDetilsActivity2 extends SwipeRefreshBaseActivity implements AMapLocationListener {


    @Override
    public int providerLayoutId() {
        return R.layout.activity_item_detils2;
    }

    /**
     * ButterKnife writes these fields directly, so they must stay non-private and non-static.
     * Otherwise binding is rejected.
     */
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
    @Bind(R.id.tiem_tv)
    TextView tiem_tv;
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.location_tv)
    TextView location_tv;
    @Bind(R.id.location_ly)
    LinearLayout location_ly;
    @Bind(R.id.pic_number_tv)
    TextView pic_number_tv;

    @Bind(R.id.alter_location_img)
    ImageView alter_location_img;
    @Bind(R.id.alter_stop_img)
    ImageView alter_stop_img;
    @Bind(R.id.alter_zwg_img)
    ImageView alter_zwg_img;
    @Bind(R.id.allocation_tv)
    TextView allocation_tv;
    @Bind(R.id.write_followup_ly)
    LinearLayout write_followup_ly;

    @Bind(R.id.change_type_lv)
    RecyclerView change_type_lv;
    @Bind(R.id.channge_title_lv)
    RecyclerView channge_title_lv;
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    @Bind(R.id.start_working_time_tv)
    TextView start_working_time_tv;
    @Bind(R.id.lockout_log_lv)
    RecyclerView lockout_log_lv;
    @Bind(R.id.change_content_lv)
    RecyclerView change_content_lv;
    @Bind(R.id.turn_project_ly)
    LinearLayout turn_project_ly;
    @Bind(R.id.turn_project_img)
    ImageView turn_project_img;
    @Bind(R.id.alter_zwg_ly)
    LinearLayout alter_zwg_ly;
    @Bind(R.id.alter_stop_ly)
    LinearLayout alter_stop_ly;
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
    @Bind(R.id.owner_phone2)
    TextView owner_phone2;
    @Bind(R.id.owner_name)
    TextView owner_name;

    @Bind(R.id.location_pic)
    TextView location_pic;
    @Bind(R.id.location_pic_lv)
    RecyclerView location_pic_lv;
    @Bind(R.id.alter_location_ly)
    LinearLayout alter_location_ly;
    private TextView adress_tv;
    //开始实际作业时间
    private TextView start_time_tv;
    @Bind(R.id.owner_user3)
    TextView owner_user3;
    @Bind(R.id.owner_phone3)
    TextView owner_phone3;
    @Bind(R.id.explain_tv)
    TextView explain_tv;

    @Bind(R.id.owner_phone4)
    TextView owner_phone4;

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
    @Bind(R.id.total_time)
    TextView total_time;
    @Bind(R.id.over_time)
    TextView over_time;
    @Bind(R.id.over_time_ly)
    LinearLayout over_time_ly;
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    @Bind(R.id.img_fjd)
    ImageView img_fjd;
    @Bind(R.id.top_up_img)
    ImageView top_up_img;
    @Bind(R.id.step_lv_ly)
    LinearLayout step_lv_ly;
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
    private StepAdapter2 stepAdapter;
    @Bind(R.id.img_fqbg)
    ImageView img_fqbg;
    @Bind(R.id.img_qrbg)
    ImageView img_qrbg;
    @Bind(R.id.img_gh)
    ImageView img_gh;
    @Bind(R.id.lockout_log_ly)
    LinearLayout lockout_log_ly;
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
    private IWXAPI api;

    private CardDialog cardDialog;

    PublishOptionalAdapter1 oneAdapter;
    /**
     * Stays null until detail data is assigned. Any reader must run after that point.
     */
    private ItemDetailBean2 bean;
    private LockoutLogAdapter lockoutLogAdapter;
    PublishOptionalAdapter20 twoAdapter;
    PublishOptionalAdapter20 threeAdapter;
    //停止日志列表
    private List<ItemDetailBean2.GProjectDowntimeListDTO> lockoutLogListData = new ArrayList<>();
    /**
     * REQUEST_CODE_PERMISSION, REQUEST_PERMISSION_CODE and REQUEST_EXTERNAL_STORAGE all hold 1. A
     * result callback cannot tell them apart by request code alone.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;
    private boolean havePermission;
    /**
     * 开启权限活动的请求码
     */
    private static int REQUEST_PERMISSION_CODE = 1;
    private Bitmap imgBitmap;
    /**
     * Not bound by ButterKnife, so it stays null until it is assigned explicitly.
     */
    private RecyclerView picLv;
    private ArrayList<String> picList;
    private ArrayList<String> listPic = new ArrayList<>();
    /**
     * Starts as an empty string rather than null, so concatenating or comparing it before a value
     * arrives does not throw.
     */
    private String picString = "";
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write storage are listed together so they can be passed as one set in a single
     * permission request.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //图片定位相关
    private AMapLocationClient mLocationClient = null;
    /**
     * Both the client and its option start as null. They must be created before any location call,
     * or that call throws NullPointerException.
     */
    private AMapLocationClientOption mLocationOption = null;
    //地址信息
    private String address = "";
    //定位的经纬度
    private Double latitude, longitude;

    /**
     * Lists are created at construction, so adapters and loops can use them before any data is
     * loaded without null checks.
     */
    private List<ItemDetailBean2.BhListDTO> listDTOS = new ArrayList<>();
    private List<ItemDetailBean2.OdlistDTO> listData = new ArrayList<>();

    private static final int DEFAULT_NUM = 6;
    private AlertDialog dialog;
    private UpFileBean upFileBean;
    private String customerToHousingPic;
    /**
     * These string fields start empty rather than null for the same reason. A check for "no value
     * yet" has to test for emptiness, not null.
     */
    private String userId = "";
    private String projectStageId = "";
    private String projectCode = "";
    //开始实际作业时间
    private String realityStartDate = "";
    private String payDate = "";
    //上传凭证图片的url
    private String paymentVoucherImg = "";
    private String downDate = "";
    private String downReason = "";
    private String roleCode = "";
    private String urlresult = "";
    private List<ItemDetailBean2.ActivityListDTO> activityListDTOS = new ArrayList<>();

    private List<SelectNameBean.DefineListDTO> listData1 = new ArrayList<>();
    private TitleAndDataAdapter1 titleAndDataAdapter1;
    private SelectNameAdapter4 selectNameAdapter4;
    private CheckAcceptAdapter4 checkAcceptAdapter;
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<TImage> twoPic = new ArrayList<>();
    private ArrayList<TImage> threePic = new ArrayList<>();
    private String confirmImg = "";
    private List<ItemDetailBean2.ModifyListDTO> titlelistData = new ArrayList<>();
    private List<ItemDetailBean2.ModifyListDTO.ModifyDetailListDTO> modifyDetailListDTOList = new ArrayList<>();
    private List<ItemDetailBean2.ModifyListDTO.DesginListDTO> desginList = new ArrayList<>();
    //可能需要修改的流程
    private List<ScheduleListBean.ResultDTO.AlistDTO> alistDTOS = new ArrayList<>();
    private String picStr = "";
    private String technician = "";
    private String dispatch = "";
    private String locationName = "";
    private String moneyStr = "";
    private List<Model> moneyList = new ArrayList<>();

}
