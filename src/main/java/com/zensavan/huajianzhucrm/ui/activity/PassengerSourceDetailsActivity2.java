/*
 * Shows one customer's detail page and lets the user act on that customer. The customer id comes
 * from the launching intent, and onResume reloads the customer detail, the design log and the
 * recommended-drawing list. Each reply is decrypted with AESUtils, parsed with Gson and pushed
 * into the bound views and RecyclerView adapters. The detail reply, kept in bean, drives the stage
 * tabs, the stage action buttons, the site survey, the four-direction plan panel and the visit,
 * car and activity lists. Actions either open another screen with the customer id, or post a
 * change and then call getData so the page shows the server's new state. Several click handlers
 * read bean, selectindex, index and isSalesDirector, and only earlier network replies set those
 * fields.
 */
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
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import com.zensavan.huajianzhucrm.utils.MapUtil;

public class PassengerSourceDetailsActivity2 extends SwipeRefreshBaseActivity {
    /**
     * Customer detail from the last successful getData reply. It is null until that reply arrives,
     * which is why the header, call, copy, car-list and navigation handlers return early when it
     * is null. getData replaces the whole object, so every handler that reads it later sees the
     * newest reply.
     */
    private CustomerDetailBean bean;
    /**
     * Stage tabs taken from bean.getCusromerBehavior(). getData replaces this reference and passes
     * the same list to titleAndDataAdapter, so a position reported by that adapter indexes this
     * list directly.
     */
    private List<CustomerDetailBean.CusromerBehaviorDTO> listBean = new ArrayList<>();
    /**
     * Action steps of the stage now on screen. It must be the same list last passed to
     * stepAdapter.setData, because the step click handler reads stepList.get(position) with the
     * adapter's position to get that step's value flag.
     */
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> stepList = new ArrayList<>();

    /**
     * Latest quotation kept by selectQuotation; only that callback reads it, to fill the three
     * price fields and the remarks.
     */
    private QuotationBean.CustomerQuotationDTO customerQuotationDTO ;
    //车辆登记
    private AutomobilistAdapter automobilistAdapter;
    /**
     * Car records shown by automobilistAdapter in recyclerview5. getData clears it on every reply
     * that carries the field, and replaces it with the server list only when that list has
     * entries.
     */
    private List<CustomerDetailBean.CarRecordsDTO> automobiList = new ArrayList<>();
    private KindReconmendAdapter kindReconmendAdapter;
    /**
     * Activity records shown by checkAcceptAdapter in recyclerview6. getData replaces them
     * whenever the reply has a non-null activity list.
     */
    private List<CustomerDetailBean.ActivityListDTO> listData = new ArrayList<>();

    /**
     * Select flag of the last stage tab tapped, copied from that tab's bean in the tab handler.
     */
    private String select = "";
    /**
     * Owner chosen on MarketListActivity and stored by onActivityResult. invalid sends it with
     * every status change, so it stays empty until a reassignment returns and then keeps that
     * value for later calls.
     */
    private String owner="";
    private String customerId="";
    /**
     * User ids come from SPUitl in onCreate and fall back to empty strings when no local user is
     * stored. userId goes into the detail, design, status, free-design and activity requests.
     */
    private String userId="";
    /**
     * Destination coordinates parsed in the navigation click and read by the three map launchers.
     * They are boxed Doubles and stay null until a click has parsed a coordinate string.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Customer address copied in the navigation click before the coordinate check, then passed to
     * the map launchers as the destination name.
     */
    private String locationName = "";

    /**
     * Site photo URLs for current_situation_pic_lv, rebuilt by initView from picStr. picString is
     * the same text with every | replaced by a comma.
     */
    private ArrayList<String> listPic  =  new ArrayList<>();
    private String picString = "";

    /**
     * Loss-reason image URLs, filled only in the status branch that shows cause_ly. picString1
     * keeps the comma-joined source that the picture viewer receives.
     */
    private ArrayList<String> listPic1  =  new ArrayList<>();
    private String picString1 = "";
    /**
     * Site photos and surrounding photos joined with |, built in initView. The photo click handler
     * reads this field at tap time, so it uses the latest load and not the one current when the
     * listener was set.
     */
    private String picStr = "";

    //设计记录
    private DesignLogBean designLogBean;
    /**
     * Sent by getIsOperate to ask whether the current user is a sales director.
     */
    private String userCode="";
    /**
     * Design-log entries, one per tab in item_name_lv. The type string of each entry decides which
     * of the four design panes a tab click shows.
     */
    private List<DesignLogBean.ResultDTO.DegsinlistDTO> designData = new ArrayList<>();
    /**
     * Sub-list of the type 3 entry tapped last, shown by kindReconmendAdapter in zltj_lv.
     */
    private List<DesignLogBean.ResultDTO.DegsinlistDTO.ListDTO> designListData = new ArrayList<>();

    /**
     * Images of the first design entry's activity, filled by initDesignLog for imag_lv1.
     * picString2 is the comma-joined source that the viewer receives.
     */
    private ArrayList<String> listPic2  =  new ArrayList<>();
    private String picString2 = "";
    /**
     * Drawing images of the tapped plan entry, filled by getProjectDesginImg for imag_lv.
     * picString3 keeps their comma-joined source.
     */
    private ArrayList<String> listPic3  =  new ArrayList<>();
    private String picString3 = "";
    /**
     * ButterKnife view bindings. Each field carries the layout id it is bound to, and the code
     * below only reads or changes them after super.onCreate has run.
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
    /**
     * List of recommended drawings, fed by imaViewCommendAdapter from list1Data.
     */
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
    /**
     * Four direction buttons. The listener set in onCreate fills tv1 to tv12 from the plan entry
     * whose type matches the checked button.
     */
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
    /**
     * Fields of the payment pane linearlyout4, written from the tapped design entry's order
     * object.
     */
    @Bind(R.id.pay_type)
    TextView pay_type;
    @Bind(R.id.pay_number)
    TextView pay_number;
    @Bind(R.id.pay_number2_tv)
    TextView pay_number2_tv;
    /**
     * Shows the drawing PDF file name; tapping it opens pdfUrl in PdfActivity.
     */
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
    /**
     * Recommended drawings from the last pushList reply. The drawing click handler indexes it with
     * the adapter position, so it must be the same list that imaViewCommendAdapter holds.
     */
    private List<PushListEntity.ModelMapDTO.List1DTO> list1Data = new ArrayList<>();
    /**
     * Recommended videos from the same pushList reply, shown by videoCommendAdapter.
     */
    private List<PushListEntity.VideoMapDTO.List2DTO> list2Data = new ArrayList<>();
    /**
     * PDF address of the first drawing returned by getProjectDesginImg. It is empty until such a
     * drawing loads.
     */
    private String pdfUrl = "";
    /**
     * Picks the edit screen that the compile_type button opens: 101, 102 or 103, set by the three
     * tabs in recyclerview3. It starts at 101 to match the tab highlighted in onCreate.
     */
    private String compileType = "101";
    private CheckAcceptAdapter checkAcceptAdapter;
    /**
     * Set from the getIsOperate reply. Until that arrives it is false, so the pop-up menu and the
     * clock-in checks treat the user as not a director.
     */
    private boolean isSalesDirector;
    /**
     * Project code from the design log. It is sent when fetching drawing images and passed to the
     * design schedule screen.
     */
    private String projectCode = "";
    private StepAdapter stepAdapter;
    /**
     * Twelve plan fields for one direction, matching the code's own comments: tv1 delivery status,
     * tv2 main structure, tv3 floor, tv4 floor height, tv5 roof form, tv6 wall thickness, tv7 eave
     * size, tv8 parapet height, tv9 gutter, tv10 and tv11 the first two room layouts, and tv12
     * remarks.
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
     * The four design-log panes. The design tab click makes one of them visible and hides the
     * other three, according to the entry type 1 to 4.
     */
    @Bind(R.id.linearlyout1)
    LinearLayout linearlyout1;
    @Bind(R.id.linearlyout2)
    LinearLayout linearlyout2;
    @Bind(R.id.linearlyout3)
    LinearLayout linearlyout3;
    @Bind(R.id.linearlyout4)
    LinearLayout linearlyout4;
    /**
     * As wired in onCreate: recyclerview1 shows stage tabs, recyclerview2 that stage's steps,
     * recyclerview3 the three plan tabs, recyclerview4 visits, recyclerview5 car records and
     * recyclerview6 activity records.
     */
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

    /**
     * Design-log tab adapter over designData. getDesignData replaces both the field and the
     * adapter data.
     */
    private SiegnTitleAdapter siegnTitleAdapter;
    /**
     * Titles of the three plan tabs, added in onCreate; the tab handler compares the same strings.
     */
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
     * Position of the customer's current stage tab. getData sets it from the tab whose select flag
     * is "true", and the tab handler changes it only when such a tab is tapped.
     */
    private int selectindex;
    /**
     * Position of the stage tab being viewed. The step handler refuses every action when this is
     * greater than selectindex.
     */
    private int index;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_passenger_source_details2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because the bound view fields used in the rest of this method are only
        // usable after it.
        super.onCreate(savedInstanceState);
        // With no stored user, both ids stay empty and later requests send those blanks. The else
        // branch calls SPUitl.getLocalUser() again for each id.
        if (SPUitl.getLocalUser() == null) {
            this.userId = "";
            this.userCode = "";
        } else {
            this.userId = SPUitl.getLocalUser().getUser().getZid(); //设置用户Id
            this.userCode = SPUitl.getLocalUser().getUser().getUserCode(); //设置用户编号

        }
        // Every request and most launched screens use this id. A missing extra leaves it null.
        customerId = getIntent().getStringExtra("customerId");
        // The stage tab adapter starts with the still-empty listBean; getData later gives it the
        // server list and the name of the current stage.
        titleAndDataAdapter = new TitleAndDataAdapter(this, listBean);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(titleAndDataAdapter);
        // Tapping a stage tab shows that stage's steps. index always follows the tapped tab, but
        // selectindex moves only when the tapped tab carries the "true" flag, so the step handler
        // can compare them. Example: current stage 2, user taps tab 3 whose flag is "false": index
        // becomes 3, selectindex stays 2, and every step tap is refused.
        titleAndDataAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // stepAdapter and stepList are updated together so step positions keep matching.
                // Tabs exist only after getData, so bean is already set when this runs.
                stepAdapter.setData(listBean.get(position).getList(), bean.customer.getCustomerId());
                stepList = listBean.get(position).getList();

                if ("true".equals(listBean.get(position).select)) {
                    selectindex = position;
                    index = position;
                } else {
                    index = position;
                }
                // Copies the tapped tab's flag into select.
                select = listBean.get(position).getSelect();
            }
        });

        // Uses the id from bean, not the intent extra, so a header tap does nothing until bean has
        // loaded.
        findViewById(R.id.img_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from bean rather than from the intent extra, so the guard returns
                // until the first detail reply is in.
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(PassengerSourceDetailsActivity2.this, CreateOrderActivity.class);
                intent.putExtra("customerId", bean.customer.getCustomerId());
                startActivity(intent);
            }
        });

        // Design-log tabs in a vertical list; the adapter starts with the empty designData and is
        // refilled by getDesignData.
        siegnTitleAdapter = new SiegnTitleAdapter(this, designData);
        item_name_lv.setLayoutManager(new LinearLayoutManager(this));
        item_name_lv.setAdapter(siegnTitleAdapter);
        // Each tab shows one pane by its type string "1" to "4". Any other type leaves the panes
        // as they were.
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
                    // Drawing images and the PDF are fetched on each tap, keyed by this entry's
                    // design type together with projectCode and customerId.
                    getProjectDesginImg(desginType);

                } else if ("3".equals(designData.get(position).getType())) {
                    linearlyout3.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout1.setVisibility(View.GONE);
                    linearlyout4.setVisibility(View.GONE);

                    // designLogBean is set here because the tabs only exist after getDesignData
                    // has parsed it. The project code labels the type 3 pane.
                    zltj_title_tv.setText(designLogBean.result.getProjectCode());  //项目编号

                    // The field and the adapter get the same list, so positions reported by
                    // kindReconmendAdapter match the rows.
                    designListData = designData.get(position).getList();
                    kindReconmendAdapter.setData(designListData);

                } else if ("4".equals(designData.get(position).getType())) { //支付凭证
                    linearlyout4.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout3.setVisibility(View.GONE);
                    linearlyout1.setVisibility(View.GONE);

                    // Without an order object, the pane keeps what an earlier type 4 tab wrote. A
                    // pay status matching none of the three codes leaves the badge text and
                    // background unchanged, while the four fields below are still written.
                    if (designData.get(position).getnOrderProject() != null) {
                        //状态  449700180001待支付，449700180002已支付，449700180003已取消
                        if ("449700180001".equals(designData.get(position).getnOrderProject().getPayStatus())) {
                            price_status_tv.setText("待支付");
                            price_status_tv.setBackgroundResource(R.drawable.bg_e4ac00_radius_12dp);

                        } else if ("449700180002".equals(designData.get(position).getnOrderProject().getPayStatus())) {
                            price_status_tv.setText("已支付");
                            price_status_tv.setBackgroundResource(R.drawable.bg_ff6a00_radius_12dp);

                        } else if ("449700180003".equals(designData.get(position).getnOrderProject().getPayStatus())) {
                            price_status_tv.setText("已取消");
                            price_status_tv.setBackgroundResource(R.drawable.bg_ff2b1b_radius_12dp);
                        }

                        // Procedure name and price are joined by a full-width colon, and pay type
                        // and method by |. Java string concatenation prints a null part as the
                        // text null.
                        price_name_tv.setText(designData.get(position).getnOrderProject().getProcedureName() + "：" + designData.get(position).getnOrderProject().getPrice()); //报价
                        pay_type.setText(designData.get(position).getnOrderProject().getPayTypes() + "|" + designData.get(position).getnOrderProject().getPaymentMethod()); //支付方式
                        pay_number.setText(designData.get(position).getnOrderProject().getUid());  //用户编号
                        pay_number2_tv.setText(designData.get(position).getnOrderProject().getTradeNo()); //凭证编号
                    }

                }
            }
        });

        // Opens whatever pdfUrl holds at tap time. It is empty until getProjectDesginImg has
        // loaded a drawing.
        pf_tv.setOnClickListener(new View.OnClickListener() {   //PDF
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PdfActivity.class);
                intent.putExtra("pdfUrl", pdfUrl);
                intent.putExtra("fileName", "PDF文件");
                mContext.startActivity(intent);
            }
        });

        // Rows of the type 3 pane. A tap opens the design schedule with projectCode from
        // getDesignData, the customer id, and the row's own design type from the adapter.
        kindReconmendAdapter = new KindReconmendAdapter(this, designListData);
        zltj_lv.setLayoutManager(new LinearLayoutManager(this));
        zltj_lv.setAdapter(kindReconmendAdapter);
        kindReconmendAdapter.setClickListener(new KindReconmendAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String desginType) {
                Intent intent = new Intent(PassengerSourceDetailsActivity2.this, DesignScheduleActivity.class);//设计进度
                intent.putExtra("customerId", customerId);
                intent.putExtra("projectCode", projectCode);
                intent.putExtra("desginType", desginType);
                startActivity(intent);
            }
        });


        //阶段列表初始化
        stepAdapter = new StepAdapter(this, stepList);
        // Steps of the viewed stage in a horizontal list. The tab listener above uses stepAdapter,
        // which is assigned here before any tab can exist.
        recyclerview2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview2.setAdapter(stepAdapter);
        // result is the string StepAdapter passes and is matched against the labels below;
        // position indexes stepList to read the step's value flag. Each action runs only when that
        // flag is exactly "false", and a result matching no label does nothing.
        stepAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {

                // This compares the tab positions recorded by the stage tab handler above and by
                // getData. It does not use the tapped step position.
                if (selectindex < index) { //当前客户阶段在自己阶段之前 不可操作
                    // Shown for every step of a tab after the customer's current stage; steps of
                    // earlier or current tabs pass through.
                    ToastUtil.show("当前阶段不能操作！");

                } else {

                    // Branch order matters only for readability, since each label is compared for
                    // exact equality and only one can match.
                    if ("拨号".equals(result)) {
                        if ("false".equals(stepList.get(position).getValue())) {
                            //拨打电话
                            AppHelper.callPhone(bean.customer.getMobilePhone());
                            // Dials the number from bean and records the call as an activity.
                            // saveData reloads the detail on success, which lets the server update
                            // this step's flag.
                            saveData("449900010001"); //提交当前操作
                        }

                    } else if ("加微信".equals(result)) {

                        // The WeChat activity is saved only from the dialog's confirm listener, so
                        // closing the dialog any other way records nothing.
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
                            // Writing the follow-up happens on another screen. onResume reloads
                            // the detail when the user comes back, so nothing is read from the
                            // result here.
                            Intent intent = new Intent(PassengerSourceDetailsActivity2.this, WriteFollowUpActivity.class);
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
                            // freeDesign is called only when the dialog is confirmed, and it
                            // reloads the detail on success.
                            DialogUtils.showFreeOfChargeDialogView(PassengerSourceDetailsActivity2.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {  //确定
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
                        // The step flag is checked before the director flag here, so a director
                        // sees the no-permission toast only on an open step. A missing come-visit
                        // id stops the clock-in with a toast.
                        if ("false".equals(stepList.get(position).getValue())) {
                            if (true == isSalesDirector) {
                                ToastUtil.show("暂无权限打卡！");
                            } else {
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
                        // Unlike the branch above, this one checks the director flag first, so a
                        // director gets the toast whatever the step flag is. A missing visit id
                        // stops the clock-in with a toast.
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

                        // This branch and the construction-signing, deposit, construction,
                        // design-signing, scheme and quote branches all open AddEarnestActivity
                        // with the customer id, name, both phones and address. They differ only in
                        // the activityType code, and this branch and the design-signing branch
                        // send the same code.
                        if ("false".equals(stepList.get(position).getValue())) {//设计合约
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
                        // Opens the plan screen with its own activityType code and only the
                        // customer id.
                        if ("false".equals(stepList.get(position).getValue())) {//平面图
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

        // Three fixed tabs for the plan area. Their titles are also the strings the click handler
        // compares, so renaming one means changing both places.
        titleBeans.add(new OrderTitleBean("工程计划", "", ""));
        titleBeans.add(new OrderTitleBean("标的现状", "", ""));
        titleBeans.add(new OrderTitleBean("基础报价", "", ""));

        orderTitleAdapter = new TitleAdapter1(this, titleBeans);
        recyclerview3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview3.setAdapter(orderTitleAdapter);
        // Highlights the first tab by title, matching compileType's starting value 101.
        orderTitleAdapter.setPosition("工程计划");
        // Sets compileType so that the compile_type button opens the editor for the pane on
        // screen, and shows exactly one of the three panes. Only the quote tab fetches data,
        // through selectQuotation, and it does so on each tap.
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // 点击事件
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
                    selectQuotation(); //口头报价
                }

            }
        });


        // Visit records. A tap opens clock-in with that record's own type and the id string the
        // adapter passes, unless the user is a sales director.
        interviewAdapter = new InterviewAdapter(this, interviewList);
        recyclerview4.setLayoutManager(new LinearLayoutManager(this));
        recyclerview4.setAdapter(interviewAdapter);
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

        // Car records and activity records only display data; no click listener is set on either
        // adapter.
        automobilistAdapter = new AutomobilistAdapter(this, automobiList);
        recyclerview5.setLayoutManager(new LinearLayoutManager(this));
        recyclerview5.setAdapter(automobilistAdapter);

        checkAcceptAdapter = new CheckAcceptAdapter(this, listData);
        recyclerview6.setLayoutManager(new LinearLayoutManager(this));
        recyclerview6.setAdapter(checkAcceptAdapter);

        // Each case scans bean's plan list for the entry whose type matches the direction. Entries
        // before the match write placeholders that the match then overwrites, and if nothing
        // matches, the placeholders of the last entry remain. A null or empty list leaves tv1 to
        // tv12 as they were. Example: types [east, north] with the north button checked write 未完成
        // for east, then north's values, then stop.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioBtn_bei:

                        // Reads bean directly. The first check of this group in code comes from
                        // initView, after bean has been set.
                        if (bean.getProjectPlanList() != null && bean.getProjectPlanList().size() > 0) {
                            for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                                if ("north".equals(bean.getProjectPlanList().get(i).getType())) {
                                    // Only the exact string "false" counts as having rooms.
                                    // "true", null or any other value goes to the branch that
                                    // writes 无 into every field.
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) { //false-代表有空间
                                        // Presence is tested on the raw code field, but the shown
                                        // text comes from its Str twin. Main structure and floor
                                        // follow the same pattern.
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
                                            // Floor height and the wall, roof, eave and gutter
                                            // values below are tested for null only, so an empty
                                            // string shows as empty rather than 未完成. Appending ""
                                            // turns the getter's value into text whatever its
                                            // type.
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
                                            // tv10 is written only when the house list has at
                                            // least one entry, and tv11 below only with two or
                                            // more; otherwise they keep text from an earlier entry
                                            // or direction. A layout shows 未完成 only when room
                                            // count, bathroom count and dining layout are all
                                            // empty, and a partly filled layout prints missing
                                            // parts as null. Example: 3, 2, X gives 3个卧室+2个卫生间+X.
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
                                            // The second house entry gets the same rule as the
                                            // first and fills tv11.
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
                                        // Stops the scan at the first matching entry, so a second
                                        // north entry in the list is never shown.
                                        break;
                                    } else {
                                        // A no-room entry shows 无 in all twelve fields, remarks
                                        // included, and also ends the scan.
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
                                    // Placeholder for an entry of another direction; the scan
                                    // continues, and a later matching entry overwrites it.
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
                    // Same steps as the north case, for plan entries whose type is east.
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
                    // Same steps as the north case, for type west, except that the placeholder
                    // branch below blanks tv11 instead of writing 未完成.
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
                                    tv11.setText("");
                                    tv12.setText("");
                                }
                            }
                        }
                        break;
                    // Same steps as the west case, for type south, including the blank tv11
                    // placeholder.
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
        // Only the director flag is requested here. The detail, the design log and the drawing
        // list come from onResume, which runs after onCreate, so the drawing list is requested
        // twice on first start.
        getIsOperate(); //获取客户相关数据
        // The drawing tab is the one shown when the screen opens, so drawings are requested up
        // front.
        pushListData("model"); //获取图文推荐数据


        //图文推荐
        img_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the drawing tab: highlights its label and marker, hides the video
                // list and reloads the lists.
                img_tv_1.setTextColor(getResources().getColor(R.color.color_006CFF)); //图文
                img_1.setVisibility(View.VISIBLE);

                videotv_2.setTextColor(getResources().getColor(R.color.color_191636));  //视频
                videoimg_2.setVisibility(View.GONE);

                img_view_ly.setVisibility(View.VISIBLE);  //图文
                video_view_ly.setVisibility(View.GONE);  //视频

                // pushListData refreshes both the drawing list and the video list from one reply,
                // whichever type it is given.
                pushListData("model"); //图文推荐列表

            }
        });

        //视频推荐列表
        video_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the drawing tab handler: highlights the video tab, shows the video
                // list and asks for type video.
                img_tv_1.setTextColor(getResources().getColor(R.color.color_191636)); //图文
                img_1.setVisibility(View.GONE);

                videotv_2.setTextColor(getResources().getColor(R.color.color_006CFF));  //视频
                videoimg_2.setVisibility(View.VISIBLE);

                img_view_ly.setVisibility(View.GONE);  //图文
                video_view_ly.setVisibility(View.VISIBLE);  //视频

                pushListData("video"); //视频推荐列表
            }
        });


        // Drawing recommendations in a vertical list, starting from the empty list1Data.
        imaViewCommendAdapter = new ImaViewCommendAdapter(this, list1Data);
        tztj_lv.setLayoutManager(new LinearLayoutManager(this));
        tztj_lv.setAdapter(imaViewCommendAdapter);
        // The dialog depends on the drawing's interest status. 449700290001 asks about interest
        // and sends 449700290002 on confirm. 449700290002 and 449700290005 ask about selection,
        // with the first listener sending 449700290005 and the second 449700290004. 449700290003
        // and 449700290004 open nothing. Each update reloads the lists.
        imaViewCommendAdapter.setClickListener(new ImaViewCommendAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {

                //图文推荐列表
                String intentionTitle = "客户对" + list1Data.get(position).getModelNumber() + "是否有意向"; //对话框标题
                String selectedTitle = "客户对" + list1Data.get(position).getModelNumber() + "是否选定"; //对话框标题

                // Held in a local so the dialog callbacks send this drawing's id even if list1Data
                // is replaced before the user answers.
                String pushId = list1Data.get(position).getPushId(); //客户推送ID

                // 按客户意向状态弹出对应的对话框
                if ("449700290001".equals(list1Data.get(position).getInterestedStatus())) {
                    DialogUtils.showisfouyixiangDialogView(PassengerSourceDetailsActivity2.this, intentionTitle, new DialogUtils.OnDialogListener1() {
                        @Override
                        public void onListener(View v, String content) {
                            updateUserPush(pushId, "449700290002");
                        }
                    });

                } else if ("449700290002".equals(list1Data.get(position).getInterestedStatus())) {

                    DialogUtils.showIsforseleteDialogView(PassengerSourceDetailsActivity2.this, selectedTitle, new DialogUtils.OnDialogListener() {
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
                    DialogUtils.showIsforseleteDialogView(PassengerSourceDetailsActivity2.this, selectedTitle, new DialogUtils.OnDialogListener() {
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


        // Video recommendations only display list2Data; no click listener is set on this adapter.
        videoCommendAdapter = new VideoCommendAdapter(this, list2Data);
        videotj_lv.setAdapter(videoCommendAdapter);
        videotj_lv.setLayoutManager(new LinearLayoutManager(this));


    }

    /**
     * 更改图纸，视频用户选中状态
     */
    private void updateUserPush(String pushId,String interestedStatus) {
        // Sends the chosen interest status for one pushed drawing. On success the decrypted reply
        // is only logged, and the drawing list and the customer detail are reloaded.
        HashMap<String, String> employee = new HashMap<>();
        employee.put("pushId", pushId);
        employee.put("interestedStatus", interestedStatus);
        APIService service = new APIFactory().create(APIService.class);
        // Request pattern shared by every call in this class: parameters go through
        // AppHelper.enCodeParamForRetrofit with device and app headers from App, the request runs
        // on the io scheduler and the callback on the main thread, and requestError handles
        // failures that produce no response.
        service.updateUserPush(AppHelper.enCodeParamForRetrofit(employee), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse resopnse) {
                        // dismiss and setCancleState run first on every reply, success or not, so
                        // the spinner and the refresh state end even when the code is an error.
                        dismiss();
                        setCancleState();
                        // 1001 marks success, and its data field is decrypted with AESUtils before
                        // use. Any other code only shows the server's message; this call has no
                        // branch for 2016, unlike getData.
                        if (resopnse.code==1001){
                            String decrypt = AESUtils.desAESCode(resopnse.data);

                            Log.d("pushList--",decrypt);

                            // Reloads as type model whatever tab is on screen, then refreshes the
                            // detail.
                            pushListData("model");
                            getData();
                        } else {
                            ToastUtil.show(resopnse.msg);
                        }
                    }
                }, requestError());
    }

    /**
     * 查看图纸集合
     */
    private void pushListData(String type) {
        // type is "model" or "video", as passed by the callers in this class.
        HashMap<String, String> employee = new HashMap<>();
        employee.put("customerId", customerId);
        employee.put("type", type);
        APIService service = new APIFactory().create(APIService.class);
        service.pushList(AppHelper.enCodeParamForRetrofit(employee), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse resopnse) {
                        dismiss();
                        setCancleState();

                        // On any code other than 1001, the lists keep their previous content and
                        // the server's message is shown.
                        if (resopnse.code==1001){
                            String decrypt = AESUtils.desAESCode(resopnse.data);
                            // This local bean shadows the customer-detail field inside the
                            // callback, so nothing here changes the field.
                            PushListEntity bean = new Gson().fromJson(decrypt, PushListEntity.class);

                            Log.d("pushList--",decrypt);
                            // Header text shows the model counters in the order count, D, E, B, C,
                            // A under the labels written here.
                            tjtz_tv.setText("推荐图纸记录("+bean.getModelMap().getCount()+":选定"+bean.getModelMap().getD()+"/备选"+bean.getModelMap().getE()+"/意向"+bean.getModelMap().getB()+"/无意向"+bean.getModelMap().getC()+"/待反馈"+bean.getModelMap().getA()+")");;
                            // The field and the adapter get the same list, so the drawing click
                            // handler's positions match the rows. The video list below is replaced
                            // the same way.
                            list1Data = bean.getModelMap().getList1();
                            imaViewCommendAdapter.setData(list1Data);
                            tjtz_tv2.setText("推荐视频记录("+bean.getVideoMap().getCount()+")");
                            list2Data = bean.getVideoMap().getList2();
                            videoCommendAdapter.setData(list2Data);
                        } else {
                            ToastUtil.show(resopnse.msg);
                        }
                    }
                }, requestError());
    }

    /**
     * 查询客户报价
     */
    private void selectQuotation() {
        // Fetched each time the quote tab is tapped, not on load, so the quote pane is empty
        // before the first tap.
        HashMap<String, String> employee = new HashMap<>();
        employee.put("customerId", customerId);
        APIService service = new APIFactory().create(APIService.class);
        service.selectQuotation(AppHelper.enCodeParamForRetrofit(employee), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse resopnse) {
                        dismiss();
                        setCancleState();
                        if (resopnse.code == 1001) {
                            //解密
                            String decrypt = AESUtils.desAESCode(resopnse.data);
                            // The local named bean holds the quotation reply and shadows the
                            // customer-detail field inside this callback.
                            QuotationBean bean = new Gson().fromJson(decrypt, QuotationBean.class);
                            Log.d("selecDutiesCalendar--", decrypt);
                            customerQuotationDTO = bean.customerQuotation;
                            // Each of the three prices shows 未报价 when null. Appending "" turns the
                            // value into text.
                            if (customerQuotationDTO.getRoughcastHouse() != null) {
                                roughcastHouseTv.setText(customerQuotationDTO.getRoughcastHouse()+"");
                            } else {
                                roughcastHouseTv.setText("未报价");
                            }
                            if (customerQuotationDTO.getCleaning() != null) {
                                cleaningTv.setText(customerQuotationDTO.getCleaning()+"");
                            } else {
                                cleaningTv.setText("未报价");
                            }
                            if (customerQuotationDTO.getBagCheck() != null) {
                                bagCheckTv.setText(customerQuotationDTO.getBagCheck()+"");
                            } else {
                                bagCheckTv.setText("未报价");
                            }
                            //口头价格备注
                            verbal_quote_remarks.setText(customerQuotationDTO.getRemarks());

                        } else {
                            ToastUtil.show(resopnse.msg);
                        }
                    }
                }, requestError());
    }

    @Override
    protected void onResume() {
        // Each return to this screen, including from the editors started below, reloads the
        // detail, the design log and the drawing list. This is how changes made on other screens
        // appear, since only result code 1103 is read.
        super.onResume();

        getData();
        getDesignData();
        pushListData("model");
    }


    /**
     * 查询是否为销售总监
     */
    private void getIsOperate() {
        // Asks the server whether userCode belongs to a sales director; the answer gates clock-in
        // and the pop-up menu options.
        HashMap<String, String> employee = new HashMap<>();
        employee.put("userCode", userCode);
        APIService service = new APIFactory().create(APIService.class);
        service.isOperate(AppHelper.enCodeParamForRetrofit(employee), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse resopnse) {
                        dismiss();
                        setCancleState();
                        if (resopnse.code == 1001) {
                            //解密
                            String decrypt = AESUtils.desAESCode(resopnse.data);
                            IsOperateBean bean = new Gson().fromJson(decrypt, IsOperateBean.class);
                            Log.d("selecDutiesCalendar--", decrypt);
                            // The flag stays false until this arrives, and a failed call leaves it
                            // unchanged.
                            isSalesDirector = bean.getOperate();
                        } else {
                            ToastUtil.show(resopnse.msg);
                        }
                    }
                }, requestError());
    }

    /**
     * ButterKnife sends taps on these ids here; an id not listed never reaches the switch.
     */
    @OnClick({R.id.finish_back_img, R.id.more_img, R.id.write_followup_ly, R.id.maintenance_record_tv
            , R.id.come_to_visit, R.id.navigation_tv, R.id.copy_tv, R.id.compile_tv, R.id.compile_type
            , R.id.lu_pay_visiting, R.id.call_ly, R.id.visit_tv, R.id.user_car_tv, R.id.img_ttz, R.id.img_tsp
            , R.id.use_car_ly})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.finish_back_img:
                finish();
                break;
            //拨打电话
            case R.id.call_ly:
                // Needs bean for the phone number. Like the dial step, it records the call through
                // saveData.
                if (bean == null) {
                    break;
                }
                AppHelper.callPhone(bean.customer.getMobilePhone());
                saveData("449900010001");
                break;
            //更多
            case R.id.more_img:
                initPopWindow(view);
                break;
            //预约到访
            case R.id.come_to_visit:
                // This button and lu_pay_visiting open the same entry screen with different
                // activityType codes.
                Intent intent = new Intent(PassengerSourceDetailsActivity2.this, EnteringVisitActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("activityType", "449900010008");
                startActivity(intent);
                break;
            //将电话复制到剪贴板
            case R.id.copy_tv:
                if (bean == null) {
                    break;
                }
                // Copies the customer's phone number as plain text to the system clipboard and
                // confirms with a toast.
                ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("label", bean.customer.getMobilePhone());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
                break;
            //录入客户
            case R.id.compile_tv:
                Intent inteadScreening = new Intent(PassengerSourceDetailsActivity2.this, EnteringClientActivity.class);
                inteadScreening.putExtra("customerId", customerId);
                startActivity(inteadScreening);
                break;
            //拓店情况，工场规划，口头报价
            case R.id.compile_type:
                // compileType was set by the plan tabs; any other value does nothing.
                if ("101".equals(compileType)) {
                    Intent intent1 = new Intent(PassengerSourceDetailsActivity2.this, EngineeringPlanActivity.class);
                    intent1.putExtra("customerId", customerId);
                    startActivity(intent1);
                } else if ("102".equals(compileType)) {
                    Intent intent2 = new Intent(PassengerSourceDetailsActivity2.this, CurrentSituationActivity.class);
                    intent2.putExtra("customerId", customerId);
                    startActivity(intent2);
                } else if ("103".equals(compileType)) {
                    Intent intent3 = new Intent(PassengerSourceDetailsActivity2.this, AddVerbalQuoteActivity.class);
                    intent3.putExtra("customerId", customerId);
                    startActivity(intent3);
                }
                break;
            //写跟进
            case R.id.write_followup_ly:
                Intent intent3 = new Intent(PassengerSourceDetailsActivity2.this, WriteFollowUpActivity.class);
                intent3.putExtra("customerId", customerId);
                startActivity(intent3);
                break;
            //跟进记录
            case R.id.maintenance_record_tv:
                // The three record screens share MaintenanceRecordActivity and differ only in
                // activityType and in the title passed as resultName.
                Intent intent4 = new Intent(PassengerSourceDetailsActivity2.this, MaintenanceRecordActivity.class);
                intent4.putExtra("customerId", customerId);
                intent4.putExtra("activityType", "449900010003");
                intent4.putExtra("resultName", "跟进记录");
                startActivity(intent4);
                break;
            //拜访记录
            case R.id.visit_tv:
                Intent intent5 = new Intent(PassengerSourceDetailsActivity2.this, MaintenanceRecordActivity.class);
                intent5.putExtra("customerId", customerId);
                intent5.putExtra("activityType", "449900010006");
                intent5.putExtra("resultName", "拜访记录");
                startActivity(intent5);
                break;
            //用车记录
            case R.id.user_car_tv:
                Intent intent6 = new Intent(PassengerSourceDetailsActivity2.this, MaintenanceRecordActivity.class);
                intent6.putExtra("customerId", customerId);
                intent6.putExtra("activityType", "449900010010");
                intent6.putExtra("resultName", "用车记录");
                startActivity(intent6);
                break;
            //用车列表
            case R.id.use_car_ly:
                // The car list needs the customer name from bean, so it waits for the first detail
                // reply.
                if (bean == null) {
                    break;
                }
                Intent intent7 = new Intent(PassengerSourceDetailsActivity2.this, UseCarListActivity.class);
                intent7.putExtra("customerId", customerId);
                intent7.putExtra("customerName", bean.customer.getCustomerName());
                startActivity(intent7);
                break;
            //录入拜访
            case R.id.lu_pay_visiting:
                Intent intent8 = new Intent(PassengerSourceDetailsActivity2.this, EnteringVisitActivity.class);
                intent8.putExtra("customerId", customerId);
                intent8.putExtra("activityType", "449900010006");
                startActivity(intent8);
                break;
            //推送图纸
            case R.id.img_ttz:
                // Pushing drawings or videos happens on other screens; onResume reloads the list
                // on return.
                Intent intent9 = new Intent(PassengerSourceDetailsActivity2.this, PushiImagViewActivity.class);
                intent9.putExtra("customerId", customerId);
                startActivity(intent9);
                break;
            //推送视频
            case R.id.img_tsp:
                Intent intent10 = new Intent(PassengerSourceDetailsActivity2.this, PushiVideoActivity.class);
                intent10.putExtra("customerId", customerId);
                startActivity(intent10);
                break;
            //点击导航
            case R.id.navigation_tv:
                if (bean == null) {
                    break;
                }
                // The address is stored before the coordinate check, so the map launchers have it
                // as the destination name.
                locationName = bean.customer.getDetailAddress();
                if (TextUtils.isEmpty(bean.customer.getLatitudeAndLongitude())){
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                }else {
                    // The string is split on a comma with longitude first: "116.4,39.9" gives
                    // longitude 116.4 and latitude 39.9. Double.valueOf throws on a part that is
                    // not a number, and a string without a comma has no second part.
                    String[] sourcePicsAry = bean.customer.getLatitudeAndLongitude().split("\\,");
                    longitude = Double.valueOf(sourcePicsAry[0]);
                    latitude = Double.valueOf(sourcePicsAry[1]);
                    // The dialog's three listeners map in order to the Gaode, Baidu and Tencent
                    // launchers, all of which read the fields just set.
                    DialogUtils.showMapDialog(PassengerSourceDetailsActivity2.this, new DialogUtils.OnDialogListener() {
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
                break;
        }
    }

    /**
     * Loads the design log for this customer and user. The tabs, the project code and the first
     * entry's activity all come from this reply.
     */
    private void getDesignData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("customerId", customerId);
        APIService mService = new APIFactory().create(APIService.class);
        mService.degsinLog(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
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
                            designLogBean = new Gson().fromJson(s, DesignLogBean.class);
                            if (designLogBean.result != null) {
                                // projectCode changes only when the reply carries one, so an empty
                                // code keeps the previous value while the section is hidden.
                                if (!TextUtils.isEmpty(designLogBean.result.getProjectCode())) {
                                    projectCode = designLogBean.result.getProjectCode();
                                    design_log_ly.setVisibility(View.VISIBLE);
                                } else {
                                    design_log_ly.setVisibility(View.GONE);
                                }

                                // A null degsinlist keeps the previous designData and tabs.
                                if (designLogBean.result.degsinlist != null) {
                                    designData = designLogBean.result.degsinlist;
                                    siegnTitleAdapter.setData(designData);
                                    // Highlights tab 0 to match initDesignLog, which always shows the
                                    // first design entry.
                                    siegnTitleAdapter.setClickPos(0);

                                }

                                // Runs whenever result is present, even without a list, so the
                                // project code label is refreshed on each load.
                                initDesignLog();

                            } else {
                                design_log_ly.setVisibility(View.GONE);
                            }

                        } else if (rbResponse.code == 2016) {
                            // 2016 sends the user to the login screen through AppHelper.showLogin.
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, requestError());

    }

    /**
     * Fills the top of the design section from designLogBean, which getDesignData has just set
     * with a non-null result.
     */
    private void initDesignLog() {

        // A null project code prints as the text null inside the brackets.
        item_name_tv.setText("（项目编号：" + designLogBean.result.getProjectCode() + "）");
        if(designLogBean.result.degsinlist!=null && !designLogBean.result.degsinlist.isEmpty()){
            // Only the first design entry's activity is shown here. Without one, pf_tv1 and
            // imag_lv1 keep their earlier content.
            if(designLogBean.result.degsinlist.get(0).getActivity()!=null){
                pf_tv1.setText(designLogBean.result.degsinlist.get(0).getActivity().getContent());
                listPic2.clear();
                // Images arrive as one string: | is turned into a comma and the string is split on
                // commas, so either separator works. Example: "a.jpg|b.jpg,c.jpg" gives three
                // URLs. An empty string gives one empty entry.
                picString2 = designLogBean.result.degsinlist.get(0).getActivity().getImg().replaceAll("\\|", ",");
                //图片
                String[] sourcePicsAry = picString2.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    listPic2.add(picUrl);
                }
                // Each call builds a new three-column grid adapter that replaces the old one.
                PicListAdapter64 picListAdapter64 = new PicListAdapter64(mContext, listPic2);
                picListAdapter64.setData(listPic2);
                imag_lv1.setLayoutManager(new GridLayoutManager(mContext, 3));
                imag_lv1.setAdapter(picListAdapter64);
                picListAdapter64.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                    @Override
                    public void onClickItem(View view, int pos) {
                        // picString2 is already comma-joined. The viewer gets the full list and
                        // the tapped position.
                        String picList = picString2.replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picList);
                        intent.putExtra("clickPosition", pos);
                        mContext.startActivity(intent);
                    }
                });

            }

        }

    }


    /**
     * Fetches the drawing images and PDF for one design type of this project; called from the type
     * 2 design tab.
     */
    private void getProjectDesginImg(String desginType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("projectCode", projectCode);
        map.put("customerId", customerId);
        map.put("desginType", desginType);


        APIService mService = new APIFactory().create(APIService.class);
        mService.projectDesginImg(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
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
                            if (designLogImaBean.result != null && designLogImaBean.result.size()>0) {
                                // Only the first result is used. The file name is the text after
                                // the last /: "dir/plan.pdf" shows plan.pdf, and a URL without /
                                // shows in full, because lastIndexOf returns -1 and substring(0)
                                // keeps everything.
                                pdfUrl = designLogImaBean.result.get(0).getPdf();
                                int index = pdfUrl.lastIndexOf("/");
                                String subStr = pdfUrl.substring(index + 1);
                                pf_tv.setText(subStr);
                                listPic3.clear();
                                // Uses the same separator handling as initDesignLog. For example,
                                // "1.jpg|2.jpg" becomes two entries.
                                picString3 = designLogImaBean.result.get(0).getImgUrl().replaceAll("\\|", ",");
                                //图片
                                String[] sourcePicsAry = picString3.split("\\,");
                                for (int j = 0; j < sourcePicsAry.length; j++) {
                                    String picUrl = sourcePicsAry[j];
                                    listPic3.add(picUrl);
                                }
                                // Each reply builds a new three-column grid adapter for imag_lv; a
                                // tap opens the viewer on the comma-joined list at the tapped
                                // position.
                                PicListAdapter64 picListAdapter64 = new PicListAdapter64(mContext, listPic3);
                                picListAdapter64.setData(listPic3);
                                imag_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                imag_lv.setAdapter(picListAdapter64);
                                picListAdapter64.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                                    @Override
                                    public void onClickItem(View view, int pos) {
                                        String picList = picString3.replaceAll("\\|", ",");
                                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                        intent.putExtra("picList", picList);
                                        intent.putExtra("clickPosition", pos);
                                        mContext.startActivity(intent);
                                    }
                                });

                            }else {
                                // With no result, the file name is cleared and an empty grid
                                // replaces the previous images.
                                pf_tv.setText("");

                                listPic3.clear();

                                //图片
                                PicListAdapter64 picListAdapter64 = new PicListAdapter64(mContext, listPic3);
                                picListAdapter64.setData(listPic3);
                                imag_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                imag_lv.setAdapter(picListAdapter64);
                            }

                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, requestError());

    }

    // 获取客户详情
    private void getData() {
        // Started here and ended by dismiss in both the success and error callbacks.
        showProgress();

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("customerId", customerId);
        APIService mService = new APIFactory().create(APIService.class);
        mService.customerDetail(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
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
                            // bean is replaced as a whole, so from now on every handler that reads
                            // it sees this reply.
                            bean = new Gson().fromJson(s, CustomerDetailBean.class);

                            if (bean.getCusromerBehavior() != null) {
                                // listBean now refers to the server's list, the same list given to
                                // titleAndDataAdapter below, so tab positions index it.
                                listBean = bean.getCusromerBehavior();

                                // Clears the current step list before the scan picks the stage
                                // whose steps come next.
                                stepList.clear();

                                // Finds the stage flagged "true", records it as both current and
                                // viewed, shows its steps and stops. Each unflagged stage met
                                // first resets everything to stage 0, so with no flagged stage tab
                                // 0 ends up shown. Example: flags [false, false, true] set 0, then
                                // 0, then 2 and stop. An empty list leaves stepList cleared.
                                for (int i = 0; i < listBean.size(); i++) {
                                    if ("true".equals(listBean.get(i).getSelect())) {
                                        selectindex = i;
                                        index = i;
                                        // The adapter receives the list together with the current
                                        // stage's status name.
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
                            if (bean.getCarRecords() != null) {
                                automobiList.clear();
                                // When the server's car list is empty, automobiList is cleared but
                                // setData is not called for it.
                                if (bean.getCarRecords().size() > 0) {
                                    automobiList = bean.getCarRecords();
                                    automobilistAdapter.setData(automobiList);

                                }

                            }
                            // Visit and activity lists are cleared, replaced by the server's lists
                            // and handed to their adapters.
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

                            // Fills the header, status, site and plan views from the new bean.
                            initView();

                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, requestError());

    }

    /**
     * Fills the header, status badge, site survey and north plan fields from bean. getData calls
     * it only after bean has been set.
     */
    private void initView() {
        client_name.setText(bean.customer.getCustomerName());//客户名称
        number_tv.setText("编码：" + bean.customer.getCustomerId());
        client_phong.setText(bean.customer.getMobilePhone());//电话
        // The address row is hidden when the customer has no address.
        if (TextUtils.isEmpty(bean.customer.getDetailAddress())) {
            site_ly.setVisibility(View.GONE);
        } else {
            site_ly.setVisibility(View.VISIBLE);
            client_cite.setText(bean.customer.getDetailAddress());
        }
        client_rimake.setText(bean.customer.getRemarks());//备注
        // Creation and last-update dates go through StringUtils.timedate3 before display.
        client_time.setText(StringUtils.timedate3(bean.customer.getCreateDate()));//创建时间
        contract_name.setText(bean.customer.getOwnerUser());//跟单人
        scwh_time_tv.setText("上次维护：" + StringUtils.timedate3(bean.customer.getUpdateDate()));//上次维护
        // The intention and selected model rows are hidden when their text is empty.
        if (TextUtils.isEmpty(bean.getIntentionModel())) {
            yixiang_ly.setVisibility(View.GONE);
        } else {
            yixiang_ly.setVisibility(View.VISIBLE);
            yixiangTv.setText(bean.getIntentionModel());
        }

        if (TextUtils.isEmpty(bean.getSelectedModel())) {
            xuanding_ly.setVisibility(View.GONE);
        } else {
            xuanding_ly.setVisibility(View.VISIBLE);
            xuandingTv.setText(bean.getSelectedModel());
        }
        // Each status code sets its own label, text color and outline. A code not listed leaves
        // the badge as it was.
        if ("449900020001".equals(bean.customer.getStatus())) {
            status_tv.setText("今日新客");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF2B1B));//今日新客字体颜色变成红色
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        } else if ("449900020002".equals(bean.customer.getStatus())) {
            status_tv.setText("未处理");
            status_tv.setTextColor(getResources().getColor(R.color.color_E4AC00));//未处理字体颜色变成黄色
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        } else if ("449900020003".equals(bean.customer.getStatus())) {
            status_tv.setText("考察中");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));//考察中字体颜色变成淡红色
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);
        } else if ("449900020004".equals(bean.customer.getStatus())) {
            status_tv.setText("准客户");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));//准客户字体颜色变成蓝色
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        } else if ("449900020005".equals(bean.customer.getStatus())) {
            status_tv.setText("设计签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));//设计签约字体颜色变成蓝色
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        } else if ("449900020006".equals(bean.customer.getStatus())) {
            status_tv.setText("施工签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));//施工签约字体颜色变成蓝色
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        } else if ("449900020007".equals(bean.customer.getStatus())) {
            status_tv.setText("完结");
            status_tv.setTextColor(getResources().getColor(R.color.color_191636));//完结字体颜色变成深蓝色
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        } else if ("449900020008".equals(bean.customer.getStatus())) {
            status_tv.setText("输单");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));//输单字体颜色变成淡红色
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);
            // Only this status makes cause_ly visible and fills the loss reason, its remarks and
            // the images.
            cause_ly.setVisibility(View.VISIBLE);
            cause_tv.setText(bean.customer.getLossReasonStr());//输单原因
            cause_remark_tv.setText(bean.customer.getReasonRemarks());//输单原因备注
            if (TextUtils.isEmpty(bean.customer.getReasonImg())) {
                pic_ly.setVisibility(View.GONE);
            } else {
                pic_ly.setVisibility(View.VISIBLE);
                listPic1.clear();
                // Same | to comma split as the other image strings: "a|b" becomes two URLs.
                picString1 = bean.customer.getReasonImg();//图片
                //把分隔符|替换成逗号,再按逗号分割
                picString1 = picString1.replaceAll("\\|", ",");
                String[] sourcePicsAry = picString1.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {//增加远程图片
                    String picUrl = sourcePicsAry[j];
                    listPic1.add(picUrl);
                }
                // The badge shows the total count, not the overflow: five images show +5, and
                // three or fewer hide it.
                if (listPic1.size() > 3) {
                    pic_number.setVisibility(View.VISIBLE);
                    pic_number.setText("+" + listPic1.size());
                } else {
                    pic_number.setVisibility(View.GONE);
                }
                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic1);
                picListAdapter.setData(listPic1);
                pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        //把分隔符|替换成逗号
                        String picString = picString1.replaceAll("\\|", ",");
                        // picString1 is already comma-joined, so the viewer gets every image and
                        // the tapped index.
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        intent.putExtra("clickPosition", i);//点击的远程图片的位置
                        mContext.startActivity(intent);
                    }
                });
            }
        } else if ("449900020009".equals(bean.customer.getStatus())) {
            status_tv.setText("无效");
            status_tv.setTextColor(getResources().getColor(R.color.color_999aa8));//无效字体颜色变成灰色
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        }
        //标的物现场状态
        if (bean.subjectState != null) {
            // Spans get an m suffix and the area m².
            eastWestSpanTv.setText(bean.subjectState.getEastWestSpan() + "m");//东西跨
            northSouthSpanTv.setText(bean.subjectState.getNorthSouthSpan() + "m");//南北跨
            totalAreaTv.setText(bean.subjectState.getTotalArea() + "m²");//占地面积
            houseStateTv.setText(bean.subjectState.getHouseState());//房屋状况

            northNumTv.setText(bean.subjectState.getNorthNum());//北侧间数
            southNumTv.setText(bean.subjectState.getSouthNum());//南侧间数
            westNumTv.setText(bean.subjectState.getWestNum());//西侧间数
            eastNumTv.setText(bean.subjectState.getEastNum());//东侧间数

            remarksTv.setText(bean.subjectState.getRemarks());//备注
            // Site photos and surrounding photos are joined with "|" so they form one list. A
            // group that is null or empty is left out, so with neither set the section is hidden.
            String subjectImg = bean.subjectState.getSubjectImg();
            String aroundImg = bean.subjectState.getAroundImg();
            // Either photo group may be empty. The non-empty ones are joined with | so one list
            // covers both.
            if (TextUtils.isEmpty(subjectImg)) {
                picStr = TextUtils.isEmpty(aroundImg) ? "" : aroundImg;//现场图片
            } else {
                picStr = TextUtils.isEmpty(aroundImg) ? subjectImg : subjectImg + "|" + aroundImg;
            }
            // Hides the photo row when neither group has text.
            if (!TextUtils.isEmpty(picStr)) {
                //图片
                current_situation_pic_ly.setVisibility(View.VISIBLE);
                listPic.clear();
                //把分隔符|替换成逗号,再按逗号分割
                picString = picStr.replaceAll("\\|", ",");
                String[] sourcePicsAry = picString.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {//增加远程图片
                    String picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }
                // Same total-count badge rule as the loss-reason images.
                if (listPic.size() > 3) {
                    current_situation_pic_number.setVisibility(View.VISIBLE);
                    current_situation_pic_number.setText("+" + listPic.size());
                } else {
                    current_situation_pic_number.setVisibility(View.GONE);
                }
                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                picListAdapter.setData(listPic);
                current_situation_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                current_situation_pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        //把分隔符|替换成逗号
                        String picString = picStr.replaceAll("\\|", ",");
                        // The viewer gets the comma-joined photo string read from picStr at tap
                        // time, plus the tapped position.
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        intent.putExtra("clickPosition", i);//点击的远程图片的位置
                        mContext.startActivity(intent);
                    }
                });
            } else {
                current_situation_pic_ly.setVisibility(View.GONE);
            }
        } else {
            // Without a subject state, only the photo row is hidden; the text fields keep earlier
            // values.
            current_situation_pic_ly.setVisibility(View.GONE);
        }

        // Checking radioBtn_bei fires the group listener only when it was not already checked, so
        // on reloads the listener may not run. This block repeats the north fill so the fields
        // follow the new bean. Its no-room branch blanks tv11 and tv12 where the listener writes
        // 无.
        if (bean.getProjectPlanList() != null) {
            radioBtn_bei.setChecked(true);
            if (bean.getProjectPlanList().size() > 0) {
                for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                    if ("north".equals(bean.getProjectPlanList().get(i).getType())) {
                        if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {//无房间：false-否；true-是
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {//交房情况
                                tv1.setText("未完成");
                            } else {
                                tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());//交房情况
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {//主体结构
                                tv2.setText("未完成");
                            } else {
                                tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());//主体结构
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {//楼层
                                tv3.setText("未完成");
                            } else {
                                tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());//楼层
                            }
                            // As in the listener, these text values are tested for null only, so
                            // empty strings show as empty.
                            if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {//层高
                                tv4.setText("未完成");
                            } else {
                                tv4.setText(bean.getProjectPlanList().get(i).getFloorHeightStr() + "");//层高
                            }
                            if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {//屋顶形式
                                tv5.setText("未完成");
                            } else {
                                tv5.setText(bean.getProjectPlanList().get(i).getRoofFormStr() + "");//屋顶形式
                            }
                            if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {//墙厚
                                tv6.setText("未完成");
                            } else {
                                tv6.setText(bean.getProjectPlanList().get(i).getWallThicknessStr() + "");//墙厚
                            }
                            if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {//屋檐尺寸
                                tv7.setText("未完成");
                            } else {
                                tv7.setText(bean.getProjectPlanList().get(i).getEaveSizeStr() + "");//屋檐尺寸
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {//女儿墙高度
                                tv8.setText("未完成");
                            } else {
                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());//女儿墙高度
                            }
                            if (bean.getProjectPlanList().get(i).getGutterStr() == null) {//天沟
                                tv9.setText("未完成");
                            } else {
                                tv9.setText(bean.getProjectPlanList().get(i).getGutterStr() + "");//天沟
                            }
                            //房型
                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                // A room layout is 未完成 only when room count, bathroom count and
                                // dining layout are all empty.
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) &&
                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                    tv10.setText("未完成");
                                } else {
                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                }
                            }
                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) &&
                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                    tv11.setText("未完成");
                                } else {
                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                }
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {//注备
                                tv12.setText("");//注备
                            } else {
                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());//注备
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
                            tv11.setText("");
                            tv12.setText("");//注备
                        }
                        // Stops at the first north entry; entries after it are not read.
                        break;
                    } else {
                        // A non-north entry writes placeholders that a later north entry
                        // overwrites.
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
                        tv12.setText("");//注备
                    }
                }
            }
        }
    }//usercode


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1103 is checked, the request code used when MarketListActivity was
        // started from the pop-up menu. The chosen owner is stored, then invalid sends type 1 with
        // it.
        if (1103 == resultCode) {
            owner = data.getStringExtra("owner");
            String name = data.getStringExtra("ownerName");
            invalid("1");
        }
    }

    private void initPopWindow(View v) {
        // Builds the more menu as a full-screen focusable pop-up under the tapped view, offset 50
        // pixels to the right.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow1, null, false);
        ImageView huanren_img = (ImageView) popupView.findViewById(R.id.huanren_img);
        ImageView wuxiao_img = (ImageView) popupView.findViewById(R.id.wuxiao_img);
        ImageView shudan_img = (ImageView) popupView.findViewById(R.id.shudan_img);
        ImageView shuimian_img = (ImageView) popupView.findViewById(R.id.shuimian_img);
        final PopupWindow popWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // Color 0 is fully transparent, so only the menu's own views are visible.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showAsDropDown(v, 50, 0);

        // Directors see the reassign and the type 4 option, and everyone else the invalid and
        // lose-order options.
        if (true == isSalesDirector) {
            huanren_img.setVisibility(View.VISIBLE);
            shuimian_img.setVisibility(View.VISIBLE);
            wuxiao_img.setVisibility(View.GONE);
            shudan_img.setVisibility(View.GONE);
        } else {
            huanren_img.setVisibility(View.GONE);
            shuimian_img.setVisibility(View.GONE);
            wuxiao_img.setVisibility(View.VISIBLE);
            shudan_img.setVisibility(View.VISIBLE);
        }


        // Reassignment goes through MarketListActivity; its result reaches onActivityResult with
        // code 1103.
        huanren_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PassengerSourceDetailsActivity2.this, MarketListActivity.class);
                startActivityForResult(intent, 1103);
                popWindow.dismiss();
            }
        });
        // The pop-up is dismissed at once, before the dialog is answered; only the dialog's
        // confirm sends type 2.
        wuxiao_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showWuxiaoDialogView(PassengerSourceDetailsActivity2.this, new DialogUtils.OnDialogListener() {

                    @Override
                    public void onListener(View v) {
                        invalid("2");
                    }
                });
                popWindow.dismiss();
            }
        });
        shudan_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The lose-order form runs on its own screen, and the new status appears when
                // onResume reloads the detail.
                Intent intent = new Intent(PassengerSourceDetailsActivity2.this, LoseOrderClientActivity.class);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                popWindow.dismiss();
            }
        });
        // Confirming this dialog sends type 4 through invalid.
        shuimian_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showShuimianDialogView(PassengerSourceDetailsActivity2.this, new DialogUtils.OnDialogListener() {

                    @Override
                    public void onListener(View v) {
                        invalid("4");
                    }
                });
                popWindow.dismiss();
            }
        });
    }


    /**
     * 打开高德地图
     */
    private void openGaoDeMap() {
        // Each launcher first checks that its map app is installed and otherwise shows a toast.
        // The first three arguments are fixed at 0.0, 0.0 and null, and the destination is
        // latitude, longitude and locationName from the navigation click.
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    /**
     * 打开百度地图
     */
    private void openBaiDuMap() {
        // Same flow as the Gaode launcher, using the Baidu check and launcher.
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * 打开腾讯地图
     */
    private void openTencentMap() {
        // Same flow as the Gaode launcher, using the Tencent check and launcher.
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }

    /**
     * 客源跟进，更新客源状态
     */
    private void invalid(String type) {
        // Posts a status change of the given type together with owner. Type 1 comes from
        // reassignment, and 2 and 4 from the menu dialogs. Success reloads the detail so the badge
        // and steps update.
        showProgress();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("customerId", customerId);
        hashMap.put("type", type);
        hashMap.put("owner", owner);
        APIService mAPIService = new APIFactory().create(APIService.class);
        mAPIService.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String decrypt = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", decrypt);
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, requestError());
    }


    /**
     * 填充已到店 免费设计提交
     */
    private void freeDesign(String customerId) {
        // The parameter shadows the field of the same name; the only caller passes the field.
        showProgress();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("customerId", customerId);
        APIService mAPIService = new APIFactory().create(APIService.class);
        mAPIService.freeDesign(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On success, getData reloads the detail so the free-design step can
                        // change state.
                        if (rbResponse.code == 1001) {
                            String decrypt = AESUtils.desAESCode(rbResponse.data);
                            Log.d("freeDesign--", decrypt);
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, requestError());
    }

    /**
     * 新增客源活动记录
     *
     * @param type 活动类型
     */
    private void saveData(String type) {
        // Records an activity with the given code for this customer, with the user as creator.
        // Success reloads the detail so the step flags follow the server.
        showProgress();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("createBy", userId);
        hashMap.put("customerId", customerId);
        hashMap.put("activityType", type);
        APIService mAPIService = new APIFactory().create(APIService.class);
        mAPIService.addActivity(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String decrypt = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", decrypt);
                            getData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, requestError());
    }

    /**
     * Ends the progress and refresh state when a request fails without a response.
     */
    private Action1<Throwable> requestError() {
        // A new handler is made for each request, and it only resets the progress and refresh
        // state.
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setCancleState();
            }
        };
    }


}
