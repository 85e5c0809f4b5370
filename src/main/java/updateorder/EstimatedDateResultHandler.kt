/*
 * Collects estimated delivery dates into the view model's selectedItems, replacing its contents on
 * each success and emptying it on error. When the list is non-empty, only the first date is
 * reformatted and sent as a SetEstimatedDeliveryDate event; loading states change nothing.
 */
package updateorder

import com.jallatro.domain.base.ApiResult
import com.jallatro.updateorder.UpdateOrderViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class EstimatedDateResultHandler(private val viewModel: UpdateOrderViewModel) : FlowCollector<ApiResult<List<String>>> {
    override suspend fun emit(value: ApiResult<List<String>>) {
        when (value) {
            is ApiResult.Success -> {
                // Clearing first means a shorter or empty result never leaves older dates behind.
                viewModel.selectedItems.clear()
                viewModel.selectedItems.addAll(value.data)
                if (viewModel.selectedItems.isNotEmpty()) {
                    val itemStr = viewModel.selectedItems.first()
                    // Reformats the first date for display; an unparsable date becomes empty
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val formatted = try {
                        val date = inputFormat.parse(itemStr)
                        // The day-month-year output uses an abbreviated English month name because
                        // the format is fixed to Locale.US, whatever the device language.
                        SimpleDateFormat("dd MMM yyyy", Locale.US).format(date!!)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        ""
                    }
                    viewModel.eventFlow.emit(SetEstimatedDeliveryDate(formatted))
                }
            }
            is ApiResult.Error -> {
                viewModel.selectedItems.clear()
            }
            is ApiResult.Loading -> Unit
        }
    }
}
