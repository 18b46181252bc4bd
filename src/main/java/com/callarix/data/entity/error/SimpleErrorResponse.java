package com.callarix.data.entity.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.torravio.core.rxextensions.ResponseError;

/**
 * Error body of a failed request. The text is read from "error", or from "message" when "error"
 * is missing.
 */
public class SimpleErrorResponse implements ResponseError {

    @Expose
    @SerializedName("error")
    private String error;
    @Expose
    @SerializedName("message")
    private String message;

    @Override
    public boolean hasErrorMessage() {
        String text = getError();
        return text != null && !text.isEmpty();
    }

    @Override
    public String getError() {
        return error != null ? error : message;
    }
}
