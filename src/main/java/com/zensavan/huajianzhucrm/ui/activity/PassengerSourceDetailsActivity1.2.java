package com.zensavan.huajianzhucrm.ui.activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.javabean.DesignLogBean;
import com.zensavan.huajianzhucrm.javabean.OrderTitleBean;
import com.zensavan.huajianzhucrm.javabean.VisitListDTO;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.ui.adapter.AutomobilistAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.InterviewAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.KindReconmendAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.SiegnTitleAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.StepAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAndDataAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer detail screen for the customerId passed in the intent. It shows the stage strip with
 * its step actions, the plan, status and quote tabs, the visit list, car records, the activity
 * list and the design log panels.
 */
public class PassengerSourceDetailsActivity1 extends SwipeRefreshBaseActivity {

    @Bind(R.id.recyclerview1)
    //最上面的阶段
    RecyclerView recyclerview1;
    @Bind(R.id.recyclerView2)
    //步骤
    RecyclerView recyclerview2;
    @Bind(R.id.recyclerview3)
    //标题
    RecyclerView recyclerview3;
    @Bind(R.id.recyclerview4)
    //来访/拜访
    RecyclerView recyclerview4;
    @Bind(R.id.recyclerview5)
    //车辆记录
    RecyclerView recyclerview5;
    @Bind(R.id.recyclerview6)
    RecyclerView recyclerview6;
    @Bind(R.id.tv1)
    TextView tv1;//交付状态
    @Bind(R.id.tv2)
    TextView tv2;//主体结构
    @Bind(R.id.tv3)
    TextView tv3;//楼层
    @Bind(R.id.tv4)
    TextView tv4;//层高
    @Bind(R.id.tv5)
    TextView tv5;//屋面型式
    @Bind(R.id.tv6)
    TextView tv6;//墙厚
    @Bind(R.id.tv7)
    TextView tv7;//檐口尺寸
    @Bind(R.id.tv8)
    TextView tv8;//女儿墙高度
    @Bind(R.id.tv9)
    TextView tv9;//天沟
    @Bind(R.id.tv10)
    TextView tv10;//房型（第一个）
    @Bind(R.id.tv11)
    TextView tv11;//房型（第二个）
    @Bind(R.id.tv12)
    TextView tv12;//备注

    private TitleAndDataAdapter titleAndDataAdapter;
    private StepAdapter stepAdapter;
    private TitleAdapter1 orderTitleAdapter;
    private InterviewAdapter interviewAdapter;
    private AutomobilistAdapter automobilistAdapter;
    private CheckAcceptAdapter checkAcceptAdapter;

    private String pdfUrl = "";
    /**
     * Tracks the selected tab. The default "101" belongs to "工程计划".
     */
    private String compileType = "101";
    private String projectCode = "";
    /**
     * titleAndDataAdapter is built on this list instance.
     */
    private List<CustomerDetailBean.CusromerBehaviorDTO> listBean = new ArrayList<>();
    /**
     * Replaced on each stage tap by that stage's own step list.
     */
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> stepList = new ArrayList<>();
    private List<OrderTitleBean> titleBeans = new ArrayList<>();
    private List<VisitListDTO> interviewList = new ArrayList<>();
    private List<CustomerDetailBean.CarRecordsDTO> automobiList = new ArrayList<>();
    private List<CustomerDetailBean.ActivityListDTO> listData = new ArrayList<>();
    private CustomerDetailBean bean;
    private String select = "";
    /**
     * Position of the last tapped stage; starts at 0.
     */
    private int index;
    /**
     * Position of the last tapped stage whose select was "true"; starts at 0.
     */
    private int selectindex;
    private String customerId = "";
    private String userId = "";
    private String userCode = "";


    @Bind(R.id.current_situation_ly)
    LinearLayout current_situation_ly;
    @Bind(R.id.engineering_plan_ly)
    LinearLayout engineering_plan_ly;
    @Bind(R.id.verbal_quote_ly)
    LinearLayout verbal_quote_ly;
    @Bind(R.id.item_name_lv)
    RecyclerView item_name_lv;
    @Bind(R.id.linearlyout1)
    LinearLayout linearlyout1;
    @Bind(R.id.linearlyout2)
    LinearLayout linearlyout2;
    @Bind(R.id.linearlyout3)
    LinearLayout linearlyout3;
    @Bind(R.id.linearlyout4)
    LinearLayout linearlyout4;

    @Bind(R.id.pf_tv)
    TextView pf_tv;

    @Bind(R.id.zltj_title_tv)
    TextView zltj_title_tv;
    @Bind(R.id.zltj_lv)
    RecyclerView zltj_lv;

    @Bind(R.id.price_name_tv)
    TextView price_name_tv;
    private DesignLogBean designLogBean;

    @Bind(R.id.pay_type)
    TextView pay_type;
    @Bind(R.id.pay_number)
    TextView pay_number;

    @Bind(R.id.pay_number2_tv)
    TextView pay_number2_tv;

    private SiegnTitleAdapter siegnTitleAdapter;

    private KindReconmendAdapter kindReconmendAdapter;

    private List<DesignLogBean.ResultDTO.DegsinlistDTO> designData = new ArrayList<>();

    private List<DesignLogBean.ResultDTO.DegsinlistDTO.ListDTO> designListData = new ArrayList<>();

    /**
     * Defaults to false. While true, the step and visit taps show a no-permission toast instead of
     * opening clock-in.
     */
    private boolean isSalesDirector;

    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;

    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.price_status_tv)
    TextView price_status_tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The @Bind views are used right after this call, so they must already be bound by
        // super.onCreate.
        super.onCreate(savedInstanceState);
        // getLocalUser is read twice. The null check covers only the user object, so getUser()
        // must be non-null whenever a local user exists. With no local user, both ids are "".
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // getStringExtra returns null when the extra is missing, so customerId can be null despite
        // its "" default.
        customerId = getIntent().getStringExtra("customerId");
        titleAndDataAdapter = new TitleAndDataAdapter(this, listBean);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(titleAndDataAdapter);
        titleAndDataAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Runs only on a user tap, after onCreate has returned, so stepAdapter, created
                // further down, exists by then. It also reads bean.customer, so a stage can only
                // be tapped once bean has been loaded.
                stepAdapter.setData(listBean.get(position).getList(), bean.customer.getCustomerId());
                // stepList is pointed at the same list the adapter was just given, so positions
                // reported by stepAdapter index into this list.
                stepList = listBean.get(position).getList();
                // Only a stage whose select is exactly "true" updates selectindex. Any other
                // value, including null, moves index alone.
                if ("true".equals(listBean.get(position).select)) {
                    selectindex = position;
                    index = position;
                } else {
                    index = position;
                }

                // The raw select string of the tapped stage; it may be null.
                select = listBean.get(position).getSelect();

            }
        });
        // Header tap opens CreateOrderActivity with bean's customer id, so bean must be loaded
        // first.
        findViewById(R.id.img_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(PassengerSourceDetailsActivity1.this, CreateOrderActivity.class);
                intent1.putExtra("customerId", bean.customer.getCustomerId());
                startActivity(intent1);
            }
        });

        siegnTitleAdapter = new SiegnTitleAdapter(this, designData);
        item_name_lv.setLayoutManager(new LinearLayoutManager(this));
        item_name_lv.setAdapter(siegnTitleAdapter);
        siegnTitleAdapter.setItemClickListener(new SiegnTitleAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Each known type shows exactly one of linearlyout1 to linearlyout4 and hides the
                // other three. A type other than "1" to "4", or null, changes nothing.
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

                    String desginType = designData.get(position).getDesginType();
                    // Type "2" fetches images for that row's desginType on every tap.
                    getProjectDesginImg(desginType);
                } else if ("3".equals(designData.get(position).getType())) {
                    linearlyout3.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout1.setVisibility(View.GONE);
                    linearlyout4.setVisibility(View.GONE);
                    // designLogBean and its result must be set before a type "3" row is tapped.
                    zltj_title_tv.setText(designLogBean.result.getProjectCode());

                    // designListData is pointed at the row's own list and handed to
                    // kindReconmendAdapter. That adapter is created after this listener, but
                    // before any tap can happen.
                    designListData = designData.get(position).getList();
                    kindReconmendAdapter.setData(designListData);
                } else if ("4".equals(designData.get(position).getType())) {
                    linearlyout4.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout3.setVisibility(View.GONE);
                    linearlyout1.setVisibility(View.GONE);
                    // With no order attached, the payment views keep whatever an earlier type "4"
                    // row put there.
                    if(designData.get(position).getnOrderProject()!=null){
                        // Only the three listed pay-status codes set the status text and
                        // background. Any other value leaves both as they were.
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

                        // Shown as procedure name + "：" + price; the next line shows pay types +
                        // "|" + payment method.
                        price_name_tv.setText(designData.get(position).getnOrderProject().getProcedureName()+"："+designData.get(position).getnOrderProject().getPrice());
                        pay_type.setText(designData.get(position).getnOrderProject().getPayTypes()+"|"+designData.get(position).getnOrderProject().getPaymentMethod());
                        pay_number.setText(designData.get(position).getnOrderProject().getUid());
                        pay_number2_tv.setText(designData.get(position).getnOrderProject().getTradeNo());
                    }

                }
            }
        });


        // pdfUrl starts as "" and is passed on as it is; this listener does not check it.
        pf_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PdfActivity.class);
                intent.putExtra("pdfUrl", pdfUrl);
                intent.putExtra("fileName", "PDF文件");
                mContext.startActivity(intent);
            }
        });

        kindReconmendAdapter = new KindReconmendAdapter(this, designListData);
        zltj_lv.setLayoutManager(new LinearLayoutManager(this));
        zltj_lv.setAdapter(kindReconmendAdapter);
        kindReconmendAdapter.setClickListener(new KindReconmendAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String desginType) {
                // customerId and projectCode are read at tap time, so they carry their current
                // values. projectCode starts as "".
                Intent intent = new Intent(PassengerSourceDetailsActivity1.this, DesignScheduleActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("projectCode", projectCode);
                intent.putExtra("desginType", desginType);
                startActivity(intent);
            }
        });


        // stepAdapter starts on the empty stepList and only gets a stage's steps after a stage
        // tap.
        stepAdapter = new StepAdapter(this, stepList);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview2.setAdapter(stepAdapter);
        stepAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Blocks every step action when the tapped stage lies after the last "selected"
                // stage that was tapped. selectindex moves only on taps of stages whose select is
                // "true", while index moves on every stage tap. Both start at 0, so before any tap
                // the first stage's steps are open. Example: tap stage 1 with select "true", then
                // tap stage 3: selectindex 1 < index 3, so only the toast shows.
                if (selectindex < index) {
                    ToastUtil.show("当前阶段不能操作！");
                } else {
                    if ("拨号".equals(result)) {
                        // A step action runs only while the step's value is exactly "false". With
                        // "true", null or any other value the tap does nothing and shows no
                        // message.
                        if ("false".equals(stepList.get(position).getValue())) {
                            // Dials bean.customer's main phone. saveData is called straight after,
                            // in the same tap, with no check on the call itself.
                            AppHelper.callPhone(bean.customer.getMobilePhone());
                            saveData("449900010001");
                        }
                    } else if ("加微信".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            DialogUtils.showWeChatDialogView(PassengerSourceDetailsActivity1.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    // The record is saved only when the dialog's listener fires,
                                    // not when the dialog is shown.
                                    saveData("449900010002");
                                }
                            });
                        }
                    } else if ("写跟进".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, WriteFollowUpActivity.class);
                            // This step and the header tap take the id from bean.customer, while
                            // most other steps use the intent's customerId. Both must name the
                            // same customer.
                            intent.putExtra("customerId", bean.customer.getCustomerId());
                            intent.putExtra("activityType", "449900010003");
                            startActivity(intent);
                        }
                    } else if ("录计划".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, EngineeringPlanActivity.class);
                            intent.putExtra("customerId", customerId);
                            startActivity(intent);
                        }
                    } else if ("免费平面图".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            DialogUtils.showFreeOfChargeDialogView(PassengerSourceDetailsActivity1.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    // freeDesign runs only through the dialog listener. It uses
                                    // the customerId from the intent, not the one in bean.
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
                            // isSalesDirector starts false in this class. While it is true, the
                            // clock-in screen is never opened from this step.
                            if (true == isSalesDirector) {
                                ToastUtil.show("暂无权限打卡！");
                            } else {
                                // The clock-in screen needs an id. A null or empty comeVisitId
                                // shows a toast instead.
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
                        // Unlike "来访", this checks isSalesDirector before the step's value. A
                        // sales director therefore gets the no-permission toast even on a step
                        // whose value is not "false".
                        if (true == isSalesDirector) {
                            ToastUtil.show("暂无权限打卡！");
                        } else {
                            if ("false".equals(stepList.get(position).getValue())) {
                                // Same rule as for comeVisitId: an empty visitId shows a toast and
                                // opens nothing.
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
                            // Opens the same screen as the header tap, but with the intent's
                            // customerId.
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, CreateOrderActivity.class);
                            intent.putExtra("customerId", customerId);
                            startActivity(intent);
                        }
                    } else if ("设计合约".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity1.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            // "设计合约" and "设计签约" both send activityType "449900010015" to
                            // AddEarnestActivity. That screen gets the same request for either
                            // label.
                            intent.putExtra("activityType", "449900010015");
                            // AddEarnestActivity is always given the customer's name, both phones
                            // and the address from bean.customer, so bean must be loaded.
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

        // The tab labels double as keys. The click handler and setPosition compare against these
        // exact strings, so a renamed label must be changed in all three places.
        titleBeans.add(new OrderTitleBean("工程计划", "", ""));
        titleBeans.add(new OrderTitleBean("标的现状", "", ""));
        titleBeans.add(new OrderTitleBean("基础报价", "", ""));
        orderTitleAdapter = new TitleAdapter1(this, titleBeans);

        recyclerview3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview3.setAdapter(orderTitleAdapter);

        // Starts on "工程计划", matching the initial compileType "101".
        orderTitleAdapter.setPosition("工程计划");
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // The highlight moves to the tapped label before the branch checks, even for a
                // label none of them matches.
                orderTitleAdapter.setPosition(result);
                if ("工程计划".equals(result)) {
                    // compileType follows the tab: "101", "102" and "103" for the three labels in
                    // order.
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
                    // Only the quote tab reloads data, and it does so on every tap. The other two
                    // tabs only switch visibility.
                    selectQuotation();
                }
            }
        });

        interviewAdapter = new InterviewAdapter(this, interviewList);
        recyclerview4.setLayoutManager(new LinearLayoutManager(this));
        recyclerview4.setAdapter(interviewAdapter);
        interviewAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Sales directors get a toast and no clock-in screen.
                if (true == isSalesDirector) {
                    ToastUtil.show("暂无权限打卡！");
                } else {
                    Intent intent = new Intent(PassengerSourceDetailsActivity1.this, ImmediatelyClockInActivity.class);
                    // The clock-in type comes from the list item, and the id comes from the
                    // adapter's result string.
                    intent.putExtra("type", interviewList.get(position).getType());
                    intent.putExtra("id", result);
                    startActivity(intent);
                }
            }
        });

        automobilistAdapter = new AutomobilistAdapter(this, automobiList);
        recyclerview5.setLayoutManager(new LinearLayoutManager(this));
        recyclerview5.setAdapter(automobilistAdapter);

        checkAcceptAdapter = new CheckAcceptAdapter(this, listData);
        recyclerview6.setLayoutManager(new LinearLayoutManager(this));
        recyclerview6.setAdapter(checkAcceptAdapter);

        // tv1 to tv12 are filled only in this listener, so they stay at their layout text until
        // the checked button changes.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioBtn_bei:
                            // A null or empty plan list leaves all fields with what they showed
                            // before, for example the previous direction's values.
                            if (bean.getProjectPlanList() != null && bean.getProjectPlanList().size() > 0) {
                                // Walks the plan list in order. Every entry before the first
                                // "north" entry resets all fields to "未完成". The first "north"
                                // entry fills them and ends the loop. If no entry is "north", the
                                // fields end as "未完成". Later "north" entries are never read.
                                for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                                    if ("north".equals(bean.getProjectPlanList().get(i).getType())) {
                                        // Only a noRoom of exactly "false" fills real values.
                                        // "true", null or anything else shows "无" in all twelve
                                        // fields, remarks included.
                                        if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {

                                            // tv1 to tv3 test the raw code for emptiness but
                                            // display the matching Str text, so code and Str are
                                            // expected to be filled together.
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
                                            // These fields test only for null. An empty string
                                            // passes and shows blank, not "未完成". Appending "" does
                                            // not change a String.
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
                                            // Parapet height uses isEmpty, so both null and ""
                                            // show "未完成".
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
                                            // The house list itself must be non-null; only its
                                            // size is checked. Entry 0 feeds tv10 and entry 1
                                            // feeds tv11. With an empty list, tv10 and tv11 keep
                                            // their earlier text; with one entry, tv11 does.
                                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                                // "未完成" only when all three parts are empty. One
                                                // filled part is enough to build the line.
                                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                    tv10.setText("未完成");
                                                } else {
                                                    // Built as rooms + "个卧室+" + bathrooms + "个卫生间+" +
                                                    // layout text. Example: roomNum "3", bathroomNum "2"
                                                    // and layout "A" give "3个卧室+2个卫生间+A".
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
                                            // Empty remarks show blank, not "未完成".
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                                tv12.setText("");
                                            } else {
                                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                            }
                                        } else {
                                            // tv12 gets "无" here too, unlike the other branches,
                                            // where empty remarks show blank.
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
                                        // Stops at the first matching entry. The "未完成" written by
                                        // earlier entries is overwritten, and no later entry can
                                        // replace these values.
                                        break;
                                    } else {
                                        // Runs for each non-matching entry until a match is found.
                                        // Remarks are cleared, not marked.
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

                    // Same rules as "north", matching entries of type "east".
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

                    // Same rules as "north", matching entries of type "south".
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
                                        // For a non-matching entry, tv11 is set to "" here, where
                                        // "north" and "east" set "未完成".
                                        tv12.setText("");
                                        tv11.setText("");
                                    }
                                }
                            }
                        break;

                    // Same rules as "north", matching entries of type "west".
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
                                        // As for "south", tv11 gets "" for a non-matching entry.
                                        tv12.setText("");
                                        tv11.setText("");
                                    }
                                }
                            }
                        break;
                }

            }
        });
        // Called last, after every adapter and listener is in place.
        getIsOperate();
    }
}
