package com.zensavan.huajianzhucrm.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/** Base of the plain screens: the layout of setLayoutId with the title of setTitle. */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int setLayoutId();

    public abstract String setTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        setTitle(setTitle());
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
