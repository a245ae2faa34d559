// Stand-in for com.amap.api.location.AMapLocationClient of the AMap location SDK (not served by
// any registry here). A device location service that is not rebuilt: startLocation hands the
// listener one fix, on the main thread, taken from the setting "amap.location" ("lat,lng") with
// the address parts of "amap.address" ("country,province,city,district,street,number,cityCode,
// adCode"), both system properties. Without "amap.location" the listener gets an error location.
// stopLocation drops a fix not yet handed on; onDestroy also lets the listener go.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AMapLocationClient {

    public static final String LOCATION_SETTING = "amap.location";
    public static final String ADDRESS_SETTING = "amap.address";
    private static final String TAG = "AMapLocation";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new Exception("context is null");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        Log.i(TAG, "privacy shown: " + isContains + "/" + isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        Log.i(TAG, "privacy agreed: " + isAgree);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        final AMapLocation location = locate();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        String setting = System.getProperty(LOCATION_SETTING);
        String[] latLng = setting == null ? new String[0] : setting.split(",");
        try {
            location.setLatitude(Double.parseDouble(latLng[0].trim()));
            location.setLongitude(Double.parseDouble(latLng[1].trim()));
        } catch (RuntimeException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no location: set " + LOCATION_SETTING + "=lat,lng");
            return location;
        }
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        location.setAccuracy(10f);
        String address = System.getProperty(ADDRESS_SETTING);
        if (option.isNeedAddress() && address != null) {
            location.setAddressParts(address.split(",", -1));
        }
        return location;
    }
}
