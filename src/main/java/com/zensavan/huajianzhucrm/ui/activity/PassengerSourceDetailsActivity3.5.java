package com.zensavan.huajianzhucrm.ui.activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.VisitListDTO;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.AutomobilistAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.ContractListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.InterestPreferencesAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.InterviewAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PayInventoryAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PayInventoryConmentAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.QuotationAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.QuotationAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.QuotationListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.StepAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAndDataAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Shows a customer's details in sections: purchase stages, car records, payments, visits,
 * acceptance, quotations, interest models and contracts. Each section is filled from one
 * customerDetail response.
 */
public class PassengerSourceDetailsActivity3 extends SwipeRefreshBaseActivity {
    private CustomerDetailBean bean;
    private TitleAndDataAdapter titleAndDataAdapter;
    private List<CustomerDetailBean.paymentListDTO> paymentList = new ArrayList<>();
    private StepAdapter stepAdapter;
    private AutomobilistAdapter automobilistAdapter;
    private QuotationAdapter1 quotationAdapter1;
    private QuotationAdapter2 quotationAdapter2;
    private QuotationListAdapter quotationListAdapter;
    private PayInventoryAdapter payInventoryAdapter;
    private PayInventoryConmentAdapter payInventoryConmentAdapter;
    private ContractListAdapter contractListAdapter;
    private InterestPreferencesAdapter interestPreferencesAdapter;
    private InterviewAdapter interviewAdapter;
    private CheckAcceptAdapter checkAcceptAdapter;
    private List<CustomerDetailBean.paymentListDTO.ListDto> paymentListDTOList = new ArrayList<>();
    private String pushiType = "";
    private List<CustomerDetailBean.quotationListDTO.SubDeviceDTOX> listStr = new ArrayList<>();
    private List<CustomerDetailBean.quotationListDTO.SubDeviceDTOX.SubDeviceDTO> listStr2 = new ArrayList<>();
    private List<CustomerDetailBean.quotationListDTO> quotationList = new ArrayList<>();
    private ArrayList<String> contractlistPic = new ArrayList<>();
    private String contractpicString = "";
    private List<CustomerDetailBean.contractListDTO> contractListData = new ArrayList<>();
    private List<CustomerDetailBean.interestPreferencesDTO> interestListData = new ArrayList<>();
    private List<CustomerDetailBean.CusromerBehaviorDTO> listBean = new ArrayList<>();
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> stepList = new ArrayList<>();
    private List<VisitListDTO> interviewList = new ArrayList<>();
    private List<CustomerDetailBean.CarRecordsDTO> automobiList = new ArrayList<>();
    private List<CustomerDetailBean.ActivityListDTO> listData = new ArrayList<>();
    private String customerId = "";
    private String userId = "";
    private String picString = "";
    private String userCode = "";
    private int selectindex;

    @Bind(R.id.wei_arrival_amount_tv)
    TextView wei_arrival_amount_tv;
    @Bind(R.id.all_price_tv)
    TextView all_price_tv;
    @Bind(R.id.arrival_amount_tv)
    TextView arrival_amount_tv;

    @Bind(R.id.quotation_ly)
    LinearLayout quotation_ly;
    @Bind(R.id.contractList_remarks_tv)
    TextView contractList_remarks_tv;
    @Bind(R.id.contractList_ly)
    LinearLayout contractList_ly;
    @Bind(R.id.interest_ly)
    LinearLayout interest_ly;
    @Bind(R.id.contractListpic_lv)
    RecyclerView contractListpic_lv;
    @Bind(R.id.contractList_number)
    TextView contractList_number;
    @Bind(R.id.inventory_ly)
    LinearLayout inventory_ly;

    /**
     * Requests the details for userId and customerId. Results are handled on the main thread
     * because every branch updates views.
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
                        // The progress dialog and refresh state are cleared before the code check,
                        // so a failed response also stops the spinner.
                        dismiss();
                        setCancleState();
                        // Only code 1001 is parsed; data arrives AES-encoded and is decoded before
                        // Gson mapping. Any other code shows msg as a toast.
                        if (rbResponse.code == 1001) {
                            String res = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", res);
                            bean = new Gson().fromJson(res, CustomerDetailBean.class);
                            // Runs before the sections below, which all push data into the
                            // adapters.
                            initView();

                            //购车过程
                            if (bean.cusromerBehavior != null) {
                                listBean = bean.getCusromerBehavior();
                                // Empties the current list, then the field is pointed at the
                                // bean's own list.
                                stepList.clear();
//                  购车状态
                                for (int i = 0; i < listBean.size(); i++) {
                                    // Compares against the literal string, so a null select counts
                                    // as not selected.
                                    if ("true".equals(listBean.get(i).getSelect())) {
                                        // Remembers which purchase stage is shown, either the
                                        // matched entry or 0.
                                        selectindex = i;
                                        titleAndDataAdapter.setData(listBean, listBean.get(i).getStatusName());
                                        stepList = listBean.get(i).getList();
                                        stepAdapter.setData(stepList, bean.customer.getCustomerId());
                                        break;
                                    } else {
                                        selectindex = 0;
                                        titleAndDataAdapter.setData(listBean, listBean.get(0).getStatusName());
                                        stepList = listBean.get(0).getList();
                                        stepAdapter.setData(stepList, bean.customer.getCustomerId());
                                    }

                                }

                            }
                            //车辆记录
                            if (bean.carRecords != null) {
                                automobiList.clear();
                                // An empty car record list leaves the adapter with whatever it
                                // showed before.
                                if (bean.getCarRecords().size() > 0) {
                                    automobiList = bean.getCarRecords();
                                    automobilistAdapter.setData(automobiList);
                                }
                            }

                            //账目信息
                            if (bean.paymentList != null) {
                                // Totals and the detail list come only from the first payment
                                // entry; the others reach only payInventoryAdapter.
                                if (bean.getPaymentList().size()>0){
                                    inventory_ly.setVisibility(View.VISIBLE);
                                    paymentList = bean.getPaymentList();
                                    payInventoryAdapter.setData(paymentList);
                                    paymentListDTOList = bean.paymentList.get(0).getList();
                                    payInventoryConmentAdapter.setData(paymentListDTOList);
                                    // The labels read gross amount, received and pending, each
                                    // from the first payment entry.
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
                                // Null and empty both hide the quotation section.
                                if (bean.quotationList.size()>0) {
                                    quotationList.clear();
                                    quotationList = bean.getQuotationList();
                                    quotationListAdapter.setData(bean.getQuotationList());
                                    // The two sub-device lists show the first quotation and its
                                    // first sub device; pushiType holds that quotation's code.
                                    listStr = bean.getQuotationList().get(0).getSubDevice();
                                    quotationAdapter1.setData(listStr);
                                    // Reads element 0 of the first quotation's sub devices, so
                                    // that list needs at least one entry here.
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
                                // Null and empty both hide the interest section.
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
                                if (bean.contractList.size() > 0) {
                                    contractList_ly.setVisibility(View.VISIBLE);
                                    contractListData = bean.contractList;
                                    contractListAdapter.setData(contractListData);
                                    // Marks the first contract as selected to match the images and
                                    // remarks shown below.
                                    contractListAdapter.setClickPos(0);
                                    contractlistPic.clear();
                                    // Pipes and commas both act as separators, e.g. "a|b,c"
                                    // becomes "a,b,c" and splits into three URLs. Only the first
                                    // contract's images are shown.
                                    contractpicString = contractListData.get(0).getContract().getImg().replaceAll("\\|", ",");
                                    String[] sourcePicsAry = contractpicString.split("\\,");
                                    for (int i = 0; i < sourcePicsAry.length; i++) {
                                        String picUrl = sourcePicsAry[i];
                                        contractlistPic.add(picUrl);
                                    }
                                    contractList_remarks_tv.setText(contractListData.get(0).getContract().getContent());

                                    // The grid has 3 columns; past three images a "+N" badge shows
                                    // the full count, e.g. 5 images give "+5".
                                    if (contractlistPic.size() > 3) {
                                        contractList_number.setText("+" + contractlistPic.size());
                                        contractList_number.setVisibility(View.VISIBLE);
                                    } else {
                                        contractList_number.setVisibility(View.GONE);
                                    }
                                    // A new adapter and layout manager are set on every successful
                                    // response.
                                    PicListAdapter postPictureListAdapter = new PicListAdapter(mContext, contractlistPic);
                                    postPictureListAdapter.setData(contractlistPic);
                                    contractListpic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                    contractListpic_lv.setAdapter(postPictureListAdapter);
                                    postPictureListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                                        @Override
                                        public void onClickItem(View view, int postion) {
                                            // Reads the field when the item is clicked, so it uses
                                            // the images from the latest response. The string
                                            // already has commas, so this replace changes nothing.
                                            String picString2 = contractpicString.replaceAll("\\|", ",");
                                            Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                            intent.putExtra("picList", picString2);
                                            // Position indexes the full comma list passed as
                                            // picList.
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
                });
    }

}
