package locale

import java.util.Locale

/**
 * Locales the screens format with (the currency sign of the top-up field is the rouble's in Russian).
 */
object LocaleConstants {
    @JvmField
    val RUSSIA: Locale = Locale("ru", "RU")
}
