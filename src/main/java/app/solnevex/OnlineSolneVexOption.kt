/*
 * Named parameter set for the online SolneVex option, with one shared instance whose name is
 * "OnlineSolneVex" and whose params are empty.
 */
package app.solnevex

import app.common.params.NamedParams

class OnlineSolneVexOption(name: String,
                             params: Map<String, Any?>): NamedParams(name, params) {

    companion object {
        val CHOOSER_SHOWN = OnlineSolneVexOption("OnlineSolneVex", emptyMap<String, Any?>())
    }

}
