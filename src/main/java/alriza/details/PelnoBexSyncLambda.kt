/*
 * Offers promo materials not yet added: with cached promoMaterials it drops those whose prodId
 * already appears in items and sends an empty-state or bottom-sheet event, and with none cached it
 * fetches them instead.
 */
package alriza.details

import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel
import com.jallatro.entity.alriza.PelnoBex

class PelnoBexSyncLambda (
    private val viewModel: AlriZaDetailsViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (viewModel.promoMaterials.isNotEmpty()) {
            val filteredList = arrayListOf<PelnoBex>()
            for (pelnoBex in viewModel.promoMaterials) {
                // Example: items with prodIds A and B leave only C from cached materials A and C.
                val prodIds = viewModel.items.map { it.prodId }
                if (!prodIds.contains(pelnoBex.prodId)) {
                    filteredList.add(pelnoBex)
                }
            }
            if (filteredList.isEmpty()) {
                viewModel.eventFlow.send(EmptyPromoMaterialsState)
            } else {
                viewModel.eventFlow.send(ShowPromoMaterialsBottomSheet(filteredList))
            }
        } else {
            viewModel.fetchPelnoBexUseCase.execute().collect(ApiResultCollector(viewModel))
        }
    }
}
