package input

import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * What the phone field's mask reports as the number is typed: whether the mask is filled, the
 * extracted digits and the formatted text.
 */
fun interface PhoneValueCallback : MaskedTextChangedListener.ValueListener
