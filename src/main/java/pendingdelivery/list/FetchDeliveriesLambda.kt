/*
 * Suspend block that runs the delivery list use case and passes each emitted value to
 * PendingDeliveryStateCollector.
 */
package pendingdelivery.list

import com.jallatro.pendingdelivery.PendingDeliveryViewModel
import pendingdelivery.list.PendingDeliveryStateCollector as DeliveryListState

class FetchDeliveriesLambda(val viewModel : PendingDeliveryViewModel): suspend () -> Unit{
    override suspend fun invoke() {

            viewModel.deliveryListUseCase.execute().collect(DeliveryListState(viewModel))
    }
}
