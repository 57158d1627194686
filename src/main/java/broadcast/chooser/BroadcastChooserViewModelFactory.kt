/*
 * Supplies view models by casting whatever the bottom sheet's viewModelProvider returns to the
 * requested type, without looking at modelClass.
 */
package broadcast.chooser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.broadcast.impl.presentation.chooser.OnlineBroadcastChooserBottomSheet

internal class BroadcastChooserViewModelFactory(
    private val bottomSheet: OnlineBroadcastChooserBottomSheet
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>) =
        bottomSheet.viewModelProvider.get() as VM
}
