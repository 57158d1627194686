/*
 * Copies each finished edit of the search field into the view model's state and then asks the view
 * model to refilter.
 */
package app.privator

import android.text.Editable
import android.text.TextWatcher
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorViewModel

internal class SearchTextWatcher(private val fragment: PrivaTorFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the text "null", because toString on a nullable receiver returns
        // that string.
        val enteredText = s.toString()
        val viewModel: PrivaTorViewModel = fragment.viewModel
        // The state is updated before filterServices is called, so filtering runs after the new
        // search text is stored.
        viewModel.updateState { copy(searchValue = enteredText) }
        viewModel.filterServices()
    }
}
