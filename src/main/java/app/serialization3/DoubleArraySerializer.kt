/*
 * Serializes a DoubleArray as a collection of doubles on the library's primitive-array base.
 * Reading appends each decoded element to a growable builder. Writing encodes entries by index.
 */
package app.serialization3

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.DoubleArrayBuilder
import kotlinx.serialization.internal.PrimitiveArraySerializer

object DoubleArraySerializer : PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(DoubleSerializer) {

    override fun DoubleArray.collectionSize(): Int = size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: DoubleArrayBuilder, checkIndex: Boolean) {
        builder.append(decoder.decodeDoubleElement(descriptor, index))
    }

    override fun DoubleArray.toBuilder(): DoubleArrayBuilder = DoubleArrayBuilder(this)

    override fun empty(): DoubleArray = DoubleArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: DoubleArray, size: Int) {
        // Only indices below size are written, so size must not exceed content.size.
        repeat(size) {
            encoder.encodeDoubleElement(descriptor, it, content[it])
        }
    }
}
