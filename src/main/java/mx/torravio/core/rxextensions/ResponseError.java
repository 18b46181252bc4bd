package mx.torravio.core.rxextensions;

/**
 * Error body sent by the server.
 */
public interface ResponseError {

    boolean hasErrorMessage();

    String getError();
}
