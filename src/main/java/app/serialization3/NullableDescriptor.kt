/*
 * Wraps a serial descriptor to mark it nullable. The serial name gains a trailing question mark
 * and isNullable is true. Element lookups, kind, annotations and the inline flag all come from the
 * wrapped descriptor.
 */
package app.serialization3

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.CachedNames
import kotlinx.serialization.internal.cachedSerialNames

class NullableDescriptor(val original: SerialDescriptor) : SerialDescriptor, CachedNames {

    override val serialName: String = original.serialName + '?'

    override val serialNames = original.cachedSerialNames()

   override val isNullable = true

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override fun getElementAnnotations(index: Int): List<Annotation> =
        original.getElementAnnotations(index)

    override val elementsCount
        get() = original.elementsCount

    override val kind
        get() = original.kind

    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)

    override fun isElementOptional(index: Int) = original.isElementOptional(index)

    override fun getElementName(index: Int) = original.getElementName(index)

    override val annotations
        get() = original.annotations

    override val isInline
        get() = original.isInline

    /**
     * Two wrappers are equal when their wrapped descriptors are equal, so wrapping the same
     * descriptor twice yields equal objects.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is NullableDescriptor -> false
        original != other.original -> false
        else -> true
    }

    /**
     * The hash comes only from the wrapped descriptor, which keeps it consistent with the equality
     * rule above.
     */
    override fun hashCode() = original.hashCode() * 31

    override fun toString() = "$original?"
}
