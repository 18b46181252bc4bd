package mx.torravio.core.rxextensions;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages per HTTP status; key 0 holds the message for any status not in the map.
 */
public class HttpErrorHandling {

    private final Map<Integer, String> errors = new HashMap<>();

    protected void set(Map<Integer, String> errors) {
        this.errors.putAll(errors);
    }

    public String getErrorByHttpCode(int code) {
        String error = errors.get(code);
        return error != null ? error : errors.get(0);
    }
}
