/*
 * Shows one sales partner's details and two paged record lists for that partner. onCreate reads
 * the logged-in user from SPUitl and the partner id from the "commsid" extra, wires the tabs and
 * lists, and requests the details. When the details arrive, their userId is stored in newUserId,
 * and both list requests are sent with it: getData fills one_data_lv and saleExchangeOrder fills
 * two_data_lv. Each request sends encoded params plus device headers, runs on the IO scheduler and
 * handles its reply on the main thread, where the data is decrypted with AESUtils and parsed with
 * Gson. Both lists share pageNo, pageSize and the load-enable flag, and reaching the bottom of the
 * scroll view fetches the next page of both.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SaleExchangeOrderListBean;
import com.zensavan.huajianzhucrm.javabean.SalePartnersDetailBean;
import com.zensavan.huajianzhucrm.javabean.VipListBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PayClientAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter64;
import com.zensavan.huajianzhucrm.ui.adapter.PurchaseRecordAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.UpVipListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.VipUpgradeRecordAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 说明：伙伴详情
 */
public class PartnerDetailsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.name_tv)
    TextView name_tv;
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.live_tv)
    TextView live_tv;
    @Bind(R.id.phone_tv)
    TextView phone_tv;
    @Bind(R.id.top_up_tv)
    TextView top_up_tv;
    @Bind(R.id.shopping_tv)
    TextView shopping_tv;
    @Bind(R.id.balance_tv)
    TextView balance_tv;
    @Bind(R.id.time_tv)
    TextView time_tv;
    @Bind(R.id.number_tv)
    TextView number_tv;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;
    @Bind(R.id.pic_number)
    TextView pic_number;

    @Bind(R.id.one_tv)
    TextView one_tv;
    @Bind(R.id.two_tv)
    TextView two_tv;
    @Bind(R.id.one_data_lv)
    RecyclerView one_data_lv;
    @Bind(R.id.two_data_lv)
    RecyclerView two_data_lv;

    /**
     * Page size sent with both list requests, and compared with each reply's length to decide
     * whether more pages may follow.
     */
    private int pageSize = 10;
    /**
     * 1-based page index shared by both lists. At 1 a reply replaces the adapter contents; above 1
     * it appends. Only the scroll listener changes it.
     */
    private int pageNo = 1;


    private String owner = "";
    private String searchKey = "";
    private String status = "";
    private String roleCode = "";
    private String userCode = "";
    /**
     * The logged-in user's zid, sent only with the details request; the list requests use
     * newUserId instead.
     */
    private String userId = "";
    /**
     * Partner id from the "commsid" Intent extra, sent as id with the details request.
     */
    private String id = "";
    /**
     * Picture URLs shown in pic_lv, filled by splitting picString on commas.
     */
    private ArrayList<String> listPic = new ArrayList<String>();
    /**
     * Comma-joined picture URLs built in the details callback. The whole string goes to
     * SeeMorePicAcitivity3 as picList when a picture is tapped.
     */
    private String picString = "";
    /**
     * The partner's own userId from the details reply. Both list requests send it, and the details
     * callback is where they are first issued.
     */
    private String newUserId = "";

    private SaleExchangeOrderListBean bean;
    /**
     * Empty list handed to purchaseRecordAdapter at creation. Each later reply reassigns this
     * field to just its own page before passing it to the adapter.
     */
    private List<SaleExchangeOrderListBean.ResultDTO.ListDTO> listData=new ArrayList<>();
    private PurchaseRecordAdapter purchaseRecordAdapter;
    private VipUpgradeRecordAdapter vipUpgradeRecordAdapter;
    private PayClientAdapter payClientAdapter;
    private UpVipListAdapter upVipListAdapter;
    /**
     * Same as listData, but for vipUpgradeRecordAdapter and the getData replies.
     */
    private List<VipListBean.ListDTO> listVipData=new ArrayList<>();


    /**
     * Layout id for this screen; every id the view binder requires must exist in it.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_partner_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user, the three user values stay empty, so the details request sends an
        // empty userId. Otherwise each value is read from a separate getLocalUser call.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs on every scroll change in the view tree. When no refresh is in progress and the
        // scroll view cannot move further down (canScrollVertically(1) is false), it raises pageNo
        // and requests the next page of both lists. For example, starting at pageNo 1 with
        // pageSize 10, the first bottom hit asks both lists for page 2, which is rows 11 to 20.
        nestedscrollview.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (!swipeRefreshLayout.isRefreshing()) {
                if (!nestedscrollview.canScrollVertically(1)) {
                    Log.d("positon++", "");
                    pageNo = pageNo + 1;
                    saleExchangeOrder();
                    getData();
                }
            }
        });
        // Read before getDetailsData, which sends it as id; getStringExtra gives null when the
        // extra is absent.
        id = getIntent().getStringExtra("commsid");


        // Starts the chain: the details reply supplies newUserId and then fires both list
        // requests.
        getDetailsData();
        // The adapter starts with the empty listData. Later pages reach it through setListData or
        // addData, not through this reference.
        purchaseRecordAdapter = new PurchaseRecordAdapter(mActivity, listData);

        // Both RecyclerViews register the same onRcvScrollListener and a vertical
        // LinearLayoutManager.
        two_data_lv.addOnScrollListener(onRcvScrollListener);
        two_data_lv.setLayoutManager(new LinearLayoutManager(mActivity));
        two_data_lv.setAdapter(purchaseRecordAdapter);


        // Tab switch: the tapped tab shows its list, hides the other and takes color_006CFF, while
        // the other tab reverts to color_191636.
        one_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                one_data_lv.setVisibility(View.VISIBLE);
                two_data_lv.setVisibility(View.GONE);
                one_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
                two_tv.setTextColor(getResources().getColor(R.color.color_191636));


            }
        });
        two_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                one_data_lv.setVisibility(View.GONE);
                two_data_lv.setVisibility(View.VISIBLE);
                two_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
                one_tv.setTextColor(getResources().getColor(R.color.color_191636));
            }
        });

        // The getData callback uses this adapter. Callbacks run on the main thread, so none can
        // run until onCreate returns, and the adapter exists by then.
        vipUpgradeRecordAdapter=new VipUpgradeRecordAdapter(mActivity,listVipData);
        one_data_lv.addOnScrollListener(onRcvScrollListener);
        one_data_lv.setLayoutManager(new LinearLayoutManager(mActivity));
        one_data_lv.setAdapter(vipUpgradeRecordAdapter);


    }

    /**
     * Fetches the partner details and fills the header fields, the picture strip and newUserId. It
     * encodes an Object-valued map with enCodeParamForRetrofitObject, while the list requests
     * encode String maps with enCodeParamForRetrofit.
     */
    private void getDetailsData() {


        final HashMap<String, Object> param = new HashMap<>();

        param.put("userId", userId);
        param.put("id", id);

        APIService api = new APIFactory().create(APIService.class);

        api.salePartnersDetail(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // Loading, refresh and load-more states are cleared before the code is
                        // checked, so every reply resets them.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // 1001 is treated as success; 2016 opens the login screen through
                        // AppHelper.showLogin; any other code shows msg as a toast.
                        if (rbResponse.code == 1001) {

                            String s = null;

                            // The data field is decrypted before Gson parses it as
                            // SalePartnersDetailBean.
                            s = AESUtils.desAESCode(rbResponse.data);

                            SalePartnersDetailBean bean = new Gson().fromJson(s, SalePartnersDetailBean.class);

                            Log.d("salePartnersDetail--", s);

                            // Must be set before getData and saleExchangeOrder below, since both
                            // send it as userId.
                            newUserId = bean.result.getUserId();


                            name_tv.setText(bean.result.getName());
                            getData();
                            saleExchangeOrder();
                            // Three fixed type codes map to three labels; any other value leaves
                            // type_tv unchanged.
                            if ("449900360001".equals(bean.result.getType())) {
                                type_tv.setText("个人");
                            } else if ("449900360002".equals(bean.result.getType())) {
                                type_tv.setText("个体");

                            } else if ("449900360003".equals(bean.result.getType())) {

                                type_tv.setText("企业");

                            }

                            live_tv.setText(bean.result.getVipLevelName());

                            phone_tv.setText(bean.result.getPhone());

                            // A positive recharge amount is shown with 元 in color_006CFF. Zero or
                            // a negative amount shows the literal 0.0元 in color_191636.
                            if (bean.result.getRechargeAmount() > 0) {
                                top_up_tv.setText(bean.result.getRechargeAmount() + "元");
                                top_up_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));

                            } else {
                                top_up_tv.setText("0.0元");
                                top_up_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));

                            }


                            shopping_tv.setText(bean.result.getConsumptionAmount() + "元");
                            balance_tv.setText(bean.result.getAvailableAmount() + "元");

                            time_tv.setText(StringUtils.timedate3(bean.result.getCreateDate()));
                            // Any non-zero buy count is shown in color_006CFF; zero shows "0" in
                            // color_191636.
                            if (bean.result.getBuyNum()!=0){
                                number_tv.setText("" + bean.result.getBuyNum());
                                number_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
                            }else {
                                number_tv.setText("0");
                                number_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                            }

                            //营业执照、身份证反面、身份证正面、手持身份证照片
                            if (!TextUtils.isEmpty(bean.result.getBusinessLicense())) {
                                picString = picString + (bean.result.getBusinessLicense()) + ",";
                            }
                            if (!TextUtils.isEmpty(bean.result.getIdCardBack())) {
                                picString = picString + (bean.result.getIdCardBack()) + ",";
                            }
                            if (!TextUtils.isEmpty(bean.result.getIdCardFront())) {
                                picString = picString + (bean.result.getIdCardFront()) + ",";
                            }
                            if (!TextUtils.isEmpty(bean.result.getHandCardPic())) {
                                picString = picString + (bean.result.getHandCardPic()) + ",";
                            }
                            if (!TextUtils.isEmpty(bean.result.getAgreementPic())) {
                                picString = picString + (bean.result.getAgreementPic()).replaceAll("\\|", ",");
                            }

                            // Splitting happens only when agreementPic is non-empty; "a,b,c" adds
                            // three entries. picString and listPic are appended to on each reply
                            // and are never reset here.
                            if (!TextUtils.isEmpty(bean.result.getAgreementPic())) {

                                String[] sourcePicsAry = picString.split("\\,");
                                for (int j = 0; j < sourcePicsAry.length; j++) {
                                    String picUrl = sourcePicsAry[j];
                                    listPic.add(picUrl);
                                }
                            }
                            // The count label appears only above three pictures: 4 pictures show
                            // "4", and 3 show nothing.
                            if (listPic.size()>3){
                                pic_number.setText(""+listPic.size());
                            }else {
                                pic_number.setText("");

                            }
                            // The adapter receives listPic both in its constructor and through
                            // setData; the list scrolls horizontally.
                            PicListAdapter64 picListAdapter = new PicListAdapter64(mActivity, listPic);
                            picListAdapter.setData(listPic);
                            pic_lv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                            pic_lv.setAdapter(picListAdapter);
                            picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                                @Override
                                public void onClickItem(View v, int i) {

                                    // Passes the full comma-joined string and the tapped index.
                                    // The index matches listPic because that list was split from
                                    // the same string.
                                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                    intent.putExtra("picList", picString);
                                    intent.putExtra("clickPosition", i);
                                    mContext.startActivity(intent);
                                }
                            });

                        } else if (rbResponse.code == 2016) {

                            AppHelper.showLogin(mActivity);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }


                    }
                }, throwable -> {
                    // On a network or parse error, loading is dismissed and loadError reports the
                    // throwable against the swipe layout.
                    dismiss();
                    loadError(swipeRefreshLayout, throwable);
                });


    }

    /**
     * Requests one page of the partner's exchange orders for two_data_lv, using newUserId,
     * searchKey and the shared paging values.
     */
    private void saleExchangeOrder() {
        // getData also calls showLoading, and each reply or error calls dismiss.
        showLoading();

        HashMap<String, String> param = new HashMap<>();
        param.put("userId", newUserId);
        param.put("searchKey", searchKey);
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);

        APIService api = new APIFactory().create(APIService.class);

        api.saleExchangeOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {

                            String s = null;

                            s = AESUtils.desAESCode(rbResponse.data);

                            Log.d("saleExchangeOrderList", s);

                            bean = new Gson().fromJson(s, SaleExchangeOrderListBean.class);


                            // A reply with a null result leaves the adapter and the load flag
                            // unchanged.
                            if (bean.result != null) {

                                listData = bean.result.getList();

                                // Page 1 replaces the adapter's rows; later pages are appended.
                                if (pageNo == 1) {

                                    purchaseRecordAdapter.setListData(listData);
                                } else {
                                    purchaseRecordAdapter.addData(listData);

                                }

                                // A page shorter than pageSize turns loading off. For example, 7
                                // rows at size 10 disables it, while 10 rows keeps it on. getData
                                // writes the same flag from its own reply.
                                if (bean.result.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }

                            }


                        } else if (rbResponse.code == 2016) {

                            AppHelper.showLogin(mActivity);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }


                    }
                }, throwable -> {
                    dismiss();
                    // Same error handling as the details request.
                    loadError(swipeRefreshLayout, throwable);
                });


    }
    /**
     * Requests one page of VIP upgrade records for one_data_lv. businessType is a fixed code sent
     * with every call, and the paging values are shared with saleExchangeOrder.
     */
    private void getData() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", newUserId);
        param.put("businessType", "44990035");
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);

        APIService api = new APIFactory().create(APIService.class);

        api.getList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        dismiss();
                        setCancleState();

                        if (rbResponse.code == 1001) {

                            String s = null;

                            s = AESUtils.desAESCode(rbResponse.data);

                            Log.d("getList", s);

                            VipListBean bean = new Gson().fromJson(s, VipListBean.class);

                            // A null list leaves the adapter and the load flag unchanged.
                            if (bean.list != null) {

                                listVipData = bean.list;

                                // Page 1 replaces the rows and later pages append, exactly as in
                                // saleExchangeOrder.
                                if (pageNo == 1) {

                                    vipUpgradeRecordAdapter.setListData(listVipData);
                                } else {
                                    vipUpgradeRecordAdapter.addData(listVipData);


                                }
                                // The same short-page rule: fewer than pageSize rows disables
                                // further loading, and a full page enables it.
                                if (bean.list.size() < pageSize) {
                                    setLoadEnable(false);


                                } else {

                                    setLoadEnable(true);


                                }

                            }


                        } else if (rbResponse.code == 2016) {

                            AppHelper.showLogin(mActivity);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // Errors are reported the same way as in the other two requests.
                    loadError(swipeRefreshLayout, throwable);
                });


    }
}
