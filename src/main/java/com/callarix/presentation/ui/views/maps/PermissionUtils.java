package com.callarix.presentation.ui.views.maps;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Runtime permission request and result check.
 */
public class PermissionUtils {

    /** Asks for permission; the answer arrives in onRequestPermissionsResult with requestCode. */
    public static void requestPermission(AppCompatActivity activity, int requestCode, String permission,
                                         boolean finishActivity) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /** True when the result grants permission. */
    public static boolean isPermissionGranted(String[] permissions, int[] grantResults, String permission) {
        for (int i = 0; i < permissions.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }
}
