package ru.galvofen.lifestyle.app

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiUrlProvider
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.main.MainActivity
import ru.galvofen.lifestyle.start.StartProgram
import java.time.Duration

/** Sign-in as a user walks it from the start: onboarding's "Log in", then the screens that follow. */
@RunWith(RobolectricTestRunner::class)
class SignInWalkTest {

    private val backend = BackendServer.start(0).also { System.setProperty(ApiUrlProvider.PROPERTY, it.baseUrl()); it.setLogRequests(true) }

    @After
    fun stop() {
        backend.close()
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    @Test
    fun logInLeadsThroughTheAuthScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartProgram.settle(Duration.ofSeconds(2))
        fun shown(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        fun report(step: String) = println("WALK $step: ${shown().javaClass.simpleName} ${StartProgram.visibleTexts(shown().requireView())}")
        report("start")
        fun click(id: Int) { shown().requireView().findViewById<View>(id).performClick(); StartProgram.settle(Duration.ofSeconds(2)) }
        click(R.id.loginButton)
        report("after Log in")
        val cities = shown().requireView().findViewById<RecyclerView>(R.id.cityRecyclerView)
        cities.getChildAt(0).performClick() // Moscow, chain 1
        StartProgram.settle(Duration.ofSeconds(2))
        report("after the city")
        shown().requireView().findViewById<EditText>(R.id.phoneEditText).setText("9001234567")
        shown().requireView().findViewById<CheckBox>(R.id.docsCheckbox).isChecked = true
        click(R.id.nextButton)
        report("after the phone")
        assertTrue(shown() is ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeFragment)
        // Beyond the SMS code screen the walk is reported, not asserted (notes.txt: the next blocker).
        runCatching {
            val code = backend.lastSmsCode("79001234567")
            listOf(R.id.smsCodeEditText1, R.id.smsCodeEditText2, R.id.smsCodeEditText3, R.id.smsCodeEditText4)
                .forEachIndexed { i, id -> shown().requireView().findViewById<EditText>(id).setText(code.substring(i, i + 1)) }
            StartProgram.settle(Duration.ofSeconds(3))
            report("after the code")
        }.onFailure { println("WALK blocked after the code: $it\n" + it.stackTrace.take(12).joinToString("\n")) }
    }
}
