/*
 * Drives the splash screen's two network steps with Ion instead of a use case. getBootstrapConfigs
 * fetches a BootstrapViewModel. getClientConfig reads a client entry's JWT, builds a download URL
 * from its claims, saves the response to a file and gives the file's text to the view together
 * with the client version. The callbacks skip the view once it is gone.
 */
package com.callarix.presentation.presenter;

import android.os.Environment;
import android.util.Base64;

import com.auth0.android.jwt.JWT;
import com.koushikdutta.ion.Ion;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.boostrap.BootstrapViewModel;
import com.callarix.presentation.presenter.view.SplashView;

import java.io.File;
import java.nio.charset.StandardCharsets;

import mx.torravio.core.mvp.BasePresenter;

import org.apache.commons.io.FileUtils;

public class SplashPresenter extends BasePresenter<SplashView> {

    /**
     * Fetches the bootstrap configuration.
     */
    public void getBootstrapConfigs() {
        getView().showProgress(true);
        // The base URL comes from the callarix.functions.url system property and falls back to the
        // built-in default. "/bootstrap" is appended, and the enviroment query is always
        // production.
        Ion.with(RootApp.getInstance())
                .load(System.getProperty("callarix.functions.url", "https://functions.example") + "/bootstrap")
                .addQuery("enviroment", "production")
                .as(BootstrapViewModel.class)
                .setCallback((e, result) -> {
                    // Only a non-null exception counts as failure. Otherwise the parsed result
                    // goes to onFetchSuccessResult as it is.
                    if (getView() != null) {
                        if (e != null) {
                            getView().showError(e.getLocalizedMessage());
                        } else {
                            getView().onFetchSuccessResult(result);
                        }
                    }
                });
    }

    public void getClientConfig(BootstrapViewModel.Client client) {
        //Obtener la URL para el Cliente
        try {
            getView().showProgress(true);

            // The client value is parsed as a JWT. Its three claims give the encoded URL template,
            // the path and the token.
            JWT jwt = new JWT(client.getValue());
            String base = jwt.getClaim("base").asString();
            String path = jwt.getClaim("value").asString();
            String token = jwt.getClaim("key").asString();
            //Decodificando desde base 64
            byte[] data = Base64.decode(base, Base64.DEFAULT);
            String decodeUrl = new String(data, StandardCharsets.UTF_8);
            // String.valueOf turns a null claim into the text "null" instead of throwing. Every
            // occurrence of each placeholder is replaced.
            String clientUrl = decodeUrl.replace("{path}", String.valueOf(path)).replace("{token}", String.valueOf(token));

            // getExternalFilesDir can return null when shared storage is unavailable. The
            // exception that follows ends in the outer catch.
            File externalFilesDir = RootApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

            // Every call writes to the same tmp.io file in that directory, so a later download
            // replaces an earlier one.
            Ion.with(RootApp.getInstance())
                    .load(clientUrl)
                    .write(new File(externalFilesDir.getAbsolutePath() + "/" + "tmp" + ".io"))
                    .setCallback((error, file) -> {
                        // As in getBootstrapConfigs, nothing is shown once the view has detached.
                        if (getView() == null) {
                            return;
                        }
                        if (error != null) {
                            getView().showClientError(error.getLocalizedMessage());
                        } else {
                            try {
                                // The downloaded file is read as UTF-8 text. A read failure is
                                // reported through showClientError, the same as a download error.
                                String xml = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
                                getView().onFetchClientResult(xml, client.getVersion());
                            } catch (Exception ex) {
                                getView().showClientError(ex.getLocalizedMessage());
                            }
                        }
                    });
        } catch (Exception ex) {
            getView().showClientError(ex.getLocalizedMessage());
        }
    }

    //#region Override methods

    @Override
    public void destroy() {
        // No Ion request is held by this presenter, so only the base teardown runs.
        super.destroy();
    }

    //#endregion
}
