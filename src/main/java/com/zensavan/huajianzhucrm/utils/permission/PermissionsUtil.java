/*
 * Checks and requests runtime permissions for a set of permission names. requestPermission reports
 * a grant at once if all are already granted, reports a denial at once if the context is not an
 * Activity, and otherwise adds a RequestFragment with no UI. That fragment calls
 * requestPermissions in onCreate and removes itself when the result arrives. The outcome counts as
 * granted only if every permission is granted when checked again afterwards. The location helpers
 * separately test whether a location provider is on and open the system location settings.
 */
package com.zensavan.huajianzhucrm.utils.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import java.io.Serializable;

/**
 * Runtime permissions. requestPermission answers at once when everything is granted; otherwise
 * it asks the system through a headless fragment of the activity. When something is refused and
 * showTip is set, the TipInfo dialog offers the app's settings page before reporting the refusal.
 */
public class PermissionsUtil {
    /**
     * Marks the fragment's own request so that results carrying other request codes are ignored.
     */
    private static final int REQUEST_CODE = 0x7e57;

    public static void requestPermission(@NonNull Context context, @NonNull PermissionListener listener,
                                         @NonNull String[] permissions, boolean showTip, TipInfo tip) {
        // All or nothing: one missing permission sends the whole array to the request, including
        // the ones already granted.
        if (hasPermission(context, permissions)) {
            listener.permissionGranted(permissions);
            return;
        }
        // A fragment needs an Activity's FragmentManager, so an application or service context
        // gets an immediate denial without the user being asked.
        if (!(context instanceof Activity)) {
            listener.permissionDenied(permissions);
            return;
        }
        // State is handed over in plain fields, not arguments. If the system recreates the
        // fragment, listener is null and onCreate removes the fragment without asking.
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.permissions = permissions;
        fragment.showTip = showTip;
        fragment.tip = tip;
        FragmentManager manager = ((Activity) context).getFragmentManager();
        // commitAllowingStateLoss avoids the exception a commit throws after state is saved.
        // executePendingTransactions runs the add at once, so onCreate and the system request
        // start before requestPermission returns.
        manager.beginTransaction().add(fragment, "permissions").commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    /**
     * Returns false at the first permission that is not granted; an empty array returns true.
     */
    private static boolean hasPermission(@NonNull Context context, @NonNull String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether GPS or network location is switched on.
     */
    public static boolean isOpenLocService(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A null manager counts as switched off; either the GPS provider or the network provider
        // is enough.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void gotoLocServiceSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Texts of the dialog shown after a refusal: title, content, the cancel and the settings button.
     */
    public static class TipInfo implements Serializable {
        public String title;
        public String content;
        public String cancel;
        public String ensure;

        public TipInfo(String title, String content, String cancel, String ensure) {
            this.title = title;
            this.content = content;
            this.cancel = cancel;
            this.ensure = ensure;
        }
    }

    public static class RequestFragment extends Fragment {
        PermissionListener listener;
        String[] permissions;
        boolean showTip;
        TipInfo tip;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                finish();
                return;
            }
            // Requesting from the fragment routes the answer to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // The activity is taken before removal starts, because the check and the dialog below
            // need it.
            Activity activity = getActivity();
            finish();
            // Checks the field this.permissions again and ignores grantResults; the parameter
            // named permissions hides the field here.
            if (hasPermission(activity, this.permissions)) {
                listener.permissionGranted(this.permissions);
            } else if (showTip && tip != null) {
                // The dialog cannot be cancelled, so one of its two buttons closes it and reports
                // the denial. The settings button also reports a denial right away, so the caller
                // has to ask again after the user returns.
                new AlertDialog.Builder(activity)
                        .setTitle(tip.title)
                        .setMessage(tip.content)
                        .setCancelable(false)
                        .setNegativeButton(tip.cancel, (dialog, which) -> listener.permissionDenied(this.permissions))
                        .setPositiveButton(tip.ensure, (dialog, which) -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            activity.startActivity(intent);
                            listener.permissionDenied(this.permissions);
                        })
                        .show();
            } else {
                // Without showTip or without tip texts, the denial is reported at once.
                listener.permissionDenied(this.permissions);
            }
        }

        private void finish() {
            // getFragmentManager is null when the fragment is not attached, and then there is
            // nothing to remove.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
