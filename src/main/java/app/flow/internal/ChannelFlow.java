/*
 * Base for flows that produce their elements into a channel. collect runs a ChannelFlowCollect
 * block, built from the emitter and this flow, inside coroutineScope. produceIn starts a
 * ProducerCoroutine whose ProduceSuspendLambda block works from this flow, and subclasses fill the
 * channel in collectImpl. The context, capacity and overflow policy fixed at construction shape
 * the channel and the coroutine context built in produceIn, and appear in toString when they
 * differ from their defaults.
 */
package app.flow.internal;

import app.channels.BufferOverflow;
import app.channels.EventFlow;
import app.channels.ProducerCoroutine;
import app.channels.ReceiveChannel;
import app.channels.SendChannel;
import app.flow.Collector;
import app.flow.Emitter;
import app.cyvino.IntentLauncher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class ChannelFlow implements Collector {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    // fills the producer's channel; run by the block started in produceIn
    public abstract Object collectImpl(SendChannel channel, Continuation continuation);

    /**
     * Hook for subclasses to add text to toString; returning null adds nothing, because
     * listOfNotNull drops it.
     */
    public String describeExtra() {
        return null;
    }

    @Override
    public Object collect(Emitter collector, Continuation continuation) {
        Object o;
        Emitter emitter = collector;
        o = CoroutineScopeKt.coroutineScope(new ChannelFlowCollect(emitter, this, null), continuation);
        // coroutineScope returns COROUTINE_SUSPENDED when the work has not finished, and that
        // marker must be passed up unchanged so the caller suspends; any finished result is
        // replaced by Unit.
        return o == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? o : Unit.INSTANCE;
    }

    public ReceiveChannel produceIn(CoroutineScope scope) {
        // an unset capacity (-3) is passed on as -2
        EventFlow produce = IntentLauncher.createChannel(capacity == -3 ? -2 : capacity, 4, onBufferOverflow);
        // The producer's context combines the caller's scope with this flow's own context.
        CoroutineContext newCoroutineContext = CoroutineContextKt.newCoroutineContext(scope, context);
        ProducerCoroutine producerCoroutine = new ProducerCoroutine(newCoroutineContext, produce);
        // ATOMIC start means the producer block starts running even if the scope is cancelled
        // before it is scheduled.
        CoroutineStart start = CoroutineStart.ATOMIC;
        producerCoroutine.start(start, producerCoroutine, new ProduceSuspendLambda(this, null));
        // The producer coroutine itself is returned as the receive side of the channel it was
        // built with.
        return producerCoroutine;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getClass().getSimpleName());
        stringBuilder.append('[');
        // Only settings that differ from their defaults are listed. For example, capacity 64 with
        // an empty context and SUSPEND gives "ClassName[capacity=64]", because the context and
        // overflow entries are null and are dropped.
        stringBuilder.append(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{describeExtra(),
                this.context != EmptyCoroutineContext.INSTANCE ? "context=" + this.context : null, this.capacity != -3 ? "capacity=" + this.capacity : null, this.onBufferOverflow != BufferOverflow.SUSPEND ? "onBufferOverflow=" + this.onBufferOverflow : null}), ", ", "", "", -1, "...", null));
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
