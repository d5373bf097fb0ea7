/*
 * Turns each incoming push message into a local notification that opens MarketPlaceActivity with a
 * marker extra. Each message gets a fresh random notification id and a shared tap intent. On
 * Android 8 and later, a low-importance channel is registered before the notification is posted,
 * because the notification is built against that channel id.
 */
package com.lansafen.app.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lansafen.app.R;
import com.lansafen.app.view.activity.MarketPlaceActivity;

import java.util.Random;

import timber.log.Timber;

/**
 * Turns every incoming message into a local notification that opens MarketPlaceActivity.
 */
public class RAFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The builder below passes this same id as a literal, so the two must stay equal.
     */
    private final static String ADMIN_CHANNEL_ID = "admin_channel";
    private final static String NOTIFICATION_ID_EXTRA = "notificationId";
    private final static String IMAGE_URL_EXTRA = "imageUrl";

    private NotificationManager notificationManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.e("notificationmessage" + remoteMessage);
        Intent intent = new Intent(this, MarketPlaceActivity.class);
        intent.putExtra("fromnotification", "noti");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means all these notifications share one
        // PendingIntent, and the newest message replaces its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The random id lies in 0 to 59999, so successive notifications usually stack rather than
        // replace each other, though two can collide.
        int notificationId = new Random().nextInt(60000);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // This must be assigned before setupChannels runs, because that method reads the field and
        // skips channel creation when it is null.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels();
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "admin_channel")
                .setSmallIcon(getSmallNotificationIcon())
                .setContentTitle(getString(R.string.app_name))
                .setColor(getResources().getColor(R.color.colorThemeDarkBlue))
                .setContentText(remoteMessage.getNotification() != null
                        ? remoteMessage.getNotification().getBody() : null)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Since android Oreo notification channel is needed.
     */
    private void setupChannels() {
        // The channel name and description both use the same string resource.
        CharSequence adminChannelName = getString(R.string.common_google_play_services_notification_channel_name);
        String adminChannelDescription = getString(R.string.common_google_play_services_notification_channel_name);

        NotificationChannel adminChannel;
        // Creating a channel whose id already exists leaves its importance and other user-visible
        // settings unchanged, so edits here do not reach installs that already created the
        // channel.
        adminChannel = new NotificationChannel(ADMIN_CHANNEL_ID, adminChannelName, NotificationManager.IMPORTANCE_LOW);
        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        adminChannel.setLightColor(Color.RED);
        adminChannel.enableVibration(true);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }
    }

    public int getSmallNotificationIcon() {
        // Lollipop and later get the transparent notification drawable, and older versions fall
        // back to the round launcher icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.drawable.ic_notification_transparent;
        } else {
            return R.mipmap.ic_launcher_round;
        }
    }
}
