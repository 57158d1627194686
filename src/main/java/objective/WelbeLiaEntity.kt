package objective

/**
 * User objective entity.
 */
data class WelbeLiaEntity(
    val uid: String,
    val name: String,
    val description: String,
    val shortDescription: String,
    val order: Int,
    val actual: Boolean,
    val image: String,
    val photos: List<String>,
    val videos: List<String>,
    val color: String
)
