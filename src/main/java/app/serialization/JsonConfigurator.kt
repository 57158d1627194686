/*
 * Lenient decoding that skips unknown keys and replaces invalid values with defaults.
 */
package app.serialization

import kotlinx.serialization.json.JsonBuilder

val JsonConfigurator: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    coerceInputValues = true
    explicitNulls = false
}
