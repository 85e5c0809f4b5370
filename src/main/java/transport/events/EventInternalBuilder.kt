/*
 * Collects a stored event's fields one at a time in a mutable builder and turns them into an
 * immutable EventInternal. A build without a transport name or an encoded payload is rejected.
 */
package transport.events

import transport.runtime.EncodedPayload

/** An event as stored for sending: the transport's event with its times, name and encoded payload. */
class EventInternal(
    val transportName: String,
    val eventMillis: Long,
    val uptimeMillis: Long,
    val encodedPayload: EncodedPayload,
    val code: Int?,
    val productId: Int?,
    val autoMetadata: Map<String, String>,
)

/** Fills an EventInternal; build() throws when the name or payload is missing. */
class EventInternalBuilder {
    /**
     * Left null unless set; build() then gives the event a new empty HashMap.
     */
    var autoMetadata: MutableMap<String, String>? = null
    /**
     * Zero unless set; build() does not check the times, so a builder whose times are never set
     * yields an event at 0 ms.
     */
    var eventMillis: Long = 0
    var uptimeMillis: Long = 0
    var transportName: String? = null
    var encodedPayload: EncodedPayload? = null
    var code: Int? = null
    var productId: Int? = null

    /**
     * checkNotNull throws IllegalStateException with the given message. transportName is checked
     * first, so when both are null the message names only transportName.
     */
    fun build(): EventInternal = EventInternal(
        checkNotNull(transportName) { "Missing required properties: transportName" },
        eventMillis,
        uptimeMillis,
        checkNotNull(encodedPayload) { "Missing required properties: encodedPayload" },
        code,
        productId,
        autoMetadata ?: HashMap(),
    )
}
