package app.appointment.spa

import android.os.Bundle
import lifecycle.ScreenModel
import lifecycle.StateHandle
import lifecycle.StateModelFactory
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment
import savedstate.StateRegistryOwner

class SpaServicesViewModelFactory(
    owner: StateRegistryOwner,
    bundle: Bundle?,
    val fragment: AppointmentSpaServicesFragment,
) : StateModelFactory(owner, bundle) {
    /**
     * Ignores key, modelClass and handle. The model always comes from the fragment's factory built
     * from serviceParams, with an unchecked cast to T.
     */
    override fun <T : ScreenModel> create(key: String, modelClass: Class<T>, handle: StateHandle): T {
        val factory = fragment.viewModelFactory
        val args = fragment.navArgsLazy.value as AppointmentSpaServicesFragmentArgs
        return factory.create(args.serviceParams) as T
    }
}
