/*
 * Exposes a two-receiver mutable property whose setter is a single lazily created Getter; invoking
 * that setter passes both receivers and the value to the same shared accessor's call.
 */
package reflect.properties

import kotlin.reflect.KMutableProperty2
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import org.jetbrains.kotlin.descriptors.PropertyDescriptor

class DelegatedProperty<D : Any, E : Any, V>(
    container: KDeclarationContainerImpl,
    descriptor: PropertyDescriptor
) : PropertyAccessorImpl<D, E, V>(container, descriptor), KMutableProperty2<D, E, V> {

    /**
     * PUBLICATION mode may build more than one Getter under contention, but every caller sees the
     * first one published.
     */
    private val lazyGetter = lazy(LazyThreadSafetyMode.PUBLICATION) { Getter(this) }

    override val setter: Getter<D, E, V> get() = lazyGetter.value

    class Getter<D : Any, E : Any, V>(
        override val property: DelegatedProperty<D, E, V>
    ) : PropertyCaller.Accessor<V>(), KMutableProperty2.Setter<D, E, V> {

        override val descriptor get() = property

        override fun invoke(receiver1: D, receiver2: E, value: V) {
            property.lazyGetter.value.call(receiver1, receiver2, value)
        }
    }
}
