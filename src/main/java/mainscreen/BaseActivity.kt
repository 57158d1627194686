/*
 * Besides injecting, onCreate takes Hilt's SavedStateHandleHolder and gives it the default
 * creation extras when it is invalid; onDestroy clears it. View models come from Hilt's activity
 * factory, which wraps the default factory.
 */
package mainscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import ru.galvofen.lifestyle.presentation.main.MainActivity
import screen036.ActivityInjector

/**
 * MainActivity's Hilt base: the activity component comes from Hilt's ActivityComponentManager
 * (over the app's retained component), and the activity is injected once, when its context
 * becomes available (before onCreate runs).
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    /**
     * Double-checked lazy creation: the volatile field is read without the lock, and only the
     * first caller under componentManagerLock constructs the manager.
     */
    override fun componentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentManagerLock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when the application is a Hilt component manager; otherwise the holder stays
        // null and onDestroy has nothing to clear.
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = componentManager().savedStateHandleHolder.also {
                if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    private fun inject() {
        // The flag keeps a repeated context-available callback from injecting the members a second
        // time.
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityInjector).injectMembers(this as MainActivity)
        }
    }
}
