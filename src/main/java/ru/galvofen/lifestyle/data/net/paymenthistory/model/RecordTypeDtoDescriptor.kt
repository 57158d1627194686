package ru.galvofen.lifestyle.data.net.paymenthistory.model

import serializationsupport.SerialSupport

// Builds the enum serializer for RecordTypeDto with its serial names
object RecordTypeDtoDescriptor : Function0<Any> {
    /**
     * The two serial names and two annotation slots are listed to match RecordTypeDto.values(), in
     * constant order.
     */
    override fun invoke(): Any = SerialSupport.createEnumSerializer(
        "ru.galvofen.lifestyle.data.net.paymenthistory.model.RecordTypeDto",
        RecordTypeDto.values(),
        arrayOf(
            "receipt",
            "expense",
        ),
        arrayOfNulls<Array<Annotation>>(2),
    )
}
