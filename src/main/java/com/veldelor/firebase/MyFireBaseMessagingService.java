/*
 * Turns each incoming push message into a system notification that opens MainActivity.
 * onMessageReceived copies the message's data fields into instance fields and picks the Arabic
 * body when the saved language is ar. generateNotification then reads those same fields to fill
 * the launch intent's extras and the notification text. On Android O and later a high-importance
 * channel is created before posting. Every notification is posted with id 0, so a new push
 * replaces the one still showing.
 */
package com.veldelor.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.veldelor.R;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.utils.Constants;
import com.veldelor.utils.pref.SessionManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = "USER";
    protected SessionManager sessionManager;
    /**
     * Shared between onMessageReceived and generateNotification; each message overwrites them, and
     * a null message leaves the previous values in place.
     */
    private String type = "", title = "", message = "";
    final String fromNotification = "push_notification";
    private String offerId = "", id = "";
    private String offerIdDetail="";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "messages Received");
        sessionManager = SessionManager.getInstance(getApplicationContext());

        if (remoteMessage != null) {
            title = remoteMessage.getData().get("title");
            // The comparison ignores case, so "AR" also selects body_ar; any other value,
            // including the default "en", selects body.
            if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
                message = remoteMessage.getData().get("body_ar");
            } else {
                message = remoteMessage.getData().get("body");
            }

            // Keys missing from the data map give null; offerID and offerid are read as two
            // distinct keys and kept in separate fields.
            type = remoteMessage.getData().get("type");
            id = remoteMessage.getData().get("id");
            offerId = remoteMessage.getData().get("offerID");
            offerIdDetail = remoteMessage.getData().get("offerid");

        }

        // Runs even when remoteMessage is null, in which case it reuses the field values from the
        // last message, or the initial empty strings.
        generateNotification();
    }

    /**
     * Create and show a simple notification containing the received message.
     */
    private void generateNotification() {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(this, MainActivity.class);

            intent.putExtra(Constants.FROM_NOTIFICATION, fromNotification);
            intent.putExtra(Constants.TYPE, type);
            intent.putExtra(Constants.TITLE, title);
            intent.putExtra(Constants.MESSAGE, message);
            intent.putExtra(Constants.ID, id);
            intent.putExtra(Constants.OFFERID, offerId);
            intent.putExtra(Constants.OFFERIDDETAIL, offerIdDetail);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // type becomes the request code; the newest push of a type updates that PendingIntent's extras.
            // A null or non-numeric type throws here, and no notification appears.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, Integer.valueOf(type), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // The large icon is decoded from the launcher mipmap on every message, and auto-cancel
            // removes the notification once it is tapped.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(getNotificationIcon())
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setAutoCancel(true)
                    .setSound(notificationSound)
                    .setContentIntent(resultPendingIntent);

            // A fixed id means each notify call replaces any earlier notification from this
            // service instead of stacking another.
            int notificationId = 0;

            // Channels exist only from API 26 on, and there a notification without a channel id
            // set is not shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                String NOTIFICATION_CHANNEL_ID = "veldelor_notificaiton_channel_id";

                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Courier Channel", importance);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                notificationChannel.setShowBadge(true);
                notificationChannel.setSound(notificationSound, new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build());

                // The pattern alternates off and on durations in milliseconds: wait 100, vibrate
                // 200, pause 300, vibrate 400, and so on through the nine values.
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                // Creating a channel whose id already exists leaves its earlier sound, light and
                // vibration settings in place, so later edits to those settings only reach devices
                // where the channel is new.
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            }

            notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * API 21 and later get ic_notification_icon; older versions fall back to the launcher mipmap.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_notification_icon : R.mipmap.ic_launcher;
    }
}
