/*
 * Inflates every layout file under src/main/res/layout in a Robolectric activity and collects each
 * failure with its layout name, so one run reports every broken layout. A layout whose binding
 * class is found by name inflates through that class's static inflate, and any other layout
 * inflates through the layout inflater by its R.layout id. The test also pins how many layouts
 * have a binding.
 */
package com.jalvalor.fatty.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.jalvalor.fatty.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every layout of the app inflates; where a checked-in binding describes it, through that binding,
 * whose bind finds each id it names, with the view type it declares, under a root of the type it
 * declares.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {
    /**
     * Joins the underscore-split parts with each first letter upper-cased; for example
     * layout_item_add_ons_checkbox gives LayoutItemAddOnsCheckboxBinding. A missing class gives
     * null.
     */
    private fun bindingOf(layout: String): Class<*>? = runCatching {
        Class.forName("com.jalvalor.fatty.databinding." +
            layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding")
    }.getOrNull()

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        // Read relative to the working directory, so the test needs the module root as that
        // directory; sorting fixes the order of the failures.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        val failures = layouts.mapNotNull { layout ->
            val binding = bindingOf(layout)
            // Reflection wraps an inflate error in another exception, so its cause is reported
            // when there is one.
            runCatching {
                if (binding == null) {
                    activity.layoutInflater.inflate(R.layout::class.java.getField(layout).getInt(null), parent, false)
                } else {
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, activity.layoutInflater, parent, false) as ViewBinding
                }
            }.exceptionOrNull()?.let { "$layout: ${it.cause ?: it}" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // Adding or removing a layout that has a binding changes this count of 123.
        assertEquals(123, layouts.count { bindingOf(it) != null })
    }
}
