// Stand-in for com.amap.api.services.geocoder.GeocodeSearch of the AMap search SDK (not served by
// any registry here). No network: the address of a point comes from the setting "amap.address"
// (system property, "country,province,city,district,street,number,..."), answered on the main
// thread with AMapException.CODE_AMAP_SUCCESS; without it the answer is an error code and an
// empty address.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

public class GeocodeSearch {

    public static final String ADDRESS_SETTING = "amap.address";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        String setting = System.getProperty(ADDRESS_SETTING);
        final int rCode;
        StringBuilder address = new StringBuilder();
        if (setting == null || query == null || query.getPoint() == null) {
            rCode = AMapException.CODE_AMAP_CLIENT_ERRORCODE_MISSSING;
        } else {
            rCode = AMapException.CODE_AMAP_SUCCESS;
            String[] parts = setting.split(",", -1);
            // province .. street number; a city that repeats its province is written once
            for (int i = 1; i < parts.length && i <= 5; i++) {
                if (!(i == 2 && parts[i].trim().equals(parts[1].trim()))) {
                    address.append(parts[i].trim());
                }
            }
        }
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(address.toString()));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, rCode);
                }
            }
        });
    }
}
