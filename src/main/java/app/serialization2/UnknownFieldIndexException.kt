package app.serialization2

import kotlinx.serialization.SerializationException

/**
 * Thrown for an unknown field index.
 */
public class UnknownFieldIndexException(index: Int) : SerializationException(
    "An unknown field for index $index"
)
