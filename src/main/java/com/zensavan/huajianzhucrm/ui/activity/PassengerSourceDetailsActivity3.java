package com.zensavan.huajianzhucrm.ui.activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.javabean.DesignLogBean;
import com.zensavan.huajianzhucrm.javabean.OrderTitleBean;
import com.zensavan.huajianzhucrm.javabean.PushListEntity;
import com.zensavan.huajianzhucrm.javabean.QuotationBean;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.javabean.VisitListDTO;
import com.zensavan.huajianzhucrm.ui.adapter.AutomobilistAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.ContractListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.InterestPreferencesAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.InterviewAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.KindReconmendAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.LocationLyAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PayInventoryAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PayInventoryConmentAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PdfListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter20;
import com.zensavan.huajianzhucrm.ui.adapter.PushiImaDataAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PushiImgTitleAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PushiVideoDataAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.QuotationAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.QuotationAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.QuotationListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.SiegnTitleAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.StepAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAndDataAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.VideoCommendAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TImage;

/**
 * Customer (passenger source) details screen: bound views, adapters and data lists
 * used by the screen, and the layout resource the screen inflates.
 */
public class PassengerSourceDetailsActivity3 extends SwipeRefreshBaseActivity {

    /**
     * ButterKnife sets these fields from generated code outside the class. That is why they are
     * package-private rather than private; making one private or static stops the binding from
     * compiling. Each field is null until the views are bound.
     */
    @Bind(R.id.client_name)
    TextView client_name;//客户姓名
    @Bind(R.id.client_phong)
    TextView client_phong;//电话号码
    @Bind(R.id.client_rimake)
    TextView client_rimake;//备注
    @Bind(R.id.client_cite)
    TextView client_cite;//邀约促进人
    @Bind(R.id.client_time)
    TextView client_time;//录入时间
    @Bind(R.id.linearlyout1)
    LinearLayout linearlyout1;
    @Bind(R.id.linearlyout2)
    LinearLayout linearlyout2;
    @Bind(R.id.linearlyout3)
    LinearLayout linearlyout3;
    @Bind(R.id.linearlyout4)
    LinearLayout linearlyout4;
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
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @Bind(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @Bind(R.id.recyclerview4)
    RecyclerView recyclerview4;
    @Bind(R.id.recyclerview5)
    RecyclerView recyclerview5;
    @Bind(R.id.recyclerview6)
    RecyclerView recyclerview6;
    PublishOptionalAdapter20 oneAdapter;//媒体信息
    /**
     * This stays null until a customer detail is assigned. Any read of it before then must check
     * for null.
     */
    private CustomerDetailBean bean;
    //视频
    @Bind(R.id.video_ly)
    LinearLayout video_ly;
    //图片
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    /**
     * Lists are created where they are declared, so none of them is null before data arrives. If
     * an adapter already holds one of these references, clear and refill the list rather than
     * reassigning it.
     */
    private List<String> pdfList = new ArrayList<>();
    private UpFileBean upFileBean;

    //项目定位
    @Bind(R.id.wei_arrival_amount_tv)
    TextView wei_arrival_amount_tv; //待收金额
    @Bind(R.id.arrival_amount_tv)
    TextView arrival_amount_tv; //已收金额
    @Bind(R.id.all_price_tv)
    TextView all_price_tv; //合同总金额
    @Bind(R.id.price_status_tv)
    TextView price_status_tv; //价格状态
    @Bind(R.id.price_name_tv)
    TextView price_name_tv; //意向时间
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;

    //    项目布局
    @Bind(R.id.item_name_tv)
    TextView item_name_tv;//项目布局
    @Bind(R.id.navigation_tv)
    TextView navigation_tv;//高德导航
    @Bind(R.id.item_name_lv)
    RecyclerView item_name_lv;
    @Bind(R.id.text_yixiang)
    TextView yixiangTv;//意向
    @Bind(R.id.status_tv)
    TextView status_tv;//跟进状态
    @Bind(R.id.yixiang_neiwai_ly)
    LinearLayout yixiang_neiwai_ly;//内外意向
    @Bind(R.id.yixiang_ly)
    LinearLayout yixiang_ly;//内外意向
    @Bind(R.id.xuan_zhuti_ly)
    LinearLayout xuan_zhuti_ly;//选定主题
    @Bind(R.id.zhuti_ly)
    LinearLayout zhuti_ly;//主题意向
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerview2;
    @Bind(R.id.text_yixiang_neiwai)
    TextView text_yixiang_neiwai;//内外意向
    @Bind(R.id.text_zhuti_yixiang)
    TextView text_zhuti_yixiang;//主题意向
    @Bind(R.id.text_xuanding)
    TextView xuandingTv;//选定
    @Bind(R.id.xuan_ly)
    LinearLayout xuanding_ly;//选定ly
    @Bind(R.id.xuan_ly_neiwai)
    LinearLayout xuan_ly_neiwai;//选定内外
    @Bind(R.id.text_xuanding_neiwai)
    TextView text_xuanding_neiwai;//内外意向
    @Bind(R.id.text_xuanding_zhuti)
    TextView text_xuanding_zhuti;//主题意向


    //楼栋分栋
    @Bind(R.id.number_tv)
    TextView number_tv;//楼栋数
    @Bind(R.id.scwh_time_tv)
    TextView scwh_time_tv; //户型图升降
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;//户型图图片
    private RecyclerView picLv;

    //房源
    @Bind(R.id.eastNum_tv)
    TextView eastNumTv;
    @Bind(R.id.westNum_tv)
    TextView westNumTv;
    @Bind(R.id.southNum_tv)
    TextView southNumTv;
    @Bind(R.id.northNum_tv)
    TextView northNumTv;
    @Bind(R.id.houseState_tv)
    TextView houseStateTv;
    @Bind(R.id.totalArea_tv)
    TextView totalAreaTv;

    //    区位
    @Bind(R.id.location_lv)
    RecyclerView location_lv;
    @Bind(R.id.eastWestSpan_tv)
    TextView eastWestSpanTv;
    @Bind(R.id.northSouthSpan_tv)
    TextView northSouthSpanTv;
    @Bind(R.id.roughcastHouse_tv)
    TextView roughcastHouseTv;//是否毛坯房
    @Bind(R.id.cleaning_tv)
    TextView cleaningTv;//一次保洁
    @Bind(R.id.bagCheck_tv)
    TextView bagCheckTv;//验包
    @Bind(R.id.compile_tv)
    TextView compileTv;//整编
    @Bind(R.id.remarks_tv)
    TextView remarksTv;//开发商
    @Bind(R.id.cause_ly)
    LinearLayout cause_ly;
    @Bind(R.id.cause_tv)
    TextView cause_tv;

    //项目经理
    @Bind(R.id.design_name)
    TextView design_name;
    @Bind(R.id.pic_number)
    TextView pic_number;
    @Bind(R.id.pay_number)
    TextView pay_number;


    //    设计信息
    @Bind(R.id.design_ly)
    LinearLayout design_ly;
    @Bind(R.id.design_log_ly)
    LinearLayout design_log_ly;
    //    设计
    @Bind(R.id.imag_lv)
    RecyclerView imag_lv;//效果图图片

    //客户
    @Bind(R.id.fkqd_lv)
    RecyclerView fkqd_lv;//放款清单

    //平面布局
    @Bind(R.id.banben_lv)
    RecyclerView banben_lv;//方案意向

    //讲解录音
    private PushiVideoDataAdapter pushiVideoDataAdapter;

    @Bind(R.id.imag_lv1)
    RecyclerView imag_lv1;

    //面积信息
    @Bind(R.id.zltj_lv)
    RecyclerView zltj_lv;

    //深化图纸
    @Bind(R.id.pdf_lv)
    RecyclerView pdf_lv;//深化图纸标题
    @Bind(R.id.img_zdsjs)
    ImageView img_zdsjs;
    private PdfListAdapter pdfListAdapter;

    //资料推荐
    @Bind(R.id.zltj_title_tv)
    TextView zltj_title_tv;
    private KindReconmendAdapter kindReconmendAdapter;

    //  实景主题
    @Bind(R.id.img_title_lv)
    RecyclerView img_title_lv;//标题
    @Bind(R.id.img_data_lv)
    RecyclerView img_data_lv;//片
    @Bind(R.id.video_title_lv)
    RecyclerView video_title_lv;//标题
    @Bind(R.id.video_data_lv)
    RecyclerView video_data_lv;//片


    //    实景客户标签
    @Bind(R.id.interest_yx_lv)
    RecyclerView interest_yx_lv;//附件

    @Bind(R.id.pay_type)
    TextView pay_type; //回款类型
    private String customerToHousingPic;

    @Bind(R.id.pay_inventory_lv)
    RecyclerView pay_inventory_lv;

    // 项目设计方案
    @Bind(R.id.vide_linear)//视频线性布局
    LinearLayout vide_linear;
    @Bind(R.id.pic_linear)//图片线性布局
    LinearLayout pic_linear;
    @Bind(R.id.location_linear)
    LinearLayout location_linear;
    @Bind(R.id.location_ly)
    LinearLayout location_ly;//区域标题
    @Bind(R.id.location_1)
    ImageView location_1;
    @Bind(R.id.location_tv_1)
    TextView location_tv_1;
    private LocationLyAdapter locationAdapter;
    @Bind(R.id.site_ly)
    LinearLayout site_ly;

    //约量报价
    @Bind(R.id.quotation_ly)
    LinearLayout quotation_ly;
    @Bind(R.id.title_bjd_lv)
    RecyclerView title_bjd_lv;

    //口头报价
    @Bind(R.id.verbal_quote_ly)
    LinearLayout verbal_quote_ly;
    @Bind(R.id.verbal_quote_remarks)
    TextView verbal_quote_remarks;


    //    工程方案
    @Bind(R.id.engineering_plan_ly)
    LinearLayout engineering_plan_ly;

    @Bind(R.id.pay_number2_tv)
    TextView pay_number2_tv;


    @Bind(R.id.inventory_ly)
    LinearLayout inventory_ly;

    @Bind(R.id.pf_tv1)
    TextView pf_tv1;//视频
    @Bind(R.id.videotv_2)
    TextView videotv_2;
    @Bind(R.id.current_situation_pic_lv)
    RecyclerView current_situation_pic_lv;
    @Bind(R.id.current_situation_ly)
    LinearLayout current_situation_ly;

    @Bind(R.id.type_zhuangshi_lv)
    RecyclerView type_zhuangshi_lv;

    @Bind(R.id.current_situation_pic_number)
    TextView current_situation_pic_number;
    @Bind(R.id.cause_remark_tv)
    TextView cause_remark_tv;

    @Bind(R.id.current_situation_pic_ly)
    LinearLayout current_situation_pic_ly; //标题布局

    //    支付清单
    @Bind(R.id.contractListpic_lv)//支付清单图片
            RecyclerView contractListpic_lv;
    @Bind(R.id.contractList_ly)
    LinearLayout contractList_ly; //布局
    @Bind(R.id.contractList_remarks_tv)
    TextView contractList_remarks_tv;//备注

    @Bind(R.id.contractList_title_lv)//标题
            RecyclerView contractList_title_lv;
    @Bind(R.id.contractList_number)
    TextView contractList_number;//数量


    @Bind(R.id.owner_pic_lv)
    RecyclerView owner_pic_lv;
    @Bind(R.id.owner_pic_number)
    TextView owner_pic_number;
    @Bind(R.id.owner_remarks_tv)
    TextView owner_remarks_tv;

    @Bind(R.id.paymentList_ly)
    LinearLayout paymentList_ly; //布局
    @Bind(R.id.interest_ly)
    LinearLayout interest_ly;
    //    合作费用明细
    @Bind(R.id.contract_name)//标题
            TextView contract_name;
    //    查看图片
    @Bind(R.id.drawing_ly)
    LinearLayout img_ly;
    @Bind(R.id.drawing_1)
    ImageView img_1;
    @Bind(R.id.drawing_tv_1)
    TextView img_tv_1;
    //查看视频
    @Bind(R.id.videoimg_2)
    ImageView videoimg_2;
    /**
     * This request code tags permission results for this screen. It must differ from every other
     * request code the activity uses, or the result callbacks cannot be told apart.
     */
    private final static int REQUEST_CODE_PERMISSION = 0X01;
    private List<PushListEntity.ListDTO> locationData = new ArrayList<>();
    private AutomobilistAdapter automobilistAdapter;

    @Bind(R.id.yezhu_ly)
    LinearLayout yezhu_ly;

    private List<CustomerDetailBean.paymentListDTO> paymentList = new ArrayList<>();
    /**
     * The element type here is nested inside the element type of paymentList, one level down. Keep
     * the two lists in step when refilling them. listStr and listStr2, listBean and stepList, and
     * designData and designListData pair up the same way.
     */
    private List<CustomerDetailBean.paymentListDTO.ListDto> paymentListDTOList = new ArrayList<>(); //支付清单
    private List<PushListEntity.ListDTO> mImgTitleList = new ArrayList<>();
    /**
     * String state starts as the empty string, not null. This lets equals() and concatenation run
     * before any value is set.
     */
    private String pushiType = "";
    private String pushTpetStr = "";

    private PushiImgTitleAdapter pushiImgTitleAdapter;//效果图数据
    /**
     * The type matches pushiImgTitleAdapter, but this is kept in its own field. The two sections
     * can then each hold their own instance.
     */
    private PushiImgTitleAdapter pushiImgTitleAdapter1;//平面布局数据

    private PushiImaDataAdapter pushiImaDataAdapter;

    //资料推荐
    private List<PushListEntity.ListDTO> mVeoTitleList = new ArrayList<>();
    private List<PushListEntity.ListDTO.ListDTO2> mVeoDataList = new ArrayList<>();
    private String urlresult = "";
    private CheckAcceptAdapter checkAcceptAdapter;
    //    设计师幅图
    private ContractListAdapter contractListAdapter;


    // 合作费用
    private PayInventoryAdapter payInventoryAdapter;
    // 放款领取清单
    private PayInventoryConmentAdapter payInventoryConmentAdapter;


    private List<CustomerDetailBean.quotationListDTO.SubDeviceDTOX> listStr = new ArrayList<>(); //报价项目集合
    /**
     * listStr2 holds the SubDeviceDTO items nested inside the SubDeviceDTOX type that listStr
     * holds. Both start empty, not null.
     */
    private List<CustomerDetailBean.quotationListDTO.SubDeviceDTOX.SubDeviceDTO> listStr2 = new ArrayList<>();

    //报价项目适配器
    private QuotationAdapter2 quotationAdapter2;
    private QuotationAdapter1 quotationAdapter1;

    private List<CustomerDetailBean.quotationListDTO> quotationList = new ArrayList<>();
    //约量报价适配器
    private QuotationListAdapter quotationListAdapter;
    private QuotationBean.CustomerQuotationDTO customerQuotationDTO;

    private ArrayList<String> contractlistPic = new ArrayList<>();
    private String contractpicString = "";
    private List<CustomerDetailBean.contractListDTO> contractListData = new ArrayList<>();

    private List<CustomerDetailBean.interestPreferencesDTO> interestListData = new ArrayList<>();

    private InterestPreferencesAdapter interestPreferencesAdapter;
    private TitleAndDataAdapter titleAndDataAdapter;
    private ArrayList<TImage> mOnePic = new ArrayList<>();


    private Bitmap imgBitmap;

    //视频适配器
    private VideoCommendAdapter videoCommendAdapter;
    private PushiImaDataAdapter imaViewCommendAdapter;//平面布局图片

    private List<PushListEntity.ListDTO.ListDTO2> list1Data = new ArrayList<>();
    private List<PushListEntity.ListDTO.ListDTO2> list2Data = new ArrayList<>();

    private String pdfUrl = "";

    private String compileType = "101";//长度
    private String projectCode = ""; //项目code
    /**
     * Both indexes start at 0, the first position, until something sets them.
     */
    private int selectindex;
    private int index;

    private List<CustomerDetailBean.CusromerBehaviorDTO> listBean = new ArrayList<>();
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> stepList = new ArrayList<>();
    private List<OrderTitleBean> titleBeans = new ArrayList<>();
    private StepAdapter stepAdapter;
    private static final int DEFAULT_NUM = 20;

    //来访
    private InterviewAdapter interviewAdapter;
    private List<VisitListDTO> interviewList = new ArrayList<>();
    private TitleAdapter1 orderTitleAdapter;
    private SiegnTitleAdapter siegnTitleAdapter;
    private List<CustomerDetailBean.CarRecordsDTO> automobiList = new ArrayList<>();
    private List<CustomerDetailBean.ActivityListDTO> listData = new ArrayList<>();

    private IWXAPI api;
    /**
     * This starts at 0 until it is set.
     */
    private int showType;

    //视频弹窗
    private CardDialog cardDialog;
    /**
     * These are boxed Doubles, so both coordinates start as null rather than 0.0. Unboxing either
     * one before a location is set throws a NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String select = "";
    private String owner = "";
    /**
     * This is false until it is set.
     */
    private boolean isSalesDirector;
    private String designer = "";
    private String customerId = "";
    private String userId = "";
    private String locationName = "";//位置
    private ArrayList<String> listPic = new ArrayList<>(); //上传图片
    private String picString = "";
    private ArrayList<String> listPic1 = new ArrayList<>(); //上传图片
    private String picString1 = "";
    private ArrayList<String> yezhulistPic = new ArrayList<>(); //上传图片
    private String yezhupicString = "";
    //选中的类型
    private String picStr = "";
    private String userCode = "";

    private DesignLogBean designLogBean;
    private List<DesignLogBean.ResultDTO.DegsinlistDTO> designData = new ArrayList<>();
    private List<DesignLogBean.ResultDTO.DegsinlistDTO.ListDTO> designListData = new ArrayList<>();
    private ArrayList<String> listPic2 = new ArrayList<>();
    private String picString2 = "";
    private ArrayList<String> listPic3 = new ArrayList<>();
    private String picString3 = "";
    private String roleCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_passenger_source_details3;
    }

}
