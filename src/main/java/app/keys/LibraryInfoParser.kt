/*
 * Implements several callback interfaces in one class, with kind deciding only the invoke branch;
 * the secondary constructors set kind to 3, 6, 7 or a value passed through, and ignore the rest.
 * parse reads one JSON object into a BuildIdInfo, skips unknown fields and reports every missing
 * required field in a single exception. h parses a serialized key record into an
 * XChaCha20Poly1305Key and checks only its type URL, version and output prefix type. apply lists a
 * player's track groups after a thread check, and the companion holds string, resource-formatting
 * and validation helpers.
 */
package app.keys

import analytics.AnalyticsListener
import android.content.res.Resources
import android.util.JsonReader
import bytes.ByteSequence
import collect.ImmutableLists
import collect.ListTransforms
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.d_2
import com.google.android.material.textfield.TextInputLayout
import com.google.crypto.tink.internal.b_2
import com.google.crypto.tink.internal.s_2
import com.google.crypto.tink.internal.u_2
import com.google.crypto.tink.shaded.protobuf.A_2
import com.google.crypto.tink.shaded.protobuf.p_2
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ComponentContainer
import components.ComponentFactory
import crypto.CryptoKey
import extractor.Extractor
import extractor.ExtractorsFactory
import extractors.PacketExtractor
import functions.Mapper
import holders.TaggedValue
import json.JsonParsers
import keyproto.XChaCha20Poly1305KeyProto
import media.ListenerSet
import media.Validation
import playback.PlayerCore
import player.Player
import report.BuildIdInfo
import selectors.SelectorFunction
import source.LoadEventInfo
import source.MediaLoadData
import text.StringConcat
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Arrays

class LibraryInfoParser(val kind : Int) : b_2.a_2, ListenerSet.Event, Mapper, ComponentFactory, d_2.b_2, JsonParsers.ObjectParser, TextInputLayout.e_2, ExtractorsFactory {

    constructor(eventTime: AnalyticsListener.EventTime, value: Long) : this(3)

    constructor(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) : this(6)

    constructor(eventTime: AnalyticsListener.EventTime, value: Any?, kind: Int) : this(kind)

    constructor(eventTime: AnalyticsListener.EventTime, enabled: Boolean) : this(7)

    override fun apply(o : Any?): Any? {
        val player = o as PlayerCore
        // The thread check comes before reading track groups; the groups are then mapped through
        // SelectorFunction(7) and copied into an immutable list.
        player.verifyThread()
        val trackGroups = player.trackGroups
        val selector = SelectorFunction(7)
        return ImmutableLists.copyOf(ListTransforms.transform(trackGroups.groups, selector))
    }

    @Throws(IOException::class)
    override fun parse(jsonReader : JsonReader): Any {
        jsonReader.beginObject()
        var arch2 : String? = null
        var buildId2 : String? = null
        var libName2 : String? = null
        // Loops over every field. A repeated name overwrites the earlier value, and the value of
        // an unrecognised name is skipped so the reader stays on the next name.
        while (jsonReader.hasNext()) {
            val nextName : String = jsonReader.nextName()
            when(nextName) {
                "libraryName" -> {
                    libName2 = jsonReader.nextString()
                    if (libName2 == null) {
                        throw NullPointerException("Null libraryName")
                    }
                }
                "arch" -> {
                    arch2 = jsonReader.nextString()
                    if (arch2 == null) {
                        throw NullPointerException("Null arch")
                    }
                }
                "buildId" -> {
                    buildId2 = jsonReader.nextString()
                    if (buildId2 == null) {
                        throw NullPointerException("Null buildId")
                    }
                }
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject();
        // Collects the missing names, each with a leading space; an object with only libraryName,
        // for example, gives " arch buildId" and the message "Missing required properties: arch
        // buildId".
        var str : String = if (arch2 == null) " arch" else ""
        if (libName2 == null) {
            str = str + " libraryName"
        }
        if (buildId2 == null) {
            str = StringConcat.join(str, " buildId")
        }
        if (str.isEmpty()) {
            // The non-null assertions hold because an empty str means all three fields were read;
            // the constructor takes arch, then libraryName, then buildId.
            return BuildIdInfo(arch2!!, libName2!!, buildId2!!)
        } else {
            throw IllegalStateException("Missing required properties:" + str)
        }
    }

    override fun createExtractors(): Array<Extractor> {
        return arrayOf(PacketExtractor())
    }

    override fun f(tab: TabLayout.g_2, position: Int) {
        // tabs need no extra configuration
    }

    @Throws(GeneralSecurityException::class)
    override fun h(serialization: u_2): CryptoKey {

        val protoSerialization = serialization as s_2
        // The type URL is checked outside the try, so a mismatch throws IllegalArgumentException
        // rather than GeneralSecurityException.
        if (protoSerialization.a == "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
            try {
                val keyProto = XChaCha20Poly1305KeyProto.parseFrom(protoSerialization.c, p_2.a())
                if (keyProto.version != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                } else {
                    val variant: XChaCha20Poly1305Parameters.Variant
                    val outputPrefixType = protoSerialization.e
                    // Ordinal 1 gives TINK, 2 and 4 give CRUNCHY, and 3 gives NO_PREFIX; 0 or
                    // anything above 4 throws. No key-size check is made here.
                    val ordinal = outputPrefixType.ordinal
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                variant = XChaCha20Poly1305Parameters.Variant.NO_PREFIX
                            } else if (ordinal != 4) {
                                throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.number)
                            } else {
                                variant = XChaCha20Poly1305Parameters.Variant.CRUNCHY
                            }
                        } else {
                            variant = XChaCha20Poly1305Parameters.Variant.CRUNCHY
                        }
                    } else {
                        variant = XChaCha20Poly1305Parameters.Variant.TINK
                    }
                    // Builds the key in one call from the variant, a copy of the key bytes and the
                    // ID requirement taken from the serialization.
                    return XChaCha20Poly1305Key.create(variant, TaggedValue(1, ByteSequence.copyOf(keyProto.keyValue.toByteArray())), protoSerialization.f)
                }
            } catch (e : A_2) {
                // Only protobuf parse failures are rewrapped; the version and prefix errors above
                // propagate as they are.
                throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
            }
        } else {
            throw IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters")
        }
    }

    override fun create(u: ComponentContainer): Any {
        return FirebaseSessionsRegistrar.d(u)
    }

    override fun invoke(o: Any?) {
        when(kind) {
            // Only kind 2 forwards the event to a Player.Listener; for every other kind the
            // argument must be an AnalyticsListener, or the cast throws.
            2 ->(o as Player.Listener).onRenderedFirstFrame()
            // the listener callbacks for the other events do nothing
            else -> o as AnalyticsListener
        }
    }

    companion object {

        /**
         * The number sits between the two strings; for example, wrapInt(3, "[", "]") gives "[3]".
         */
        @JvmStatic
        fun wrapInt(value: Int, prefix: String, suffix: String): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        /**
         * Both concat overloads join their arguments in order with no separator.
         */
        @JvmStatic
        fun concat(first: String, second: String, third: String): String {
            return first + second + third
        }

        @JvmStatic
        fun concat(first: String, second: String, third: String, fourth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        /**
         * Arrays.copyOf keeps the first count arguments. It pads with null when count exceeds
         * args.size and throws NegativeArraySizeException when count is negative, so count 1 with
         * two args passes only the first to the format.
         */
        @JvmStatic
        fun formatResource(args: Array<Any?>, count: Int, resources: Resources, resId: Int, description: String): String {
            val string = resources.getString(resId, *Arrays.copyOf(args, count))
            return string
        }

        /**
         * builderOf("(", 3, 4, ", ", ")") yields a builder holding "(3, 4)" that is still open for
         * appends.
         */
        @JvmStatic
        fun builderOf(prefix: String, first: Int, second: Int, separator: String, suffix: String): StringBuilder {
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
        }

        /**
         * Validates the five values one by one in argument order.
         */
        @JvmStatic
        fun validateAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
            Validation.validate(first)
            Validation.validate(second)
            Validation.validate(third)
            Validation.validate(fourth)
            Validation.validate(fifth)
        }
    }
}
