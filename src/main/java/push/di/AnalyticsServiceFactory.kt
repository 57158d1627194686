package push.di

import android.content.Context
import dagger.internal.Factory
import push.component.ComponentProvider
import app.component.AppComponent as AppComponentImpl
import javax.inject.Provider
import push.settings.PushSettingsManager2
import push.settings.PushSettingsStore

class AnalyticsServiceFactory(
    val module: PushConfigurationModule,
    val contextProvider: Provider<Context>
) : Factory<PushSettingsManager2> {
    override fun get(): PushSettingsManager2 {
        val context = contextProvider.get()
        // The store is assigned before the manager is returned, so callers never see it without
        // one.
        val manager = PushSettingsManager2()
        val holder = ComponentProvider.obtain(context)
        // The store is built from the context exposed by the push component, not the injected one.
        manager.store = PushSettingsStore((holder.component as AppComponentImpl).context())
        return manager
    }
}
