/*
 * Exercises phone OTP login, profile updates and the one-device rule directly through the app's
 * Koin repositories, against a fresh BackendApp for each test. answer reads the first value a call
 * emits, and failure reads the message of the error a call throws. app.logIn runs the whole path,
 * requesting the code and then verifying it, and stores the customer in Preference.
 */
package stubs.backend

import android.app.Application
import com.jalvalor.fatty.model.repository.ManageAddressRepository
import com.jalvalor.fatty.model.repository.UpdateUserInfoRepository
import com.jalvalor.fatty.model.repository.VerifyOTPRepository
import com.jalvalor.fatty.model.repository.LoginRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Phone OTP login, the profile and one device per login, through the app's repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountBackendTest {
    /**
     * Built for each test instance, so every test gets its own server and Koin; tearDown must stop
     * them before the next test starts Koin again.
     */
    private val app = BackendApp()
    private val phone = "09250000999"

    @After
    fun tearDown() = app.stop()

    @Test
    fun theIssuedCodeLogsInOnceAndAWrongOneIsRefused() {
        assertTrue(answer { repository<LoginRepository>().requestPhoneOTP(phone) }.success)
        val code = app.server.issuedOtp(phone)!!
        val verify = repository<VerifyOTPRepository>()

        // code % 999999 + 1 always differs from a six-digit code: 123456 gives 123457 and 999999
        // gives 1. The wrong code is tried before the right one.
        val wrong = answer { verify.checkOTP(phone, "device-1", code % 999999 + 1) }
        val right = answer { verify.checkOTP(phone, "device-1", code) }
        val again = answer { verify.checkOTP(phone, "device-1", code) }

        assertEquals(false to "Wrong OTP code", wrong.success to wrong.message)
        assertTrue(right.success)
        assertEquals(phone, right.data.customer.customer_phone)
        assertFalse(right.data.is_old)
        // A code that has already been used cannot log in again; the second check fails with
        // data.type 1.
        assertEquals(false to 1, again.success to again.data.type)
    }

    @Test
    fun theProfileIsSavedAndTheNextLoginKnowsTheCustomer() {
        val customer = app.logIn(phone).data.customer

        val updated = answer {
            repository<UpdateUserInfoRepository>().updateUserInfo("device-1", customer.customer_id, "Mya Mya", phone, "", "")
        }
        val unnamed = answer {
            // A name made only of a space is refused.
            repository<UpdateUserInfoRepository>().updateUserInfo("device-1", customer.customer_id, " ", phone, "", "")
        }

        assertEquals("Mya Mya", updated.data.customer_name)
        assertFalse(unnamed.success)
        assertTrue(app.logIn(phone).data.is_old)
    }

    @Test
    fun aLoginOnAnotherDeviceEndsThisOneWithAnotherLogin() {
        val customerId = app.logIn(phone, "device-1").data.customer.customer_id
        answer { repository<LoginRepository>().requestPhoneOTP(phone) }
        answer { repository<VerifyOTPRepository>().checkOTP(phone, "device-2", app.server.issuedOtp(phone)!!) }

        // Once device-2 has logged in with the same phone, the call made with device-1's stored
        // token fails with the message the screens switch on.
        assertEquals("Another Login", failure { repository<ManageAddressRepository>().fetchCustomerAddressList(customerId) })
    }
}
