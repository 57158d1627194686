@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer that maps CancelActivityStatusDto entries to their serial names.
internal object CancelActivityStatusDescriptorFactory : Function0<Any?> {
  /**
   * Names pair with values() by index, so entry order must stay as listed here.
   */
  public override fun invoke(): Any? = createAnnotatedEnumSerializer(
        "ru.galvofen.lifestyle.data.net.useractivity.model.CancelActivityStatusDto",
        CancelActivityStatusDto.values(), arrayOf("ok", "fail"), arrayOf<Array<Annotation>?>(null, null), null)
}
