/*
 * Exposes an existing CreditRequestAction channel as a collectable flow. collect and collectImpl
 * both drain it through ChannelFlows.emitAll, and produceIn hands the channel itself back while
 * the capacity still equals the one the constructor passes. Any other capacity falls back to
 * ChannelFlow's own path. Each method follows the coroutine convention of returning the
 * COROUTINE_SUSPENDED marker when the drain suspends, and Unit once it completes.
 */
package app.flow;

import callbacks.ProducerScopeWrapper;
import channels.BufferOverflow;
import channels.CreditRequestAction;
import channels.ProducerScope;
import app.flow.internal.ChannelFlow;

import coroutines.CoroutineScope;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChannelFlowCollector extends ChannelFlow {
    /**
     * The source channel. It is read but never replaced, and its text appears in describeExtra.
     */
    public final CreditRequestAction channel;
    private volatile int consumed$volatile;

    static {
        AtomicIntegerFieldUpdater.newUpdater(ChannelFlowCollector.class, "consumed$volatile");
    }

    public ChannelFlowCollector(CreditRequestAction action) {
        // Passes an empty context, capacity -3 and SUSPEND overflow. produceIn and collect test
        // this same -3 to choose their short path.
        super(EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
        this.channel = action;
        this.consumed$volatile = 0;
    }

    @Override // app.flow.internal.ChannelFlow
    public final String describeExtra() {
        return "channel=" + this.channel;
    }

    @Override // app.flow.internal.ChannelFlow
    public final Object collectImpl(ProducerScope producerScope, Continuation continuation) {
        // The wrapper around the producer scope is what emitAll receives as its destination.
        ProducerScopeWrapper producerScopeWrapper = new ProducerScopeWrapper(producerScope, 23);
        Object objEmitAll = ChannelFlows.emitAll(producerScopeWrapper, this.channel, false, continuation);
        // emitAll's own result is dropped, so callers see either the suspension marker or Unit.
        return objEmitAll == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objEmitAll : Unit.INSTANCE;
    }

    @Override // app.flow.internal.ChannelFlow
    public final CreditRequestAction produceIn(CoroutineScope coroutineScope) {
        // capacity -3: the channel is handed out as it is
        if (this.capacity == -3) {
            return this.channel;
        }
        return super.produceIn(coroutineScope);
    }

    @Override // app.flow.internal.ChannelFlow, app.flow.Collector
    public final Object collect(Emitter emitter, Continuation continuation) {
        // With the constructor's capacity, the channel is drained straight into emitter. Otherwise
        // the base class's collect handles the drain.
        if (this.capacity == -3) {
            Object objEmitAll = ChannelFlows.emitAll(emitter, this.channel, false, continuation);
            return objEmitAll == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objEmitAll : Unit.INSTANCE;
        }
        Object objCollect = super.collect(emitter, continuation);
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }
}
