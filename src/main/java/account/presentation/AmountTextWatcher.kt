/*
 * Reformats the amount field after each edit. It keeps only the digits, formats them as rubles,
 * drops one character, writes the text back and moves the cursor. lastLength is a shared counter
 * that carries the previous formatted length between calls. The parsed sum goes into the
 * fragment's view model state.
 */
package account.presentation

import android.text.Editable
import android.text.TextWatcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.databinding.FragmentAccountBinding
import ru.galvofen.lifestyle.presentation.account.AccountFragment

class AmountTextWatcher(
    private val binding: FragmentAccountBinding,
    private val lastLength: Ref.IntRef,
    private val fragment: AccountFragment
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The watcher is detached while the text is rewritten, so the setText calls below do not
        // re-enter this method. It is reattached at the end.
        this.binding.accountEditText.removeTextChangedListener(this)
        val cleanString = s?.let { Pattern.compile("[^0-9]").matcher(it).replaceAll("") } ?: ""
        // An empty digit string parses to null and counts as 0.0.
        val sum = cleanString.toDoubleOrNull()
        val validSum = sum ?: 0.0

        val rubleValue = CurrencyUtils.formatAmount(sum = validSum, currencyCode = CurrencyUtils.CurrencyCode.RUB)
        // Удаляем предпоследний символ отформатированной суммы
        val formattedValue = rubleValue.substring(0, rubleValue.length - 2) +
                rubleValue.substring(rubleValue.length - 1)

        // The cursor is read before setText replaces the text.
        val selection = this.binding.accountEditText.selectionStart

        this.binding.accountEditText.setText(formattedValue)

        // Корректируем позицию курсора с учётом изменения длины текста
        val diff = Math.abs(formattedValue.length - this.lastLength.element)
        // The length change is divided by a value taken from the fragment. A change of 1 or 2
        // characters uses payTypeTwo, and a larger one uses payTypeOne. For example, going from 5
        // to 6 characters gives diff 1, so payTypeTwo is used.
        val offset = if (diff <= 2) {
            this.fragment.payTypeTwo
        } else {
            this.fragment.payTypeOne
        }

        // On the first pass lastLength is 0, so the cursor does not shift.
        val changeInSize = if (this.lastLength.element > 0) {
            (formattedValue.length - this.lastLength.element) / offset
        } else {
            0
        }

        var newSelection = selection + changeInSize

        // A negative position or a zero sum puts the cursor at 1. Otherwise the cursor is capped
        // at payTypeThree characters before the end.
        if (newSelection < 0 || validSum == 0.0) {
            newSelection = 1
        } else if (newSelection > formattedValue.length - this.fragment.payTypeThree) {
            newSelection = formattedValue.length - this.fragment.payTypeThree
        }

        this.binding.accountEditText.setSelection(newSelection)

        this.lastLength.element = formattedValue.length

        if (this.binding.accountEditText.text.toString().first() == '0') {
            this.binding.accountEditText.setText("")
        }

        // validSum is built from digits only, so toInt loses no fraction.
        this.fragment.getStatefulViewModel().updateState { replenishState ->
            replenishState.copy(amountForReplenishing = validSum.toInt())
        }

        this.binding.accountEditText.addTextChangedListener(this)
    }
}
