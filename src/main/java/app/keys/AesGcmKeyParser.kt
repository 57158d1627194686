/*
 * Implements many unrelated callback interfaces in one object, with kind choosing the branch in
 * createExtractors and create. The secondary constructors set kind to 4, 5 or a value passed
 * through, and drop their other arguments. h parses a serialized key record into an AesGcmKey
 * after checking the type URL, version, key size and output prefix type; the IV size is not read
 * from the record but fixed at 12. apply turns a media period's track groups into a list. The
 * remaining overrides either do nothing or pass a single call through, and the companion holds
 * lookup, hashing, string and Bundle helpers.
 */
package app.keys

import actions.Action
import analytics.AnalyticsListener
import android.os.Bundle
import bytes.ByteSequence
import collect.ImmutableLists
import collect.ListTransforms
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.internal.b_2
import com.google.crypto.tink.internal.s_2
import com.google.crypto.tink.internal.u_2
import com.google.crypto.tink.shaded.protobuf.A_2
import com.google.crypto.tink.shaded.protobuf.p_2
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ComponentContainer
import components.ComponentFactory
import crypto.CryptoKey
import app.mapping4.AppComponent
import app.di.MainComponent
import extractor.Extractor
import extractor.ExtractorsFactory
import extractors.ChunkExtractor
import formats.SampleExtractor
import functions.Mapper
import holders.TaggedValue
import im.threads.ui.controllers.ChatController
import inject.Provider
import inject.Providers
import keyproto.AesGcmKeyProto
import media.ListenerSet
import selectors.SelectorFunction
import source.LoadEventInfo
import source.MediaLoadData
import source.MediaPeriod
import tasks.SuccessContinuation
import tasks.TaskResults
import transport.FailureHandler
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.ScheduledExecutorService

class AesGcmKeyParser(val kind : Int) : b_2.a_2, SuccessContinuation, ListenerSet.Event, ComponentFactory, FailureHandler, Mapper, Action, ExtractorsFactory {

    constructor(eventTime: AnalyticsListener.EventTime, value: Int) : this(4)

    constructor(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) : this(5)

    constructor(eventTime: AnalyticsListener.EventTime, value: Any?, kind: Int) : this(kind)

    override fun onFailure(e : Exception) {
        // failures are ignored
    }

    /**
     * Ignores its input and returns an already completed task whose result is null.
     */
    override fun then(o : Any?): Task<Void?> {
        return TaskResults.forResult(null)
    }



    override fun apply(o : Any?): Any? {
        // Maps each track group through SelectorFunction(7), then copies the result with
        // ImmutableLists.copyOf.
        val trackGroups = (o as MediaPeriod).trackGroups
        val selector = SelectorFunction(7)
        return ImmutableLists.copyOf(ListTransforms.transform(trackGroups.groups, selector))
    }

    override fun createExtractors(): Array<Extractor> {
        // Only kind 18 yields a SampleExtractor; every other kind gets a ChunkExtractor.
        return when(kind) {
            18 -> arrayOf<Extractor>(SampleExtractor())
            else -> arrayOf<Extractor>(ChunkExtractor())

        }
    }

    @Throws(GeneralSecurityException::class)
    override fun h(serialization: u_2): CryptoKey {
        val protoSerialization = serialization as s_2
        // The type URL is checked outside the try, so a mismatch throws IllegalArgumentException
        // rather than GeneralSecurityException.
        if (protoSerialization.a == "type.googleapis.com/google.crypto.tink.AesGcmKey") {
            try {
                val keyProto = AesGcmKeyProto.parseFrom(protoSerialization.c, p_2.a())
                if (keyProto.version != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                } else {
                    var variant = AesGcmParameters.Variant.NO_PREFIX
                    val outputPrefixType = protoSerialization.e
                    val size = keyProto.keyValue.size()
                    // The key length is the only size taken from the record; for example, a
                    // 20-byte value throws InvalidAlgorithmParameterException.
                    if (size != 16 && size != 24 && size != 32) {
                        throw InvalidAlgorithmParameterException(
                            String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", size))
                    } else {
                        // Ordinal 1 gives TINK, 2 and 4 give CRUNCHY, and 3 keeps NO_PREFIX;
                        // ordinal 0, or anything above 4, fails all four inequality checks and
                        // throws.
                        val ordinal = outputPrefixType.ordinal
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.number)
                                    }
                                    variant = AesGcmParameters.Variant.CRUNCHY
                                }
                            } else {
                                variant = AesGcmParameters.Variant.CRUNCHY
                            }
                        } else {
                            variant = AesGcmParameters.Variant.TINK
                        }
                        // IV size is fixed at 12 and the third argument at 16 whatever the record
                        // holds, so only the key size varies between keys.
                        val parameters = AesGcmParameters(size, 12, 16, variant)
                        val builder = AesGcmKey.Builder()
                        builder.keyBytes = null
                        builder.idRequirement = null
                        builder.parameters = parameters
                        builder.keyBytes = TaggedValue(1, ByteSequence.copyOf(keyProto.keyValue.toByteArray()))
                        builder.idRequirement = protoSerialization.f
                        return builder.build()
                    }
                }
            } catch (e : A_2) {
                // Only protobuf parse failures are rewrapped; the validation exceptions thrown
                // above propagate as they are.
                throw GeneralSecurityException("Parsing AesGcmKey failed")
            }
        } else {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
        }
    }

    override fun create(u: ComponentContainer): Any {
        return when(kind) {
            // Kind 7 delegates to the sessions registrar; every other kind returns the shared
            // executor, and the cast throws if that is not a ScheduledExecutorService.
            7 -> FirebaseSessionsRegistrar.e(u)
            else -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
        }
    }

    /**
     * The cast still runs, so an argument that is not an AnalyticsListener throws
     * ClassCastException.
     */
    override fun invoke(o: Any?) {
        // the listener callbacks for these events do nothing
        o as AnalyticsListener
    }

    override fun run() {
        ChatController.U()
    }

    companion object {

        /**
         * Types 2, 3 and 5 give true and types 1, 4, 6, 7 and 8 give false; any other value, such
         * as 0 or 9, throws NullPointerException.
         */
        @JvmStatic
        fun isEnabledType(type: Int): Boolean {
            return when (type) {
                1 -> false
                2, 3 -> true
                4 -> false
                5 -> true
                6, 7, 8 -> false
                else -> throw NullPointerException()
            }
        }

        /**
         * Folds one value into a running hash: it adds the value's hashCode to the accumulator and
         * then multiplies, and Int arithmetic wraps silently on overflow.
         */
        @JvmStatic
        fun hashFloat(accumulator: Int, value: Float, multiplier: Int): Int {
            return (value.hashCode() + accumulator) * multiplier
        }

        /**
         * Int.hashCode is the value itself, so hashInt(5, 3, 31) = (5 + 3) * 31 = 248.
         */
        @JvmStatic
        fun hashInt(value: Int, accumulator: Int, multiplier: Int): Int {
            return (value.hashCode() + accumulator) * multiplier
        }

        /**
         * Boolean hash codes are 1231 for true and 1237 for false, so hashBoolean(0, 31, true) =
         * 1231 * 31 = 38161.
         */
        @JvmStatic
        fun hashBoolean(accumulator: Int, multiplier: Int, value: Boolean): Int {
            return (value.hashCode() + accumulator) * multiplier
        }

        /**
         * The id picks what the SwitchingProvider supplies, and Providers.cached wraps it before
         * it is returned.
         */
        @JvmStatic
        fun cachedProvider(mainComponent: MainComponent, appComponent: AppComponent, id: Int): Provider<Any> {
            return Providers.cached(AppComponent.SwitchingProvider<Any>(mainComponent, appComponent, id))
        }

        @JvmStatic
        fun concat(first: String, second: String): String {
            return StringBuilder(first).append(second).toString()
        }

        /**
         * The class loader is set before containsKey because the lookup can unparcel the bundle,
         * and the bundle needs that loader to resolve custom classes.
         */
        @JvmStatic
        fun hasKey(bundle: Bundle, description: String, type: Class<*>, key: String): Boolean {
            bundle.setClassLoader(type.classLoader)
            return bundle.containsKey(key)
        }
    }
}
