/*
 * Extends the input mask listener to keep a fixed placeholder at the start of the field and to
 * strip a phone prefix before masking. beforeTextChanged records the old text. onTextChanged
 * removes "+7", or "8" in place of "+7", and shifts the edit range to match. afterTextChanged
 * first lets the base class mask the text, then may re-mask and report the result to the listener.
 */
package phone

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.model.MaskResult
import com.redmadrobot.inputmask.MaskedTextChangedListener as MaskedWatcher
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.model.Notation
import app.text.isFormatChar

class PhoneMaskWatcher(
    formatMask: String,
    affineFormats: List<String>,
    customNotations: List<Notation>,
    mask: AffinityCalculationStrategy,
    autocomplete: Boolean,
    field: EditText,
    watcher: TextWatcher?,
    listener: MaskedWatcher.ValueListener?,
    private val prefix: String,
    private val placeholder: String
) : MaskedWatcher(formatMask, affineFormats, customNotations, mask,
    autocomplete, field, watcher, listener) {

    /**
     * Old text is compared with the placeholder to spot the first input typed into a field that
     * holds only the placeholder.
     */
    private var previousText : String? = null

    private var formatResult: MaskResult.Item? = null

    private val editText = field

    override fun afterTextChanged(editable: Editable?) {
        val newText = editable?.toString() ?: ""

        super.afterTextChanged(editable)

        // applyMask and restoreText edit the field, which would call this method again; the
        // listener is added back at the end.
        editText.removeTextChangedListener(this)
        // A stale result is cleared, so the listener is called only if a branch below masked the
        // text.
        formatResult = null

        val currentText = editText.text.toString()

        // If the user deleted into the placeholder, the field is masked back to the placeholder
        // alone.
        if (!currentText.startsWith(placeholder)) {
            formatResult = applyMask(placeholder, editText, false)
        }

        if (previousText == placeholder && newText.startsWith(placeholder)) {
            // Only the part typed after the placeholder is masked.
            formatResult = applyMask(newText.substring(placeholder.length), editText, null)
            if (formatResult?.complete == false) {
                restoreText(newText)
            }
        }
        formatResult?.let {
            listener?.onValueChanged(it.extracted, it.formatted.text, it.tail, it.complete)
        }

        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = sequence?.toString()
        super.beforeTextChanged(sequence, start, count, after)
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Проверка префикса (например, "+7")
        val expectedLength = formatMask.count { it.isDigit() } + prefix.length
        val actualLength = text.count { !it.isFormatChar() }

        val effectivePrefix = when {
            // A number of full length starting with "8" is treated as having the "+7" prefix; this
            // case applies only when the prefix is "+7".
            actualLength == expectedLength && prefix == "+7" && text.startsWith("8") -> "8"
            actualLength == expectedLength && text.startsWith(prefix) -> prefix
            else -> ""
        }

        // Убираем префикс (если он есть) и сохраняем остальную часть номера
        val cleanedText = when {
            // With an empty effectivePrefix, startsWith is true and nothing is cut, so
            // strippedLength becomes 0.
            text.startsWith(effectivePrefix) -> text.subSequence(effectivePrefix.length, text.length)
            else -> text.subSequence(0, text.length)
        }

        val strippedLength = text.length - cleanedText.length
        val correctedStart = maxOf(start - strippedLength, 0)
        // Example: with "+7" stripped, strippedLength is 2, so an insert at start 5 with count 3
        // becomes start 3 and count max(8-2,0)-3 = 3.
        val correctedCount = maxOf(start + count - strippedLength, 0) - correctedStart

        super.onTextChanged(cleanedText, correctedStart, before, correctedCount)
    }
}
