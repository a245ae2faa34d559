package com.zensavan.huajianzhucrm.ui.activity;
import android.Manifest;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.IntentUtil;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.MapUtil;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.utils.permission.PermissionListener;
import com.zensavan.huajianzhucrm.utils.permission.PermissionsUtil;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ItemDetilsActivity1 extends SwipeRefreshBaseActivity implements AMapLocationListener {

    private TextView adress_tv;

    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private ItemDetailBean2 bean;
    private Double latitude;
    private Double longitude;
    private String address="";
    private String userId="";
    private String locationName = "";



    /**
     * This posts the downtime id together with the current userId as createBy. Only response code
     * 1001 reloads the page data and shows the server message. Other codes and request errors give
     * the user no feedback.
     */
    private void repeated(String projectDowntimeId) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("projectDowntimeId", projectDowntimeId);
        params.put("createBy", userId);
        String s = AppHelper.enCodeParamForRetrofit(params);
        api.repeated(s, App.deviceId
                , AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code is checked, so decryption runs
                        // for every response.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == 1001) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            Log.d("repeated--", s);
                            getData();
                            ToastUtil.show(bean.result.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }

    /**
     * @Description：检查GPS是否开启
     */
    private void requestLocation() {
        //检查GPS是否开启
        boolean locService = PermissionsUtil.isOpenLocService(this);
        // With location services off, the user is only sent to settings. No permission request is
        // made on this path, so locating has to be asked for again after returning.
        if (!locService) {
            DialogUtils.showPermissionDialogView(this, new DialogUtils.OnDialogListener() {
                @Override
                public void onListener(View v) {//打开设置
                    PermissionsUtil.gotoLocServiceSettings(ItemDetilsActivity1.this);  //去打开GPS授权
                }
            });
        } else { //已打开GPS，检查权限
            PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo(
                    "注意:",
                    "需要获取定位权限!    权限管理-->定位-->允许",
                    "拒绝",
                    "打开权限"
            );
            PermissionsUtil.requestPermission(this, new PermissionListener() { //检查权限
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    // initLoc starts the client itself. If initLoc catches an exception,
                    // mLocationClient keeps its earlier value, which is null on the first call.
                    initLoc();
                    mLocationClient.startLocation();
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    ToastUtil.show("用户拒绝了定位权限");
                }
            }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, true, info);
        }
    }

    private void initLoc() {
        // These two privacy calls come before the client is constructed, because the AMap SDK
        // checks privacy consent when a client is created.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //1.检查网络状态
            boolean isNetConnected = IntentUtil.isNetConnected(this);
            String operatorName = IntentUtil.getOperatorName(this);
            int networkState = IntentUtil.getNetworkState(this);
            boolean wifiConnected = IntentUtil.isWifiConnected(this);

            LogUtils.e("网络是否连接: " + (isNetConnected ? "YES" : "NO"));
            LogUtils.e("运营商名称: " + operatorName);
            LogUtils.e("网络连接类型: " + String.valueOf(networkState));
            LogUtils.e("WIFI是否连接: " + (wifiConnected ? "YES" : "NO"));

            //如果网络没有连接的话就走卫星导航定位
            if (!isNetConnected) {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                LogUtils.e("定位模式: Device_Sensors");
            } else {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                LogUtils.e("定位模式: Hight_Accuracy");
            }

            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次
            mLocationOption.setOnceLocation(false);
            //设置是否强制刷新WIFI
            mLocationOption.setWifiActiveScan(true);
            //设置是否允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(1000 * 200);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启用定位缓存
            mLocationOption.setLocationCacheEnable(true);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // A failure while setting up the client is only printed, so no location updates will
            // arrive and the user is not told.
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //获取定位时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // getTime() is in epoch milliseconds and is formatted in the device's default time
                // zone.
                Date date = new Date(aMapLocation.getTime());
                String time = df.format(date);
                //获取配置的地址
                String strAdress = aMapLocation.getAddress();
                //国家
                String country = aMapLocation.getCountry();
                //省
                String province = aMapLocation.getProvince();
                //城市
                String city = aMapLocation.getCity();
                //区
                String district = aMapLocation.getDistrict();
                //街道
                String street = aMapLocation.getStreet();
                //门牌
                String streetNum = aMapLocation.getStreetNum();
                //城市代码
                String cityCode = aMapLocation.getCityCode();
                //区域编码
                String adCode = aMapLocation.getAdCode();
                StringBuffer stringBuffer = new StringBuffer();
                // Where province and city are the same, the city is left out so the name is not
                // repeated. For example, province "北京市" and city "北京市" give "北京市" followed by
                // district, street and number.
                if (aMapLocation.getProvince().equals(aMapLocation.getCity())) {
                    stringBuffer.append(aMapLocation.getProvince() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());
                } else {
                    stringBuffer.append(aMapLocation.getProvince() +aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());
                }
                // The navigation methods use these as the destination. They stay null until a fix
                // with error code 0 has arrived.
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                address = stringBuffer.toString();
                adress_tv.setText(address);
                LogUtils.e("定位地址1: " + address+"经纬度："+longitude+latitude);
                try {
                    GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                            // The address was just built from the location parts, so the
                            // reverse-geocode's formatted address is used only when that string
                            // came out empty. Otherwise the same text is simply set again.
                            if(TextUtils.isEmpty(address)) {
                                address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                                adress_tv.setText(address);

                            }else{
                                adress_tv.setText(address);
                            }


                        }

                        // Only forward geocode queries report here. This instance only issues a
                        // reverse query through getFromLocationAsyn.
                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                            List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
                            GeocodeAddress geocodeAddress = geocodeAddressList.get(0);
                            LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                            LogUtils.e("定位失败: " + latLonPoint);
                        }
                    });
                    // The radius is 100 metres, and "autonavi" marks the point as AMap coordinates
                    // rather than raw GPS ones.
                    RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 100f, "autonavi");
                    geocodeSearch.getFromLocationAsyn(regeocodeQuery);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            } else {
                //定位失败
                //errCode 错误码, errInfo 错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                ToastUtil.show("定位失败");
            }
        }
    }

    /**
     * 打开高德地图
     */
    private void openGaoDeMap() {
        if (MapUtil.isGdMapInstalled()) {
            // The start point is passed as 0.0, 0.0 with no name, and the destination is the last
            // located point.
            MapUtil.openGaoDeNavi( this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    /**
     * 打开百度地图
     */
    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi( this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * 打开腾讯地图
     */
    private void openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap( this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }

}
