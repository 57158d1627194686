/*
 * Adapts the mask library's value callback to PhoneValidityHandler, passing the completeness flag
 * first, then the extracted and formatted text; the tail placeholder is dropped.
 */
package phone

import app.mask.MaskedWatcher
import ru.galvofen.lifestyle.presentation.auth.phone.PhoneValidityHandler

class PhoneFormatListener(
    private val onChange: PhoneValidityHandler
) : MaskedWatcher.ValueListener {

    override fun onValueChanged(
        extractedValue: String,
        formattedValue: String,
        tailPlaceholder: String,
        complete: Boolean
    ) {
        onChange(complete, extractedValue, formattedValue)
    }
}
