/*
 * Stand-in for the app's backend, which can't be had here: phone OTP login (the server also stands
 * in for the SMS service and prints each code to its log), the customer's profile and location,
 * logout, and the app version check.
 */
package stubs.backend

import java.security.SecureRandom
import java.util.Base64

private val PHONE = Regex("""^\+?[0-9]{7,15}$""")
private const val OTP_LIFETIME_MILLIS = 5 * 60 * 1000L
private const val RESEND_WAIT_MILLIS = 30 * 1000L
private const val MAX_WRONG_TRIES = 5
private val random = SecureRandom()

/**
 * LoginDataVO. type 1 tells the app the code must be asked for again.
 */
private fun BackendStore.loginData(customer: Customer?, type: Int = 0): Map<String, Any?> = mapOf(
    "customer" to customer?.let { customerShape(it) },
    "is_old" to (customer?.customer_name != null),
    "type" to type,
)

private fun BackendStore.customerByPhone(phone: String): Customer? = customers.values.firstOrNull { it.customer_phone == phone }

private fun BackendStore.issueOtp(request: BackendRequest, resend: Boolean): Map<String, Any?> {
    val phone = request.filled("customer_phone").replace(" ", "")
    if (!PHONE.matches(phone)) return refuse("Please enter a valid phone number", "data" to loginData(null))
    val last = otps[phone]
    val waited = now() - (last?.issuedAt ?: 0L)
    if (resend && last != null && waited < RESEND_WAIT_MILLIS) {
        val seconds = (RESEND_WAIT_MILLIS - waited + 999) / 1000
        return refuse("Please wait $seconds seconds before asking for another code", "data" to loginData(null, 1))
    }
    val code = 100000 + random.nextInt(900000)
    otps[phone] = IssuedOtp(code, now())
    log("SMS to $phone: your code is $code")
    return ok("We sent a code to $phone", "data" to loginData(customerByPhone(phone)))
}

/**
 * Logs the phone's customer in on the device the token names, creating the customer on the
 * first login.
 */
private fun BackendStore.logIn(phone: String, token: String): Map<String, Any?> {
    val customer = customerByPhone(phone)
        ?: Customer(nextId("customer"), phone).also { customers[it.customer_id] = it }
    customer.device = token
    return ok("Login success", "data" to loginData(customer))
}

private fun BackendStore.checkOtp(request: BackendRequest): Map<String, Any?> {
    val phone = request.filled("customer_phone").replace(" ", "")
    val otp = request.int("otp")
    val issued = otps[phone] ?: return refuse("Please ask for a code first", "data" to loginData(null, 1))
    if (now() - issued.issuedAt > OTP_LIFETIME_MILLIS) {
        otps.remove(phone)
        return refuse("The code has expired, please ask for a new one", "data" to loginData(null, 1))
    }
    if (otp != issued.code) {
        issued.wrongTries++
        if (issued.wrongTries >= MAX_WRONG_TRIES) {
            otps.remove(phone)
            return refuse("Too many wrong codes, please ask for a new one", "data" to loginData(null, 1))
        }
        return refuse("Wrong OTP code", "data" to loginData(null))
    }
    otps.remove(phone)
    verifiedPhones.add(phone)
    return logIn(phone, request.optionalText("token"))
}

/**
 * The profile form sends the whole CustomerVO as JSON. A new photo comes as base64 and is kept
 * under a file name of its own; the phone number can't be changed here.
 */
private fun BackendStore.updateCustomer(request: BackendRequest): Map<String, Any?> {
    val body = request.json ?: throw BackendError(422, "The customer is required")
    val customer = customer(body.get("customer_id")?.asInt ?: throw BackendError(422, "The field customer_id is required"))
    val name = body.get("customer_name")?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()
    if (name.isEmpty()) return refuse("Please enter your name")
    val phone = body.get("customer_phone")?.takeUnless { it.isJsonNull }?.asString
    if (phone != null && phone != customer.customer_phone) return refuse("The phone number can't be changed")
    val image = body.get("image")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
    if (image.isNotEmpty() && image != customer.image) {
        try {
            Base64.getMimeDecoder().decode(image)
        } catch (error: IllegalArgumentException) {
            return refuse("The photo could not be read")
        }
        customer.image = "customer_${customer.customer_id}_${nextId("photo")}.jpg"
    }
    customer.customer_name = name
    request.header("device_id").takeIf { it.isNotEmpty() }?.let { customer.device = it }
    return ok("Profile updated", "data" to customerShape(customer))
}

internal fun Routes.addAccountRoutes(store: BackendStore) {
    post(V1 + "customers/request_otp", open = true) { store.issueOtp(it, resend = false) }
    post(V1 + "customers/resend_request_otp", open = true) { store.issueOtp(it, resend = true) }
    post(V1 + "customers/check_otp", open = true) { store.checkOtp(it) }

    post(V1 + "customers/login", open = true) { request ->
        val phone = request.filled("customer_phone").replace(" ", "")
        if (phone !in store.verifiedPhones) refuse("Please verify your phone first", "data" to store.loginData(null, 1))
        else store.logIn(phone, request.optionalText("token"))
    }

    post(V1 + "customers/update") { store.updateCustomer(it) }

    post(V1 + "customers/location") { request ->
        val latitude = request.double("latitude")
        val longitude = request.double("longitude")
        val customerId = request.int("customer_id")
        if (customerId == 0) {
            ok("Location noted", "data" to mapOf("customer_id" to 0, "latitude" to latitude, "longitude" to longitude))
        } else {
            val customer = store.customer(customerId)
            customer.latitude = latitude
            customer.longitude = longitude
            ok("Location updated", "data" to store.customerShape(customer))
        }
    }

    post(V1 + "customers/logout", open = true) { request ->
        store.customers[request.int("customer_id")]?.device = ""
        ok("Logout success")
    }

    post("api/v1/fatty/main/admin/android/version/check", open = true) { request ->
        val versionCode = request.int("version_code")
        val version = store.seed.version
        when {
            versionCode < version.minimum_version_code ->
                ok("Please update the app to go on", "is_force_update" to true, "link" to version.link)
            versionCode < version.latest_version_code ->
                ok("A new version is available", "is_force_update" to false, "link" to version.link)
            else -> ok("The app is up to date", "is_force_update" to false, "link" to version.link)
        }
    }
}
