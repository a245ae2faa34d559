/*
 * Shows the amount due for an order passed in the launching Intent and lets the user choose WeChat
 * Pay or Alipay before handing the order to PayHelper. onCreate reads the extras, fills the amount
 * label and wires the click listeners. The two option rows toggle both radio buttons and the
 * shared paytype flag. The submit button calls submitData, which reads that flag to pick the
 * payment call.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.OrderDetailEntity;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.PayHelper;

public class ModeOfPaymentActivity extends SwipeRefreshBaseActivity {
    private PayHelper payHelper;
    @Bind(R.id.pay_way_back_img)
    ImageView backImg;
    @Bind(R.id.call_phone_number)
    TextView callTv;
    @Bind(R.id.wxpay_ly)
    LinearLayout wxLy;
    @Bind(R.id.alipay_ly)
    LinearLayout alipayLy;
    @Bind(R.id.wxpay_radiobt)
    RadioButton wxpayBtn;
    @Bind(R.id.alipay_radiobtn)
    RadioButton alipayBtn;
    @Bind(R.id.pay_submit_tv)
    TextView submitTv;
    @Bind(R.id.money_tv)
    TextView moneyTv;
    private String sourceCode;
    private String price;
    private OrderDetailEntity.OrderBean mOb;
    /**
     * Holds 0 for WeChat Pay and 1 for Alipay. Only the row listeners change it, so submitting
     * before any row is tapped goes to WeChat Pay.
     */
    private int paytype = 0;//默认是微信支付

    @Override
    public int providerLayoutId() {
        return R.layout.activity_pay_way;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payHelper = new PayHelper(this);
        // The order comes as a Serializable extra under "model" and is dereferenced two lines
        // below, so the launching Intent must carry it.
        mOb = (OrderDetailEntity.OrderBean) getIntent().getSerializableExtra("model");
        price = getIntent().getStringExtra("price");
        sourceCode = getIntent().getStringExtra("sourceCode");
        // The empty-string concatenation turns whatever getPayPrice returns into its text form for
        // the label.
        moneyTv.setText("" + mOb.getPayPrice());
        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.callPhone();
            }
        });
        wxLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buttons are set by hand in both row listeners, each clearing the other
                // button, so the checked state and paytype stay in step only as long as both
                // listeners update all three.
                wxpayBtn.setChecked(true);
                alipayBtn.setChecked(false);
                paytype = 0;
            }
        });
        alipayLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxpayBtn.setChecked(false);
                alipayBtn.setChecked(true);
                paytype = 1;
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
    }

    private void submitData() {
        // Any value other than 0 takes the Alipay branch; both calls receive the whole order
        // object.
        if (paytype == 0) {
            payHelper.wechatPay(mOb);
        } else {
            payHelper.alipay(mOb);
        }
    }
}
