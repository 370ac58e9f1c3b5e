package com.jalvalor.fatty.service

import android.app.Activity
import android.os.AsyncTask
import android.util.Log
import com.jalvalor.fatty.utils.Preference
import me.pushy.sdk.Pushy
import java.net.URL

class RegisterForPushNotificationsAsync(
        private val mActivity: Activity) : AsyncTask<Void, Void, Any>() {
    /**
     * Returns Any so one result carries either the token String or the caught Exception; a failure
     * at any step, including saving or subscribing, yields the Exception.
     */
    override fun doInBackground(vararg params: Void?): Any {
        try {
            // Assign a unique token to this device
            val deviceToken = Pushy.register(mActivity.applicationContext)

            // Save the token
            Preference.writeDeviceToken(deviceToken)


            Log.d("TOKEN", deviceToken)

            // Subscribe this device to the "fatty" topic
            Pushy.subscribe("fatty", mActivity.applicationContext)

            // Log it for debugging purposes
            Log.e("mtt_token", deviceToken)

            // Open a connection to the backend registration endpoint
            val api = URL("https://{YOUR_API_HOSTNAME}/register/device?token=" + deviceToken)
            api.openConnection()

            // Success, return token to caller
            return deviceToken
        } catch (exc: Exception) {
            // Failed, return exception to caller
            return exc
        }
    }

    override fun onPostExecute(result: Any?) {
        // Only a token String is written again, on the main thread; an Exception result writes
        // nothing here.
        if (result !is Exception) {
            Preference.writeDeviceToken(result.toString())
        }
    }

}
