/*
 * Builds a route-planning URI in the URL scheme each of the three map apps accepts, then opens it
 * with a VIEW intent bound to that app's package. The is*Installed checks tell the caller which of
 * the three openers can work, because open starts the activity without first looking for a
 * handler. Each opener adds the start point only when slat is nonzero, and every name is
 * URI-encoded, with a null name becoming an empty value.
 */
package com.zensavan.huajianzhucrm.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zensavan.huajianzhucrm.App;

/**
 * Hands a route to an installed map app (AMap, Baidu, Tencent). The coordinates are GCJ-02, as the
 * AMap location gives them; the start 0,0 with no name means "from where I am".
 */
public class MapUtil {
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * Asks the package manager for the package's info: a normal return means the app is installed,
     * and NameNotFoundException means it is not. The application instance is used, so callers need
     * no context.
     */
    private static boolean isInstallPackage(String packageName) {
        try {
            App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan?sourceApplication=")
                .append(context.getPackageName());
        // Only the latitude decides: slat 0 with any slon leaves out sname, slat and slon
        // entirely, and the start is left to the app.
        if (slat != 0) {
            uri.append("&sname=").append(encode(sname)).append("&slat=").append(slat).append("&slon=").append(slon);
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(encode(dname))
                .append("&dev=0&t=0");
        open(context, uri.toString(), PN_GAODE_MAP);
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (slat != 0) {
            // The origin block ends with "&" so the destination parameter follows it directly;
            // without a start, the URI goes straight from "?" to destination.
            uri.append("origin=latlng:").append(slat).append(",").append(slon).append("|name:").append(encode(sname)).append("&");
        }
        uri.append("destination=latlng:").append(dlat).append(",").append(dlon).append("|name:").append(encode(dname))
                .append("&coord_type=gcj02&mode=driving&src=").append(context.getPackageName());
        open(context, uri.toString(), PN_BAIDU_MAP);
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (slat != 0) {
            uri.append("&from=").append(encode(sname)).append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(encode(dname)).append("&tocoord=").append(dlat).append(",").append(dlon)
                .append("&referer=").append(context.getPackageName());
        open(context, uri.toString(), PN_TENCENT_MAP);
    }

    private static String encode(String text) {
        // A null name becomes an empty parameter rather than the text "null". Uri.encode escapes
        // characters such as &, | and , so a name cannot split the parameter list.
        return text == null ? "" : Uri.encode(text);
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits the intent to that one app, so no chooser appears.
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start it.
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
