/*
 * Sends CollectionRepository2 into the view model's channel, suspending while the channel cannot
 * accept it.
 */
package app.valrobex

import com.jallatro.previewreturnorder.ValroBexOrderProductsViewModel

internal class ProductsViewModelLoader(
    private val model: ValroBexOrderProductsViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.channel.send(CollectionRepository2)
    }
}
