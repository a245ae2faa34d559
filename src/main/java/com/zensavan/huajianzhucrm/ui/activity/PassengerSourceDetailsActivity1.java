package com.zensavan.huajianzhucrm.ui.activity;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.javabean.DesignLogBean;
import com.zensavan.huajianzhucrm.javabean.OrderTitleBean;
import com.zensavan.huajianzhucrm.javabean.QuotationBean;
import com.zensavan.huajianzhucrm.javabean.VisitListDTO;
import com.zensavan.huajianzhucrm.ui.adapter.AutomobilistAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.InterviewAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.KindReconmendAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.SiegnTitleAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.StepAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAndDataAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PassengerSourceDetailsActivity1 extends SwipeRefreshBaseActivity {
    @Bind(R.id.status_tv)
    TextView status_tv;
    @Bind(R.id.navigation_tv)
    TextView navigation_tv;
    private StepAdapter stepAdapter;
    /**
     * These ints start at 0 and isSalesDirector starts at false until assigned, so code reading
     * them early sees those defaults.
     */
    private int selectindex;
    private int index;
    private boolean isSalesDirector;
    private CheckAcceptAdapter checkAcceptAdapter;
    private SiegnTitleAdapter siegnTitleAdapter;
    private TitleAndDataAdapter titleAndDataAdapter;
    @Bind(R.id.zltj_lv)
    RecyclerView zltj_lv;
    @Bind(R.id.zltj_title_tv)
    TextView zltj_title_tv;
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
    /**
     * The id is spelled recyclerView2 with a capital V, unlike the other recyclerview ids. Binding
     * goes by id only, so the field name need not match it, but the id must match the layout
     * exactly.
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

    private InterviewAdapter interviewAdapter;
    private AutomobilistAdapter automobilistAdapter;
    private KindReconmendAdapter kindReconmendAdapter;
    @Bind(R.id.price_status_tv)
    TextView price_status_tv;
    @Bind(R.id.linearlyout1)
    LinearLayout linearlyout1;
    @Bind(R.id.item_name_tv)
    TextView item_name_tv;
    @Bind(R.id.price_name_tv)
    TextView price_name_tv;
    /**
     * Field and id names differ here and for several views below. Only the R.id value decides
     * which view is bound.
     */
    @Bind(R.id.remarks_tv)
    TextView remarksTv;
    @Bind(R.id.cause_tv)
    TextView cause_tv;
    @Bind(R.id.cause_remark_tv)
    TextView cause_remark_tv;
    @Bind(R.id.cause_ly)
    LinearLayout cause_ly;

    /**
     * String fields in this class start as empty strings rather than null, so calls such as equals
     * or length on them work before a real value arrives.
     */
    private String pdfUrl = "";
    private String compileType = "101";
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.pf_tv)
    TextView pf_tv;
    @Bind(R.id.pf_tv1)
    TextView pf_tv1;
    /**
     * Stays null until assigned, as do customerQuotationDTO and designLogBean. Reading a member of
     * one before then throws NullPointerException.
     */
    private CustomerDetailBean bean;
    @Bind(R.id.bagCheck_tv)
    TextView bagCheckTv;
    @Bind(R.id.cleaning_tv)
    TextView cleaningTv;

    @Bind(R.id.linearlyout2)
    LinearLayout linearlyout2;
    @Bind(R.id.linearlyout3)
    LinearLayout linearlyout3;
    @Bind(R.id.linearlyout4)
    LinearLayout linearlyout4;

    private String projectCode = "";
    @Bind(R.id.client_name)
    TextView client_name;
    @Bind(R.id.client_rimake)
    TextView client_rimake;
    @Bind(R.id.client_phong)
    TextView client_phong;
    @Bind(R.id.client_cite)
    TextView client_cite;
    @Bind(R.id.client_time)
    TextView client_time;

    /**
     * These lists start empty rather than null, so they can be read or iterated before any data is
     * loaded.
     */
    private List<CustomerDetailBean.CusromerBehaviorDTO> listBean = new ArrayList<>();
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> stepList = new ArrayList<>();
    private List<OrderTitleBean> titleBeans = new ArrayList<>();
    private List<VisitListDTO> interviewList = new ArrayList<>();
    private List<CustomerDetailBean.CarRecordsDTO> automobiList = new ArrayList<>();
    private List<CustomerDetailBean.ActivityListDTO> listData = new ArrayList<>();
    private TitleAdapter1 orderTitleAdapter;
    @Bind(R.id.number_tv)
    TextView number_tv;
    private String select = "";
    private String owner = "";
    @Bind(R.id.contract_name)
    TextView contract_name;
    private String customerId = "";
    private String userId = "";
    /**
     * Boxed Double values are null until set. Unboxing either one to a double before then, for
     * example in arithmetic, throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String locationName = "";
    @Bind(R.id.scwh_time_tv)
    TextView scwh_time_tv;
    @Bind(R.id.site_ly)
    LinearLayout site_ly;
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    @Bind(R.id.pic_number)
    TextView pic_number;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;


    private ArrayList<String> listPic1 = new ArrayList<>();
    private String picString1 = "";
    @Bind(R.id.current_situation_pic_number)
    TextView current_situation_pic_number;
    @Bind(R.id.current_situation_pic_lv)
    RecyclerView current_situation_pic_lv;
    @Bind(R.id.current_situation_pic_ly)
    LinearLayout current_situation_pic_ly;

    private String picStr = "";
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
    @Bind(R.id.design_log_ly)
    LinearLayout design_log_ly;

    private String userCode = "";
    private List<DesignLogBean.ResultDTO.DegsinlistDTO> designData = new ArrayList<>();
    private List<DesignLogBean.ResultDTO.DegsinlistDTO.ListDTO> designListData = new ArrayList<>();


    private ArrayList<String> listPic2 = new ArrayList<>();
    private String picString2 = "";

    private ArrayList<String> listPic3 = new ArrayList<>();
    private String picString3 = "";
    @Bind(R.id.engineering_plan_ly)
    LinearLayout engineering_plan_ly;


    @Bind(R.id.houseState_tv)
    TextView houseStateTv;
    @Bind(R.id.northNum_tv)
    TextView northNumTv;
    @Bind(R.id.totalArea_tv)
    TextView totalAreaTv;
    @Bind(R.id.northSouthSpan_tv)
    TextView northSouthSpanTv;
    @Bind(R.id.eastWestSpan_tv)
    TextView eastWestSpanTv;
    @Bind(R.id.eastNum_tv)
    TextView eastNumTv;
    @Bind(R.id.southNum_tv)
    TextView southNumTv;
    @Bind(R.id.westNum_tv)
    TextView westNumTv;
    @Bind(R.id.roughcastHouse_tv)
    TextView roughcastHouseTv;
    @Bind(R.id.imag_lv)
    RecyclerView imag_lv;
    @Bind(R.id.imag_lv1)
    RecyclerView imag_lv1;
    @Bind(R.id.current_situation_ly)
    LinearLayout current_situation_ly;
    @Bind(R.id.verbal_quote_ly)
    LinearLayout verbal_quote_ly;
    @Bind(R.id.verbal_quote_remarks)
    TextView verbal_quote_remarks;
    @Bind(R.id.item_name_lv)
    RecyclerView item_name_lv;

    private QuotationBean.CustomerQuotationDTO customerQuotationDTO;

    private DesignLogBean designLogBean;
    @Bind(R.id.pay_type)
    TextView pay_type;
    @Bind(R.id.pay_number)
    TextView pay_number;
    @Bind(R.id.pay_number2_tv)
    TextView pay_number2_tv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_passenger_source_details;
    }

}
