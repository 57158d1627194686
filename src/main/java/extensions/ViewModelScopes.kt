package extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's own scope (cancelled when it is cleared), as the screens launch into it. */
val ViewModel.scope: CoroutineScope
    get() = viewModelScope
