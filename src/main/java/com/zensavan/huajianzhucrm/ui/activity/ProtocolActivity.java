/*
 * Static service-agreement screen; it supplies only a layout and a title to BaseActivity and adds
 * no behaviour of its own.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.BaseActivity;

/**
 * 服务协议
 */
public class ProtocolActivity extends BaseActivity {


    @Override
    public int setLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public String setTitle() {
        return "服务协议";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
