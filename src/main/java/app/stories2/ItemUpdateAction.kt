/*
 * Runs one of two deferred updates chosen by kind; the casts throw ClassCastException if target
 * and source do not fit that kind.
 */
package app.stories2

import kotlin.jvm.internal.Lambda

class ItemUpdateAction(val kind: Int, val target: Any, val source: Any) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 redraws the adapter row at the source's storyPosition.
            0 -> {
                val c = (source as AnimatorHolder).storyPosition
                (target as StoriesAdapter).notifyItemChanged(c)
                Unit
            }

            else -> {
                val annotations = (source as X8.g_2).annotations
                val context = target as j9.f_2
                context.a.q.b(context.d.value, annotations)
            }
        }
    }
}
