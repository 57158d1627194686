/*
 * Named parameter set for the online stream tap, with one shared instance whose name is
 * "TapOnlineStream" and whose params are empty.
 */
package app.solnevex

import app.common.params.NamedParams

class TapOnlineStreamOption(name: String,
                             params: Map<String, Any?>): NamedParams(name, params) {

    companion object {
        val option = TapOnlineStreamOption("TapOnlineStream", emptyMap<String, Any?>())
    }

}
