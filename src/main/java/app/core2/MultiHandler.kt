/*
 * Acts as one object behind several unrelated callback interfaces, with the constructor-supplied
 * kind deciding which branch apply takes; the secondary constructors fix kind at 3, 5 or 4 and
 * ignore their arguments. apply builds an AnalyticsCollector around a Clock for kind 2, and for
 * any other kind encodes a MessagingEvent into a byte array. h turns a serialized key record into
 * an AesEaxKey after checking its type URL, version, key size, IV size and output prefix type. The
 * other overrides are one-liners: an installer lookup, a listener event with no effect and a
 * single-extractor factory.
 */
package app.core2

import analytics.AnalyticsCollector
import analytics.AnalyticsListener
import android.content.Context
import app.keys.AesEaxKey
import app.keys.AesEaxParameters
import audio.AudioSink
import bytes.ByteSequence
import com.google.crypto.tink.internal.b_2
import com.google.crypto.tink.internal.s_2
import com.google.crypto.tink.internal.u_2
import com.google.crypto.tink.shaded.protobuf.A_2
import com.google.crypto.tink.shaded.protobuf.p_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.messaging.t_2
import crypto.CryptoKey
import events.MessagingEvent
import extractor.Extractor
import extractor.ExtractorsFactory
import extractors.StreamExtractor
import functions.Mapper
import holders.TaggedValue
import keyproto.AesEaxKeyProto
import media.Clock
import media.ListenerSet
import transport.Transformer
import versions.VersionComponent
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

// One implementation shared by several callbacks; kind selects the behaviour.
class MultiHandler(val kind : Int) : b_2.a_2, Mapper, ListenerSet.Event, VersionComponent.VersionExtractor, Transformer, ExtractorsFactory  {

    /**
     * Each of these constructors discards its arguments and only passes on a kind; for example,
     * the Float-valued event gives kind 3.
     */
    constructor(eventTime: AnalyticsListener.EventTime, value: Float) : this(3)

    constructor(eventTime: AnalyticsListener.EventTime, config: AudioSink.AudioTrackConfig) : this(5)

    constructor(eventTime: AnalyticsListener.EventTime, enabled: Boolean, count: Int) : this(4)

    override fun getInstallerName(context: Context) : String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        // Returns an empty string rather than null when the package manager reports no installer,
        // so callers always get a non-null value.
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    override fun apply(o : Any?): Any? {
        // Only kind 2 differs; every other kind, including 3, 4 and 5 from the secondary
        // constructors, treats the argument as a MessagingEvent.
        return when(kind) {
            2 -> AnalyticsCollector(o as Clock)
            else -> {
                val event = o as MessagingEvent
                val protoBufHelper = t_2.a
                val stream = ByteArrayOutputStream()
                try {
                    protoBufHelper.encode(event, stream)
                } catch (e2 : IOException) {
                    // writing to an in-memory stream is not expected to fail
                }
                // If encoding threw, this returns whatever bytes reached the stream before the
                // failure, possibly an empty array.
                stream.toByteArray()
            }
        }
    }

    /**
     * The cast still runs, so an argument that is not an AnalyticsListener throws
     * ClassCastException.
     */
    override fun invoke(o : Any?) {
        // the listener callbacks for these events do nothing
        o as AnalyticsListener
    }

    @Throws(GeneralSecurityException::class)
    override fun h(serialization: u_2) : CryptoKey {
        val protoSerialization = serialization as s_2
        // The type URL check sits outside the try, so a mismatch surfaces as
        // IllegalArgumentException rather than GeneralSecurityException.
        if (protoSerialization.a == "type.googleapis.com/google.crypto.tink.AesEaxKey") {
            try {
                val keyProto = AesEaxKeyProto.parseFrom(protoSerialization.c, p_2.a())
                if (keyProto.version != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                } else {
                    var variant = AesEaxParameters.Variant.NO_PREFIX
                    val outputPrefixType = protoSerialization.e
                    val size = keyProto.keyValue.size()
                    // Only these three key lengths pass; a 20-byte key value, for example, fails
                    // here before the IV size is looked at.
                    if (size != 16 && size != 24 && size != 32) {
                        throw InvalidAlgorithmParameterException(
                            String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", size))
                    } else {
                        val ivSize = keyProto.params.ivSize
                        if (ivSize != 12 && ivSize != 16) {
                            throw GeneralSecurityException(
                                String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize))
                        } else {
                            // Ordinal 1 gives TINK, 2 and 4 give CRUNCHY, 3 keeps the NO_PREFIX
                            // default, and 0 or anything above 4 throws; ordinal 4, for example,
                            // passes all three inequality checks and reaches the CRUNCHY
                            // assignment.
                            val ordinal = outputPrefixType.ordinal
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.number)
                                        }
                                        variant = AesEaxParameters.Variant.CRUNCHY
                                    }
                                } else {
                                    variant = AesEaxParameters.Variant.CRUNCHY
                                }
                            } else {
                                variant = AesEaxParameters.Variant.TINK
                            }
                            // Key and IV sizes come from the validated record; the third argument
                            // is always 16.
                            val parameters = AesEaxParameters(size, ivSize, 16, variant)
                            val builder = AesEaxKey.Builder()
                            builder.keyBytes = null
                            builder.idRequirement = null
                            // Parameters are set before the key bytes and the ID requirement,
                            // which is taken from the serialization and not from the key proto.
                            builder.parameters = parameters
                            builder.keyBytes = TaggedValue(1, ByteSequence.copyOf(keyProto.keyValue.toByteArray()))
                            builder.idRequirement = protoSerialization.f
                            return builder.build()
                        }
                    }
                }
            } catch (e : A_2) {
                // Only protobuf parse failures land here; the version, size and prefix checks
                // throw GeneralSecurityException or a subclass, and those pass through unchanged.
                throw GeneralSecurityException("Parsing AesEaxcKey failed")
            }
        } else {
            throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters")
        }
    }

    override fun createExtractors(): Array<Extractor> {
        // A new StreamExtractor is created on each call.
        return arrayOf(StreamExtractor())
    }

    companion object {

        // Maps 0..4 to 1..5 and any other value to 0.
        @JvmStatic
        fun oneBasedValue(index: Int): Int {
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        /**
         * Puts the number after the prefix; for example, appendInt(7, "id=") gives "id=7".
         */
        @JvmStatic
        fun appendInt(value: Int, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }

        /**
         * The capacity only presizes the builder, so the result always equals text; for example,
         * (64, "ab", ...) gives "ab".
         */
        @JvmStatic
        fun buildWithCapacity(capacity: Int, text: String, description: String): String {
            val result = StringBuilder(capacity).append(text).toString()
            return result
        }

        /**
         * Joins the five strings in argument order with no separator.
         */
        @JvmStatic
        fun concat(first: String, second: String, third: String, fourth: String, fifth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
        }

        /**
         * Returns the builder itself, not a String, so callers can keep appending.
         */
        @JvmStatic
        fun builderOf(text: String): StringBuilder {
            return StringBuilder().append(text)
        }
    }
}
