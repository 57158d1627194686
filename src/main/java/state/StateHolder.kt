package state

import stateholder.ItemDiffCallback
import kotlin.reflect.KProperty1

/**
 * Renders a screen's state onto its views: each renderer runs for the first state and then only
 * when the part of the state that it selects has changed.
 */
class StateHolder<State>(
    private val renderers: MutableList<out Renderer<State>>,
    private val lastValues: MutableMap<Any, Any>,
) {

    /**
     * Selects a part of the state; render runs when that part changes.
     */
    open class Renderer<State>(
        val selector: (State) -> Any?,
        val render: (State) -> Unit,
    )

    /**
     * A renderer built by hand: render runs when the part that the accessor reads through the
     * selector changes.
     */
    class Subscription<State>(
        accessor: StateAccessor,
        render: (State) -> Unit,
        selector: (State) -> Any?,
    ) : Renderer<State>({ state -> accessor.read(selector, state) }, render)

    /**
     * The properties that one renderer watches together.
     */
    class Properties<State>(vararg val properties: KProperty1<State, *>) : (State) -> Any? {
        override fun invoke(state: State): Any? = properties.map { it.get(state) }
    }

    fun setState(state: State) {
        for (renderer in renderers) {
            val value = renderer.selector(state) ?: NULL
            if (lastValues[renderer] != value) {
                lastValues[renderer] = value
                renderer.render(state)
            }
        }
    }

    /**
     * Forgets the rendered values, so the next state renders every part again (a new view).
     */
    fun clear() {
        lastValues.clear()
    }

    /** A view that is set up again renders every part of the next state. */
    fun initialize() {
        closed = false
        clear()
    }

    private var closed = false

    /** Renders the new state unless the holder was closed (the views it touches are gone). */
    fun onNewState(state: State) {
        if (!closed) setState(state)
    }

    fun close() {
        closed = true
        lastValues.clear()
    }

    open class Builder<State> {

        private val renderers = ArrayList<Renderer<State>>()

        /** Returns the builder, so that screens can chain their bindings before build(). */
        fun <T> bind(property: KProperty1<State, T>, render: (T) -> Unit): Builder<State> = apply {
            renderers.add(Renderer(property) { state -> render(property.get(state)) })
        }

        fun bind(properties: Properties<State>, render: (State) -> Unit): Builder<State> = apply {
            renderers.add(Renderer(properties, render))
        }

        fun bindAll(properties: Properties<State>, render: (State) -> Unit) = bind(properties, render)

        /** Renders the whole state when any of the given properties changes (the statistics screen's form). */
        fun bindCombined(vararg properties: KProperty1<State, *>, render: (State) -> Unit) =
            bind(Properties(*properties), render)

        fun <T> bindProperty(property: KProperty1<State, T>, render: (T) -> Unit) = bind(property, render)

        fun <T> bindState(property: KProperty1<State, T>, render: (T) -> Unit) = bind(property, render)

        fun <T> bindViewProp(property: KProperty1<State, T>, render: (T) -> Unit) = bind(property, render)

        fun <T> observe(mapper: KProperty1<State, T>, block: (T) -> Unit) = bind(mapper, block)

        fun observe(properties: Properties<State>, render: (State) -> Unit) = bind(properties, render)

        fun observeCombined(properties: Properties<State>, render: (State) -> Unit) = bind(properties, render)

        fun bindCombined(properties: Properties<State>, render: (State) -> Unit) = bind(properties, render)

        /** distinctState under the name the profile screen uses (comparator: whether the value changed). */
        fun <T> observeWithComparator(selector: (State) -> T, render: (T) -> Unit, comparator: (T?, T?) -> Boolean) =
            distinctState(selector, render, comparator)

        fun <T> onChange(property: KProperty1<State, T>, render: (T) -> Unit) = bind(property, render)

        fun onChange(properties: Properties<State>, render: (State) -> Unit) = bind(properties, render)

        fun onChanges(properties: Properties<State>, render: (State) -> Unit) = bind(properties, render)

        fun <T> state(property: KProperty1<State, T>, render: (T) -> Unit) = bind(property, render)

        fun <T> each(property: KProperty1<State, T>, render: (T) -> Unit) = bind(property, render)

        fun <T> add(property: KProperty1<State, T>, render: (T) -> Unit) = bind(property, render)

        fun <T> onStateUpdated(property: KProperty1<State, T>, render: (T) -> Unit) = bind(property, render)

        /** Renders the selected value on the first state and then only when isChanged(old, new) says so. */
        fun <T> distinctState(selector: (State) -> T, render: (T) -> Unit, isChanged: (T?, T?) -> Boolean) {
            var last: T? = null
            var version = 0
            renderers.add(Renderer({ state ->
                val value = selector(state)
                if (version == 0 || isChanged(last, value)) version++
                last = value
                version
            }) { state -> render(selector(state)) })
        }

        fun observeProperties(properties: Properties<State>, render: (State) -> Unit) = bind(properties, render)

        /** distinctState under the name the clubs map uses (predicate: whether to render again). */
        fun <T> bindDiff(distinctBy: (State) -> T, block: (T) -> Unit, predicate: (T?, T?) -> Boolean) =
            distinctState(distinctBy, block, predicate)

        /** distinctState under the name some screens use (comparator: whether the value changed). */
        fun <T> observeDistinct(selector: (State) -> T, render: (T) -> Unit, comparator: (T?, T?) -> Boolean) =
            distinctState(selector, render, comparator)

        /** distinctState under the name the spa services screen uses (predicate: whether to render again). */
        fun <T> bindState(selector: (State) -> T, render: (T) -> Unit, isChanged: (T?, T?) -> Boolean) =
            distinctState(selector, render, isChanged)

        fun bindAfter(properties: Properties<State>, render: (State) -> Unit) = bind(properties, render)

        fun bindState(properties: Properties<State>, render: (State) -> Unit) = bind(properties, render)

        fun renderProperties(properties: Properties<State>, render: (State) -> Unit) = bind(properties, render)

        fun <T> renderProperty(property: KProperty1<State, T>, render: (T) -> Unit) = bind(property, render)

        /** distinctState for screens whose isChanged(old, new) reads both values as present. */
        fun <T : Any> render(selector: (State) -> T, render: (T) -> Unit, isChanged: (T, T) -> Boolean) =
            distinctState(selector, render) { old, new -> old == null || new == null || isChanged(old, new) }

        fun <T> prop(property: KProperty1<State, T>, render: (T) -> Unit) = bind(property, render)

        /** bind under the name the home screen's watcher uses. */
        fun <T> watch(property: KProperty1<State, T>, render: (T) -> Unit) = bind(property, render)

        fun and(properties: Properties<State>, render: (State) -> Unit) = bind(properties, render)

        /** bind under the names the gifts screen uses. */
        fun observeState(stateProperties: Properties<State>, action: (State) -> Unit) = bind(stateProperties, action)

        fun build(): StateHolder<State> = StateHolder(renderers, HashMap())

        companion object {
            fun <State> props(vararg properties: KProperty1<State, *>): Properties<State> =
                Properties(*properties)

            fun <State> properties(vararg properties: KProperty1<State, *>): Properties<State> =
                Properties(*properties)

            fun <State> combine(vararg properties: KProperty1<State, *>): Properties<State> =
                Properties(*properties)

            fun <State> propertiesOf(vararg properties: KProperty1<State, *>): Properties<State> =
                Properties(*properties)
        }
    }

    companion object {
        /** A hand-built renderer: render runs when what the accessor reads through selector changes. */
        fun <State> Binding(accessor: StateAccessor, render: (State) -> Unit, selector: (State) -> Any?): Renderer<State> =
            Subscription(accessor, render, selector)

        /** A renderer of one property, rendered again whenever diff says that it changed. */
        fun <State, T> Binding(property: KProperty1<State, T>, render: (T) -> Unit, diff: ItemDiffCallback): Renderer<State> =
            PropertyBinding(property, render, diff)

        /** The properties that one renderer watches together. */
        fun <State> byProperties(vararg properties: KProperty1<State, *>): Properties<State> = Properties(*properties)

        /** Builds a holder from the bindings that block declares. */
        fun <State> from(block: Builder<State>.() -> Unit): StateHolder<State> = Builder<State>().apply(block).build()
    }

    class StateBinderBuilder<State> : Builder<State>() {
        /** bind under the names the schedule filters screen uses. */
        fun bindProperties(properties: Properties<State>, render: (State) -> Unit) = bind(properties, render)

        /** Renders the mapped value on the first state and then whenever diff says that it changed. */
        fun <T> bindMapped(selector: (State) -> T, render: (T) -> Unit, diff: ItemDiffCallback) =
            distinctState(selector, render) { old, new -> !diff.areSame(old, new) }

        companion object {
            fun <State> properties(vararg properties: KProperty1<State, *>): Properties<State> =
                Properties(*properties)
        }
    }

    /**
     * Renders one property on the first state and then whenever diff says that it changed.
     */
    open class PropertyBinding<State, T>(
        property: KProperty1<State, T>,
        render: (T) -> Unit,
        diff: ItemDiffCallback,
    ) : Renderer<State>(changeVersion(property, diff), { state -> render(property.get(state)) })

    /** The same, under the name the payment history screen uses. */
    class AdapterItem<State, T>(property: KProperty1<State, T>, render: (T) -> Unit, diff: ItemDiffCallback) :
        PropertyBinding<State, T>(property, render, diff)

    /** The same, under the name the objective promotion screen uses. */
    class Item<State, T>(property: KProperty1<State, T>, render: (T) -> Unit, diff: ItemDiffCallback) :
        PropertyBinding<State, T>(property, render, diff)

    /** The same, under the name the documents screens use. */
    class Watcher<State, T>(property: KProperty1<State, T>, render: (T) -> Unit, diff: ItemDiffCallback) :
        PropertyBinding<State, T>(property, render, diff)

    private object NULL
}

/** A selector whose value moves on each time diff finds the property changed. */
private fun <State, T> changeVersion(property: KProperty1<State, T>, diff: ItemDiffCallback): (State) -> Any? {
    var last: T? = null
    var version = 0
    return { state ->
        val value = property.get(state)
        if (version == 0 || !diff.areSame(last, value)) version++
        last = value
        version
    }
}
