/*
 * Hands every emitted uiState value to the fragment's showState.
 */
package app.notification.list

import com.jallatro.notification.NotificationListFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each list state the notification list's uiState emits on [fragment] (the collector
 * refreshNotifications runs; kind 25 of the merged screen collector it was split from).
 */
class NotificationStateCollector(val fragment: NotificationListFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-ListState value makes the cast throw, which ends the collection with that
        // exception.
        fragment.showState(value as ListState)
    }
}
