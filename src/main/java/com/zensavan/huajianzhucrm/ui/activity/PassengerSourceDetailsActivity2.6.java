package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.MapUtil;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PassengerSourceDetailsActivity2 extends SwipeRefreshBaseActivity {
    private String owner = "";
    private Double latitude, longitude;

    private boolean isSalesDirector;//是否是销售总监
    private String customerId = "";//客源ID
    private String userId = "";//用户ID
    private String locationName = "";//地址
    private String userCode = "";//usercode


    /**
     * Only the result code is checked. 1103 is also the request code used when the change-person
     * option opens MarketListActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1103 == resultCode) {
            // Owner must be stored before invalid("1") runs, because invalid reads the field
            // rather than taking it as an argument.
            owner = data.getStringExtra("owner");
            String name = data.getStringExtra("ownerName");
            invalid("1");
        }
    }

    /**
     * Builds a full-screen, focusable menu anchored below v. Which actions it shows depends on
     * isSalesDirector.
     */
    private void initPopWindow(View v) {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow1, null, false);
        ImageView huanren_img = (ImageView) popupView.findViewById(R.id.huanren_img);
        ImageView wuxiao_img = (ImageView) popupView.findViewById(R.id.wuxiao_img);
        ImageView shudan_img = (ImageView) popupView.findViewById(R.id.shudan_img);
        ImageView shuimian_img = (ImageView) popupView.findViewById(R.id.shuimian_img);
        final PopupWindow popWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // A fully transparent background. PopupWindow needs a background set for touches outside
        // the content to dismiss it.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Offset 50 px to the right of the anchor, with no vertical shift.
        popWindow.showAsDropDown(v, 50, 0);

        // A sales director sees change-person and sleep; everyone else sees invalid and
        // lost-order. The two sets never show together.
        if (true == isSalesDirector) {
            huanren_img.setVisibility(View.VISIBLE);
            shuimian_img.setVisibility(View.VISIBLE);
            wuxiao_img.setVisibility(View.GONE);
            shudan_img.setVisibility(View.GONE);
        } else {
            huanren_img.setVisibility(View.GONE);
            shuimian_img.setVisibility(View.GONE);
            wuxiao_img.setVisibility(View.VISIBLE);
            shudan_img.setVisibility(View.VISIBLE);
        }


        huanren_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PassengerSourceDetailsActivity2.this, MarketListActivity.class);
                startActivityForResult(intent, 1103);
                popWindow.dismiss();
            }
        });
        wuxiao_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status only changes when the dialog is confirmed. The menu closes right away
                // either way.
                DialogUtils.showWuxiaoDialogView(PassengerSourceDetailsActivity2.this, new DialogUtils.OnDialogListener() {

                    @Override
                    public void onListener(View v) {
                        invalid("2");
                    }
                });
                popWindow.dismiss();
            }
        });
        shudan_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Started without a result request, so returning from this screen does not trigger
                // a reload here.
                Intent intent = new Intent(PassengerSourceDetailsActivity2.this, LoseOrderClientActivity.class);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                popWindow.dismiss();
            }
        });
        shuimian_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showShuimianDialogView(PassengerSourceDetailsActivity2.this, new DialogUtils.OnDialogListener() {

                    @Override
                    public void onListener(View v) {
                        invalid("4");
                    }
                });
                popWindow.dismiss();
            }
        });
    }


    /**
     * 打开高德地图
     */
    private void openGaoDeMap() {
        if (MapUtil.isGdMapInstalled()) {
            // The 0.0, 0.0 origin and null origin name leave only the destination: this record's
            // latitude, longitude and locationName.
            MapUtil.openGaoDeNavi(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    /**
     * 打开百度地图
     */
    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * 打开腾讯地图
     */
    private void openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }

    /**
     * 客源跟进，更新客源状态
     */
    private void invalid(String type) {
        showProgress();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("customerId", customerId);
        hashMap.put("type", type);
        hashMap.put("owner", owner);
        APIService mAPIService = new APIFactory().create(APIService.class);
        mAPIService.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse rbResponse) {
                        // Progress and refresh state are cleared before the code is checked, so
                        // they end for every delivered response.
                        dismiss();
                        setCancleState();
                        // 1001 is success: the decrypted data is only logged, then the page
                        // reloads. 2016 sends the user to login, and any other code shows the
                        // server message.
                        if (rbResponse.code == 1001) {
                            String intentData = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", intentData);
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }


    /**
     * 填充已到店 免费设计提交
     */
    private void freeDesign(String customerId) {
        showProgress();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("customerId", customerId);
        APIService mAPIService = new APIFactory().create(APIService.class);
        mAPIService.freeDesign(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String intentData = AESUtils.desAESCode(rbResponse.data);
                            Log.d("freeDesign--", intentData);
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }

    /**
     * 新增客源活动记录
     *
     * @param type 活动类型
     */
    private void saveData(String type) {
        showProgress();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("createBy", userId);
        hashMap.put("customerId", customerId);
        hashMap.put("activityType", type);
        APIService mAPIService = new APIFactory().create(APIService.class);
        mAPIService.addActivity(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String intentData = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", intentData);
                            getData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }

}
