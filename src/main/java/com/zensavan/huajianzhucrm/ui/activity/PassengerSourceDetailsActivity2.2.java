package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.zensavan.huajianzhucrm.javabean.VisitListDTO;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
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
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PassengerSourceDetailsActivity2 extends SwipeRefreshBaseActivity {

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
    @Bind(R.id.current_situation_ly)
    LinearLayout current_situation_ly;
    @Bind(R.id.engineering_plan_ly)
    LinearLayout engineering_plan_ly;
    @Bind(R.id.verbal_quote_ly)
    LinearLayout verbal_quote_ly;

    @Bind(R.id.item_name_lv)
    RecyclerView item_name_lv;  //设计列表
    private SiegnTitleAdapter siegnTitleAdapter;

    @Bind(R.id.linearlyout1)
    LinearLayout linearlyout1;
    @Bind(R.id.linearlyout2)
    LinearLayout linearlyout2; //平面图
    @Bind(R.id.pf_tv)
    TextView pf_tv;  //查看PDF
    private String pdfUrl = "";

    @Bind(R.id.linearlyout3)
    LinearLayout linearlyout3;
    @Bind(R.id.zltj_lv)
    RecyclerView zltj_lv;
    @Bind(R.id.zltj_title_tv)
    TextView zltj_title_tv;

    @Bind(R.id.linearlyout4)
    LinearLayout linearlyout4; //支付凭证

    @Bind(R.id.price_status_tv)
    TextView price_status_tv;  //状态
    @Bind(R.id.price_name_tv)
    TextView price_name_tv;  //报价
    @Bind(R.id.pay_type)
    TextView pay_type;  //支付方式
    @Bind(R.id.pay_number)
    TextView pay_number;  //用户编号
    @Bind(R.id.pay_number2_tv)
    TextView pay_number2_tv;  //凭证编号

    private DesignLogBean designLogBean;

    private KindReconmendAdapter kindReconmendAdapter;
    private TitleAndDataAdapter titleAndDataAdapter;
    private StepAdapter stepAdapter;
    private TitleAdapter1 orderTitleAdapter;
    private InterviewAdapter interviewAdapter;
    private AutomobilistAdapter automobilistAdapter;
    private CheckAcceptAdapter checkAcceptAdapter;
    private ImaViewCommendAdapter imaViewCommendAdapter; //图文推荐
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
    @Bind(R.id.tztj_lv)
    RecyclerView tztj_lv; //图文推荐列表
    @Bind(R.id.video_ly)
    LinearLayout video_ly; //视频推荐
    @Bind(R.id.img_1)
    ImageView img_1;
    @Bind(R.id.img_tv_1)
    TextView img_tv_1;
    @Bind(R.id.videoimg_2)
    ImageView videoimg_2;
    @Bind(R.id.videotv_2)
    TextView videotv_2;
    @Bind(R.id.img_view_ly)
    LinearLayout img_view_ly; //图文模块
    @Bind(R.id.video_view_ly)
    LinearLayout video_view_ly; //视频模块
    @Bind(R.id.img_ly)
    LinearLayout img_ly;  //图文
    @Bind(R.id.videotj_lv)
    RecyclerView videotj_lv; //视频推荐列表
    private VideoCommendAdapter videoCommendAdapter;
    private List<PushListEntity.ModelMapDTO.List1DTO> list1Data = new ArrayList<>();
    private List<PushListEntity.VideoMapDTO.List2DTO> list2Data = new ArrayList<>();

    private String customerId = "";
    private CustomerDetailBean bean;
    private String projectCode = "";
    /**
     * Matches the tab highlighted at startup ("工程计划"). The tab handler below sets 101, 102 or 103,
     * and the two must stay in step.
     */
    private String compileType = "101";
    private String userId = "";
    private boolean isSalesDirector;

    private List<CustomerDetailBean.CusromerBehaviorDTO> listBean = new ArrayList<>();
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> stepList = new ArrayList<>();//阶段数据
    private List<OrderTitleBean> titleBeans = new ArrayList<>();
    private List<VisitListDTO> interviewList = new ArrayList<>();
    private List<CustomerDetailBean.CarRecordsDTO> automobiList = new ArrayList<>();
    /**
     * Position of the last tapped stage tab whose select flag was "true". Tapping an unflagged tab
     * does not reset it, so it keeps the last flagged position.
     */
    private int selectindex;
    /**
     * Position of the last tapped stage tab of any kind. Step actions are refused while index is
     * greater than selectindex, meaning a tab after the last flagged one is on screen. Both start
     * at 0, so actions are allowed before any tab is tapped.
     */
    private int index;
    private String select = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, both ids become empty strings, never null. getLocalUser() is read
        // twice, so it must return the same user both times.
        if (SPUitl.getLocalUser() == null) {
            this.userId = "";
            this.userCode = "";
        } else {
            this.userId = SPUitl.getLocalUser().getUser().getZid(); //设置用户Id
            this.userCode = SPUitl.getLocalUser().getUser().getUserCode(); //设置用户编号

        }
        // getStringExtra returns null when the extra is absent, replacing the "" default. Later
        // uses pass that value on unchanged.
        customerId = getIntent().getStringExtra("customerId");
        titleAndDataAdapter = new TitleAndDataAdapter(this, listBean);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(titleAndDataAdapter);
        // Tapping a stage tab swaps the step row to that stage's actions and records the tab
        // positions used for gating.
        titleAndDataAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // stepAdapter is assigned further down in onCreate. That works because this
                // callback only runs on a tap, after onCreate has returned. The call reads
                // bean.customer, so bean must be loaded before any tab can be tapped.
                stepAdapter.setData(listBean.get(position).getList(), bean.customer.getCustomerId());
                // stepList must stay the same list the adapter shows. The step handler below looks
                // up stepList.get(position) using the adapter's position, and a different list
                // would pair labels with the wrong values.
                stepList = listBean.get(position).getList();

                // Only a tab flagged "true" moves selectindex, but every tap moves index. Example:
                // tap flagged tab 2, then tab 4, giving selectindex 2 and index 4, so step actions
                // are refused. Tapping tab 1 then gives index 1, and actions are allowed again.
                if ("true".equals(listBean.get(position).select)) {
                    selectindex = position;
                    index = position;
                } else {
                    index = position;
                }
                select = listBean.get(position).getSelect();
            }
        });

        // Uses the id from bean, not the intent extra, so bean must be loaded before the header is
        // tapped.
        findViewById(R.id.img_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PassengerSourceDetailsActivity2.this, CreateOrderActivity.class);
                intent.putExtra("customerId", bean.customer.getCustomerId());
                startActivity(intent);
            }
        });

        // Each design record has a type from "1" to "4". A tap shows exactly one of
        // linearlyout1..4 and hides the other three. Any other type leaves the panels as they
        // were.
        siegnTitleAdapter = new SiegnTitleAdapter(this, designData);
        item_name_lv.setLayoutManager(new LinearLayoutManager(this));
        item_name_lv.setAdapter(siegnTitleAdapter);
        siegnTitleAdapter.setItemClickListener(new SiegnTitleAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                if ("1".equals(designData.get(position).getType())) {
                    linearlyout1.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout3.setVisibility(View.GONE);
                    linearlyout4.setVisibility(View.GONE);

                } else if ("2".equals(designData.get(position).getType())) { //平面图
                    linearlyout2.setVisibility(View.VISIBLE);
                    linearlyout1.setVisibility(View.GONE);
                    linearlyout3.setVisibility(View.GONE);
                    linearlyout4.setVisibility(View.GONE);

                    //获取图片
                    String desginType = designData.get(position).getDesginType();
                    getProjectDesginImg(desginType);

                } else if ("3".equals(designData.get(position).getType())) {
                    linearlyout3.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout1.setVisibility(View.GONE);
                    linearlyout4.setVisibility(View.GONE);

                    // designLogBean must be loaded before a type "3" record is tapped.
                    zltj_title_tv.setText(designLogBean.result.getProjectCode());  //项目编号

                    // designListData is replaced by the tapped record's own list before it reaches
                    // the adapter. The field therefore always refers to the list on screen.
                    designListData = designData.get(position).getList();
                    // kindReconmendAdapter is created further down in onCreate. This runs only on
                    // a tap, after the adapter exists.
                    kindReconmendAdapter.setData(designListData);

                } else if ("4".equals(designData.get(position).getType())) { //支付凭证
                    linearlyout4.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout3.setVisibility(View.GONE);
                    linearlyout1.setVisibility(View.GONE);

                    // With no nOrderProject the payment panel keeps whatever the previously tapped
                    // record wrote into it.
                    if (designData.get(position).getnOrderProject() != null) {
                        //状态  449700180001待支付，449700180002已支付，449700180003已取消
                        if ("449700180001".equals(designData.get(position).getnOrderProject().getPayStatus())) {
                            // Only the three known pay status codes change the badge. An unknown
                            // code keeps the previous text and background.
                            price_status_tv.setText("待支付");
                            price_status_tv.setBackgroundResource(R.drawable.bg_e4ac00_radius_12dp);

                        } else if ("449700180002".equals(designData.get(position).getnOrderProject().getPayStatus())) {
                            price_status_tv.setText("已支付");
                            price_status_tv.setBackgroundResource(R.drawable.bg_ff6a00_radius_12dp);

                        } else if ("449700180003".equals(designData.get(position).getnOrderProject().getPayStatus())) {
                            price_status_tv.setText("已取消");
                            price_status_tv.setBackgroundResource(R.drawable.bg_ff2b1b_radius_12dp);
                        }

                        // Shows the procedure name and price joined by a full-width colon.
                        // Example: name "设计费" and price 3000 give "设计费：3000".
                        price_name_tv.setText(designData.get(position).getnOrderProject().getProcedureName() + "：" + designData.get(position).getnOrderProject().getPrice()); //报价
                        // Pay type and payment method are joined by "|" with no spaces.
                        pay_type.setText(designData.get(position).getnOrderProject().getPayTypes() + "|" + designData.get(position).getnOrderProject().getPaymentMethod()); //支付方式
                        pay_number.setText(designData.get(position).getnOrderProject().getUid());  //用户编号
                        pay_number2_tv.setText(designData.get(position).getnOrderProject().getTradeNo()); //凭证编号
                    }

                }
            }
        });

        // Sends pdfUrl as it is at tap time. The field starts as an empty string.
        pf_tv.setOnClickListener(new View.OnClickListener() {   //PDF
            @Override
            public void onClick(View v) {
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
                Intent intent = new Intent(PassengerSourceDetailsActivity2.this, DesignScheduleActivity.class);//设计进度
                intent.putExtra("customerId", customerId);
                // projectCode is passed as the field holds it, starting as "". desginType comes
                // from the tapped item.
                intent.putExtra("projectCode", projectCode);
                intent.putExtra("desginType", desginType);
                startActivity(intent);
            }
        });


        //阶段列表初始化
        stepAdapter = new StepAdapter(this, stepList);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview2.setAdapter(stepAdapter);
        // Actions are chosen by the label text in result, so every string tested here must match
        // the adapter's label exactly. A step acts only when its value is the string "false". Any
        // other value, including null, does nothing.
        stepAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {

                // This compares the tab positions recorded by the stage tab handler above. It does
                // not use the tapped step position.
                if (selectindex < index) { //当前客户阶段在自己阶段之前 不可操作
                    ToastUtil.show("当前阶段不能操作！");

                } else {

                    if ("拨号".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            //拨打电话
                            AppHelper.callPhone(bean.customer.getMobilePhone());
                            // The operation is recorded right after the dial is started, without
                            // waiting for the call's outcome.
                            saveData("449900010001"); //提交当前操作
                        }

                    } else if ("加微信".equals(result)) {

                        // Here the operation is recorded only when the dialog's confirm callback
                        // runs. Closing the dialog another way records nothing.
                        if ("false".equals(stepList.get(position).getValue())) {
                            //加微信
                            DialogUtils.showWeChatDialogView(PassengerSourceDetailsActivity2.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    //提交当前操作
                                    saveData("449900010002");
                                }
                            });
                        }

                    } else if ("写跟进".equals(result)) {

                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, WriteFollowUpActivity.class);
                            // This branch sends the customer id from bean, while most other
                            // branches send the intent's customerId. Both rely on the same
                            // customer being loaded.
                            intent.putExtra("customerId", bean.customer.getCustomerId());
                            intent.putExtra("activityType", "449900010003");
                            startActivity(intent);
                        }

                    } else if ("录计划".equals(result)) {

                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, EngineeringPlanActivity.class);//工程计划
                            intent.putExtra("customerId", customerId);
                            startActivity(intent);
                        }

                    } else if ("免费平面图".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            DialogUtils.showFreeOfChargeDialogView(PassengerSourceDetailsActivity2.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {  //确定
                                    // The free design request goes out only from the dialog's
                                    // confirm callback.
                                    freeDesign(customerId); //免费设计
                                }
                            });
                        }

                    } else if ("录地址".equals(result)) {

                        if ("false".equals(stepList.get(position).getValue())) {
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, EnteringClientActivity.class);//填写客户地址
                            intent.putExtra("customerId", customerId);
                            startActivity(intent);
                        }

                    } else if ("来访".equals(result)) {
                        // For 来访 the step value is checked before the sales director check. A
                        // finished step therefore shows no toast at all.
                        if ("false".equals(stepList.get(position).getValue())) {
                            if (true == isSalesDirector) {
                                ToastUtil.show("暂无权限打卡！");
                            } else {
                                // An empty or null come-visit id stops here with a toast, so the
                                // clock-in screen is never opened without an id.
                                if (TextUtils.isEmpty(bean.getComeVisitId())) {
                                    ToastUtil.show("暂未录入来访！");
                                } else {
                                    Intent intent = new Intent(PassengerSourceDetailsActivity2.this, ImmediatelyClockInActivity.class);
                                    intent.putExtra("type", "comeVisit");  //区分接待 来访 拜访的打卡状态
                                    intent.putExtra("id", bean.getComeVisitId());  //来访ID
                                    startActivity(intent);
                                }
                            }
                        }


                    } else if ("拜访".equals(result)) {
                        // For 拜访 the sales director check comes first. A director gets the toast
                        // even on a finished step.
                        if (true == isSalesDirector) {
                            ToastUtil.show("暂无权限打卡！");
                        } else {
                            if ("false".equals(stepList.get(position).getValue())) {
                                if (TextUtils.isEmpty(bean.getVisitId())) {
                                    ToastUtil.show("暂未录入拜访！");
                                } else {
                                    Intent intent = new Intent(PassengerSourceDetailsActivity2.this, ImmediatelyClockInActivity.class);
                                    intent.putExtra("type", "visit");  //区分接待 来访 拜访的打卡状态
                                    intent.putExtra("id", bean.getVisitId());  //拜访ID
                                    startActivity(intent);
                                }
                            }
                        }

                    } else if ("标的现状".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            //填写标的现状
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, CurrentSituationActivity.class);
                            intent.putExtra("customerId", customerId);
                            startActivity(intent);
                        }

                    } else if ("基础报价".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            //添加口头报价
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, AddVerbalQuoteActivity.class);
                            intent.putExtra("customerId", customerId);
                            startActivity(intent);
                        }

                    } else if ("设计订单".equals(result)) {

                        if ("false".equals(stepList.get(position).getValue())) {
                            //创建订单
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, CreateOrderActivity.class);
                            intent.putExtra("customerId", customerId);
                            startActivity(intent);
                        }

                    } else if ("设计合约".equals(result)) {

                        if ("false".equals(stepList.get(position).getValue())) {//设计合约
                            // AddEarnestActivity serves several steps, and only activityType tells
                            // them apart. The codes are 449900010014 for 定金, 15 for 设计合约 and 设计签约,
                            // 16 for 方案, 17 for 施工, 18 for 报价单 and 19 for 施工签约. Every branch also
                            // passes the customer's name, phones and address from bean.
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010015");
                            intent.putExtra("customerName", bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone", bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak", bean.customer.getMobilePhoneBak());
                            intent.putExtra("address", bean.customer.getDetailAddress());
                            startActivity(intent);
                        }

                    } else if ("平面图".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {//平面图
                            // 平面图 goes to PlanActivity instead of AddEarnestActivity, with its own
                            // activityType.
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, PlanActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010013");  //平面图
                            startActivity(intent);
                        }
                    } else if ("施工签约".equals(result)) {

                        if ("false".equals(stepList.get(position).getValue())) { //施工签约
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010019");
                            intent.putExtra("customerName", bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone", bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak", bean.customer.getMobilePhoneBak());
                            intent.putExtra("address", bean.customer.getDetailAddress());
                            startActivity(intent);
                        }
                    } else if ("定金".equals(result)) {

                        if ("false".equals(stepList.get(position).getValue())) { //定金
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010014");
                            intent.putExtra("customerName", bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone", bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak", bean.customer.getMobilePhoneBak());
                            intent.putExtra("address", bean.customer.getDetailAddress());
                            startActivity(intent);
                        }
                    } else if ("施工".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {//申请施工
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010017");  //申请施工
                            intent.putExtra("customerName", bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone", bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak", bean.customer.getMobilePhoneBak());
                            intent.putExtra("address", bean.customer.getDetailAddress());
                            startActivity(intent);
                        }

                    } else if ("设计签约".equals(result)) {

                        if ("false".equals(stepList.get(position).getValue())) {//设计签约
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            // This is the same activityType as 设计合约 above, so both labels open the
                            // same flow.
                            intent.putExtra("activityType", "449900010015");
                            intent.putExtra("customerName", bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone", bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak", bean.customer.getMobilePhoneBak());
                            intent.putExtra("address", bean.customer.getDetailAddress());
                            startActivity(intent);
                        }

                    } else if ("方案".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {//申请方案
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010016");  //申请方案
                            intent.putExtra("customerName", bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone", bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak", bean.customer.getMobilePhoneBak());
                            intent.putExtra("address", bean.customer.getDetailAddress());
                            startActivity(intent);
                        }
                    } else if ("报价单".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            //报价单
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, AddEarnestActivity.class);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("activityType", "449900010018");
                            intent.putExtra("customerName", bean.customer.getCustomerName());
                            intent.putExtra("mobilePhone", bean.customer.getMobilePhone());
                            intent.putExtra("mobilePhoneBak", bean.customer.getMobilePhoneBak());
                            intent.putExtra("address", bean.customer.getDetailAddress());
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        // The order of these titles fixes their positions in recyclerview3. The labels must match
        // the strings tested in the click handler below.
        titleBeans.add(new OrderTitleBean("工程计划", "", ""));
        titleBeans.add(new OrderTitleBean("标的现状", "", ""));
        titleBeans.add(new OrderTitleBean("基础报价", "", ""));

        orderTitleAdapter = new TitleAdapter1(this, titleBeans);
        recyclerview3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview3.setAdapter(orderTitleAdapter);
        // Highlights the first tab at startup, in line with compileType's initial "101".
        orderTitleAdapter.setPosition("工程计划");
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // 点击事件
                orderTitleAdapter.setPosition(result);
                // Each tab sets compileType and shows exactly one of the three panels.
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
                    // Only the 基础报价 tab fetches data, and it does so on every tap. The other two
                    // tabs just switch panels.
                    selectQuotation(); //口头报价
                }

            }
        });


        interviewAdapter = new InterviewAdapter(this, interviewList);
        recyclerview4.setLayoutManager(new LinearLayoutManager(this));
        recyclerview4.setAdapter(interviewAdapter);
        // Sales directors cannot clock in from the visit list. The item's type is forwarded so the
        // clock-in screen knows which kind of record the id in result belongs to.
        interviewAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                if (true == isSalesDirector) {
                    ToastUtil.show("暂无权限打卡！");
                } else {
                    Intent intent = new Intent(PassengerSourceDetailsActivity2.this, ImmediatelyClockInActivity.class);
                    intent.putExtra("type", interviewList.get(position).getType());  //区分接待 来访 拜访的打卡状态
                    intent.putExtra("id", result);  //记录ID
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

        // Each radio button picks one orientation from bean's project plan list and fills
        // tv1..tv12 from the matching entry. Checking a button reads bean, so bean must already be
        // loaded.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioBtn_bei:

                        // A null or empty plan list writes nothing, so tv1..tv12 keep whatever the
                        // previously checked orientation showed.
                        if (bean.getProjectPlanList() != null && bean.getProjectPlanList().size() > 0) {
                            // Scan rule: every entry of another type writes the placeholders, and
                            // the matching entry overwrites them and breaks. Example: types [east,
                            // north] with 北 checked gives 未完成 from east, then north fills the
                            // fields and stops. If nothing matches, the last entry's placeholders
                            // remain.
                            for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                                if ("north".equals(bean.getProjectPlanList().get(i).getType())) {
                                    // Any noRoom value other than "false", including null, shows
                                    // "无" in all twelve fields and ends the scan.
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) { //false-代表有空间
                                        // tv1 to tv3 test the raw code field but display the
                                        // matching Str text. An empty code shows 未完成 whatever the
                                        // Str holds.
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


                                        //层高
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                            // tv4, tv5, tv6, tv7 and tv9 test only for null, so an
                                            // empty Str shows a blank field. tv8 uses isEmpty and
                                            // shows 未完成 for blank.
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText(bean.getProjectPlanList().get(i).getFloorHeightStr() + "");
                                        }

                                        //外墙厚度
                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                            // tv6 takes wall thickness and tv5 takes roof form, so
                                            // the view numbers do not follow field order. Keep the
                                            // pairing when editing.
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText(bean.getProjectPlanList().get(i).getWallThicknessStr() + "");
                                        }

                                        //屋顶形式
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText(bean.getProjectPlanList().get(i).getRoofFormStr() + "");
                                        }

                                        //屋檐尺寸
                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText(bean.getProjectPlanList().get(i).getEaveSizeStr() + "");
                                        }

                                        //女儿墙高度
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }

                                        //天沟
                                        if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText(bean.getProjectPlanList().get(i).getGutterStr() + "");
                                        }

                                        //客厅户型
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                            // The house list itself must be non-null, because
                                            // size() is called directly. Entry 0 feeds tv10 and
                                            // entry 1 feeds tv11. A shorter list leaves those
                                            // views untouched. 未完成 appears only when all three
                                            // parts are empty.
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                // Example: room "3", bathroom "2" and layout "开放式"
                                                // give "3个卧室+2个卫生间+开放式".
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() +
                                                        "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr() + ""
                                                );
                                            }
                                        }


                                        //其他户型
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() +
                                                                "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                                                bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr() + ""
                                                );
                                            }
                                        }

                                        //备注
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                            // Empty remarks show a blank field rather than 未完成,
                                            // unlike the other fields.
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
                                    // The remarks placeholder is blank, matching the filled case.
                                    tv12.setText("");
                                }
                            }
                        }
                        break;
                    // Same scan and field rules as the north case, for entries of type "east".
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


                                        //层高
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText(bean.getProjectPlanList().get(i).getFloorHeightStr() + "");
                                        }

                                        //外墙厚度
                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText(bean.getProjectPlanList().get(i).getWallThicknessStr() + "");
                                        }

                                        //屋顶形式
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText(bean.getProjectPlanList().get(i).getRoofFormStr() + "");
                                        }

                                        //屋檐尺寸
                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText(bean.getProjectPlanList().get(i).getEaveSizeStr() + "");
                                        }

                                        //女儿墙高度
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }

                                        //天沟
                                        if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText(bean.getProjectPlanList().get(i).getGutterStr() + "");
                                        }

                                        //客厅户型
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() +
                                                        "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr() + ""
                                                );
                                            }
                                        }

                                        //其他户型
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() +
                                                                "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                                                bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr() + ""
                                                );
                                            }
                                        }

                                        //备注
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
                    // Same scan and field rules as the north case, for entries of type "west".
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


                                        //层高
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText(bean.getProjectPlanList().get(i).getFloorHeightStr() + "");
                                        }

                                        //外墙厚度
                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText(bean.getProjectPlanList().get(i).getWallThicknessStr() + "");
                                        }

                                        //屋顶形式
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText(bean.getProjectPlanList().get(i).getRoofFormStr() + "");
                                        }

                                        //屋檐尺寸
                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText(bean.getProjectPlanList().get(i).getEaveSizeStr() + "");
                                        }

                                        //女儿墙高度
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }

                                        //天沟
                                        if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText(bean.getProjectPlanList().get(i).getGutterStr() + "");
                                        }

                                        //客厅户型
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() +
                                                        "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr() + ""
                                                );
                                            }
                                        }

                                        //其他户型
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() +
                                                                "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                                                bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr() + ""
                                                );
                                            }
                                        }

                                        //备注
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
                                    // Here a non-matching entry clears tv11 instead of writing
                                    // 未完成.
                                    tv11.setText("");
                                    tv12.setText("");
                                }
                            }
                        }
                        break;
                    // Same scan and field rules as the north case, for entries of type "south".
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


                                        //层高
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText(bean.getProjectPlanList().get(i).getFloorHeightStr() + "");
                                        }

                                        //外墙厚度
                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText(bean.getProjectPlanList().get(i).getWallThicknessStr() + "");
                                        }

                                        //屋顶形式
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText(bean.getProjectPlanList().get(i).getRoofFormStr() + "");
                                        }

                                        //屋檐尺寸
                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText(bean.getProjectPlanList().get(i).getEaveSizeStr() + "");
                                        }

                                        //女儿墙高度
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }

                                        //天沟
                                        if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText(bean.getProjectPlanList().get(i).getGutterStr() + "");
                                        }

                                        //客厅户型
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() +
                                                        "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr() + ""
                                                );
                                            }
                                        }

                                        //其他户型
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() +
                                                                "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                                                bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr() + ""
                                                );
                                            }
                                        }

                                        //备注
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
                                    tv12.setText("");
                                    // As with west, a non-matching entry clears tv11 instead of
                                    // writing 未完成.
                                    tv11.setText("");
                                }
                            }
                        }

                        break;
                    default:
                        break;
                }
            }
        });
        // Initial load. The image and text list is requested here and again on every tap of its
        // tab.
        getIsOperate(); //获取客户相关数据
        pushListData("model"); //获取图文推荐数据


        //图文推荐
        img_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two tabs mirror each other. The chosen one gets color_006CFF and shows its
                // indicator, while the other gets color_191636 and hides its indicator.
                img_tv_1.setTextColor(getResources().getColor(R.color.color_006CFF)); //图文
                img_1.setVisibility(View.VISIBLE);

                videotv_2.setTextColor(getResources().getColor(R.color.color_191636));  //视频
                videoimg_2.setVisibility(View.GONE);

                img_view_ly.setVisibility(View.VISIBLE);  //图文
                video_view_ly.setVisibility(View.GONE);  //视频

                // Refetches on every tap, not only the first time the tab is shown.
                pushListData("model"); //图文推荐列表

            }
        });

        //视频推荐列表
        video_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_tv_1.setTextColor(getResources().getColor(R.color.color_191636)); //图文
                img_1.setVisibility(View.GONE);

                videotv_2.setTextColor(getResources().getColor(R.color.color_006CFF));  //视频
                videoimg_2.setVisibility(View.VISIBLE);

                img_view_ly.setVisibility(View.GONE);  //图文
                video_view_ly.setVisibility(View.VISIBLE);  //视频

                // Refetches on every tap, like the image and text tab.
                pushListData("video"); //视频推荐列表
            }
        });


        imaViewCommendAdapter = new ImaViewCommendAdapter(this, list1Data);
        tztj_lv.setLayoutManager(new LinearLayoutManager(this));
        tztj_lv.setAdapter(imaViewCommendAdapter);
        // Tapping a pushed item opens a dialog chosen by its interested status. The status changes
        // only go through updateUserPush.
        imaViewCommendAdapter.setClickListener(new ImaViewCommendAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {

                //图文推荐列表
                String number1 = "客户对" + list1Data.get(position).getModelNumber() + "是否有意向"; //对话框标题
                String number2 = "客户对" + list1Data.get(position).getModelNumber() + "是否选定"; //对话框标题

                // pushId is read inside the anonymous dialog callbacks, so it must stay
                // effectively final.
                String pushId = list1Data.get(position).getPushId(); //客户推送ID

                // 按客户意向状态弹出对应的对话框
                if ("449700290001".equals(list1Data.get(position).getInterestedStatus())) {
                    // Status 449700290001 asks about intent. Confirming moves the item to
                    // 449700290002.
                    DialogUtils.showisfouyixiangDialogView(PassengerSourceDetailsActivity2.this, number1, new DialogUtils.OnDialogListener1() {
                        @Override
                        public void onListener(View v, String content) {
                            updateUserPush(pushId, "449700290002");
                        }
                    });

                } else if ("449700290002".equals(list1Data.get(position).getInterestedStatus())) {

                    // Statuses 449700290002 and 449700290005 open the same selection dialog. The
                    // first button sets 449700290005 and the second sets 449700290004. Statuses
                    // 449700290003 and 449700290004, and any unknown value, open nothing.
                    DialogUtils.showIsforseleteDialogView(PassengerSourceDetailsActivity2.this, number2, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId, "449700290005");
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId, "449700290004");
                        }
                    });


                } else if ("449700290003".equals(list1Data.get(position).getInterestedStatus())) {
                    // 不弹出对话框
                } else if ("449700290004".equals(list1Data.get(position).getInterestedStatus())) {
                    // 不弹出对话框
                } else if ("449700290005".equals(list1Data.get(position).getInterestedStatus())) {
                    DialogUtils.showIsforseleteDialogView(PassengerSourceDetailsActivity2.this, number2, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId, "449700290005");
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId, "449700290004");
                        }
                    });

                }
            }
        });


        // RecyclerView lays out nothing until it has a layout manager, so setting the adapter
        // first makes no difference here.
        videoCommendAdapter = new VideoCommendAdapter(this, list2Data);
        videotj_lv.setAdapter(videoCommendAdapter);
        videotj_lv.setLayoutManager(new LinearLayoutManager(this));


    }

}
