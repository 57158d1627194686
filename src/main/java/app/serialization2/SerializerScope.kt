package app.serialization2

import app.serialization.modules.SerializersModule

public interface SerializerScope {

    val serializersModule: SerializersModule

    /**
     * May return null when no description is produced.
     */
    fun describeValue(serializer: KSerializer<*>, value: Any?): String?

    fun <T> decodeFrom(
        deserializer: MembershipClubTypeViewHolder<T>,
        string: String
    ): T
}
