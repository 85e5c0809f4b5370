package app.pelnobex

import kotlin.text.StringsKt

class SearchFilterLambda(private val query: String, private val fragment: PelnoBexBottomSheet) : (suspend () -> Unit) {

    override suspend fun invoke() {
        // An empty query restores the full list instead of filtering.
        if (query.isNotEmpty()) {
            fragment.adapter.submitList(fragment.promoMaterialsList.filter { stock ->
                StringsKt.c(query, stock.prodName)
            })
        } else {
            fragment.adapter.submitList(fragment.promoMaterialsList)
        }
    }
}
