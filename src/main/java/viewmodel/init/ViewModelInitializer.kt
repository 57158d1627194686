package viewmodel.init

import lifecycle.repeat.U_2
import viewmodel.init.a_2

/**
 * defines [initializer] so [InitializerViewModelFactory] can create [clazz] with a lambda defined
 * in this [initializer].
 *
 * [MutableInitializerExtras] can be used to provide the necessary dependencies to perform the operation.
 */
class ViewModelInitializer<T : U_2>(
    val clazz: Class<T>,
    val initializer: (extras: a_2) -> T,
)
