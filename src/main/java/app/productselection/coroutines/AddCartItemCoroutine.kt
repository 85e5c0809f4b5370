/*
 * Suspendable action that turns one product listing into a cart row for the given customer. It
 * stores the row through the view model's insert use case and then hands the view model an
 * AreaListState step to run. The secondary constructor takes a trailing continuation argument and
 * drops it, so both forms build the same action.
 */
package app.productselection.coroutines

import com.jallatro.domain.localusecase.cart.InsertCartItemUseCase
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.entity.room.CartItemRoomEntity
import com.jallatro.productselection.RegularOrderProductsViewModel

class AddCartItemCoroutine(
        private val productEntity: ProductListApiEntity,
        private val customer: String,
        private val viewModel: RegularOrderProductsViewModel
) : suspend () -> Unit {
    /** The dispatcher's form (its trailing continuation is not used). */
    constructor(productEntity: ProductListApiEntity, customer: String, viewModel: RegularOrderProductsViewModel, continuation: Any?) :
        this(productEntity, customer, viewModel)

    override suspend operator fun invoke() {
        // Argument order follows the entity's constructor. The quantity copied is whatever
        // cartItemQty holds when this runs.
        val cartItem = CartItemRoomEntity(
                productEntity.productId,
                customer,
                productEntity.productName,
                productEntity.productCode,
                productEntity.baseTp,
                productEntity.baseVat,
                productEntity.cartItemQty,
                productEntity.mtp
        )
        viewModel.insertCartItemUseCase(InsertCartItemUseCase.Params(cartItem))
        viewModel.execute(AreaListState(viewModel))
    }
}
