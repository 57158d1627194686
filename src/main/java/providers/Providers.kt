package providers

import app.di.AppComponent
import app.di.MainComponent

/**
 * MainComponent's factory fields below id 100: the SwitchingProvider of the id, wrapped so that the
 * FactoryImpl it builds is made on the first get() and then handed out again (as the fields from
 * id 102 on do with SingleCheck.provider themselves).
 */
object Providers {
    @JvmStatic
    fun <T> cached(
        singletonComponent: AppComponent,
        mainComponent: MainComponent,
        id: Int
    ): dagger.internal.Provider<T> =
        dagger.internal.SingleCheck.provider(MainComponent.SwitchingProvider<T>(singletonComponent, mainComponent, id))
}
