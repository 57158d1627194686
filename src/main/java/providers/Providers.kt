package providers

import app.di.AppComponent
import app.di.MainComponent

/**
 * The providers of the fragment component's factory ids below 100.
 */
object Providers {
    /** The object of the id, built on the first get() and kept for the component's lifetime. */
    @JvmStatic
    fun <T> cached(
        singletonComponent: AppComponent,
        mainComponent: MainComponent,
        switchId: Int
    ): dagger.internal.Provider<T> =
        dagger.internal.SingleCheck.provider(MainComponent.SwitchingProvider<T>(singletonComponent, mainComponent, switchId))
}
