package com.jalvalor.fatty.views.info

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.jalvalor.fatty.service.FattyPushyService
import com.jalvalor.fatty.testsupport.AppTest
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.activities.order_track.TrackOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushReceiverTest : AppTest() {

    @Test
    fun anOrderPushNotifiesRingsAndRefreshesThatHistory() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("pushy.me").setPackage(app.packageName)
            .putExtra("title", "Order accepted").putExtra("type", "food").putExtra("order_id", "12"))
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        val open = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals(TrackOrderActivity::class.java.name, open.component!!.className)
        assertEquals(12, open.getIntExtra(TrackOrderActivity.ORDER_ID, 0))
        assertEquals(FattyPushyService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals("food", Preference.refreshOrderList.value)
    }
}
