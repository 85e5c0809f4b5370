package app.notification.list

import pelvomex.UiEventCollector
import com.jallatro.notification.NotificationListFragment
import app.flow.CollectorEmitter
import app.flow.Flow
import app.ui.lifecycle.FlowUtils
import lifecycle.LifecycleOwner

suspend fun refreshNotifications(owner: LifecycleOwner?, source: Flow, fragment: NotificationListFragment){
    // A null owner throws here before any collection starts.
    owner!!.run{
        // Collection is run by runWhileActive for this owner; the source must be a
        // CollectorEmitter.
        FlowUtils.collectWhenStarted(this){
            (source as CollectorEmitter).collect(
                UiEventCollector(fragment,25)
            )
        }
    }
}
