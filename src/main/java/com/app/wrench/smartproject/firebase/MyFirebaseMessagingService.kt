/*
 * Turns incoming Firebase push messages into system notifications that open the notification
 * details screen. onMessageReceived loads the "mypref" preferences into a field, then calls
 * sendNotification. sendNotification checks for a logged-in user, reads the mail and object ids
 * from the message data, packs them into an intent, and posts a notification on the "Sesame"
 * channel. The order matters: sendNotification dereferences the preferences field with !!, so it
 * must run after onMessageReceived assigns it.
 */
package com.app.wrench.smartproject.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.LoginPage
import com.app.wrench.smartproject.NotificationDetailsActivity
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val TAG = "Service"
    val mypreference = "mypref"
    var sharedpreferences: SharedPreferences? = null
    /**
     * Serves as the notification id and grows by one per posted notification, so later
     * notifications do not replace earlier ones while this service instance lives; it starts again
     * at 0 in a new instance.
     */
    var count = 0

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        println("notificationData:" + Gson().toJson(remoteMessage.data))
        // Must be assigned before sendNotification, which reads it with !! and would throw on
        // null.
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        sendNotification(remoteMessage)
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // A missing key gives null, and toString turns it into the text "null". The later
        // toIntOrNull then yields null, so each id falls back to 0.
        val mailIds = remoteMessage.data.get("MailId").toString()
        val objectIds = remoteMessage.data.get("ObjectId").toString()
        val objectTypes = remoteMessage.data.get("ObjectType").toString()
        val mailOperationIds = remoteMessage.data.get("MailOperationId").toString()

        // No notification is shown while no user is logged in
        if (sharedpreferences!!.getInt("UserId", 0) == 0) {
            Intent(
                applicationContext,
                LoginPage::class.java
            )
        } else {
            val notificationActivity = Intent(
                applicationContext,
                NotificationDetailsActivity::class.java
            )
            notificationActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            notificationActivity.putExtra("pushnotification", "yes")
            notificationActivity.action = "Notification"
            var notificationmailResponse = NotificationMailResponse()
            // Each id is parsed independently, so "12" becomes 12 while "abc" or a missing value
            // becomes 0.
            notificationmailResponse.setMAIL_ID(mailIds.toIntOrNull() ?: 0)
            notificationmailResponse.setOBJECT_ID(objectIds.toIntOrNull() ?: 0)
            notificationmailResponse.setOBJECT_TYPE(objectTypes.toIntOrNull() ?: 0)
            notificationmailResponse.setOPERATION_ID(mailOperationIds.toIntOrNull() ?: 0)
            notificationActivity.putExtra("notification_data", notificationmailResponse)
            notificationActivity.putExtra(
                "notification_data_from",
                EnumeratorValues.NotificationFromType.FromPush.NotificationFrom
            )
            // The mail id is the request code, so messages with different mail ids get separate
            // pending intents. With FLAG_UPDATE_CURRENT, a second message with the same mail id
            // replaces the extras of the earlier one.
            val pendingIntent = PendingIntent.getActivity(
                this,
                mailIds.toIntOrNull() ?: 0,
                notificationActivity,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val manager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            var notificationChanel: NotificationChannel? = null
            notificationChanel = NotificationChannel(
                "Sesame",
                "Sesame",
                NotificationManager.IMPORTANCE_LOW
            )
            // Data-only messages have no notification payload, so these texts may be empty.
            notificationChanel.description = remoteMessage.notification?.body
            notificationChanel.enableLights(true)
            notificationChanel.lightColor = Color.RED
            // The "Seasame" id given here is overwritten by the later setChannelId("Sesame"), so
            // the notification goes to the channel created below.
            val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
                this@MyFirebaseMessagingService,
                "Seasame"
            )
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setSmallIcon(R.drawable.notitrans)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.notitrans))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setColor(Color.parseColor("#FFD600"))
                .setContentIntent(pendingIntent)
                .setChannelId("Sesame")
            // On Android 8 and later the channel's IMPORTANCE_LOW decides how the notification is
            // presented, and this priority is not used there.
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
            // The channel is created on every message; creating one with an existing id does not
            // duplicate it.
            manager.createNotificationChannel(notificationChanel)
            manager.notify(count, notificationBuilder.build())
            count++
        }
    }

}
