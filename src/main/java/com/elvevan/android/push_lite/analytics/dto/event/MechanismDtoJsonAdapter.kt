/*
 * Reads and writes MechanismDto as a JSON object with the keys data, handled, synthetic and type.
 * fromJson collects each field into a nullable local and tracks in constructorDefaultMask whether
 * data appeared. It then calls the plain constructor when data appeared, and otherwise a
 * reflective constructor that applies the default. That constructor is looked up once and kept in
 * constructorRef. toJson writes all four keys in a fixed order.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MechanismDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MechanismDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "handled", "synthetic", "type")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
        "data")

    /**
     * A single primitive Boolean adapter serves both handled and synthetic.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "handled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MechanismDto").append(')')
    }

    override fun fromJson(reader: JsonReader): MechanismDto {
        var data: Map<String, String>? = null
        var handled: Boolean? = null
        var synthetic: Boolean? = null
        var type: String? = null
        // With all bits set, every defaultable parameter still takes its default. Bit 0 stands for
        // data.
        var constructorDefaultMask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableMapOfStringStringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2. This records that data was supplied, even
                    // when its JSON value was null.
                    constructorDefaultMask = constructorDefaultMask and -2
                }
                1 -> {
                    // An explicit null for a non-nullable field fails here. A missing field is
                    // caught only after the loop.
                    handled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("handled",
                            "handled", reader)
                }
                2 -> {
                    synthetic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("synthetic",
                            "synthetic", reader)
                }
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
            }
        }
        reader.endObject()
        // data is the only parameter with a default, so -2 means nothing needs defaulting. For
        // example, an object with data {} plus handled, synthetic and type takes this path. The
        // same object without data keeps the mask at -1 and goes through the reflective
        // constructor below.
        if (constructorDefaultMask == -2) {
            return MechanismDto(
                data = data,
                handled = handled ?: throw Util.missingProperty("handled", "handled", reader),
                synthetic = synthetic ?: throw Util.missingProperty("synthetic", "synthetic", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
            )
        }
        // Defaults still apply, so go through the synthetic constructor that takes the default mask
        val localConstructor: Constructor<MechanismDto> = this.constructorRef
                ?: MechanismDto::class.java.getDeclaredConstructor(Map::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // The mask tells this constructor which arguments to replace with defaults, so the null
        // passed for data is ignored while bit 0 is still set. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            data,
            handled ?: throw Util.missingProperty("handled", "handled", reader),
            synthetic ?: throw Util.missingProperty("synthetic", "synthetic", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            constructorDefaultMask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MechanismDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableMapOfStringStringAdapter.toJson(writer, value_.data)
        writer.name("handled")
        booleanAdapter.toJson(writer, value_.handled)
        writer.name("synthetic")
        booleanAdapter.toJson(writer, value_.synthetic)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor stored by one thread is visible to the others. A race can only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MechanismDto>? = null
}
