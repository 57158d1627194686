/*
 * Serves several unrelated roles, chosen by mode, through two untyped fields. execute starts a
 * list flow in mode 2 and a query flow in every other mode. call reads the settings id from a
 * store and loads data for it from a repository. b binds a named plan in a scope derived from
 * holder, and d memoizes the results of a compute function per class and argument list. Each
 * method casts the fields to the types its role expects, so a constructor that does not match the
 * role leads to ClassCastException.
 */
package app.core

import com.google.android.gms.internal.measurement.K_2
import com.google.android.gms.internal.measurement.p_2
import datasource.DataSource
import java.util.ArrayList
import listflow.ListFlowBlock
import localdata.LocalDataSource
import queryflow.QueryFlowBlock
import queryparams.QueryParams
import repository.Repository
import settings.SettingsStore
import settingsmodel.Settings
import flow.FlowUseCase
import usecase.SuspendUseCase

class LazyComputeCache : FlowUseCase<Any?, Any?>, K_2, qa.o0_2<Any?>, SuspendUseCase<Unit, Any?> {

    // Selects which of the behaviours below this instance serves.
    @JvmField val mode: Int
    @JvmField var payload: Any? = null
    @JvmField var holder: Any? = null

    constructor() {
        this.mode = 1
    }

    constructor(mode: Int, payload: Any?, holder: Any?) {
        this.mode = mode
        this.payload = payload
        this.holder = holder
    }

    /**
     * The string goes into payload and t into holder, which matches b, where holder is the scope
     * and payload the name.
     */
    constructor(mode: Int, t: Any?, any: String?) {
        this.mode = mode
        this.payload = any
        this.holder = t
    }

    constructor(source: DataSource?, localDataSource: LocalDataSource) {
        this.mode = 2
        this.payload = source
        this.holder = localDataSource
    }

    constructor(t: Any?) {
        this.mode = 3
        this.payload = t
        // Records the thread that built the instance.
        this.holder = Thread.currentThread()
    }

    constructor(compute: (Any?, Any?) -> Any?) {
        this.mode = 5
        this.payload = compute
        // Each mode-5 instance gets its own fresh cache for d.
        this.holder = qa.u_2<Any?>()
    }

    override fun execute(param: Any?): kotlinx.coroutines.flow.Flow<Any?> {
        when (mode) {
            2 -> {
                // Mode 2 expects a List, and every other mode expects QueryParams.
                val block = ListFlowBlock(this, param as List<*>, null)
                return ea.Y_2(block)
            }
            else -> {
                val block = QueryFlowBlock(this, param as QueryParams, null)
                return ea.Y_2(block)
            }
        }
    }

    suspend fun fetch(): Any? {
        // payload must be a SettingsStore whose read returns Settings, and holder must be a
        // Repository.
        val settings = (payload as SettingsStore).read() as Settings
        return (holder as Repository).load(settings.id)
    }

    override fun b(activePlan: p_2): V1.t_2 {
        val nextExecutionScope: V1.t_2 = (holder as V1.t_2).a()
        // The name is bound in the scope returned by holder.a(), so holder itself is not changed
        // by this call.
        nextExecutionScope.e(payload as String, activePlan)

        return nextExecutionScope
    }

    override suspend fun call(param: Unit): Any? {
        return fetch()
    }

    // Caches one serializer result per argument types, keyed by the class.
    override fun d(key: O8.d_2<Any>, args: ArrayList<O8.o_2>): Result<ma.b_2<Any?>?> {
        val cacheEntry = (holder as qa.u_2<Any?>).get(D1.N0_2.r(key)) as qa.e0_2
        // If the entry has no args cache yet, a new one is created from qa.t_2(0) through
        // cacheEntry.a.
        val argsCache = (cacheEntry.a.get() ?: cacheEntry.a(qa.t_2(0))) as qa.n0_2

        // Arguments are wrapped so that equal argument lists map to the same cache slot.
        val argTypes = args.map { item -> app.serialization3.Q_2(item) }
        val argsMap = argsCache.a
        var cached = argsMap.get(argTypes)

        if (cached == null) {
            // A thrown exception is kept as Result.failure, so a failure is cached too and compute
            // is not run again for the same arguments.
            val computed: Result<ma.b_2<Any?>?> = try {
                Result.success((payload as (Any?, Any?) -> Any?)(key, args) as ma.b_2<Any?>?)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            // If another thread stored a value first, that value wins and this result is dropped,
            // so every caller sees one result per argument list.
            cached = argsMap.putIfAbsent(argTypes, computed) ?: computed
        }
        return cached as Result<ma.b_2<Any?>?>
    }

    override suspend fun perform(param: Unit): Any? {
        // Always throws, whatever the mode.
        throw NullPointerException()
    }
}
