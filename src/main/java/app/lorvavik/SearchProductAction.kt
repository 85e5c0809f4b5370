/*
 * Carries product search parameters as a CollectionsLoaded value; toString omits the Action
 * suffix.
 */
package app.lorvavik

import com.jallatro.domain.apiusecase.rxreport.SearchProductApiUseCase

internal data class SearchProductAction(val params: SearchProductApiUseCase.Params) : CollectionsLoaded {
    override fun toString(): String {
        return "SearchProduct(params=$params)"
    }
}
