package com.jalvalor.fatty.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every checked-in binding inflates its own layout: bind finds each id it names, with the view
 * type it declares, under a root of the type it declares.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {
    /** Bindings still left out of the build. */
    private val pending = setOf<String>()

    private fun bindingClasses(): List<Class<*>> =
        System.getProperty("java.class.path")!!.split(File.pathSeparator)
            .map { File(it, "com/jalvalor/fatty/databinding") }.filter { it.isDirectory }
            .flatMap { it.list()!!.filter { name -> name.endsWith("Binding.class") } }.sorted()
            .map { Class.forName("com.jalvalor.fatty.databinding." + it.removeSuffix(".class")) }

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val classes = bindingClasses()
        val failures = classes.mapNotNull { binding ->
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            runCatching { inflate.invoke(null, activity.layoutInflater, parent, false) as ViewBinding }
                .exceptionOrNull()?.let { "${binding.simpleName}: ${(it.cause ?: it)}" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        assertTrue(classes.none { it.simpleName in pending })
        assertEquals(123, classes.size + pending.size)
    }
}
