/*
 * Turns each incoming push message into a system notification, and passes refreshed messaging
 * tokens on as a broadcast. onMessageReceived copies the message's key/value data into a Bundle
 * and hands the notification title and body to sendNotification. sendNotification attaches that
 * Bundle to an intent that opens SplashActivity when the notification is tapped. On Android O and
 * later, sendNotification first calls setupChannels so the channel the builder names exists before
 * notify runs. onNewToken stores nothing and only broadcasts the token to receivers listening for
 * the "FCM-SERVICE" action.
 */
package com.callarix.presentation.ui.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.callarix.R;
import com.callarix.presentation.ui.activities.SplashActivity;

import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

  private String TAG = "MyFirebaseMessagingService";

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {

    Log.d(TAG, "Message data payload: " + remoteMessage.getFrom());

    // The Bundle stays null when the message carries no data entries, and sendNotification then
    // adds no extras to the launch intent.
    Bundle data = null;
    if (remoteMessage.getData().size() > 0) {
      data = new Bundle();
      for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
        data.putString(entry.getKey(), entry.getValue());
      }
    }

    // A data-only message has no notification part, and its notification shows no title or text.
    RemoteMessage.Notification notification = remoteMessage.getNotification();
    sendNotification(notification != null ? notification.getTitle() : null,
        notification != null ? notification.getBody() : null, data);

  }

  private void sendNotification(String title, String body, Bundle data) {
    Intent intent = new Intent(this, SplashActivity.class);
    // FLAG_ACTIVITY_CLEAR_TOP brings an already running SplashActivity to the top and clears the
    // activities above it, instead of stacking a new copy over them.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    if (data != null) {
      intent.putExtras(data);
    }
    // Every notification uses request code 0, and FLAG_UPDATE_CURRENT replaces the extras of the
    // existing PendingIntent, so tapping an older notification opens the splash with the data of
    // the latest message.
    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      setupChannels(notificationManager);
    }
    // A random id from 0 to 59999 lets several notifications stay visible at once; two messages
    // that draw the same id replace each other.
    int notificationId = new Random().nextInt(60000);

    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    // This channel id must match the one created in setupChannels, because on O and later a
    // notification posted to a channel that was never created is not shown.
    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.channel.movistar.notification")
        .setSmallIcon(R.drawable.ic_stat_ic_notification)
        .setContentTitle(title)
        .setContentText(body)
        .setAutoCancel(true)
        .setSound(defaultSoundUri)
        .setContentIntent(pendingIntent);

    notificationManager.notify(notificationId, notificationBuilder.build());

  }



  /**
   * Creating a channel whose id already exists does not duplicate it, so running this for each
   * message is harmless, but later edits to importance, lights or vibration do not reach a channel
   * already on the device. Low importance also keeps the notification silent even though the
   * builder sets a sound.
   */
  private void setupChannels(NotificationManager notificationManager) {
    String name = "movistar.channel";
    String description = "movistar.channel.description";
    int importance = NotificationManager.IMPORTANCE_LOW;

    NotificationChannel mChannel = new NotificationChannel("com.channel.movistar.notification", name, importance);
    mChannel.setDescription(description);
    mChannel.enableLights(true);
    mChannel.setLightColor(Color.RED);
    mChannel.enableVibration(true);

    if (notificationManager != null) {
      notificationManager.createNotificationChannel(mChannel);
    }

  }

  @Override
  public void onNewToken(@NonNull String newToken) {

    // Runs when a token is first issued or rotated; the new value travels in the "token" extra.
    Intent intent = new Intent("FCM-SERVICE");
    intent.putExtra("token", newToken);
    sendBroadcast(intent);
  }

}
