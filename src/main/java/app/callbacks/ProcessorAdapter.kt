/*
 * Provides stateless callbacks whose behaviour depends only on kind: component creation, codec
 * scoring, a database read of transport contexts, timestamp extraction, extractor constructor
 * lookup, player error dispatch and menu handling. apply and createComponent branch on kind, while
 * the other methods ignore it. The companion object holds arithmetic and string-building helpers.
 */
package app.callbacks

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import analytics.AnalyticsEventListener
import codecs.CodecInfo
import codecs.CodecSelector
import components.ComponentFactory
import components.ComponentResolver
import components.LazyValue
import concurrentexec.ImmediateExecutor
import deferred.DeferredComponent
import deferred.ValueProvider
import encodings.PriorityMapping
import eventstore.EventDatabase
import extractors.ContainerExtractor
import extractors.ExtractorRegistry
import functions.Transform
import media.PlayerApi
import mediacommon.ListenerRegistry
import timing.Timestamped
import transport.TransportTarget

import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

/**
 * Stateless callbacks of several kinds; [kind] selects the behaviour where one method serves several cases.
 */
class ProcessorAdapter(@JvmField val kind: Int) : ListenerRegistry.Event, ComponentFactory, CodecSelector.ScoreProvider,
    EventDatabase.Function, ExtractorRegistry.ExtensionLoader.ConstructorSupplier, DeferredComponent.Handler, Transform,
    Toolbar.OnMenuItemClickListener {

    /**
     * Keeps only kind; eventInfo and extra are not stored.
     */
    constructor(eventInfo: AnalyticsEventListener.EventInfo, extra: Any?, kind: Int) : this(kind)

    override fun findMidiExtractorConstructor(): Constructor<out ContainerExtractor> {
        // Resolves the extractor class by name through reflection. If that class is not on the
        // classpath, Class.forName throws ClassNotFoundException, and asSubclass throws if the
        // class is not a ContainerExtractor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(ContainerExtractor::class.java)
            .getConstructor()
    }

    override fun apply(p0: Any?): Any? {
        when (kind) {
            7 -> {
                // Kind 7 lists each transport context that has at least one event. DISTINCT keeps
                // one row per context, even when it has many events.
                val query = (p0 as SQLiteDatabase)
                    .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>())
                val results = ArrayList<TransportTarget>()
                try {
                    while (query.moveToNext()) {
                        val backendName = query.getString(1)
                            ?: throw NullPointerException("Null backendName")
                        val priority = PriorityMapping.valueOf(query.getInt(2))
                        val extras = query.getString(3)
                        // Extras are stored as Base64 text and decoded with flag 0 (default). Null
                        // extras stay null.
                        val decode = if (extras == null) null else Base64.decode(extras, 0)
                        results.add(TransportTarget(backendName, decode, priority))
                    }
                } finally {
                    query.close()
                }
                return results
            }
            else -> {
                val time = (p0 as Timestamped).timeUs
                // Other kinds read the timestamp of a Timestamped value. They return 0 for
                // -9223372036854775807L and every other value unchanged.
                return if (time == -9223372036854775807L) 0L else time
            }
        }
    }

    override fun isGoogleOmxCodec(p0: Any?): Int {
        // Scores a codec 1 when its name starts with OMX.google, otherwise 0.
        return if ((p0 as CodecInfo).name.startsWith("OMX.google")) 1 else 0
    }

    override fun onRegistered(provider: ValueProvider) {}

    override fun createComponent(container: ComponentResolver): Any? {
        // Kind 5 and the default kind delegate to registrar helpers with the resolver. Kind 10
        // returns the shared immediate executor.
        when (this.kind) {
            5 -> return FirebaseSessionsRegistrar.b(container)
            10 -> {
                val executor: LazyValue<ScheduledExecutorService> = ExecutorsRegistrar.a
                return ImmediateExecutor.INSTANCE
            }
            else -> {
                return FirebaseInstallationsRegistrar.a(container)
            }
        }
    }

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val dispatcher = p0 as PlayerApi.Listener
                // Kind 0 reports a release timeout to the listener as a playback error wrapping a
                // PlayerTimeoutException, with the values 2 and 1003.
                val cause = PlayerTimeoutException("Player release timed out.")
                dispatcher.onPlayerError(PlaybackError(cause, 2, 1003))
            }
            1 -> {
                p0 as AnalyticsEventListener
            }
            2 -> {
                p0 as AnalyticsEventListener
            }
            3 -> {
                p0 as AnalyticsEventListener
            }
            else -> {
                p0 as AnalyticsEventListener
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        item.itemId
        return true
    }

    companion object {
        @JvmStatic
        fun scaleAndOffset(a: Int, b: Int, c: Int, d: Int): Int = a * b / c + d

        @JvmStatic
        fun appendLong(value: Long, prefix: String): String {
            // For example, appendLong(42, "id=") returns "id=42".
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun concatStrings(a: String, b: String): String = a + b

        @JvmStatic
        fun appendClassName(a: kotlin.jvm.internal.F_2, b: Class<*>, c: StringBuilder): String {
            c.append(a.b(b))
            return c.toString()
        }

        @JvmStatic
        fun appendAll(a: StringBuilder, b: String, c: String, d: String, e: String) {
            a.append(b)
            a.append(c)
            a.append(d)
            a.append(e)
        }
    }
}
