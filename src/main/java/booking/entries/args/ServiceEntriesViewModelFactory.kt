package booking.entries.args

import android.os.Bundle
import O1.f_2
import lifecycle.repeat.H_2
import lifecycle.repeat.U_2
import lifecycle.repeat.a_2
import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.ServiceEntriesBottomSheet

/**
 * Ignores key, modelClass and handle; every request builds the model from the sheet's
 * serviceEntriesParams.
 */
internal class ServiceEntriesViewModelFactory(owner: f_2, args: Bundle?, private val sheet: ServiceEntriesBottomSheet) : a_2(owner, args) {
    public override fun <T : U_2> d(key: String, modelClass: Class<T>, handle: H_2): T {
        return sheet.viewModelProvider.create(params = sheet.appEventsDelegate.value.serviceEntriesParams) as T
    }
}
