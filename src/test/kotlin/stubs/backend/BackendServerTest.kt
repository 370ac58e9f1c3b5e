package stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A clock the test moves on, so orders pass their statuses without waiting.
 */
class MovableClock : Clock() {
    var millis = System.currentTimeMillis()
    override fun getZone(): ZoneId = ZoneId.systemDefault()
    override fun withZone(zone: ZoneId?): Clock = this
    override fun instant(): Instant = Instant.ofEpochMilli(millis)
}

class BackendServerTest {
    private val clock = MovableClock()
    private val server = BackendServer(clock).start()
    private val client = OkHttpClient()

    @After
    fun stop() = server.stop()

    private fun post(path: String, vararg fields: Pair<String, Any>, device: String = ""): Pair<Int, JsonObject> {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second.toString()) } }.build()
        val request = Request.Builder().url(server.baseUrl + path).post(form)
            .header("customer-id", (fields.toMap()["customer_id"] ?: 0).toString()).header("device-id", device).build()
        client.newCall(request).execute().use { return it.code to JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun logIn(phone: String, device: String = "device-1"): Int {
        post(V1 + "customers/request_otp", "customer_phone" to phone)
        val answer = post(V1 + "customers/check_otp", "customer_phone" to phone, "token" to device, "otp" to server.issuedOtp(phone)!!).second
        return answer["data"].asJsonObject["customer"].asJsonObject["customer_id"].asInt
    }

    private fun order(customerId: Int, foodList: String, paymentMethod: Int = 1) = post(
        V1 + "customers/orders/store", "customer_id" to customerId, "restaurant_id" to 1, "order_description" to "",
        "food_list" to foodList, "customer_address_id" to 0, "delivery_fee_origin" to 0, "delivery_fee" to 0,
        "item_total_price" to 0, "bill_total_price" to 0, "customer_address_latitude" to 22.936,
        "customer_address_longitude" to 97.75, "payment_method_id" to paymentMethod, "current_address" to "Home",
        "customer_address_phone" to "09250000999", device = "device-1",
    ).second

    @Test
    fun otpLogsInOnceAndAWrongOneIsRefused() {
        val phone = "09250000999"
        post(V1 + "customers/request_otp", "customer_phone" to phone)
        val code = server.issuedOtp(phone)!!
        val wrong = post(V1 + "customers/check_otp", "customer_phone" to phone, "token" to "d", "otp" to (code % 999999) + 1).second
        assertFalse(wrong["success"].asBoolean)
        assertEquals("Wrong OTP code", wrong["message"].asString)
        val right = post(V1 + "customers/check_otp", "customer_phone" to phone, "token" to "d", "otp" to code).second
        assertTrue(right["success"].asBoolean)
        assertFalse(right["data"].asJsonObject["is_old"].asBoolean)
        assertFalse(post(V1 + "customers/check_otp", "customer_phone" to phone, "token" to "d", "otp" to code).second["success"].asBoolean)
    }

    @Test
    fun anotherDevicesLoginEndsThisOnes() {
        val customerId = logIn("09250000999", "device-1")
        assertEquals(200, post(V1 + "customers/address/list", "customer_id" to customerId, device = "device-1").first)
        logIn("09250000999", "device-2")
        assertEquals(406, post(V1 + "customers/address/list", "customer_id" to customerId, device = "device-1").first)
    }

    @Test
    fun orderTotalsComeFromTheMenu() {
        val customerId = logIn("09250000999")
        val foods = """[{"food_id":1001,"food_qty":2,"sub_item":[{"food_sub_item_id":1,"option":[{"food_sub_item_data_id":2}]},
            {"food_sub_item_id":2,"option":[{"food_sub_item_data_id":3}]}]},{"food_id":1002,"food_qty":1}]"""
        val placed = order(customerId, foods)["data"].asJsonObject
        // 2 x (3500 + 1000 large + 500 egg) + 4500, and the restaurant's 1000 fee under 20000
        assertEquals(15500.0, placed["bill_total_price"].asDouble, 0.0)
        assertEquals(1000.0, placed["delivery_fee"].asDouble, 0.0)
        val noSize = order(customerId, """[{"food_id":1001,"food_qty":1}]""")
        assertEquals("Please choose one Size for Chicken fried rice", noSize["message"].asString)
    }

    @Test
    fun orderMovesOnAndOnlyAPendingOneCancels() {
        val customerId = logIn("09250000999")
        val orderId = order(customerId, """[{"food_id":1002,"food_qty":1}]""", paymentMethod = 2)["data"].asJsonObject["order_id"].asInt
        val cancelled = post(V1 + "customers/orders/cancel", "order_id" to orderId).second
        assertEquals("5500", cancelled["data"].asJsonObject["response"].asJsonObject["refund_amount"].asString)

        val second = order(customerId, """[{"food_id":1002,"food_qty":1}]""")["data"].asJsonObject["order_id"].asInt
        clock.millis += 2 * 60_000 + 30_000
        val tracked = post(V2 + "customer/orders/click", "order_id" to second).second["data"].asJsonObject
        assertEquals(4, tracked["order_status"].asJsonObject["order_status_id"].asInt)
        assertFalse(post(V1 + "customers/orders/cancel", "order_id" to second).second["success"].asBoolean)
        assertFalse(post(V1 + "customers/orders/reviews", "order_id" to second, "rating" to 5, "description" to "").second["success"].asBoolean)
        clock.millis += 3 * 60_000
        assertTrue(post(V1 + "customers/orders/reviews", "order_id" to second, "rating" to 5, "description" to "").second["success"].asBoolean)
    }
}
