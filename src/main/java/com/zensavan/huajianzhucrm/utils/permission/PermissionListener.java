/*
 * Receives the result of a permission request, always with the whole array that was asked for.
 */
package com.zensavan.huajianzhucrm.utils.permission;

import android.support.annotation.NonNull;

/**
 * Outcome of PermissionsUtil.requestPermission.
 */
public interface PermissionListener {

    void permissionGranted(@NonNull String[] permissions);

    void permissionDenied(@NonNull String[] permissions);
}
