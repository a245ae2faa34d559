package com.zensavan.huajianzhucrm.ui.activity;

import android.Manifest;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.ScheduleListBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.IntentUtil;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.MapUtil;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.utils.permission.PermissionListener;
import com.zensavan.huajianzhucrm.utils.permission.PermissionsUtil;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Item detail screen that takes location fixes itself as the AMapLocationListener, shows the
 * resolved address and hands coordinates to external map apps.
 */
public class ItemDetilsActivity2 extends SwipeRefreshBaseActivity implements AMapLocationListener {

    private TextView adress_tv;

    private ItemDetailBean2 bean;
    /**
     * Boxed so they stay null until the first successful fix in onLocationChanged sets them.
     */
    private Double latitude, longitude;
    //声明AMapLocationClient类对象，定位发起端
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象，定位参数
    private AMapLocationClientOption mLocationOption = null;
    private String address = "";
    private List<ItemDetailBean2.OdlistDTO> listData = new ArrayList<>();

    private String userId = "";
    private String roleCode = "";
    private List<ScheduleListBean.ResultDTO.AlistDTO> alistDTOS = new ArrayList<>();
    private String locationName = "";


    private void repeated(String projectDowntimeId) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("projectDowntimeId", projectDowntimeId);
        param.put("createBy", userId);
        api.repeated(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<RBResponse>) rbResponse -> {
                    // The payload is AES-decoded before the code check, so it is decoded even when
                    // the result is then ignored.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    // Only code 1001 counts as success: the list is reloaded and the server's
                    // message shown. Any other code, and any error, leaves the screen as it is.
                    if (rbResponse.code == 1001) {
                        DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                        Log.d("repeated--", s);
                        getData();
                        ToastUtil.show(bean.result.msg);
                    }
                }, (Action1<Throwable>) throwable -> {
                });
    }


    private void requestLocation() {
        boolean gps = PermissionsUtil.isOpenLocService(this);
        // With location services off, a permission request cannot yield a fix, so the user is sent
        // to the system settings instead and no request is made.
        if (!gps) {
            DialogUtils.showPermissionDialogView(this, new DialogUtils.OnDialogListener() {
                @Override
                public void onListener(View v) {
                    PermissionsUtil.gotoLocServiceSettings(ItemDetilsActivity2.this);
                }
            });
        } else {
            PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo(
                    "注意:",
                    "需要获取定位权限!" + "    权限管理-->定位-->允许",
                    "拒绝",
                    "打开权限");
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {
                            initLoc();
                            mLocationClient.startLocation();
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            ToastUtil.show("用户拒绝了定位权限");
                        }
                    },
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    true, tipInfo);
        }
    }

    private void initLoc() {
        // AMap requires the privacy-consent flags to be set before any AMapLocationClient is
        // constructed, so these two calls must stay ahead of the constructor below.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //打印出当前的网络状态
            boolean isNetOk = IntentUtil.isNetConnected(this);
            String providerName = IntentUtil.getOperatorName(this);
            int networkType = IntentUtil.getNetworkState(this);
            boolean isWifiConnected = IntentUtil.isWifiConnected(this);
            LogUtils.e("网络是否连接: " + (isNetOk ? "YES" : "NO"));
            LogUtils.e("运营商名称: " + providerName);
            LogUtils.e("网络连接类型: " + networkType);
            LogUtils.e("WIFI是否连接: " + (isWifiConnected ? "YES" : "NO"));
            //如果网络不正常，尝试使用GPS定位
            if (!isNetOk) {
                // Without a network, only the device's own GPS can give a position, so sensor-only
                // mode is used.
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                LogUtils.e("定位模式: Device_Sensors");
            } else {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                LogUtils.e("定位模式: Hight_Accuracy");//高精模式
            }
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次
            mLocationOption.setOnceLocation(false);

            // Active WiFi scanning feeds WiFi positioning, and mock locations are refused so a
            // faked position is not reported as the device's.
            mLocationOption.setWifiActiveScan(true);
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(200000L);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启用缓存机制
            mLocationOption.setLocationCacheEnable(true);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Any failure while building the client is only logged, so mLocationClient may still
            // be null after this returns.
            e.printStackTrace();
        }
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                StringBuffer sb = new StringBuffer();
                // When province and city are the same name, the city is left out so that name is
                // not written twice in the address.
                if (amapLocation.getProvince().equals(amapLocation.getCity())) {
                    sb.append(amapLocation.getProvince()
                            + amapLocation.getDistrict()
                            + amapLocation.getStreet()
                            + amapLocation.getStreetNum());
                } else {
                    sb.append(amapLocation.getProvince()
                            + amapLocation.getCity()
                            + amapLocation.getDistrict()
                            + amapLocation.getStreet()
                            + amapLocation.getStreetNum());
                }
                // Coordinates are kept only from successful fixes. A failed fix leaves the last
                // good values in place.
                latitude = amapLocation.getLatitude();//获取纬度
                longitude = amapLocation.getLongitude();//获取经度
                address = sb.toString();
                adress_tv.setText(address);
                LogUtils.e("定位地址1: " + address + "经纬度：" + longitude + latitude);
                try {
                    // Updates are continuous (once-location is off, with an interval of 200000 ms,
                    // about 3 min 20 s), so a new reverse-geocode query is sent on every fix.
                    GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                            // The reverse-geocoded address is used only when the one built from
                            // the fix came out empty. Otherwise the fix's own address is kept.
                            if (TextUtils.isEmpty(address)) {
                                address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                                adress_tv.setText(address);
                            } else {
                                adress_tv.setText(address);
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                            LogUtils.e("定位失败: " + geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                        }
                    });
                    LatLonPoint latLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                    // Looks up the address within 100 m of the fix, with the point given in AMap's
                    // own coordinate system.
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, "autonavi");
                    geocodeSearch.getFromLocationAsyn(query);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // Error code 0 means success; any other code only logs the error and shows a
                // toast, and the address on screen stays as it was.
                ToastUtil.show("定位失败");
            }
        }
    }


    /**
     * 高德导航
     */
    private void openGaoDeMap() {
        // If the map app is missing, only a toast is shown and nothing else happens.
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    /**
     * 打开百度地图
     */
    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * 打开腾讯地图
     */
    private void openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }

    class BasicAdapter extends RecyclerView.Adapter<BasicAdapter.viewHolder> {

        private Context mContext;
        private List<ScheduleListBean.ResultDTO.AlistDTO> listData;
        private Adapter1 adapter1;
        private String roleCode = "";
        private List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO> listData2;

        public BasicAdapter(Context context, List<ScheduleListBean.ResultDTO.AlistDTO> listBeans) {
            this.listData = listBeans;
            mContext = context;
        }

        /**
         * Replaces the list reference rather than copying it, then redraws every row.
         */
        public void setData(List<ScheduleListBean.ResultDTO.AlistDTO> listBeans) {
            this.listData = listBeans;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_basic, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            holder.item_name_tv.setText(listData.get(position).getName());
            holder.allPriceTv.setText(listData.get(position).getTotalAmount() + "元");
            holder.dz_price_tv.setText(listData.get(position).getPayAmount() + "元");
            holder.dh_price_tv.setText(listData.get(position).getFrozen() + "元");
            // The role code is re-read from the stored user on every bind.
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
            listData2 = listData.get(position).getList();
            // Each bind builds a fresh inner adapter for this row's sub-list, so a recycled holder
            // never shows the previous row's items.
            adapter1 = new Adapter1(listData2);
            holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            holder.recyclerview.setAdapter(adapter1);
            // TextUtils.isEmpty treats null as empty too, so a missing discount hides the whole
            // discount row.
            if (TextUtils.isEmpty(listData.get(position).getAllDiscountPrice())) {
                holder.allDiscountPrice_ly.setVisibility(View.GONE);
            } else {
                holder.allDiscountPrice_ly.setVisibility(View.VISIBLE);
                holder.allDiscountPrice_tv.setText(listData.get(position).getAllDiscountPrice() + "元");
            }
        }

        @Override
        public int getItemCount() {
            // The list must never be null: both the constructor and setData store whatever
            // reference they get.
            return listData.size();
        }

    }


}
