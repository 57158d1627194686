package logging

import timber.log.Timber

object Logger {
    fun d(throwable: Throwable) {
        Timber.d(throwable)
    }

    fun log(message: String) {
        Timber.d(message)
    }

    // The tag of the next log line (Timber's tag).
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun d(message: String) {
        Timber.d(message)
    }

    fun e(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun e(message: String) {
        Timber.e(message)
    }
}
