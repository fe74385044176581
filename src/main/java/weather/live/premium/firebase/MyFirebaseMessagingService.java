/*
 * Turns each incoming push message into a system notification. onMessageReceived reads the link,
 * body, image and title entries from the message's data map and hands them to sendNotification.
 * sendNotification prepares a one-shot store intent for the link and then starts an image load.
 * The notification is built and posted only when that load finishes, with the loaded bitmap as its
 * large icon. The builder and the channel created on Android O and later use the same channel id
 * string, so the two must stay equal.
 */
package weather.live.premium.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import weather.live.premium.R;
import weather.live.premium.ui.custom.ImageLoadTask;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A key missing from the data map comes back as null and is passed on unchanged.
        String link = remoteMessage.getData().get("link");
        String message = remoteMessage.getData().get("body");
        String icon = remoteMessage.getData().get("image");
        String title = remoteMessage.getData().get("title");
        sendNotification(message, link, icon, title);
    }

    private void sendNotification(final String messageBody, String appLink, String icon, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appLink));
        intent.putExtra("EXTRA_NEW_APP_LINK", appLink);
        // Request code 0 with FLAG_ONE_SHOT means the pending intent can be sent only once.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        ImageLoadTask imageLoadTask = new ImageLoadTask(icon) {
            @Override
            protected Bitmap doInBackground(Void... bitmaps) {
                return super.doInBackground(bitmaps);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "123456")
                        .setSmallIcon(R.drawable.ic_sun)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setChannelId("123456")
                        .setLargeIcon(bitmap)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel("123456", "InsGram Private", NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                // With the fixed id 0, each new message replaces the previous notification instead
                // of adding another.
                notificationManager.notify(0, notificationBuilder.build());
            }
        };
        imageLoadTask.execute();
    }
}
