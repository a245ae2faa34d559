package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.start.LoginActivity;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;

/**
 * 设置: shows the app version and logs out. Logging out forgets the stored user and opens the
 * login screen as a new task, so no screen of the old session stays on the back stack.
 */
public class SettingActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    TextView versionTv;
    TextView logoutTv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backImg = findViewById(R.id.finish_back_img);
        versionTv = findViewById(R.id.version_tv);
        logoutTv = findViewById(R.id.logout_tv);
        versionTv.setText("V" + AppHelper.getVersionName());
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        logoutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    //退出登录
    private void logout() {
        SPUitl.clearUser();
        Intent intent = new Intent(mActivity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
