/*
 * Declares the transport types the request builder sends events through. An event pairs a payload
 * with a priority and an optional product, a Transformer turns the payload into what is sent, and
 * a callback learns whether scheduling worked.
 */
package transport

// Google's datatransport (transport-api) is not served (Maven Central has no
// com.google.android.datatransport artifact): the types app.binding.RequestBuilder's transport kind
// uses, with only the members it calls.

/** A transport: RequestBuilder of the transport kind sends events through schedule(event, callback). */
interface Transport

/** How urgently an event is sent. */
enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

/** The product an event belongs to (null id: none). */
class ProductData(val productId: Int?)

/** One event to send: its payload (turned into bytes by the transport's Transformer) and priority. */
class Event(val payload: Any?, val priority: Priority, val productData: ProductData? = null)

/** Turns an event payload into the bytes sent. */
fun interface Transformer {
    /**
     * Input and output are both untyped, so a transformer must accept whatever payload the event
     * carries, null included.
     */
    fun apply(input: Any?): Any?
}

/** The payload encoding's name (e.g. "json", "proto"). */
class Encoding(val name: String)

/** Told once an event is stored for sending (error null) or could not be (the error). */
fun interface TransportScheduleCallback {
    /**
     * error is null exactly when the event was stored; any non-null value means it was not.
     */
    fun onSchedule(error: Exception?)
}
