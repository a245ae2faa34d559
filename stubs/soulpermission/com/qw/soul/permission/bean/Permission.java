// Stand-in for com.qw.soul.permission.bean.Permission of SoulPermission (not served by any
// registry here): one runtime permission with the state Android reported for it.
package com.qw.soul.permission.bean;

import android.Manifest;

public class Permission {

    public final String permissionName;
    public final int grantResult;
    private final boolean shouldRationale;

    public Permission(String permissionName, int grantResult, boolean shouldRationale) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
        this.shouldRationale = shouldRationale;
    }

    /** True when Android asks the app to explain the permission before asking again. */
    public boolean shouldRationale() {
        return shouldRationale;
    }

    /** A short Chinese name of what the permission gives access to, for messages. */
    public String getPermissionNameDesc() {
        switch (permissionName) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "定位";
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.READ_PHONE_STATE:
                return "电话";
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风";
            default:
                return permissionName;
        }
    }
}
