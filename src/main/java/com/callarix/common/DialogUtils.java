package com.callarix.common;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Alert dialogs. The ones that take a callback cannot be dismissed without pressing a button,
 * so the caller always gets its answer.
 */
public class DialogUtils {

    public static void showDialogAccept(Context context, String msg) {
        showDialogAccept(context, null, msg);
    }

    public static void showDialogAccept(Context context, String title, String msg) {
        builder(context, title, msg).positiveText(android.R.string.ok).show();
    }

    /** onPositive runs when the only button is pressed. */
    public static void showDialogAccept(Context context, String title, String msg,
                                        MaterialDialog.SingleButtonCallback onPositive) {
        builder(context, title, msg)
                .positiveText(android.R.string.ok)
                .onPositive(onPositive)
                .cancelable(false)
                .show();
    }

    /** callback runs for either button; callers tell them apart by which. */
    public static void showDialogYesNo(Context context, String title, String msg, String positiveText,
                                       String negativeText, MaterialDialog.SingleButtonCallback callback) {
        builder(context, title, msg)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onAny(callback)
                .cancelable(false)
                .show();
    }

    private static MaterialDialog.Builder builder(Context context, String title, String msg) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context).content(msg);
        if (title != null) {
            builder.title(title);
        }
        return builder;
    }
}
