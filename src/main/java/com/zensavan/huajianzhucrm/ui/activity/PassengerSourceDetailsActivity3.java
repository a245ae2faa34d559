/*
 * Shows one customer's full record, looked up by the customerId intent extra, across many panels:
 * contact and status, behavior stages with their step actions, payments, quotations, contracts,
 * per-side project plans, design logs and pushed materials. onCreate binds each list view to an
 * adapter over a field list and installs the click handlers. onResume then calls getData and
 * getDesignData, whose callbacks replace those lists and the bean field that many handlers read.
 * Server calls through APIService share one pattern: parameters encoded by AppHelper, the request
 * run on the io scheduler, and a main-thread callback that treats code 1001 as success and decodes
 * the data with AESUtils before Gson parses it. Write actions such as saveData, invalid,
 * freeDesign, addPush and updateUserPush call getData again afterwards, so the screen is rebuilt
 * from a fresh response rather than edited in place.
 */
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
import android.Manifest;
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
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.ShareDialog;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.VideoTypeTitle;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.devio.takephoto.model.TResult;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import butterknife.OnClick;
import com.zensavan.huajianzhucrm.javabean.DesignLogImaBean;
import com.zensavan.huajianzhucrm.javabean.IsOperateBean;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter64;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import com.zensavan.huajianzhucrm.utils.MapUtil;

/**
 * Customer (passenger source) details screen: bound views, adapters and data lists
 * used by the screen, and the layout resource the screen inflates.
 */
public class PassengerSourceDetailsActivity3 extends SwipeRefreshBaseActivity {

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
    /**
     * linearlyout1 to linearlyout4 are the four content panels of the design-log section. The
     * siegnTitleAdapter listener makes one of them visible and hides the other three, chosen by
     * the tapped entry's type "1", "2", "3" or "4"; an entry with any other type leaves all four
     * as they were.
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
     * tv1 to tv12 form the project-plan table for one building side. initView fills it for the
     * north side and the radio_group listener refills it for whichever side is checked; a side
     * whose noRoom is not "false" shows "无" in its fields, and a field with no value shows "未完成".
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
     * Horizontal strip of behavior stages backed by listBean through titleAndDataAdapter; choosing
     * a stage replaces the step actions shown in recyclerview2 and updates index.
     */
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    /**
     * Horizontal tabs built from the three titleBeans entries; a tap changes compileType and shows
     * one of the engineering-plan, current-situation and verbal-quote panels.
     */
    @Bind(R.id.recyclerview3)
    RecyclerView recyclerview3;
    /**
     * Visit records from bean.visitList; tapping one opens clock-in for that record unless
     * isSalesDirector is true.
     */
    @Bind(R.id.recyclerview4)
    RecyclerView recyclerview4;
    /**
     * Car records from bean.carRecords, handed to automobilistAdapter in getData when the list has
     * entries.
     */
    @Bind(R.id.recyclerview5)
    RecyclerView recyclerview5;
    /**
     * Activity records from bean.activityList, replaced on each successful getData in which the
     * list is present.
     */
    @Bind(R.id.recyclerview6)
    RecyclerView recyclerview6;
    /**
     * Adapter of the upload dialog's picture grid; it is created in showUploadImgDialog and
     * refreshed in takeSuccess, so it stays null until that dialog has been opened.
     */
    PublishOptionalAdapter20 oneAdapter;//媒体信息
    /**
     * Latest customer-detail response, parsed in getData and null until the first successful load.
     * Handlers that read bean directly, such as the phone, copy and navigation buttons, depend on
     * that load having finished; lists filled from it stay empty until then, so their item taps
     * cannot come earlier.
     */
    private CustomerDetailBean bean;
    //视频
    @Bind(R.id.video_ly)
    LinearLayout video_ly;
    //图片
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    /**
     * Drawing URLs of the design-log type "2" entry, split from the first result's pdf field by
     * getProjectDesginImg; a tap on one copies it into urlresult for download.
     */
    private List<String> pdfList = new ArrayList<>();
    /**
     * Last upload response; the upload callback reads its type and imgServerUrl to extend
     * customerToHousingPic.
     */
    private UpFileBean upFileBean;

    //项目定位
    @Bind(R.id.wei_arrival_amount_tv)
    TextView wei_arrival_amount_tv; //待收金额
    /**
     * arrival_amount_tv, all_price_tv and wei_arrival_amount_tv show the totals of one payment
     * entry: entry 0 after getData, or the tapped entry in the payInventoryAdapter listener.
     */
    @Bind(R.id.arrival_amount_tv)
    TextView arrival_amount_tv; //已收金额
    @Bind(R.id.all_price_tv)
    TextView all_price_tv; //合同总金额
    /**
     * Pay-status badge of the design-log type "4" entry; three status codes each set a label and a
     * background, and any other code keeps the earlier text.
     */
    @Bind(R.id.price_status_tv)
    TextView price_status_tv; //价格状态
    /**
     * Shows the type "4" entry's procedureName and price joined by "：".
     */
    @Bind(R.id.price_name_tv)
    TextView price_name_tv; //意向时间
    /**
     * Side selector for the project-plan table; each checked button makes the listener search
     * bean's plan list for the plan whose type matches that side.
     */
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    /**
     * initView checks this north button and then fills the table itself, because
     * RadioButton.setChecked fires the group listener only when the checked state actually
     * changes.
     */
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;

    //    项目布局
    @Bind(R.id.item_name_tv)
    TextView item_name_tv;//项目布局
    /**
     * A tap opens the map chooser with coordinates parsed from bean.customer; see the
     * navigation_tv case in onClick.
     */
    @Bind(R.id.navigation_tv)
    TextView navigation_tv;//高德导航
    /**
     * Design-log title list backed by designData through siegnTitleAdapter.
     */
    @Bind(R.id.item_name_lv)
    RecyclerView item_name_lv;
    /**
     * Intention-model text; initView hides its row yixiang_ly when bean.getIntentionModel() is
     * empty.
     */
    @Bind(R.id.text_yixiang)
    TextView yixiangTv;//意向
    /**
     * Customer status label whose text, color and outline initView picks from
     * bean.customer.getStatus().
     */
    @Bind(R.id.status_tv)
    TextView status_tv;//跟进状态
    /**
     * yixiang_neiwai_ly, yixiang_ly, xuan_zhuti_ly and zhuti_ly are rows that initView hides when
     * their source text is empty; as coded, zhuti_ly follows the selected main body and
     * xuan_zhuti_ly the intention main body.
     */
    @Bind(R.id.yixiang_neiwai_ly)
    LinearLayout yixiang_neiwai_ly;//内外意向
    @Bind(R.id.yixiang_ly)
    LinearLayout yixiang_ly;//内外意向
    @Bind(R.id.xuan_zhuti_ly)
    LinearLayout xuan_zhuti_ly;//选定主题
    @Bind(R.id.zhuti_ly)
    LinearLayout zhuti_ly;//主题意向
    /**
     * Step actions of the chosen stage, backed by stepList through stepAdapter; the label of a
     * tapped step drives the large dispatch in onCreate.
     */
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerview2;
    /**
     * text_yixiang_neiwai, text_zhuti_yixiang, text_xuanding_neiwai and text_xuanding_zhuti hold
     * the intention and selection texts for the main-body and built-in categories, all set in
     * initView.
     */
    @Bind(R.id.text_yixiang_neiwai)
    TextView text_yixiang_neiwai;//内外意向
    @Bind(R.id.text_zhuti_yixiang)
    TextView text_zhuti_yixiang;//主题意向
    @Bind(R.id.text_xuanding)
    TextView xuandingTv;//选定
    /**
     * Selection row, hidden in initView when bean.getSelectedModel() is empty.
     */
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
    /**
     * Shows "上次维护：" followed by bean.customer's update date as formatted by StringUtils.timedate3.
     */
    @Bind(R.id.scwh_time_tv)
    TextView scwh_time_tv; //户型图升降
    /**
     * Grid of loss-reason pictures, filled only for customer status 449900020008 with a non-empty
     * reason image string.
     */
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;//户型图图片
    /**
     * Picture grid inside the upload dialog, assigned in showUploadImgDialog; each Rx error
     * callback here passes it to loadError, and before the dialog has been shown it is null.
     */
    private RecyclerView picLv;

    //房源
    @Bind(R.id.eastNum_tv)
    TextView eastNumTv;
    /**
     * westNumTv, southNumTv, northNumTv, houseStateTv and totalAreaTv, with eastNumTv, show
     * bean.subjectState fields and are written only when subjectState is present.
     */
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
    /**
     * eastWestSpanTv and northSouthSpanTv get an "m" suffix and totalAreaTv "m²", all from
     * subjectState in initView.
     */
    @Bind(R.id.eastWestSpan_tv)
    TextView eastWestSpanTv;
    @Bind(R.id.northSouthSpan_tv)
    TextView northSouthSpanTv;
    /**
     * roughcastHouseTv, cleaningTv and bagCheckTv show the verbal quotation fetched by
     * selectQuotation, or "未报价" for a null value.
     */
    @Bind(R.id.roughcastHouse_tv)
    TextView roughcastHouseTv;//是否毛坯房
    @Bind(R.id.cleaning_tv)
    TextView cleaningTv;//一次保洁
    @Bind(R.id.bagCheck_tv)
    TextView bagCheckTv;//验包
    @Bind(R.id.compile_tv)
    TextView compileTv;//整编
    /**
     * Holds subjectState remarks, set in initView.
     */
    @Bind(R.id.remarks_tv)
    TextView remarksTv;//开发商
    /**
     * Loss-reason row; initView makes it visible for customer status 449900020008 and fills
     * cause_tv and cause_remark_tv.
     */
    @Bind(R.id.cause_ly)
    LinearLayout cause_ly;
    @Bind(R.id.cause_tv)
    TextView cause_tv;

    //项目经理
    @Bind(R.id.design_name)
    TextView design_name;
    /**
     * "+N" badge for the loss-reason pictures, shown when there are more than three; N is the
     * total count, not the hidden remainder.
     */
    @Bind(R.id.pic_number)
    TextView pic_number;
    /**
     * pay_number, pay_number2_tv and pay_type show uid, tradeNo and "payTypes|paymentMethod" of
     * the tapped type "4" design entry.
     */
    @Bind(R.id.pay_number)
    TextView pay_number;


    //    设计信息
    @Bind(R.id.design_ly)
    LinearLayout design_ly;
    /**
     * Design-log block, shown only when getDesignData returns a non-empty projectCode.
     */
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

    /**
     * Pictures of the first design-log entry's activity, filled by initDesignLog.
     */
    @Bind(R.id.imag_lv1)
    RecyclerView imag_lv1;

    //面积信息
    @Bind(R.id.zltj_lv)
    RecyclerView zltj_lv;

    //深化图纸
    @Bind(R.id.pdf_lv)
    RecyclerView pdf_lv;//深化图纸标题
    /**
     * Visible only for roleCode "admin"; initView swaps its icon by whether a designer is set, and
     * a tap picks a designer through request 1104.
     */
    @Bind(R.id.img_zdsjs)
    ImageView img_zdsjs;
    /**
     * Adapter over pdfList; setData also receives the first result's name.
     */
    private PdfListAdapter pdfListAdapter;

    //资料推荐
    @Bind(R.id.zltj_title_tv)
    TextView zltj_title_tv;
    /**
     * Adapter over designListData for the type "3" design entry; a tap opens
     * DesignScheduleActivity.
     */
    private KindReconmendAdapter kindReconmendAdapter;

    //  实景主题
    @Bind(R.id.img_title_lv)
    RecyclerView img_title_lv;//标题
    /**
     * 4-column grid of the selected picture category, fed from list1Data.
     */
    @Bind(R.id.img_data_lv)
    RecyclerView img_data_lv;//片
    /**
     * Categories of the "video" push list, shown by pushiImgTitleAdapter1 over mVeoTitleList.
     */
    @Bind(R.id.video_title_lv)
    RecyclerView video_title_lv;//标题
    /**
     * 4-column grid of the selected video category, fed from mVeoDataList.
     */
    @Bind(R.id.video_data_lv)
    RecyclerView video_data_lv;//片


    //    实景客户标签
    @Bind(R.id.interest_yx_lv)
    RecyclerView interest_yx_lv;//附件

    /**
     * Payment-method text of the type "4" design entry.
     */
    @Bind(R.id.pay_type)
    TextView pay_type; //回款类型
    /**
     * Comma-joined URLs for the upload dialog. uploadFile resets it to the already-remote picture
     * paths, each followed by a comma, and its success callback appends the new server URL; the
     * dialog's confirm button refuses to submit while it is empty, so a picture must have finished
     * uploading first.
     */
    private String customerToHousingPic;

    /**
     * Horizontal list of payment entries; the tapped entry drives fkqd_lv and the three amount
     * texts.
     */
    @Bind(R.id.pay_inventory_lv)
    RecyclerView pay_inventory_lv;

    // 项目设计方案
    @Bind(R.id.vide_linear)//视频线性布局
    LinearLayout vide_linear;
    /**
     * vide_linear, pic_linear and location_linear are the panels of three tabs; each header click
     * shows one of them, hides the other two and reloads that tab's push list.
     */
    @Bind(R.id.pic_linear)//图片线性布局
    LinearLayout pic_linear;
    @Bind(R.id.location_linear)
    LinearLayout location_linear;
    /**
     * Header of the location tab; location_1 and location_tv_1 mark it as selected.
     */
    @Bind(R.id.location_ly)
    LinearLayout location_ly;//区域标题
    @Bind(R.id.location_1)
    ImageView location_1;
    @Bind(R.id.location_tv_1)
    TextView location_tv_1;
    /**
     * Created after pushListData("address") has been issued in onCreate; the response is delivered
     * on the main thread, which cannot run it before onCreate returns, so the adapter already
     * exists when the callback uses it.
     */
    private LocationLyAdapter locationAdapter;
    /**
     * Address row, hidden in initView when bean.customer has no detail address.
     */
    @Bind(R.id.site_ly)
    LinearLayout site_ly;

    //约量报价
    @Bind(R.id.quotation_ly)
    LinearLayout quotation_ly;
    /**
     * 2-column grid of quotation groups, backed by quotationList.
     */
    @Bind(R.id.title_bjd_lv)
    RecyclerView title_bjd_lv;

    //口头报价
    @Bind(R.id.verbal_quote_ly)
    LinearLayout verbal_quote_ly;
    /**
     * Remarks of the verbal quotation, set by selectQuotation.
     */
    @Bind(R.id.verbal_quote_remarks)
    TextView verbal_quote_remarks;


    //    工程方案
    @Bind(R.id.engineering_plan_ly)
    LinearLayout engineering_plan_ly;

    /**
     * Trade number of the type "4" design entry.
     */
    @Bind(R.id.pay_number2_tv)
    TextView pay_number2_tv;


    /**
     * Payment block, visible only when bean.paymentList has entries.
     */
    @Bind(R.id.inventory_ly)
    LinearLayout inventory_ly;

    /**
     * Content text of the first design-log entry's activity, set by initDesignLog.
     */
    @Bind(R.id.pf_tv1)
    TextView pf_tv1;//视频
    /**
     * Label of the video tab header, turned to the highlight color when that tab is chosen.
     */
    @Bind(R.id.videotv_2)
    TextView videotv_2;
    /**
     * 3-column grid of subject and surrounding pictures taken from subjectState.
     */
    @Bind(R.id.current_situation_pic_lv)
    RecyclerView current_situation_pic_lv;
    /**
     * Panel of the "标的现状" tab, which sets compileType to "102".
     */
    @Bind(R.id.current_situation_ly)
    LinearLayout current_situation_ly;

    /**
     * Second level of the quotation tree, backed by listStr through quotationAdapter1.
     */
    @Bind(R.id.type_zhuangshi_lv)
    RecyclerView type_zhuangshi_lv;

    /**
     * "+N" count of current-situation pictures, shown when there are more than three.
     */
    @Bind(R.id.current_situation_pic_number)
    TextView current_situation_pic_number;
    /**
     * Reason remarks for the loss status, set in initView.
     */
    @Bind(R.id.cause_remark_tv)
    TextView cause_remark_tv;

    /**
     * Header of the current-situation pictures, hidden when subjectState is null.
     */
    @Bind(R.id.current_situation_pic_ly)
    LinearLayout current_situation_pic_ly; //标题布局

    //    支付清单
    @Bind(R.id.contractListpic_lv)//支付清单图片
            RecyclerView contractListpic_lv;
    /**
     * Contract block, visible only when bean.contractList has entries.
     */
    @Bind(R.id.contractList_ly)
    LinearLayout contractList_ly; //布局
    /**
     * Content of the selected contract, or empty text when that entry has no contract.
     */
    @Bind(R.id.contractList_remarks_tv)
    TextView contractList_remarks_tv;//备注

    /**
     * Horizontal list of contract entries; a tap rebuilds the picture grid for that entry.
     */
    @Bind(R.id.contractList_title_lv)//标题
            RecyclerView contractList_title_lv;
    /**
     * "+N" badge for the selected contract's pictures, shown when there are more than three.
     */
    @Bind(R.id.contractList_number)
    TextView contractList_number;//数量


    /**
     * 3-column grid of owner-provided drawings; owner_pic_number and owner_remarks_tv belong to
     * the same block.
     */
    @Bind(R.id.owner_pic_lv)
    RecyclerView owner_pic_lv;
    @Bind(R.id.owner_pic_number)
    TextView owner_pic_number;
    @Bind(R.id.owner_remarks_tv)
    TextView owner_remarks_tv;

    @Bind(R.id.paymentList_ly)
    LinearLayout paymentList_ly; //布局
    /**
     * Interest-preferences block, visible only when bean.interestPreferences has entries.
     */
    @Bind(R.id.interest_ly)
    LinearLayout interest_ly;
    //    合作费用明细
    @Bind(R.id.contract_name)//标题
            TextView contract_name;
    //    查看图片
    @Bind(R.id.drawing_ly)
    LinearLayout img_ly;
    /**
     * img_1 and img_tv_1 mark the picture tab header as selected.
     */
    @Bind(R.id.drawing_1)
    ImageView img_1;
    @Bind(R.id.drawing_tv_1)
    TextView img_tv_1;
    //查看视频
    @Bind(R.id.videoimg_2)
    ImageView videoimg_2;
    /**
     * Request code of the storage-permission request; onRequestPermissionsResult matches it before
     * starting downloads.
     */
    private final static int REQUEST_CODE_PERMISSION = 0X01;
    /**
     * Location push items. pushListData clears this list and then points the field at the response
     * list, which is why the adapter is handed the new reference through setData rather than just
     * notified.
     */
    private List<PushListEntity.ListDTO> locationData = new ArrayList<>();
    /**
     * Adapter over automobiList.
     */
    private AutomobilistAdapter automobilistAdapter;

    /**
     * Owner-drawings block, hidden when ownersProvideDrawings is null or its image string is
     * empty.
     */
    @Bind(R.id.yezhu_ly)
    LinearLayout yezhu_ly;

    /**
     * Payment entries from the last getData. The payInventoryAdapter listener indexes
     * bean.paymentList with the same position, which lines up because this field is set to that
     * same response list.
     */
    private List<CustomerDetailBean.paymentListDTO> paymentList = new ArrayList<>();
    /**
     * Items of one payment entry, shown in fkqd_lv.
     */
    private List<CustomerDetailBean.paymentListDTO.ListDto> paymentListDTOList = new ArrayList<>(); //支付清单
    /**
     * Picture categories from pushListData("modelDrawing"); category 0 is shown first after each
     * load.
     */
    private List<PushListEntity.ListDTO> mImgTitleList = new ArrayList<>();
    /**
     * Code of the selected quotation group; "4497002801" makes quotation shares use push type
     * "mainBody" and any other value "builtIn".
     */
    private String pushiType = "";
    /**
     * Push type computed on each quotationAdapter2 tap and read by shareMessage when it records
     * the push.
     */
    private String pushTpetStr = "";

    /**
     * As bound in onCreate, pushiImgTitleAdapter shows mImgTitleList (the "modelDrawing"
     * categories) and pushiImgTitleAdapter1 shows mVeoTitleList (the "video" categories).
     */
    private PushiImgTitleAdapter pushiImgTitleAdapter;//效果图数据
    private PushiImgTitleAdapter pushiImgTitleAdapter1;//平面布局数据

    private PushiImaDataAdapter pushiImaDataAdapter;

    //资料推荐
    private List<PushListEntity.ListDTO> mVeoTitleList = new ArrayList<>();
    /**
     * Items of the selected video category, refreshed on category taps and on each "video" load.
     */
    private List<PushListEntity.ListDTO.ListDTO2> mVeoDataList = new ArrayList<>();
    /**
     * Entry of the tapped drawing row; performOperation turns '|' into ',' and splits it, so one
     * entry may hold several URLs that are each downloaded.
     */
    private String urlresult = "";
    /**
     * Adapter over listData.
     */
    private CheckAcceptAdapter checkAcceptAdapter;
    //    设计师幅图
    private ContractListAdapter contractListAdapter;


    // 合作费用
    private PayInventoryAdapter payInventoryAdapter;
    // 放款领取清单
    private PayInventoryConmentAdapter payInventoryConmentAdapter;


    /**
     * Second level of the quotation tree: the subDevice list of the selected group, whose own
     * subDevice lists feed listStr2.
     */
    private List<CustomerDetailBean.quotationListDTO.SubDeviceDTOX> listStr = new ArrayList<>(); //报价项目集合
    /**
     * Third level of the quotation tree; each item carries the pushId, code, name and
     * interestedStatus that the quotationAdapter2 listener acts on.
     */
    private List<CustomerDetailBean.quotationListDTO.SubDeviceDTOX.SubDeviceDTO> listStr2 = new ArrayList<>();

    //报价项目适配器
    private QuotationAdapter2 quotationAdapter2;
    /**
     * Adapter of the second quotation level; its listener selects which third-level list is shown.
     */
    private QuotationAdapter1 quotationAdapter1;

    /**
     * Quotation groups from the last getData.
     */
    private List<CustomerDetailBean.quotationListDTO> quotationList = new ArrayList<>();
    //约量报价适配器
    private QuotationListAdapter quotationListAdapter;
    /**
     * Verbal quotation from the last selectQuotation response.
     */
    private QuotationBean.CustomerQuotationDTO customerQuotationDTO;

    /**
     * contractlistPic and contractpicString hold the selected contract's picture URLs as a list
     * and as the comma-joined string handed to the picture viewer.
     */
    private ArrayList<String> contractlistPic = new ArrayList<>();
    private String contractpicString = "";
    /**
     * Contract entries from the last getData.
     */
    private List<CustomerDetailBean.contractListDTO> contractListData = new ArrayList<>();

    /**
     * Interest-preference entries from the last getData.
     */
    private List<CustomerDetailBean.interestPreferencesDTO> interestListData = new ArrayList<>();

    private InterestPreferencesAdapter interestPreferencesAdapter;
    /**
     * Adapter over listBean for the stage strip.
     */
    private TitleAndDataAdapter titleAndDataAdapter;
    /**
     * Picture slots of the upload dialog. showUploadImgDialog seeds it with one empty TImage as
     * the add slot; takeSuccess inserts picked images in front and drops the last entry when the
     * list holds exactly three. Example: one pick gives [img1, add]; a second gives [img2, img1,
     * add], trimmed to [img2, img1].
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();


    /**
     * Share thumbnail decoded in shareMessage; bmpToByteArray is told to recycle it, so it cannot
     * be drawn again afterwards.
     */
    private Bitmap imgBitmap;

    //视频适配器
    private VideoCommendAdapter videoCommendAdapter;
    /**
     * Adapter over list1Data; a tap runs the interest-status dialogs for that picture.
     */
    private PushiImaDataAdapter imaViewCommendAdapter;//平面布局图片

    /**
     * Items of the selected picture category, refreshed on category taps and on each
     * "modelDrawing" load.
     */
    private List<PushListEntity.ListDTO.ListDTO2> list1Data = new ArrayList<>();
    private List<PushListEntity.ListDTO.ListDTO2> list2Data = new ArrayList<>();

    /**
     * First drawing result's pdf string with '|' turned into ','.
     */
    private String pdfUrl = "";

    /**
     * Which tab of recyclerview3 is active: "101", "102" or "103"; the compile_type button opens
     * the matching editor.
     */
    private String compileType = "101";//长度
    /**
     * Project code from the design log; empty until getDesignData succeeds with one, and sent with
     * getProjectDesginImg and to DesignScheduleActivity.
     */
    private String projectCode = ""; //项目code
    /**
     * selectindex is the stage the server marks select "true" (or stage 0 when none is); index is
     * the stage being viewed. Step taps are refused while selectindex < index. Example: current
     * stage 1, viewing stage 3 gives 1 < 3, so the toast is shown.
     */
    private int selectindex;
    private int index;

    /**
     * Behavior stages from bean.cusromerBehavior; each holds the step list shown when it is
     * chosen.
     */
    private List<CustomerDetailBean.CusromerBehaviorDTO> listBean = new ArrayList<>();
    /**
     * Steps of the chosen stage; a step whose value is "false" is the one whose action the
     * stepAdapter listener runs.
     */
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> stepList = new ArrayList<>();
    /**
     * Three fixed tab titles, added once in onCreate; their text is also what the tab listener and
     * setPosition match on.
     */
    private List<OrderTitleBean> titleBeans = new ArrayList<>();
    private StepAdapter stepAdapter;
    /**
     * Picture limit of the upload dialog. showCardDialog gets DEFAULT_NUM - mOnePic.size() + 1, so
     * with only the add slot present (size 1) the album allows 20 picks.
     */
    private static final int DEFAULT_NUM = 20;

    //来访
    private InterviewAdapter interviewAdapter;
    /**
     * Visit entries from the last getData; each item's type goes to clock-in.
     */
    private List<VisitListDTO> interviewList = new ArrayList<>();
    /**
     * Adapter of the three tabs; setPosition takes the title text to highlight.
     */
    private TitleAdapter1 orderTitleAdapter;
    /**
     * Adapter of the design-log titles over designData.
     */
    private SiegnTitleAdapter siegnTitleAdapter;
    /**
     * Car records from the last getData.
     */
    private List<CustomerDetailBean.CarRecordsDTO> automobiList = new ArrayList<>();
    /**
     * Activity records from the last getData.
     */
    private List<CustomerDetailBean.ActivityListDTO> listData = new ArrayList<>();

    /**
     * WeChat API handle, created anew in each shareMessage call.
     */
    private IWXAPI api;
    /**
     * Set to 1 before the picker opens so takeSuccess routes the picked images into mOnePic; other
     * values make takeSuccess skip them.
     */
    private int showType;

    //视频弹窗
    private CardDialog cardDialog;
    /**
     * latitude and longitude are parsed in the navigation_tv case from a "longitude,latitude"
     * string, then read by the three map launchers.
     */
    private Double latitude;
    private Double longitude;
    private String select = "";
    /**
     * Owner picked through request 1103 and sent by invalid; empty until a pick returns.
     */
    private String owner = "";
    /**
     * Set by getIsOperate and false until that response arrives; it blocks clock-in and chooses
     * which menu actions initPopWindow shows.
     */
    private boolean isSalesDirector;
    /**
     * Designer picked through request 1104 and sent by invalid; empty until a pick returns.
     */
    private String designer = "";
    /**
     * Customer id from the intent extra "customerId", sent with nearly every request here;
     * getStringExtra returns null when the extra is absent.
     */
    private String customerId = "";
    /**
     * Logged-in user's id, or "" when no local user is stored.
     */
    private String userId = "";
    /**
     * Address passed to the map launchers as the destination name.
     */
    private String locationName = "";//位置
    /**
     * listPic and picString hold the current-situation picture URLs as a list and as a
     * comma-joined string.
     */
    private ArrayList<String> listPic = new ArrayList<>(); //上传图片
    private String picString = "";
    /**
     * listPic1 and picString1 hold the loss-reason picture URLs.
     */
    private ArrayList<String> listPic1 = new ArrayList<>(); //上传图片
    private String picString1 = "";
    /**
     * yezhulistPic and yezhupicString hold the owner-drawing URLs.
     */
    private ArrayList<String> yezhulistPic = new ArrayList<>(); //上传图片
    private String yezhupicString = "";
    //选中的类型
    private String picStr = "";
    /**
     * Logged-in user's code, sent to isOperate.
     */
    private String userCode = "";

    /**
     * Last design-log response; designData and projectCode come from it.
     */
    private DesignLogBean designLogBean;
    /**
     * Design-log entries whose type selects one of the four panels when tapped.
     */
    private List<DesignLogBean.ResultDTO.DegsinlistDTO> designData = new ArrayList<>();
    /**
     * List of the tapped type "3" entry, shown by kindReconmendAdapter.
     */
    private List<DesignLogBean.ResultDTO.DegsinlistDTO.ListDTO> designListData = new ArrayList<>();
    /**
     * listPic2 and picString2 hold the pictures of the first design-log entry's activity.
     */
    private ArrayList<String> listPic2 = new ArrayList<>();
    private String picString2 = "";
    /**
     * listPic3 and picString3 hold the pictures of the first design drawing result.
     */
    private ArrayList<String> listPic3 = new ArrayList<>();
    private String picString3 = "";
    /**
     * Logged-in user's role code; "admin" reveals img_zdsjs.
     */
    private String roleCode = "";

    /**
     * Layout that the base class inflates and binds for this screen.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_passenger_source_details3;
    }

    /**
     * Runs once per instance: reads the stored user, wires each adapter and listener, and issues
     * getIsOperate and pushListData("address"). The detail and design-log data are not requested
     * here but in onResume, which follows onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user, the three ids stay "" and the requests that use them send empty
        // strings.
        if(SPUitl.getLocalUser() != null){
            userId   =SPUitl.getLocalUser().getUser().getZid();
            userCode   =SPUitl.getLocalUser().getUser().getUserCode();
            roleCode   = SPUitl.getLocalUser().getUser().getRoleCode();
        }else{
            userId   ="";
            userCode   ="";
            roleCode   ="";
        }
        // Read before any adapter is built, because quotationAdapter2 is given customerId at
        // construction.
        customerId = getIntent().getStringExtra("customerId");
        // Only the "admin" role sees the designer-assignment icon.
        if("admin".equals(roleCode)){
            //指定上门设计师权限
            img_zdsjs.setVisibility(View.VISIBLE);
        }else{
            img_zdsjs.setVisibility(View.GONE);
        }
        // The strip starts from the empty listBean field; getData later hands it the stage list,
        // so no stage can be tapped before bean is loaded.
        titleAndDataAdapter = new TitleAndDataAdapter(this, listBean);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(titleAndDataAdapter);
        titleAndDataAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Swaps the step list to the tapped stage. A stage marked "true" is the current
                // one, so both selectindex and index move to it; any other stage only moves index,
                // which makes the step guard refuse actions there when it lies past the current
                // stage.
                stepAdapter.setData(listBean.get(position).getList(),bean.customer.getCustomerId());
                stepList = listBean.get(position).getList();
                if("true".equals(listBean.get(position).select)){
                    selectindex=position;
                    index=position;
                }else{
                    index=position;
                }
                select=listBean.get(position).getSelect();
            }
        });

        // The header opens order creation with the id from bean, not with the intent's customerId,
        // so a tap does nothing until bean has loaded.
        findViewById(R.id.img_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(PassengerSourceDetailsActivity3.this, CreateOrderActivity.class);
                intent.putExtra("customerId", bean.customer.getCustomerId());
                startActivity(intent);
            }
        });

        // Horizontal list of payment entries; setClickPos(0) right after preselects the first
        // entry for highlighting.
        payInventoryAdapter = new PayInventoryAdapter(this, paymentList);
        pay_inventory_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pay_inventory_lv.setAdapter(payInventoryAdapter);
        payInventoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Highlights the tapped entry, shows its items and rewrites the three totals from
                // the same position in bean.paymentList.
                payInventoryAdapter.setClickPos(position);
                payInventoryConmentAdapter.setData(paymentList.get(position).getList());

                all_price_tv.setText("毛坯总金额："+bean.paymentList.get(position).getTotalAmount());
                arrival_amount_tv.setText("到账："+bean.paymentList.get(position).getReceivedPayment());
                wei_arrival_amount_tv.setText("待回："+bean.paymentList.get(position).getPendingPayment());

            }
        });
        payInventoryAdapter.setClickPos(0);

        // Created after the payment listener is set but before any tap can reach it, so
        // payInventoryConmentAdapter is assigned when the listener first runs.
        payInventoryConmentAdapter = new PayInventoryConmentAdapter(this, paymentListDTOList);
        fkqd_lv.setLayoutManager(new LinearLayoutManager(this));
        fkqd_lv.setAdapter(payInventoryConmentAdapter);


        //合同清单
        contractListAdapter = new ContractListAdapter(this, contractListData);
        // Horizontal contract-entry list; a tap rebuilds the picture grid for the tapped entry, as
        // getData does for entry 0.
        contractList_title_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        contractList_title_lv.setAdapter(contractListAdapter);
        contractListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                contractListAdapter.setClickPos(position);

                // Cleared first so pictures of the previously selected entry do not remain.
                contractlistPic.clear();

                if(contractListData.get(position).getContract() !=null){
                    // Images are stored '|'-separated but may also contain ','; both become ','.
                    // Example: "a.jpg|b.jpg,c.jpg" splits into three URLs.
                    contractpicString = contractListData.get(position).getContract().getImg().replaceAll("\\|", ",");
                    String[] array = contractpicString.split("\\,");
                    for ( int j = 0; j < array.length; j++) {
                        String  str=array[j];
                        contractlistPic.add(str);
                    }

                    contractList_remarks_tv.setText(contractListData.get(position).getContract().getContent());
                    // The badge shows the total count once there are more than three pictures;
                    // five pictures show "+5".
                    if (contractlistPic.size() > 3) {
                        contractList_number.setText("+" + (contractlistPic.size()));
                        contractList_number.setVisibility(View.VISIBLE);
                    } else {
                        contractList_number.setVisibility(View.GONE);
                    }
                    // A new adapter is made on each tap, so each tap also replaces the grid's
                    // click listener.
                    PicListAdapter picListAdapter = new PicListAdapter(mContext, contractlistPic);
                    picListAdapter.setData(contractlistPic);
                    contractListpic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                    contractListpic_lv.setAdapter(picListAdapter);
                    picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                        @Override
                        public void onClickItem(View v, int i) {
                            // The viewer gets the whole comma-joined list plus the tapped index,
                            // so it can page through all the entry's pictures.
                            String picString = contractpicString.replaceAll("\\|", ",");
                            Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                            intent.putExtra("picList", picString);
                            intent.putExtra("clickPosition", i);
                            mContext.startActivity(intent);
                        }
                    });
                }else{
                    // An entry with no contract shows empty remarks and an empty grid.
                    contractList_remarks_tv.setText("");
                    contractlistPic.clear();
                    PicListAdapter picListAdapter = new PicListAdapter(mContext, contractlistPic);
                    picListAdapter.setData(contractlistPic);
                    contractListpic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                    contractListpic_lv.setAdapter(picListAdapter);
                }
            }
        });

        // Interest preferences are shown in a plain vertical list without click handling.
        interestPreferencesAdapter = new InterestPreferencesAdapter(this,interestListData);
        interest_yx_lv.setLayoutManager(new LinearLayoutManager(this));
        interest_yx_lv.setAdapter(interestPreferencesAdapter);

        // 2-column grid of quotation groups; the listener resets the lower two levels to the
        // chosen group's first entries.
        quotationListAdapter = new QuotationListAdapter(this, quotationList);
        title_bjd_lv.setLayoutManager(new GridLayoutManager(this,2));
        title_bjd_lv.setAdapter(quotationListAdapter);
        quotationListAdapter.setmOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                quotationListAdapter.setClickPos(position);
                // bean.getQuotationList() and quotationList refer to the same response list, so
                // the same position names the same group.
                pushiType = bean.getQuotationList().get(position).getCode();
                listStr = quotationList.get(position).getSubDevice();
                quotationAdapter1.setData(listStr);

                // The lower levels always start at subgroup 0, which expects the chosen group to
                // have at least one subDevice.
                listStr2 = listStr.get(0).getSubDevice();
                quotationAdapter2.setData(listStr2);
                quotationAdapter1.setClickPos(0);
            }
        });
        // Preselects group 0 for highlighting, matching getData, which loads group 0's lists.
        quotationListAdapter.setClickPos(0);

        // Second quotation level; a tap shows that subgroup's items in banben_lv.
        quotationAdapter1 = new QuotationAdapter1(this, listStr);
        type_zhuangshi_lv.setLayoutManager(new LinearLayoutManager(this));
        type_zhuangshi_lv.setAdapter(quotationAdapter1);
        quotationAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                quotationAdapter1.setClickPos(position);
                listStr2 = listStr.get(position).getSubDevice();
                quotationAdapter2.setData(listStr2);
            }
        });
        quotationAdapter1.setClickPos(0);

        // 3-column grid of quotation items whose taps move an item through interest statuses.
        quotationAdapter2 = new QuotationAdapter2(this,customerId,listStr2);
        banben_lv.setLayoutManager(new GridLayoutManager(this,3));
        banben_lv.setAdapter(quotationAdapter2);
        // Each tap reads the item's interestedStatus. Status 449700290000 shares the item,
        // statuses 449700290001, 449700290002 and 449700290005 open a dialog whose buttons send a
        // new status through updateUserPush, and statuses 449700290003 and 449700290004 do
        // nothing.
        quotationAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The push type is decided here from the selected group code and kept in
                // pushTpetStr for shareMessage.
                if("4497002801".equals(pushiType)){
                    pushTpetStr="mainBody";
                }else{
                    pushTpetStr="builtIn";
                }
                // Dialog titles embed the item name, e.g. item "A" gives "客户对A是否有意向".
                String intentionTitle = "客户对"+listStr2.get(position).getName()+"是否有意向";
                String selectedTitle = "客户对"+listStr2.get(position).getName()+"是否选定";
                String pushId = listStr2.get(position).getPushId();
                listStr2.get(position).getCode();
                // showProgress here is paired with the dismiss at the end of shareMessage.
                if("449700290000".equals(listStr2.get(position).getInterestedStatus())){
                    showProgress();
                    shareMessage(pushTpetStr,position);
                }else if("449700290001".equals(listStr2.get(position).getInterestedStatus())){
                    // Two-button dialog: the first button sends 449700290003 and the second
                    // 449700290002, each with the text the dialog returns.
                    DialogUtils.showisfouyixiangDialogView2(PassengerSourceDetailsActivity3.this, intentionTitle, new DialogUtils.OnDialogListener1() {
                        @Override
                        public void onListener(View v, String content) {
                            updateUserPush(pushId,"449700290003",content);
                        }
                    }, new DialogUtils.OnDialogListener1() {
                        @Override
                        public void onListener(View v, String str) {
                            updateUserPush(pushId,"449700290002",str);
                        }
                    });
                }else if("449700290002".equals(listStr2.get(position).getInterestedStatus())){
                    // Three-button dialog whose buttons send 449700290003, 449700290005 and
                    // 449700290004 with no content.
                    DialogUtils.showIsforseleteDialogView2(PassengerSourceDetailsActivity3.this, selectedTitle, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId,"449700290003","");
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId,"449700290005","");
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId,"449700290004","");
                        }
                    });
                }else if("449700290003".equals(listStr2.get(position).getInterestedStatus())){

                }else if("449700290004".equals(listStr2.get(position).getInterestedStatus())){

                }else if("449700290005".equals(listStr2.get(position).getInterestedStatus())){
                    // Same three choices as for status 449700290002, so an item in status
                    // 449700290005 can be moved again.
                    DialogUtils.showIsforseleteDialogView2(PassengerSourceDetailsActivity3.this, selectedTitle, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId,"449700290003","");
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId,"449700290005","");
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId,"449700290004","");
                        }
                    });
                }
            }
        });

        // Design-log titles in a vertical list; the listener shows the panel for the tapped
        // entry's type.
        siegnTitleAdapter = new SiegnTitleAdapter(this, designData);
        item_name_lv.setLayoutManager(new LinearLayoutManager(this));
        item_name_lv.setAdapter(siegnTitleAdapter);
        siegnTitleAdapter.setItemClickListener(new SiegnTitleAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Type "1" only shows its panel; nothing is fetched for it.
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
                    //其它设计图
                    String desginType = designData.get(position).getDesginType();
                    // Type "2" fetches that entry's drawings by desginType together with
                    // projectCode.
                    getProjectDesginImg(desginType);
                } else if ("3".equals(designData.get(position).getType())) {

                    linearlyout3.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout1.setVisibility(View.GONE);
                    linearlyout4.setVisibility(View.GONE);
                    // designLogBean is non-null here because designData is filled only from it in
                    // getDesignData.
                    zltj_title_tv.setText(designLogBean.result.getProjectCode());
                    designListData = designData.get(position).getList();
                    kindReconmendAdapter.setData(designListData);

                } else if ("4".equals(designData.get(position).getType())) {
                    // Type "4" shows the payment details of the entry's order, if it has one.
                    linearlyout4.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout3.setVisibility(View.GONE);
                    linearlyout1.setVisibility(View.GONE);

                    // Without an order, the price and payment texts keep whatever an earlier tap
                    // wrote.
                    if (null != designData.get(position).getnOrderProject()) {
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

                        price_name_tv.setText(designData.get(position).getnOrderProject().getProcedureName() + "：" + designData.get(position).getnOrderProject().getPrice());
                        pay_type.setText(designData.get(position).getnOrderProject().getPayTypes() + "|" + designData.get(position).getnOrderProject().getPaymentMethod());
                        pay_number.setText(designData.get(position).getnOrderProject().getUid());
                        pay_number2_tv.setText(designData.get(position).getnOrderProject().getTradeNo());
                    }
                }
            }
        });

        // Drawing list; a tap saves the URL in urlresult and downloads it once write access is
        // granted.
        pdfListAdapter = new PdfListAdapter(this,pdfList);
        pdf_lv.setLayoutManager(new LinearLayoutManager(this));
        pdf_lv.setAdapter(pdfListAdapter);
        pdfListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {

                urlresult=pdfList.get(position).toString();
                // Runtime permissions exist from API 23 (M); the download starts at once when
                // access is already granted, otherwise after onRequestPermissionsResult approves
                // it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(PassengerSourceDetailsActivity3.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PassengerSourceDetailsActivity3.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
                    }else{
                        performOperation();
                    }
                }

            }
        });
        // Type "3" list; each row opens DesignScheduleActivity with projectCode and the row's
        // desginType.
        kindReconmendAdapter = new KindReconmendAdapter(this,designListData);
        zltj_lv.setLayoutManager(new LinearLayoutManager(this));
        zltj_lv.setAdapter(kindReconmendAdapter);
        kindReconmendAdapter.setClickListener(new KindReconmendAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result,String desginType) {
                Intent intent  = new Intent(PassengerSourceDetailsActivity3.this,DesignScheduleActivity.class);
                intent.putExtra("customerId",customerId);
                intent.putExtra("projectCode",projectCode);
                intent.putExtra("desginType",desginType);
                startActivity(intent);
            }
        });

        // Step actions of the current stage; the listener first applies the stage guard, then
        // matches the step label.
        stepAdapter = new StepAdapter(this, stepList);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview2.setAdapter(stepAdapter);
        stepAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Refuses any step action while the viewed stage lies past the current one; see
                // selectindex.
                if(selectindex<index){
                    ToastUtil.show("当前阶段不能操作！");
                }else if ("拨号".equals(result)) {
                    // Each branch acts only on a step whose value is "false"; dialing also records
                    // activity 449900010001 through saveData, which reloads the detail.
                    if("false".equals(stepList.get(position).getValue())){
                        AppHelper.callPhone(bean.customer.getMobilePhone());
                        saveData("449900010001");
                    }
                }else if ("加微信".equals(result)) {
                    // The activity is recorded only when the WeChat dialog's confirm button is
                    // pressed.
                    if("false".equals(stepList.get(position).getValue())){
                        DialogUtils.showWeChatDialogView(PassengerSourceDetailsActivity3.this, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View v) {
                                saveData("449900010002");
                            }
                        });
                    }
                }else if ("写跟进".equals(result)) {
                    // Uses bean's customer id here, while most other step branches pass the
                    // intent's customerId.
                    if("false".equals(stepList.get(position).getValue())){
                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, WriteFollowUpActivity.class);
                        intent.putExtra("customerId", bean.customer.getCustomerId());
                        intent.putExtra("activityType", "449900010003");
                        startActivity(intent);
                    }
                }else if ("录计划".equals(result)) {
                    if("false".equals(stepList.get(position).getValue())){
                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, EngineeringPlanActivity.class);
                        intent.putExtra("customerId", customerId);
                        startActivity(intent);
                    }
                }else if ("免费平面图".equals(result)) {
                    // Free design is requested only after the dialog is confirmed; freeDesign then
                    // reloads the detail.
                    if("false".equals(stepList.get(position).getValue())){
                        DialogUtils.showFreeOfChargeDialogView(PassengerSourceDetailsActivity3.this, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View v) {
                                freeDesign(customerId);
                            }
                        });
                    }
                }else if ("录地址".equals(result)) {
                    if("false".equals(stepList.get(position).getValue())){
                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, EnteringClientActivity.class);
                        intent.putExtra("customerId", customerId);
                        startActivity(intent);
                    }
                }else if ("来访".equals(result)) {
                    // Here the step value is checked before the permission; the "拜访" branch below
                    // checks the permission first, so a director gets the toast there even on a
                    // finished step.
                    if("false".equals(stepList.get(position).getValue())){
                    if(true==isSalesDirector){
                        ToastUtil.show("暂无权限打卡！");
                    }else{
                        // Clock-in needs a recorded visit id from bean; without one only a toast
                        // is shown.
                        if(TextUtils.isEmpty(bean.getComeVisitId())){
                            ToastUtil.show("暂未录入来访！");
                        }else {
                            Intent intent = new Intent(PassengerSourceDetailsActivity3.this, ImmediatelyClockInActivity.class);
                            intent.putExtra("type","comeVisit");
                            intent.putExtra("id",bean.getComeVisitId());
                            startActivity(intent);
                        }
                    }
                    }
                }else if ("拜访".equals(result)) {
                    if(true==isSalesDirector){
                        ToastUtil.show("暂无权限打卡！");
                    }else{
                        if("false".equals(stepList.get(position).getValue())){
                            if(TextUtils.isEmpty(bean.getVisitId())){
                                ToastUtil.show("暂未录入拜访！");
                            }else {
                                Intent intent = new Intent(PassengerSourceDetailsActivity3.this, ImmediatelyClockInActivity.class);
                                intent.putExtra("type","visit");
                                intent.putExtra("id",bean.getVisitId());
                                startActivity(intent);
                            }
                        }
                    }
                }else if ("标的现状".equals(result)) {
                    // The following branches each open an editor with customerId; the
                    // AddEarnestActivity ones also pass an activityType code and the customer's
                    // name, phones and address from bean.
                    if("false".equals(stepList.get(position).getValue())){
                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, CurrentSituationActivity.class);
                        intent.putExtra("customerId", customerId);
                        startActivity(intent);
                    }
                }else if ("基础报价".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {
                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, AddVerbalQuoteActivity.class);
                        intent.putExtra("customerId", customerId);
                        startActivity(intent);
                    }
                }else if ("设计订单".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {

                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, CreateOrderActivity.class);
                        intent.putExtra("customerId", customerId);
                        startActivity(intent);
                    }
                }else if ("设计合约".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {
                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, AddEarnestActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("activityType","449900010015");
                        intent.putExtra("customerName",bean.customer.getCustomerName());
                        intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                        intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                        intent.putExtra("address",bean.customer.getDetailAddress());
                        startActivity(intent);
                    }
                }else if ("平面图".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {
                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, PlanActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("activityType","449900010013");
                        startActivity(intent);
                    }
                }else if ("施工签约".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {

                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, AddEarnestActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("activityType","449900010019");
                        intent.putExtra("customerName",bean.customer.getCustomerName());
                        intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                        intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                        intent.putExtra("address",bean.customer.getDetailAddress());
                        startActivity(intent);
                    }
                }else if ("定金".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {

                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, AddEarnestActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("activityType","449900010014");
                        intent.putExtra("customerName",bean.customer.getCustomerName());
                        intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                        intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                        intent.putExtra("address",bean.customer.getDetailAddress());
                        startActivity(intent);
                    }
                }else if ("施工".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {
                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, AddEarnestActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("activityType","449900010017");
                        intent.putExtra("customerName",bean.customer.getCustomerName());
                        intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                        intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                        intent.putExtra("address",bean.customer.getDetailAddress());
                        startActivity(intent);
                    }
                }else if ("设计签约".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {

                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, AddEarnestActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("activityType","449900010015");
                        intent.putExtra("customerName",bean.customer.getCustomerName());
                        intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                        intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                        intent.putExtra("address",bean.customer.getDetailAddress());
                        startActivity(intent);
                    }
                }else if ("方案".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {

                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, AddEarnestActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("activityType","449900010016");
                        intent.putExtra("customerName",bean.customer.getCustomerName());
                        intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                        intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                        intent.putExtra("address",bean.customer.getDetailAddress());
                        startActivity(intent);
                    }
                }else if ("报价单".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {

                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, AddEarnestActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("activityType","449900010018");
                        intent.putExtra("customerName",bean.customer.getCustomerName());
                        intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                        intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                        intent.putExtra("address",bean.customer.getDetailAddress());
                        startActivity(intent);
                    }
                }else if ("毛坯付款单".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {

                        // The two payment-order steps open AddQuotationActivity with "mainBody" or
                        // "builtIn" instead of an activity code.
                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, AddQuotationActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("activityType","mainBody");
                        intent.putExtra("customerName",bean.customer.getCustomerName());
                        intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                        startActivity(intent);
                    }
                }else if ("装饰付款单".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {

                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, AddQuotationActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("activityType","builtIn");
                        intent.putExtra("customerName",bean.customer.getCustomerName());
                        intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                        startActivity(intent);
                    }
                }else if ("毛坯合约".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {

                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, AddEarnestActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("activityType","449900010028");
                        intent.putExtra("customerName",bean.customer.getCustomerName());
                        intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                        intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                        intent.putExtra("address",bean.customer.getDetailAddress());
                        startActivity(intent);
                    }
                }else if ("装饰合约".equals(result)) {
                    if ("false".equals(stepList.get(position).getValue())) {

                        Intent intent = new Intent(PassengerSourceDetailsActivity3.this, AddEarnestActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("activityType","449900010029");
                        intent.putExtra("customerName",bean.customer.getCustomerName());
                        intent.putExtra("mobilePhone",bean.customer.getMobilePhone());
                        intent.putExtra("mobilePhoneBak",bean.customer.getMobilePhoneBak());
                        intent.putExtra("address",bean.customer.getDetailAddress());
                        startActivity(intent);
                    }
                }
            }
        });

        // The three fixed tabs; their titles double as the keys the tab listener compares.
        titleBeans.add(new OrderTitleBean("工程计划","",""));
        titleBeans.add(new OrderTitleBean("标的现状","",""));
        titleBeans.add(new OrderTitleBean("基础报价","",""));
        orderTitleAdapter = new TitleAdapter1(this, titleBeans);
        recyclerview3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview3.setAdapter(orderTitleAdapter);
        // "工程计划" starts selected, matching compileType's initial "101".
        orderTitleAdapter.setPosition("工程计划");
        // Each tab sets compileType and shows one of three panels; only the verbal-quote tab
        // fetches data, by calling selectQuotation on every switch to it.
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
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
                    selectQuotation();
                }
            }
        });

        // Visit list; a tap opens clock-in with the row's type and the id the adapter passes as
        // result.
        interviewAdapter = new InterviewAdapter(this, interviewList);
        recyclerview4.setLayoutManager(new LinearLayoutManager(this));
        recyclerview4.setAdapter(interviewAdapter);
        interviewAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // isSalesDirector is false until getIsOperate answers, so a tap before that is not
                // blocked.
                if(true==isSalesDirector){
                    ToastUtil.show("暂无权限打卡！");
                }else{
                    Intent intent = new Intent(PassengerSourceDetailsActivity3.this, ImmediatelyClockInActivity.class);
                    intent.putExtra("type", interviewList.get(position).getType());
                    intent.putExtra("id",result);
                    startActivity(intent);
                }
            }
        });

        // Car records and activity records are display-only lists.
        automobilistAdapter = new AutomobilistAdapter(this,automobiList);
        recyclerview5.setLayoutManager(new LinearLayoutManager(this));
        recyclerview5.setAdapter(automobilistAdapter);

        checkAcceptAdapter= new CheckAcceptAdapter(this,listData);
        recyclerview6.setLayoutManager(new LinearLayoutManager(this));
        recyclerview6.setAdapter(checkAcceptAdapter);

        //资料radioGroup
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // All four cases run the same table fill for a different side type. The loop resets
            // the table to "未完成" for each plan of another side met before the match, fills from
            // the first matching plan and then breaks, so later plans cannot overwrite it; with no
            // match the last reset stays. Example: [east, south] with south checked resets at i=0
            // and fills at i=1.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.radioBtn_nan:
                        // A null or empty plan list leaves the table as it was.
                        if( bean.getProjectPlanList() !=null && bean.getProjectPlanList().size()>0){
                            for (int i = 0; i <bean.getProjectPlanList().size() ; i++) {
                                if("south".equals(bean.getProjectPlanList().get(i).getType())) {
                                    // noRoom "false" means the side has data to show; any other
                                    // value fills the fields with "无".
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())){
                                            tv1.setText("未完成");
                                        }else{
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())){
                                            tv2.setText("未完成");
                                        }else{
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())){
                                            tv3.setText("未完成");
                                        }else{
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        // These fields count as missing only when null, while
                                        // delivery status, structure, floor and parapet height
                                        // also count as missing when empty.
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() != null) {
                                            tv4.setText(""+bean.getProjectPlanList().get(i).getFloorHeightStr());
                                        }else{
                                            tv4.setText("未完成");
                                        }
                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() != null) {
                                            tv6.setText(""+bean.getProjectPlanList().get(i).getWallThicknessStr());
                                        }else{
                                            tv6.setText("未完成");
                                        }
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() != null) {
                                            tv5.setText(""+bean.getProjectPlanList().get(i).getRoofFormStr());
                                        }else{
                                            tv5.setText("未完成");
                                        }
                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() != null) {
                                            tv7.setText(""+bean.getProjectPlanList().get(i).getEaveSizeStr());
                                        }else{
                                            tv7.setText("未完成");
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        }else{
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }
                                        if(bean.getProjectPlanList().get(i).getGutterStr() != null){
                                            tv9.setText(""+bean.getProjectPlanList().get(i).getGutterStr());
                                        }else{
                                            tv9.setText("未完成");
                                        }
                                        // tv10 describes house entry 0 and tv11 entry 1, e.g. 3
                                        // rooms, 2 bathrooms and layout "L" give "3个卧室+2个卫生间+L"; a
                                        // list shorter than that leaves the cell's earlier text.
                                        if(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>0){
                                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())){
                                                tv10.setText("未完成");
                                            }else{
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()+"个卧室+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()+"个卫生间+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }
                                        }
                                        if(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>1){
                                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())){
                                                tv11.setText("未完成");
                                            }else{
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()+"个卧室+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()+"个卫生间+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())){
                                            tv12.setText("");
                                        }else{
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }
                                    }else{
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
                                    // Stops at the first matching plan.
                                    break;
                                }else{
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
                    // East side, filled by the same rules as the south case.
                    case R.id.radioBtn_dong:
                        if( bean.getProjectPlanList() !=null && bean.getProjectPlanList().size()>0){
                            for (int i = 0; i <bean.getProjectPlanList().size() ; i++) {
                                if("east".equals(bean.getProjectPlanList().get(i).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())){
                                            tv1.setText("未完成");
                                        }else{
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())){
                                            tv2.setText("未完成");
                                        }else{
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }

                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())){
                                            tv3.setText("未完成");
                                        }else{
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() != null) {
                                            tv4.setText(""+bean.getProjectPlanList().get(i).getFloorHeightStr());
                                        }else{
                                            tv4.setText("未完成");
                                        }
                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() != null) {
                                            tv6.setText(""+bean.getProjectPlanList().get(i).getWallThicknessStr());
                                        }else{
                                            tv6.setText("未完成");
                                        }
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() != null) {
                                            tv5.setText(""+bean.getProjectPlanList().get(i).getRoofFormStr());
                                        }else{
                                            tv5.setText("未完成");
                                        }
                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() != null) {
                                            tv7.setText(""+bean.getProjectPlanList().get(i).getEaveSizeStr());
                                        }else{
                                            tv7.setText("未完成");
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        }else{
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }
                                        if(bean.getProjectPlanList().get(i).getGutterStr() != null){
                                            tv9.setText(""+bean.getProjectPlanList().get(i).getGutterStr());
                                        }else{
                                            tv9.setText("未完成");
                                        }
                                        if(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>0){
                                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())){
                                                tv10.setText("未完成");
                                            }else{
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()+"个卧室+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()+"个卫生间+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }
                                        }
                                        if(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>1){
                                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())){
                                                tv11.setText("未完成");
                                            }else{
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()+"个卧室+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()+"个卫生间+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())){
                                            tv12.setText("");
                                        }else{
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }
                                    }else{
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
                                }else{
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
                    // North side; initView checks this button on load and fills the same fields
                    // itself.
                    case R.id.radioBtn_bei:
                        if( bean.getProjectPlanList() !=null && bean.getProjectPlanList().size()>0){
                            for (int i = 0; i <bean.getProjectPlanList().size() ; i++) {
                                if("north".equals(bean.getProjectPlanList().get(i).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())){
                                            tv1.setText("未完成");
                                        }else{
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())){
                                            tv2.setText("未完成");
                                        }else{
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }

                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())){
                                            tv3.setText("未完成");
                                        }else{
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() != null) {
                                            tv4.setText(""+bean.getProjectPlanList().get(i).getFloorHeightStr());
                                        }else{
                                            tv4.setText("未完成");
                                        }
                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() != null) {
                                            tv6.setText(""+bean.getProjectPlanList().get(i).getWallThicknessStr());
                                        }else{
                                            tv6.setText("未完成");
                                        }
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() != null) {
                                            tv5.setText(""+bean.getProjectPlanList().get(i).getRoofFormStr());
                                        }else{
                                            tv5.setText("未完成");
                                        }
                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() != null) {
                                            tv7.setText(""+bean.getProjectPlanList().get(i).getEaveSizeStr());
                                        }else{
                                            tv7.setText("未完成");
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        }else{
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }
                                        if(bean.getProjectPlanList().get(i).getGutterStr() != null){
                                            tv9.setText(""+bean.getProjectPlanList().get(i).getGutterStr());
                                        }else{
                                            tv9.setText("未完成");
                                        }
                                        if(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>0){
                                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())){
                                                tv10.setText("未完成");
                                            }else{
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()+"个卧室+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()+"个卫生间+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }
                                        }
                                        if(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>1){
                                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())){
                                                tv11.setText("未完成");
                                            }else{
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()+"个卧室+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()+"个卫生间+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())){
                                            tv12.setText("");
                                        }else{
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }
                                    }else{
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
                                }else{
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
                    // West side, filled by the same rules as the south case.
                    case R.id.radioBtn_xi:
                        if( bean.getProjectPlanList() !=null && bean.getProjectPlanList().size()>0){
                            for (int i = 0; i <bean.getProjectPlanList().size() ; i++) {
                                if("west".equals(bean.getProjectPlanList().get(i).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())){
                                            tv1.setText("未完成");
                                        }else{
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())){
                                            tv2.setText("未完成");
                                        }else{
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())){
                                            tv3.setText("未完成");
                                        }else{
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() != null) {
                                            tv4.setText(""+bean.getProjectPlanList().get(i).getFloorHeightStr());
                                        }else{
                                            tv4.setText("未完成");
                                        }
                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() != null) {
                                            tv6.setText(""+bean.getProjectPlanList().get(i).getWallThicknessStr());
                                        }else{
                                            tv6.setText("未完成");
                                        }
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() != null) {
                                            tv5.setText(""+bean.getProjectPlanList().get(i).getRoofFormStr());
                                        }else{
                                            tv5.setText("未完成");
                                        }
                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() != null) {
                                            tv7.setText(""+bean.getProjectPlanList().get(i).getEaveSizeStr());
                                        }else{
                                            tv7.setText("未完成");
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        }else{
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }
                                        if(bean.getProjectPlanList().get(i).getGutterStr() != null){
                                            tv9.setText(""+bean.getProjectPlanList().get(i).getGutterStr());
                                        }else{
                                            tv9.setText("未完成");
                                        }
                                        if(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>0){
                                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())){
                                                tv10.setText("未完成");
                                            }else{
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()+"个卧室+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()+"个卫生间+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }
                                        }
                                        if(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>1){
                                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())){
                                                tv11.setText("未完成");
                                            }else{
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()+"个卧室+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()+"个卫生间+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())){
                                            tv12.setText("");
                                        }else{
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }
                                    }else{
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
                                }else{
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
                }

            }
        });
        // Requested once per instance; until it answers isSalesDirector stays false.
        getIsOperate();

        //默认选择户型定位
        pushListData("address");
        // Location push list; a row with status "0" opens the share dialog and records the push.
        locationAdapter = new LocationLyAdapter(this,locationData);
        location_lv.setLayoutManager(new LinearLayoutManager(this));
        location_lv.setAdapter(locationAdapter);
        locationAdapter.setOnItemclick(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                String relationshipId = locationData.get(position).getCode();
                if("0".equals(locationData.get(position).getStatus())){
                    new ShareDialog(PassengerSourceDetailsActivity3.this, "地图定位", "公司详细地址", locationData.get(position).getShareUrl(), "");
                    // addPush reloads the detail on success.
                    addPush("address",relationshipId);
                }
            }
        });

        // Picture categories; a tap shows that category's items in the image grid.
        pushiImgTitleAdapter = new PushiImgTitleAdapter(this,mImgTitleList);
        img_title_lv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        img_title_lv.setAdapter(pushiImgTitleAdapter);
        pushiImgTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                pushiImgTitleAdapter.setClickPos(position);
                //查询图片
                list1Data = mImgTitleList.get(position).getList();
                imaViewCommendAdapter.setData(list1Data);
            }
        });

        // Video categories; a tap shows that category's items in the video grid.
        pushiImgTitleAdapter1 = new PushiImgTitleAdapter(this,mVeoTitleList);
        video_title_lv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        video_title_lv.setAdapter(pushiImgTitleAdapter1);
        pushiImgTitleAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                pushiImgTitleAdapter1.setClickPos(position);
                mVeoDataList = mVeoTitleList.get(position).getList();
                pushiVideoDataAdapter.setData(mVeoDataList);
            }
        });

        pushiVideoDataAdapter = new PushiVideoDataAdapter(this,mVeoDataList);
        video_data_lv.setLayoutManager(new GridLayoutManager(this,4));
        video_data_lv.setAdapter(pushiVideoDataAdapter);

        // Each tab header highlights itself, dims the other two, shows its panel and reloads its
        // push list with the type "address", "modelDrawing" or "video".
        location_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                location_tv_1.setTextColor(getResources().getColor(R.color.color_006CFF));
                location_1.setVisibility(View.VISIBLE);

                img_tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.GONE);

                videotv_2.setTextColor(getResources().getColor(R.color.color_191636));
                videoimg_2.setVisibility(View.GONE);

                location_linear.setVisibility(View.VISIBLE);
                pic_linear.setVisibility(View.GONE);
                vide_linear.setVisibility(View.GONE);
                pushListData("address");
            }
        });

        img_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_tv_1.setTextColor(getResources().getColor(R.color.color_006CFF));
                img_1.setVisibility(View.VISIBLE);

                location_tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                location_1.setVisibility(View.GONE);

                videotv_2.setTextColor(getResources().getColor(R.color.color_191636));
                videoimg_2.setVisibility(View.GONE);

                location_linear.setVisibility(View.GONE);
                pic_linear.setVisibility(View.VISIBLE);
                vide_linear.setVisibility(View.GONE);
                pushListData("modelDrawing");
            }
        });

        video_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.GONE);

                location_tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                location_1.setVisibility(View.GONE);

                videotv_2.setTextColor(getResources().getColor(R.color.color_006CFF));
                videoimg_2.setVisibility(View.VISIBLE);

                pic_linear.setVisibility(View.GONE);
                vide_linear.setVisibility(View.VISIBLE);
                location_linear.setVisibility(View.GONE);
                pushListData("video");
            }
        });

        // Created last in onCreate; the modelDrawing callbacks that use it come later, once a
        // picture tab click or an interest update triggers them.
        imaViewCommendAdapter = new PushiImaDataAdapter(this,list1Data);
        img_data_lv.setLayoutManager(new GridLayoutManager(this,4));
        img_data_lv.setAdapter(imaViewCommendAdapter);
        // Same status dialogs as the quotation items, except that status 449700290000 has no share
        // branch here, so such a picture does nothing on tap.
        imaViewCommendAdapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                String intentionTitle = "客户对"+list1Data.get(position).getModelNumber()+"是否有意向";
                String selectedTitle = "客户对"+list1Data.get(position).getModelNumber()+"是否选定";
                String pushId = list1Data.get(position).getPushId();

                if("449700290001".equals(list1Data.get(position).getInterestedStatus())){
                    DialogUtils.showisfouyixiangDialogView2(PassengerSourceDetailsActivity3.this, intentionTitle, new DialogUtils.OnDialogListener1() {
                        @Override
                        public void onListener(View v, String content) {
                            updateUserPush(pushId,"449700290003",content);
                        }
                    }, new DialogUtils.OnDialogListener1() {
                        @Override
                        public void onListener(View v, String str) {
                            updateUserPush(pushId,"449700290002",str);
                        }
                    });
                }else if("449700290002".equals(list1Data.get(position).getInterestedStatus())){
                    DialogUtils.showIsforseleteDialogView2(PassengerSourceDetailsActivity3.this, selectedTitle, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId,"449700290003","");
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId,"449700290005","");
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId,"449700290004","");
                        }
                    });
                }else if("449700290003".equals(list1Data.get(position).getInterestedStatus())){

                }else if("449700290004".equals(list1Data.get(position).getInterestedStatus())){

                }else if("449700290005".equals(list1Data.get(position).getInterestedStatus())){
                    DialogUtils.showIsforseleteDialogView2(PassengerSourceDetailsActivity3.this, selectedTitle, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId,"449700290003","");
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId,"449700290005","");
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            updateUserPush(pushId,"449700290004","");
                        }
                    });
                }
            }
        });
    }

    /**
     * Handles the answer to the storage request made from the drawing list.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                // grantResults[0] belongs to WRITE_EXTERNAL_STORAGE, the first permission in the
                // request array.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    performOperation(); // 具体的操作
                } else {
                    // On denial, after the toast, the app's system settings page is opened in a
                    // new task that is kept out of history and recents, so the user can grant the
                    // permission there.
                    Toast.makeText(this, "Permission denied to read external storage", Toast.LENGTH_SHORT).show();
                    // 跳转到系统设置权限页面
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
                break;
            default:
        }
    }

    /**
     * Downloads each URL in urlresult to the device's download folder, one asynchronous OkHttp
     * request per URL, with a toast per file for success or failure.
     */
    private void performOperation() {
        Log.d("ddd",urlresult);
        //将urlresult转换为数组
        String[] sourcePicsAry =  urlresult.replaceAll("\\|", ",").split("\\,");
        for (int j = 0; j < sourcePicsAry.length; j++) {
            String url = sourcePicsAry[j];
            // The file name is the text after the last '/'; "…/plans/a.pdf" gives "a.pdf", and a
            // URL without '/' gives the whole string, since lastIndexOf returns -1.
            int startIndex = url.lastIndexOf('/');
            final String fileName = url.substring(startIndex + 1);
            // A new client per URL; the calls are enqueued together and run concurrently.
            OkHttpClient client = new OkHttpClient();
            Request request =new Request.Builder()
                    .get()
                    .url(url)
                    .build();
            Call call = client.newCall(request);
            // OkHttp runs these callbacks on its own worker threads, so toasts are posted through
            // runOnUiThread.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    runOnUiThread(() -> Toast.makeText(PassengerSourceDetailsActivity3.this, "下载失败", Toast.LENGTH_SHORT).show());
                }
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body stream is opened before the status check, so the finally block can
                    // close it on every path that follows.
                    InputStream is = response.body().byteStream();
                    byte [] buf = new byte[1024];
                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        // A non-2xx reply is turned into an IOException, caught below, reported as
                        // a failure, and nothing is written.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        // FileOutputStream truncates by default, so a file of the same name is
                        // overwritten.
                        fos = new FileOutputStream("/sdcard/download/"+fileName);
                        while ((len = is.read(buf)) != -1){
                            fos.write(buf, 0, len);
                        }
                    } catch (IOException e) {
                        runOnUiThread(() -> Toast.makeText(PassengerSourceDetailsActivity3.this, "下载失败", Toast.LENGTH_SHORT).show());
                        return;
                    } finally {
                        is.close();
                        if (fos != null) {
                            fos.close();
                        }
                    }
                    // Reached only when the copy loop finished without an exception.
                    runOnUiThread(() -> Toast.makeText(PassengerSourceDetailsActivity3.this, "下载成功！请到手机download文件夹查看", Toast.LENGTH_LONG).show());
                }
            });
        }
    }

    /**
     * Shares the tapped quotation item as a WeChat mini-program card into a chat and records the
     * push; the caller has already set pushTpetStr and shown progress.
     */
    private void shareMessage(String url, int position) {
        // The API handle is created for each share with the configured app id.
        api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");

            // This local projectCode shadows the field and holds the quotation item's code.
            String projectCode = listStr2.get(position).getCode();
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
// 兼容低版本的网页链接
            miniProgramObj.webpageUrl ="http://activity.shop.example/h5/sourceDetail.html?sourceCode=W49654";
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
            // Example: item code "A1" and customer "C9" give
            // "/pages/paymentOrderDetail/paymentOrderDetail?type=A1&customerId=C9".
            miniProgramObj.path = "/pages/paymentOrderDetail/paymentOrderDetail?type=" + projectCode+"&customerId="+customerId;// 小程序页面路径
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = listStr2.get(position).getName();                    // 小程序消息title
            msg.description = "自建房就上花间住";
        imgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hujz_launcher);
            // The thumbnail is cropped to a square, JPEG-compressed to fit the size limit, and the
            // source bitmap is recycled.
            msg.thumbData =  bmpToByteArray(imgBitmap,true);               // 小程序消息封面图片

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "";
            req.message = msg;
            // WXSceneSession sends the card to a chat rather than to the timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
            // Recorded right after sendReq, without waiting for the share's outcome.
            addPush(pushTpetStr,projectCode);

            dismiss();
    }

    /**
     * Compresses bmp to JPEG, lowering quality until the bytes fit 32768 bytes; recycles bmp
     * afterwards when needRecycle is true.
     */
    private static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        int quality = 100;
        byte[] bitmapBytes = bmpToByteArray(bmp, quality);
        Log.d(">>>", "zipBitmap: quality=" + quality + "   size=" + bitmapBytes.length);

        while (bitmapBytes.length > 32*1024) {              // 微信分享的图片大小不能超过32K
            // Quality steps down by 10 while above 10, then by 1: 100, 90, …, 10, 9, …, 1.
            if (quality > 10) {
                quality -= 10;
            } else {
                quality -= 1;
            }
            // At quality 0 the loop stops without another attempt and returns the last, still
            // oversize, bytes.
            if (quality <= 0) {
                Log.e(">>>", "zipBitmap: 失败，很无奈清晰度已经降为0，但压缩的图像依然不符合微信的要求，最后size=" + bitmapBytes.length);
                break;
            }
            bitmapBytes = bmpToByteArray(bmp, quality);
            Log.d(">>>", "zipBitmap: quality=" + quality + "   size=" + bitmapBytes.length);
        }

        // Recycled only after the last compression, since each attempt draws from bmp.
        if (needRecycle) {
            bmp.recycle();
        }
        return bitmapBytes;
    }
    /**
     * Crops bmp to a square of its shorter side from the top-left corner, draws it into an RGB_565
     * bitmap and returns JPEG bytes at the given quality. Example: 300 wide by 400 high uses the
     * 300×300 area at (0,0).
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final int quality) {
        int width, height;
        if (bmp.getHeight() > bmp.getWidth()) {
            width =bmp.getWidth();
            height =bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        // RGB_565 has no alpha channel, which suits JPEG output.
        Bitmap rgbBitmap = Bitmap.createBitmap(width,
                height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(rgbBitmap);
        while (true) {
            Rect rect = new Rect(0, 0, width,height);
            canvas.drawBitmap(bmp, rect, rect, null);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            //　控制bitmap的大小
            rgbBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            //　记住，必须回收bitmap
            rgbBitmap.recycle();
            byte[] result = output.toByteArray();
            // Closing a ByteArrayOutputStream has no effect, so the method returns on the first
            // pass.
            try {
                output.close();
                return result;
            } catch (Exception e) {
                width = bmp.getHeight();
                height = bmp.getHeight();
            }
        }
    }
    /**
     * Records that material relationshipId of the given type was pushed to this customer; success
     * reloads the detail through getData and failure shows the server message.
     */
    private void addPush(String type, String relationshipId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("createBy", userId);
        params.put("type", type);//地址，平面图，电子签子，视频
        params.put("relationshipId", relationshipId);
        params.put("customerId", customerId);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.addPush(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse result) {
                        // Code 1001 is the success code; data arrives encrypted and
                        // AESUtils.desAESCode turns it into JSON.
                        if (result.code == 1001) {
                            String str= AESUtils.desAESCode(result.data);
                            VideoTypeTitle pushList = new Gson().fromJson(str, VideoTypeTitle.class);
                            Log.d("addPush--",str);
                            getData();
                        } else {
                            ToastUtil.show(result.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }
    /**
     * Sends a new interest status, with optional remarks in content, for one pushed item; success
     * reloads the picture list and the detail so both reflect the change.
     */
    private void updateUserPush(String pushId, String interestedStatus, String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pushId", pushId);//推送id
        params.put("interestedStatus", interestedStatus);//是否感兴趣
        params.put("userId", userId);
        params.put("content", content);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.updateUserPush(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse result) {
                        dismiss();
                        setCancleState();
                        if (result.code == 1001) {
                            String str= AESUtils.desAESCode(result.data);
                            Log.d("pushList--",str);
                            // Reloads "modelDrawing" even when the item came from a quotation, so
                            // the picture list is refreshed as well.
                            pushListData("modelDrawing");
                            getData();

                        } else {
                            ToastUtil.show(result.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }
    /**
     * Bottom dialog for uploading pictures with a remark: the grid starts with an add slot, a
     * picked picture uploads at once, and confirm records the uploaded URLs as an activity.
     */
    private void showUploadImgDialog() {
        Dialog mCameraDialog = new Dialog(this,
                R.style.DialogTheme);
        View mDialogView = View.inflate(this, R.layout.dialog_upload_img_all,
                null);
        mCameraDialog.setContentView(mDialogView);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        // Both directions use MATCH_PARENT, so the dialog window fills the screen despite bottom
        // gravity.
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mCameraDialog.show();
        TextView picNumber = mDialogView.findViewById(R.id.pic_number);
        EditText input_number_et = mDialogView.findViewById(R.id.et_input_remarks);
        LinearLayout pic_ly = mDialogView.findViewById(R.id.pic_ly);
        picLv = mDialogView.findViewById(R.id.pic_lv);
        // After clear the list is empty, so the add slot is always added here.
        mOnePic.clear();
        TImage tImage = TImage.of("", TImage.FromType.OTHER);
        tImage.setCompressPath("");
        if (mOnePic.size()!=DEFAULT_NUM){
            mOnePic.add(tImage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 2));
        oneAdapter = new PublishOptionalAdapter20(mOnePic);
        // This layout manager replaces the one set just above and disables vertical scrolling.
        picLv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // Limit example: with only the add slot, 20 - 1 + 1 = 20 pictures may be picked.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
        mCameraDialog.findViewById(R.id.no_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.dismiss();
            }
        });
        mCameraDialog.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = input_number_et.getText().toString();
                // customerToHousingPic is filled by uploadFile's callback, so confirm works only
                // once an upload has succeeded.
                if (TextUtils.isEmpty(customerToHousingPic)) {
                    ToastUtil.show("图片必须上传");
                    return;
                }
                upLoadImg(s,customerToHousingPic);
                mCameraDialog.dismiss();
            }
        });
    }

    /**
     * Records an activity with type 449900010026, the remark and the uploaded URLs; success only
     * toasts "上传完成" and does not reload the detail.
     */
    private void upLoadImg(String content, String img) {
        HashMap<String, String> params = new HashMap<>();
        params.put("createBy", userId);//活动创建人
        params.put("customerId", customerId);//客户Id
        params.put("activityType", "449900010026");//活动类型
        params.put("content", content);//活动内容
        params.put("img", img);//路径
        APIService api = new APIFactory().create(APIService.class);
        api.addActivity(AppHelper.enCodeParamForRetrofit(params),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse result) {
                        dismiss();
                        setCancleState();
                        if (result.code==1001){
                            String str= AESUtils.desAESCode(result.data);
                            PushListEntity pushList = new Gson().fromJson(str, PushListEntity.class);
                            Log.d("pushList--",str);
                            Toast.makeText(mContext,"上传完成",Toast.LENGTH_LONG).show();
                        }else {
                            ToastUtil.show(result.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Bottom menu: item 0 takes a photo, item 1 opens the album limited to maxNum pictures, item 2
     * cancels.
     */
    private void showCardDialog(Integer maxNum) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((view, postion) -> {
                switch (postion) {
                    case 0:
                        takePhoto();
                        cardDialog.dismiss();
                        break;
                    case 1:
                        // A null maxNum opens the album without a limit; showUploadImgDialog
                        // always passes a number.
                        if (maxNum != null) {
                            takeAlbum(maxNum, false);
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
     * Receives pictures from the camera or album through the base class.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // Picks go in front of the add slot; the size-3 trim then removes the slot, so at
                // most two pictures remain after a single pick each time.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 3) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Each pick uploads at once, which rewrites customerToHousingPic.
                uploadFile("customerToHousingPic");
                break;
        }
    }
    /**
     * Uploads the local pictures of mOnePic as multipart parts; without a stored user it opens the
     * login screen instead.
     */
    private void uploadFile(String type) {
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("type", type);
            RequestBody deviceTokenBody = RequestBody
                    .create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody
                    .create(MediaType.parse("text/plain"),
                            AppHelper.getVersionName());
            RequestBody data = RequestBody
                    .create(MediaType.parse("text/plain"),
                            AppHelper.enCodeParamForRetrofit(params));
            Map<String,RequestBody> map = new HashMap<>();
            map.put("deviceToken",deviceTokenBody);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                // Reset so only the current pictures count: remote paths are added here and the
                // new server URL is appended on success.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    // Entries with an empty original path, such as the add slot, are skipped.
                    if (TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        continue;
                    }
                    if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                        RequestBody file = RequestBody
                                .create(MediaType.parse("image/*"),
                                        new File(mOnePic.get(i).getOriginalPath()));
                        // As a Retrofit part map, the key lands inside the part's
                        // Content-Disposition, so the part reads as field "file" with file name
                        // "i.png", e.g. "0.png" for index 0.
                        map.put("file\"; filename=\"" + i + ".png", file);
                    } else {
                        // Remote paths are not uploaded again; each is appended with a trailing
                        // comma, e.g. "r1,r2,".
                        customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                    }
                }
            }
            apiService.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((rbResponse) -> {
                        dismiss();
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        // The data is decoded before the code check, so a failure reply's data is
                        // decoded as well.
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO info = new SourceRoomListBean.sourceRoomListDTO();
                            // Only a response of type "customerToHousingPic" is appended; with
                            // "r1," already present and server URL "s" the result is "r1,s".
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, (Throwable throwable) -> {
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }
    /**
     * Loads one push list by type and routes it: "address" to locationData, "modelDrawing" to the
     * picture categories, "video" to the video categories, each showing category 0 first.
     */
    private void pushListData(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);//客户id
        params.put("type", type);//地址，平面图，电子签子，视频
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.pushList2(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse result) {
                        dismiss();
                        setCancleState();
                        // The location list is emptied for every type, including picture and video
                        // loads, before the response is looked at.
                        locationData.clear();
                        locationAdapter.notifyDataSetChanged();
                        if (result.code == 1001) {
                            String str= AESUtils.desAESCode(result.data);
                            PushListEntity pushList = new Gson().fromJson(str, PushListEntity.class);
                            Log.d("pushList--",str);
                            if ("address".equals(type)){
                                // The field is pointed at the response list rather than copied
                                // into, so the adapter gets the new reference through setData.
                                locationData = pushList.list;
                                locationAdapter.setData(locationData);
                            }else if ("modelDrawing".equals(type)){//平面图
                                mImgTitleList = pushList.list;
                                pushiImgTitleAdapter.setData(mImgTitleList);

                                // 默认展示第一个分类的数据
                                if (mImgTitleList != null && !mImgTitleList.isEmpty()) {
                                    list1Data = mImgTitleList.get(0).getList();
                                    imaViewCommendAdapter.setData(list1Data);
                                }
                            }else if ("video".equals(type)){//视频
                                mVeoTitleList = pushList.list;
                                pushiImgTitleAdapter1.setData(mVeoTitleList);

                                // An empty or null category list leaves the item grid with its
                                // earlier items.
                                if (mVeoTitleList != null && !mVeoTitleList.isEmpty()) {
                                    mVeoDataList = mVeoTitleList.get(0).getList();
                                    pushiVideoDataAdapter.setData(mVeoDataList);
                                }
                            }
                        } else {
                            ToastUtil.show(result.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * 报价信息
     */
    private void selectQuotation() {
        // Fetches the verbal quotation for this customer; it is called on each switch to the
        // "基础报价" tab.
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", customerId);

        APIService api = new APIFactory().create(APIService.class);
        api.selectQuotation(
                AppHelper.enCodeParamForRetrofit(map),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse returnInfo) {
                        dismiss();
                        setCancleState();
                        if (returnInfo.code == 1001) {
                            String selecDutiesCalendar = AESUtils.desAESCode(returnInfo.data);
                            QuotationBean quotationBean = new Gson().fromJson(selecDutiesCalendar, QuotationBean.class);
                            Log.d("selecDutiesCalendar--", selecDutiesCalendar);
                            customerQuotationDTO = quotationBean.customerQuotation;
                            // A null value shows "未报价"; any other value is shown as text.
                            if (customerQuotationDTO.getRoughcastHouse() != null) {
                                roughcastHouseTv.setText("" + customerQuotationDTO.getRoughcastHouse());
                            } else {
                                roughcastHouseTv.setText("未报价");
                            }
                            if (customerQuotationDTO.getCleaning() != null) {
                                cleaningTv.setText("" + customerQuotationDTO.getCleaning());
                            } else {
                                cleaningTv.setText("未报价");
                            }
                            if (customerQuotationDTO.getBagCheck() != null) {
                                bagCheckTv.setText("" + customerQuotationDTO.getBagCheck());
                            } else {
                                bagCheckTv.setText("未报价");
                            }
                            verbal_quote_remarks.setText(customerQuotationDTO.getRemarks());
                        } else {
                            ToastUtil.show(returnInfo.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Runs after onCreate and on each return to the screen, so changes made in child screens
     * appear once the reloads answer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
        getDesignData();
    }

    /**
     * 是否为销售总监
     */
    private void getIsOperate() {
        // Asks whether the current user may operate as a sales director; the answer sets
        // isSalesDirector.
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);

        APIService api = new APIFactory().create(APIService.class);
        api.isOperate(
                AppHelper.enCodeParamForRetrofit(map),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse returnInfo) {
                        dismiss();
                        setCancleState();
                        if (returnInfo.code == 1001) {
                            String selecDutiesCalendar = AESUtils.desAESCode(returnInfo.data);
                            IsOperateBean isOperateBean = new Gson().fromJson(selecDutiesCalendar, IsOperateBean.class);
                            Log.d("selecDutiesCalendar--", selecDutiesCalendar);
                            isSalesDirector = isOperateBean.getOperate();
                        } else {
                            ToastUtil.show(returnInfo.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Butter Knife routes clicks on these ids here; several cases read bean and so expect the
     * detail to be loaded.
     */
    @OnClick({R.id.finish_back_img, R.id.copy_tv, R.id.more_img, R.id.compile_tv,
            R.id.call_ly, R.id.navigation_tv, R.id.maintenance_record_tv, R.id.come_to_visit, R.id.visit_tv,
            R.id.use_car_ly, R.id.lu_pay_visiting, R.id.write_followup_ly, R.id.user_car_tv,
            R.id.img_yztz, R.id.img_zdsjs, R.id.img_tsp, R.id.img_ttz, R.id.compile_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.compile_type:
                // Opens the editor for the active tab: engineering plan for "101", current
                // situation for "102", verbal quote for "103".
                if ("101".equals(compileType)) {
                    Intent intent = new Intent(this, EngineeringPlanActivity.class);
                    intent.putExtra("customerId", customerId);
                    startActivity(intent);
                } else if ("102".equals(compileType)) {
                    Intent intent = new Intent(this, CurrentSituationActivity.class);
                    intent.putExtra("customerId", customerId);
                    startActivity(intent);
                } else if ("103".equals(compileType)) {
                    Intent intent = new Intent(this, AddVerbalQuoteActivity.class);
                    intent.putExtra("customerId", customerId);
                    startActivity(intent);
                }

                break;

            case R.id.img_ttz:
                Intent intent = new Intent(this, PushiImagViewActivity.class);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                break;
            case R.id.img_tsp:
                Intent intent1 = new Intent(this, PushiVideoActivity.class);
                intent1.putExtra("customerId", customerId);
                startActivity(intent1);
                break;
            // A designer picked there comes back through onActivityResult with result code 1104.
            case R.id.img_zdsjs:
                Intent intent2 = new Intent(this, MarketListActivity4.class);
                startActivityForResult(intent2, 1104);
                break;
            case R.id.img_yztz:
                showUploadImgDialog();
                break;
            case R.id.user_car_tv:
                Intent intent3 = new Intent(this, MaintenanceRecordActivity.class);
                intent3.putExtra("customerId", customerId);
                intent3.putExtra("activityType", "449900010010");
                intent3.putExtra("resultName", "用车记录");
                startActivity(intent3);
                break;
            case R.id.write_followup_ly:
                Intent intent4 = new Intent(this, WriteFollowUpActivity.class);
                intent4.putExtra("customerId", customerId);
                startActivity(intent4);
                break;
            case R.id.lu_pay_visiting:
                Intent intent5 = new Intent(this, EnteringVisitActivity.class);
                intent5.putExtra("customerId", customerId);
                intent5.putExtra("activityType", "449900010006");
                startActivity(intent5);
                break;
            case R.id.use_car_ly:
                Intent intent6 = new Intent(this, UseCarListActivity.class);
                intent6.putExtra("customerId", customerId);
                intent6.putExtra("customerName", bean.customer.getCustomerName());
                startActivity(intent6);
                break;
            case R.id.visit_tv:
                Intent intent7 = new Intent(this, MaintenanceRecordActivity.class);
                intent7.putExtra("customerId", customerId);
                intent7.putExtra("activityType", "449900010006");
                intent7.putExtra("resultName", "拜访记录");
                startActivity(intent7);
                break;
            case R.id.come_to_visit:
                Intent intent8 = new Intent(this, EnteringVisitActivity.class);
                intent8.putExtra("customerId", customerId);
                intent8.putExtra("activityType", "449900010008");
                startActivity(intent8);
                break;
            case R.id.maintenance_record_tv:
                Intent intent9 = new Intent(this, MaintenanceRecordActivity.class);
                intent9.putExtra("customerId", customerId);
                intent9.putExtra("activityType", "449900010003");
                intent9.putExtra("resultName", "跟进记录");
                startActivity(intent9);
                break;
            case R.id.compile_tv:
                Intent intent10 = new Intent(this, EnteringClientActivity.class);
                intent10.putExtra("customerId", customerId);
                startActivity(intent10);
                break;
            case R.id.more_img:
                initPopWindow(view);
                break;
            case R.id.navigation_tv:
                // The coordinates string is split at ','; the first part is the longitude, e.g.
                // "120.1,30.2" gives longitude 120.1 and latitude 30.2.
                locationName = bean.customer.getDetailAddress();
                if (TextUtils.isEmpty(bean.customer.getLatitudeAndLongitude())) {
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                    return;
                }
                String[] sourcePicsAry = bean.customer.getLatitudeAndLongitude().split("\\,");
                // Double.valueOf throws on text that is not a number, and a string without ',' has
                // no index 1.
                longitude = Double.valueOf(sourcePicsAry[0]);
                latitude = Double.valueOf(sourcePicsAry[1]);

                DialogUtils.showMapDialog(this, new DialogUtils.OnDialogListener() {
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
                break;
            case R.id.copy_tv:
                // Copies the customer's phone number to the clipboard.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", bean.customer.getMobilePhone());
                clipboard.setPrimaryClip(clip);
                ToastUtil.show("复制成功");
                break;
            case R.id.call_ly:
                // Dials and records the call as activity 449900010001, which reloads the detail.
                AppHelper.callPhone(bean.customer.getMobilePhone());
                saveData("449900010001");
                break;
        }
    }

    /**
     * 设计日志
     */
    private void getDesignData() {
        // Loads the design log: sets projectCode, shows or hides its block, fills the title list
        // and shows entry 0's activity.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("customerId", customerId);

        APIService api = new APIFactory().create(APIService.class);
        api.degsinLog(
                AppHelper.enCodeParamForRetrofit(map),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse returnInfo) {
                        dismiss();
                        setCancleState();
                        // On a non-1001 code the earlier design-log state remains on screen.
                        if (returnInfo.code == 1001) {
                            String selecDutiesCalendar = AESUtils.desAESCode(returnInfo.data);
                            Log.d("selecDutiesCalendar--", selecDutiesCalendar);
                            designLogBean = new Gson().fromJson(selecDutiesCalendar, DesignLogBean.class);
                            if (designLogBean.result != null) {
                                if (!TextUtils.isEmpty(designLogBean.result.getProjectCode())) {//有设计日志
                                    projectCode = designLogBean.result.getProjectCode();
                                    design_log_ly.setVisibility(View.VISIBLE);
                                } else {
                                    design_log_ly.setVisibility(View.GONE);
                                }
                                if (designLogBean.result.degsinlist != null) {
                                    designData = designLogBean.result.degsinlist;
                                    siegnTitleAdapter.setData(designData);
                                    // Selects entry 0 to match initDesignLog, which always shows the
                                    // first entry's content and pictures.
                                    siegnTitleAdapter.setClickPos(0);
                                }
                                // Called only when result is non-null, because initDesignLog reads
                                // designLogBean.result without checking it.
                                initDesignLog();
                            } else {
                                design_log_ly.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.makeText(mActivity, returnInfo.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });

    }

    /**
     * Writes the project-code header, then shows the first entry's activity text and pictures; it
     * stops early when there is no entry or no activity.
     */
    private void initDesignLog() {
        item_name_tv.setText("（项目编号：" + designLogBean.result.getProjectCode() + "）");
        if (designLogBean.result.degsinlist == null || designLogBean.result.degsinlist.isEmpty()) return;
        if (designLogBean.result.degsinlist.get(0).getActivity() == null) return;
        pf_tv1.setText(designLogBean.result.degsinlist.get(0).getActivity().getContent());
        listPic2.clear();
        // The image string is split like the others: '|' becomes ',' and ',' separates URLs.
        picString2 = designLogBean.result.degsinlist.get(0).getActivity().getImg().replaceAll("\\|", ",");
        String[] sourcePicsAry = picString2.split("\\,");
        for (int j = 0; j < sourcePicsAry.length; j++) {
            String picUrl = sourcePicsAry[j];
            listPic2.add(picUrl);
        }
        // A new adapter per call, so the click listener sees the current picString2.
        PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic2);
        picListAdapter.setData(listPic2);
        imag_lv1.setLayoutManager(new GridLayoutManager(mContext, 3));
        imag_lv1.setAdapter(picListAdapter);
        picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int i) {
                String picString = picString2.replaceAll("\\|", ",");
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                intent.putExtra("picList", picString);
                intent.putExtra("clickPosition", i);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 获取设计日志图纸
     */
    private void getProjectDesginImg(String desginType) {
        // Loads drawings of one design type and shows the first result's pdf list and pictures; an
        // empty result clears both.
        HashMap<String, String> map = new HashMap<>();
        map.put("projectCode", projectCode);
        map.put("customerId", customerId);
        map.put("desginType", desginType);

        APIService api = new APIFactory().create(APIService.class);
        api.projectDesginImg(
                AppHelper.enCodeParamForRetrofit(map),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse returnInfo) {
                        dismiss();
                        setCancleState();
                        if (returnInfo.code == 1001) {
                            String selecDutiesCalendar = AESUtils.desAESCode(returnInfo.data);
                            Log.d("imgData--", selecDutiesCalendar);
                            DesignLogImaBean designLogImaBean = new Gson().fromJson(selecDutiesCalendar, DesignLogImaBean.class);
                            if (designLogImaBean.result != null && designLogImaBean.result.size() > 0) {
                                pdfList.clear();
                                // Only result 0 is used; its pdf and imgUrl strings are split into
                                // URL lists.
                                pdfUrl = designLogImaBean.result.get(0).getPdf().replaceAll("\\|", ",");
                                String name = designLogImaBean.result.get(0).getName();
                                String[] sourcepdfAry = pdfUrl.split("\\,");
                                for (int j = 0; j < sourcepdfAry.length; j++) {
                                    String picUrl = sourcepdfAry[j];
                                    pdfList.add(picUrl);
                                }
                                pdfListAdapter.setData(pdfList, name);
                                listPic3.clear();
                                picString3 = designLogImaBean.result.get(0).getImgUrl().replaceAll("\\|", ",");
                                String[] sourcePicsAry = picString3.split("\\,");
                                for (int j = 0; j < sourcePicsAry.length; j++) {
                                    String picUrl = sourcePicsAry[j];
                                    listPic3.add(picUrl);
                                }
                                PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic3);
                                picListAdapter.setData(listPic3);
                                imag_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                imag_lv.setAdapter(picListAdapter);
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
                                // A fresh empty adapter clears the picture grid.
                                pdfList.clear();
                                pdfListAdapter.notifyDataSetChanged();
                                listPic3.clear();
                                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic3);
                                picListAdapter.setData(listPic3);
                                imag_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                imag_lv.setAdapter(picListAdapter);
                            }
                        } else {
                            Toast.makeText(mActivity, returnInfo.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });

    }

    /**
     * Main detail load: parses bean, runs initView, then rebuilds each list section from the
     * response; sections whose list is null keep their earlier state, except the payment,
     * quotation, interest and contract blocks, which are hidden.
     */
    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.customerDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String res = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", res);
                            bean = new Gson().fromJson(res, CustomerDetailBean.class);
                            // initView runs before the list sections, so the plan table and header
                            // texts are written first.
                            initView();

                            //购车过程
                            if (bean.cusromerBehavior != null) {
                                // The loop finds the first stage marked "true". Each earlier
                                // non-matching stage resets the selection to stage 0, so with no
                                // "true" stage the screen ends on stage 0. Example: ["false",
                                // "true"] sets stage 0 at i=0, then stage 1 at i=1 and stops.
                                listBean = bean.getCusromerBehavior();
                                stepList.clear();
//                  购车状态
                                for (int i = 0; i < listBean.size(); i++) {
                                    if ("true".equals(listBean.get(i).getSelect())) {
                                        selectindex = i;
                                        index = i;
                                        // The strip highlights the stage by its status name.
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
                            //车辆记录
                            if (bean.carRecords != null) {
                                // The field is replaced only when records exist.
                                automobiList.clear();
                                if (bean.getCarRecords().size() > 0) {
                                    automobiList = bean.getCarRecords();
                                    automobilistAdapter.setData(automobiList);
                                }
                            }

                            //账目信息
                            if (bean.paymentList != null) {
                                // The first payment entry's items and totals are shown by default.
                                if (bean.getPaymentList().size()>0){
                                    inventory_ly.setVisibility(View.VISIBLE);
                                    paymentList = bean.getPaymentList();
                                    payInventoryAdapter.setData(paymentList);
                                    paymentListDTOList = bean.paymentList.get(0).getList();
                                    payInventoryConmentAdapter.setData(paymentListDTOList);
                                    all_price_tv.setText("毛坯总金额：" + bean.paymentList.get(0).getTotalAmount());
                                    arrival_amount_tv.setText("到账：" + bean.paymentList.get(0).getReceivedPayment());
                                    wei_arrival_amount_tv.setText("待回：" + bean.paymentList.get(0).getPendingPayment());
                                }else {
                                    inventory_ly.setVisibility(View.GONE);
                                }

                            } else {
                                inventory_ly.setVisibility(View.GONE);
                            }
                            // 到访

                            if (bean.visitList != null) {
                                // The field is pointed at the response list after the old list is
                                // cleared.
                                interviewList.clear();
                                interviewList = bean.getVisitList();
                                interviewAdapter.setData(interviewList);
                            }
                            // 验收
                            if (bean.activityList != null) {
                                listData.clear();
                                listData = bean.getActivityList();
                                checkAcceptAdapter.setData(listData);
                            }

                            //报价
                            if (bean.quotationList != null) {
                                // Group 0 and its first subgroup are loaded by default, matching
                                // the preselection in onCreate; get(0).getSubDevice().get(0)
                                // expects a non-empty first group.
                                if (bean.quotationList.size()>0) {
                                    quotationList.clear();
                                    quotationList = bean.getQuotationList();
                                    quotationListAdapter.setData(bean.getQuotationList());
                                    listStr = bean.getQuotationList().get(0).getSubDevice();
                                    quotationAdapter1.setData(listStr);
                                    listStr2 = bean.getQuotationList().get(0).getSubDevice().get(0).getSubDevice();
                                    pushiType = bean.getQuotationList().get(0).getCode();
                                    quotationAdapter2.setData(listStr2);
                                    quotation_ly.setVisibility(View.VISIBLE);
                                }else {
                                    quotation_ly.setVisibility(View.GONE);
                                }

                            } else {
                                quotation_ly.setVisibility(View.GONE);
                            }
                            //意向车型
                            if (bean.interestPreferences != null) {
                                // The block is shown only when preferences exist.
                                if (bean.interestPreferences.size()>0) {
                                    interestListData.clear();
                                    interestListData = bean.interestPreferences;
                                    interestPreferencesAdapter.setDada(interestListData);
                                    interest_ly.setVisibility(View.VISIBLE);
                                } else {
                                interest_ly.setVisibility(View.GONE);
                                }
                            } else {
                                interest_ly.setVisibility(View.GONE);
                            }

                            // 意向合同
                            if (bean.contractList != null) {
                                // Entry 0 is preselected and its pictures loaded, matching what a
                                // tap on it would show.
                                if (bean.contractList.size() > 0) {
                                    contractList_ly.setVisibility(View.VISIBLE);
                                    contractListData = bean.contractList;
                                    contractListAdapter.setData(contractListData);
                                    contractListAdapter.setClickPos(0);
                                    contractlistPic.clear();
                                    // A first entry without a contract shows no remarks and an
                                    // empty grid, as a tap on such an entry does.
                                    contractList_remarks_tv.setText("");
                                    if (contractListData.get(0).getContract() != null) {
                                        contractpicString = contractListData.get(0).getContract().getImg().replaceAll("\\|", ",");
                                        String[] sourcePicsAry = contractpicString.split("\\,");
                                        for (int i = 0; i < sourcePicsAry.length; i++) {
                                            String picUrl = sourcePicsAry[i];
                                            contractlistPic.add(picUrl);
                                        }
                                        contractList_remarks_tv.setText(contractListData.get(0).getContract().getContent());
                                    }

                                    // "+N" shows the total count once there are more than three
                                    // pictures.
                                    if (contractlistPic.size() > 3) {
                                        contractList_number.setText("+" + contractlistPic.size());
                                        contractList_number.setVisibility(View.VISIBLE);
                                    } else {
                                        contractList_number.setVisibility(View.GONE);
                                    }
                                    PicListAdapter postPictureListAdapter = new PicListAdapter(mContext, contractlistPic);
                                    postPictureListAdapter.setData(contractlistPic);
                                    contractListpic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                    contractListpic_lv.setAdapter(postPictureListAdapter);
                                    postPictureListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                                        @Override
                                        public void onClickItem(View view, int postion) {
                                            String picString2 = contractpicString.replaceAll("\\|", ",");
                                            Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                            intent.putExtra("picList", picString2);
                                            intent.putExtra("clickPosition", postion);
                                            mContext.startActivity(intent);
                                        }
                                    });
                                } else {
                                    contractList_ly.setVisibility(View.GONE);
                                }
                            } else {
                                contractList_ly.setVisibility(View.GONE);
                            }

                        } else {
                            Toast.makeText(mActivity,rbResponse.msg,Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }




    /**
     * Writes the customer header, intention rows, status badge, owner drawings, current-situation
     * pictures and the north plan table from bean.
     */
    private void initView() {
        client_name.setText(bean.customer.getCustomerName());
        number_tv.setText("编码："+bean.customer.getCustomerId());
        client_phong.setText(bean.customer.getMobilePhone());
        if(TextUtils.isEmpty(bean.customer.getDetailAddress())){
            site_ly.setVisibility(View.GONE);
        }else {
            site_ly.setVisibility(View.VISIBLE);
            client_cite.setText(bean.customer.getDetailAddress());
        }
        client_rimake.setText(bean.customer.getRemarks());
        // Create date formatted by StringUtils.timedate3.
        client_time.setText(StringUtils.timedate3(bean.customer.getCreateDate()));
        contract_name.setText(bean.customer.getOwnerUser());
        scwh_time_tv.setText("上次维护："+StringUtils.timedate3(bean.customer.getUpdateDate()));
        // No designer hides the design row and shows the assign icon; a designer shows the row and
        // swaps the icon.
        if(TextUtils.isEmpty(bean.customer.getDesignerUser())){
            design_ly.setVisibility(View.GONE);
            img_zdsjs.setImageResource(R.drawable.icon_zdsjs);
        }else {
            design_ly.setVisibility(View.VISIBLE);
            design_name.setText(bean.customer.getDesignerUser());
            img_zdsjs.setImageResource(R.drawable.icon_ghsjs);
        }
        text_zhuti_yixiang.setText(bean.getIntentionMainBody());
        text_xuanding_zhuti.setText(bean.getSelectedMainBody());
        text_yixiang_neiwai.setText(bean.getIntentionBuiltIn());
        text_xuanding_neiwai.setText(bean.getSelectedBuiltIn());
        //业主提供的图片
        if(bean.ownersProvideDrawings!=null){
            // The block is shown only for a non-empty image string, which is split into URLs as
            // elsewhere.
            if(TextUtils.isEmpty(bean.ownersProvideDrawings.getImg())){
                yezhu_ly.setVisibility(View.GONE);
            }else{
                yezhu_ly.setVisibility(View.VISIBLE);
                owner_remarks_tv.setText("备注："+bean.ownersProvideDrawings.getContent());
                yezhulistPic.clear();
                yezhupicString = bean.ownersProvideDrawings.getImg().replaceAll("\\|",",");
                String[]sourcePicsAry = yezhupicString.split("\\,");
                for (int j=0;j<sourcePicsAry.length;j++){
                    String picUrl = sourcePicsAry[j];
                    yezhulistPic.add(picUrl);
                }
                // The badge shows the total count once there are more than three pictures.
                if(yezhulistPic.size()>3){
                    owner_pic_number.setVisibility(View.VISIBLE);
                    owner_pic_number.setText("+"+yezhulistPic.size());
                }else {
                    owner_pic_number.setVisibility(View.GONE);
                }
                final PicListAdapter picListAdapter = new PicListAdapter(mContext, yezhulistPic);
                picListAdapter.setData(yezhulistPic);
                owner_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                owner_pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        String picString = yezhupicString.replaceAll("\\|",",");
                        Intent intent =new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList",picString);
                        intent.putExtra("clickPosition",i);
                        startActivity(intent);
                    }
                });
            }
        }else{
            yezhu_ly.setVisibility(View.GONE);
        }
        //主体意向和内外意向
        if(TextUtils.isEmpty(bean.getIntentionModel())){
            yixiang_ly.setVisibility(View.GONE);
        }else{
            yixiang_ly.setVisibility(View.VISIBLE);
            yixiangTv.setText(bean.getIntentionModel());
        }
        if(TextUtils.isEmpty(bean.getSelectedModel())){
            xuanding_ly.setVisibility(View.GONE);
        }else{
            xuanding_ly.setVisibility(View.VISIBLE);
            xuandingTv.setText(bean.getSelectedModel());
        }
        if(TextUtils.isEmpty(bean.getSelectedMainBody())){
            zhuti_ly.setVisibility(View.GONE);
        }else {
            zhuti_ly.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getIntentionMainBody())){
            xuan_zhuti_ly.setVisibility(View.GONE);
        }else {
            xuan_zhuti_ly.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(bean.getIntentionBuiltIn())){
            yixiang_neiwai_ly.setVisibility(View.GONE);
        }else {
            yixiang_neiwai_ly.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getSelectedBuiltIn())){
            xuan_ly_neiwai.setVisibility(View.GONE);
        }else {
            xuan_ly_neiwai.setVisibility(View.VISIBLE);
        }
        // Each of nine status codes picks a label, text color and outline; a code outside them
        // leaves the badge as it was.
        if("449900020001".equals(bean.customer.getStatus())){
            status_tv.setText("今日新客");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF2B1B));
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        }else if("449900020002".equals(bean.customer.getStatus())){
            status_tv.setText("未处理");
            status_tv.setTextColor(getResources().getColor(R.color.color_E4AC00));
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        }else if("449900020003".equals(bean.customer.getStatus())){
            status_tv.setText("考察中");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);
        }else if("449900020004".equals(bean.customer.getStatus())){
            status_tv.setText("准客户");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        }else if("449900020005".equals(bean.customer.getStatus())){
            status_tv.setText("设计签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        }else if("449900020006".equals(bean.customer.getStatus())){
            status_tv.setText("施工签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        }else if("449900020007".equals(bean.customer.getStatus())){
            status_tv.setText("完结");
            status_tv.setTextColor(getResources().getColor(R.color.color_191636));
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        }else if("449900020008".equals(bean.customer.getStatus())){
            status_tv.setText("输单");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);
            // The loss status also shows the reason, its remarks and, when present, its pictures.
            cause_ly.setVisibility(View.VISIBLE);
            cause_tv.setText(bean.customer.getLossReasonStr());
            cause_remark_tv.setText(bean.customer.getReasonRemarks());
            if(TextUtils.isEmpty(bean.customer.getReasonImg())){
                pic_ly.setVisibility(View.GONE);
            }else {
                pic_ly.setVisibility(View.VISIBLE);
                listPic1.clear();
                picString1 = bean.customer.getReasonImg().replaceAll("\\|",",");
                String[]sourcePicsAry = picString1.split("\\,");
                for (int j=0;j<sourcePicsAry.length;j++){
                    String picUrl = sourcePicsAry[j];
                    listPic1.add(picUrl);
                }
                if(listPic1.size()>3){
                    pic_number.setVisibility(View.VISIBLE);
                    pic_number.setText("+"+listPic1.size());
                }else {
                    pic_number.setVisibility(View.GONE);
                }
                final PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic1);
                picListAdapter.setData(listPic1);
                pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        String picString = picString1.replaceAll("\\|",",");
                        Intent intent =new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList",picString);
                        intent.putExtra("clickPosition",i);
                        mContext.startActivity(intent);
                    }
                });
            }
        }else if("449900020009".equals(bean.customer.getStatus())){
            status_tv.setText("无效");
            status_tv.setTextColor(getResources().getColor(R.color.color_999aa8));
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        }
        // With subjectState present, spans, area, house state, side counts and remarks are written
        // and the picture list is rebuilt.
        if(bean.subjectState!=null){
            eastWestSpanTv.setText(bean.subjectState.getEastWestSpan()+"m");
            northSouthSpanTv.setText(bean.subjectState.getNorthSouthSpan()+"m");
            totalAreaTv.setText(bean.subjectState.getTotalArea()+"m²");
            houseStateTv.setText(bean.subjectState.getHouseState());
            northNumTv.setText(bean.subjectState.getNorthNum());
            southNumTv.setText(bean.subjectState.getSouthNum());
            westNumTv.setText(bean.subjectState.getWestNum());
            eastNumTv.setText(bean.subjectState.getEastNum());
            remarksTv.setText(bean.subjectState.getRemarks());
            // Subject and surrounding images are joined with '|', so picStr holds at least that
            // separator and this string is not empty here.
            picStr = bean.subjectState.getSubjectImg()+"|"+bean.subjectState.getAroundImg();
            if(!TextUtils.isEmpty(picStr)){
                current_situation_pic_ly.setVisibility(View.VISIBLE);
                listPic.clear();
                // Example: subject "a|b" and surrounding "c" give "a|b|c", which becomes three
                // URLs.
                picString = picStr.replaceAll("\\|",",");
                String[]sourcePicsAry = picString.split("\\,");
                for (int j=0;j<sourcePicsAry.length;j++){
                    String picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }
                if(listPic.size()>3){
                    current_situation_pic_number.setVisibility(View.VISIBLE);
                    current_situation_pic_number.setText("+"+listPic.size());
                }else {
                    current_situation_pic_number.setVisibility(View.GONE);
                }
                final PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                picListAdapter.setData(listPic);
                current_situation_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                current_situation_pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        String picString = picStr.replaceAll("\\|",",");
                        Intent intent =new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList",picString);
                        intent.putExtra("clickPosition",i);
                        mContext.startActivity(intent);
                    }
                });
            }else {
                current_situation_pic_ly.setVisibility(View.GONE);
            }
        }else {
            current_situation_pic_ly.setVisibility(View.GONE);
        }

        //项目方案
        if(bean.getProjectPlanList()!=null){
            // Checking north keeps the side buttons in step with the table this method fills
            // below.
            radioBtn_bei.setChecked(true);
            if(bean.getProjectPlanList().size()>0){
                for (int i=0;i<bean.getProjectPlanList().size();i++){
                    // Plans of other sides met before the north plan reset the table to "未完成";
                    // with no north plan the last reset stays.
                    if("north".equals(bean.getProjectPlanList().get(i).getType())){
                        if("false".equals(bean.getProjectPlanList().get(i).getNoRoom())){
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())){
                                tv1.setText("未完成");
                            }else {
                                tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                            }
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())){
                                tv2.setText("未完成");
                            }else {
                                tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                            }
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())){
                                tv3.setText("未完成");
                            }else {
                                tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                            }
                            // Null fields count as missing; the empty string counts only for
                            // delivery status, structure, floor and parapet height.
                            if(bean.getProjectPlanList().get(i).getFloorHeightStr()==null){
                                tv4.setText("未完成");
                            }else {
                                tv4.setText(""+bean.getProjectPlanList().get(i).getFloorHeightStr());
                            }
                            if(bean.getProjectPlanList().get(i).getRoofFormStr()==null){
                                tv5.setText("未完成");
                            }else {
                                tv5.setText(""+bean.getProjectPlanList().get(i).getRoofFormStr());
                            }
                            if(bean.getProjectPlanList().get(i).getWallThicknessStr()==null){
                                tv6.setText("未完成");
                            }else {
                                tv6.setText(""+bean.getProjectPlanList().get(i).getWallThicknessStr());
                            }
                            if(bean.getProjectPlanList().get(i).getEaveSizeStr()==null){
                                tv7.setText("未完成");
                            }else {
                                tv7.setText(""+bean.getProjectPlanList().get(i).getEaveSizeStr());
                            }
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())){
                                tv8.setText("未完成");
                            }else {
                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                            }
                            if(bean.getProjectPlanList().get(i).getGutterStr()==null){
                                tv9.setText("未完成");
                            }else {
                                tv9.setText(""+bean.getProjectPlanList().get(i).getGutterStr());
                            }
                            if(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>0){
                                if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())){
                                    tv10.setText("未完成");
                                }else {
                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()+"个卧室+"+ bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()+"个卫生间+"+ bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                }
                            }
                            if(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>1){
                                if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) &&TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())){
                                    tv11.setText("未完成");
                                }else {
                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()+"个卧室+"+ bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()+"个卫生间+"+ bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                }
                            }
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())){
                                tv12.setText("");
                            }else {
                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                            }
                        }else{
                            // A north side without rooms shows "无", with tv11 and tv12 left empty.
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
                        }
                        // the first north plan decides what is shown
                        return;
                    }else{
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
     * Shows the full-screen menu below the more button; a sales director sees reassign and
     * suspend, others see invalid and loss.
     */
    private void initPopWindow(View vParent) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.popupwindow1, null, false);
        ImageView huanren_img = (ImageView) view.findViewById(R.id.huanren_img);
        ImageView wuxiao_img = view.findViewById(R.id.wuxiao_img);
        ImageView shudan_img = view.findViewById(R.id.shudan_img);
        ImageView shuimian_img = view.findViewById(R.id.shuimian_img);

        // The last argument makes the window focusable, so it takes touches until dismissed.
        final PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true);
        // Returning false lets the popup handle each touch normally.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A transparent background drawable makes touches outside dismiss the popup.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Offset 50 pixels to the right of the anchor, with no vertical offset.
        popWindow.showAsDropDown(vParent, 50, 0);



        // Sales directors may reassign or suspend; others may invalidate or mark as lost
        if (true == isSalesDirector) {
            // Reassign and suspend are shown to sales directors only.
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

        // Reassign opens the owner picker; its pick returns with result code 1103.
        huanren_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PassengerSourceDetailsActivity3.this, MarketListActivity.class);
                startActivityForResult(intent, 1103);
                popWindow.dismiss();
            }
        });

        // Invalidation asks for confirmation and then calls invalid("2").
        wuxiao_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showWuxiaoDialogView(PassengerSourceDetailsActivity3.this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View view) {
                        invalid("2");
                    }
                });
                popWindow.dismiss();
            }
        });

        // Loss is recorded in LoseOrderClientActivity for this customer.
        shudan_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PassengerSourceDetailsActivity3.this, LoseOrderClientActivity.class);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                popWindow.dismiss();
            }
        });

        // Suspension asks for confirmation and then calls invalid("4").
        shuimian_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showShuimianDialogView(PassengerSourceDetailsActivity3.this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View view) {
                        invalid("4");
                    }
                });
                popWindow.dismiss();
            }
        });
    }

    /**
     * Branches on resultCode: 1103 stores the picked owner and calls invalid("1"), 1104 stores the
     * picked designer and calls invalid("5"); both expect data to be present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (1103 == resultCode) {
            owner = data.getStringExtra("owner");
            data.getStringExtra("ownerName");

            invalid("1");
        } else if (1104 == resultCode) {
            // The designer is read from the "owner" extra, the key the picker returns.
            designer = data.getStringExtra("owner");
            data.getStringExtra("ownerName");

            invalid("5");
        }
    }

    /**
     * Opens navigation to latitude and longitude with locationName, or toasts when that map app is
     * not installed.
     */
    private void openGaoDeMap() {
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(PassengerSourceDetailsActivity3.this, 0, 0, null, latitude, longitude, locationName);
        } else {
            Toast.makeText(mActivity, "尚未安装高德地图", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Same as openGaoDeMap with the second map app.
     */
    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(PassengerSourceDetailsActivity3.this, 0, 0, null, latitude, longitude, locationName);
        } else {
            Toast.makeText(mActivity, "尚未安装百度地图", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same as openGaoDeMap with the third map app.
     */
    private void openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(PassengerSourceDetailsActivity3.this, 0, 0, null, latitude, longitude, locationName);
        } else {
            Toast.makeText(mActivity, "尚未安装腾讯图", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Changes the customer's status with a type code: "1" and "5" come from onActivityResult, "2"
     * and "4" from the menu dialogs. owner and designer are always sent, holding the last picks or
     * "".
     */
    private void invalid(String type) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", type);
        param.put("owner", owner);
        param.put("designer", designer);

        APIFactory creatorFactory = new APIFactory();
        APIService service = creatorFactory.create(APIService.class);

        service.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (1001 == rbResponse.code) {
                            String result = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", result);

                            // Success reloads the detail so the new status is shown.
                            getData();
                        } else {
                            Toast.makeText(PassengerSourceDetailsActivity3.this.mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Requests a free design for the given customer after the step dialog is confirmed; success
     * reloads the detail.
     */
    private void freeDesign(String customerId) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);

        APIFactory creatorFactory = new APIFactory();
        APIService service = creatorFactory.create(APIService.class);

        service.freeDesign(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (1001 == rbResponse.code) {
                            String result = AESUtils.desAESCode(rbResponse.data);
                            Log.d("freeDesign--", result);

                            getData();
                        } else {
                            Toast.makeText(PassengerSourceDetailsActivity3.this.mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Records an activity of the given type for this customer, as after dialing or adding WeChat;
     * success reloads the detail, so the step list updates from the server.
     */
    private void saveData(String type) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", userId);
        param.put("customerId", customerId);
        param.put("activityType", type);

        APIFactory creatorFactory = new APIFactory();
        APIService service = creatorFactory.create(APIService.class);

        service.addActivity(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (1001 == rbResponse.code) {
                            String result = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", result);

                            getData();
                        } else {
                            Toast.makeText(PassengerSourceDetailsActivity3.this.mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

}
