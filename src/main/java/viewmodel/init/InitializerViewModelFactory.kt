package viewmodel.init

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A factory that holds [ViewModelInitializer]s keyed by the view model class they create.
 */
class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    /**
     * Matching uses the exact class, so neither a subclass nor a superclass matches. With no match
     * this throws IllegalArgumentException naming the class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // every matching initializer is run; the last one decides the result
        var viewModel: T? = null
        for (initializer in initializers) {
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer(extras) as? T
            }
        }
        return viewModel ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
