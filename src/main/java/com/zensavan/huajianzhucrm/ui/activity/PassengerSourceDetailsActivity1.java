/*
 * Shows one customer's detail screen and lets the user act on that customer. onCreate wires the
 * lists, tabs and click handlers once and fetches the user's operate flag once. onResume reloads
 * the customer detail and the design log each time the screen is shown, so changes made in the
 * screens it opens appear on return. Every server call builds a parameter map, encodes it with
 * AppHelper, subscribes on the io scheduler, delivers on the main thread, then decrypts the data
 * field with AESUtils and parses it with Gson. Most handlers read the parsed CustomerDetailBean
 * kept in bean, which is null until the first load succeeds. The calls that change the customer
 * (invalid, freeDesign, saveData) reload the detail when they succeed.
 */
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
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import butterknife.OnClick;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.javabean.IsOperateBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.google.gson.Gson;
import java.util.HashMap;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import android.support.v7.widget.GridLayoutManager;
import com.zensavan.huajianzhucrm.javabean.DesignLogImaBean;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter64;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import com.zensavan.huajianzhucrm.utils.MapUtil;

/**
 * Inherits providerLayoutId, mContext, mActivity, showProgress, dismiss and setCancleState from
 * SwipeRefreshBaseActivity. The requests below use these helpers without defining them here.
 */
public class PassengerSourceDetailsActivity1 extends SwipeRefreshBaseActivity {
    /**
     * Status badge near the customer name. initView sets its text, text color and outlined
     * background from the customer's status code on every successful load.
     */
    @Bind(R.id.status_tv)
    TextView status_tv;
    @Bind(R.id.navigation_tv)
    TextView navigation_tv;
    /**
     * Shows the action steps of whichever behavior stage is in view. Its item clicks are
     * dispatched on the step label in onCreate, and each step's value decides whether the tap does
     * anything.
     */
    private StepAdapter stepAdapter;
    /**
     * Position in listBean of the stage whose select flag is "true", that is, the customer's
     * current stage. getData sets it and falls back to 0 when no stage is flagged. Step actions
     * are refused while the viewed stage, index, is greater than this.
     */
    private int selectindex;
    /**
     * Position of the stage the user is viewing in the stage strip. getData resets it to the
     * current stage on every load, and a tap on the strip moves it to the tapped stage.
     */
    private int index;
    /**
     * Filled from the isOperate response. It is false until that answer arrives, so clock-in
     * actions are allowed and the popup shows the non-director options until then.
     */
    private boolean isSalesDirector;
    /**
     * Lists the activity records from the detail response in recyclerview6. It receives a new list
     * through setData on each load.
     */
    private CheckAcceptAdapter checkAcceptAdapter;
    /**
     * Lists the design log entries. A tap shows one of four panels, chosen by the type of the
     * tapped entry.
     */
    private SiegnTitleAdapter siegnTitleAdapter;
    /**
     * Backs the horizontal strip of behavior stages in recyclerview1. getData gives it the full
     * stage list and the status name of the stage it picks as current.
     */
    private TitleAndDataAdapter titleAndDataAdapter;
    /**
     * Lists the sub-items of a type-3 design entry through kindReconmendAdapter. It stays empty
     * until such an entry is tapped.
     */
    @Bind(R.id.zltj_lv)
    RecyclerView zltj_lv;
    @Bind(R.id.zltj_title_tv)
    TextView zltj_title_tv;
    /**
     * tv1 to tv12 show one orientation's project plan. In order they hold delivery status, main
     * structure, floor count, floor height, roof form, wall thickness, eave, parapet, gutter,
     * first house layout, second house layout and remarks.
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
     * recyclerview1 holds the stage strip and recyclerview2 the steps. recyclerview3 holds the
     * plan, situation and quote tabs, recyclerview4 the visits, recyclerview5 the car records and
     * recyclerview6 the activity records.
     */
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    /**
     * Bound to the view id recyclerView2, with a capital V, while the field name is lower case.
     * Renaming the id in the layout must keep this binding in step.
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

    /**
     * Lists visits from the detail response. A row tap opens the clock-in screen for that visit
     * unless the user is a director.
     */
    private InterviewAdapter interviewAdapter;
    private AutomobilistAdapter automobilistAdapter;
    private KindReconmendAdapter kindReconmendAdapter;
    /**
     * Payment badge on the type-4 panel. Only three pay status codes change it, and any other code
     * leaves the text and background from an earlier tap.
     */
    @Bind(R.id.price_status_tv)
    TextView price_status_tv;
    /**
     * linearlyout1 to linearlyout4 are the panels for design entry types "1" to "4". A tap on an
     * entry of one of those types shows its panel and hides the other three.
     */
    @Bind(R.id.linearlyout1)
    LinearLayout linearlyout1;
    @Bind(R.id.item_name_tv)
    TextView item_name_tv;
    @Bind(R.id.price_name_tv)
    TextView price_name_tv;
    @Bind(R.id.remarks_tv)
    TextView remarksTv;
    @Bind(R.id.cause_tv)
    TextView cause_tv;
    @Bind(R.id.cause_remark_tv)
    TextView cause_remark_tv;
    /**
     * Reason block for the lost-order status. initView makes it visible only in that status branch
     * and fills the reason text and remarks there.
     */
    @Bind(R.id.cause_ly)
    LinearLayout cause_ly;

    /**
     * PDF address opened by a tap on pf_tv. It is empty until getProjectDesginImg finds a result,
     * and it keeps the last address found when a later request returns none.
     */
    private String pdfUrl = "";
    /**
     * Picks which editor the compile_type button opens: "101" the engineering plan, "102" the
     * current situation, "103" the verbal quote. It follows the tab last tapped and starts at
     * "101" to match the tab marked in onCreate.
     */
    private String compileType = "101";
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.pf_tv)
    TextView pf_tv;
    @Bind(R.id.pf_tv1)
    TextView pf_tv1;
    /**
     * Last parsed customer detail. It is null until getData first succeeds and is replaced as a
     * whole on each reload. The header tap and four onClick cases return early while it is null.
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

    /**
     * Taken from the design log result when that result has a non-blank project code. It is sent
     * with design image requests and passed on to DesignScheduleActivity.
     */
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
     * Behavior stages from the detail response. getData replaces this reference with the response
     * list on each load, and the stage tap handler indexes it by the tapped position.
     */
    private List<CustomerDetailBean.CusromerBehaviorDTO> listBean = new ArrayList<>();
    /**
     * Steps of the stage in view. The step click handler reads each step's value from this list by
     * position, so it must point at the same list that was last handed to stepAdapter.
     */
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> stepList = new ArrayList<>();
    /**
     * Three fixed tab entries added in onCreate. Their titles double as the keys compared in the
     * tab click handler.
     */
    private List<OrderTitleBean> titleBeans = new ArrayList<>();
    private List<VisitListDTO> interviewList = new ArrayList<>();
    private List<CustomerDetailBean.CarRecordsDTO> automobiList = new ArrayList<>();
    private List<CustomerDetailBean.ActivityListDTO> listData = new ArrayList<>();
    private TitleAdapter1 orderTitleAdapter;
    @Bind(R.id.number_tv)
    TextView number_tv;
    /**
     * Holds the select flag of the stage last tapped in the strip.
     */
    private String select = "";
    /**
     * Owner picked in MarketListActivity. It is sent with every invalid request, so it stays empty
     * unless an owner was picked earlier while this activity lived.
     */
    private String owner = "";
    @Bind(R.id.contract_name)
    TextView contract_name;
    /**
     * Read from the intent extra "customerId". It keys every request here and is passed to every
     * screen opened from here, and it is null when the extra is absent.
     */
    private String customerId = "";
    private String userId = "";
    /**
     * latitude and longitude are parsed from the customer's coordinate string on each navigation
     * tap, just before the map dialog opens. The three map launchers read them.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Customer's detail address, copied on each navigation tap and passed to the map launchers as
     * the destination name.
     */
    private String locationName = "";
    @Bind(R.id.scwh_time_tv)
    TextView scwh_time_tv;
    @Bind(R.id.site_ly)
    LinearLayout site_ly;
    /**
     * Current-situation picture addresses split from picStr in initView. The list is cleared and
     * refilled on each load.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    /**
     * picStr with every "|" replaced by ",". It is kept only to split the list.
     */
    private String picString = "";
    @Bind(R.id.pic_number)
    TextView pic_number;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;


    /**
     * Lost-order reason picture addresses. They are filled only when the status is the lost-order
     * code and reason images exist.
     */
    private ArrayList<String> listPic1 = new ArrayList<>();
    private String picString1 = "";
    @Bind(R.id.current_situation_pic_number)
    TextView current_situation_pic_number;
    @Bind(R.id.current_situation_pic_lv)
    RecyclerView current_situation_pic_lv;
    @Bind(R.id.current_situation_pic_ly)
    LinearLayout current_situation_pic_ly;

    /**
     * Subject and surrounding images joined by "|". The viewer click re-splits this value, so it
     * must match the list shown in current_situation_pic_lv.
     */
    private String picStr = "";
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
    @Bind(R.id.design_log_ly)
    LinearLayout design_log_ly;

    /**
     * Login user code sent to isOperate. It is empty when no local user is stored.
     */
    private String userCode = "";
    /**
     * Design log entries. getDesignData replaces this reference with the response list, and the
     * title click indexes it by position, so list and adapter must come from the same response.
     */
    private List<DesignLogBean.ResultDTO.DegsinlistDTO> designData = new ArrayList<>();
    /**
     * Sub-items of the last tapped type-3 entry. The field is reassigned on each such tap and then
     * handed to kindReconmendAdapter.
     */
    private List<DesignLogBean.ResultDTO.DegsinlistDTO.ListDTO> designListData = new ArrayList<>();


    /**
     * Pictures of the first design entry's activity, rebuilt by initDesignLog. picString2 keeps
     * the comma form used by the viewer click.
     */
    private ArrayList<String> listPic2 = new ArrayList<>();
    private String picString2 = "";

    /**
     * Design pictures from getProjectDesginImg, rebuilt on each type-2 tap. picString3 keeps the
     * comma form used by the viewer click.
     */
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

    /**
     * Last verbal quote from selectQuotation. It is overwritten on every tap of the quote tab.
     */
    private QuotationBean.CustomerQuotationDTO customerQuotationDTO;

    /**
     * Last design log response. initDesignLog and the type-3 branch read its result. A type-3 tap
     * is only possible after this is set, because designData gets entries only from this response.
     */
    private DesignLogBean designLogBean;
    @Bind(R.id.pay_type)
    TextView pay_type;
    @Bind(R.id.pay_number)
    TextView pay_number;
    /**
     * pay_type, pay_number and pay_number2_tv are the payment method, uid and trade number rows of
     * the type-4 panel.
     */
    @Bind(R.id.pay_number2_tv)
    TextView pay_number2_tv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_passenger_source_details;
    }

    /**
     * Wires every list, tab and handler before any data exists. Each adapter starts on an empty
     * list declared above, and the first data arrives from onResume, which runs after this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored local user, both ids stay empty strings and are sent as such in later
        // requests.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // The customer id comes only from the launching intent. Nothing in this class changes it
        // afterwards.
        customerId = getIntent().getStringExtra("customerId");
        // Horizontal stage strip. A tap shows that stage's steps and records which stage is in
        // view, and that choice decides whether step actions run.
        titleAndDataAdapter = new TitleAndDataAdapter(this, listBean);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(titleAndDataAdapter);
        titleAndDataAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Hands the tapped stage's steps to stepAdapter and keeps the same list in
                // stepList. It reads bean, which is always set here because listBean only gets
                // entries from a successful load.
                stepAdapter.setData(listBean.get(position).getList(), bean.customer.getCustomerId());
                stepList = listBean.get(position).getList();
                // When the tapped stage is the flagged current one, both indexes move to it;
                // otherwise only index moves. Example: current stage 1 and a tap on stage 3 set
                // index to 3 while selectindex stays 1, so step actions are then refused.
                if ("true".equals(listBean.get(position).select)) {
                    selectindex = position;
                    index = position;
                } else {
                    index = position;
                }

                // Copies the tapped stage's select flag.
                select = listBean.get(position).getSelect();

            }
        });
        // Header tap opens CreateOrderActivity with bean's customer id, so it does nothing until
        // bean has loaded.
        findViewById(R.id.img_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                Intent intent1 = new Intent(PassengerSourceDetailsActivity1.this, CreateOrderActivity.class);
                intent1.putExtra("customerId", bean.customer.getCustomerId());
                startActivity(intent1);
            }
        });

        // Vertical list of design log entries. The handler below picks a panel from the tapped
        // entry's type.
        siegnTitleAdapter = new SiegnTitleAdapter(this, designData);
        item_name_lv.setLayoutManager(new LinearLayoutManager(this));
        item_name_lv.setAdapter(siegnTitleAdapter);
        siegnTitleAdapter.setItemClickListener(new SiegnTitleAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Types "1" to "4" each show their own panel and hide the other three. Any other
                // type leaves the panels as they were.
                if ("1".equals(designData.get(position).getType())) {
                    linearlyout1.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout3.setVisibility(View.GONE);
                    linearlyout4.setVisibility(View.GONE);
                } else if ("2".equals(designData.get(position).getType())) {
                    linearlyout2.setVisibility(View.VISIBLE);
                    linearlyout1.setVisibility(View.GONE);
                    linearlyout3.setVisibility(View.GONE);
                    linearlyout4.setVisibility(View.GONE);

                    // Type "2" requests that entry's images and PDF, passing the entry's design
                    // type together with the stored projectCode.
                    String desginType = designData.get(position).getDesginType();
                    getProjectDesginImg(desginType);
                } else if ("3".equals(designData.get(position).getType())) {
                    linearlyout3.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout1.setVisibility(View.GONE);
                    linearlyout4.setVisibility(View.GONE);
                    // Type "3" shows the project code from the last design log and lists the
                    // tapped entry's sub-items in zltj_lv.
                    zltj_title_tv.setText(designLogBean.result.getProjectCode());

                    designListData = designData.get(position).getList();
                    kindReconmendAdapter.setData(designListData);
                } else if ("4".equals(designData.get(position).getType())) {
                    linearlyout4.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout3.setVisibility(View.GONE);
                    linearlyout1.setVisibility(View.GONE);
                    // Type "4" fills the payment rows only when the entry has an order project.
                    // Otherwise the panel shows whatever an earlier tap left.
                    if(designData.get(position).getnOrderProject()!=null){
                        // Each of the three pay status codes sets its own label and rounded
                        // background. Any other code leaves the badge unchanged.
                        if("449700180001".equals(designData.get(position).getnOrderProject().getPayStatus())){
                            price_status_tv.setText("待支付");
                            price_status_tv.setBackgroundResource(R.drawable.bg_e4ac00_radius_12dp);
                        }else if("449700180002".equals(designData.get(position).getnOrderProject().getPayStatus())){
                            price_status_tv.setText("已支付");
                            price_status_tv.setBackgroundResource(R.drawable.bg_ff6a00_radius_12dp);
                        }else if("449700180003".equals(designData.get(position).getnOrderProject().getPayStatus())){
                            price_status_tv.setText("已取消");
                            price_status_tv.setBackgroundResource(R.drawable.bg_ff2b1b_radius_12dp);
                        }

                        // Builds "name：price" and "payTypes|paymentMethod" strings. For example,
                        // procedure name A and price 500 give "A：500". The uid and trade number
                        // are shown as they come.
                        price_name_tv.setText(designData.get(position).getnOrderProject().getProcedureName()+"："+designData.get(position).getnOrderProject().getPrice());
                        pay_type.setText(designData.get(position).getnOrderProject().getPayTypes()+"|"+designData.get(position).getnOrderProject().getPaymentMethod());
                        pay_number.setText(designData.get(position).getnOrderProject().getUid());
                        pay_number2_tv.setText(designData.get(position).getnOrderProject().getTradeNo());
                    }

                }
            }
        });


        // Opens PdfActivity with whatever pdfUrl holds at tap time and a fixed display name.
        pf_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PdfActivity.class);
                intent.putExtra("pdfUrl", pdfUrl);
                intent.putExtra("fileName", "PDF文件");
                mContext.startActivity(intent);
            }
        });

        // A sub-item tap opens DesignScheduleActivity with the customer id, the project code from
        // the design log and the design type the adapter reports for that item.
        kindReconmendAdapter = new KindReconmendAdapter(this, designListData);
        zltj_lv.setLayoutManager(new LinearLayoutManager(this));
        zltj_lv.setAdapter(kindReconmendAdapter);
        kindReconmendAdapter.setClickListener(new KindReconmendAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String desginType) {
                Intent intent = new Intent(PassengerSourceDetailsActivity1.this, DesignScheduleActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("projectCode", projectCode);
                intent.putExtra("desginType", desginType);
                startActivity(intent);
            }
        });


        // Step strip of the stage in view. Its handler is the main action dispatcher of this
        // screen.
        stepAdapter = new StepAdapter(this, stepList);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview2.setAdapter(stepAdapter);
        stepAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Steps act only while the viewed stage is not after the current one. With current
                // stage 2, viewing stage 0, 1 or 2 passes, and viewing stage 3 shows the refusal
                // toast.
                if (selectindex < index) {
                    ToastUtil.show("当前阶段不能操作！");
                } else {
                    // Dispatches on the step label. Every branch opens or records something only
                    // when that step's value is "false", and labels not listed here do nothing.
                    if ("拨号".equals(result)) {
                        // Dialing also records an activity through saveData, which reloads the
                        // detail when it succeeds, so the step can then show as done.
                        if ("false".equals(stepList.get(position).getValue())) {
                            AppHelper.callPhone(bean.customer.getMobilePhone());
                            saveData("449900010001");
                        }
                    } else if ("加微信".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            // The activity is recorded only from the dialog's listener, not when
                            // the dialog opens.
                            DialogUtils.showWeChatDialogView(PassengerSourceDetailsActivity1.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    saveData("449900010002");
                                }
                            });
                        }
                    } else if ("写跟进".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, WriteFollowUpActivity.class);
                            intent.putExtra("customerId", bean.customer.getCustomerId());
                            intent.putExtra("activityType", "449900010003");
                            startActivity(intent);
                        }
                    } else if ("录计划".equals(result)) {
                        // The plan and address steps open their editors with only the customer id.
                        // The follow-up step also passes an activity type.
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, EngineeringPlanActivity.class);
                            intent.putExtra("customerId", customerId);
                            startActivity(intent);
                        }
                    } else if ("免费平面图".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            // freeDesign runs only from the dialog's listener and reloads the
                            // detail when it succeeds.
                            DialogUtils.showFreeOfChargeDialogView(PassengerSourceDetailsActivity1.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    freeDesign(customerId);
                                }
                            });
                        }
                    } else if ("录地址".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, EnteringClientActivity.class);
                            intent.putExtra("customerId", customerId);
                            startActivity(intent);
                        }
                    } else if ("来访".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            // Directors are refused. Others also need a come-visit id in the
                            // detail, which goes to the clock-in screen with the type "comeVisit".
                            if (true == isSalesDirector) {
                                ToastUtil.show("暂无权限打卡！");
                            } else {
                                if (TextUtils.isEmpty(bean.getComeVisitId())) {
                                    ToastUtil.show("暂未录入来访！");
                                } else {
                                    Intent intent = new Intent(PassengerSourceDetailsActivity1.this, ImmediatelyClockInActivity.class);
                                    intent.putExtra("type", "comeVisit");
                                    intent.putExtra("id", bean.getComeVisitId());
                                    startActivity(intent);
                                }
                            }
                        }
                    } else if ("拜访".equals(result)) {
                        // Unlike the come-visit branch, the director check runs before the step's
                        // value check here. A director therefore sees the refusal even on a step
                        // whose value is not "false".
                        if (true == isSalesDirector) {
                            ToastUtil.show("暂无权限打卡！");
                        } else {
                            if ("false".equals(stepList.get(position).getValue())) {
                                // A missing visit id stops with a toast. Otherwise the clock-in
                                // screen gets the type "visit" and that id.
                                if (TextUtils.isEmpty(bean.getVisitId())) {
                                    ToastUtil.show("暂未录入拜访！");
                                } else {
                                    Intent intent = new Intent(PassengerSourceDetailsActivity1.this, ImmediatelyClockInActivity.class);
                                    intent.putExtra("type", "visit");
                                    intent.putExtra("id", bean.getVisitId());
                                    startActivity(intent);
                                }
                            }
                        }
                    } else if ("标的现状".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, CurrentSituationActivity.class);
                            intent.putExtra("customerId", customerId);
                            startActivity(intent);
                        }
                    } else if ("基础报价".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, AddVerbalQuoteActivity.class);
                            intent.putExtra("customerId", customerId);
                            startActivity(intent);
                        }
                    } else if ("设计订单".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, CreateOrderActivity.class);
                            intent.putExtra("customerId", customerId);
                            startActivity(intent);
                        }
                    } else if ("设计合约".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            // The design-contract, deposit, signing, construction, scheme and
                            // quotation steps all open AddEarnestActivity with the customer's
                            // name, phones and address. They differ only in activityType, and the
                            // design-contract and design-signing labels send the same type.
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010015");
                            intent.putExtra("customerName",bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                            intent.putExtra("address",bean.customer.getDetailAddress());
                            startActivity(intent);
                        }
                    } else if ("平面图".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, PlanActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010013");
                            startActivity(intent);
                        }
                    } else if ("施工签约".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010019");
                            intent.putExtra("customerName",bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                            intent.putExtra("address",bean.customer.getDetailAddress());
                            startActivity(intent);
                        }
                    } else if ("定金".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010014");
                            intent.putExtra("customerName",bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                            intent.putExtra("address",bean.customer.getDetailAddress());
                            startActivity(intent);
                        }
                    } else if ("施工".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010017");
                            intent.putExtra("customerName",bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                            intent.putExtra("address",bean.customer.getDetailAddress());
                            startActivity(intent);
                        }
                    } else if ("设计签约".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010015");
                            intent.putExtra("customerName",bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                            intent.putExtra("address",bean.customer.getDetailAddress());
                            startActivity(intent);
                        }
                    } else if ("方案".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010016");
                            intent.putExtra("customerName",bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                            intent.putExtra("address",bean.customer.getDetailAddress());
                            startActivity(intent);
                        }
                    } else if ("报价单".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010018");
                            intent.putExtra("customerName",bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                            intent.putExtra("address",bean.customer.getDetailAddress());
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        // Three fixed tabs. Their titles are the keys tested in the tab handler, so renaming one
        // here without changing its branch leaves that tab without an effect.
        titleBeans.add(new OrderTitleBean("工程计划", "", ""));
        titleBeans.add(new OrderTitleBean("标的现状", "", ""));
        titleBeans.add(new OrderTitleBean("基础报价", "", ""));
        orderTitleAdapter = new TitleAdapter1(this, titleBeans);

        recyclerview3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview3.setAdapter(orderTitleAdapter);

        // Marks the first tab as selected, matching compileType's starting value "101".
        orderTitleAdapter.setPosition("工程计划");
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // The tapped title is passed back to the adapter so it can mark that tab. Then one
                // of three panels is shown and compileType is set to match.
                orderTitleAdapter.setPosition(result);
                if ("工程计划".equals(result)) {
                    compileType = "101";
                    current_situation_ly.setVisibility(View.GONE);
                    engineering_plan_ly.setVisibility(View.VISIBLE);
                    verbal_quote_ly.setVisibility(View.GONE);
                } else if ("标的现状".equals(result)) {
                    compileType = "102";
                    current_situation_ly.setVisibility(View.VISIBLE);
                    engineering_plan_ly.setVisibility(View.GONE);
                    verbal_quote_ly.setVisibility(View.GONE);
                } else if ("基础报价".equals(result)) {
                    compileType = "103";
                    verbal_quote_ly.setVisibility(View.VISIBLE);
                    current_situation_ly.setVisibility(View.GONE);
                    engineering_plan_ly.setVisibility(View.GONE);
                    // The quote tab requests the verbal quote again on every tap. The other two
                    // tabs show data that initView already filled.
                    selectQuotation();
                }
            }
        });

        // Visit list. A row tap passes the row's type and the id string the adapter reports to the
        // clock-in screen.
        interviewAdapter = new InterviewAdapter(this, interviewList);
        recyclerview4.setLayoutManager(new LinearLayoutManager(this));
        recyclerview4.setAdapter(interviewAdapter);
        interviewAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                if (true == isSalesDirector) {
                    ToastUtil.show("暂无权限打卡！");
                } else {
                    Intent intent = new Intent(PassengerSourceDetailsActivity1.this, ImmediatelyClockInActivity.class);
                    // Directors are refused before any screen opens. The type is read from
                    // interviewList at the tapped position, so that list must match the adapter's
                    // rows.
                    intent.putExtra("type", interviewList.get(position).getType());
                    intent.putExtra("id", result);
                    startActivity(intent);
                }
            }
        });

        // Car records list. It is display only here, with no click handler set.
        automobilistAdapter = new AutomobilistAdapter(this, automobiList);
        recyclerview5.setLayoutManager(new LinearLayoutManager(this));
        recyclerview5.setAdapter(automobilistAdapter);

        // Activity records list. It is display only here.
        checkAcceptAdapter = new CheckAcceptAdapter(this, listData);
        recyclerview6.setLayoutManager(new LinearLayoutManager(this));
        recyclerview6.setAdapter(checkAcceptAdapter);

        // Each orientation button refills tv1 to tv12 from the plan entry whose type matches:
        // "north", "east", "south" or "west". The four cases repeat the same scan.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioBtn_bei:
                            // Scans the plan list in order. Each non-matching entry met before the
                            // match writes placeholders, and the match overwrites them and ends
                            // the scan. With [east, north], east sets "未完成" and north then fills
                            // real values. With no match, the last entry's placeholders stay. A
                            // null or empty list changes nothing.
                            if (bean.getProjectPlanList() != null && bean.getProjectPlanList().size() > 0) {
                                for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                                    if ("north".equals(bean.getProjectPlanList().get(i).getType())) {
                                        // A NoRoom value of "false" fills the fields from the
                                        // entry, each falling back to "未完成". Any other value,
                                        // including null, writes "无" into all twelve views.
                                        if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {

                                            // The first three fields test the raw value but show
                                            // its Str form. The rest test the Str form itself,
                                            // several only for null, so an empty Str there shows
                                            // as blank text.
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
                                                tv4.setText(bean.getProjectPlanList().get(i).getFloorHeightStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                                tv6.setText("未完成");
                                            } else {
                                                tv6.setText(bean.getProjectPlanList().get(i).getWallThicknessStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                                tv5.setText("未完成");
                                            } else {
                                                tv5.setText(bean.getProjectPlanList().get(i).getRoofFormStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                                tv7.setText("未完成");
                                            } else {
                                                tv7.setText(bean.getProjectPlanList().get(i).getEaveSizeStr() + "");
                                            }
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                                tv8.setText("未完成");
                                            } else {
                                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                            }
                                            if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                                tv9.setText("未完成");
                                            } else {
                                                tv9.setText(bean.getProjectPlanList().get(i).getGutterStr() + "");
                                            }
                                            // tv10 and tv11 use the first and second house
                                            // entries, shown as rooms, "个卧室+", bathrooms, "个卫生间+"
                                            // and the restaurant layout. For example, 3, 2 and X
                                            // give "3个卧室+2个卫生间+X". With fewer entries, the
                                            // matching view keeps its previous text.
                                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                    tv10.setText("未完成");
                                                } else {
                                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() +
                                                            "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() +
                                                            "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                                }
                                            }
                                            // A second house entry exists only when the list holds
                                            // more than one item. With a single entry, tv11 is
                                            // left as it was.
                                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                    tv11.setText("未完成");
                                                } else {
                                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() +
                                                            "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() +
                                                            "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                                }
                                            }
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                                tv12.setText("");
                                            } else {
                                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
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
                                        // This break leaves the for loop, not the switch. The
                                        // case's own break comes after the loop.
                                        break;
                                    } else {
                                        // Placeholders for a non-matching entry. A later matching
                                        // entry overwrites them.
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

                    // Same scan as the north case, keyed on "east".
                    case R.id.radioBtn_dong:
                            if (bean.getProjectPlanList() != null && bean.getProjectPlanList().size() > 0) {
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
                                                tv4.setText(bean.getProjectPlanList().get(i).getFloorHeightStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                                tv6.setText("未完成");
                                            } else {
                                                tv6.setText(bean.getProjectPlanList().get(i).getWallThicknessStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                                tv5.setText("未完成");
                                            } else {
                                                tv5.setText(bean.getProjectPlanList().get(i).getRoofFormStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                                tv7.setText("未完成");
                                            } else {
                                                tv7.setText(bean.getProjectPlanList().get(i).getEaveSizeStr() + "");
                                            }
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                                tv8.setText("未完成");
                                            } else {
                                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                            }
                                            if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                                tv9.setText("未完成");
                                            } else {
                                                tv9.setText(bean.getProjectPlanList().get(i).getGutterStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                    tv10.setText("未完成");
                                                } else {
                                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() +
                                                            "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() +
                                                            "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                                }
                                            }
                                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                    tv11.setText("未完成");
                                                } else {
                                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() +
                                                            "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() +
                                                            "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                                }
                                            }
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                                tv12.setText("");
                                            } else {
                                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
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
                        break;

                    // Same scan keyed on "south".
                    case R.id.radioBtn_nan:
                            if (bean.getProjectPlanList() != null && bean.getProjectPlanList().size() > 0) {
                                for (int i = 0; i < bean.getProjectPlanList().size(); i++) {

                                    if ("south".equals(bean.getProjectPlanList().get(i).getType())) {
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
                                                tv4.setText(bean.getProjectPlanList().get(i).getFloorHeightStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                                tv6.setText("未完成");
                                            } else {
                                                tv6.setText(bean.getProjectPlanList().get(i).getWallThicknessStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                                tv5.setText("未完成");
                                            } else {
                                                tv5.setText(bean.getProjectPlanList().get(i).getRoofFormStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                                tv7.setText("未完成");
                                            } else {
                                                tv7.setText(bean.getProjectPlanList().get(i).getEaveSizeStr() + "");
                                            }
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                                tv8.setText("未完成");
                                            } else {
                                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                            }
                                            if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                                tv9.setText("未完成");
                                            } else {
                                                tv9.setText(bean.getProjectPlanList().get(i).getGutterStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                    tv10.setText("未完成");
                                                } else {
                                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() +
                                                            "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() +
                                                            "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                                }
                                            }
                                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                    tv11.setText("未完成");
                                                } else {
                                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() +
                                                            "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() +
                                                            "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                                }
                                            }
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                                tv12.setText("");
                                            } else {
                                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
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
                                        // In the south and west scans, the non-matching branch
                                        // blanks both tv11 and tv12.
                                        tv12.setText("");
                                        tv11.setText("");
                                    }
                                }
                            }
                        break;

                    // Same scan keyed on "west".
                    case R.id.radioBtn_xi:
                            if (bean.getProjectPlanList() != null && bean.getProjectPlanList().size() > 0) {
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
                                                tv4.setText(bean.getProjectPlanList().get(i).getFloorHeightStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                                tv6.setText("未完成");
                                            } else {
                                                tv6.setText(bean.getProjectPlanList().get(i).getWallThicknessStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                                tv5.setText("未完成");
                                            } else {
                                                tv5.setText(bean.getProjectPlanList().get(i).getRoofFormStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                                tv7.setText("未完成");
                                            } else {
                                                tv7.setText(bean.getProjectPlanList().get(i).getEaveSizeStr() + "");
                                            }
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                                tv8.setText("未完成");
                                            } else {
                                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                            }
                                            if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                                tv9.setText("未完成");
                                            } else {
                                                tv9.setText(bean.getProjectPlanList().get(i).getGutterStr() + "");
                                            }
                                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                    tv10.setText("未完成");
                                                } else {
                                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() +
                                                            "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() +
                                                            "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                                }
                                            }
                                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                    tv11.setText("未完成");
                                                } else {
                                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() +
                                                            "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() +
                                                            "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                                }
                                            }
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                                tv12.setText("");
                                            } else {
                                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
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
                        break;
                }

            }
        });
        // Fetched once per creation rather than per resume. A change of role shows only after the
        // activity is created again.
        getIsOperate();
    }

    /**
     * 查询口头报价信息
     */
    private void selectQuotation() {
        // Sends only the customer id. The three prices and the remarks in the quote panel are
        // overwritten from each response.
        HashMap<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.selectQuotation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                // Only code 1001 takes the parse path. Any other code shows the server's message
                // and leaves the quote views unchanged.
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    // This local bean shadows the field of the same name, so the loaded customer
                    // detail is not touched here.
                    QuotationBean bean = new Gson().fromJson(s, QuotationBean.class);
                    Log.d("selecDutiesCalendar--", s);
                    // Each of the three prices shows "未报价" when the server leaves it null.
                    // Otherwise the value is converted with string concatenation.
                    customerQuotationDTO = bean.customerQuotation;
                    if (customerQuotationDTO.getRoughcastHouse() != null) {
                        roughcastHouseTv.setText(customerQuotationDTO.getRoughcastHouse() + "");
                    } else {
                        roughcastHouseTv.setText("未报价");
                    }
                    if (customerQuotationDTO.getCleaning() != null) {
                        cleaningTv.setText(customerQuotationDTO.getCleaning() + "");
                    } else {
                        cleaningTv.setText("未报价");
                    }
                    if (customerQuotationDTO.getBagCheck() != null) {
                        bagCheckTv.setText(customerQuotationDTO.getBagCheck() + "");
                    } else {
                        bagCheckTv.setText("未报价");
                    }
                    // Remarks are set as given, so a null remark clears the view.
                    verbal_quote_remarks.setText(customerQuotationDTO.getRemarks());
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> { dismiss(); setCancleState(); });
    }

    /**
     * Reloads the detail and the design log every time the screen is shown, including right after
     * onCreate. Returning from any screen opened here therefore refreshes it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
        getDesignData();
    }

    /**
     * 查询是否是销售总监
     */
    private void getIsOperate() {
        // Sends the user code and stores the operate flag from the response. That flag gates
        // clock-ins and picks the popup options.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.isOperate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    IsOperateBean bean = new Gson().fromJson(s, IsOperateBean.class);
                    Log.d("selecDutiesCalendar--", s);
                    // Replaces the default false. Until this arrives, director-only restrictions
                    // do not apply.
                    isSalesDirector = bean.getOperate();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> { dismiss(); setCancleState(); });
    }

    /**
     * One handler for the header and section buttons listed in the annotation. Ids outside the
     * switch do nothing.
     */
    @OnClick({R.id.copy_tv, R.id.navigation_tv, R.id.call_ly, R.id.visit_tv,
            R.id.maintenance_record_tv, R.id.compile_tv, R.id.compile_type, R.id.use_car_ly, R.id.lu_pay_visiting, R.id.user_car_tv, R.id.write_followup_ly, R.id.come_to_visit,
            R.id.more_img, R.id.finish_back_img})
    public void onClick(View view) {
        // Copy, call, navigation and car-use read bean.customer, so they do nothing until the
        // detail has loaded. The other buttons need only customerId.
        if (bean == null && (view.getId() == R.id.copy_tv || view.getId() == R.id.call_ly
                || view.getId() == R.id.navigation_tv || view.getId() == R.id.use_car_ly)) {
            return;
        }
        switch (view.getId()) {
            case R.id.more_img:
                initPopWindow(view);
                break;
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.come_to_visit:
                Intent intent1 = new Intent(PassengerSourceDetailsActivity1.this, EnteringVisitActivity.class);
                intent1.putExtra("customerId", customerId);
                intent1.putExtra("activityType", "449900010008");
                startActivity(intent1);
                break;
            case R.id.copy_tv:
                //得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the customer's mobile number on the clipboard as plain text, then confirms
                // with a toast.
                ClipData clipData = ClipData.newPlainText("label", bean.customer.getMobilePhone());
                cmb.setPrimaryClip(clipData);
                ToastUtil.show("复制成功");
                break;
            case R.id.visit_tv:
                Intent intent = new Intent(PassengerSourceDetailsActivity1.this, MaintenanceRecordActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("activityType", "449900010006");
                intent.putExtra("resultName", "拜访记录");
                startActivity(intent);
                break;
            case R.id.maintenance_record_tv:
                Intent intent2 = new Intent(PassengerSourceDetailsActivity1.this, MaintenanceRecordActivity.class);
                intent2.putExtra("customerId", customerId);
                intent2.putExtra("activityType", "449900010003");
                intent2.putExtra("resultName", "跟进记录");
                startActivity(intent2);
                break;
            case R.id.compile_tv:
                Intent intent3 = new Intent(PassengerSourceDetailsActivity1.this, EnteringClientActivity.class);
                intent3.putExtra("customerId", customerId);
                startActivity(intent3);
                break;
            case R.id.compile_type:
                // The edit button opens the editor for the tab chosen in recyclerview3, which it
                // learns through compileType.
                if ("101".equals(compileType)) {
                    Intent intent4 = new Intent(PassengerSourceDetailsActivity1.this, EngineeringPlanActivity.class);
                    intent4.putExtra("customerId", customerId);
                    startActivity(intent4);
                } else if ("102".equals(compileType)) {
                    Intent intent4 = new Intent(PassengerSourceDetailsActivity1.this, CurrentSituationActivity.class);
                    intent4.putExtra("customerId", customerId);
                    startActivity(intent4);
                } else if ("103".equals(compileType)) {
                    Intent intent4 = new Intent(PassengerSourceDetailsActivity1.this, AddVerbalQuoteActivity.class);
                    intent4.putExtra("customerId", customerId);
                    startActivity(intent4);
                }
                break;
            case R.id.write_followup_ly:
                Intent intent5 = new Intent(PassengerSourceDetailsActivity1.this, WriteFollowUpActivity.class);
                intent5.putExtra("customerId", customerId);
                startActivity(intent5);
                break;
            // Car use passes the customer's name together with the id. This is why the case is
            // guarded against a null bean.
            case R.id.use_car_ly:
                //用车申请
                Intent intent7 = new Intent(PassengerSourceDetailsActivity1.this, UseCarListActivity.class);
                intent7.putExtra("customerId", customerId);
                intent7.putExtra("customerName", bean.customer.getCustomerName());
                startActivity(intent7);
                break;
            case R.id.user_car_tv:
                Intent intent8 = new Intent(PassengerSourceDetailsActivity1.this, MaintenanceRecordActivity.class);
                intent8.putExtra("customerId", customerId);
                intent8.putExtra("activityType", "449900010010");
                intent8.putExtra("resultName", "用车记录");
                startActivity(intent8);
                break;
            case R.id.lu_pay_visiting:
                //陆陪拜访
                Intent intent10 = new Intent(PassengerSourceDetailsActivity1.this, EnteringVisitActivity.class);
                intent10.putExtra("customerId", customerId);
                intent10.putExtra("activityType", "449900010006");
                startActivity(intent10);
                break;
            case R.id.navigation_tv://导航
                // The address is stored first, so the map launchers get it as the destination name
                // even though they run later from the dialog.
                locationName = bean.customer.getDetailAddress();
                if (TextUtils.isEmpty(bean.customer.getLatitudeAndLongitude())) {
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                } else {
                    // The coordinate string is split on commas with longitude first. For example,
                    // "116.4,39.9" gives longitude 116.4 and latitude 39.9.
                    String[] sourcePicsAry = bean.customer.getLatitudeAndLongitude().split("\\,");
                    longitude = Double.valueOf(sourcePicsAry[0]);
                    latitude = Double.valueOf(sourcePicsAry[1]);
                    // The dialog takes three listeners, in order for the three launchers below.
                    // Each launcher checks that its app is installed.
                    DialogUtils.showMapDialog(PassengerSourceDetailsActivity1.this, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View listener) {
                            openGaoDeMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View listener) {
                            openBaiDuMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View listener) {
                            openTencentMap();
                        }
                    });
                }
                break;
            case R.id.call_ly://呼叫
                // Calling directly also records the dial activity, the same as the dial step does.
                AppHelper.callPhone(bean.customer.getMobilePhone());
                //直接拨电话的操作保存日志
                saveData("449900010001");
                break;
        }
    }

    /**
     * 获取设计日志
     */
    private void getDesignData() {
        // Sends the user id and customer id. The result drives the design log section, its entry
        // list and the first entry's pictures.
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.degsinLog(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selecDutiesCalendar--", s);
                    designLogBean = new Gson().fromJson(s, DesignLogBean.class);
                    // A null result hides the whole design log section. A blank project code hides
                    // it too, but the list and the first entry are still filled.
                    if (designLogBean.result != null) {
                        if (!TextUtils.isEmpty(designLogBean.result.getProjectCode())) {
                            projectCode = designLogBean.result.getProjectCode();
                            design_log_ly.setVisibility(View.VISIBLE);
                        } else {
                            design_log_ly.setVisibility(View.GONE);
                        }
                        // The entry list is replaced only when the response carries one. The
                        // adapter's click position is reset to the first entry.
                        if (designLogBean.result.degsinlist != null) {
                            designData = designLogBean.result.degsinlist;
                            siegnTitleAdapter.setData(designData);
                            siegnTitleAdapter.setClickPos(0);
                        }
                        // Runs even when degsinlist is null, because initDesignLog checks that
                        // itself before touching the list.
                        initDesignLog();
                    } else {
                        design_log_ly.setVisibility(View.GONE);
                    }
                } else if (rbResponse.code == 2016) {
                    AppHelper.showLogin(mActivity);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> { dismiss(); setCancleState(); });
    }

/*
 * 设计日志初始化
 */
private void initDesignLog() {
    // Shows the project code, then the text and pictures of the first entry's activity when that
    // activity exists. Other entries appear only through the panel taps.
    item_name_tv.setText("（项目编号：" + designLogBean.result.getProjectCode() + "）");
    //设计日志
    if (designLogBean.result.degsinlist != null && !designLogBean.result.degsinlist.isEmpty()) {

        // The first entry feeds the activity text and picture grid here. Later entries are ignored
        // by this method.
        if (designLogBean.result.degsinlist.get(0).getActivity() != null) {
            pf_tv1.setText(designLogBean.result.degsinlist.get(0).getActivity().getContent());

            //图片处理
            listPic2.clear();
            // Pictures arrive as one string. Each "|" is turned into ",", and the result is split
            // on ",", so "a.jpg|b.jpg" becomes two items. An empty string gives one empty item.
            picString2 = designLogBean.result.degsinlist.get(0).getActivity().getImg().replaceAll("\\|", ",");
            String sourcePics = picString2;
            String[] sourcePicsAry = sourcePics.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic2.add(picUrl);
            }
            //创建适配器
            PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic2);
            picListAdapter.setData(listPic2);
            imag_lv1.setLayoutManager(new GridLayoutManager(mContext, 3));
            imag_lv1.setAdapter(picListAdapter);

            //RecyclerView的item点击事件
            picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {


                    // The viewer gets the whole list as a comma-separated string plus the tapped
                    // position.
                    String picString = picString2.replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picString);
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);

                }
            });
        }

    }

}

    /**
     * 获取设计图片
     */
    private void getProjectDesginImg(String desginType) {
        // Sends the stored project code, the customer id and the tapped entry's design type. Only
        // the first result is used.
        final HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("customerId", customerId);
        param.put("desginType", desginType);
        APIService api = new APIFactory().create(APIService.class);

        api.projectDesginImg(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {

                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("imgData--", s);

                            DesignLogImaBean designLogImaBean = new Gson().fromJson(s, DesignLogImaBean.class);
                            // A null or empty result goes to the reset branch below.
                            if (designLogImaBean.result != null && designLogImaBean.result.size()>0) {

                                pdfUrl = designLogImaBean.result.get(0).getPdf();
                                // Shows the text after the last "/" as the file name, so
                                // ".../plans/a.pdf" shows "a.pdf". With no "/", lastIndexOf
                                // returns -1 and the whole string is kept.
                                int index = pdfUrl.lastIndexOf("/");
                                String subStr = pdfUrl.substring(index + 1);
                                pf_tv.setText(subStr);


                                // Splits the image string the same way as the other grids: "|"
                                // becomes "," and then the string is split on ",".
                                listPic3.clear();
                                picString3 = designLogImaBean.result.get(0).getImgUrl().replaceAll("\\|", ",");
                                String sourcePics = picString3;
                                String[] sourcePicsAry = sourcePics.split("\\,");
                                for (int j = 0; j < sourcePicsAry.length; j++) {
                                    String picUrl = sourcePicsAry[j];
                                    listPic3.add(picUrl);
                                }
                                //创建适配器
                                PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic3);
                                picListAdapter.setData(listPic3);
                                imag_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                imag_lv.setAdapter(picListAdapter);

                                //RecyclerView的item点击事件
                                picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                                    @Override
                                    public void onClickItem(View v, int i) {
                                        String picString = picString3.replaceAll("\\|", ",");
                                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                        intent.putExtra("picList", picString);
                                        intent.putExtra("clickPosition", i);
                                        mContext.startActivity(intent);
                                    }
                                });

                            } else {


                                // No result clears the file name and the grid, but pdfUrl keeps
                                // its previous value.
                                pf_tv.setText("");
                                listPic3.clear();
                                //创建适配器
                                PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic3);
                                picListAdapter.setData(listPic3);
                                imag_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                imag_lv.setAdapter(picListAdapter);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> { dismiss(); setCancleState(); });


    }

    /**
     * 获取详情信息
     */
    private void getData() {

        // showProgress is matched by dismiss in both the success and the error callback.
        showProgress();
        final HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);

        api.customerDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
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

                            // Replaces bean as a whole. Every list below is taken from this
                            // response, and initView then redraws the header from it.
                            bean = new Gson().fromJson(s, CustomerDetailBean.class);
                            // The stages, their steps and both indexes are rebuilt only when the
                            // response has a behavior list.
                            if (bean.getCusromerBehavior() != null) {
                                listBean = bean.getCusromerBehavior();
                                stepList.clear();
                                // Looks for the stage flagged "true" and makes it both current and
                                // viewed. Each unflagged stage before it resets both indexes and
                                // the views to stage 0. For example, flags [false, false, true]
                                // end with both indexes at 2, and flags with no "true" end at 0.
                                for (int i = 0; i < listBean.size(); i++) {
                                    if ("true".equals(listBean.get(i).getSelect())) {
                                        selectindex = i;
                                        index = i;
                                        titleAndDataAdapter.setData(listBean, listBean.get(i).getStatusName());

                                        stepList = listBean.get(i).getList();
                                        stepAdapter.setData(stepList, bean.customer.getCustomerId());

                                        break;
                                    } else {
                                        selectindex = 0;
                                        index = 0;

                                        titleAndDataAdapter.setData(listBean, listBean.get(0).getStatusName());
                                        stepList = listBean.get(0).getList();
                                        stepAdapter.setData(stepList, bean.customer.getCustomerId());

                                    }
                                }

                            }

                            // When the server's car list is empty, the old list is cleared in
                            // place and the adapter gets no new list.
                            if (bean.getCarRecords() != null) {
                                automobiList.clear();
                                // A non-empty list replaces the field and is handed to the
                                // adapter.
                                if (bean.getCarRecords().size() > 0) {
                                    automobiList = bean.getCarRecords();
                                    automobilistAdapter.setData(automobiList);
                                }

                            }
                            // Visits and activity records are replaced whenever the response has
                            // them, even when the new list is empty.
                            if (bean.getVisitList() != null) {
                                interviewList.clear();
                                interviewList = bean.getVisitList();
                                interviewAdapter.setData(interviewList);
                            }
                            if (bean.getActivityList() != null) {
                                listData.clear();
                                listData = bean.getActivityList();
                                checkAcceptAdapter.setData(listData);

                            }
                            // Runs after the lists are set. It reads bean.customer without a check
                            // of its own.
                            initView();


                        } else if (rbResponse.code == 2016) {//需要重新登录
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                    }
                });


    }


    /**
     * Fills the header, status badge, reason block, current situation and the north plan from
     * bean. It runs after every successful load.
     */
    private void initView() {
        client_name.setText(bean.customer.getCustomerName());
        number_tv.setText("编码：" + bean.customer.getCustomerId());
        client_phong.setText(bean.customer.getMobilePhone());
        // A blank address hides the whole address row rather than showing empty text.
        if (TextUtils.isEmpty(bean.customer.getDetailAddress())) {
            site_ly.setVisibility(View.GONE);
        } else {
            site_ly.setVisibility(View.VISIBLE);
            client_cite.setText(bean.customer.getDetailAddress());
        }
        client_rimake.setText(bean.customer.getRemarks());
        // Creation and update dates are formatted by StringUtils.timedate3.
        client_time.setText(StringUtils.timedate3(bean.customer.getCreateDate()));//创建时间

        contract_name.setText(bean.customer.getOwnerUser());
        scwh_time_tv.setText("上次维护：" + StringUtils.timedate3(bean.customer.getUpdateDate()));

        // Each of nine status codes sets a label, a text color and an outlined background. An
        // unknown code leaves the badge as it was.
        if ("449900020001".equals(bean.customer.getStatus())) {
            status_tv.setText("今日新客");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF2B1B));
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        } else if ("449900020002".equals(bean.customer.getStatus())) {
            status_tv.setText("未处理");
            status_tv.setTextColor(getResources().getColor(R.color.color_E4AC00));
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        } else if ("449900020003".equals(bean.customer.getStatus())) {
            status_tv.setText("考察中");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);
        } else if ("449900020004".equals(bean.customer.getStatus())) {
            status_tv.setText("准客户");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        } else if ("449900020005".equals(bean.customer.getStatus())) {
            status_tv.setText("设计签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        } else if ("449900020006".equals(bean.customer.getStatus())) {
            status_tv.setText("施工签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        } else if ("449900020007".equals(bean.customer.getStatus())) {
            status_tv.setText("完结");
            status_tv.setTextColor(getResources().getColor(R.color.color_191636));
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        } else if ("449900020008".equals(bean.customer.getStatus())) {
            status_tv.setText("输单");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);

            // The lost-order status also shows the reason text and remarks. When reason images
            // exist, they appear in a three-column grid.
            cause_ly.setVisibility(View.VISIBLE);
            cause_tv.setText(bean.customer.getLossReasonStr());
            cause_remark_tv.setText(bean.customer.getReasonRemarks());
            // With no reason images, the picture block is hidden and the old list is left as it
            // was.
            if (TextUtils.isEmpty(bean.customer.getReasonImg())) {
                pic_ly.setVisibility(View.GONE);
            } else {
                pic_ly.setVisibility(View.VISIBLE);
                listPic1.clear();
                picString1 = bean.customer.getReasonImg().replaceAll("\\|", ",");//将|替换为,
                String[] sourcePicsAry = picString1.split("\\,");//将字符串以,切割为数组
                for (int j = 0; j < sourcePicsAry.length; j++) {//将字符串添加到对象中
                    String picUrl = sourcePicsAry[j];
                    listPic1.add(picUrl);
                }
                // "+N" shows the total count, not the overflow: five images give "+5". It appears
                // only above three images.
                if (listPic1.size() > 3) {
                    pic_number.setVisibility(View.VISIBLE);
                    pic_number.setText("+" + listPic1.size());
                } else {
                    pic_number.setVisibility(View.GONE);
                }
                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic1);
                picListAdapter.setData(listPic1);
                pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));   //每行显示3张
                pic_lv.setAdapter(picListAdapter);
                /**
                 * 图片列表点击事件监听，进入查看图片界面
                 */
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        String picString = picString1.replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });
            }

        } else if ("449900020009".equals(bean.customer.getStatus())) {
            status_tv.setText("无效");
            status_tv.setTextColor(getResources().getColor(R.color.color_999aa8));
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        }

        // Without subject-state data, only the picture block is hidden. The text views keep their
        // earlier values.
        if (bean.subjectState != null) {

            // Sizes and area get their unit suffixes by string concatenation, so a null value
            // shows as "nullm" or "nullm²".
            eastWestSpanTv.setText(bean.subjectState.getEastWestSpan() + "m");//东西跨尺寸

            northSouthSpanTv.setText(bean.subjectState.getNorthSouthSpan() + "m");//南北跨尺寸

            totalAreaTv.setText(bean.subjectState.getTotalArea() + "m²");//总面积

            houseStateTv.setText(bean.subjectState.getHouseState());//房屋状态

            // The neighbor counts and remarks are set as given. A null value clears the view.
            northNumTv.setText(bean.subjectState.getNorthNum());//北边相邻数量
            southNumTv.setText(bean.subjectState.getSouthNum());//南边相邻数量
            westNumTv.setText(bean.subjectState.getWestNum());//西边相邻数量
            eastNumTv.setText(bean.subjectState.getEastNum());//东边相邻数量
            remarksTv.setText(bean.subjectState.getRemarks());//备注


            String subjectImg = bean.subjectState.getSubjectImg();
            String aroundImg = bean.subjectState.getAroundImg();
            // Joins the subject and surrounding images with "|", dropping whichever is empty.
            // "s.jpg" and "a.jpg" give "s.jpg|a.jpg", only "a.jpg" gives "a.jpg", and both empty
            // give "" and hide the block.
            picStr = TextUtils.isEmpty(subjectImg) ? (TextUtils.isEmpty(aroundImg) ? "" : aroundImg)
                    : (TextUtils.isEmpty(aroundImg) ? subjectImg : subjectImg + "|" + aroundImg);//图片
            // Same split and "+N" rule as the reason pictures, here for the current-situation
            // grid.
            if (!TextUtils.isEmpty(picStr)) {
                current_situation_pic_ly.setVisibility(View.VISIBLE);
                listPic.clear();
                picString = picStr.replaceAll("\\|", ",");//将|替换为,
                String[] sourcePicsAry = picString.split("\\,");//将字符串以,切割为数组
                for (int j = 0; j < sourcePicsAry.length; j++) {//将字符串添加到对象中
                    String picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }
                if (listPic.size() > 3) {
                    current_situation_pic_number.setVisibility(View.VISIBLE);
                    current_situation_pic_number.setText("+" + listPic.size());
                } else {
                    current_situation_pic_number.setVisibility(View.GONE);
                }
                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                picListAdapter.setData(listPic);
                current_situation_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));   //每行显示3张
                current_situation_pic_lv.setAdapter(picListAdapter);
                /**
                 * 图片列表点击事件监听，进入查看图片界面
                 */
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        // Rebuilds the viewer string from picStr at tap time, so it follows the
                        // latest load.
                        String picString = picStr.replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                current_situation_pic_ly.setVisibility(View.GONE);
            }
        } else {
            current_situation_pic_ly.setVisibility(View.GONE);
        }


        // Checking the north button fires the radio listener when the check changes. The loop
        // below then fills the same north fields again, so the first load shows north either way.
        if (bean.getProjectPlanList() != null) {//方案
            radioBtn_bei.setChecked(true);//默认勾选北方

            // A null plan list skips the whole block, and an empty one skips the loop, leaving tv1
            // to tv12 unchanged.
            if (bean.getProjectPlanList().size() > 0) {
                // Unlike the radio handler, this loop returns from initView on the north entry.
                // Code added after this block would be skipped whenever a north entry exists.
                for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                    if ("north".equals(bean.getProjectPlanList().get(i).getType())) {
                        if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                            //交付状态
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                tv1.setText("未完成");
                            } else {
                                tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                            }
                            //主体结构
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {
                                tv2.setText("未完成");
                            } else {
                                tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                            }
                            //层数
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {
                                tv3.setText("未完成");
                            } else {
                                tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                            }
                            //层高
                            if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                tv4.setText("未完成");
                            } else {
                                tv4.setText(bean.getProjectPlanList().get(i).getFloorHeightStr() + "");
                            }
                            //屋顶形式
                            if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                tv5.setText("未完成");
                            } else {
                                tv5.setText(bean.getProjectPlanList().get(i).getRoofFormStr() + "");
                            }
                            //墙壁厚
                            if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                tv6.setText("未完成");
                            } else {
                                tv6.setText(bean.getProjectPlanList().get(i).getWallThicknessStr() + "");
                            }
                            //屋檐
                            if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                tv7.setText("未完成");
                            } else {
                                tv7.setText(bean.getProjectPlanList().get(i).getEaveSizeStr() + "");
                            }
                            //女儿墙
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                tv8.setText("未完成");
                            } else {
                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                            }
                            //水槽
                            if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                tv9.setText("未完成");
                            } else {
                                tv9.setText(bean.getProjectPlanList().get(i).getGutterStr() + "");
                            }
                            //第一户型
                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                        && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum())
                                        && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                    tv10.setText("未完成");
                                } else {
                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                }
                            }

                            //第二户型
                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                        && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum())
                                        && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                    tv11.setText("未完成");
                                } else {
                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                }
                            }

                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                tv12.setText("");
                            } else {
                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                            }
                            // Returning here ends both the loop and initView as soon as the north
                            // entry is filled.
                            return;
                        } else {
                            // The no-room branch here writes "无" for the first ten fields and
                            // blanks tv11 and tv12.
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
                            tv12.setText("");
                            return;
                        }
                    } else {
                        // Each entry before the north one writes placeholders. When no north entry
                        // exists, these are what remains.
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


    }
    /**
     * Builds a new full-screen popup from popupwindow1 on every tap of the more button. It shows
     * two of its four options according to isSalesDirector.
     */
    private void initPopWindow(View showViewUp){
        View  popWindow1 = LayoutInflater.from(mContext).inflate(R.layout.popupwindow1, null, false);
        ImageView huanren_img = (ImageView)popWindow1.findViewById(R.id.huanren_img);
        ImageView wuxiao_img = (ImageView)popWindow1.findViewById(R.id.wuxiao_img);
        ImageView shudan_img = (ImageView)popWindow1.findViewById(R.id.shudan_img);
        ImageView shuimian_img = (ImageView)popWindow1.findViewById(R.id.shuimian_img);
       // The third constructor argument makes the popup focusable.
       PopupWindow popupWindow1 = new PopupWindow(popWindow1, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,true);
        // Uses R.anim.anim_pop as the animation style.
        popupWindow1.setAnimationStyle(R.anim.anim_pop);
        popupWindow1.setTouchable(true);
        // Returning false does not consume touches, so the popup's own touch handling still runs.
        popupWindow1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //如果点击了popupwindow的外部，popupwindow也会消失
                return false;
            }
        });

        // A transparent background is set before the popup is shown.
        popupWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置popupWindow起始位置
       popupWindow1.showAsDropDown(showViewUp, 50, 0);
        // Directors see huanren_img and shuimian_img. Everyone else sees wuxiao_img and
        // shudan_img.
        if(true == isSalesDirector){
            huanren_img.setVisibility(View.VISIBLE);
            shuimian_img.setVisibility(View.VISIBLE);
            wuxiao_img.setVisibility(View.GONE);
            shudan_img.setVisibility(View.GONE);

        }else{
            huanren_img.setVisibility(View.GONE);
            shuimian_img.setVisibility(View.GONE);
            wuxiao_img.setVisibility(View.VISIBLE);
            shudan_img.setVisibility(View.VISIBLE);
        }

        // Every option closes the popup right after starting its action. The dialogs and screens
        // it opens stay up on their own.
        huanren_img.setOnClickListener(new View.OnClickListener() {//点击了换人，选择新的负责人
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PassengerSourceDetailsActivity1.this, MarketListActivity.class);
                // Starts the picker with request code 1103. onActivityResult acts on a result code
                // of the same value.
                startActivityForResult(intent, 1103);

                popupWindow1.dismiss();
            }
        });
        // The status change is sent only from the confirm dialog's listener, with the type "2".
        wuxiao_img.setOnClickListener(new View.OnClickListener() {//点击了无效，确认后走接口，
            @Override
            public void onClick(View view) {
                //弹出弹窗，
                DialogUtils.showWuxiaoDialogView(PassengerSourceDetailsActivity1.this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        invalid("2");
                    }
                });
                popupWindow1.dismiss();
            }
        });
        // The lost-order option opens LoseOrderClientActivity with the customer id and sends no
        // request itself.
        shudan_img.setOnClickListener(new View.OnClickListener() {//点击了输单，跳到输单页面，
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PassengerSourceDetailsActivity1.this, LoseOrderClientActivity.class);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                popupWindow1.dismiss();
            }
        });
        // The status change is sent only from the confirm dialog's listener, with the type "4".
        shuimian_img.setOnClickListener(new View.OnClickListener() {//点击了休眠，确认后走接口，
            @Override
            public void onClick(View view) {
                DialogUtils.showShuimianDialogView(PassengerSourceDetailsActivity1.this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        invalid("4");
                    }
                });
                popupWindow1.dismiss();
            }
        });


    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts on a result code of 1103, which the picker must set. Any other result is ignored.
        if (1103 == resultCode) {
            // The picked owner is stored before invalid runs, because invalid reads the field.
            owner = intent.getStringExtra("owner");
            String ownerName = intent.getStringExtra("ownerName");
            // Sends the type "1" with the new owner. Success reloads the detail.
            invalid("1");


        }
    }
    /**
     * 打开高德地图 导航
     */
    private void openGaoDeMap() {
        //检测高德地图是否安装
        if (MapUtil.isGdMapInstalled()) {
            //启动 导航
            MapUtil.openGaoDeNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            // Without the app installed, only a toast shows. Otherwise the launcher gets the
            // latitude, longitude and address stored at the last navigation tap.
            ToastUtil.show("尚未安装高德地图");
        }

    }

    /**
     * 打开百度地图 导航
     */
    private void openBaiDuMap() {
        //检测百度地图是否安装
        if (MapUtil.isBaiduMapInstalled()) {
            //启动 导航
            MapUtil.openBaiDuNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            // Same install check and stored destination as the other two launchers.
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * 打开腾讯地图 导航
     */
    private void openTencentMap() {
        //检测腾讯地图是否安装
        if (MapUtil.isTencentMapInstalled()) {
            //启动 导航
            MapUtil.openTencentMap(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            // Same install check and stored destination as the other two launchers.
            ToastUtil.show("尚未安装腾讯图");
        }

    }
    /**
     * 更新客户状态
     */
    private void invalid(String type) {
        // Sends the user id, customer id, type and owner. Types "1", "2" and "4" come from the
        // owner picker and the two popup dialogs.
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("customerId", customerId);
        params.put("type", type);
        // owner is sent with every type, not only "1", and holds whatever was last picked.
        params.put("owner", owner);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String selecDutiesCalendarBtDes = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", selecDutiesCalendarBtDes);
                            // On success, the whole detail is reloaded so the status badge and
                            // stages reflect the change.
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                    }
                });
    }
    /**
     * 客户转到免费设计
      */
    private void freeDesign(String customerId) {
        // Uses its own parameter rather than the field. The only caller shown passes the field's
        // value.
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // Sends the user id and customer id. A code 2016 response opens the login screen.
        params.put("customerId", customerId);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.freeDesign(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String selecDutiesCalendarBtDes = AESUtils.desAESCode(rbResponse.data);
                            Log.d("freeDesign--", selecDutiesCalendarBtDes);
                            // On success, the detail is reloaded so the free-plan step can show as
                            // done.
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> { dismiss(); setCancleState(); });
    }
    /**
     * 添加客户活动记录
     */
    private void saveData(String activityType) {
        // Records one activity of the given type, created by the current user. Dialing and the
        // WeChat dialog call it.
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        // The creator is the stored user id, which is empty when no local user exists.
        params.put("createBy", userId);
        params.put("customerId", customerId);
        params.put("activityType", activityType);

        APIService apiService = new APIFactory().create(APIService.class);
        apiService.addActivity(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String selecDutiesCalendarBtDes = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", selecDutiesCalendarBtDes);
                            // On success, the detail is reloaded so the recorded step shows its
                            // new value. Unlike the other calls, code 2016 gets only the toast
                            // here.
                            getData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                    }
                });
    }

}
