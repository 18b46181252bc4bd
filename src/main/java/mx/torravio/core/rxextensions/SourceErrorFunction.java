package mx.torravio.core.rxextensions;

import io.reactivex.functions.Function;

import java.io.IOException;

/**
 * Base of the onErrorResumeNext handlers: turns an error body into a ResponseState, parsing it
 * as errorClass.
 */
public abstract class SourceErrorFunction<E extends ResponseError, R> implements Function<Throwable, R> {

    protected final HttpErrorHandling httpErrorHandling;
    protected final Class<E> errorClass;

    public SourceErrorFunction(HttpErrorHandling httpErrorHandling, Class<E> errorClass) {
        this.httpErrorHandling = httpErrorHandling;
        this.errorClass = errorClass;
    }

    protected abstract ResponseState getResponseState(String response, int code) throws IOException;
}
