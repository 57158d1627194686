package account.presentation

import android.text.InputFilter
import android.text.Spanned

/**
 * Caps the field at 10 characters and stops a zero from being typed first.
 */
internal class AmountInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Длина текущей строки в поле ввода без заменяемой части + длина добавляемой части
        val newText = if (dest != null) end - start + dest.length - (dend - dstart) else 0

        // Если новый текст превышает 10 символов, запрещаем ввод
        if (newText > 10) {
            // Returning "" drops the whole inserted text.
            return ""
        }


         if (source != null && source.isNotEmpty()) {
            // Проверяем, если поле ввода пустое
            if (dest == null || dest.isEmpty()) {
                // Если вводим "0" в пустое поле, запрещаем его
                return if (source.toString() == "0") {
                    ""
                } else {
                    null
                }
            } else {
                // Если добавляемый символ - это ноль, и он вводится в начале строки (dstart == 0)
                if (source.toString() == "0" && dstart == 0) {
                    return ""
                }
            }
        }

        // Null keeps the source as typed.
        return null // Разрешаем ввод
    }
}
