/*
 * Implements many unrelated interfaces with a single untyped delegate. Each method casts the
 * delegate to the type it needs: the Q0_2 host for the accessors, a LoyaltyDao for saveAll, a Lock
 * for lock and unlock, Resources for d, a continuation for the network callbacks. mode is set by
 * the constructor and only picks the flow block in execute. Calling a method whose delegate type
 * does not match the constructor used throws ClassCastException.
 */
package app.core

import A4.A0_2
import A4.H_2
import A4.I0_2
import A4.K0_2
import A4.Q0_2
import A4.f0_2
import A4.g3_2
import A4.h0_2
import A4.l1_2
import A4.p0_2
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.work.impl.WorkDatabase
import com.google.android.gms.internal.measurement.w6_2
import detailflow.DetailFlowBlock
import detailflow.DetailParams
import java.util.ArrayList
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import app.loyalty.db.LoyaltyDao
import loyaltyentity.LoyaltyEntity
import loyaltymodel.LoyaltyLevel
import textflow.TextFlowBlock
import flow.FlowUseCase

open class ServiceAdapter : l1_2, J9.h_2, FlowUseCase<Any?, Any?>, M9.k_2, Z2.b_2<Any?, Any?>, a6.a_2, cb.f_2<Any?> {

    // Selects which of the behaviours below this instance serves.
    @JvmField var mode: Int

    @JvmField val delegate: Any?

    constructor(kind: Int, delegate: Any?) {
        this.mode = kind
        this.delegate = delegate
    }

    constructor(host: Q0_2) {
        this.mode = 1
        // Runs h4.g_2.i on the host before storing it.
        h4.g_2.i(host)
        this.delegate = host
    }

    constructor(dao: LoyaltyDao) {
        this.mode = 2
        this.delegate = dao
    }

    constructor(workDatabase: WorkDatabase) {
        this.mode = 11
        this.delegate = workDatabase
    }

    /**
     * marker is ignored, and each instance gets its own lock.
     */
    constructor(marker: Int) {
        this.mode = 6
        this.delegate = ReentrantLock()
    }

    override fun execute(param: Any?): kotlinx.coroutines.flow.Flow<Any?> {
        when (mode) {
            4 -> {
                // Mode 4 expects a String parameter, and every other mode expects DetailParams.
                val block = TextFlowBlock(this, param as String, null)
                return ea.Y_2(block)
            }
            else -> {
                val block = DetailFlowBlock(this, param as DetailParams, null)
                return ea.Y_2(block)
            }
        }
    }

    /**
     * Scans the package fragments for classId's package in list order. Only J9.n_2 fragments are
     * asked, and the first class data found is returned. Gives null when no fragment has it.
     */
    override fun a(classId: w9.b_2): J9.g_2? {
        val packageFqName = classId.g()
        for (fragment in Bb.a_2.t(this.delegate as X8.F_2, packageFqName) as ArrayList<X8.E_2>) {
            if (fragment is J9.n_2) {
                val classData = fragment.g1().a(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    override fun c(): l4.c_2 {
        return (this.delegate as Q0_2).n
    }

    override fun d(resource: N2.v_2<Any?>?, options: L2.i_2?): N2.v_2<Any?>? {
        // A null resource gives null. options is not used.
        return if (resource == null) null else U2.x_2(this.delegate as Resources, resource)
    }

    override fun e(): Context {
        return (this.delegate as Q0_2).a
    }

    override fun f(): H_2 {
        return (this.delegate as Q0_2).f
    }

    override fun g(bundle: Bundle?) {
        (this.delegate as S5.a_2).b("clx", "_ae", bundle)
    }

    fun saveAll(levels: List<LoyaltyLevel>) {
        // Copies each level field by field, keeping the list order. insertAll runs once with the
        // whole list, even when it is empty.
        val entities = levels.map { item ->
            LoyaltyEntity(item.id, item.name, item.isActive, item.position, item.status, item.points, item.benefits)
        }
        (this.delegate as LoyaltyDao).insertAll(entities)
    }

    // Picks the logger for the level, then the overload matching the number of arguments.
    fun logMessage(level: w6_2, message: String?, args: List<Any?>, firstChoice: Boolean, secondChoice: Boolean) {
        // A level missing from the switch table maps to 0, and 0 falls into the else branch, as
        // does any index above 4.
        val index = I0_2.`$SwitchMap$com$google$android$gms$internal$measurement$w6_2`[level.ordinal]
        val owner = this.delegate as A0_2
        val logger: h0_2
        when (index) {
            1 -> logger = owner.n().n
            // firstChoice takes priority over secondChoice. For example, index 2 with firstChoice
            // false and secondChoice true picks g.
            2 -> logger = if (firstChoice) {
                owner.n().h
            } else if (!secondChoice) {
                owner.n().i
            } else {
                owner.n().g
            }
            3 -> logger = if (firstChoice) {
                owner.n().k
            } else if (!secondChoice) {
                owner.n().l
            } else {
                owner.n().j
            }
            4 -> logger = owner.n().o
            else -> logger = owner.n().m
        }
        // With zero arguments or more than three, only the message is logged and the arguments are
        // dropped.
        when (args.size) {
            1 -> logger.b(args[0], message)
            2 -> logger.a(args[0], args[1], message)
            3 -> logger.d(message, args[0], args[1], args[2])
            else -> logger.c(message)
        }
    }

    fun preferences(): p0_2 {
        // preferences, utilities and checkOnWorker each pass their host component through a Q0_2
        // static check before using it.
        val store = (this.delegate as Q0_2).h
        Q0_2.d(store)
        return store
    }

    fun utilities(): g3_2 {
        val utils = (this.delegate as Q0_2).l
        Q0_2.d(utils)
        return utils
    }

    fun checkOnWorker() {
        val scheduler = (this.delegate as Q0_2).j
        Q0_2.g(scheduler)
        scheduler.l()
    }

    /**
     * Only valid for the lock-owning constructor, since lock and unlock cast the delegate to Lock.
     */
    override fun lock() {
        (this.delegate as Lock).lock()
    }

    override fun n(): f0_2 {
        val logger = (this.delegate as Q0_2).i
        Q0_2.g(logger)
        return logger
    }

    override fun o(): K0_2 {
        val scheduler = (this.delegate as Q0_2).j
        Q0_2.g(scheduler)
        return scheduler
    }

    override fun onFailure(call: cb.d_2<Any?>, t: Throwable) {
        val continuation = this.delegate as ba.h_2<Any?>
        // Resumes the suspended caller with t as a failure. The call argument is not used.
        continuation.resumeWith(Result.failure(t))
    }

    override fun onResponse(call: cb.d_2<Any?>, response: cb.A_2<Any?>) {
        val continuation = this.delegate as ba.h_2<Any?>
        // Delivers the whole response object, so the resumed caller has to inspect it for success
        // itself.
        continuation.resumeWith(Result.success(response))
    }

    override fun unlock() {
        (this.delegate as Lock).unlock()
    }
}
