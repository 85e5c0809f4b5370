/*
 * A suspend function object that runs one fetch and routes every emitted result through an
 * ApiResultCollector bound to the same view model.
 */
package notification

import app.notification.list.ApiResultCollector
import com.jallatro.notification.NotificationListViewModel

/**
 * Fetches the notifications and hands every result to the list's state collector (what the view
 * model runs at creation and on NotificationListEvent). The second argument is the unused
 * continuation slot of the compiled lambda.
 */
class FetchNotificationList(val viewModel: NotificationListViewModel, unused: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        // collect suspends until the use case's flow completes, so invoke returns only after the
        // last result has been handled.
        viewModel.fetchNotificationApiUseCase.execute().collect(ApiResultCollector(viewModel))
    }
}
