/*
 * Tests the address repository as Koin resolves it, against a LocalServer. A successful list is
 * parsed into CustomerAddressVO values and sends customer_id=7 as the request body. Each failing
 * status or unparsable body becomes an AppException with a fixed message. With no active network,
 * a NetworkException is thrown before any request reaches the server. Koin and the server are
 * started and stopped for each test.
 */
package com.jalvalor.fatty.model.repository

import android.app.Application
import android.net.ConnectivityManager
import com.jalvalor.fatty.model.vos.CustomerAddressVO
import com.jalvalor.fatty.network.LocalServer
import com.jalvalor.fatty.network.exceptions.AppException
import com.jalvalor.fatty.network.exceptions.NetworkException
import com.jalvalor.fatty.network.startApp
import com.jalvalor.fatty.network.stopApp
import com.jalvalor.fatty.views.modules.manageAddressModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A repository reached through Koin and Retrofit, and the error contract every screen switches on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageAddressRepositoryTest {
    private val list = "api/v1/fatty/202221/lashio/main/admin/customers/address/list"
    private lateinit var server: LocalServer
    /**
     * A getter, so each use asks the Koin started in setUp instead of keeping an instance from an
     * earlier test.
     */
    private val repository get() = KoinJavaComponent.get<ManageAddressRepository>(ManageAddressRepository::class.java)

    @Before
    fun setUp() {
        server = startApp(manageAddressModule)
    }

    @After
    fun tearDown() = stopApp(server)

    /**
     * Runs the list request and returns what it threw, or null when it succeeded.
     */
    private fun failure() = runCatching { runBlocking { repository.fetchCustomerAddressList(7).first() } }.exceptionOrNull()

    @Test
    fun fetchesAndParsesTheCustomersAddresses() {
        // Fields absent from this JSON must equal the CustomerAddressVO defaults used in the
        // expected value.
        server.answer(list, """{"success":true,"data":[{"customer_address_id":3,"current_address":"No. 5, Lashio",
            "address_latitude":22.93,"address_type":"Home","is_default":true}]}""")

        val response = runBlocking { repository.fetchCustomerAddressList(7).first() }

        assertEquals(true, response.success)
        assertEquals(
            listOf(CustomerAddressVO(customer_address_id = 3, current_address = "No. 5, Lashio", address_latitude = 22.93,
                address_type = "Home", is_default = true)),
            response.data
        )
        // requests keeps the last body per path, so this is exactly what
        // fetchCustomerAddressList(7) sent.
        assertEquals("customer_id=7", server.requests[list])
    }

    @Test
    fun mapsEachServerFailureToTheMessageTheScreensSwitchOn() {
        // Each row is a status, a body and the expected message; a 200 whose body is not JSON must
        // still fail, with Failed.
        for ((code, body, message) in listOf(
            Triple(500, "{}", "Server Error"), Triple(403, "{}", "DENIED"), Triple(406, "{}", "Another Login"),
            Triple(404, "{}", "Something Wrong"), Triple(200, "not json", "Failed")
        )) {
            server.answer(list, body, code)
            val error = failure()
            assertEquals(AppException::class.java, error?.javaClass)
            assertEquals(message, error?.message)
        }
    }

    @Test
    fun reportsAConnectionIssueWithoutSendingWhenOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Clearing the active network is what this test uses to mean offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val error = failure()

        assertEquals(NetworkException::class.java, error?.javaClass)
        assertEquals("Connection Issue", error?.message)
        // No entry means the server never saw a request, so the offline check happens before
        // sending.
        assertEquals(null, server.requests[list])
    }
}
