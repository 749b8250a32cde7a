/*
 * Handles Firebase Cloud Messaging. New tokens are forwarded through
 * MainActivity.sendRegistrationToServer, and each incoming message becomes a high-priority
 * notification on the "Default" channel. Tapping the notification opens the message's url data
 * field when it has one, and MainActivity otherwise. Title and text come from the message's
 * notification part when present, else from the title and body data fields. The default
 * notification sound is also played directly before posting.
 */
package ir.meldanor.filing.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import ir.meldanor.filing.R
import ir.meldanor.filing.ui.activity.MainActivity

class MyFirebaseMessagingService: FirebaseMessagingService() {

    /**
     * Incremented for each message and used as both the notification id and the MainActivity
     * PendingIntent request code, so each message gets its own notification instead of replacing
     * the last one. It lives on the service instance, so it starts again at 1 whenever the service
     * is recreated.
     */
    var requestCode = 1

    override fun onNewToken(token: String) {
        Log.d("FCM:Fetch", "Refreshed token received")
        MainActivity.sendRegistrationToServer(token, application.baseContext)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.d("msg", "onMessageReceived: " + remoteMessage.data["message"].toString())
        val data = remoteMessage.data

        val dataurl = data["url"]
        val pendingIntent : PendingIntent
        requestCode++


        if (dataurl != null) {
            // ACTION_VIEW with the parsed URL lets the system choose the handling app, for example
            // a browser for an https link.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dataurl))

            // FLAG_IMMUTABLE on both branches declares mutability, which Android 12 and later
            // require for every PendingIntent.
            pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {


            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // A distinct requestCode stops this PendingIntent from matching an earlier one, which
            // FLAG_UPDATE_CURRENT would otherwise reuse and update.
            pendingIntent = PendingIntent.getActivity(
                this,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // getRingtone can return null and playback can fail. Either case only prints a stack
        // trace, and the notification is still posted.
        try {
            val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val ringtone = RingtoneManager.getRingtone(applicationContext, notification)
            ringtone.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val builder : NotificationCompat.Builder
        if (remoteMessage.notification != null) {
            builder = NotificationCompat.Builder(this, "Default")
                .setSmallIcon(R.drawable.ic_home_black)
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSilent(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)


        } else {
            builder = NotificationCompat.Builder(this, "Default")
                .setSmallIcon(R.drawable.ic_home_black)
                .setContentTitle(data["title"])
                .setContentText(data["body"])
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSilent(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        }
        val manager =getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android 8.0 (API 26). Creating "Default" again on later
        // messages only updates the existing channel's name. On older versions the channel id
        // given to the builder is ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {


            val channel = NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_HIGH)
            
            manager.createNotificationChannel(channel)
        }
        manager.notify(requestCode,builder.build())

        if (dataurl != null) {
            Log.d("NotificationSetting",dataurl)
        } else {
            Log.d("NotificationSetting","null")
        }
    }
}
