/*
 * Defines a fixed analytics event named "AndroidStoreMenu" that carries no parameters.
 */
package analytics

import app.common.params.NamedParams

class AndroidStoreMenuEvent(name: String, params: Map<String, Any>) : NamedParams(name, params) {
    companion object {
        val ANDROID_STORE_MENU = AndroidStoreMenuEvent(
            name = "AndroidStoreMenu",
            params = mapOf()
        )
    }
}
