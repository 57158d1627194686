package viewmodel.init

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * defines [initializer] so [InitializerViewModelFactory] can create [clazz] with a lambda defined
 * in this [initializer].
 *
 * [MutableInitializerExtras] can be used to provide the necessary dependencies to perform the operation.
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (extras: CreationExtras) -> T,
)
