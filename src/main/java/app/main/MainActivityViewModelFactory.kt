/*
 * ViewModel factory that ignores the requested class and returns what the activity's
 * viewModelProvider gives, with an unchecked cast to the requested type.
 */
package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.main.MainActivity

class MainActivityViewModelFactory(
    private val activity: MainActivity
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return activity.viewModelProvider.get() as VM
    }
}
