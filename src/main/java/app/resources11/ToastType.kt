package app.resources11

import android.content.Context
import com.google.android.material.snackbar.Snackbar

/**
 * The look of a snackbar message by kind of message: its background and text colours.
 */
sealed class ToastType(private val background: Int, private val text: Int = WHITE) {

    fun backgroundColor(context: Context): Int = background

    fun textColor(context: Context): Int = text

    /**
     * The same style, for callers that name it as the default of its kind.
     */
    val DEFAULT: ToastType get() = this

    object Default : ToastType(NEUTRAL)

    object Info : ToastType(NEUTRAL)

    object Icon : ToastType(NEUTRAL)

    object ToastKind : ToastType(NEUTRAL)

    object NeutralSnackbarStyle : ToastType(NEUTRAL)

    object InfoSnackbarStyle : ToastType(NEUTRAL)

    object Warning : ToastType(WARNING)

    object Success : ToastType(SUCCESS_COLOR)

    object SuccessSnackbarStyle : ToastType(SUCCESS_COLOR)

    object Error : ToastType(ERROR)

    object ErrorSnackbarStyle : ToastType(ERROR)

    object Style {
        val SUCCESS: ToastType get() = Success
    }

    companion object {
        private const val WHITE = 0xFFFFFFFF.toInt()
        private const val NEUTRAL = 0xFF323232.toInt()
        private const val WARNING = 0xFFB34700.toInt()
        private const val SUCCESS_COLOR = 0xFF2E7D32.toInt()
        private const val ERROR = 0xFFC62828.toInt()

        val SUCCESS: ToastType get() = Success
    }
}

/**
 * Gives the snackbar the background and text colours of the style.
 */
fun Snackbar.applyStyle(style: ToastType) {
    view.setBackgroundColor(style.backgroundColor(context))
    setTextColor(style.textColor(context))
    setActionTextColor(style.textColor(context))
}

fun Snackbar.styleMessage(style: ToastType) = applyStyle(style)

fun Snackbar.applyToastType(style: ToastType) = applyStyle(style)
