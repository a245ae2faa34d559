package com.zensavan.huajianzhucrm.ui.activity;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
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
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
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
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter;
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
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.ShareDialog;

/**
 * Detail screen for one customer, chosen by the "customerId" intent extra. onCreate wires every
 * list and tab. Many listeners use adapters that are assigned later in onCreate, which is fine
 * because listeners fire only after onCreate has finished.
 */
public class PassengerSourceDetailsActivity3 extends SwipeRefreshBaseActivity {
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

    @Bind(R.id.pay_inventory_lv)
    RecyclerView pay_inventory_lv;
    @Bind(R.id.arrival_amount_tv)
    TextView arrival_amount_tv;
    @Bind(R.id.all_price_tv)
    TextView all_price_tv;
    private PayInventoryAdapter payInventoryAdapter;

    @Bind(R.id.fkqd_lv)
    RecyclerView fkqd_lv;
    private PayInventoryConmentAdapter payInventoryConmentAdapter;

    //合同清单
    @Bind(R.id.contractList_title_lv)
    RecyclerView contractList_title_lv;
    @Bind(R.id.contractList_remarks_tv)
    TextView contractList_remarks_tv;
    @Bind(R.id.contractList_number)
    TextView contractList_number;
    @Bind(R.id.contractListpic_lv)
    RecyclerView contractListpic_lv;
    private ContractListAdapter contractListAdapter;
    //资料
    @Bind(R.id.linearlyout1)
    LinearLayout linearlyout1;
    @Bind(R.id.linearlyout2)
    LinearLayout linearlyout2;
    @Bind(R.id.linearlyout3)
    LinearLayout linearlyout3;
    @Bind(R.id.linearlyout4)
    LinearLayout linearlyout4;

    @Bind(R.id.location_ly)
    LinearLayout location_ly;


    @Bind(R.id.location_lv)
    RecyclerView location_lv;
    private LocationLyAdapter locationAdapter;
    @Bind(R.id.location_linear)
    LinearLayout location_linear;//点位
    @Bind(R.id.pic_linear)
    LinearLayout pic_linear;//平面图
    @Bind(R.id.img_title_lv)
    RecyclerView img_title_lv;
    private PushiImgTitleAdapter pushiImgTitleAdapter;
    /**
     * This second title adapter drives the video title row, and pushiImgTitleAdapter drives the
     * image title row.
     */
    private PushiImgTitleAdapter pushiImgTitleAdapter1;
    private PushiVideoDataAdapter pushiVideoDataAdapter;
    @Bind(R.id.title_bjd_lv)
    RecyclerView title_bjd_lv;
    private QuotationListAdapter quotationListAdapter;
    @Bind(R.id.banben_lv)
    RecyclerView banben_lv;
    private QuotationAdapter2 quotationAdapter2;
    private QuotationAdapter1 quotationAdapter1;

    @Bind(R.id.img_data_lv)
    RecyclerView img_data_lv;
    private PushiImaDataAdapter imaViewCommendAdapter;
    @Bind(R.id.img_zdsjs)
    ImageView img_zdsjs;//权限

    /**
     * When true, clock-in from 来访, 拜访 and the interview list shows a no-permission toast instead.
     * It defaults to false.
     */
    private boolean isSalesDirector;
    private InterviewAdapter interviewAdapter;

    private AutomobilistAdapter automobilistAdapter;

    private CheckAcceptAdapter checkAcceptAdapter;
    @Bind(R.id.price_status_tv)
    TextView price_status_tv;
    @Bind(R.id.price_name_tv)
    TextView price_name_tv;
    @Bind(R.id.pay_type)
    TextView pay_type;
    @Bind(R.id.pay_number)
    TextView pay_number;
    @Bind(R.id.pay_number2_tv)
    TextView pay_number2_tv;
    @Bind(R.id.current_situation_ly)
    LinearLayout current_situation_ly; //标的现状
    @Bind(R.id.engineering_plan_ly)
    LinearLayout engineering_plan_ly; //工程计划
    @Bind(R.id.drawing_1)
    ImageView img_1;
    @Bind(R.id.drawing_tv_1)
    TextView img_tv_1;
    @Bind(R.id.drawing_ly)
    LinearLayout img_ly;//平面图
    @Bind(R.id.location_tv_1)
    TextView location_tv_1;
    @Bind(R.id.location_1)
    ImageView location_1;//点位
    /**
     * The click handlers read bean.customer, bean.paymentList and the plan lists without a null
     * check. They expect bean to be loaded before the user taps.
     */
    private CustomerDetailBean bean;
    private DesignLogBean designLogBean;

    /**
     * Position of the last tab tapped in recyclerview1, whatever its select flag. It starts at 0
     * and is compared with selectindex before any step action runs.
     */
    private int index;
    @Bind(R.id.pdf_lv)
    RecyclerView pdf_lv;
    private KindReconmendAdapter kindReconmendAdapter;
    private InterestPreferencesAdapter interestPreferencesAdapter;
    @Bind(R.id.interest_yx_lv)
    RecyclerView interest_yx_lv;
    /**
     * Holds the select flag of the last tab tapped, as returned by getSelect(). It starts as an
     * empty string.
     */
    private String select="";
    /**
     * Position of the last tab tapped in recyclerview1 whose select flag was "true". It starts at
     * 0. Steps are refused while this is below index.
     */
    private int selectindex;

    private PdfListAdapter pdfListAdapter;

    @Bind(R.id.radio_group)
    RadioGroup    radio_group;
    private TitleAdapter1 orderTitleAdapter;

    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;

    @Bind(R.id.item_name_lv)
    RecyclerView item_name_lv;
    private SiegnTitleAdapter siegnTitleAdapter;
    private StepAdapter stepAdapter;
    private TitleAndDataAdapter titleAndDataAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a local user, all three identity strings become "". The role check below then
        // fails and the designer-assign icon stays hidden.
        if(SPUitl.getLocalUser() != null){
            userId   =SPUitl.getLocalUser().getUser().getZid();
            userCode   =SPUitl.getLocalUser().getUser().getUserCode();
            roleCode   = SPUitl.getLocalUser().getUser().getRoleCode();
        }else{
            userId   ="";
            userCode   ="";
            roleCode   ="";
        }
        // customerId may be null if the caller did not put the "customerId" extra. Several
        // launches below forward this value as is.
        customerId = getIntent().getStringExtra("customerId");
        // The constant is on the left, so a null roleCode simply counts as not admin.
        if("admin".equals(roleCode)){
            //指定上门设计师权限
            img_zdsjs.setVisibility(View.VISIBLE);
        }else{
            img_zdsjs.setVisibility(View.GONE);
        }
        titleAndDataAdapter = new TitleAndDataAdapter(this, listBean);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(titleAndDataAdapter);
        titleAndDataAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // stepAdapter is assigned further down in onCreate. By the time a tab can be
                // tapped, that assignment has already run.
                stepAdapter.setData(listBean.get(position).getList(),bean.customer.getCustomerId());
                // stepList is repointed at the tapped tab's list. The step click handler indexes
                // stepList by the same position stepAdapter reports, so the two must always refer
                // to the same list.
                stepList = listBean.get(position).getList();
                // Both branches set index. selectindex moves only when the tapped tab's select
                // flag is the string "true", so it keeps the position of the last tab tapped with
                // that flag.
                if("true".equals(listBean.get(position).select)){
                    selectindex=position;
                    index=position;
                }else{
                    index=position;
                }
                select=listBean.get(position).getSelect();
            }
        });

        // The header opens order creation with the id from bean, not with the intent's customerId.
        findViewById(R.id.img_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PassengerSourceDetailsActivity3.this, CreateOrderActivity.class);
                intent.putExtra("customerId", bean.customer.getCustomerId());
                startActivity(intent);
            }
        });

        payInventoryAdapter = new PayInventoryAdapter(this, paymentList);
        pay_inventory_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pay_inventory_lv.setAdapter(payInventoryAdapter);
        payInventoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                payInventoryAdapter.setClickPos(position);
                // payInventoryConmentAdapter is assigned just below. It is set before any tab can
                // be tapped.
                payInventoryConmentAdapter.setData(paymentList.get(position).getList());

                // The totals are read from bean.paymentList, while the content list comes from
                // paymentList at the same position. Both must hold the same periods in the same
                // order.
                all_price_tv.setText("毛坯总金额："+bean.paymentList.get(position).getTotalAmount());
                arrival_amount_tv.setText("到账："+bean.paymentList.get(position).getReceivedPayment());
                wei_arrival_amount_tv.setText("待回："+bean.paymentList.get(position).getPendingPayment());

            }
        });
        // The first period is the initial click position.
        payInventoryAdapter.setClickPos(0);

        payInventoryConmentAdapter = new PayInventoryConmentAdapter(this, paymentListDTOList);
        fkqd_lv.setLayoutManager(new LinearLayoutManager(this));
        fkqd_lv.setAdapter(payInventoryConmentAdapter);


        //合同清单
        contractListAdapter = new ContractListAdapter(this, contractListData);
        contractList_title_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        contractList_title_lv.setAdapter(contractListAdapter);
        contractListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                contractListAdapter.setClickPos(position);

                // The list is cleared on every tap so pictures of the previously chosen contract
                // do not carry over.
                contractlistPic.clear();

                if(contractListData.get(position).getContract() !=null){
                    // Image URLs are separated by '|' and may also contain ','. Both are unified
                    // to ',' before splitting, e.g. "a.jpg|b.jpg,c.jpg" gives three entries. An
                    // empty img string yields one empty entry, because String.split on "" returns
                    // [""].
                    contractpicString = contractListData.get(position).getContract().getImg().replaceAll("\\|", ",");
                    String[] array = contractpicString.split("\\,");
                    for ( int j = 0; j < array.length; j++) {
                        String  str=array[j];
                        contractlistPic.add(str);
                    }

                    contractList_remarks_tv.setText(contractListData.get(position).getContract().getContent());
                    // The badge appears only above three pictures and shows the total count, e.g.
                    // five pictures show "+5".
                    if (contractlistPic.size() > 3) {
                        contractList_number.setText("+" + (contractlistPic.size()));
                        contractList_number.setVisibility(View.VISIBLE);
                    } else {
                        contractList_number.setVisibility(View.GONE);
                    }
                    // A new adapter and a new 3-column grid manager replace the old ones on every
                    // tap, so no state from the previous contract's grid is reused.
                    PicListAdapter picListAdapter = new PicListAdapter(mContext, contractlistPic);
                    picListAdapter.setData(contractlistPic);
                    contractListpic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                    contractListpic_lv.setAdapter(picListAdapter);
                    picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                        @Override
                        public void onClickItem(View v, int i) {
                            // contractpicString is a field, so the viewer gets the full list of
                            // the contract tapped last. i is the grid position of the picture
                            // tapped. The '|' replacement is repeated here even though the string
                            // already uses ','.
                            String picString = contractpicString.replaceAll("\\|", ",");
                            Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                            intent.putExtra("picList", picString);
                            intent.putExtra("clickPosition", i);
                            mContext.startActivity(intent);
                        }
                    });
                }else{
                    // When a contract entry has no contract, the remarks are cleared and an empty
                    // grid is installed, so the previous contract's text and pictures are not left
                    // on screen.
                    contractList_remarks_tv.setText("");
                    contractlistPic.clear();
                    PicListAdapter picListAdapter = new PicListAdapter(mContext, contractlistPic);
                    picListAdapter.setData(contractlistPic);
                    contractListpic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                    contractListpic_lv.setAdapter(picListAdapter);
                }
            }
        });

        interestPreferencesAdapter = new InterestPreferencesAdapter(this,interestListData);
        interest_yx_lv.setLayoutManager(new LinearLayoutManager(this));
        interest_yx_lv.setAdapter(interestPreferencesAdapter);

        quotationListAdapter = new QuotationListAdapter(this, quotationList);
        title_bjd_lv.setLayoutManager(new GridLayoutManager(this,2));
        title_bjd_lv.setAdapter(quotationListAdapter);
        quotationListAdapter.setmOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                quotationListAdapter.setClickPos(position);
                // pushiType is read from bean.getQuotationList(), while the sub-lists come from
                // quotationList at the same position. The two lists must hold the same entries in
                // the same order.
                pushiType = bean.getQuotationList().get(position).getCode();
                listStr = quotationList.get(position).getSubDevice();
                // quotationAdapter1 and quotationAdapter2 are assigned further down in onCreate.
                // They are already set by the time a tab can be tapped.
                quotationAdapter1.setData(listStr);

                // The second level is always refilled from the first sub-device. Each quotation
                // entry therefore needs at least one sub-device, or get(0) throws
                // IndexOutOfBoundsException.
                listStr2 = listStr.get(0).getSubDevice();
                quotationAdapter2.setData(listStr2);
                // The first-level selection is reset to 0 to match the second-level data just
                // loaded from entry 0.
                quotationAdapter1.setClickPos(0);
            }
        });
        quotationListAdapter.setClickPos(0);

        quotationAdapter1 = new QuotationAdapter1(this, listStr);
        type_zhuangshi_lv.setLayoutManager(new LinearLayoutManager(this));
        type_zhuangshi_lv.setAdapter(quotationAdapter1);
        quotationAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                quotationAdapter1.setClickPos(position);
                // listStr2 is repointed so the second-level click handler reads the same list, by
                // position, that quotationAdapter2 shows.
                listStr2 = listStr.get(position).getSubDevice();
                quotationAdapter2.setData(listStr2);
            }
        });
        quotationAdapter1.setClickPos(0);

        // This adapter also receives customerId, which may be null if the intent lacked it.
        quotationAdapter2 = new QuotationAdapter2(this,customerId,listStr2);
        banben_lv.setLayoutManager(new GridLayoutManager(this,3));
        banben_lv.setAdapter(quotationAdapter2);
        quotationAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // pushiType comes from the last quotation tab tapped. Code 4497002801 maps to
                // "mainBody", and anything else, including null, maps to "builtIn". These are the
                // same two strings the payment-sheet steps pass to AddQuotationActivity.
                if("4497002801".equals(pushiType)){
                    pushTpetStr="mainBody";
                }else{
                    pushTpetStr="builtIn";
                }
                // Both prompts embed the item name, e.g. name X gives "客户对X是否有意向" and "客户对X是否选定".
                String number1 = "客户对"+listStr2.get(position).getName()+"是否有意向";
                String number2 = "客户对"+listStr2.get(position).getName()+"是否选定";
                String pushId = listStr2.get(position).getPushId();
                listStr2.get(position).getCode();
                // Interest status table for the quotation grid. 449700290000 shows progress and
                // calls shareMessage. 449700290001 opens the yes/no interest dialog: one listener
                // moves to 449700290003 and the other to 449700290002, each with the entered text.
                // 449700290002 and 449700290005 open the three-way selection dialog, moving to
                // 449700290003, 449700290005 or 449700290004. 449700290003, 449700290004 and any
                // other value do nothing.
                if("449700290000".equals(listStr2.get(position).getInterestedStatus())){
                    // Progress is shown before shareMessage is called. shareMessage gets the push
                    // type and the grid position.
                    showProgress();
                    shareMessage(pushTpetStr,position);
                }else if("449700290001".equals(listStr2.get(position).getInterestedStatus())){
                    DialogUtils.showisfouyixiangDialogView2(PassengerSourceDetailsActivity3.this, number1, new DialogUtils.OnDialogListener1() {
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
                    DialogUtils.showIsforseleteDialogView2(PassengerSourceDetailsActivity3.this, number2, new DialogUtils.OnDialogListener() {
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
                    DialogUtils.showIsforseleteDialogView2(PassengerSourceDetailsActivity3.this, number2, new DialogUtils.OnDialogListener() {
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

        siegnTitleAdapter = new SiegnTitleAdapter(this, designData);
        item_name_lv.setLayoutManager(new LinearLayoutManager(this));
        item_name_lv.setAdapter(siegnTitleAdapter);
        siegnTitleAdapter.setItemClickListener(new SiegnTitleAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Types "1" to "4" show exactly one of linearlyout1 to linearlyout4. Any other
                // type leaves all four as they were.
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
                    // Type 2 loads the other design images for this row's desginType.
                    getProjectDesginImg(desginType);
                } else if ("3".equals(designData.get(position).getType())) {

                    linearlyout3.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout1.setVisibility(View.GONE);
                    linearlyout4.setVisibility(View.GONE);
                    // Type 3 reads designLogBean.result, so designLogBean must be loaded before
                    // this row is tapped. kindReconmendAdapter is assigned further down in
                    // onCreate.
                    zltj_title_tv.setText(designLogBean.result.getProjectCode());
                    designListData = designData.get(position).getList();
                    kindReconmendAdapter.setData(designListData);

                } else if ("4".equals(designData.get(position).getType())) {
                    linearlyout4.setVisibility(View.VISIBLE);
                    linearlyout2.setVisibility(View.GONE);
                    linearlyout3.setVisibility(View.GONE);
                    linearlyout1.setVisibility(View.GONE);

                    // Without an order project, the payment texts keep the values shown for the
                    // previous row.
                    if (null != designData.get(position).getnOrderProject()) {
                        // Only these three pay status codes change the badge. Any other code
                        // leaves the text and background as they were.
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

                        // Formatted as name and price joined by a full-width colon, e.g. "X：100".
                        // pay_type joins the pay type and payment method with '|', e.g. "A|B".
                        price_name_tv.setText(designData.get(position).getnOrderProject().getProcedureName() + "：" + designData.get(position).getnOrderProject().getPrice());
                        pay_type.setText(designData.get(position).getnOrderProject().getPayTypes() + "|" + designData.get(position).getnOrderProject().getPaymentMethod());
                        pay_number.setText(designData.get(position).getnOrderProject().getUid());
                        pay_number2_tv.setText(designData.get(position).getnOrderProject().getTradeNo());
                    }
                }
            }
        });

        pdfListAdapter = new PdfListAdapter(this,pdfList);
        pdf_lv.setLayoutManager(new LinearLayoutManager(this));
        pdf_lv.setAdapter(pdfListAdapter);
        pdfListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {

                // The URL is taken before the permission check, so the chosen entry is still in
                // urlresult when the grant result arrives.
                urlresult=pdfList.get(position).toString();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(PassengerSourceDetailsActivity3.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Both storage permissions are requested with request code 1.
                        // performOperation is not called on this path.
                        ActivityCompat.requestPermissions(PassengerSourceDetailsActivity3.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }else{
                        // performOperation runs from this tap only on API 23 and above, when write
                        // permission is already granted.
                        performOperation();
                    }
                }

            }
        });
        kindReconmendAdapter = new KindReconmendAdapter(this,designListData);
        zltj_lv.setLayoutManager(new LinearLayoutManager(this));
        zltj_lv.setAdapter(kindReconmendAdapter);
        kindReconmendAdapter.setClickListener(new KindReconmendAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result,String desginType) {
                // The schedule screen gets projectCode from the field and desginType from the
                // tapped row, not from the current design title.
                Intent intent  = new Intent(PassengerSourceDetailsActivity3.this,DesignScheduleActivity.class);
                intent.putExtra("customerId",customerId);
                intent.putExtra("projectCode",projectCode);
                intent.putExtra("desginType",desginType);
                startActivity(intent);
            }
        });

        // stepAdapter starts with stepList and is refilled when a stage tab is tapped.
        stepAdapter = new StepAdapter(this, stepList);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview2.setAdapter(stepAdapter);
        stepAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // This gate runs before any step label is matched, so every step on the current
                // tab is refused while selectindex is below index. Example: tapping tab 2, whose
                // select flag is "true", sets both to 2. Tapping tab 4 next sets only index to 4,
                // and since 2 < 4 every step tap shows the toast. Tapping tab 1 afterwards gives
                // index 1, and 2 < 1 is false, so steps act again.
                if(selectindex<index){
                    ToastUtil.show("当前阶段不能操作！");
                }else if ("拨号".equals(result)) {
                    // Every step branch acts only when the step's value is the string "false". Any
                    // other value, including null, makes the tap do nothing.
                    if("false".equals(stepList.get(position).getValue())){
                        AppHelper.callPhone(bean.customer.getMobilePhone());
                        // The call is placed first, and the activity is then recorded with code
                        // 449900010001.
                        saveData("449900010001");
                    }
                }else if ("加微信".equals(result)) {
                    if("false".equals(stepList.get(position).getValue())){
                        DialogUtils.showWeChatDialogView(PassengerSourceDetailsActivity3.this, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View v) {
                                // Code 449900010002 is saved only when the WeChat dialog's
                                // listener fires, not when the dialog opens.
                                saveData("449900010002");
                            }
                        });
                    }
                }else if ("写跟进".equals(result)) {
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
                    if("false".equals(stepList.get(position).getValue())){
                    // For 来访 the value is checked before the director check. The no-permission
                    // toast therefore appears only for steps still marked "false".
                    if(true==isSalesDirector){
                        ToastUtil.show("暂无权限打卡！");
                    }else{
                        // An empty or null comeVisitId blocks clock-in with a toast.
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
                    // For 拜访 the director check comes first, so directors get the toast whatever
                    // the step's value.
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

        // These labels are also the keys matched in the tab listener below. Renaming a label means
        // changing both places.
        titleBeans.add(new OrderTitleBean("工程计划","",""));
        titleBeans.add(new OrderTitleBean("标的现状","",""));
        titleBeans.add(new OrderTitleBean("基础报价","",""));
        orderTitleAdapter = new TitleAdapter1(this, titleBeans);
        recyclerview3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview3.setAdapter(orderTitleAdapter);
        // 工程计划 is the initially marked tab. The visibility of the three layouts at start comes
        // from the layout file, not from this call.
        orderTitleAdapter.setPosition("工程计划");
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                orderTitleAdapter.setPosition(result);
                // Each tab sets compileType to 101, 102 or 103 and shows exactly one of the three
                // layouts.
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
                    // Only the 基础报价 tab fetches data on selection. The other two only switch
                    // visibility.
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
                // Sales directors get the no-permission toast. Others open clock-in with the
                // item's type and the id string delivered as result.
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

        automobilistAdapter = new AutomobilistAdapter(this,automobiList);
        recyclerview5.setLayoutManager(new LinearLayoutManager(this));
        recyclerview5.setAdapter(automobilistAdapter);

        checkAcceptAdapter= new CheckAcceptAdapter(this,listData);
        recyclerview6.setLayoutManager(new LinearLayoutManager(this));
        recyclerview6.setAdapter(checkAcceptAdapter);

        //资料radioGroup
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each direction button looks for the first plan whose type matches its key:
                // south, east, north or west. A plan that does not match writes placeholders to
                // tv1 to tv12. A matching plan then overwrites them and breaks out. If nothing
                // matches, the placeholders from the last plan stay. A null or empty plan list
                // leaves every text unchanged.
                switch (checkedId){
                    case R.id.radioBtn_nan:
                        // The same flow repeats for all four directions. tv5 shows roof form and
                        // tv6 shows wall thickness, even though their getters are read in the
                        // opposite order.
                        if( bean.getProjectPlanList() !=null && bean.getProjectPlanList().size()>0){
                            for (int i = 0; i <bean.getProjectPlanList().size() ; i++) {
                                if("south".equals(bean.getProjectPlanList().get(i).getType())) {
                                    // Fields are filled only when noRoom is the string "false".
                                    // Any other value, including null, sets all twelve texts to 无.
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        // tv1 to tv3 test the raw code for emptiness but display
                                        // the matching ...Str value. An empty code therefore shows
                                        // 未完成 whatever the Str holds.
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
                                        // tv4, tv5, tv6, tv7 and tv9 test only for null. An empty
                                        // Str passes this test and shows as blank, not 未完成.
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
                                        // Unlike its neighbours, the parapet height is tested with
                                        // isEmpty, so both null and "" show 未完成.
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
                                        // House entry 0 fills tv10 and entry 1 fills tv11. With
                                        // fewer entries than that, tv10 or tv11 keeps whatever
                                        // text it had before.
                                        if(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>0){
                                            // 未完成 appears only when all three of room count,
                                            // bathroom count and restaurant layout are empty.
                                            // Otherwise they are joined, e.g. 3, 2 and a layout
                                            // text L give "3个卧室+2个卫生间+L".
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
                                        // Empty remarks clear tv12 instead of showing 未完成.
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
                                    // This break leaves the plan loop, so a later plan of the same
                                    // type is never shown.
                                    break;
                                }else{
                                    // This runs for every plan that precedes the match, and the
                                    // match then overwrites it. For south, tv11 gets "" here,
                                    // while east and north put 未完成 in tv11.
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
                    // Same flow as south, keyed on "east". The non-matching placeholder for tv11
                    // is 未完成.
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
                    // Same flow as south, keyed on "north". The non-matching placeholder for tv11
                    // is 未完成.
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
                    // Same flow as south, keyed on "west". As with south, the non-matching
                    // placeholder for tv11 is "".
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
        getIsOperate();

        //默认选择户型定位
        pushListData("address");
        locationAdapter = new LocationLyAdapter(this,locationData);
        location_lv.setLayoutManager(new LinearLayoutManager(this));
        location_lv.setAdapter(locationAdapter);
        locationAdapter.setOnItemclick(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                String relationshipId = locationData.get(position).getCode();
                // Only entries with status "0" open the share dialog and record an "address" push
                // for the entry's code. Other entries ignore the tap.
                if("0".equals(locationData.get(position).getStatus())){
                    new ShareDialog(PassengerSourceDetailsActivity3.this, "地图定位", "公司详细地址", locationData.get(position).getShareUrl(), "");
                    addPush("address",relationshipId);
                }
            }
        });

        pushiImgTitleAdapter = new PushiImgTitleAdapter(this,mImgTitleList);
        img_title_lv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        img_title_lv.setAdapter(pushiImgTitleAdapter);
        pushiImgTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                pushiImgTitleAdapter.setClickPos(position);
                //查询图片
                list1Data = mImgTitleList.get(position).getList();
                // list1Data is repointed so the image grid's click handler reads the same list, by
                // position, that imaViewCommendAdapter shows. That adapter is assigned further
                // down in onCreate.
                imaViewCommendAdapter.setData(list1Data);
            }
        });

        pushiImgTitleAdapter1 = new PushiImgTitleAdapter(this,mVeoTitleList);
        video_title_lv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        video_title_lv.setAdapter(pushiImgTitleAdapter1);
        pushiImgTitleAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                pushiImgTitleAdapter1.setClickPos(position);
                // mVeoDataList is repointed to the tapped title's list before
                // pushiVideoDataAdapter gets it. That adapter is assigned just below.
                mVeoDataList = mVeoTitleList.get(position).getList();
                pushiVideoDataAdapter.setData(mVeoDataList);
            }
        });

        pushiVideoDataAdapter = new PushiVideoDataAdapter(this,mVeoDataList);
        video_data_lv.setLayoutManager(new GridLayoutManager(this,4));
        video_data_lv.setAdapter(pushiVideoDataAdapter);

        location_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The three media tabs keep one rule: the chosen tab's label turns color_006CFF
                // and its indicator and container are shown, while the other two turn color_191636
                // and are hidden. Adding a tab means updating all three handlers.
                location_tv_1.setTextColor(getResources().getColor(R.color.color_006CFF));
                location_1.setVisibility(View.VISIBLE);

                img_tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.GONE);

                videotv_2.setTextColor(getResources().getColor(R.color.color_191636));
                videoimg_2.setVisibility(View.GONE);

                location_linear.setVisibility(View.VISIBLE);
                pic_linear.setVisibility(View.GONE);
                vide_linear.setVisibility(View.GONE);
                // Each media tab reloads its data with its own key: "address", "modelDrawing" or
                // "video".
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

        // The image grid starts with whatever list1Data holds at this point. It is refilled
        // whenever an image title is tapped.
        imaViewCommendAdapter = new PushiImaDataAdapter(this,list1Data);
        img_data_lv.setLayoutManager(new GridLayoutManager(this,4));
        img_data_lv.setAdapter(imaViewCommendAdapter);
        imaViewCommendAdapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The prompts use the model number, e.g. model M gives "客户对M是否有意向".
                String number1 = "客户对"+list1Data.get(position).getModelNumber()+"是否有意向";
                String number2 = "客户对"+list1Data.get(position).getModelNumber()+"是否选定";
                String pushId = list1Data.get(position).getPushId();

                // Same status table as the quotation grid, except that 449700290000 has no branch
                // here and does nothing.
                if("449700290001".equals(list1Data.get(position).getInterestedStatus())){
                    DialogUtils.showisfouyixiangDialogView2(PassengerSourceDetailsActivity3.this, number1, new DialogUtils.OnDialogListener1() {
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
                    DialogUtils.showIsforseleteDialogView2(PassengerSourceDetailsActivity3.this, number2, new DialogUtils.OnDialogListener() {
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
                    DialogUtils.showIsforseleteDialogView2(PassengerSourceDetailsActivity3.this, number2, new DialogUtils.OnDialogListener() {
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
}
