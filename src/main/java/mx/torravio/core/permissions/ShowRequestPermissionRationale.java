package mx.torravio.core.permissions;

/**
 * The values name the points at which a rationale may be shown, and NONE selects none of them.
 */
public enum ShowRequestPermissionRationale {

    NONE,
    AT_START,
    AT_END,
    BOTH
}
