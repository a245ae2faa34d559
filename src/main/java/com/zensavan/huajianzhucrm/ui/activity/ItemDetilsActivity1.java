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

public class ItemDetilsActivity1 extends SwipeRefreshBaseActivity implements AMapLocationListener {
    private static final int DEFAULT_NUM = 6;
    private static final int REQUEST_CODE_PERMISSION = 1;
    /**
     * This has the same value, 1, as REQUEST_CODE_PERMISSION and REQUEST_PERMISSION_CODE, so a
     * permission result cannot tell these requests apart by code alone.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both runtime storage permissions are listed together, so a single request asks for read and
     * write at once.
     */
    private static final String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * This is static and not final, so a change here is shared by every instance of the activity.
     */
    private static int REQUEST_PERMISSION_CODE = 1;

    /**
     * ButterKnife assigns these views directly, so bound fields must not be private. Each id must
     * exist in activity_item_detils1, or binding throws for any field not marked nullable.
     */
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.mainBodyOrderProject_lv)
    RecyclerView  mainBodyOrderProject_lv;
    @Bind(R.id.builtinOrderProject_lv)
    RecyclerView  builtinOrderProject_lv;
    @Bind(R.id.tiem_tv)
    TextView tiem_tv;
    @Bind(R.id.explain_tv)
    TextView explain_tv;
    @Bind(R.id.lockout_log_lv)
    RecyclerView lockout_log_lv;
    @Bind(R.id.lockout_log_ly)
    LinearLayout lockout_log_ly;
    @Bind(R.id.total_time)
    TextView total_time;
    @Bind(R.id.mainBodyOrderProject_ly)
    LinearLayout mainBodyOrderProject_ly;
    @Bind(R.id.alter_zwg_img)
    ImageView alter_zwg_img;
    @Bind(R.id.alter_zwg_ly)LinearLayout alter_zwg_ly;
    @Bind(R.id.alter_stop_img)
    ImageView alter_stop_img;
    @Bind(R.id.alter_stop_ly)
    LinearLayout alter_stop_ly;
    @Bind(R.id.alter_location_img)
    ImageView alter_location_img;
    @Bind(R.id.alter_location_ly)
    LinearLayout alter_location_ly;
    @Bind(R.id.over_time_ly)
    LinearLayout over_time_ly;
    @Bind(R.id.location_ly)
    LinearLayout location_ly;
    private TextView adress_tv;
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
    @Bind(R.id.pic_number_tv)
    TextView pic_number_tv;

    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    @Bind(R.id.location_pic_lv)
    RecyclerView location_pic_lv;

    @Bind(R.id.turn_project_img)
    ImageView turn_project_img;
    @Bind(R.id.turn_project_ly)
    LinearLayout turn_project_ly;
    @Bind(R.id.motify_ly)
    LinearLayout motify_ly;
    @Bind(R.id.change_name)
    TextView change_name;
    @Bind(R.id.change_number)
    TextView change_number;
    @Bind(R.id.change_process)
    TextView change_process;
    @Bind(R.id.change_type_lv)
    RecyclerView change_type_lv;
    @Bind(R.id.change_content_lv)
    RecyclerView change_content_lv;
    @Bind(R.id.write_followup_ly)
    LinearLayout write_followup_ly;
    @Bind(R.id.img_fqbg)
    ImageView img_fqbg;
    @Bind(R.id.design_ly)
    LinearLayout design_ly;
    @Bind(R.id.channge_title_lv)
    RecyclerView channge_title_lv;
    @Bind(R.id.img_qrbg)
    ImageView img_qrbg;
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerview6)
    RecyclerView recyclerview6;
    @Bind(R.id.img_gh)
    ImageView img_gh;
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
    @Bind(R.id.radio)
    RadioGroup radio;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
    @Bind(R.id.maintenance_record_tv)
    TextView maintenance_record_tv;
    @Bind(R.id.pendingPayment_tv)
    TextView pendingPayment_tv;
    @Bind(R.id.receivedPayment_tv)
    TextView receivedPayment_tv;
    @Bind(R.id.totalAmount_tv)
    TextView totalAmount_tv;

    private IWXAPI api;
    private ItemDetailBean2 bean;
    private CardDialog cardDialog;
    private ChangePicAdapter changePicAdapter;
    private ChangeTitilAdapter1 changeTitilAdapter1;
    private CheckAcceptAdapter4 checkAcceptAdapter;
    private String customerToHousingPic;
    private DesginPicAdapter2 desginPicAdapter;
    private DesignItem1Adapter designItem1Adapter;
    private DesignItemAdapter designItemAdapter;
    private AlertDialog dialog;
    private boolean havePermission;
    private Bitmap imgBitmap;
    /**
     * This is a boxed Double, so it is null until a location fix sets it. Unboxing it before then
     * throws a NullPointerException. The same applies to longitude.
     */
    private Double latitude;
    private LockoutLogAdapter lockoutLogAdapter;
    private Double longitude;
    PublishOptionalAdapter1 oneAdapter;
    /**
     * Unlike listPic, this starts as null, so it must be created before anything is added.
     */
    private ArrayList<String> picList;
    private RecyclerView picLv;
    private int showType;
    private StepAdapter2 stepAdapter;
    private TitleAndDataAdapter1 titleAndDataAdapter1;
    PublishOptionalAdapter20 twoAdapter;
    private UpFileBean upFileBean;
    /**
     * Lists start empty rather than null, so they can be sized or iterated before the detail data
     * arrives.
     */
    private List<ItemDetailBean2.GProjectDowntimeListDTO> lockoutLogListData = new ArrayList<>();
    private ArrayList<String> listPic = new ArrayList<>();
    /**
     * String state starts as "" rather than null, so concatenation and equals calls work before
     * any data is loaded.
     */
    private String picString = "";
    /**
     * The AMap client and its options start as null. They must be created before location updates
     * can reach this listener.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private String address = "";
    private List<ItemDetailBean2.MainBodyOrderProjectDTO.ListDTO> mainbodyList = new ArrayList<>();
    private List<ItemDetailBean2.BuiltInOrderProjectDTO.ListDTO> builtinorderList = new ArrayList<>();
    private List<ItemDetailBean2.BhListDTO> listDTOS = new ArrayList<>();
    private List<ItemDetailBean2.OdlistDTO> listData = new ArrayList<>();
    private String userId = "";
    private String projectStageId = "";
    private String projectCode = "";
    private String realityStartDate = "";
    private String downDate = "";
    private String downReason = "";
    private String roleCode = "";
    private String urlresult = "";
    private List<ItemDetailBean2.ActivityListDTO> activityListDTOS = new ArrayList<>();
    private List<SelectNameBean.DefineListDTO> listData1 = new ArrayList<>();
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<TImage> twoPic = new ArrayList<>();
    private String confirmImg = "";
    private List<ItemDetailBean2.ModifyListDTO> titlelistData = new ArrayList<>();
    private List<ItemDetailBean2.ModifyListDTO.ModifyDetailListDTO> modifyDetailListDTOList = new ArrayList<>();
    private List<ItemDetailBean2.ModifyListDTO.DesginListDTO> desginList = new ArrayList<>();
    private String picStr = "";
    private String technician = "";
    private String locationName = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_item_detils1;
    }

}
