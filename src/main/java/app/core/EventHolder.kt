/*
 * Stores per-kind data in two untyped fields and picks the behaviour from kind, which each
 * constructor fixes. The constructors fill primary and secondary with whatever their kind needs: a
 * byte buffer and a data stream writing into it, matching arrays of colours and stop positions, a
 * loader with its serializer, or a trigger with its owner. Every method casts those fields to the
 * types its kind expects, so a method called on an instance of another kind throws
 * ClassCastException. execute hands the instance itself to an EventFlowBlock, so the block can
 * call back into these methods.
 */
package app.core

import A4.t1_2
import com.google.android.gms.internal.measurement.K1_2
import com.google.android.gms.internal.measurement.N_2
import com.google.android.gms.internal.measurement.S_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.s_2
import com.google.android.gms.internal.measurement.x_2
import com.google.android.gms.measurement.internal.zzmv
import com.google.android.gms.tasks.Task
import eventflow.EventFlowBlock
import eventflow.EventParams
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import flow.FlowUseCase

class EventHolder : cb.h_2<ua.F_2, Any?>, E4.d_2<Any?>, FlowUseCase<Any?, Any?> {

    // Selects which of the behaviours below this instance serves.
    @JvmField val kind: Int
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    /**
     * Stores both values as given. Used by kinds whose data is prepared elsewhere, such as kind 5
     * for onComplete, or the handler map and fallback used by evaluate.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Only kind 3 builds its own data here. For any other kind, both fields stay null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                val buffer = ByteArrayOutputStream(512)
                this.primary = buffer
                // Bytes written through secondary end up in primary, which starts with room for
                // 512 bytes and grows as needed.
                this.secondary = DataOutputStream(buffer)
            }
        }
    }

    /**
     * positions must hold at least as many entries as colors, or the copy throws
     * IndexOutOfBoundsException. Any extra positions are ignored.
     */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        this.kind = 1
        val size = colors.size
        this.primary = IntArray(size)
        this.secondary = FloatArray(size)
        for (i in 0 until size) {
            (this.primary as IntArray)[i] = colors[i]
            (this.secondary as FloatArray)[i] = positions[i]
        }
    }

    constructor(startColor: Int, endColor: Int) {
        this.kind = 1
        this.primary = intArrayOf(startColor, endColor)
        this.secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * The middle colour sits at 0.5, halfway between the ends at 0.0 and 1.0.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        this.kind = 1
        this.primary = intArrayOf(startColor, centerColor, endColor)
        this.secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(loader: ma.b_2<*>?, serializer: eb.c_2.a_2) {
        this.kind = 4
        this.primary = loader
        this.secondary = serializer
    }

    /**
     * The arguments are stored in swapped order, trigger in primary and owner in secondary, to
     * match the casts in the register callbacks.
     */
    constructor(owner: t1_2, trigger: zzmv) {
        this.kind = 0
        this.primary = trigger
        this.secondary = owner
    }

    override fun execute(param: Any?): kotlinx.coroutines.flow.Flow<Any?> {
        val block = EventFlowBlock(param as EventParams, this, null)
        return ea.Y_2(block)
    }

    @Throws(IOException::class)
    override fun a(respBody: ua.F_2): Any? {
        // Hands the body to the serializer together with the loader. Any IOException it throws
        // reaches the caller.
        return (secondary as eb.c_2).a(primary as ma.b_2<*>, respBody)
    }

    // registerTriggerAsync callbacks
    fun onRegisterSuccess() {
        val m = secondary as t1_2
        m.l()
        // j is reset to false on failure as well, so both paths leave the owner in the same state
        // apart from what gets logged.
        m.j = false
        m.R()
        m.n().n.b((primary as zzmv).a, "registerTriggerAsync ran. uri")
    }

    fun onRegisterFailure(e: Throwable?) {
        val m = secondary as t1_2
        m.l()
        m.j = false
        m.R()
        m.n().g.b(e, "registerTriggerAsync failed with throwable")
    }

    // Hands a function call to the handler registered under its name, or to the fallback;
    // any other value is returned as it is.
    fun evaluate(scope: V1.t_2, container: p_2): p_2? {
        // Runs for every container, including values returned unchanged.
        K1_2.f(scope)
        if (container is s_2) {
            val function = container
            val m = function.b
            // A name mapped to null passes containsKey, and the !! that follows then throws
            // NullPointerException.
            if ((primary as HashMap<String, x_2>).containsKey(function.a)) {
                return (primary as HashMap<String, x_2>).get(function.a)!!.a(function.a, scope, m)
            }
            return (secondary as N_2).a(function.a, scope, m)
        }
        return container
    }

    fun indexEntries(entries: x_2?) {
        // entries must be non-null. Every name becomes a key for the same entries object, so the
        // names ["x","y"] give two keys with one value, and a later call that repeats a name
        // replaces the earlier mapping.
        val names = entries!!.a as ArrayList<S_2>

        for (name in names) {
            (primary as HashMap<String, x_2?>).put(name.toString(), entries)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            5 -> {
                val owner = primary as k5.w_2
                val source = secondary as E4.i_2<*>
                // The removal runs while holding owner.f, so it cannot interleave with other code
                // that synchronizes on that same object. Every kind other than 5 takes the t5.q_2
                // branch.
                synchronized(owner.f) { owner.e.remove(source) }
            }
            else -> {
                val owner = primary as t5.q_2
                val source = secondary as E4.i_2<*>
                synchronized(owner.f) { owner.e.remove(source) }
            }
        }
    }
}
