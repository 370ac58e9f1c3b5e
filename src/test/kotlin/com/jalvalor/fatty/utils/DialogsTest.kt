/*
 * Checks the dialog builders inside a bare Robolectric FragmentActivity. Each dialog is shown
 * through a fragment manager, and the main looper is idled so the transaction runs and the dialog
 * exists. Then a button is clicked and the callback names recorded in a list are compared. One
 * test rebuilds the activity and checks that no dialog or sheet comes back with it. Koin is
 * stopped after each test so the next test's application can start it again.
 */
package com.jalvalor.fatty.utils

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.FoodMenuByRestaurantVO
import com.jalvalor.fatty.model.vos.FoodVO
import com.jalvalor.fatty.views.fragments.home.AddressBottomSheetFragment
import com.jalvalor.fatty.views.fragments.restaurant_foodmenu.FoodAddOnBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own created and
     * resumed activity from this field.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun stopApp() {
        // Koin's context is global; left running, it would clash with the Koin start made for the
        // next test's application.
        stopKoin()
    }

    /** Shows the dialog, checks its message, taps its button and returns what the button ran. */
    private fun tapButton(dialog: DialogFragment, message: String, ran: MutableList<String>, expected: String) {
        // show only commits a fragment transaction, so dialog.dialog stays null until the looper
        // idle on the next line runs it.
        dialog.show(activity.supportFragmentManager, "dialog")
        ShadowLooper.idleMainLooper()
        // The cast holds only for builders whose dialog is an AppCompat AlertDialog; any other
        // dialog type throws ClassCastException here.
        val alert = dialog.dialog as AlertDialog
        // The text is read from the alert's built-in message view, so a builder that puts its
        // message somewhere else fails here on the null view.
        assertEquals(message, alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling again lets the click's posted work and the dismissal run before the list is read.
        ShadowLooper.idleMainLooper()
        // Exactly one entry is expected, so a callback that runs twice, or not at all, fails;
        // clearing lets the next call in the same test start from an empty list.
        assertEquals(listOf(expected), ran)
        ran.clear()
    }

    @Test
    fun theButtonRunsTheCallbackUnderEachNameTheScreensGiveIt() {
        // Each call below hands over the callback in a different way and records that way's name,
        // so a failure names the way that lost the callback.
        val ran = mutableListOf<String>()
        tapButton(WarningDialog.Builder(activity, "Title", "Down", "OK") { ran += "trailing" }, "Down", ran, "trailing")
        tapButton(WarningDialog.Builder(activity, "Title", "Down", "OK", { ran += "positional" }), "Down", ran, "positional")
        tapButton(WarningDialog.Builder(context = activity, title = "Title", message = "Down", btnName = "OK", btnOk = { ran += "btnOk" }), "Down", ran, "btnOk")
        // This call uses msg where the one above uses message, so both spellings must land in the
        // same message view.
        tapButton(WarningDialog.Builder(context = activity, title = "Title", msg = "Down", btnName = "OK", btnFun = { ran += "btnFun" }), "Down", ran, "btnFun")
        tapButton(WarningDialog.Builder(activity, "Title", "Down", "OK", positiveCallback = { ran += "positiveCallback" }), "Down", ran, "positiveCallback")
        tapButton(WarningDialog.Builder(activity, "Title", "Down", "OK", onTap = { ran += "onTap" }), "Down", ran, "onTap")
        tapButton(SuccessDialog.Builder(activity, "Please log in") { ran += "login" }, "Please log in", ran, "login")
    }

    @Test
    fun aDialogOrSheetShownWhenTheScreenIsRecreatedCloses() {
        // The controller is kept, not just the activity, because recreate is called on it below.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragments = screen.get().supportFragmentManager
        WarningDialog.Builder(screen.get(), "Title", "Down", "OK") {}.show(fragments, "warning")
        SuccessDialog.Builder(screen.get(), "Please log in") {}.show(fragments, "success")
        AccountRestrictedDialog.Builder(screen.get()) {}.show(fragments, "restricted")
        AddressBottomSheetFragment.newInstance { _, _, _, _ -> }.show(fragments, "address")
        // The sheet gets default menu and food objects and no-op callbacks, since only its
        // presence counts here.
        FoodAddOnBottomSheetFragment.newInstance(true, FoodMenuByRestaurantVO(), FoodVO(), emptyList(), {}, {}).show(fragments, "food")
        ShadowLooper.idleMainLooper()
        // Five fragments: three dialogs and two bottom sheets, all attached once the looper has
        // run their transactions.
        assertEquals(5, fragments.fragments.size)
        screen.recreate()
        ShadowLooper.idleMainLooper()
        // The rebuilt activity's manager must hold none of the five, although recreating normally
        // restores added fragments.
        assertEquals(emptyList<Fragment>(), screen.get().supportFragmentManager.fragments)
    }

    @Test
    fun aRestrictedAccountIsSentToContactOnlyFromTheContactButton() {
        val ran = mutableListOf<String>()
        // The contact callback must not run from this dialog, because only its cancel button is
        // tapped.
        val cancelled = AccountRestrictedDialog.Builder(activity) { ran += "contact" }
        cancelled.show(activity.supportFragmentManager, "restricted")
        ShadowLooper.idleMainLooper()
        cancelled.requireView().findViewById<AppCompatTextView>(R.id.btn_cancel)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Cancel removes the dialog. The single-entry check at the end shows it also left the list
        // empty.
        assertFalse(cancelled.isAdded)

        // This is a fresh dialog under the same tag, because the first one has already been
        // removed.
        val contacted = AccountRestrictedDialog.Builder(activity) { ran += "contact" }
        contacted.show(activity.supportFragmentManager, "restricted")
        ShadowLooper.idleMainLooper()
        contacted.requireView().findViewById<AppCompatTextView>(R.id.btn_contact)!!.performClick()
        ShadowLooper.idleMainLooper()
        // One entry in total, so the contact button ran the callback and the earlier cancel did
        // not.
        assertEquals(listOf("contact"), ran)
        assertFalse(contacted.isAdded)
    }
}
