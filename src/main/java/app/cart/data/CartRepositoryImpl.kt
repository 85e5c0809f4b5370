/*
 * Implements CartRepository by forwarding each call to the CartStatementFactory in cartDao. The
 * update and remove methods first unpack their use-case parameter objects into the plain customer
 * id, product id and quantity that the DAO methods take. Inserts and clearCart pass straight
 * through and return whatever the DAO returns. fetchCartItems hands back the DAO's Flow as is, so
 * it need not suspend.
 */
package app.cart.data

import app.cart.dao.CartStatementFactory
import com.jallatro.domain.localusecase.cart.FetchCartItemsUseCase
import com.jallatro.domain.localusecase.cart.RemoveCartItemUseCase
import com.jallatro.domain.localusecase.cart.UpdateCartItemQuantityUseCase
import com.jallatro.domain.repository.local.CartRepository
import com.jallatro.entity.room.CartItemRoomEntity
import kotlinx.coroutines.flow.Flow

class CartRepositoryImpl (
    private val cartDao: CartStatementFactory
    ) : CartRepository {

    override suspend fun insertCartItem(cartItem: CartItemRoomEntity) = cartDao.insertCartItem(cartItem)

    override suspend fun insertCartItems(cartItems: List<CartItemRoomEntity>) = cartDao.insertCartItems(cartItems)

    /**
     * The quantity written is read from params.product, the same object that supplies the product
     * id, so both always come from one product.
     */
    override suspend fun updateCartItemQuantity(params: UpdateCartItemQuantityUseCase.Params) {
        val customerId = params.customerId
        val productId = params.product.productId
        val quantity = params.product.quantity
        cartDao.updateQuantity(customerId, productId, quantity)
    }

    override suspend fun removeCartItem(params: RemoveCartItemUseCase.Params) {
        val customerId = params.customerId
        val productId = params.productId
        cartDao.deleteCartItem(customerId, productId)
    }

    override suspend fun clearCart(customerId: String) = cartDao.clearCart(customerId)

    override fun fetchCartItems(params: FetchCartItemsUseCase.Params): Flow<List<CartItemRoomEntity>> = cartDao.getCartItems(
        params.customerId
    )
}
