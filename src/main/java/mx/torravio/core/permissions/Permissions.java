/*
 * Runs a runtime-permission check for a FragmentActivity and reports the outcome through
 * PermissionsResult. check stores the permissions, the rationale mode and the message in fields.
 * It then reports granted at once, shows the rationale dialog, or asks the system through a
 * headless PermissionsFragment kept under TAG. That fragment passes the system's answer to
 * onResult, which re-reads the granted state rather than using grantResults. onResult then chooses
 * between granted, permanently denied, a second rationale, or denied. Because the state lives in
 * fields, a new check replaces the state of one still pending.
 */
package mx.torravio.core.permissions;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and requests runtime permissions for an activity and reports the outcome through
 * PermissionsResult. The request goes through a headless fragment, so the activity need not
 * forward onRequestPermissionsResult.
 */
public class Permissions implements RequestPermissionRationale.UserResponse {

    /**
     * The tag lets repeated requests find and reuse one headless fragment instead of adding a new
     * one each time.
     */
    private static final String TAG = "mx.torravio.core.permissions";

    private final FragmentActivity activity;
    private final PermissionsResult permissionsResult;
    private final String dialogTitle;
    private final String dialogMessage;
    private final String dialogOkButtonText;
    private final String dialogCancelButtonText;

    private String[] permissions;
    private ShowRequestPermissionRationale when;
    private String message;
    /**
     * Limits the end-of-flow rationale to once per check; without it, a user who keeps denying
     * would see the dialog again after every request.
     */
    private boolean rationaleShownAtEnd;

    private Permissions(Builder builder) {
        activity = builder.activity;
        permissionsResult = builder.permissionsResult;
        dialogTitle = builder.dialogTitle;
        dialogMessage = builder.dialogMessage;
        dialogOkButtonText = builder.dialogOkButtonText;
        dialogCancelButtonText = builder.dialogCancelButtonText;
    }

    /**
     * Reports at once when every permission is granted; otherwise requests the missing ones,
     * showing the rationale dialog at the points chosen by when. A non-empty message replaces the
     * dialog message.
     */
    public void check(String[] permissions, int requestCode, ShowRequestPermissionRationale when, String message) {
        this.permissions = permissions;
        this.when = when;
        this.message = message;
        // Reset here so the AT_END or BOTH rationale can appear again for this new check.
        rationaleShownAtEnd = false;
        List<String> missing = missing();
        if (missing.isEmpty()) {
            permissionsResult.onPermissionsGranted(requestCode);
        } else if ((when == ShowRequestPermissionRationale.AT_START || when == ShowRequestPermissionRationale.BOTH)
                && shouldShowRationale(missing)) {
            showRequestPermissionRationale(requestCode);
        } else {
            request(requestCode);
        }
    }

    @Override
    public void accepted(int requestCode) {
        request(requestCode);
    }

    @Override
    public void canceled(int requestCode) {
        permissionsResult.onPermissionsDenied(requestCode);
    }

    void onResult(int requestCode) {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            permissionsResult.onPermissionsGranted(requestCode);
        } else if (!shouldShowRationale(missing)) {
            permissionsResult.onPermissionsDeniedPermanently(requestCode);
        } else if ((when == ShowRequestPermissionRationale.AT_END || when == ShowRequestPermissionRationale.BOTH)
                && !rationaleShownAtEnd) {
            rationaleShownAtEnd = true;
            showRequestPermissionRationale(requestCode);
        } else {
            permissionsResult.onPermissionsDenied(requestCode);
        }
    }

    private void request(int requestCode) {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commitNow adds the fragment synchronously, so requestPermissions below runs on a
            // fragment that is already added.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        // Set on every request, because a fragment found by tag may carry another Permissions
        // instance or none at all.
        fragment.owner = this;
        // Only the permissions still missing at this moment are requested; those already granted
        // are left out.
        fragment.requestPermissions(missing().toArray(new String[0]), requestCode);
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        // Requires check to have run first, because permissions stays null until then.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private boolean shouldShowRationale(List<String> missing) {
        for (String permission : missing) {
            if (activity.shouldShowRequestPermissionRationale(permission)) return true;
        }
        return false;
    }

    private void showRequestPermissionRationale(final int requestCode) {
        new AlertDialog.Builder(activity)
                .setTitle(dialogTitle)
                .setMessage(message == null || message.isEmpty() ? dialogMessage : message)
                .setCancelable(false)
                .setPositiveButton(dialogOkButtonText, (dialog, which) -> accepted(requestCode))
                .setNegativeButton(dialogCancelButtonText, (dialog, which) -> canceled(requestCode))
                .show();
    }

    /**
     * Receives the result of the permission request.
     */
    public static class PermissionsFragment extends Fragment {

        Permissions owner;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // owner is null on a fragment that no request has set, for example one the system
            // recreated; such a result is dropped.
            if (owner != null) owner.onResult(requestCode);
        }
    }

    public static class Builder {

        private final FragmentActivity activity;
        private PermissionsResult permissionsResult;
        private String dialogTitle;
        private String dialogMessage;
        private String dialogOkButtonText;
        private String dialogCancelButtonText;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setPermissionsResult(PermissionsResult permissionsResult) {
            this.permissionsResult = permissionsResult;
            return this;
        }

        public Builder setDialogTitle(String dialogTitle) {
            this.dialogTitle = dialogTitle;
            return this;
        }

        public Builder setDialogMessage(String dialogMessage) {
            this.dialogMessage = dialogMessage;
            return this;
        }

        public Builder setDialogOkButtonText(String dialogOkButtonText) {
            this.dialogOkButtonText = dialogOkButtonText;
            return this;
        }

        public Builder setDialogCancelButtonText(String dialogCancelButtonText) {
            this.dialogCancelButtonText = dialogCancelButtonText;
            return this;
        }

        /**
         * Fields that were never set stay null; build does not check them.
         */
        public Permissions build() {
            return new Permissions(this);
        }
    }
}
