/*
 * Resolves a serializer for a reflected Kotlin type. It asks the registry factories first, picking
 * one by nullability and by whether the type has arguments. Only then does it build a serializer
 * from the argument serializers or the module's contextual entries.
 */
package app.serialization2

import app.mapping3.createSerializerForClass
import app.mapping3.createSerializerList
import app.serialization.builtins.nullable
import app.serialization.modules.SerializersModule
import app.serialization3.classOf
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Looks up a serializer for [type], first in the registry caches, then among the module's contextual serializers.
 */
internal fun SerializersModule.findSerializer(type: KType, isRoot: Boolean): KSerializer<Any?>? {
    val kClass: KClass<Any> = type.classOf()
    val isNullable = type.isMarkedNullable
    // Each type argument must carry a concrete type; a star projection has none, so requireNotNull
    // throws IllegalArgumentException.
    val args =
        type.arguments.map { argument ->
            requireNotNull(argument.type) {
                "Star projections in type arguments are not allowed, but had ${argument.type}"
            }
        }
    val serializerByKTypes = if (args.isEmpty()) {
        if (!isNullable) {
            SerializerRegistry.factory.createSerializer(kClass)
        } else {
            SerializerRegistry.nullableFactory.createSerializer(kClass)
        }
    } else {
        (if (!isNullable) {
            SerializerRegistry.parametrizedFactory
        } else {
            SerializerRegistry.nullableParametrizedFactory
        }).run {
            // A failed parametrized lookup becomes null here, so the code falls through to the
            // module-based search instead of throwing.
            createParametrizedSerializer(kClass, args).getOrNull()
        }
    }
    if (serializerByKTypes != null) return serializerByKTypes

    val serializer = if (args.isEmpty()) {
        getContextual(kClass, emptyList())
    } else {
        // If the argument serializers can't be produced, the lookup ends with null without trying
        // contextual serializers.
        val serializers = createSerializerList(args, isRoot) ?: return null

        val serializers2 = createSerializerForClass(kClass, serializers) { args[0].classifier }
        serializers2 ?: getContextual(kClass, serializers)
    }
    return if (serializer != null) {
        // Only this fallback path wraps the result as nullable here, because the registry branches
        // above were already chosen by nullability.
        if (isNullable) serializer.nullable else serializer
    } else {
        null
    }
}
