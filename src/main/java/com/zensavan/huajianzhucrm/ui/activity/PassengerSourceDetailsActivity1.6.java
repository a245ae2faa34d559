package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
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

public class PassengerSourceDetailsActivity1 extends SwipeRefreshBaseActivity {
     private String customerId="";//客户id
    private String userId = "";
    private boolean isSalesDirector;
    private Double latitude, longitude;
    private String locationName ="";
    private String owner = "";
    private String userCode = "";
    /**
     * The popup is built again on each call. It fills the screen, is focusable, and is shown 50 px
     * to the right of showViewUp.
     */
    private void initPopWindow(View showViewUp){
        View  popWindow1 = LayoutInflater.from(mContext).inflate(R.layout.popupwindow1, null, false);
        ImageView huanren_img = (ImageView)popWindow1.findViewById(R.id.huanren_img);
        ImageView wuxiao_img = (ImageView)popWindow1.findViewById(R.id.wuxiao_img);
        ImageView shudan_img = (ImageView)popWindow1.findViewById(R.id.shudan_img);
        ImageView shuimian_img = (ImageView)popWindow1.findViewById(R.id.shuimian_img);
       PopupWindow popupWindow1 = new PopupWindow(popWindow1, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow1.setAnimationStyle(R.anim.anim_pop);
        popupWindow1.setTouchable(true);
        // Returning false leaves every touch unconsumed. The popup handles it normally and closes
        // when the tap lands outside.
        popupWindow1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //如果点击了popupwindow的外部，popupwindow也会消失
                return false;
            }
        });

        // Older platform versions close a PopupWindow on an outside tap only if it has a
        // background, so a transparent one is set here.
        popupWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置popupWindow起始位置
       popupWindow1.showAsDropDown(showViewUp, 50, 0);
        // Sales directors get "change owner" and "sleep". Everyone else gets "invalid" and "lose
        // order". The popup is already showing, so these visibility changes apply to the live
        // window.
        if(true == isSalesDirector){
            huanren_img.setVisibility(View.VISIBLE);
            shuimian_img.setVisibility(View.VISIBLE);
            wuxiao_img.setVisibility(View.GONE);
            shudan_img.setVisibility(View.GONE);

        }else{
            huanren_img.setVisibility(View.GONE);
            shuimian_img.setVisibility(View.GONE);
            wuxiao_img.setVisibility(View.VISIBLE);
            shudan_img.setVisibility(View.VISIBLE);
        }

        huanren_img.setOnClickListener(new View.OnClickListener() {//点击了换人，选择新的负责人
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PassengerSourceDetailsActivity1.this, MarketListActivity.class);
                // 1103 is the request code for the owner picker. The result is handled in
                // onActivityResult.
                startActivityForResult(intent, 1103);

                popupWindow1.dismiss();
            }
        });
        wuxiao_img.setOnClickListener(new View.OnClickListener() {//点击了无效，确认后走接口，
            @Override
            public void onClick(View view) {
                //弹出弹窗，
                DialogUtils.showWuxiaoDialogView(PassengerSourceDetailsActivity1.this, new DialogUtils.OnDialogListener() {
                    // The status request is sent only when the user confirms. The popup itself
                    // closes as soon as the dialog opens.
                    @Override
                    public void onListener(View v) {
                        invalid("2");
                    }
                });
                popupWindow1.dismiss();
            }
        });
        shudan_img.setOnClickListener(new View.OnClickListener() {//点击了输单，跳到输单页面，
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PassengerSourceDetailsActivity1.this, LoseOrderClientActivity.class);
                // The lose-order page is given only the customer id.
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                popupWindow1.dismiss();
            }
        });
        shuimian_img.setOnClickListener(new View.OnClickListener() {//点击了休眠，确认后走接口，
            @Override
            public void onClick(View view) {
                DialogUtils.showShuimianDialogView(PassengerSourceDetailsActivity1.this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        invalid("4");
                    }
                });
                popupWindow1.dismiss();
            }
        });


    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Runs only when the picker returns 1103 as its result code. It then stores the chosen
        // owner and sends it as a type "1" status change.
        if (1103 == resultCode) {
            owner = intent.getStringExtra("owner");
            String ownerName = intent.getStringExtra("ownerName");
            // invalid() reads the owner field, so owner must be assigned before this call.
            invalid("1");


        }
    }
    /**
     * 打开高德地图 导航
     */
    private void openGaoDeMap() {
        //检测高德地图是否安装
        if (MapUtil.isGdMapInstalled()) {
            //启动 导航
            MapUtil.openGaoDeNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }

    }

    /**
     * 打开百度地图 导航
     */
    private void openBaiDuMap() {
        //检测百度地图是否安装
        if (MapUtil.isBaiduMapInstalled()) {
            //启动 导航
            MapUtil.openBaiDuNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * 打开腾讯地图 导航
     */
    private void openTencentMap() {
        //检测腾讯地图是否安装
        if (MapUtil.isTencentMapInstalled()) {
            //启动 导航
            MapUtil.openTencentMap(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }

    }
    /**
     * 更新客户状态
     */
    private void invalid(String type) {
        // Updates the customer status. The comments in this class map type "1" to change owner,
        // "2" to invalid and "4" to sleep. owner is sent every time; it stays "" until a new owner
        // has been picked.
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("customerId", customerId);
        params.put("type", type);
        params.put("owner", owner);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress indicator is hidden and the refresh state reset before the
                        // code is checked, so they end on every response.
                        dismiss();
                        setCancleState();
                        // 1001 means success: the data is decrypted, logged, and getData() reloads
                        // the page. 2016 sends the user to login. Any other code shows the server
                        // message.
                        if (rbResponse.code == 1001) {
                            String selecDutiesCalendarBtDes = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", selecDutiesCalendarBtDes);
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
     * 客户转到免费设计
      */
    private void freeDesign(String customerId) {
        // This customerId parameter hides the field of the same name, so the request uses the
        // caller's value.
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("customerId", customerId);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.freeDesign(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String selecDutiesCalendarBtDes = AESUtils.desAESCode(rbResponse.data);
                            Log.d("freeDesign--", selecDutiesCalendarBtDes);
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
     * 添加客户活动记录
     */
    private void saveData(String activityType) {
        // Unlike the other requests here, this one has no 2016 branch. Every code other than 1001
        // only shows the message.
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("createBy", userId);
        params.put("customerId", customerId);
        params.put("activityType", activityType);

        APIService apiService = new APIFactory().create(APIService.class);
        apiService.addActivity(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String selecDutiesCalendarBtDes = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", selecDutiesCalendarBtDes);
                            getData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }
}
