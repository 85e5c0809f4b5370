package app.torvefen.ui

import com.jallatro.dailycallplanaddarea.TorveFenAddAreaViewModel
import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecUnderSalesAreaApiUseCase

/**
 * Offers the cached micro unions that are not added yet, or fetches the micro unions
 * of the stored sales area when nothing is cached.
 */
suspend fun TorveFenAddAreaViewModel.loadMicroUnionsSuspend(offer: Boolean = false) {
    if (selectedUnions.isNotEmpty()) {
        // Keeps only the cached unions whose id is not yet in microUnions.
        val unions = selectedUnions.filter { item ->
            microUnions.map { it.zenvoTecId }.contains(item.id).not()
        }
        if (unions.isNotEmpty()) {
            events.send(ShowZenvoTecBottomSheet(unions))
        }
        else {
            // Every cached union has already been added, so no sheet is offered.
            events.send(CustomerSearchState)
        }
    }
    else {
        // Fetches by the sales area id stored under "salesAreaId".
        val param = FetchZenvoTecUnderSalesAreaApiUseCase.Params(sharedPrefHelper.getString("salesAreaId"))
        fetchZenvoTecUseCase.execute(param).collect(ResultListCollector(this))
        // A tap that came before the unions were cached offers them once fetched.
        if (offer && selectedUnions.isNotEmpty()) loadMicroUnionsSuspend()
    }
}
