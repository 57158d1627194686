/*
 * Builds a serializer producing values of type T for the given class.
 */
package app.serialization3

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

interface SerializerFactory<T> {
    fun createSerializer(kClass: KClass<Any>): KSerializer<T>
}
