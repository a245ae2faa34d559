/*
 * Reads the serialized ListBean from the intent, titles the screen with its topic name, and loads
 * its share URL in an in-app WebView. The back arrow first steps back through the WebView's
 * history and closes the screen only when there is no earlier page.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DiscoveryEntity;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

/**
 * Web page screen. The caller puts a DiscoveryEntity.ListBean as "value": its topic name is the
 * title and its share URL is the page shown.
 */
public class URLDetailActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    TextView titleTv;
    WebView webView;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_url_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backImg = findViewById(R.id.finish_back_img);
        titleTv = findViewById(R.id.title_tv);
        webView = findViewById(R.id.webview);
        DiscoveryEntity.ListBean bean = (DiscoveryEntity.ListBean) getIntent().getSerializableExtra("value");
        titleTv.setText(bean.getTopicName());
        // Turns on JavaScript and DOM storage so that pages that need scripts and web storage can
        // run inside the WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps followed links inside this WebView instead of
        // passing them to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(bean.getShareUrl());
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }
}
