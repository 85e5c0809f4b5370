/*
 * Holds the value types the runtime passes around: an encoded payload, the destination context
 * with its priority, a millisecond clock, and the runtime that bundles two clocks with a
 * scheduler.
 */
package transport.runtime

import transport.Encoding
import transport.Priority

/** An event payload: its encoding and bytes. */
class EncodedPayload(val encoding: Encoding?, val bytes: ByteArray)

/** Where events go: the backend's name, its extras and the priority. */
class TransportContext(val backendName: String, val extras: ByteArray?, val priority: Priority) {
    /** The same context with another priority. */
    fun withPriority(priority: Priority): TransportContext = TransportContext(backendName, extras, priority)
}

/** A time source in milliseconds. */
fun interface Clock {
    /**
     * Clock is a fun interface, so a lambda such as { System.currentTimeMillis() } can serve as
     * one.
     */
    fun getTime(): Long
}

/** The runtime's wall and uptime clocks and the scheduler events are handed to. */
class TransportRuntime(val eventClock: Clock, val uptimeClock: Clock, val scheduler: Any)
