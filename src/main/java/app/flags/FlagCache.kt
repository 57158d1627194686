/*
 * Serves as a flow use case whose kind field picks which flow block execute wraps. Its two untyped
 * slots, first and second, hold whatever the chosen constructor stores, such as two collaborators
 * or a name/map pair. On a kind-0 instance, first holds a HashMap, and getUnmodifiableMap lazily
 * snapshots it into second. readGservicesFlag looks up the key held in second through a content
 * resolver. It uses a shared delegate, locked while in use, as its cache, resets that cache when
 * the delegate's atomic flag reads true, and checks a generation token so that an answer fetched
 * during a reset is not stored.
 */
package app.flags

import android.content.ContentResolver
import android.database.Cursor
import com.google.android.gms.internal.measurement.S1_2
import com.google.android.gms.internal.measurement.T1_2
import com.google.android.gms.internal.measurement.W1_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.Y1_2
import com.google.android.gms.internal.measurement.a2_2
import com.google.android.gms.internal.measurement.h2_2
import discover.DiscoverSettingsFlowBlock
import discover.DiscoverSettingsParam
import flows.Flow
import flows.SafeFlow
import install.InstallFlowBlock
import local.LocalDataSource
import modules.ModuleInstallClient
import refresh.RefreshFlowBlock
import storage.PersistentStorage
import sync.StoreItemsFlowBlock
import analytics.AnalyticsSender
import flow.FlowUseCase
import java.util.Collections
import java.util.HashMap

class FlagCache : FlowUseCase {

    var kind : Int
    /**
     * Their meaning depends on the constructor: a map, a client and a sender, storage and a data
     * source, or a holder and key read by readGservicesFlag.
     */
    var first : Any? = null
    var second : Any? = null


    constructor(
        kind: Int
    ) {
        this.kind = kind
    }
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }
    /**
     * Kind 1 stores a fixed name and a three-entry map, in which type is the only entry supplied
     * by the caller.
     */
    constructor(type: String) : this(1) {
        first = "sdkInfo"
        second = mapOf(
            "sdkName" to "ru.rustore.sdk:appupdate",
            "sdkVersion" to "0.1.0",
            "sdkType" to type
        )
    }
    constructor(moduleInstallClient: ModuleInstallClient, analyticsSender: AnalyticsSender) {
        kind = 6
        this.first = moduleInstallClient
        this.second = analyticsSender
    }
    constructor(persistentStorage: PersistentStorage, localDataSource: LocalDataSource) {
        kind = 3
        this.first = persistentStorage
        this.second = localDataSource
    }
    constructor() {
        kind = 0
        first = HashMap<Any?, Any?>()
    }

    override fun execute(o: Any?): Flow {
        // Kinds 2, 3 and 5 have their own blocks; every other kind, including 0, 1 and 6 from the
        // constructors, falls through to InstallFlowBlock, and each block receives this instance.
        return when(kind) {
            2 -> {
                val discoverSettingsParam = o as DiscoverSettingsParam
                SafeFlow(DiscoverSettingsFlowBlock(discoverSettingsParam, this, null))
            }
            3 -> SafeFlow(StoreItemsFlowBlock(this, (o as List<*>), null))
            5 -> SafeFlow(RefreshFlowBlock(this, null))
            else -> SafeFlow(InstallFlowBlock(this, null))
        }
    }

    @Synchronized
    fun getUnmodifiableMap(): Map<String, String> {
        // The copy is made once, so later changes to the map in first are not seen; a key added
        // after the first call leaves the returned map unchanged. first must be a HashMap, as the
        // no-argument constructor sets it up.
        if (second == null) {
            second = Collections.unmodifiableMap(
                HashMap((first as HashMap<String, String>))
            )
        }
        return second as Map<String, String>
    }

    fun readGservicesFlag(): String? {
        val holder = (this.first as h2_2)
        val key = this.second as String

        val contentResolver: ContentResolver? = holder.a.contentResolver
        val delegate = T1_2.a as W1_2
        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }

        val version = synchronized(delegate) {
            // The first use creates the cache and registers a content observer. Later calls clear
            // every cached map and start a new token only when the atomic flag a has been set to
            // true since the last check.
            if (delegate.b == null) {
                delegate.a.set(false)
                delegate.b = HashMap(16, 1.0f)
                delegate.g = Any()
                contentResolver.registerContentObserver(S1_2.a, true, Y1_2(delegate))
            } else if (delegate.a.getAndSet(false)) {
                delegate.b.clear()
                delegate.c.clear()
                delegate.d.clear()
                delegate.e.clear()
                delegate.f.clear()
                delegate.g = Any()
                delegate.h = false
            }
            // current is the token for this cache generation; it is compared after the query,
            // which runs outside the lock, to detect a reset in between.
            val current = delegate.g
            if (delegate.b.containsKey(key)) {
                // A cached null is returned as well, so a key already known to be absent is not
                // queried again.
                return delegate.b.get(key)
            }
            // A key that matches a prefix in delegate.i is answered only from a one-time bulk load
            // and never by a single-key query; if it is still missing after the load, the result
            // is null.
            for (prefix in delegate.i) {
                if (key.startsWith(prefix)) {
                    if (!delegate.h) {
                        try {
                            val map = X1_2.a(contentResolver, delegate.i)
                            if (!map.isEmpty()) {
                                val set = map.keys
                                // Keys already present in maps c through f are dropped from the
                                // bulk result before it is merged.
                                set.removeAll(delegate.c.keys)
                                set.removeAll(delegate.d.keys)
                                set.removeAll(delegate.e.keys)
                                set.removeAll(delegate.f.keys)
                            }
                            if (!map.isEmpty()) {
                                if (delegate.b.isEmpty()) {
                                    delegate.b = map
                                } else {
                                    delegate.b.putAll(map)
                                }
                            }
                            // h is set even when the result is empty, so a successful bulk load is
                            // not repeated in the same generation; when the provider throws, h
                            // stays false and the next call retries.
                            delegate.h = true
                        } catch (e2 : a2_2) {
                            // provider unavailable: answer from the values cached so far
                        }
                        if (delegate.b.containsKey(key)) {
                            return delegate.b.get(key)
                        }
                    }
                    return null
                }
            }
            current
        }

        var value: String?
        try {
            // The key is passed as the selection argument, and a null cursor raises the same
            // exception as a provider failure, so both cases return null.
            val cursor : Cursor = contentResolver.query(S1_2.a, null, null, arrayOf(key), null) ?: throw a2_2("Failed to connect to GservicesProvider")
            value = cursor.use {
                if (!it.moveToFirst()) {
                    null
                } else {
                    // The value is read from column 1 of the first row; an empty cursor yields
                    // null.
                    it.getString(1)
                }
            }
        } catch (e : a2_2) {
            return null
        }
        if (value != null && value == null) {
            value = null
        }
        synchronized(delegate) {
            // Stores the value only if no reset happened during the query, so an answer fetched
            // before a reset is not cached in the new generation.
            if (version == delegate.g) {
                delegate.b.put(key, value)
            }
        }

        return value
    }
}
