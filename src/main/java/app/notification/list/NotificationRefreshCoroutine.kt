/*
 * Feeds every value a flow emits into a NotificationStateCollector for the fragment, through
 * FlowUtils.collectWhenStarted on the given lifecycle owner.
 */
package app.notification.list

import app.notification.list.NotificationStateCollector as UiEventCollector
import com.jallatro.notification.NotificationListFragment
import kotlinx.coroutines.flow.Flow
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner

suspend fun refreshNotifications(owner: LifecycleOwner?, source: Flow<*>, fragment: NotificationListFragment){
    // The owner is required; a null owner throws before any collection begins.
    owner!!.run{
        // Collection is run by runWhileActive for this owner.
        FlowUtils.collectWhenStarted(this){
            source.collect(
                UiEventCollector(fragment,25)
            )
        }
    }
}
