/*
 * A suspend lambda that requests the visit summary for the stored userId and the current day, then
 * collects every result into VisitSummaryCollector.
 */
package app.alriza

import com.jallatro.alriza.AlriZaViewModel
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryApiUseCase

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class VisitSummaryFetchLambda(
    private val viewModel: AlriZaViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The date is formatted anew on each invocation as two-digit day, short month name and
        // four-digit year. Locale.US keeps the month names in English whatever the device locale
        // is.
        viewModel.visitSummaryUseCase.execute(
            FetchVisitSummaryApiUseCase.Params(
                viewModel.sharedPrefHelper.getString("userId"),
                SimpleDateFormat(
                    "dd MMM yyyy",
                    Locale.US
                ).format(Calendar.getInstance().time)
            )
        ).collect(VisitSummaryCollector(viewModel))
    }
}
