/*
 * Checks small helpers under Robolectric. GeneralUtils must write the session preference keys that
 * other code reads. ConvertUtils must take a server message out of an error body before falling
 * back to the exception text. AlphaNumericInputFilter must strip everything but letters and digits
 * from an EditText. Each test builds its own inputs, and the preference test must configure
 * SharedPreferencesExtensions before any put or get.
 */
package com.callarix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import com.callarix.domain.model.Token;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUtilsTest {

    /**
     * Fallback error whose message is expected whenever the body gives no usable text.
     */
    private static final Throwable HTTP_400 = new RuntimeException("HTTP 400 Bad Request");

    /**
     * Wraps a string as a JSON-typed OkHttp body, so the error parsing reads a real response body.
     */
    private static ResponseBody json(String body) {
        return ResponseBody.create(MediaType.get("application/json"), body);
    }

    @Test
    public void savedSessionKeysAreTheOnesSplashAndUseCasesRead() {
        // The preferences store is built first, because the GeneralUtils calls below write through
        // it.
        SharedPreferencesExtensions.builder(RuntimeEnvironment.getApplication())
                .setName("test_prefs").setMode(Context.MODE_PRIVATE).build();
        Token token = new Token();
        token.setPhone("5512345678");
        token.setAccessToken("acc-1");

        GeneralUtils.saveUserToken(token, true);
        GeneralUtils.saveAceptTerms(true);

        assertEquals("acc-1", SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN", String.class));
        assertEquals("5512345678", SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class).getPhone());
        assertTrue(SharedPreferencesExtensions.get("SHARED_ISLOGGED", Boolean.class, false));
        assertTrue(SharedPreferencesExtensions.get("SHARED_IS_TERMS_ACEPTED", Boolean.class, false));
    }

    @Test
    public void errorMessageComesFromServerJsonElseFromException() {
        // Order of preference: "error" wins over "message", and a body with only "message" uses
        // that. A non-JSON body or a null body falls back to the exception's own message.
        assertEquals("PIN incorrecto", ConvertUtils.messageFromErrorResponse(HTTP_400,
                json("{\"error\":\"PIN incorrecto\",\"message\":\"otro\"}")));
        assertEquals("Sin saldo", ConvertUtils.messageFromErrorResponse(HTTP_400, json("{\"message\":\"Sin saldo\"}")));
        assertEquals(HTTP_400.getMessage(), ConvertUtils.messageFromErrorResponse(HTTP_400, json("<html>502</html>")));
        assertEquals(HTTP_400.getMessage(), ConvertUtils.messageFromErrorResponse(HTTP_400, null));
    }

    @Test
    public void aBodyAskedTwiceStillGivesTheServerMessage() {
        // The same body object is read by two calls, and the second must still see the JSON, so
        // the 404 check must not leave the body consumed.
        ResponseBody body = json("{\"status\":404,\"error\":\"No existe\"}");
        assertTrue(ConvertUtils.message404ErrorResponse(body));
        assertEquals("No existe", ConvertUtils.messageFromErrorResponse(HTTP_400, body));
    }

    @Test
    public void idCardFieldKeepsOnlyLettersAndDigits() {
        EditText cedula = new EditText(RuntimeEnvironment.getApplication());
        cedula.setFilters(new InputFilter[]{new AlphaNumericInputFilter()});
        // "AB-12.3 4" loses the hyphen, dot and space, giving "AB1234", while an already clean
        // value passes unchanged.
        cedula.setText("AB-12.3 4");
        assertEquals("AB1234", cedula.getText().toString());
        cedula.setText("ZX9");
        assertEquals("ZX9", cedula.getText().toString());
    }
}
