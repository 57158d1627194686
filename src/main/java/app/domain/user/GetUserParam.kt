/*
 * Chooses between a one-off backend fetch (true) and watching stored profile changes (false, the
 * default).
 */
package app.domain.user

data class GetUserParam(
    val updateFromBackEnd: Boolean = false
)
