/*
 * Checks that PhoneMaskWatcher, attached to an EditText as its text-change listener, reformats
 * typed digits into the bracketed mask and hands the bare digits and a filled flag to its
 * PhoneValueCallback.
 */
package phone

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import input.PhoneValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The phone field's mask watcher, set up as PhoneFragment sets it up, formats a typed number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneMaskWatcherTest {

    @Test
    fun formatsTheNumberAndReportsWhenItIsFilled() {
        val field = EditText(ApplicationProvider.getApplicationContext())
        var filled = false
        var digits = ""
        val watcher = PhoneMaskWatcher(
            "([000]) [000]-[00]-[00]", emptyList(), emptyList(), AffinityCalculationStrategy.WHOLE_STRING, true,
            field, null, PhoneValueCallback { isValid, extracted, _ -> filled = isValid; digits = extracted }, "+7", ""
        )
        field.addTextChangedListener(watcher)

        // Six digits leave the mask's last two groups empty, so the callback must not report the
        // number as filled.
        watcher.setText("900123")
        assertFalse(filled)

        // Setting the field's own text goes through the listener: ten digits fill all ten [0]
        // slots, split 900, 123, 45, 67.
        field.setText("9001234567")
        assertEquals("(900) 123-45-67", field.text.toString())
        assertEquals("9001234567", digits)
        assertTrue(filled)
    }
}
