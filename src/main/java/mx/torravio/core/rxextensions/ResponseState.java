package mx.torravio.core.rxextensions;

/**
 * A failed HTTP response: the message to show and the status code.
 */
public class ResponseState extends Exception {

    private final int code;

    public ResponseState(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
