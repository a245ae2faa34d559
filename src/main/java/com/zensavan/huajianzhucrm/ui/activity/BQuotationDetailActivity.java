/*
 * Shows one quotation, chosen by the "quotationId" intent extra, and runs server actions on it.
 * onCreate reads the local user, attaches a MenuDetailAdapter to the list and calls setData, which
 * fetches the detail and fills the text views and list. onClick dispatches five buttons: back,
 * mark selected, share, email and create order. Each request encodes a parameter map with
 * AppHelper.enCodeParamForRetrofit, adds device and app values, runs on an IO thread and handles
 * the reply on the main thread. On code 1001 the data goes through AESUtils.desAESCode and Gson.
 * Any other code shows the server's msg in a toast.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.MenuDetailBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.MenuDetailAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * b类客户报价单明细
 */

public class BQuotationDetailActivity extends SwipeRefreshBaseActivity {


    /**
     * The ViewBinder fills these view fields during binding and sets them back to null on unbind.
     */
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @Bind(R.id.company_tv)
    TextView company_tv;
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    @Bind(R.id.client_phone)
    TextView client_phone;
    @Bind(R.id.jiegou_tv)
    TextView jiegou_tv;
    @Bind(R.id.data_lv)
    RecyclerView data_lv;
    @Bind(R.id.unitPrice_tv)
    TextView unitPrice_tv;
    @Bind(R.id.acre_tv)
    TextView acre_tv;
    @Bind(R.id.all_price_tv)
    TextView all_price_tv;

    /**
     * Holds "selected" or "push". onClick writes it immediately before calling updateBQuotation,
     * which sends it as the "type" parameter.
     */
    private String type = "";
    /**
     * These stay empty strings when SPUitl has no local user. userId is sent by getData and
     * insertNOrderProject.
     */
    private String userId = "";
    private String userCode = "";
    private String roleCode = "";
    /**
     * Comes from the launching intent. Every request in this class sends it as "quotationId".
     */
    private String quotationId = "";

    /**
     * This list is first handed to the adapter empty. A successful setData replaces both this
     * reference and the adapter's data with the server's site list.
     */
    private List<MenuDetailBean.ResultDTO.BMenuSiteListDTO> listData = new ArrayList<>();
    private MenuDetailAdapter menuDetailAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_bquotation_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before data_lv is used below, because the view fields have to be bound by the
        // time super.onCreate returns.
        super.onCreate(savedInstanceState);
        // getLocalUser is called once for the null check and once per field read.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        Intent intent = getIntent();

        quotationId = intent.getStringExtra("quotationId");

        // The adapter starts with the empty listData. setData swaps in the real rows once the
        // response arrives.
        menuDetailAdapter = new MenuDetailAdapter(mActivity,listData);
        data_lv.setLayoutManager(new LinearLayoutManager(mActivity));
        data_lv.setAdapter(menuDetailAdapter);

        // The detail is requested once for each time the activity is created.
        setData();
    }

    /**
     * Sends only quotationId. The subscription is registered through addSubscription, unlike the
     * other requests in this class.
     */
    private void setData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("quotationId", quotationId);

        APIService service = new APIFactory().create(APIService.class);
        Observable<RBResponse> observable = service.bQuotationDetail(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);

        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState run first in both the success and error
                        // callbacks, whatever the response code.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("bQuotationDetail--", s);

                            MenuDetailBean bean = new Gson().fromJson(s, MenuDetailBean.class);

                            // Each text view gets a fixed Chinese label followed by the field
                            // value.
                            company_tv.setText("施工单位：" + bean.result.getCompany());
                            project_name_tv.setText("项目名称：" + bean.result.getProjectName());
                            client_phone.setText("业主电话：" + bean.result.getPhone());
                            jiegou_tv.setText("结构形式：" + bean.result.getStructure());
                            // Only the unit price gets the "元" suffix. The area and total are
                            // concatenated with "" so setText receives text; a bare int would be
                            // taken as a resource id.
                            unitPrice_tv.setText(bean.result.getUnitPrice()+"元");
                            acre_tv.setText((bean.result.getTotalArea()) + "");
                            all_price_tv.setText(bean.result.getTotalPrice() + "");

                            // An empty site list leaves the adapter showing its previous rows.
                            if (bean.result.bMenuSiteList.size() > 0) {
                                listData = bean.result.bMenuSiteList;
                                menuDetailAdapter.setListData(listData);
                            }

                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        throwable.printStackTrace();
                        Toast.makeText(mActivity, "网络错误，请稍后重试", Toast.LENGTH_LONG).show();
                    }
                }));
    }

    /**
     * One handler serves all five ids and chooses the action by view id.
     */
    @OnClick({R.id.finish_back_img, R.id.opt_on_btn, R.id.go_share_btn, R.id.go_email_btn, R.id.add_order_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.opt_on_btn:
                // Set before the call because updateBQuotation reads the field instead of taking a
                // parameter.
                type = "selected";
                updateBQuotation();
                break;
            case R.id.go_email_btn:
                showDiaLog();
                break;
            case R.id.go_share_btn:
                // Captures nestedscrollview into a PNG under /sdcard/download, named after the
                // current millisecond count. It hands the image to StringUtils.weiChatPic, then
                // reports the quotation as "push".
                StringUtils.weiChatPic(mActivity, StringUtils.getScrollViewBitmap(nestedscrollview, "/sdcard/download/" + System.currentTimeMillis() + ".png"));
                type = "push";
                updateBQuotation();
                break;
            case R.id.add_order_btn:
                insertNOrderProject();
                break;

            default:
                break;

        }
    }

    /**
     * Builds a new title-less dialog on each call. After showing it, it sets the inflated layout
     * as content and stretches the window to full width and wrap-content height.
     */
    private void showDiaLog() {

        View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_push_email,
                null);
        final Dialog dialog = new Dialog(mActivity);// 创建自定义样式dialog

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();

        dialog.getWindow().setContentView(view);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        Button btn = (Button) view.findViewById(R.id.my_yes);
        final EditText input_et = (EditText) view.findViewById(R.id.input_et);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String emailStr = input_et.getText().toString();
                // An empty address only shows a toast and keeps the dialog open. Otherwise the
                // mail request starts and the dialog closes.
                if (TextUtils.isEmpty(emailStr)) {
                    Toast.makeText(mActivity, "邮箱不能为空", Toast.LENGTH_LONG).show();
                } else {
                    getData(emailStr);
                    dialog.dismiss();
                }
            }
        });
        // Touches outside the dialog do not close it, so it is left only through the button or the
        // back key.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Sends userId, quotationId and the typed address to the mail endpoint.
     */
    private void getData(String emailStr) {
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("quotationId", quotationId);
        map.put("emailAddress", emailStr);

        Observable<RBResponse> observable = service.sendMail(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        observable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                        new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {
                                dismiss();
                                // Unlike the other handlers, this one decodes the data before
                                // checking the response code.
                                String s = AESUtils.desAESCode(rbResponse.data);
                                if (rbResponse.code == 1001) {
                                    ResultDTO findByEntity = new Gson().fromJson(s, ResultDTO.class);
                                    // Only a true result gives feedback. A false result closes the
                                    // loading state with no message.
                                    if (true == findByEntity.isResult()) {

                                        Toast.makeText(mActivity, "发送成功！", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                                }
                            }
                        },

                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors here are only logged. No toast is shown, unlike the other
                                // requests.
                                dismiss();
                                throwable.printStackTrace();
                            }
                        }
                );
    }


    /**
     * Reports the quotation with whatever type onClick last set. The reply's boolean result is
     * parsed with ResultDTO.
     */
    private void updateBQuotation() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("quotationId", quotationId);
        map.put("type", type);

        APIService service = new APIFactory().create(APIService.class);
        Observable<RBResponse> observable = service.updateBQuotation(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("bQuotationDetail--", s);

                            ResultDTO bean = new Gson().fromJson(s, ResultDTO.class);
                            // A false result shows nothing. Only a true one shows a toast.
                            if (bean.result) {
                                Toast.makeText(mActivity, "成功", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        throwable.printStackTrace();
                        Toast.makeText(mActivity, "网络错误，请稍后重试", Toast.LENGTH_LONG).show();
                    }
                });

    }

    /**
     * Sends quotationId and userId to create an order from this quotation.
     */
    private void insertNOrderProject() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("quotationId", quotationId);
        map.put("userId", userId);

        APIService service = new APIFactory().create(APIService.class);
        Observable<RBResponse> observable = service.insertNOrderProject(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("bQuotationDetail--", s);
                            ResultDTO bean = new Gson().fromJson(s, ResultDTO.class);
                            // Both outcomes are reported, unlike updateBQuotation, which stays
                            // silent on false.
                            if (bean.result) {
                                Toast.makeText(mActivity, "生成付款单", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(mActivity, "生成付款单失败", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        throwable.printStackTrace();
                        Toast.makeText(mActivity, "网络错误，请稍后重试", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Gson maps the decoded reply {"result": true|false} into this class. If the key is missing,
     * result keeps the boolean default false.
     */
    public class ResultDTO implements Serializable {

        @SerializedName("result")
        public boolean result;

        public boolean isResult() {
            return result;
        }
    }
}
