/*
 * Runs a screen where a user builds a payment quotation for a customer. On creation it reads the
 * user id from local storage and the customer details from the launching intent, wires four lists
 * to their adapters, and loads the quotation types. Picking a type and entering an area unlock
 * three requests that share the same checks and flags. One previews the order into the party A,
 * payment and remarks lists, one submits it and closes the screen, and one builds a PDF for a
 * share dialog. Each request encodes its parameters, runs on the io scheduler and handles the
 * reply on the main thread.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.BaseInformationEntity;
import com.zensavan.huajianzhucrm.javabean.GeneratePaymentOrderBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PartyAChoiceAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PaymentDetailsAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.RemarksAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.SelectQuotationAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.ShareDialog;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddQuotationActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.client_name)
    EditText client_name;
    @Bind(R.id.client_phone1)
    EditText client_phone1;
    @Bind(R.id.input_area)
    EditText input_area;
    @Bind(R.id.select_lv)
    RecyclerView select_lv;
    @Bind(R.id.immediately_add)
    TextView immediately_add;
    @Bind(R.id.partyAChoice_lv)
    RecyclerView partyAChoice_lv;
    @Bind(R.id.paymentDetails_lv)
    RecyclerView paymentDetails_lv;
    @Bind(R.id.all_price)
    TextView all_price;
    @Bind(R.id.remarks_lv)
    RecyclerView remarks_lv;
    @Bind(R.id.list_ly)
    LinearLayout list_ly;
    @Bind(R.id.add_pdf_tv)
    TextView add_pdf_tv;
    @Bind(R.id.submit_tv)
    TextView submit_tv;
    /**
     * Request state is kept as strings. Every field starts empty rather than null, so the checks
     * and contains calls below work before any input.
     */
    private String userId = "";
    private String customerId = "";
    /**
     * Holds the code of the tapped quotation card. It stays empty until a tap, and while empty all
     * three requests stop at their first check.
     */
    private String type = "";
    private String area = "";
    private String camera = "";
    private String insurance = "";
    private String activityType = "";
    private String clienName = "";
    private String clienPhone = "";
    /**
     * Holds the party A choices from the last tap in that list, separated by spaces. It stays
     * empty until then, so camera and insurance are sent as "false".
     */
    private String name = "";

    /**
     * getBaseInformation replaces this list, and the card click handler reads the same field, so a
     * tapped position always indexes the latest list.
     */
    private List<BaseInformationEntity.ListDTO> listData1 = new ArrayList<>();
    private SelectQuotationAdapter selectQuotationAdapter;
    private PartyAChoiceAdapter partyAChoiceAdapter;
    /**
     * Each preview reply may replace this list and the two below, each on its own.
     */
    private List<GeneratePaymentOrderBean.PartyAChoiceDTO> partyAChoiceDTOList = new ArrayList<>();
    private PaymentDetailsAdapter paymentDetailsAdapter;
    private List<GeneratePaymentOrderBean.PaymentDetailsDTO> paymentDetailsList = new ArrayList<>();
    private RemarksAdapter remarksAdapter;
    private List<GeneratePaymentOrderBean.RemarksDTO> remarksList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_quotation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, userId stays empty and is still sent with every request.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        // getStringExtra returns null when the launcher left an extra out. Those nulls go into the
        // request maps as they are, and setText with null shows an empty field.
        customerId = getIntent().getStringExtra("customerId");
        clienName = getIntent().getStringExtra("customerName");
        clienPhone = getIntent().getStringExtra("mobilePhone");
        activityType = getIntent().getStringExtra("activityType");
        client_name.setText(clienName);
        client_phone1.setText(clienPhone);
        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        selectQuotationAdapter = new SelectQuotationAdapter(this, listData1);
        // Quotation types are shown as a three-column grid.
        select_lv.setLayoutManager(new GridLayoutManager(this, 3));
        select_lv.setAdapter(selectQuotationAdapter);
        selectQuotationAdapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // setClickPos marks the tapped card, and type takes that item's code. For example,
                // tapping the second card sets type to listData1.get(1).getCode().
                selectQuotationAdapter.setClickPos(position);
                type = listData1.get(position).getCode();
            }
        });

        partyAChoiceAdapter = new PartyAChoiceAdapter(this, partyAChoiceDTOList);
        partyAChoice_lv.setLayoutManager(new LinearLayoutManager(this));
        partyAChoice_lv.setAdapter(partyAChoiceAdapter);
        partyAChoiceAdapter.setClickListener(new PartyAChoiceAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Turns the comma-separated choices into a space-separated string, e.g. "A,B"
                // becomes "A B". The preview then runs again so the camera and insurance flags
                // follow the new choice. Submit and PDF reuse whatever name this last tap left.
                name = result.replaceAll(",", " ");
                generatePaymentOrder();
            }
        });

        paymentDetailsAdapter = new PaymentDetailsAdapter(this, paymentDetailsList);
        paymentDetails_lv.setLayoutManager(new LinearLayoutManager(this));
        paymentDetails_lv.setAdapter(paymentDetailsAdapter);

        remarksAdapter = new RemarksAdapter(this, remarksList);
        remarks_lv.setLayoutManager(new LinearLayoutManager(this));
        remarks_lv.setAdapter(remarksAdapter);

        // Types load asynchronously. A button tapped before the reply arrives finds type empty and
        // only shows the prompt.
        getBaseInformation();
        immediately_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generatePaymentOrder();
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPaymentOrder();
            }
        });
        add_pdf_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generatePDF();
            }
        });
    }

    /*
     * 基础信息列表
     *
     * */
    private void getBaseInformation() {
        // This request sends the activityType from the intent as "type", not a card code.
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", activityType);
        APIService api = new APIFactory().create(APIService.class);
        api.baseInformation(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both callbacks call dismiss and setCancleState first, so the screen ends
                        // the request the same way on success, on a server error or on a network
                        // failure.
                        dismiss();
                        setCancleState();
                        // 1001 marks success. data is then decoded by AESUtils and parsed as JSON,
                        // and any other code shows the server's msg.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            BaseInformationEntity bean = new Gson().fromJson(s, BaseInformationEntity.class);
                            Log.d("baseInformation--", s);
                            // The field is reassigned and the same list is passed to setData, so
                            // the adapter and the click handler index one list.
                            listData1 = bean.getList();
                            selectQuotationAdapter.setData(listData1);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        ToastUtil.show("网络请求失败，请稍后重试");
                    }
                });
    }

    /*
     * 立即添加
     *
     * */
    private void generatePaymentOrder() {
        // This is the first of two checks, shared by all three request methods: type, then area.
        // Each failed check shows a long toast and returns before any request is built.
        if (TextUtils.isEmpty(type)) {
            Toast.makeText(this, "请选择报价单", Toast.LENGTH_LONG).show();
            return;
        }
        // Only emptiness is checked, so any non-empty text such as "12a" is sent as the area.
        area = input_area.getText().toString();
        if (TextUtils.isEmpty(area)) {
            Toast.makeText(this, "请填写面积", Toast.LENGTH_LONG).show();
            return;
        }
        // Flags are "true" or "false" strings, set by whether name contains the label. For
        // example, name "摄像头 X" gives camera "true" and insurance "false".
        if (name.contains("摄像头")) {
            camera = "true";
        } else {
            camera = "false";
        }
        if (name.contains("三者责任险")) {
            insurance = "true";
        } else {
            insurance = "false";
        }
        // Only the preview sends the possibly edited name and phone fields. Submit and PDF leave
        // them out.
        String mobilnName = client_name.getText().toString();
        String mobilePhone = client_phone1.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", type);
        param.put("area", area);
        param.put("mobilePhone", mobilePhone);
        param.put("name", mobilnName);
        param.put("camera", camera);
        param.put("insurance", insurance);
        APIService api = new APIFactory().create(APIService.class);
        api.generatePaymentOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            GeneratePaymentOrderBean bean = new Gson().fromJson(s, GeneratePaymentOrderBean.class);
                            Log.d("baseInformation--", s);
                            // A part missing from the reply leaves that list showing its previous
                            // contents.
                            if (bean.partyAChoice != null) {
                                partyAChoiceDTOList = bean.partyAChoice;
                                partyAChoiceAdapter.setData(partyAChoiceDTOList);
                            }
                            if (bean.paymentDetails != null) {
                                paymentDetailsList = bean.paymentDetails;
                                paymentDetailsAdapter.setData(paymentDetailsList);
                            }
                            if (bean.remarks != null) {
                                remarksList = bean.remarks;
                                remarksAdapter.setData(remarksList);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        ToastUtil.show("网络请求失败，请稍后重试");
                    }
                });
    }

    /*
     * 提交
     *
     * */
    private void submitPaymentOrder() {
        // The validation and flag rules match generatePaymentOrder, but the parameters omit name
        // and mobilePhone.
        if (TextUtils.isEmpty(type)) {
            Toast.makeText(this, "请选择报价单", Toast.LENGTH_LONG).show();
            return;
        }
        area = input_area.getText().toString();
        if (TextUtils.isEmpty(area)) {
            Toast.makeText(this, "请填写面积", Toast.LENGTH_LONG).show();
            return;
        }
        if (name.contains("摄像头")) {
            camera = "true";
        } else {
            camera = "false";
        }
        if (name.contains("三者责任险")) {
            insurance = "true";
        } else {
            insurance = "false";
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", type);
        param.put("area", area);
        param.put("camera", camera);
        param.put("insurance", insurance);
        APIService api = new APIFactory().create(APIService.class);
        api.submitPaymentOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            // The log line prints the decoded reply together with the request
                            // parameters.
                            Log.d("generatePaymentOrder--", s + "parm==" + param);
                            Entity bean = new Gson().fromJson(s, Entity.class);
                            // Boolean.TRUE.equals treats a null or false result as not successful.
                            // In that case no toast appears and the screen stays open. Only true
                            // confirms and finishes the activity.
                            if (Boolean.TRUE.equals(bean.getResult())) {
                                Toast.makeText(AddQuotationActivity.this, "提交成功！", Toast.LENGTH_LONG).show();
                                finish();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // This failure message warns that the outcome is unknown, because the
                        // submit may have reached the server before the error.
                        ToastUtil.show("网络请求失败，提交结果未知，请稍后确认");
                    }
                });
    }

    /*
     * 生成pdf,添加生成的pdf
     *
     * */
    private void generatePDF() {
        // The same two checks and flag rules as the other two requests, with the same six
        // parameters as submit.
        if (TextUtils.isEmpty(type)) {
            Toast.makeText(this, "请选择报价单", Toast.LENGTH_LONG).show();
            return;
        }
        area = input_area.getText().toString();
        if (TextUtils.isEmpty(area)) {
            Toast.makeText(this, "请填写面积", Toast.LENGTH_LONG).show();
            return;
        }
        if (name.contains("摄像头")) {
            camera = "true";
        } else {
            camera = "false";
        }
        if (name.contains("三者责任险")) {
            insurance = "true";
        } else {
            insurance = "false";
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", type);
        param.put("area", area);
        param.put("camera", camera);
        param.put("insurance", insurance);
        APIService api = new APIFactory().create(APIService.class);
        api.generatePDF(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("generatePaymentOrder--", s + "parm==" + param);
                            // The result is read as a string, and getResult turns a missing value
                            // into "".
                            EntityBean bean = new Gson().fromJson(s, EntityBean.class);
                            // The dialog gets two fixed titles, the PDF result and an empty last
                            // argument. It is created here without being stored.
                            new ShareDialog(AddQuotationActivity.this,
                                    "付款单明细", "付款单明细PDF文件", bean.getResult(),"");
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        ToastUtil.show("网络请求失败，请稍后重试");
                    }
                });
    }

    /**
     * Describes the submit reply. Gson fills result from the JSON key "result", and a missing key
     * leaves it null.
     */
    class Entity implements Serializable {
        @SerializedName("result")
        public Boolean result;

        public Boolean getResult() {
            return result;
        }
    }

    /**
     * Describes the PDF reply, with result carried as a string.
     */
    class EntityBean implements Serializable {
        @SerializedName("result")
        public String result;

        public String getResult() {
            // Returns "" instead of null, so the share dialog never receives a null result.
            return result == null ? "" : result;
        }
    }
}
