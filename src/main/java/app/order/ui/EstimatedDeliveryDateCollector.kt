/*
 * Turns each emission of the delivery-dates request into view model state. An error empties the
 * shared date list, loading changes nothing, and success replaces the list with the returned
 * strings. When the new list has entries, its first entry is reformatted from a full timestamp
 * into a day, short month and year label, which is sent to the view model's event flow.
 */
package app.order.ui

import com.jallatro.domain.base.ApiResult
import com.jallatro.placeorder.PlaceOrderViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A FlowCollector that collects the estimated delivery date from the API response.
 */
class EstimatedDeliveryDateCollector(
    val viewModel: PlaceOrderViewModel,
) : FlowCollector<ApiResult<List<String>>> {

    /**
     * Collects the estimated delivery date from the API response.
     *
     * @param value The API response containing a list of delivery dates.
     */
    override suspend fun emit(value: ApiResult<List<String>>) {
        when (value) {
            is ApiResult.Error -> {
                // An error sends no event, so the label shown before stays as it was.
                viewModel.estimatedDeliveryDateList.clear()
            }

            is ApiResult.Loading -> {}
            is ApiResult.Success -> {
                viewModel.estimatedDeliveryDateList.clear()
                viewModel.estimatedDeliveryDateList.addAll(value.data)
                // An empty successful list sends no event.
                if (viewModel.estimatedDeliveryDateList.isNotEmpty()) {
                    val parseDate = viewModel.estimatedDeliveryDateList.first()
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    // This stays empty if parsing fails, so the event is still sent, but with an
                    // empty label.
                    var otherFormat = ""
                    try {
                        val encounterTime = sdf.parse(parseDate)
                        // The time part is dropped. Locale.US keeps the month abbreviation in
                        // English on any device.
                        val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                        otherFormat = outputFormat.format(encounterTime!!)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    viewModel.eventFlow.send(
                        SetEstimatedDeliveryDate(otherFormat),
                    )
                }
            }
        }
    }
}
