/*
 * Defines a contract that exposes a serializers module, renders a value through a given
 * serializer, and decodes a string with a deserialization strategy.
 */
package app.serialization2

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

public interface SerializerScope {

    val serializersModule: SerializersModule

    fun describeValue(serializer: KSerializer<*>, value: Any?): String?

    fun <T> decodeFrom(
        deserializer: DeserializationStrategy<T>,
        string: String
    ): T
}
