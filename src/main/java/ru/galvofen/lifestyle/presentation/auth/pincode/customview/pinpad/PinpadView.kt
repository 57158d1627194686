/*
 * Numeric keypad that collects pressed digits in a deque and reports the whole entered string to
 * callback after every change. One click listener serves all digit, action and backspace buttons.
 * When fingerprint is enabled and no digits are entered, the backspace button shows a fingerprint
 * icon instead of the delete icon, and updateFingerprintState with updateBackspaceVisibility
 * recompute that icon and visibility after each change. inputBlocked stops digit entry,
 * single-digit deletion and action clicks. The digits and the blocked flag are written to a Bundle
 * on save and read back on restore.
 */
package ru.galvofen.lifestyle.presentation.auth.pincode.customview.pinpad

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.ArrayDeque
import pinpad.PinpadConfiguration
import drawables.ContextDrawables
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.ViewPinpadBinding

class PinpadView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Receives the full digit string after each change, action button clicks, and backspace
     * presses made while no digits are entered.
     */
    interface PinpadCallback {
        fun onDigitsChanged(digits: String)
        fun onActionClick()
        fun onBackspaceWhenEmpty()
    }

    /**
     * A null configuration leaves the buttons as they are; a non-null one copies action button
     * visibility, text and the fingerprint flag.
     */
    var configuration: PinpadConfiguration? = null
        set(value) {
            field = value

            value?.let {
                showActionButton = it.showActionButton
                actionButtonText = it.actionButtonText
                enableFingerPrint = it.enableFingerPrint
                invalidate()
                requestLayout()
            }
        }

    private val binding: ViewPinpadBinding =
        ViewPinpadBinding.inflate(LayoutInflater.from(context), this)

    var callback: PinpadCallback? = null

    /**
     * Entered digits in order, oldest at the head; digits are appended at the tail and backspace
     * removes from the tail.
     */
    private val pinDigits: ArrayDeque<Char> = ArrayDeque()

    /**
     * Long-press clearing and onBackspaceWhenEmpty still run while this is true.
     */
    var inputBlocked: Boolean = false

    private var enableFingerPrint: Boolean = false
        set(value) {
            field = value
            updateFingerprintState()
        }

    /**
     * The icon is reloaded only when the value actually changes, so repeated assignments of the
     * same value cost nothing.
     */
    private var fingerPrintActivated: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (value) {
                    binding.backspaceButton.setIcon(
                        ContextDrawables.getDrawable(context, R.drawable.ic_fingerprint_pinpad)
                    )
                } else {
                    binding.backspaceButton.setIcon(
                        ContextDrawables.getDrawable(context, R.drawable.ic_remove_button_33x22)
                    )
                }
            }
        }

    private val buttonClickListener = View.OnClickListener { view ->
        when (view) {
            binding.button0 -> appendDigit('0')
            binding.button1 -> appendDigit('1')
            binding.button2 -> appendDigit('2')
            binding.button3 -> appendDigit('3')
            binding.button4 -> appendDigit('4')
            binding.button5 -> appendDigit('5')
            binding.button6 -> appendDigit('6')
            binding.button7 -> appendDigit('7')
            binding.button8 -> appendDigit('8')
            binding.button9 -> appendDigit('9')
            binding.actionButton -> {
                if (!inputBlocked) callback?.onActionClick()
            }
            // With no digits the press is reported as onBackspaceWhenEmpty even if input is
            // blocked; otherwise the last digit is removed unless blocked.
            binding.backspaceButton -> {
                if (pinDigits.isEmpty()) {
                    callback?.onBackspaceWhenEmpty()
                } else if (!inputBlocked) {
                    if (pinDigits.isNotEmpty()) {
                        pinDigits.pollLast()
                    }
                    updateFingerprintState()
                    callback?.onDigitsChanged(getStringFromDeque())
                    updateBackspaceVisibility()
                }
            }
        }
    }

    init {
        binding.button0.setOnClickListener(buttonClickListener)
        binding.button1.setOnClickListener(buttonClickListener)
        binding.button2.setOnClickListener(buttonClickListener)
        binding.button3.setOnClickListener(buttonClickListener)
        binding.button4.setOnClickListener(buttonClickListener)
        binding.button5.setOnClickListener(buttonClickListener)
        binding.button6.setOnClickListener(buttonClickListener)
        binding.button7.setOnClickListener(buttonClickListener)
        binding.button8.setOnClickListener(buttonClickListener)
        binding.button9.setOnClickListener(buttonClickListener)
        binding.actionButton.setOnClickListener(buttonClickListener)
        binding.backspaceButton.setOnClickListener(buttonClickListener)
        // The long click counts as handled only when clearInput removed digits; on an empty pad it
        // returns false.
        binding.backspaceButton.setOnLongClickListener {
            clearInput()
        }
        // The deque is empty here, so the button starts invisible unless fingerprint gets enabled
        // later.
        updateBackspaceVisibility()
    }

    /**
     * Public, so digits can also be fed in from code under the same inputBlocked check as the
     * buttons.
     */
    fun appendDigit(digit: Char) {
        if (!inputBlocked) {
            pinDigits.add(digit)
            updateFingerprintState()
            callback?.onDigitsChanged(getStringFromDeque())
            updateBackspaceVisibility()
        }
    }

    /**
     * With fingerprint disabled, fingerPrintActivated is false and the backspace icon is shown.
     */
    fun updateFingerprintState() {
        // For example, with fingerprint enabled, entering "12" shows the delete icon, and clearing
        // back to "" brings the fingerprint icon back.
        if (enableFingerPrint) {
            // Fingerprint icon is active only if pin digits are empty
            fingerPrintActivated = pinDigits.isEmpty()
        } else {
            fingerPrintActivated = false
        }
        updateBackspaceVisibility()
    }

    /**
     * Returns true only if digits were removed, after notifying callback with an empty string; it
     * does not check inputBlocked.
     */
    fun clearInput(): Boolean {
        if (pinDigits.isNotEmpty()) {
            pinDigits.clear()
            updateFingerprintState()
            callback?.onDigitsChanged(getStringFromDeque())
            updateBackspaceVisibility()
            return true
        }
        return false
    }

    /**
     * INVISIBLE keeps the button's layout space; it is hidden only when there is nothing to delete
     * and no fingerprint icon to show.
     */
    fun updateBackspaceVisibility() {
        binding.backspaceButton.visibility =
            if (pinDigits.isEmpty() && !enableFingerPrint) View.INVISIBLE else View.VISIBLE
    }

    @Suppress("DEPRECATION")
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a Bundle, as produced by onSaveInstanceState, is read here; any other state goes to
        // the superclass unchanged.
        if (state is Bundle) {
            val chars =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later use the typed getSerializable; older versions cast the
                    // untyped result.
                    state.getSerializable(KEY_CHARS, CharArray::class.java)
                } else state.getSerializable(KEY_CHARS) as? CharArray

            val array = chars?.toTypedArray() ?: emptyArray()

            // Restored digits are appended to whatever the deque already holds; callback is not
            // notified and the icon is not recomputed here.
            array.forEach { pinDigits.add(it) }
            inputBlocked = state.getBoolean(IS_BLOCKED)
            // The bundle carries no superclass state, so the superclass gets EMPTY_STATE instead.
            super.onRestoreInstanceState(AbsSavedState.EMPTY_STATE)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The superclass state is not put into the returned bundle; only the digits and the
        // blocked flag are stored.
        super.onSaveInstanceState()

        val bundle = Bundle()

        // Copied head to tail, so restoring in array order rebuilds the same sequence.
        val chars = CharArray(pinDigits.size)
        for ((i, c) in pinDigits.withIndex()) {
            chars[i] = c
        }

        bundle.putSerializable(KEY_CHARS, chars)
        bundle.putBoolean(IS_BLOCKED, inputBlocked)

        return bundle
    }

    /**
     * Joins the digits oldest first; a deque holding '1', '2', '3' gives "123".
     */
    private fun getStringFromDeque(): String {
        var result = ""
        pinDigits.forEach { c: Char ->
            result += c
        }
        return result
    }

    private var showActionButton: Boolean?
        get() = binding.actionButton.visibility == View.VISIBLE
        set(shouldShow) {
            // Both null and false hide the button.
            binding.actionButton.visibility = if (shouldShow == true) View.VISIBLE else View.INVISIBLE
        }

    private var actionButtonText: String?
        get() = binding.actionButton.getText().toString()
        set(text) {
            binding.actionButton.text = text
        }

    companion object {
        private const val KEY_CHARS = "key.chars"
        private const val IS_BLOCKED = "key.is.blocked"
        private const val DEFAULT_FLAGS = 0
    }
}
