/*
 * Checks under Robolectric that four androidx.cardview.R ids (two attrs, one color and one style)
 * each resolve in the app's resource table to the entry name their field stands for.
 */
package com.jalvalor.fatty

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The checked-in androidx.cardview.R must name the ids that the resource table holds, or CardView misreads its attributes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardViewResourceIdsTest {
    @Test
    fun checkedInCardViewIdsMatchTheResourceTable() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("cardCornerRadius", res.getResourceEntryName(androidx.cardview.R.attr.cardCornerRadius))
        assertEquals("contentPaddingTop", res.getResourceEntryName(androidx.cardview.R.attr.contentPaddingTop))
        assertEquals("cardview_dark_background", res.getResourceEntryName(androidx.cardview.R.color.cardview_dark_background))
        // The entry name keeps the dot, CardView.Light, while the R field spells it with an
        // underscore.
        assertEquals("CardView.Light", res.getResourceEntryName(androidx.cardview.R.style.CardView_Light))
    }
}
