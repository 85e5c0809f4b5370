/*
 * Connects a scheduled event to storage. ScheduleTask runs on the scheduler's executor, persists
 * its event for its context through the scheduler's EventStore, and reports the outcome to its
 * callback.
 */
package transport.scheduling

import java.util.concurrent.Executor
import transport.TransportScheduleCallback
import transport.events.EventInternal
import transport.runtime.TransportContext

/** Stores one event for its context until it is uploaded. */
fun interface EventStore {
    fun persist(context: TransportContext, event: EventInternal)
}

/** Runs ScheduleTasks on its executor; they store the events in eventStore. */
class DefaultScheduler(val executor: Executor, val eventStore: EventStore)

/**
 * Stores [event] for [context] through the scheduler's store, then tells [callback] (null on
 * success, else the error). kind 0 is the only one.
 */
class ScheduleTask(
    val kind: Int,
    val scheduler: DefaultScheduler,
    val context: TransportContext,
    val callback: TransportScheduleCallback,
    val event: EventInternal,
) : Runnable {
    /**
     * Only Exceptions are caught here; an Error thrown by persist propagates and the callback is
     * never told.
     */
    override fun run() {
        try {
            scheduler.eventStore.persist(context, event)
            // The success call sits inside the try, so it runs only after persist returned without
            // throwing.
            callback.onSchedule(null)
        } catch (e: Exception) {
            callback.onSchedule(e)
        }
    }
}
