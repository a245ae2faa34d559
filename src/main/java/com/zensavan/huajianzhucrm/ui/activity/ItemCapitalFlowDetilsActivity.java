/*
 * Shows the capital flow of one project. onCreate reads the current user's id and the projectCode
 * intent extra, wires three pairs of horizontal title lists and vertical detail lists, and then
 * calls getData, which fetches and decrypts the project detail and passes it to initView. Each
 * pair keeps a category list (titleListN) and the rows of its selected entry (listDataN); a click
 * on a title swaps in that entry's rows. Tabs tv1 to tv6 switch each pair between two categories
 * and bold the chosen tab. Tapping the owner or sales name asks getDistributionPhone for a number
 * to call, using the customer id or sales id kept in bean.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.FinanceWalletDetailEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.CapitalFlowDetilsAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.CapitalFlowDetilsAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.CapitalFlowDetilsAdapter3;
import com.zensavan.huajianzhucrm.ui.adapter.CapitalFlowDetilsTitleAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.CapitalFlowDetilsTitleAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.CapitalFlowDetilsTitleAdapter3;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The view fields are package-visible so the binder can assign and clear them. The state is shared
 * between onCreate, the click listeners and initView; all of it runs on the main thread, because
 * the network results are observed there.
 */
public class ItemCapitalFlowDetilsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView finish_back_img;

    @Bind(R.id.item_name_tv)
    TextView item_name_tv;
    @Bind(R.id.item_owner_name_tv)
    TextView item_owner_name_tv;
    @Bind(R.id.item_all_price_tv)
    TextView item_all_price_tv;
    @Bind(R.id.item_market_name_tv)
    TextView item_market_name_tv;

    @Bind(R.id.item_money_tv1)
    TextView item_money_tv1;
    @Bind(R.id.item_money_tv2)
    TextView item_money_tv2;
    @Bind(R.id.item_money_tv3)
    TextView item_money_tv3;
    @Bind(R.id.item_money_tv4)
    TextView item_money_tv4;
    @Bind(R.id.item_money_tv5)
    TextView item_money_tv5;
    @Bind(R.id.item_money_tv6)
    TextView item_money_tv6;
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

    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @Bind(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @Bind(R.id.recyclerView5)
    RecyclerView recyclerView5;
    @Bind(R.id.recyclerView6)
    RecyclerView recyclerView6;
    /**
     * The row adapters show the detail rows of the selected title entry, one adapter per pair: 1
     * for recyclerView2, 2 for recyclerView4 and 3 for recyclerView6.
     */
    private CapitalFlowDetilsAdapter1 capitalFlowDetilsAdapter1;
    private CapitalFlowDetilsAdapter2 capitalFlowDetilsAdapter2;
    private CapitalFlowDetilsAdapter3 capitalFlowDetilsAdapter3;

    /**
     * The title adapters show the entries of the current category horizontally, in recyclerView1,
     * recyclerView3 and recyclerView5. Their click listeners read these fields, so the row
     * adapters must exist before the first click.
     */
    private CapitalFlowDetilsTitleAdapter capitalFlowDetilsTitleAdapter1;
    private CapitalFlowDetilsTitleAdapter2 capitalFlowDetilsTitleAdapter2;
    private CapitalFlowDetilsTitleAdapter3 capitalFlowDetilsTitleAdapter3;

    /**
     * Stays null until the first successful fetch. The name-tap listeners check for this so they
     * do nothing before data has arrived.
     */
    private FinanceWalletDetailEntity bean;

    /**
     * These start empty so the adapters can be built before any data exists. The fields are later
     * replaced by lists taken from the fetched entity, and each replacement is handed to its
     * adapter through setData.
     */
    private List<FinanceWalletDetailEntity.ReceivedPaymentListDTO.ListDTOXX> listData1 = new ArrayList<>();
    private List<FinanceWalletDetailEntity.ToBePaidListDTO.ListDTOXXXX> listData2 = new ArrayList<>();
    private List<FinanceWalletDetailEntity.ReturnedListDTO.ListDTOXXX> listData3 = new ArrayList<>();

    /**
     * These hold whichever category each tab pair currently shows. Title-click listeners read the
     * field when the click happens, so a switch of tab changes which list a position indexes.
     */
    private List<FinanceWalletDetailEntity.ReceivedPaymentListDTO> titleList1 = new ArrayList<>();
    private List<FinanceWalletDetailEntity.ToBePaidListDTO> titleList2 = new ArrayList<>();
    private List<FinanceWalletDetailEntity.ReturnedListDTO> titleList3 = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_item_capital_flow_detils;
    }

    /**
     * Both values are sent with every detail request. getStringExtra gives null when the intent
     * carries no projectCode, so the field is not guaranteed to be non-empty.
     */
    private String projectCode = "";
    private String userId = "";
    /**
     * This handle is kept only for the detail request, so that onDestroy can cancel a response
     * that is still pending.
     */
    private Subscription detailSubscription;

    /**
     * The bound views are used right after super.onCreate, so they must already be set by then.
     * Every adapter and listener is installed before getData, so the response always finds them in
     * place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user, an empty userId is sent instead of dereferencing null.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        projectCode = getIntent().getStringExtra("projectCode");

        capitalFlowDetilsTitleAdapter1 = new CapitalFlowDetilsTitleAdapter(this, titleList1);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView1.setAdapter(capitalFlowDetilsTitleAdapter1);
        capitalFlowDetilsTitleAdapter1.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int postion, String serialNo) {
                // The listener reads titleList1 at click time, which may be the received or the
                // pending list depending on the last tab chosen. For example, if the current
                // entries are A and B, a click at position 1 shows B's rows.
                listData1 = titleList1.get(postion).getList();
                capitalFlowDetilsAdapter1.setData(listData1);
            }
        });

        // The first tab of each pair starts bold. This matches initView, which loads the received,
        // expended and frozen lists first.
        TextPaint tp1 = tv1.getPaint();
        tp1.setFakeBoldText(true);
        tv1.invalidate();
        TextPaint tp3 = tv3.getPaint();
        tp3.setFakeBoldText(true);
        tv3.invalidate();
        TextPaint tp5 = tv5.getPaint();
        tp5.setFakeBoldText(true);
        tv5.invalidate();

        capitalFlowDetilsTitleAdapter2 = new CapitalFlowDetilsTitleAdapter2(this, titleList2);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView3.setAdapter(capitalFlowDetilsTitleAdapter2);
        capitalFlowDetilsTitleAdapter2.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int postion, String serialNo) {
                listData2 = titleList2.get(postion).getList();
                capitalFlowDetilsAdapter2.setData(listData2);
            }
        });

        capitalFlowDetilsTitleAdapter3 = new CapitalFlowDetilsTitleAdapter3(this, titleList3);
        recyclerView5.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView5.setAdapter(capitalFlowDetilsTitleAdapter3);
        capitalFlowDetilsTitleAdapter3.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int postion, String serialNo) {
                listData3 = titleList3.get(postion).getList();
                capitalFlowDetilsAdapter3.setData(listData3);
            }
        });

        // Row lists scroll vertically, unlike the horizontal title strips above.
        capitalFlowDetilsAdapter1 = new CapitalFlowDetilsAdapter1(this, listData1);
        recyclerView2.setAdapter(capitalFlowDetilsAdapter1);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));

        capitalFlowDetilsAdapter2 = new CapitalFlowDetilsAdapter2(this, listData2);
        recyclerView4.setAdapter(capitalFlowDetilsAdapter2);
        recyclerView4.setLayoutManager(new LinearLayoutManager(this));

        capitalFlowDetilsAdapter3 = new CapitalFlowDetilsAdapter3(this, listData3);
        recyclerView6.setAdapter(capitalFlowDetilsAdapter3);
        recyclerView6.setLayoutManager(new LinearLayoutManager(this));

        finish_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        item_owner_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until the detail has loaded or when no user is stored. Type "1"
                // asks for the customer's number, and the sales-name tap below uses type "2" with
                // the sales id.
                if (bean == null || SPUitl.getLocalUser() == null) {
                    return;
                }
                String userID = SPUitl.getLocalUser().getUser().getZid();
                String answer = bean.detailMap.getCustomerId();
                getDistributionPhone(userID, answer, "1");
            }
        });

        item_market_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean == null || SPUitl.getLocalUser() == null) {
                    return;
                }
                String userID = SPUitl.getLocalUser().getUser().getZid();
                String answer = bean.detailMap.getSaleId();
                getDistributionPhone(userID, answer, "2");
            }
        });


        // Runs last, after every view, adapter and listener that the response callback touches is
        // ready.
        getData();
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops the detail callback from calling initView on views of a destroyed
        // activity.
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Sends userId and projectCode, encoded by AppHelper, together with the device and app headers
     * taken from App. The request runs on the io scheduler, and the result is handled on the main
     * thread.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("projectCode", projectCode);

        APIService api = new APIFactory().create(APIService.class);

        detailSubscription = api.financeWalletDetail(AppHelper.
                                enCodeParamForRetrofit(param),
                        App.deviceId,
                        AppHelper.getVersionName(),
                        App.phoneType,
                        App.requestType,
                        App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both the success and the error path first run dismiss and
                        // setCancleState, so the same teardown happens whatever the outcome.
                        dismiss();
                        setCancleState();
                        // Code 1001 carries AES-encrypted JSON in data. It is decrypted, parsed
                        // into bean and rendered. Code 2016 sends the user to log in, and any
                        // other code shows the server's msg.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);

                            Log.d("itemList--", s);
                            bean = new Gson().fromJson(s, FinanceWalletDetailEntity.class);

                            initView(bean);
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A failed request only runs the teardown and shows no message.
                    dismiss();
                    setCancleState();
                });
    }

    /**
     * Fills the header and money texts, loads the first category of each pair with its first entry
     * selected, and then installs the tab listeners. The listeners capture entity, so later tab
     * switches reuse this response without another request.
     */
    private void initView(FinanceWalletDetailEntity entity) {
        item_name_tv.setText(entity.detailMap.getName());
        item_owner_name_tv.setText(entity.detailMap.getCustomerName());
        // Appending an empty string turns the value into a String, so setText receives text rather
        // than, for an int value, a resource id.
        item_all_price_tv.setText(entity.detailMap.getTotalAmount() + "");
        // The sales name is shown after a fixed "Sales:" label.
        item_market_name_tv.setText("销售：" + entity.detailMap.getSaleName());
        item_money_tv1.setText(entity.detailMap.getReceivedPayment() + "");
        item_money_tv2.setText(entity.detailMap.getPendingPayment() + "");
        item_money_tv3.setText(entity.detailMap.getExpended() + "");
        item_money_tv4.setText(entity.detailMap.getToBePaid() + "");
        item_money_tv5.setText(entity.detailMap.getFrozen() + "");
        item_money_tv6.setText(entity.detailMap.getReturned() + "");

        // Each title adapter gets the category list and the name of its first entry, and the
        // matching row list is filled from that same first entry.
        titleList1 = entity.receivedPaymentList;
        capitalFlowDetilsTitleAdapter1.setData(titleList1, titleList1.get(0).getName());
        titleList2 = entity.expendedList;
        capitalFlowDetilsTitleAdapter2.setData(titleList2, titleList2.get(0).getName());
        titleList3 = entity.frozenList;
        capitalFlowDetilsTitleAdapter3.setData(titleList3, titleList3.get(0).getName());

        listData1 = entity.receivedPaymentList.get(0).getList();
        capitalFlowDetilsAdapter1.setData(listData1);
        listData2 = entity.expendedList.get(0).getList();
        capitalFlowDetilsAdapter2.setData(listData2);
        listData3 = entity.frozenList.get(0).getList();
        capitalFlowDetilsAdapter3.setData(listData3);

        Typeface font = Typeface.defaultFromStyle(Typeface.BOLD);

        // Tabs tv1 and tv2 both drive the first pair. Each reloads its category from the captured
        // entity, resets the selection to the first entry and swaps the bold between the two tabs.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleList1 = entity.receivedPaymentList;
                capitalFlowDetilsTitleAdapter1.setData(titleList1, titleList1.get(0).getName());
                listData1 = titleList1.get(0).getList();
                capitalFlowDetilsAdapter1.setData(listData1);

                TextPaint tp = tv1.getPaint();
                tp.setFakeBoldText(true);
                tv1.invalidate();

                tp = tv2.getPaint();
                tp.setFakeBoldText(false);
                tv2.invalidate();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pending list is stored in titleList1, so title clicks now index pending
                // entries until tv1 is pressed again.
                titleList1 = entity.pendingPaymentList;
                capitalFlowDetilsTitleAdapter1.setData(titleList1, titleList1.get(0).getName());
                listData1 = titleList1.get(0).getList();
                capitalFlowDetilsAdapter1.setData(listData1);

                TextPaint tp = tv1.getPaint();
                tp.setFakeBoldText(false);
                tv1.invalidate();

                tp = tv2.getPaint();
                tp.setFakeBoldText(true);
                tv2.invalidate();
            }
        });
        // Tabs tv3 and tv4 drive the second pair, switching between the expended list and the
        // to-be-paid list in recyclerView3 and recyclerView4.
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleList2 = entity.expendedList;
                capitalFlowDetilsTitleAdapter2.setData(titleList2, titleList2.get(0).getName());
                listData2 = titleList2.get(0).getList();
                capitalFlowDetilsAdapter2.setData(listData2);

                TextPaint tp = tv3.getPaint();
                tp.setFakeBoldText(true);
                tv3.invalidate();

                tp = tv4.getPaint();
                tp.setFakeBoldText(false);
                tv4.invalidate();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleList2 = entity.toBePaidList;
                capitalFlowDetilsTitleAdapter2.setData(titleList2, titleList2.get(0).getName());
                listData2 = titleList2.get(0).getList();
                capitalFlowDetilsAdapter2.setData(listData2);

                TextPaint tp = tv4.getPaint();
                tp.setFakeBoldText(true);
                tv4.invalidate();

                tp = tv3.getPaint();
                tp.setFakeBoldText(false);
                tv3.invalidate();
            }
        });
        // Tabs tv5 and tv6 drive the third pair, switching between the frozen list and the
        // returned list in recyclerView5 and recyclerView6.
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleList3 = entity.frozenList;
                capitalFlowDetilsTitleAdapter3.setData(titleList3, titleList3.get(0).getName());
                listData3 = titleList3.get(0).getList();
                capitalFlowDetilsAdapter3.setData(listData3);

                TextPaint tp = tv5.getPaint();
                tp.setFakeBoldText(true);
                tv5.invalidate();

                tp = tv6.getPaint();
                tp.setFakeBoldText(false);
                tv6.invalidate();
            }
        });
        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleList3 = entity.returnedList;
                capitalFlowDetilsTitleAdapter3.setData(titleList3, titleList3.get(0).getName());
                listData3 = titleList3.get(0).getList();
                capitalFlowDetilsAdapter3.setData(listData3);

                TextPaint tp = tv6.getPaint();
                tp.setFakeBoldText(true);
                tv6.invalidate();

                tp = tv5.getPaint();
                tp.setFakeBoldText(false);
                tv5.invalidate();
            }
        });
    }

    //拨打电话转换服务
    private void getDistributionPhone(String userCode, String desginZid, String type) {
        // Asks the server for a number to call. callUserId is the current user and type selects
        // whose number is wanted: 1 for the customer, 2 for the sales person.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        param.put("callUserId", userCode);
        //判别需要返回的电话号码
        param.put("answer", desginZid);
        param.put("type", type);

        // No Subscription is kept for this request, so it is not cancelled in onDestroy the way
        // the detail request is.
        api.distributionPhone(AppHelper.
                                enCodeParamForRetrofit(param),
                        App.deviceId,
                        AppHelper.getVersionName(),
                        App.phoneType,
                        App.requestType,
                        App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // data is decrypted before the code is checked; only a 1001 reply goes on
                        // to use the decrypted text.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        // Non-1001 codes show nothing; request errors show a short message.
                        if (rbResponse.code == 1001) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            // success arrives as the string "true" rather than a boolean; any
                            // other value shows the server's msg instead.
                            if ("true".equals(bean.result.success)) {
                                final String middleNumber = bean.result.middleNumber;
                                // The dialog shows the returned middle number and dials it when
                                // confirmed. The number is final so the listener can capture it.
                                DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View view) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                                LogUtils.iFull("添加浏览数据 = " + s);
                            } else {
                                ToastUtil.show(bean.result.msg);
                            }
                        }
                    }
                }, throwable -> {
                    // The toast says that the number could not be obtained.
                    ToastUtil.show("获取号码失败");
                });

    }
}
