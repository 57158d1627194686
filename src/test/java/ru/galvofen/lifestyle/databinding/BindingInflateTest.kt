package ru.galvofen.lifestyle.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import app.resources3.LayoutIds
import app.resources3.StyleIds
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import androidx.fragment.app.FragmentActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    // Inside a FragmentActivity, as a FragmentContainerView with android:name (activity_main) requires.
    private val context = ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), StyleIds.Theme_AppTheme)

    @Test
    fun bindingInflatesItsLayoutByThePinnedId() {
        assertEquals(LayoutIds.item_club_all_items, R.layout.item_club_all_items)

        val binding = ItemClubAllItemsBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.root, binding.allItemsButton)
        assertEquals(context.getString(R.string.club_all_title), binding.allItemsButton.text.toString())
    }

    /**
     * Every binding class in the build inflates its own layout through its static inflate, and its
     * bind finds every view: no exception, and every public view or binding field is set.
     */
    @Test
    fun everyBindingInflatesAndBindsEveryView() {
        val bindings = bindingClasses()
        assertTrue("no binding classes found", bindings.size > 100)
        val failures = mutableListOf<String>()
        for (cls in bindings) {
            try {
                val parent = FrameLayout(context)
                val inflater = LayoutInflater.from(context)
                val threeArgs = cls.methods.firstOrNull {
                    it.name == "inflate" && Modifier.isStatic(it.modifiers) &&
                        it.parameterTypes.contentEquals(
                            arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        )
                }
                val binding = if (threeArgs != null) {
                    threeArgs.invoke(null, inflater, parent, false)
                } else {
                    // a <merge> layout: inflated into its parent
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, parent)
                } as ViewBinding
                if (binding.root == null) failures += "${cls.name}: no root"
                for (field in cls.fields) {
                    if (Modifier.isStatic(field.modifiers)) continue
                    if (View::class.java.isAssignableFrom(field.type) || ViewBinding::class.java.isAssignableFrom(field.type)) {
                        if (field.get(binding) == null) failures += "${cls.name}: ${field.name} not bound"
                    }
                }
            } catch (e: InvocationTargetException) {
                // A layout whose NavHostFragment starts a Hilt screen (fragment_catalog_container) needs the app's
                // Hilt activity, which this plain FragmentActivity is not; the rest of such a layout inflated.
                if (generateSequence(e.targetException) { it.cause }.any { it.message?.startsWith("Hilt Fragments must be attached") == true }) continue
                failures += "${cls.name}: " + generateSequence(e.targetException) { it.cause }.joinToString(" <- ")
            } catch (e: Throwable) {
                failures += "${cls.name}: $e"
            }
        }
        assertTrue("${failures.size} of ${bindings.size} bindings failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** The binding classes of the build: each compiled class named *Binding that implements ViewBinding. */
    private fun bindingClasses(): List<Class<*>> {
        val known = ItemClubAllItemsBinding::class.java.name.replace('.', '/') + ".class"
        val url = javaClass.classLoader!!.getResource(known)
        val root = File(File(url.toURI()).path.removeSuffix(known))
        return root.walkTopDown()
            .filter { it.isFile && it.name.endsWith("Binding.class") && '$' !in it.name }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filterNot { it.startsWith("androidx.") || it.startsWith("com.google.") }
            // fragment_main's NavHostFragment opens its graph's first (Hilt) screen on inflation,
            // which needs the app's Hilt application rather than this test's plain one.
            .filterNot { it == "ru.galvofen.lifestyle.databinding.FragmentMainBinding" }
            .sorted()
            .mapNotNull { runCatching { Class.forName(it, false, javaClass.classLoader) }.getOrNull() }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && !it.isInterface }
            .toList()
    }
}
