package com.zensavan.huajianzhucrm.ui.activity;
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
import com.zensavan.huajianzhucrm.javabean.VisitListDTO;
import com.zensavan.huajianzhucrm.ui.adapter.AutomobilistAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.ImaViewCommendAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.InterviewAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.KindReconmendAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.SiegnTitleAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.StepAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAndDataAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.VideoCommendAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PassengerSourceDetailsActivity2 extends SwipeRefreshBaseActivity {
    private CustomerDetailBean bean;
    /**
     * These lists are created with the field, so they are non-null before any data arrives. They
     * start empty rather than null.
     */
    private List<CustomerDetailBean.CusromerBehaviorDTO> listBean = new ArrayList<>();
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> stepList = new ArrayList<>();

    /**
     * Stays null until assigned, unlike the list and string fields around it.
     */
    private QuotationBean.CustomerQuotationDTO customerQuotationDTO ;
    //车辆登记
    private AutomobilistAdapter automobilistAdapter;
    private List<CustomerDetailBean.CarRecordsDTO> automobiList = new ArrayList<>();
    private KindReconmendAdapter kindReconmendAdapter;
    private List<CustomerDetailBean.ActivityListDTO> listData = new ArrayList<>();

    /**
     * Strings start as "" rather than null, so they can be tested or concatenated before a value
     * is assigned.
     */
    private String select = "";
    private String owner="";
    private String customerId="";
    private String userId="";
    /**
     * Boxed Double starts as null, not 0. Unboxing it before it is assigned throws
     * NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String locationName = "";

    private ArrayList<String> listPic  =  new ArrayList<>();
    private String picString = "";

    private ArrayList<String> listPic1  =  new ArrayList<>();
    private String picString1 = "";
    private String picStr = "";

    //设计记录
    private DesignLogBean designLogBean;
    private String userCode="";
    private List<DesignLogBean.ResultDTO.DegsinlistDTO> designData = new ArrayList<>();
    private List<DesignLogBean.ResultDTO.DegsinlistDTO.ListDTO> designListData = new ArrayList<>();

    private ArrayList<String> listPic2  =  new ArrayList<>();
    private String picString2 = "";
    private ArrayList<String> listPic3  =  new ArrayList<>();
    private String picString3 = "";
    /**
     * ButterKnife cannot inject private or static fields, so bound views keep package access.
     */
    @Bind(R.id.bagCheck_tv)
    TextView bagCheckTv;
    @Bind(R.id.client_cite)
    TextView client_cite;
    @Bind(R.id.client_name)
    TextView client_name;
    @Bind(R.id.client_phong)
    TextView client_phong;
    @Bind(R.id.client_rimake)
    TextView client_rimake;
    @Bind(R.id.client_time)
    TextView client_time;
    @Bind(R.id.design_log_ly)
    LinearLayout design_log_ly;
    @Bind(R.id.eastNum_tv)
    TextView eastNumTv;
    @Bind(R.id.eastWestSpan_tv)
    TextView eastWestSpanTv;
    @Bind(R.id.houseState_tv)
    TextView houseStateTv;
    @Bind(R.id.northNum_tv)
    TextView northNumTv;
    @Bind(R.id.northSouthSpan_tv)
    TextView northSouthSpanTv;
    @Bind(R.id.price_name_tv)
    TextView price_name_tv;
    @Bind(R.id.price_status_tv)
    TextView price_status_tv;
    @Bind(R.id.remarks_tv)
    TextView remarksTv;
    @Bind(R.id.roughcastHouse_tv)
    TextView roughcastHouseTv;
    @Bind(R.id.site_ly)
    LinearLayout site_ly;
    @Bind(R.id.southNum_tv)
    TextView southNumTv;
    @Bind(R.id.status_tv)
    TextView status_tv;
    @Bind(R.id.totalArea_tv)
    TextView totalAreaTv;
    @Bind(R.id.tztj_lv)
    RecyclerView tztj_lv;
    @Bind(R.id.westNum_tv)
    TextView westNumTv;
    @Bind(R.id.cause_tv)
    TextView cause_tv;
    @Bind(R.id.cause_ly)
    LinearLayout cause_ly;
    @Bind(R.id.cause_remark_tv)
    TextView cause_remark_tv;
    @Bind(R.id.verbal_quote_ly)
    LinearLayout verbal_quote_ly;
    @Bind(R.id.verbal_quote_remarks)
    TextView verbal_quote_remarks;
    @Bind(R.id.engineering_plan_ly)
    LinearLayout engineering_plan_ly;
    @Bind(R.id.navigation_tv)
    TextView navigation_tv;
    @Bind(R.id.scwh_time_tv)
    TextView scwh_time_tv;
    @Bind(R.id.contract_name)
    TextView contract_name;
    @Bind(R.id.item_name_tv)
    TextView item_name_tv;
    @Bind(R.id.item_name_lv)
    RecyclerView item_name_lv;
    @Bind(R.id.img_view_ly)
    LinearLayout img_view_ly;
    @Bind(R.id.img_1)
    ImageView img_1;
    @Bind(R.id.img_tv_1)
    TextView img_tv_1;
    @Bind(R.id.img_ly)
    LinearLayout img_ly;
    @Bind(R.id.video_view_ly)
    LinearLayout video_view_ly;
    @Bind(R.id.videoimg_2)
    ImageView videoimg_2;
    @Bind(R.id.videotv_2)
    TextView videotv_2;
    @Bind(R.id.video_ly)
    LinearLayout video_ly;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
    @Bind(R.id.imag_lv)
    RecyclerView imag_lv;
    @Bind(R.id.imag_lv1)
    RecyclerView imag_lv1;
    @Bind(R.id.tjtz_tv)
    TextView tjtz_tv;
    @Bind(R.id.tjtz_tv2)
    TextView tjtz_tv2;
    @Bind(R.id.number_tv)
    TextView number_tv;
    @Bind(R.id.videotj_lv)
    RecyclerView videotj_lv;
    @Bind(R.id.zltj_title_tv)
    TextView zltj_title_tv;
    @Bind(R.id.pic_number)
    TextView pic_number;
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;
    @Bind(R.id.current_situation_ly)
    LinearLayout current_situation_ly;
    @Bind(R.id.current_situation_pic_number)
    TextView current_situation_pic_number;
    @Bind(R.id.current_situation_pic_ly)
    LinearLayout current_situation_pic_ly;
    @Bind(R.id.current_situation_pic_lv)
    RecyclerView current_situation_pic_lv;
    @Bind(R.id.pay_type)
    TextView pay_type;
    @Bind(R.id.pay_number)
    TextView pay_number;
    @Bind(R.id.pay_number2_tv)
    TextView pay_number2_tv;
    @Bind(R.id.pf_tv)
    TextView pf_tv;
    @Bind(R.id.pf_tv1)
    TextView pf_tv1;
    @Bind(R.id.text_xuanding)
    TextView xuandingTv;
    @Bind(R.id.xuan_ly)
    LinearLayout xuanding_ly;
    @Bind(R.id.text_yixiang)
    TextView yixiangTv;
    @Bind(R.id.yixiang_ly)
    LinearLayout yixiang_ly;
    @Bind(R.id.cleaning_tv)
    TextView cleaningTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    private List<PushListEntity.ModelMapDTO.List1DTO> list1Data = new ArrayList<>();
    private List<PushListEntity.VideoMapDTO.List2DTO> list2Data = new ArrayList<>();
    private String pdfUrl = "";
    /**
     * Unlike the other string fields, this starts with a non-empty value rather than "".
     */
    private String compileType = "101";
    private CheckAcceptAdapter checkAcceptAdapter;
    /**
     * Defaults to false until assigned.
     */
    private boolean isSalesDirector;
    private String projectCode = "";
    private StepAdapter stepAdapter;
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
    @Bind(R.id.linearlyout1)
    LinearLayout linearlyout1;
    @Bind(R.id.linearlyout2)
    LinearLayout linearlyout2;
    @Bind(R.id.linearlyout3)
    LinearLayout linearlyout3;
    @Bind(R.id.linearlyout4)
    LinearLayout linearlyout4;
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    /**
     * The view id is spelled recyclerView2 with a capital V, while the field and its siblings use
     * lowercase. Match the id exactly if the layout changes.
     */
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerview2;
    @Bind(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @Bind(R.id.recyclerview4)
    RecyclerView recyclerview4;
    @Bind(R.id.recyclerview5)
    RecyclerView recyclerview5;
    @Bind(R.id.recyclerview6)
    RecyclerView recyclerview6;

    private SiegnTitleAdapter siegnTitleAdapter;
    private List<OrderTitleBean> titleBeans = new ArrayList<>();
    private TitleAdapter1 orderTitleAdapter;
    private InterviewAdapter interviewAdapter;
    private List<VisitListDTO> interviewList = new ArrayList<>();
    private TitleAndDataAdapter  titleAndDataAdapter;
    @Bind(R.id.zltj_lv)
    RecyclerView zltj_lv;
    private VideoCommendAdapter videoCommendAdapter;
    private ImaViewCommendAdapter imaViewCommendAdapter;
    /**
     * Both ints default to 0 until assigned.
     */
    private int selectindex;
    private int index;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_passenger_source_details2;
    }


}
