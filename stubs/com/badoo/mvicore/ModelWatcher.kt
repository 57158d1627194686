// Stand-in for badoo MVICore's ModelWatcher (not served by Maven Central): runs a screen's render
// callbacks for the parts of a new model that changed since the last one (every callback on the first).
package com.badoo.mvicore

class ModelWatcher<Model : Any> private constructor(
    private val watchers: List<Watcher<Model>>,
) {
    private var model: Model? = null

    operator fun invoke(newModel: Model) {
        val old = model
        model = newModel
        watchers.forEach { it.check(old, newModel) }
    }

    fun clear() {
        model = null
    }

    private class Watcher<Model : Any>(
        private val accessors: List<(Model) -> Any?>,
        private val callback: (Model) -> Unit,
    ) {
        fun check(old: Model?, new: Model) {
            if (old == null || accessors.any { it(old) != it(new) }) callback(new)
        }
    }

    /** Fields joined by [Builder.or]: the callback runs, with the whole model, when any of them changes. */
    class Fields<Model : Any> internal constructor(internal val accessors: List<(Model) -> Any?>)

    class Builder<Model : Any> {
        private val watchers = ArrayList<Watcher<Model>>()

        fun <T> watch(accessor: (Model) -> T, callback: (T) -> Unit) {
            watchers += Watcher(listOf(accessor)) { callback(accessor(it)) }
        }

        operator fun <T> ((Model) -> T).invoke(callback: (T) -> Unit) = watch(this, callback)

        infix fun <T1, T2> ((Model) -> T1).or(other: (Model) -> T2): Fields<Model> = Fields(listOf(this, other))

        infix fun <T> Fields<Model>.or(other: (Model) -> T): Fields<Model> = Fields(accessors + other)

        operator fun Fields<Model>.invoke(callback: (Model) -> Unit) {
            watchers += Watcher(accessors, callback)
        }

        fun build(): ModelWatcher<Model> = ModelWatcher(watchers.toList())
    }
}

fun <Model : Any> modelWatcher(init: ModelWatcher.Builder<Model>.() -> Unit): ModelWatcher<Model> =
    ModelWatcher.Builder<Model>().apply(init).build()
