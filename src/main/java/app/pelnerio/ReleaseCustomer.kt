/*
 * Event asking to release customers under an assignment id.
 */
package app.pelnerio

data class ReleaseCustomer(
    val customers: String,
    val assignId: String
) : PelneRioRequestEvent
