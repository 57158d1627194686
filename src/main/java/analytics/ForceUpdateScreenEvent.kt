/*
 * Defines one shared analytics event named "ForceUpdateScreen" that carries no parameters.
 */
package analytics

import app.common.params.NamedParams

class ForceUpdateScreenEvent(name: String, params: Map<String, Any>) : NamedParams(name, params) {
    companion object {
        val FORCE_UPDATE_SCREEN = ForceUpdateScreenEvent(
            name = "ForceUpdateScreen",
            params = mapOf()
        )
    }
}
