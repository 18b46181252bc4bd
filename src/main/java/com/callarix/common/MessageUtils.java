package com.callarix.common;

import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages in a Snackbar under the given view. A null view (a fragment whose view is
 * already gone) shows nothing.
 */
public class MessageUtils {

    public static void show(View view, String msg) {
        if (view != null) {
            Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
        }
    }

    /** color is either a colour value or a colour resource id. */
    public static void show(View view, String msg, int color) {
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(resolveColor(view, color));
            snackbar.show();
        }
    }

    private static int resolveColor(View view, int color) {
        try {
            if ("color".equals(view.getResources().getResourceTypeName(color))) {
                return ContextCompat.getColor(view.getContext(), color);
            }
        } catch (Resources.NotFoundException notAResource) {
            // a plain colour value
        }
        return color;
    }
}
