/*
 * Immutable record whose instances only this module can create.
 */
package objectives.welbelia

/**
 * Makes copy() internal like the constructor, closing that route for other modules.
 */
@ConsistentCopyVisibility
public data class WelbeLiaData internal constructor(
    val uid: String,
    val name: String,
    val description: String,
    val shortDescription: String,
    val order: Int,
    val isActual: Boolean,
    val image: String,
    val photos: List<String>,
    val videos: List<String>,
    val color: String,
)
