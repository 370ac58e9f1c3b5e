/*
 * Checks delivery addresses, parcel addresses and parcel blocks end to end through the app's
 * repositories, with a BackendApp made per test and a customer logged in while the instance is
 * built. Delivery addresses are added, edited, made default and deleted, and the list each call
 * returns is compared. For parcel addresses, the test writes the chosen state's city and zone to
 * Preference before it uses the parcel repository, and the lists it reads are fetched by that
 * zone.
 */
package stubs.backend

import android.app.Application
import com.jalvalor.fatty.model.repository.AddCurrentAddressRepository
import com.jalvalor.fatty.model.repository.ChooseParcelAvailableRegionAddressRepository
import com.jalvalor.fatty.model.repository.ManageAddressRepository
import com.jalvalor.fatty.model.repository.ManageParcelAddressRepository
import com.jalvalor.fatty.model.repository.ParcelStateCityRepository
import com.jalvalor.fatty.utils.Preference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Delivery and parcel addresses and the parcel blocks to choose from, through the app's repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressBackendTest {
    private val app = BackendApp()
    /**
     * Field initialisers run in order, so app has started Koin before logIn uses the repositories.
     */
    private val customerId = app.logIn("09250000999").data.customer.customer_id

    @After
    fun tearDown() = app.stop()

    @Test
    fun deliveryAddressesAreAddedUpdatedMadeDefaultAndDeleted() {
        val adding = repository<AddCurrentAddressRepository>()
        // The customer's first address comes back as the default and the second does not, as the
        // asserts below check.
        val home = answer { adding.addCurrentAddress(customerId, 22.936, 97.75, "Home", "0925", "B1", "home") }.data
        val work = answer { adding.addCurrentAddress(customerId, 22.93, 97.76, "Work", "0925", "", "work") }.data
        val moved = answer { adding.updateCurrentAddress(work.customer_address_id, customerId, 22.94, 97.76, "New work", "0925", "", "work") }
        val manage = repository<ManageAddressRepository>()

        val madeDefault = answer { manage.setAsDefaultAddress(work.customer_address_id) }.data
        // Deleting the default address makes the remaining address the default.
        val left = answer { manage.deleteCustomerAddressById(work.customer_address_id) }.data

        assertEquals(true to false, home.is_default to work.is_default)
        assertEquals("New work" to 22.94, moved.data.current_address to moved.data.address_latitude)
        assertEquals(listOf("Home" to false, "New work" to true), madeDefault.map { it.current_address to it.is_default })
        assertEquals(listOf("Home" to true), left.map { it.current_address to it.is_default })
        // Updating an address id that does not exist fails with the generic message.
        assertEquals("Something Wrong", failure { adding.updateCurrentAddress(99, customerId, 0.0, 0.0, "x", "x", "", "") })
    }

    @Test
    fun parcelAddressesAndBlocksFollowTheChosenCityAndZone() {
        val states = answer { repository<ParcelStateCityRepository>().fetchStateCity() }.data
        // The state picked by name supplies the city and zone pair that is stored for the parcel
        // calls.
        val lashio = states.first { it.state_name == "Lashio" }
        Preference.writeChooseParcelAddress(lashio.city_id to lashio.zone_id)
        val parcel = repository<ManageParcelAddressRepository>()

        // Blocks 1 and 2 appear in the zone's list and block 4 does not, so the list read next
        // holds only two addresses.
        answer { parcel.addParcelAddress(customerId, 1, "0925", "Shop") }
        answer { parcel.addParcelAddress(customerId, 2, "0925", "Station") }
        answer { parcel.addParcelAddress(customerId, 4, "0925", "Muse shop") }
        val inLashio = answer { parcel.fetchParcelAddressList(customerId, lashio.zone_id) }.data
        // Destructuring takes the first two ids in list order, so shop is the first one.
        val (shop, station) = inLashio.map { it.parcel_default_address_id!! }
        // Shop moves to block 3 with a new name; station is made default and then deleted, which
        // leaves the renamed address as the default.
        answer { parcel.updateParcelAddress(shop, customerId, 3, "0925", "Clinic") }
        answer { parcel.setAsDefaultParcelAddress(station) }
        answer { parcel.deleteParcelAddressById(station) }
        val left = answer { parcel.fetchParcelAddressList(customerId, lashio.zone_id) }.data
        val blocks = answer { repository<ChooseParcelAvailableRegionAddressRepository>().fetchParcelAvailableRegion(customerId) }.data

        assertEquals(listOf(1 to true, 2 to false), inLashio.map { it.parcel_block?.parcel_block_id to it.is_default })
        assertEquals(listOf("Clinic" to true), left.map { it.address to it.is_default })
        assertEquals(listOf("Lashio Market", "Lashio Station", "Lashio Hospital"), blocks.block_lists.map { it.block_name })
        // An unknown block id fails with the generic message.
        assertEquals("Something Wrong", failure { parcel.addParcelAddress(customerId, 99, "0925", "Nowhere") })
    }
}
