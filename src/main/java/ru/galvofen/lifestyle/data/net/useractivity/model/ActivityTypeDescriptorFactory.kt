/*
 * Supplies the ActivityTypeDto serializer; the suppression lets it call
 * createAnnotatedEnumSerializer, which kotlinx.serialization keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer that maps ActivityTypeDto entries to their serial names.
internal object ActivityTypeDescriptorFactory : Function0<Any?> {
  /**
   * Names pair with values() by position, so the first entry is written as "group"; reordering
   * either array changes the JSON mapping.
   */
  public override fun invoke(): Any? = createAnnotatedEnumSerializer(
        "ru.galvofen.lifestyle.data.net.useractivity.model.ActivityTypeDto",
        ActivityTypeDto.values(),
        arrayOf("group", "personal", "visit", "guestVisit", "prebooking"),
        arrayOf<Array<Annotation>?>(null, null, null, null, null), null)
}
