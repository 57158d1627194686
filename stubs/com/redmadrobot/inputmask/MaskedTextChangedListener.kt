// Stand-in for redmadrobot input-mask-android (not served by Maven Central): formats an EditText's text
// by a mask as it is typed and reports the value the user entered. Mask syntax as the library's:
// in [] 0 is a digit, 9 an optional digit, A a letter, a an optional letter, _ a letter or digit, - an
// optional one (plus custom notations); {} holds fixed characters that belong to the value; any other
// character is a fixed one that only formats.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.model.MaskResult
import com.redmadrobot.inputmask.model.Notation

open class MaskedTextChangedListener(
    primaryFormat: String,
    affineFormats: List<String>,
    customNotations: List<Notation>,
    private val affinityCalculationStrategy: AffinityCalculationStrategy,
    private val autocomplete: Boolean,
    field: EditText,
    private val textWatcher: TextWatcher?,
    private val valueListener: ValueListener?,
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)

        /** The same report in the argument order that subclasses use, with the unfilled tail. */
        fun onValueChanged(extractedValue: String, formattedValue: String, tailPlaceholder: String, complete: Boolean) =
            onTextChanged(complete, extractedValue, formattedValue)
    }

    /** The primary format, for subclasses. */
    protected val formatMask: String = primaryFormat

    /** The value listener, for subclasses. */
    protected val listener: ValueListener? get() = valueListener

    private class Token(val fixed: Char?, val extracted: Boolean, val accepts: (Char) -> Boolean, val optional: Boolean, val placeholder: Char)

    private class Result(val formatted: String, val extracted: String, val complete: Boolean)

    private val field = field
    private val primaryMask = parse(primaryFormat, customNotations)
    private val affineMasks = affineFormats.map { parse(it, customNotations) }
    private var editing = false
    private var deleting = false

    fun placeholder(): String = String(primaryMask.map { it.fixed ?: it.placeholder }.toCharArray())

    fun setText(text: String) {
        val result = apply(text, autocomplete)
        show(result)
        valueListener?.onTextChanged(result.complete, result.extracted, result.formatted)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!editing) deleting = after < count
        textWatcher?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        textWatcher?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        if (editing || edit == null) return
        val result = apply(edit.toString(), autocomplete && !deleting)
        show(result)
        valueListener?.onTextChanged(result.complete, result.extracted, result.formatted)
        textWatcher?.afterTextChanged(edit)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (autocomplete && hasFocus && field.text.isEmpty()) setText("")
    }

    /**
     * Formats [text] by the primary format (autocomplete as given, else as set), shows it in [field]
     * without reporting it, and returns the result.
     */
    protected fun applyMask(text: String, field: EditText, autocomplete: Boolean?): MaskResult.Item {
        val result = format(primaryMask, text, autocomplete ?: this.autocomplete)
        if (field.text.toString() != result.formatted) {
            editing = true
            field.setText(result.formatted)
            field.setSelection(result.formatted.length)
            editing = false
        }
        val tail = String(primaryMask.drop(result.formatted.length.coerceAtMost(primaryMask.size)).map { it.fixed ?: it.placeholder }.toCharArray())
        return MaskResult.Item(MaskResult.Text(result.formatted), result.extracted, tail, result.complete)
    }

    /** Puts [text] back into the field as it is, without formatting or reporting it. */
    protected fun restoreText(text: String) {
        editing = true
        field.setText(text)
        field.setSelection(text.length)
        editing = false
    }

    private fun show(result: Result) {
        if (field.text.toString() == result.formatted) return
        editing = true
        field.setText(result.formatted)
        field.setSelection(result.formatted.length)
        editing = false
    }

    /** The primary format's result, unless an affine format fits the text better. */
    private fun apply(text: String, autocomplete: Boolean): Result {
        val primary = format(primaryMask, text, autocomplete)
        if (affineMasks.isEmpty()) return primary
        return (listOf(primary) + affineMasks.map { format(it, text, autocomplete) }).maxBy { affinity(it, text) }
    }

    private fun affinity(result: Result, text: String): Int = when (affinityCalculationStrategy) {
        AffinityCalculationStrategy.PREFIX -> result.formatted.commonPrefixWith(text).length
        else -> (if (result.complete) 1000 else 0) + result.extracted.length - (text.length - result.formatted.commonPrefixWith(text).length)
    }

    private fun format(mask: List<Token>, text: String, autocomplete: Boolean): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var t = 0
        while (t < mask.size) {
            val token = mask[t]
            if (token.fixed != null) {
                // A fixed character is taken from the text when typed, else inserted, but after the
                // last typed character only while autocompleting.
                if (i < text.length && text[i] == token.fixed) i++
                else if (i >= text.length && !autocomplete) break
                formatted.append(token.fixed)
                if (token.extracted) extracted.append(token.fixed)
            } else {
                while (i < text.length && !token.accepts(text[i])) i++
                if (i >= text.length) break
                formatted.append(text[i])
                extracted.append(text[i])
                i++
            }
            t++
        }
        val complete = mask.drop(t).none { it.fixed == null && !it.optional }
        return Result(formatted.toString(), extracted.toString(), complete)
    }

    private fun parse(format: String, notations: List<Notation>): List<Token> {
        val tokens = ArrayList<Token>()
        var bracket: Char? = null
        for (c in format) {
            when {
                bracket == null && (c == '[' || c == '{') -> bracket = c
                bracket == '[' && c == ']' || bracket == '{' && c == '}' -> bracket = null
                bracket == '[' -> tokens += slot(c, notations)
                bracket == '{' -> tokens += Token(c, true, { it == c }, false, c)
                else -> tokens += Token(c, false, { it == c }, false, c)
            }
        }
        return tokens
    }

    private fun slot(c: Char, notations: List<Notation>): Token {
        notations.firstOrNull { it.character == c }?.let { n ->
            return Token(null, true, { it in n.characterSet }, n.isOptional, c)
        }
        return when (c) {
            '0' -> Token(null, true, Char::isDigit, false, '0')
            '9' -> Token(null, true, Char::isDigit, true, '0')
            'A' -> Token(null, true, Char::isLetter, false, 'a')
            'a' -> Token(null, true, Char::isLetter, true, 'a')
            '_' -> Token(null, true, Char::isLetterOrDigit, false, '-')
            '-' -> Token(null, true, Char::isLetterOrDigit, true, '-')
            else -> Token(c, false, { it == c }, false, c)
        }
    }
}
