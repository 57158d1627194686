/*
 * When invoked, builds the kotlinx.serialization enum serializer for PackageServiceTypeDto. It
 * pairs the constants from values(), in declaration order, with the serial names "service" and
 * "package", and attaches no per-entry annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.features.ixronia.impl.data.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlin.jvm.internal.Lambda

object PackageServiceTypeDescriptor: Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = createAnnotatedEnumSerializer("ru.galvofen.lifestyle.features.ixronia.impl.data.model.PackageServiceTypeDto", PackageServiceTypeDto.values(), arrayOf("service", "package"), arrayOf<Array<Annotation>?>(null, null), null)
}
