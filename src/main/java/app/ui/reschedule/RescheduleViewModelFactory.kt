/*
 * Lets ViewModelProvider build the reschedule view model through the fragment's own factory and
 * its parsed params; the requested class is never checked and the result is cast unchecked.
 */
package app.ui.reschedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleFragment

class RescheduleViewModelFactory(
    private val fragment: RescheduleFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelFactory.create(fragment.args.rescheduleParams) as VM
    }
}
