/*
 * Keeps subscribers in a map keyed by event class, where each value is a concurrent map from
 * handler to the executor that runs it; subscribe registers only under ApplicationProvider.class.
 * pending starts as an empty queue, and clock comes from Clock.INSTANCE.
 */
package app.di3;

import app.time.Clock;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.events.EventHandler;
import app.events.Publisher;
import app.events.Subscriber;
import app.provider.ApplicationProvider;

public final class EventBus implements Subscriber, Publisher {
    public final HashMap subscribers;
    public ArrayDeque pending;
    public final Clock clock;

    public EventBus() {
        Clock clock = Clock.INSTANCE;
        this.subscribers = new HashMap();
        this.pending = new ArrayDeque();
        this.clock = clock;
    }

    public final void subscribe(Executor executor, EventHandler listener) {
        // The lock makes the check-then-create of the inner map atomic, so two concurrent
        // subscribes cannot each install a map and lose a handler. Because the handler is the key,
        // subscribing it again replaces its executor.
        synchronized (this) {
            // getClass throws NullPointerException for a null executor before anything is stored.
            executor.getClass();
            if (!this.subscribers.containsKey(ApplicationProvider.class)) {
                this.subscribers.put(ApplicationProvider.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.subscribers.get(ApplicationProvider.class)).put(listener, executor);
        }
    }
}
