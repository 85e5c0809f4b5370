/*
 * A UI event that pairs a collection id with a message.
 */
package app.galtator

data class NotifyAdapter(
    val collectionId: String,
    val message: String
) : UiEvent
