/*
 * Pairs a string key with a payload of any type, marked Java-Serializable.
 */
package app.ui

import java.io.Serializable

data class UiRequest<T>(
    val key: String,
    val data: T
): Serializable
