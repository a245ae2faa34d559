/*
 * Main screen shown after login, with a bottom tab bar whose tabs depend on the stored user's role
 * code. In onCreate it reads the local user, builds the tabs and starts four network calls: a
 * user-info fetch, an update check, a session extension and a pre-order count that shows or hides
 * a dot icon. The update check leads to either a blocking or an optional dialog, and both funnel
 * into downLoadAPK. Location permission handling, AMap setup and the location callback fill a
 * LocationBean and App.city. Static fields hold the current and first instances and the dot icon,
 * so static helpers can reach them; onDestroy clears them only when they still point at the
 * instance being destroyed.
 */
package com.zensavan.huajianzhucrm.ui.activity.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.download.DownloadManager;
import com.zensavan.huajianzhucrm.javabean.AppInfoEntity;
import com.zensavan.huajianzhucrm.javabean.CheckUpdateEntity;
import com.zensavan.huajianzhucrm.javabean.LocationBean;
import com.zensavan.huajianzhucrm.javabean.MessageEvent;
import com.zensavan.huajianzhucrm.javabean.UserInfoEntity;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.ui.fragment.AdminPassengerSourceFragment;
import com.zensavan.huajianzhucrm.ui.fragment.AlreadyPayFragment;
import com.zensavan.huajianzhucrm.ui.fragment.BusinessFragment;
import com.zensavan.huajianzhucrm.ui.fragment.DesignSaleFragment;
import com.zensavan.huajianzhucrm.ui.fragment.ExteriorSaleFragment;
import com.zensavan.huajianzhucrm.ui.fragment.FinanceFragment;
import com.zensavan.huajianzhucrm.ui.fragment.HomepageFragment;
import com.zensavan.huajianzhucrm.ui.fragment.HomepageFragment1;
import com.zensavan.huajianzhucrm.ui.fragment.ItemFragment;
import com.zensavan.huajianzhucrm.ui.fragment.MyFragment;
import com.zensavan.huajianzhucrm.ui.fragment.OperatePassengerSourceFragment;
import com.zensavan.huajianzhucrm.ui.fragment.PartnerFragment;
import com.zensavan.huajianzhucrm.ui.fragment.PartnerMyFragment;
import com.zensavan.huajianzhucrm.ui.fragment.PreorderBoxFragment;
import com.zensavan.huajianzhucrm.ui.fragment.ProphaseSaleFragment;
import com.zensavan.huajianzhucrm.ui.fragment.UseCarFragment;
import com.zensavan.huajianzhucrm.ui.fragment.WorkbenchFragment1;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.HProgressDialogUtils;
import com.zensavan.huajianzhucrm.widget.MainNavigateTabBar;
import com.zensavan.huajianzhucrm.widget.MyDialog;
import com.zensavan.huajianzhucrm.widget.UpdateAppHttpUtil;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends SwipeRefreshBaseActivity implements AMapLocationListener {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Latest created instance, set in onCreate and reset to null in onDestroy only when it still
     * refers to the destroyed instance, so a newer instance is not cleared by an older one.
     */
    public static MainActivity mainActivity;
    public static final int REQUEST_PERMISSION_STORAGE = 0;
    public static final int REQUEST_PERMISSION_CAMERA = 1;
    private Context mContext;
    private MainNavigateTabBar mNavigateTabBar;
    /**
     * Tab number taken from the intent extra "index"; the default 0 matches no branch in setTab,
     * so no tab is switched.
     */
    private int index = 0;
    /**
     * Read from the launching intent in onResume; only a non-empty value makes onResume apply the
     * "index" extra.
     */
    private String typeModel = "";
    /**
     * Earliest instance still alive; launcherMainIfNecessary starts a fresh task only while this
     * is null.
     */
    private static Activity sFirstInstance;
    private CheckUpdateEntity cue;
    private DownloadManager manager;
    private String userCode;
    /**
     * True when the server flags the update as mandatory ("1"), which routes checkUpdate to the
     * non-cancelable dialog.
     */
    private boolean isUpdate;
    /**
     * Static so the static salePreOrderNum callback can toggle it; nulled in onDestroy, and the
     * callback returns early when it is null.
     */
    private static ImageView mTabPostIcon ;// 与服务器交互的时候显示数据到来
    private boolean isUpload;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    private LocationBean locationbean;
    /**
     * Persisted under key "locationType"; once true, requestPermission does nothing. It becomes
     * true on grant or when the user closes the rationale dialog.
     */
    private boolean locationType = false;
    /**
     * Selects the tab set in initBottomNavigation; empty when no user is stored, which falls to
     * the final else branch.
     */
    private String roleCode = "";
    private String userId = "";
    @Override
    public int providerLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the user fields are filled before getUserInfo because that call sends
        // userCode. The tab bar views are looked up before initBottomNavigation adds tabs to them.
        super.onCreate(savedInstanceState);
        mContext = this;
        mainActivity = this;
        // Only the first instance is recorded; later instances leave it unchanged until the
        // recorded one is destroyed.
        if (sFirstInstance == null) {
            sFirstInstance = this;
        }
        // Without a stored user, all three identifiers become empty strings, so the requests below
        // send empty values and the default tab set is built.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
            roleCode = "";
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        locationType = SPUitl.getBooleanData(this, "locationType", false);
        // Registers for these broadcast actions; handleReceiver reacts only to the refresh action.
        registerReceiver(new String[]{"updateApk", "zensavan.huajianzhucrm.refresh", "zensavan.huajianzhucrm.weather.refresh", "zensavan.huajianzhucrm.gettoken"});
        getUserInfo();
        checkUpdate();
        delaySession();
        // The count result is delivered through the main-thread scheduler after onCreate returns,
        // by which time mTabPostIcon has been assigned below.
        salePreOrderNum();
        mNavigateTabBar = findViewById(R.id.mainTabBar);
        mTabPostIcon = findViewById(R.id.img_point);
        // Restores the tab bar's own saved state, pairing with onSaveInstanceState;
        // savedInstanceState is null on a first launch.
        mNavigateTabBar.onRestoreInstanceState(savedInstanceState);

        initBottomNavigation();

        // The listener body is empty, so selecting a tab triggers no extra work in this class.
        mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MainNavigateTabBar.ViewHolder viewHolder) {
            }
        });
    }

    /**
     * One branch per role code; each call passes a tab number, the fragment class, and unselected
     * and selected icons with a label. setTab selects tabs by these same numbers. Roles such as
     * finance get only two tabs, while admin gets five.
     */
    private void initBottomNavigation() {

        if ("business".equals(roleCode)) {//操作业务员端的底部导航
            mNavigateTabBar.addTab(1, BusinessFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unsource, R.drawable.icon_source, "客源"));
            mNavigateTabBar.addTab(2, ItemFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unontract, R.drawable.icon_contract, "项目"));
            mNavigateTabBar.addTab(3, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unmine, R.drawable.icon_mine, "我的"));

        } else if ("designSale".equals(roleCode)) {//操作设计销售端的底部导航
            mNavigateTabBar.addTab(1, DesignSaleFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unsource, R.drawable.icon_source, "客源"));
            mNavigateTabBar.addTab(2, ItemFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_xmde, R.drawable.icon_xm, "项目"));
            mNavigateTabBar.addTab(3, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unmine, R.drawable.icon_mine, "我的"));

        } else if ("exteriorSale".equals(roleCode)) {//操作外部销售端的底部导航
            mNavigateTabBar.addTab(1, ExteriorSaleFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unsource, R.drawable.icon_source, "客源"));
            mNavigateTabBar.addTab(2, ItemFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_xmde, R.drawable.icon_xm, "项目"));
            mNavigateTabBar.addTab(3, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unmine, R.drawable.icon_mine, "我的"));

        } else if ("prophaseSale".equals(roleCode)) {//操作前端信息员的底部导航
            mNavigateTabBar.addTab(1, ProphaseSaleFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unsource, R.drawable.icon_source, "客源"));
            mNavigateTabBar.addTab(2, HomepageFragment1.class, new MainNavigateTabBar.TabParam(R.drawable.tab_hzc, R.drawable.tab_hzcd_true, "合作池"));
            mNavigateTabBar.addTab(3, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unmine, R.drawable.icon_mine, "我的"));


        } else if ("commissioner".equals(roleCode)) {//操作专员端的底部导航
            mNavigateTabBar.addTab(1, DesignSaleFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unsource, R.drawable.icon_source, "客源"));
            mNavigateTabBar.addTab(2, ItemFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_xmde, R.drawable.icon_xm, "项目"));
            mNavigateTabBar.addTab(3, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unmine, R.drawable.icon_mine, "我的"));

        }else if ("design".equals(roleCode)) {//操作设计师端的底部导航
            mNavigateTabBar.addTab(1, DesignSaleFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unsource, R.drawable.icon_source, "客源"));
            mNavigateTabBar.addTab(2, ItemFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_xmde, R.drawable.icon_xm, "项目"));
            mNavigateTabBar.addTab(3, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unmine, R.drawable.icon_mine, "我的"));

        } else if ("dispatch".equals(roleCode)) {//操作调度端的底部导航
            mNavigateTabBar.addTab(1, ItemFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unontract, R.drawable.icon_contract, "项目"));
            mNavigateTabBar.addTab(2, UseCarFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_uncar, R.drawable.icon_car, "用车"));
            mNavigateTabBar.addTab(3, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unmine, R.drawable.icon_mine, "我的"));

        } else if ("scene".equals(roleCode)) {//操作现场指导端的底部导航
            mNavigateTabBar.addTab(1, ItemFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unontract, R.drawable.icon_contract, "项目"));
            mNavigateTabBar.addTab(2, UseCarFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_uncar, R.drawable.icon_car, "用车"));
            mNavigateTabBar.addTab(3, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unmine, R.drawable.icon_mine, "我的"));

        } else if ("finance".equals(roleCode)) {//操作财务端的底部导航
            mNavigateTabBar.addTab(1, FinanceFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unontract, R.drawable.icon_contract, "客源"));
            mNavigateTabBar.addTab(2, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unmine, R.drawable.icon_mine, "我的"));

        } else if ("financeAndLoan".equals(roleCode)) {//操作财务端的底部导航
            mNavigateTabBar.addTab(1, FinanceFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unsource, R.drawable.icon_source, "客源"));
            mNavigateTabBar.addTab(2, ItemFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unontract, R.drawable.icon_contract, "项目"));
            mNavigateTabBar.addTab(3, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unmine, R.drawable.icon_mine, "我的"));

        } else if ("operate".equals(roleCode)) {//操作运营端的底部导航
            mNavigateTabBar.addTab(1, OperatePassengerSourceFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unsource, R.drawable.icon_source, "客源"));
            mNavigateTabBar.addTab(2, HomepageFragment1.class, new MainNavigateTabBar.TabParam(R.drawable.tab_hzc, R.drawable.tab_hzcd_true, "合作池"));
            mNavigateTabBar.addTab(3, PartnerFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_hzsy, R.drawable.icon_hzsy_true, "合作商"));
            mNavigateTabBar.addTab(3, ItemFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unontract, R.drawable.icon_contract, "项目"));
            mNavigateTabBar.addTab(4, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unmine, R.drawable.icon_mine, "我的"));
        } else if ("salesPartners".equals(roleCode)) {//操作合作商端的底部导航
            mNavigateTabBar.addTab(1, HomepageFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_sy, R.drawable.icon_sy_true, "首页"));
            mNavigateTabBar.addTab(2, PreorderBoxFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_ygx, R.drawable.icon_ygx_true, "预购箱"));
            mNavigateTabBar.addTab(3, AlreadyPayFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_yg, R.drawable.icon_yg_true, "已购"));
            mNavigateTabBar.addTab(4, PartnerMyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_min, R.drawable.icon_mine_true, "我的"));

        } else if ("admin".equals(roleCode)) {//操作管理员端的底部导航 

            mNavigateTabBar.addTab(1, WorkbenchFragment1.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unworks, R.drawable.icon_works, "工作"));
            mNavigateTabBar.addTab(2, PartnerFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_hzsy, R.drawable.icon_hzsy_true, "合作商"));
            mNavigateTabBar.addTab(3, AdminPassengerSourceFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unsource, R.drawable.icon_source, "客源"));
            mNavigateTabBar.addTab(4, ItemFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unontract, R.drawable.icon_contract, "项目"));
            mNavigateTabBar.addTab(5, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unmine, R.drawable.icon_mine, "我的"));
        } else {
            mNavigateTabBar.addTab(1, WorkbenchFragment1.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unworks, R.drawable.icon_works, "工作"));
            mNavigateTabBar.addTab(2, AdminPassengerSourceFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unsource, R.drawable.icon_source, "客源"));
            mNavigateTabBar.addTab(3, ItemFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unontract, R.drawable.icon_contract, "项目"));
            mNavigateTabBar.addTab(4, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_mine, R.drawable.icon_mine_true, "我的"));
        }


    }

    /**
     * Runs only while the persisted flag is false. Granting stores the flag and starts location.
     * Denial shows one of two non-cancelable dialogs, depending on whether a rationale can be
     * shown.
     */
    private void requestPermission() {
        if (!locationType) {
            SoulPermission.getInstance().
                    checkAndRequestPermissions(
                            Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION),

                            new CheckRequestPermissionsListener() {
                                @Override
                                public void onAllPermissionOk(Permission[] allPermissions) {
                                    LogUtils.i("获取权限成功");
                                    SPUitl.saveBooleanData(MainActivity.this, "locationType", true);
                                    initLoc();
                                }

                                @Override
                                public void onPermissionDenied(Permission[] refusedPermissions) {
                                    // The loop bound of 1 means only the first refused entry is
                                    // examined.
                                    for (int i = 0; i < 1; i++) {
                                        if (refusedPermissions[i].shouldRationale()) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this)
                                                    .setTitle("提示")
                                                    .setMessage("拒绝或取消授权不影响使用其它功能")
                                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Confirming asks again by re-entering this method,
                                                            // which is still gated on locationType being false.
                                                            requestPermission();
                                                        }
                                                    }).setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Closing stores the flag, so location is never
                                                            // requested again on later calls.
                                                            SPUitl.saveBooleanData(MainActivity.this, "locationType", true);
                                                        }
                                                    });
                                            builder.setCancelable(false);
                                            builder.show();
                                        } else {
                                            String permissionDesc = refusedPermissions[i].getPermissionNameDesc();
                                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this)
                                                    .setTitle("提示")
                                                    .setMessage(permissionDesc + "异常，请前往设置－>权限管理，打开" + permissionDesc + "。")
                                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // When no rationale can be shown, the user is sent
                                                            // to system permission settings; cancelling leaves
                                                            // the flag false, so the next call asks again.
                                                            SoulPermission.getInstance().goPermissionSettings();
                                                        }
                                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                        }
                                                    });
                                            builder.setCancelable(false);
                                            builder.show();
                                        }
                                    }
                                }
                            });

        }
    }

    /**
     * Configures continuous high-accuracy positioning with reverse-geocoded addresses, a 200000 ms
     * (200 second) interval, Wi-Fi scanning and no mock locations. This activity is the listener,
     * so results arrive in onLocationChanged. Any exception during setup is swallowed, leaving
     * location inactive with no message.
     */
    private void initLoc() {
        try {
            // 初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(false);
            //设置是否强制刷新WIFI，默认为强制刷新
            mLocationOption.setWifiActiveScan(true);
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒,默认为2000ms
            mLocationOption.setInterval(200000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {

        }
    }
/**
 * 定位回调重写
 */
@Override
public void onLocationChanged(AMapLocation amapLocation) {

    // An error code of 0 means a successful fix; any other code is logged with its info and
    // produces a long "定位失败" toast, which can repeat on each interval attempt.
    if (amapLocation != null) {

        if (amapLocation.getErrorCode() == 0) {
//可在其中解析amapLocation获取相应内容。

            //定位类型
            int type = amapLocation.getLocationType();
            //获取纬度
            double latitude = amapLocation.getLatitude();
            //获取经度
            double longitude = amapLocation.getLongitude();
//获取精度信息
            float accuracy = amapLocation.getAccuracy();

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(amapLocation.getTime());
            df.format(date);//定位时间
            String address = amapLocation.getAddress(); //地址，如果选择了逆地址编码模式定位后可以获取到
            String country = amapLocation.getCountry(); //国家信息
            String province = amapLocation.getProvince(); //省信息
            String city = amapLocation.getCity(); //城市信息
            String district = amapLocation.getDistrict(); //城区信息
            String street = amapLocation.getStreet(); //街道信息
            String streetNum = amapLocation.getStreetNum(); //街道门牌号信息
            String cityCode = amapLocation.getCityCode(); //城市编码
            String adCode = amapLocation.getAdCode(); //地区编码
            StringBuffer buffer = new StringBuffer();
            // When province and city hold the same name, the city is left out to avoid a repeated
            // name. For example, province P and city P with district D, street S and number N give
            // "PDSN". If province P differs from city C, the result is "PCDSN".
            if (amapLocation.getProvince().equals(amapLocation.getCity())) {
                buffer.append(amapLocation.getProvince() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());
            } else {
                buffer.append(amapLocation.getProvince() + amapLocation.getCity()
                                + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());
            }
                // The bean is replaced on each successful fix; the street number is stored through
                // setCountryName and the joined address through setDetailAddress.
                locationbean = new LocationBean();
                locationbean.setLatitude(amapLocation.getLatitude());
                locationbean.setLongitude(amapLocation.getLongitude());
                locationbean.setProvinceName(amapLocation.getProvince());
                locationbean.setCityName(amapLocation.getCity());
                locationbean.setDistrictName(amapLocation.getDistrict());
                locationbean.setTownName(amapLocation.getStreet());
                locationbean.setCountryName(amapLocation.getStreetNum());
                locationbean.setDetailAddress(buffer.toString());
                // Publishes the city on the shared App class so other screens can read the latest
                // fix.
                App.city = amapLocation.getCity();
        } else {
//定位失败
            Log.e("AmapError", "location Error, ErrCode:"
                    + amapLocation.getErrorCode() + ", errInfo:"
                    + amapLocation.getErrorInfo());
            Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
        }
    }
}

    /**
     * setIntent comes first so that getIntent inside setTab and in the following onResume see this
     * intent. If it also carries a non-empty typeModel, onResume repeats the same setTab call.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Log.d("onNewIntent", "onNewIntent");
        index = intent.getIntExtra("index", 0);
        setTab(index);
    }

    /**
     * 根据对应的index 跳转不同的界面
     *
     * @param index
     */
    private void setTab(int index) {
        // Only 1, 2, 4 and 5 act; 0, 3 and any other value leave the selection unchanged. Index 1
        // also posts a MessageEvent typed "跳转类型" over EventBus, carrying the intent's "type"
        // extra, before selecting tab 1.
        if (index == 1) {
            MessageEvent messageEvent = new MessageEvent();
            Log.i("setTbb--", "shouye");
            messageEvent.setMessageType("跳转类型");
            messageEvent.setMessage(getIntent().getStringExtra("type"));
            EventBus.getDefault().post(messageEvent);
            mNavigateTabBar.setCurrentSelectedTab(1);
        }
        if (index == 2) {
            mNavigateTabBar.setCurrentSelectedTab(2);
        }
        if (index == 4) {
            mNavigateTabBar.setCurrentSelectedTab(4);
        }
        if (index == 5) {
            mNavigateTabBar.setCurrentSelectedTab(5);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        int localCode = AppHelper.getVersionCode();
        int dingzhiCode = SPUitl.getIntData(mContext, "currentVersionForDingzhi", 0);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The role is re-read on each resume, but tabs are not rebuilt, so a role change affects
        // the tab bar only when the activity is recreated.
        roleCode = SPUitl.getLocalUser() == null ? "" : SPUitl.getLocalUser().getUser().getRoleCode();
        typeModel = getIntent().getStringExtra("typeModel");
        // With typeModel present and "index" missing, index becomes 0 and setTab changes nothing.
        if (!StringUtils.checkStringEmpty(typeModel)) {
            index = getIntent().getIntExtra("index", 0);
            setTab(index);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void handleReceiver(Context context, Intent intent) {
        super.handleReceiver(context, intent);
        // On the refresh broadcast with a stored user, the push alias is set to the userCode
        // captured in onCreate, not a freshly read value.
        if (intent.getAction().equals("zensavan.huajianzhucrm.refresh")) {
            LogUtils.d("SPUitl.getLocalUser==" + userCode);
            if (SPUitl.getLocalUser() != null) {
                JPushInterface.setAliasAndTags(getApplicationContext(), userCode, null, null);
            }
        }

        if (intent.getAction().equals("zensavan.huajianzhucrm.refresh")) {
        }
    }

    /**
     * Asks the server for the "AZ" update record. A 1001 response is decrypted, parsed and
     * compared with the installed version; a 2016 response opens login. Failures are only logged.
     */
    private void checkUpdate() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "AZ");
        Subscription s = api.checkUpdate(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("更新", str);
                        cue = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), CheckUpdateEntity.class);
                        // The version string must have at least three dot-separated numeric parts.
                        // The first three are concatenated, so "2.1.3" becomes "213". That number
                        // is compared with the integer version code, and 213 against an installed
                        // 212 offers the update.
                        String[] ary = cue.result.getVersion().split("\\.");
                        String s1 = ary[0] + ary[1] + ary[2];
                        int code = Integer.parseInt(s1);
                        int bcode = AppHelper.getVersionCode();
                        if (bcode < code) {
                            AppInfoEntity appInfoEntity = new AppInfoEntity("1", "花间住crm.apk", "", cue.result.getUrl());
                            // "1" selects the blocking dialog; any other value selects the
                            // dismissible one.
                            if ("1".equals(cue.result.getIsUpdate())) {
                                isUpdate = true;
                                showUpdata(appInfoEntity);
                            } else {
                                isUpdate = false;
                                showUpdataDialog(appInfoEntity);
                            }
                        }

                    } else if (rbResponse.code == 2016) {
                        AppHelper.showLogin(mActivity);
                    }
                }, throwable -> {
                    Log.d("S", "S" + throwable.getMessage());
                });
        // Handed to the base class through addSubscription; salePreOrderNum does not do this for
        // its own request.
        addSubscription(s);
    }

    /**
     * Blocking update dialog, base260dp wide, that cannot be cancelled by back or an outside tap.
     * Tapping yes starts the download but never dismisses it, so the user cannot get back into the
     * app.
     */
    private void showUpdata(AppInfoEntity appInfoEntity) {
        MyDialog upDataDialog = new MyDialog(mContext, R.layout.dialog_updata_apk1, Gravity.CENTER, true);
        upDataDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base260dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_yes = upDataDialog.findViewById(R.id.tv_yes);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downLoadAPK(appInfoEntity.getUrl());
            }
        });
        upDataDialog.setCanceledOnTouchOutside(false);
        upDataDialog.setCancelable(false);
        upDataDialog.show();
    }

    /**
     * Chooses a download folder in three steps. Internal cache is used when external storage is
     * unmounted and removable. Otherwise the external cache dir is tried; if it fails or leaves
     * the path empty, the public Downloads directory is used.
     */
    public void downLoadAPK(String updateUrl) {
        UpdateAppBean updateAppBean = new UpdateAppBean();
        updateAppBean.setApkFileUrl(updateUrl);
        String path = "";
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && Environment.isExternalStorageRemovable()) {
            path = getCacheDir().getAbsolutePath();
            LogUtils.i("path13333==" + path);
        } else {
            try {
                // If getExternalCacheDir returns null, the exception is caught and path stays
                // empty, which triggers the Downloads fallback below.
                path = getExternalCacheDir().getAbsolutePath();
                LogUtils.i("path111==" + path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(path)) {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                LogUtils.i("path1222==" + path);
            }
        }
        updateAppBean
                .setTargetPath(path)
                .setHttpManager(new UpdateAppHttpUtil());

        UpdateAppManager.download(MainActivity.this, updateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                HProgressDialogUtils.showHorizontalProgressDialog(MainActivity.this, "下载进度", false);
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                // Progress is treated as a fraction and scaled to a percent; 0.456 becomes 46.
                HProgressDialogUtils.setProgress(Math.round(progress * 100));
            }

            @Override
            public void setMax(long totalSize) {

            }

            @Override
            public boolean onFinish(File file) {
                // Returning true after starting installation tells the update library the finished
                // file has been handled; the progress dialog is closed either way.
                AppHelper.installApp(MainActivity.this, file);
                HProgressDialogUtils.cancel();
                return true;
            }

            // On error only the progress dialog closes; no message is shown, and the blocking
            // dialog, if any, stays up.
            @Override
            public void onError(String msg) {
                HProgressDialogUtils.cancel();
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                return false;
            }
        });


    }

    /**
     * Optional update dialog; it depends on cue already being set by checkUpdate, which is the
     * caller here. The dialog is shown first and its window content is replaced afterwards with
     * the inflated layout.
     */
    protected void showUpdataDialog(AppInfoEntity appInfoEntity) {
        View mDialogView = View.inflate(this, R.layout.dialog_updata_apk, null);
        TextView tv_remarks = mDialogView.findViewById(R.id.tv_remarks);
        TextView tv_cancel = mDialogView.findViewById(R.id.tv_cancel);
        TextView tv_yes = mDialogView.findViewById(R.id.tv_yes);
        Dialog mExitDialog = new android.app.AlertDialog.Builder(this).create();
        if (!mExitDialog.isShowing()) {
            mExitDialog.show();
        }
        // Remarks are rendered as HTML only when present; otherwise the layout's own text remains.
        if (!TextUtils.isEmpty(cue.result.getRemarks())) {
            tv_remarks.setText(Html.fromHtml(cue.result.getRemarks()));
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mExitDialog.dismiss();
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes starts the download and closes the dialog; cancel only closes it.
                downLoadAPK(appInfoEntity.getUrl());
                mExitDialog.dismiss();
            }
        });
        mExitDialog.getWindow().setContentView(mDialogView);
        // Transparent window background so only the inflated layout's own shape is visible.
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics metrics1 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics1);
        WindowManager.LayoutParams lparams = mExitDialog.getWindow().getAttributes();
        mExitDialog.getWindow().setGravity(Gravity.CENTER);
        // Width is 67% of the screen, truncated; a 1080 px wide display gives 723 px.
        lparams.width = (int) (metrics1.widthPixels * 0.67);
        lparams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mExitDialog.getWindow().setAttributes(lparams);
        mExitDialog.setCanceledOnTouchOutside(false);

    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each static is cleared only if it still points at this instance. Clearing mTabPostIcon
        // makes a late salePreOrderNum result return early.
        if (sFirstInstance == this)
            sFirstInstance = null;
        if (mainActivity == this) {
            mainActivity = null;
            mTabPostIcon = null;
        }
    }


    /**
     * Sends an empty encrypted parameter map; the decrypted reply is only logged, whatever its
     * code.
     */
    private void delaySession() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        Subscription s = api.delaySessionTime(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    Log.d(TAG, "delaySessionTime" + s1);
                }, throwable -> {
                    Log.d(TAG, "throwable" + throwable.getMessage());
                });
        addSubscription(s);
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Unlike the other calls, this one passes the local userCode, not App.userCode, in the
        // header argument.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        Subscription s = api.getUserInfo(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // On success the still-encrypted response data is stored through
                    // SPUitl.saveUser, and then the refresh and token broadcasts are sent. Any
                    // other code shows the server message.
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("解密data数据", "str-->" + str);
                        UserInfoEntity entity = new Gson().fromJson(str, UserInfoEntity.class);
                        if (entity.user.hobbiesList != null) {
                        }
                        SPUitl.saveUser(rbResponse.data);
                        AppHelper.sendBroadcastRefresh();
                        AppHelper.sendGetToken();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    Log.d(TAG, "throwable" + throwable.getMessage());
                });
        addSubscription(s);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves tab bar state so that onRestoreInstanceState in onCreate can restore it.
        mNavigateTabBar.onSaveInstanceState(outState);
    }

    /**
     * When no instance is alive, starts this activity in a new task and clears the existing one,
     * so it becomes the only screen.
     */
    protected static void launcherMainIfNecessary(Activity current) {
        if (sFirstInstance == null) {
            Intent intent = new Intent(current, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            current.startActivity(intent);
        }
    }

    /**
     * Public and static so other screens can refresh the dot; it returns at once when no user is
     * stored. The subscription is not registered with any activity, so the result can arrive after
     * destruction, which the null check on mTabPostIcon covers.
     */
    public static void salePreOrderNum() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        if (SPUitl.getLocalUser() == null) {
            return;
        }
        param.put("userId", SPUitl.getLocalUser().getUser().getZid());
        api.salePreOrderNum(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (mTabPostIcon == null) {
                        return;
                    }
                    String s = AESUtils.desAESCode(rbResponse.data);
                    ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                    Log.d(TAG, "刷新session-->" + s);
                    // A true result shows the dot; false, or any request error below, hides it.
                    if (true == bean.getResult()) {
                        mTabPostIcon.setVisibility(View.VISIBLE);
                        Log.d(TAG, "刷新session-->显示");
                    } else {
                        mTabPostIcon.setVisibility(View.GONE);
                        Log.d(TAG, "刷新session-->隐藏");

                    }


                }, throwable -> {
                    Log.d(TAG, "throwable" + throwable.getMessage());
                    if (mTabPostIcon != null) {
                        mTabPostIcon.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Sends the user to the home screen without calling super, so this activity is not finished
     * and stays in its task.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    /**
     * Gson target for the pre-order count reply, read only through its boolean "result" field.
     */
    public class ResultBean implements Serializable {
        public Boolean getResult() {
            return result;
        }

        @SerializedName("result")
        public Boolean result;
    }
}
