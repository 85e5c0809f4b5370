/*
 * Filters the fragment's full product list to those whose searchKeyword contains the query,
 * case-sensitively, and submits the result to its adapter. An empty query restores the full list.
 */
package app.returnorder

class SearchFilterLambda(
    private val query: String,
    private val fragment: ProductSelectionFragment,
) {

    suspend operator fun invoke() {

        if (query.isNotEmpty())
            fragment.adapter.run {
                submitList(
                    fragment.displayedProducts.filter { it.searchKeyword.contains(query) }

                )
            }
        else
            fragment.adapter.submitList(fragment.displayedProducts)

    }
}
