/*
 * Converts a list of strings to and from JSON array text with the supplied Json instance;
 * joinValues output fed to splitValues gives back the same list.
 */
package codec

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Both methods pass the same ListSerializer(String.serializer()) argument to the delegate.
 */
class StringListCodec(
    val delegate: Json
) {

    /**
     * "[\"a\",\"b\"]" yields [a, b]; text that is not a JSON array of strings, such as "a,b",
     * throws.
     */
    fun splitValues(value: String): List<String> =
        delegate.decodeFromString(ListSerializer(String.serializer()), value)

    fun joinValues(value: List<String>): String =
        delegate.encodeToString(ListSerializer(String.serializer()), value)

}
