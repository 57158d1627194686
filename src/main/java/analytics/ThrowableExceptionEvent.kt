package analytics

import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent

/**
 * An exception event built from a caught throwable (ExceptionEvent's Throwable constructor fills
 * the type, value and stack trace).
 */
class ThrowableExceptionEvent(throwable: Throwable) : ExceptionEvent(exception = throwable)
