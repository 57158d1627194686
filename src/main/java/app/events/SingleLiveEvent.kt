package app.events

import com.redmadrobot.extensions.lifecycle.Event
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The queue of one-shot events from a view model to its screen: each event is delivered once, to
 * one collector, and events sent while nobody collects wait for the next one.
 */
class SingleLiveEvent {

    private val channel = Channel<Event>(Channel.UNLIMITED)

    private val flow = channel.receiveAsFlow()

    fun send(event: Event) {
        channel.trySend(event)
    }

    fun post(event: Event) = send(event)

    fun sendEvent(event: Event) = send(event)

    fun emitAsync(event: Event) = send(event)

    val events: Flow<Event> get() = flow

    fun postEvent(event: Event) = send(event)

    fun addEvent(event: Event) = send(event)

    fun emit(event: Event) = send(event)

    fun tryEmit(event: Event): Boolean = channel.trySend(event).isSuccess

    fun postValue(event: Event) = send(event)

    fun publish(event: Event) = send(event)

    fun observeState(): Flow<Event> = flow

    fun asFlow(): Flow<Event> = flow

    fun flow(): Flow<Event> = flow

    fun events(): Flow<Event> = flow

    /** The events under the name the chooser sheets read. */
    fun stream(): Flow<Event> = flow

    val eventFlow: Flow<Event> get() = flow

    /** The events under the name the club events container reads. */
    fun eventFlow(): Flow<Event> = flow

    /** One-shot effects, in a queue of their own: only the collector of effects() receives them. */
    private val effectChannel = Channel<Event>(Channel.UNLIMITED)

    fun postEffect(event: Event) {
        effectChannel.trySend(event)
    }

    fun effects(): Flow<Event> = effectChannel.receiveAsFlow()
}
