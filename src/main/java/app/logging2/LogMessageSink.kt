/*
 * Forwards each log line from OkHttp's HttpLoggingInterceptor, unchanged, to Logger2.log.
 */
package app.logging2

import app.logging.Logger2
import okhttp3.logging.HttpLoggingInterceptor

class LogMessageSink: HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        Logger2.log(message)
    }
}
