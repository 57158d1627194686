/*
 * Sets up the push stack once and then keeps the push subscriber in step with the session. start
 * builds and stores the push component before initializing PushController. It then collects the
 * session and the user profile together in the app scope. Each combined value is reduced to a pair
 * of signed-in flag and profile: a new non-blank uid registers the user, and a sign-out after a
 * registration resets it. A failure in either step is logged and does not end the collection.
 */
package push

import android.app.Application
import app.component.AppComponentHolder
import app.component.AppComponent as PushComponent
import app.di.AppComponent
import app.domain.user.GetUserParam
import app.session.domain.ObserveSessionUseCaseImpl
import com.elvevan.android.push_lite.PushController
import com.elvevan.android.push_lite.di.DaggerInjector
import domain.notification.SaveNotificationUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import push.di.PushConfigurationModule
import push.di.RegistrationModule
import story.StoryMapper
import timber.log.Timber

/**
 * The application's push start: builds the push_x component (AppComponentHolder), starts the push
 * library (device registration), and hands the signed-in user's profile to
 * [EdnaUserRegistrationInitializer] (subscriber registration) and a sign-out to [SessionResetHandler].
 */
class PushStart(private val app: Application, private val component: AppComponent) {

    fun start() {
        AppComponentHolder.component = PushComponent(
            PushConfigurationModule(""), StoryMapper(), RegistrationModule(), DaggerInjector.getOrCreateLibComponent(app)
        )
        PushController.getInstance(app).init()
        val registration = EdnaUserRegistrationInitializer(
            app, component.analyticsSenderProvider.get(), component.appScopeProvider.get(),
            SaveNotificationUseCase(component.appDatabaseProvider.get().notificationDao())
        )
        val reset = SessionResetHandler()
        val session = ObserveSessionUseCaseImpl(component.provideCheckoutRepository()).invoke(Unit)
        val profile = AppComponent.createLocaleAdapter(component).invoke(GetUserParam(false))
        component.appScopeProvider.get().launch {
            // The registered user: registered once per sign-in, reset when the session ends.
            var registered: app.user.model.UserProfile? = null
            // A failed session or profile result gives a false flag or a null user. For example,
            // signed in with uid "a" and then "a" again registers only once. A switch to uid "b"
            // registers again without a reset.
            combine(session, profile) { s, p -> (s.getOrNull()?.isLogged == true) to p.getOrNull() }.collect { (logged, user) ->
                runCatching {
                    if (logged && user != null && user.uid.isNotBlank() && user.uid != registered?.uid) {
                        registered = user
                        registration.execute(user)
                    } else if (!logged && registered != null) {
                        // registered is a var captured by the lambda, so it is read with !! rather
                        // than smart-cast.
                        reset.execute(registered!!)
                        registered = null
                    }
                }.onFailure { Timber.tag("PushStart").e(it) }
            }
        }
    }
}
