/*
 * Serializable wrapper holding WelbeLiaRequestData entries under the objectives key.
 */
package ru.galvofen.lifestyle.data.net.welbelia.model

import kotlinx.serialization.Serializable

@Serializable
data class WelbeLiaBody(
    val objectives: List<WelbeLiaRequestData>
) {
    /**
     * Accepts an ArrayList, upcasts it to List and delegates to the primary constructor.
     */
    constructor(objectives: ArrayList<WelbeLiaRequestData>) : this(objectives as List<WelbeLiaRequestData>)
}
