/*
 * Hands out consecutive ints from zero. Each get atomically returns the current value, then
 * increments it.
 */
package app.ids

import java.util.concurrent.atomic.AtomicInteger

class AtomicSequenceSource : SequenceSource {

    val counter = AtomicInteger()

    override fun get(): Int = counter.getAndIncrement()

}
