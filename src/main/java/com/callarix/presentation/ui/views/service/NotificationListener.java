package com.callarix.presentation.ui.views.service;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

public class NotificationListener extends NotificationListenerService {

    public static final String ACTION_NOTIFICATION_LISTENER_SETTINGS = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";
    public static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";

    private Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn != null && sbn.getPackageName() != null) {
            String packageName = context.getPackageName();
            // Notifications this app posts itself are skipped, so only other apps' notifications
            // can supply a code. The package names are compared ignoring case.
            if (!sbn.getPackageName().equalsIgnoreCase(packageName)) {
                Notification notification = sbn.getNotification();
                Bundle extras = notification.extras;

                if (extras != null && extras.containsKey(Notification.EXTRA_TEXT)) {
                    String text = extras.getString(Notification.EXTRA_TEXT);

                    if (text != null && text.contains("Club Movistar")) {
                        String[] split = text.split(":");
                        // The text must split into exactly two parts, for example "Club Movistar:
                        // 1234" gives "1234". A text with any further colon is ignored.
                        if(split.length == 2){
                            String codeSms = split[1].trim(); //Get the code

                            Intent intent = new Intent(SmsBroadcastReceiver.ACTION_CODE_SMS);
                            // Setting the package keeps the code broadcast inside this app.
                            intent.setPackage(packageName);
                            intent.putExtra(SmsBroadcastReceiver.EXTRA_CODE_SMS, codeSms);
                            if (context != null) context.sendBroadcast(intent);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) { super.onNotificationRemoved(sbn); }

    /**
     * Returns true when any enabled listener belongs to this app's package. The setting is a
     * colon-separated list of flattened component names. Entries that cannot be parsed are
     * skipped, and an empty or missing setting gives false.
     */
    public static boolean isNotificationServiceEnabled(Context context){
        final String flat = Settings.Secure.getString(context.getContentResolver(), ENABLED_NOTIFICATION_LISTENERS);
        if (!TextUtils.isEmpty(flat)) {
            final String packageName = context.getPackageName();
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null)
                    if (TextUtils.equals(packageName, cn.getPackageName())) return true;
            }
        }
        return false;
    }

}
