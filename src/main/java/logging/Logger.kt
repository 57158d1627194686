package logging

import timber.log.Timber

object Logger {
    fun d(throwable: Throwable) {
        Timber.d(throwable)
    }

    fun log(message: String) {
        Timber.d(message)
    }
}
