package pincode.hilt

import lifecycle.repeat.ViewModel
import lifecycle.repeat.ViewModelProvider
import ru.galvofen.lifestyle.presentation.auth.pincode.disable.DisablePinFragment

class DisablePinViewModelFactory(
    private val fragment: DisablePinFragment
) : ViewModelProvider.ViewModelFactory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked. The cast is unchecked, so a request for any other class
        // fails only where the result is used.
        return fragment.disablePinViewModelProvider.get() as T
    }
}
