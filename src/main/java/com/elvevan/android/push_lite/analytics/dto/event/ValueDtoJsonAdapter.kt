/*
 * Converts ValueDto to and from a JSON object with the keys "mechanism", "type" and "value"
 * through Moshi. Reading matches each key by index against the options table and hands the value
 * to a nullable MechanismDto adapter or a String adapter. Unknown keys are skipped, and a null or
 * absent "type" or "value" throws. If "mechanism" never appears, the object is built through the
 * synthetic defaults constructor, cached in a volatile field, so ValueDto's own default for that
 * parameter applies. Writing always emits all three keys in the same order.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for the data class [ValueDto].
 */
public class ValueDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValueDto>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, so reordering the names changes which
     * branch handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mechanism", "type", "value")

    private val nullableMechanismDtoAdapter: JsonAdapter<MechanismDto?> =
        moshi.adapter(MechanismDto::class.java, emptySet(), "mechanism")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; two threads racing here
     * only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ValueDto>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ValueDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ValueDto {
        var mechanism: MechanismDto? = null
        var type: String? = null
        var value__: String? = null
        // Bit 0 is cleared once "mechanism" has been read; otherwise its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mechanism = nullableMechanismDtoAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, the value checked after the loop,
                    // even when the JSON holds an explicit null for "mechanism".
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                // Unlike "mechanism", an explicit JSON null here is rejected with unexpectedNull
                // rather than stored.
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                2 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )

                -1 -> {
                    // Both the name and its value are consumed so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a present "mechanism" leaves the mask at 0xfffffffe, allowing the plain
        // constructor; an untouched mask of -1 goes to the defaults constructor instead.
        if (mask0 == 0xfffffffe.toInt()) {
            return ValueDto(
                mechanism = mechanism,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                value = value__ ?: throw Util.missingProperty("value__", "value", reader)
            )
        } else {
            // The trailing Int mask and marker parameter match the synthetic defaults constructor
            // signature, and null is passed for the marker.
            val localConstructor: Constructor<ValueDto> = this.constructorRef
                ?: ValueDto::class.java.getDeclaredConstructor(
                    MechanismDto::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                mechanism,
                type ?: throw Util.missingProperty("type", "type", reader),
                value__ ?: throw Util.missingProperty("value__", "value", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValueDto?) {
        // Null input is not written as JSON null; callers needing that must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mechanism")
        nullableMechanismDtoAdapter.toJson(writer, value_.mechanism)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
