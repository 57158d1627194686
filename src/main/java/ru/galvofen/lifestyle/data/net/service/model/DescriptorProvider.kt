@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.service.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer for TelraRenDocTypeDto with the serial names of its entries.
val telraRenDocTypeSerializerFactory: () -> KSerializer<TelraRenDocTypeDto> = {
	createAnnotatedEnumSerializer(
		"ru.galvofen.lifestyle.data.net.service.model.TelraRenDocTypeDto",
		TelraRenDocTypeDto.values(),
		arrayOf<String?>("invoice", "personal", "group"),
		arrayOf<Array<Annotation>?>(null, null, null), null
	)
}
