/*
 * Builds a list of thirteen months centred on the current month and marks the current one as
 * selected. On the first run, when viewModel.settings is still null, it stores that month as the
 * setting and passes viewModel.execute a plan fetch keyed by its MMYYYY value, with results going
 * to ZaltaRoResultCollector. The month list is sent as a ShowMonthsAction event whether or not a
 * fetch was started.
 */
package zaltaro.ui

import app.constants.AppConstants
import app.constants.MonthItem
import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexApiUseCase
import com.jallatro.zaltaro.ZaltaRoViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InitZaltaRoMonthsLambda(private val viewModel: ZaltaRoViewModel) :
    suspend () -> Unit {

    override suspend fun invoke() {
        AppConstants.isInitialized

        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)

        val monthFormat = SimpleDateFormat("MMMM", Locale.ENGLISH)

        // Six months before through six months after the current month
        val months = (-6..6).map { offset ->
            val c = Calendar.getInstance()
            // Each offset gets its own Calendar, so adding months rolls the year over: offset -6
            // from March gives September of the previous year.
            c.add(Calendar.MONTH, offset)

            val name = monthFormat.format(c.time)
            val year = c.get(Calendar.YEAR).toString()
            // Calendar.MONTH is zero-based, so adding 1 gives 1..12; month 9 is padded to 09 ahead
            // of the four-digit year.
            val monthNumber = c.get(Calendar.MONTH) + 1

            // Month and year as MMYYYY
            val formattedValue = String.format(Locale.ENGLISH, "%02d%04d", monthNumber, year.toInt())

            val isCurrent = (c.get(Calendar.YEAR) == currentYear) && (c.get(Calendar.MONTH) == currentMonth)

            MonthItem(
                month = monthNumber.toString(),
                monthName = name,
                year = year,
                formattedValue = formattedValue,
                isSelected = isCurrent
            )
        }

        // When settings already exist, the earlier selection is kept and no fetch is started.
        if (viewModel.settings == null) {
            viewModel.settings = months.find { it.isSelected }

            viewModel.execute {
                viewModel.fetchPlanUseCase.execute(
                    FetchDrabeVexApiUseCase.Params(viewModel.settings?.formattedValue.orEmpty())
                ).collect(ZaltaRoResultCollector(viewModel))
            }
        }

        viewModel.eventFlow.send(ShowMonthsAction(ArrayList(months)))
    }
}
