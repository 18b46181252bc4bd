/*
 * Turns failures of a Retrofit call wrapped in an RxJava Single into a replacement Single. apply
 * sorts the throwable by type. An HTTP 401 becomes UnauthorizedException. Any other HTTP error
 * with a body becomes a ResponseState, whose message getResponseState takes from the JSON body or
 * else from the HttpErrorHandling table. A socket timeout becomes a fixed message, a
 * NullPointerException is swapped for the default value, and anything else is re-emitted
 * unchanged.
 */
package com.callarix.data.repository.error;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

import mx.torravio.core.rxextensions.HttpErrorHandling;
import mx.torravio.core.rxextensions.ResponseError;
import mx.torravio.core.rxextensions.ResponseState;
import mx.torravio.core.rxextensions.SourceErrorFunction;

import retrofit2.HttpException;
import retrofit2.Response;

public class SingleErrorHandler<T, E extends ResponseError> extends SourceErrorFunction<E, SingleSource<? extends T>> {

  public static final String TIMEOUT_ERROR = "¡Tu canje está en en proceso!. Podés confirmarlo"
      + " en unos minutos ingresando en la Sección “Canjes”";

  /**
   * Emitted in place of a NullPointerException, so the stream succeeds with this value instead of
   * failing.
   */
  private final T defaultValue;

  public SingleErrorHandler(HttpErrorHandling httpErrorHandling, Class<E> errorClass, T defaultValue) {
    super(httpErrorHandling, errorClass);
    this.defaultValue = defaultValue;
  }

  @Override
  public SingleSource<? extends T> apply(Throwable throwable) throws Exception {
    if (throwable instanceof HttpException) {
      HttpException httpException = (HttpException) throwable;
      // An HttpException with no response, or a non-401 response with no error body, drops to the
      // last line and is re-emitted as is.
      if (httpException.response() != null) {
        Response<?> response = httpException.response();
        if(response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
          return Single.error(new UnauthorizedException());
        }
        if (response.errorBody() != null) {
          // string() reads and consumes the body; an IOException while reading it escapes apply.
          return Single.error(getResponseState(response.errorBody().string(), response.code()));
        }
      }
    }else if(throwable instanceof SocketTimeoutException){
      return Single.error(socketTimeoutError());
    }else if (throwable instanceof NullPointerException) {
      return Single.just(defaultValue);
    }

    return Single.error(throwable);
  }

  @Override
  protected ResponseState getResponseState(String response, int code) throws IOException {
    String error = null;
    // Only text opening with { or [ is tried as JSON; an HTML error page, for example, goes
    // straight to the code lookup.
    if (response != null && (response.startsWith("{") || response.startsWith("["))) {
      Gson gson = new Gson();

      ResponseError errorObj = null;
      // Any parse failure leaves errorObj null, so a malformed body still ends with the message
      // for the code.
      try {
        errorObj = gson.fromJson(response, errorClass);
      } catch (Exception e) {
        // unparseable body: fall back to the message for the HTTP code
      }
      if (errorObj != null && errorObj.hasErrorMessage()) {
        error = errorObj.getError();
      }

      // Also reached when the JSON parsed but hasErrorMessage returned false.
      if (error == null) {
        error = httpErrorHandling.getErrorByHttpCode(code);
      }
    } else {
      error = httpErrorHandling.getErrorByHttpCode(code);
    }
    return new ResponseState(error, code);
  }


  /**
   * The subscriber receives the fixed timeout text as this Throwable's message.
   */
  private Throwable socketTimeoutError(){
    return new Throwable(TIMEOUT_ERROR);
  }
}
