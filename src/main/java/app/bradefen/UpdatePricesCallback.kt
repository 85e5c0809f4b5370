/*
 * Retry action for the API error display, which re-requests updated product prices for the current
 * return order.
 */
package app.bradefen

import com.jallatro.domain.apiusecase.product.FetchProductUpdatePriceApiUseCase
import com.jallatro.placereturnorder.BradeFenOrderFragment

class UpdatePricesCallback(private val fragment: BradeFenOrderFragment) : (Int) -> Unit {
    /**
     * The Int argument is ignored. The request always uses customerId, sbuId and the products from
     * returnOrderArguments, with the products serialized to JSON by Gson.
     */
    override fun invoke(value: Int) {
        with(fragment) {
            val handler = viewModel.actionHandler
            val customerId = returnOrderArguments.returnInvoice.customerInfo.customerId
            val sbuId = returnOrderArguments.returnInvoice.customerInfo.sbuId
            val products = gson.toJson(returnOrderArguments.products)
            val params = FetchProductUpdatePriceApiUseCase.Params(customerId, sbuId, products)
            handler.invoke(FetchUpdatedPricesAction(params))
        }
    }
}
