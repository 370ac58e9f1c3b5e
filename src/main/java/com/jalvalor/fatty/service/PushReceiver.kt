package com.jalvalor.fatty.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.jalvalor.fatty.R
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.activities.order_track.TrackOrderActivity
import com.jalvalor.fatty.views.activities.order_track.TrackParcelOrderActivity

/**
 * Takes a Pushy push (action "pushy.me"): notifies, rings the order alert (FattyPushyService),
 * refreshes the order history of the push's type ("food" or "parcel"), and opens that order's
 * tracking when the notification is tapped.
 */
class PushReceiver : BroadcastReceiver() {

    companion object {
        const val CHANNEL_ID = "fatty"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val title = intent.getStringExtra("title") ?: context.getString(R.string.app_name)
        val message = intent.getStringExtra("message") ?: ""
        val type = intent.getStringExtra("type")
        val orderId = intent.getStringExtra("order_id")?.toIntOrNull() ?: intent.getIntExtra("order_id", 0)

        val open = if (type == "parcel") {
            Intent(context, TrackParcelOrderActivity::class.java).putExtra(TrackParcelOrderActivity.ORDER_ID, orderId)
        } else {
            Intent(context, TrackOrderActivity::class.java).putExtra(TrackOrderActivity.ORDER_ID, orderId)
        }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, orderId, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        manager.notify(orderId, notification)

        // Android 8 and later refuse to start a service for an app in the background; the
        // notification's own sound is the alert then.
        if (orderId != 0) try {
            context.startService(Intent(context, FattyPushyService::class.java))
        } catch (refused: IllegalStateException) {
        }
        if (type == "food" || type == "parcel") Preference.refreshOrderList.postValue(type)
    }
}
