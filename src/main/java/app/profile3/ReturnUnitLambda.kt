/*
 * A shared singleton, given arity 0, serves wherever an empty parameterless callback is needed.
 */
package app.profile3

import kotlin.jvm.internal.Lambda

// No-op callback.
internal object ReturnUnitLambda : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
