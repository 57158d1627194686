/*
 * Defines a fixed analytics event named "UserTapUpdateApp" that carries no parameters.
 */
package analytics

import app.common.params.NamedParams

class UserTapUpdateAppEvent(name: String, params: Map<String, Any>) : NamedParams(name, params) {
    companion object {
        val USER_TAP_UPDATE_APP = UserTapUpdateAppEvent(
            name = "UserTapUpdateApp",
            params = mapOf()
        )
    }
}
