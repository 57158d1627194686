/*
 * Pairs a result value with its request, both carried together as Java-Serializable.
 */
package app.ui

import java.io.Serializable

data class UiResult<T, R>(
    val request: UiRequest<T>,
    val data: R,
): Serializable
