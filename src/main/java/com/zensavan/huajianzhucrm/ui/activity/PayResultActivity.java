/*
 * Confirmation screen with no data of its own: once the base class has set up the layout, the back
 * arrow and the finish text both close it, which returns to whatever screen was below it.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

/**
 * Shown by the WeChat pay callback after a successful payment.
 */
public class PayResultActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    TextView finishTv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backImg = findViewById(R.id.finish_back_img);
        finishTv = findViewById(R.id.finish_tv);
        // One listener serves both views, so the two controls always behave the same.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        backImg.setOnClickListener(close);
        finishTv.setOnClickListener(close);
    }
}
