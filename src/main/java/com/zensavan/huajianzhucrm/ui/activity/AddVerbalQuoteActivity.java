/*
 * Shows and edits one customer's quote for three priced items and saves it to the server. onCreate
 * takes the user id from local storage and the customer id from the launching Intent, fills the
 * three price boxes with built-in defaults, and calls getData to load the existing quotation. On
 * success, initView replaces each default the server has a value for and marks each item as quoted
 * or not. The plus and minus buttons move money1–money3 in steps of 50, and submitData sends those
 * numbers with the remark text, closing the screen when the server answers 1001.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.QuotationBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddVerbalQuoteActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.price_tv1)
    EditText priceTv1;
    @Bind(R.id.price_tv2)
    EditText priceTv2;
    @Bind(R.id.price_tv3)
    EditText priceTv3;
    @Bind(R.id.type_tv3)
    TextView type3;
    @Bind(R.id.type_tv2)
    TextView type2;
    @Bind(R.id.type_tv1)
    TextView type1;
    @Bind(R.id.input_content_et)
    EditText etInput;
    /**
     * Shown before the server replies, and kept for any item the server returns no price for.
     */
    private double price1 = 1300;
    private double price2 = 2000;
    private double price3 = 3000;

    private String userCode = "";
    private String zid = "";
    private String customerId = "";
    /**
     * Working prices: the stepper buttons change these, initView overwrites them, and submitData
     * sends them. Text typed straight into the price boxes is never read back into them.
     */
    private double money1;
    private double money2;
    private double money3;
    private QuotationBean.CustomerQuotationDTO customerQuotationDTO;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_verbal_quote;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, zid stays empty and is sent as an empty createBy on submit.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // Null when the launching Intent lacks this extra; it goes into both requests as it is.
        customerId=getIntent().getStringExtra("customerId");
        money1 = price1;
        money2 = price2;
        money3 = price3;
        // Concatenating a double with "" gives its Double.toString form, so the 1300 default shows
        // as "1300.0".
        priceTv1.setText(money1 + "");
        priceTv2.setText(money2 + "");
        priceTv3.setText(money3 + "");
        getData();
    }

    private void getData() {

        HashMap<String, String> param = new HashMap<String, String>();

        param.put("customerId", customerId);

        APIService api = new APIFactory().create(APIService.class);
        // The request runs on an io thread and both callbacks on the main thread, which the view
        // updates in initView need.
        api.selectQuotation(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both callbacks call dismiss and setCancleState first, so these run
                        // whatever the result.
                        dismiss();
                        setCancleState();
                        // Only code 1001 counts as success: data is decrypted with AESUtils,
                        // parsed as JSON into QuotationBean, and its customerQuotation is kept for
                        // initView. Any other code just shows the server's msg.
                        if (rbResponse.code == 1001) {
                            String json = AESUtils.desAESCode(rbResponse.data);
                            QuotationBean quotationBean = new Gson().fromJson(json, QuotationBean.class);
                            Log.d("selecDutiesCalendar--", json);
                            customerQuotationDTO = quotationBean.customerQuotation;
                            initView();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // Errors from the request end here with a network-error toast, leaving the
                        // defaults set in onCreate on screen.
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    private void initView() {
        // keep the default price when no quote has been given yet
        money1 = customerQuotationDTO.getRoughcastHouse() != null ? customerQuotationDTO.getRoughcastHouse() : money1;
        // Example: if getRoughcastHouse returns 1500.0 and getCleaning returns null, money1
        // becomes 1500.0 and money2 stays 2000.0.
        money2 = customerQuotationDTO.getCleaning() != null ? customerQuotationDTO.getCleaning() : money2;
        money3 = customerQuotationDTO.getBagCheck() != null ? customerQuotationDTO.getBagCheck() : money3;
        priceTv1.setText(money1 + "");
        priceTv2.setText(money2 + "");
        priceTv3.setText(money3 + "");
        // Each label depends only on whether the server sent that item's price. Both branches use
        // the same colour, so only the text differs.
        if (customerQuotationDTO.getRoughcastHouse() != null) {
            type1.setText("(已报价)");
            type1.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        } else {
            type1.setText("(未报价)");
            type1.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        }
        if (customerQuotationDTO.getCleaning() != null) {
            type2.setText("(已报价)");
            type2.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        } else {
            type2.setText("(未报价)");
            type2.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        }
        if (customerQuotationDTO.getBagCheck() != null) {
            type3.setText("(已报价)");
            type3.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        } else {
            type3.setText("(未报价)");
            type3.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        }
        // Replaces whatever is in the remark box with the stored remark.
        etInput.setText(customerQuotationDTO.getRemarks());
    }

    @OnClick({R.id.finish_back_img, R.id.submit_tv, R.id.minus_img1,
            R.id.minus_img2, R.id.minus_img3, R.id.add_img1, R.id.add_img2, R.id.add_img3})
    public void onClick(View view) {
        // The cases match the eight ids that AddVerbalQuoteActivity$$ViewBinder routes to this
        // method.
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.submit_tv:
                submitData();
                break;
            case R.id.minus_img1:
                // Steps are a fixed 50 with no limit either way. From the 1300.0 default, one
                // minus tap shows "1250.0" and a plus tap after it shows "1300.0" again.
                money1 = money1 - 50;
                priceTv1.setText(money1 + "");

                break;
            case R.id.minus_img2:
                money2 = money2 - 50;
                priceTv2.setText(money2 + "");

                break;
            case R.id.minus_img3:
                money3 = money3 - 50;
                priceTv3.setText(money3 + "");

                break;
            case R.id.add_img1:
                money1 = money1 + 50;
                priceTv1.setText(money1 + "");

                break;
            case R.id.add_img2:
                money2 = money2 + 50;
                priceTv2.setText(money2 + "");
                break;
            case R.id.add_img3:
                money3 = money3 + 50;
                priceTv3.setText(money3 + "");
                break;
        }
    }

    private void submitData() {
        // The remark is read from the text box at submit time, while the prices come from
        // money1–money3.
        String content = etInput.getText().toString();

        // The progress shown here is dismissed in whichever callback runs.
        showProgress();

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("createBy", zid);//用户id
        param.put("customerId", customerId);//客户id
        // Prices go out as Double.toString text such as "1250.0", and the whole map is passed
        // through AppHelper.enCodeParamForRetrofit before sending.
        param.put("roughcastHouse", money1 + "");
        param.put("cleaning", money2 + "");
        param.put("bagCheck", money3 + "");
        param.put("remarks", content);
        APIService api = new APIFactory().create(APIService.class);
        api.saveQuotation(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On 1001 the decrypted reply is only logged before the activity finishes.
                        // Other codes keep the screen open and show msg, so the user can submit
                        // again.
                        if (rbResponse.code == 1001) {
                            String json = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", json);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

}
