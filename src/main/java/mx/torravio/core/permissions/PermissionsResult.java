package mx.torravio.core.permissions;

/**
 * Each callback carries the request code, so one receiver can tell several requests apart.
 */
public interface PermissionsResult {

    void onPermissionsGranted(int requestCode);

    void onPermissionsDenied(int requestCode);

    void onPermissionsDeniedPermanently(int requestCode);
}
