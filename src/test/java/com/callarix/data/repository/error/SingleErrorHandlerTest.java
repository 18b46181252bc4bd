/*
 * Feeds single errors through SingleErrorHandler, with an HttpErrorHandler and SimpleErrorResponse
 * as the body type, and checks the throwable that comes out. A 401 becomes UnauthorizedException.
 * Other HTTP codes become a ResponseState that carries the body's message, or a default text,
 * together with the status code. A socket timeout becomes TIMEOUT_ERROR.
 */
package com.callarix.data.repository.error;

import static org.junit.Assert.assertEquals;

import com.callarix.data.entity.error.SimpleErrorResponse;

import io.reactivex.Single;

import java.net.SocketTimeoutException;

import mx.torravio.core.rxextensions.ResponseState;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

public class SingleErrorHandlerTest {

    /**
     * Runs a failing Single through the handler and returns the first error the TestObserver
     * received.
     */
    private Throwable handle(Throwable error) {
        return Single.<String>error(error)
                .onErrorResumeNext(new SingleErrorHandler<String, SimpleErrorResponse>(
                        new HttpErrorHandler(), SimpleErrorResponse.class, ""))
                .test().errors().get(0);
    }

    /**
     * Builds a Retrofit HttpException with the given status and a JSON-typed error body.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code,
                ResponseBody.create(MediaType.get("application/json"), body)));
    }

    @Test
    public void unauthorizedBecomesUnauthorizedException() {
        assertEquals(UnauthorizedException.class, handle(http(401, "{\"error\":\"x\"}")).getClass());
    }

    @Test
    public void errorBodyGivesServerMessage() {
        // Both body fields are honoured: "error" for the 409 case and "message" for the 400 case.
        ResponseState state = (ResponseState) handle(http(409, "{\"error\":\"Saldo insuficiente\"}"));
        assertEquals("Saldo insuficiente", state.getMessage());
        assertEquals(409, state.getCode());
        assertEquals("Límite alcanzado",
                handle(http(400, "{\"message\":\"Límite alcanzado\"}")).getMessage());
    }

    @Test
    public void unmappedCodeGivesDefaultText() {
        // A plain-text body cannot be parsed as JSON, so the default text is used while the 500
        // code is still kept.
        ResponseState state = (ResponseState) handle(http(500, "Internal Server Error"));
        assertEquals("La solicitud HTTP específica ha sido interrumpida", state.getMessage());
        assertEquals(500, state.getCode());
    }

    @Test
    public void timeoutGivesFixedMessage() {
        assertEquals(SingleErrorHandler.TIMEOUT_ERROR, handle(new SocketTimeoutException()).getMessage());
    }
}
