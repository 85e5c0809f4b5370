package app.galtator

import com.jallatro.galtator.GaltaTorViewModel
import com.jallatro.domain.apiusecase.collection.FetchGaltaTorApiUseCase

/**
 * Loads the collection history for the current page and filter.
 */
fun GaltaTorViewModel.FetchGaltaTorLambda(): suspend () -> Unit = {
    fetchGaltaTorApiUseCase.execute(
        FetchGaltaTorApiUseCase.Params(
            page,
            20,
            filter.collectionMode?.toString(),
            filter.fromDate,
            filter.toDate,
            filter.minAmt,
            filter.maxAmt,
            filter.paymentStatus?.toString(),
            filter.searchKey,
        )
    ).collect(HistoryResultHandler(this))
}
