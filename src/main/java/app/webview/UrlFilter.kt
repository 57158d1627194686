package app.webview

import android.net.Uri

/**
 * Сущность для проверки ссылки перед переходом по ней внутри WebView.
 */
fun interface UrlFilter {

    /**
     * Перед переходом по ссылке [uri] проверяет её.
     *
     * @return true, если WebView не должен сам загружать ссылку, иначе false.
     */
    fun accept(uri: Uri): Boolean
}
