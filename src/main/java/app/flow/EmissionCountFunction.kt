package app.flow

import ga.v_2
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Fold step over the context of an emission: counts the elements that match the
 * collector's context and yields [Int.MIN_VALUE] as soon as an element differs.
 * Throws when the emission comes from a job that is not a child of the collector's job.
 */
class EmissionCountFunction(
    @JvmField val state: SharedState
): Function2<Int, CoroutineContext.Element, Int> {
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        var c = count
        val key: CoroutineContext.Key<*> = element.key
        // Shadows the field: the collector's element under the same key, or null when its context
        // has none.
        val state = state.context[key]
        if (key === Job.Key) {
            var parent: Job? = element as Job
            // Walk up through v_2 parents until the collector's job is reached
            while (true) {
                if (parent === null || parent === state) break
                if (parent !is v_2) break
                parent = parent.parent
            }
            // Passes only if the walk reached the collector's job, or both are null; stopping at a
            // non-v_2 job fails.
            if (parent !== state) {
                throw IllegalStateException(
                    "Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $parent, expected child of $state.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            c = if (state != null) {
                c + 1
            } else {
                c
            }
        } else {
            // Identity comparison: any other instance, even an equal one, yields Int.MIN_VALUE
            // instead of a count.
            c = if (element !== state) {
                Int.MIN_VALUE
            } else {
                c + 1
            }
        }
        return c
    }
}
