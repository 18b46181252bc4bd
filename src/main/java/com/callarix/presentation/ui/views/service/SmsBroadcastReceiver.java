package com.callarix.presentation.ui.views.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * Listener Sms Receive Movistar
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    public static String ACTION_CODE_SMS = "ACTION_CODE_SMS";
    public static String EXTRA_CODE_SMS = "EXTRA_CODE_SMS";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() == null) return;
        SmsMessage[] mensajes = Telephony.Sms.Intents.getMessagesFromIntent(intent);

        if (mensajes != null && mensajes.length > 0) {
            String body = null;
            // The parts of a long message are joined in order, so the whole text is checked.
            for (SmsMessage mensaje : mensajes) {
                body = body == null ? mensaje.getMessageBody() : body + mensaje.getMessageBody();
            }
            if (body == null || !body.contains("Club Movistar")) return; //Is not code SMS
            String[] split = body.split(":");
            // Here two or more parts are accepted and the second is taken. The notification path
            // instead requires exactly two.
            if (split.length <= 1) return; //Is not code SMS
            String codeSms = split[1].trim(); //Get the code

            Intent intentAction = new Intent(ACTION_CODE_SMS);
            intentAction.putExtra(EXTRA_CODE_SMS, codeSms);
            if (context != null) {
                // The broadcast is limited to this app's package and is not sent when context is
                // null.
                intentAction.setPackage(context.getPackageName());
                context.sendBroadcast(intentAction);
            }

        }
    }
}
