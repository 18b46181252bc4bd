package mx.torravio.core.permissions;

public interface RequestPermissionRationale {

    interface UserResponse {

        void canceled(int requestCode);

        void accepted(int requestCode);
    }

    /**
     * The user's answer comes back through userResponse, together with a requestCode.
     */
    void showRequestPermissionRationale(int requestCode, UserResponse userResponse);
}
