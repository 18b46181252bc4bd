package com.callarix.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.appcompat.widget.Toolbar;

import com.callarix.R;
import com.callarix.domain.model.Token;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.model.NoticeViewModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

/**
 * Session keys, device and store helpers, map pins and bitmap helpers for the screens.
 */
public class GeneralUtils {

    /** Sets the toolbar's start and end content insets, in dp. */
    public static void setSamsungToolbar(Toolbar toolbar, int startDp, int endDp) {
        Context context = toolbar.getContext();
        toolbar.setContentInsetsRelative(ConvertUtils.dpToPx(context, startDp), ConvertUtils.dpToPx(context, endDp));
    }

    /** Stores the session: the customer, its access token (read by every use case) and the login flag. */
    public static void saveUserToken(Token token, boolean logged) {
        SharedPreferencesExtensions.put("SHARED_USER_INFO", Token.class, token);
        SharedPreferencesExtensions.put("SHARED_ACCESS_TOKEN", String.class, token.getAccessToken());
        SharedPreferencesExtensions.put("SHARED_ISLOGGED", Boolean.class, logged);
    }

    public static void saveAceptTerms(boolean accepted) {
        SharedPreferencesExtensions.put("SHARED_IS_TERMS_ACEPTED", Boolean.class, accepted);
    }

    public static String getAndroidDeviceId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Launches the installed app, or opens its store page when it is not installed. */
    public static void openApp(Activity activity, String packageName) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            activity.startActivity(launch);
        } else {
            openStore(activity, packageName);
        }
    }

    /** Opens the store app on the package's page, or the store web page without a store app. */
    public static void openStore(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** 0 package, 1 external, 2 product, from the category of the notice's reward. */
    public static int getBenefitType(NoticeViewModel notice) {
        String category = notice.getReward().getCategory() != null
                ? notice.getReward().getCategory().getName() : null;
        if ("External".equals(category)) {
            return 1;
        } else if ("Product".equals(category)) {
            return 2;
        }
        return 0;
    }

    /** Pin of a selected station: 1 top-up, 2 sales, others default. */
    public static int obtainResourcetoMarkerSelected(int type) {
        switch (type) {
            case 1:
                return R.drawable.pin_recarga_selected;
            case 2:
                return R.drawable.pin_venta_selected;
            default:
                return R.drawable.pin_default_selected;
        }
    }

    public static int obtainResourcetoMarkerUnSelected(int type) {
        switch (type) {
            case 1:
                return R.drawable.pin_recarga;
            case 2:
                return R.drawable.pin_venta;
            default:
                return R.drawable.pin_default;
        }
    }

    public static void deleteCache(Context context) {
        deleteDir(context.getCacheDir());
    }

    private static boolean deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return file.delete();
    }

    /** Decodes the image scaled down by a power of two to about reqWidth x reqHeight; null if unreadable. */
    public static Bitmap decodeSampledBitmapFromUri(Uri uri, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            try (InputStream in = RootApp.getInstance().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (reqWidth > 0 && reqHeight > 0
                    && options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try (InputStream in = RootApp.getInstance().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Scales the bitmap down, keeping its proportions, to fit within maxWidth x maxHeight. */
    public static Bitmap resize(Bitmap image, int maxWidth, int maxHeight) {
        float scale = Math.min((float) maxWidth / image.getWidth(), (float) maxHeight / image.getHeight());
        if (scale >= 1) {
            return image;
        }
        return Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale),
                Math.round(image.getHeight() * scale), true);
    }

    /** File path of a file uri, or the media DATA column of a content uri; null when unknown. */
    public static String getPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return queryData(uri, null, null);
    }

    /** File path of a picked document image ("image:&lt;id&gt;"), looked up in the media store. */
    public static String getImagePath(Uri uri) {
        String id = DocumentsContract.getDocumentId(uri).split(":")[1];
        return queryData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?", new String[]{id});
    }

    private static String queryData(Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = RootApp.getInstance().getContentResolver().query(uri, projection, selection, args, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
