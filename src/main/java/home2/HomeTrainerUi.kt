/*
 * Trainer uid, split name and photo, all required and non-null.
 */
package home2

data class HomeTrainerUi(
    val uid: String,
    val firstName: String,
    val lastName: String,
    val photo: String,
)
