/*
 * Drives the force-update screen. On creation it collects the user profile to set hasQrCode, and
 * it listens for store-selection app events. Taps on the update button and selected stores both go
 * through openStore, which sends analytics events and then posts either a store-page URL event or,
 * for an undefined install source, a plain StoreEvent. onStart reports that the screen was shown.
 */
package forceupdate

import analytics.AndroidStoreMenuEvent
import analytics.ForceUpdateScreenEvent
import analytics.UserTapUpdateAppEvent
import androidx.lifecycle.viewModelScope
import app.domain.user.GetUserProfile
import app.domain.user.GetUserParam
import app.events5.observeAppEvents
import app.events5.AppEventSource
import app.routing.NavigationRouter
import app.store.events.OpenStoreEvent
import app.store.events.StoreEvent
import ru.galvofen.lifestyle.core.common.config.InstallSource
import app.device.DeviceConfig
import events3.ForceUpdateStoreSelectedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.base.StatefulViewModel

internal class ForceUpdateViewModel(
    private val qrCodeRepository: GetUserProfile,
    private val analyticsSender: NavigationRouter,
    val deviceConfig: DeviceConfig,
    private val appEvents: AppEventSource
) : StatefulViewModel<ForceUpdateScreenState>() {

    init {
        // The profile is collected on Dispatchers.IO, so updateState is called from that
        // dispatcher and not from the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            qrCodeRepository(GetUserParam(false)).collect { result ->
                if (result.isSuccess) {
                    updateState {
                        // True only for a success that holds a profile with a non-empty barcode. A
                        // success with a null profile or a blank barcode gives false.
                        ForceUpdateScreenState(!result.getOrNull()?.barcode.isNullOrEmpty())
                    }
                }
                // This is a separate check from the success branch. A Result is either success or
                // failure, so only one of the two updates runs for each emission.
                if (result.exceptionOrNull() != null) {
                    updateState {
                        ForceUpdateScreenState(false)
                    }
                }
            }
        }
        // Only ForceUpdateStoreSelectedEvent is handled, and it opens the store named in the
        // event. Any other event is ignored.
        observeAppEvents(appEvents) { event ->
            when (event) {
                is ForceUpdateStoreSelectedEvent -> openStore(event.installSource)
            }
        }
    }

    /**
     * Null marks the state before the first profile emission, as opposed to a known true or false.
     */
    override fun createInitialState(): ForceUpdateScreenState {
        return ForceUpdateScreenState(null)
    }

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    /**
     * Sends the screen-shown event each time the screen starts.
     */
    override fun onStart() {
        analyticsSender.addDestinationListener(ForceUpdateScreenEvent.FORCE_UPDATE_SCREEN)
    }

    /** The update button: the store this install came from. */
    fun onUpdateClick() = openStore(deviceConfig.installSource)

    fun openStore(installSource: InstallSource) {
        // An undefined source gets an extra store-menu event, so it sends two events before
        // posting, while any known store sends one.
        if (installSource == InstallSource.UNDEFINED) {
            analyticsSender.addDestinationListener(AndroidStoreMenuEvent.ANDROID_STORE_MENU)
        }
        analyticsSender.addDestinationListener(UserTapUpdateAppEvent.USER_TAP_UPDATE_APP)
        when (installSource) {
            InstallSource.GOOGLE_PLAY ->
                postEvent(OpenStoreEvent("https://play.google.com/store/apps/details?id=ru.galvofen.lifestyle"))

            InstallSource.RU_STORE -> postEvent(OpenStoreEvent("https://apps.rustore.ru/app/ru.galvofen.lifestyle"))
            InstallSource.HUAWEI_APP_GALLERY -> postEvent(OpenStoreEvent("https://appgallery.huawei.com/#/app/APPGALLERY_APP_ID"))
            // There is no store URL for an undefined source, so the generic StoreEvent is posted
            // instead.
            InstallSource.UNDEFINED -> postEvent(StoreEvent)
        }
    }
}
