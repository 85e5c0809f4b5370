/*
 * Holds the two API use cases and the state the update-return screen shares. eventFlow carries the
 * events the fragment collects, and selectedProducts is a plain list exposed as a public field.
 * The getter aliases below hand out the injected use cases under other names.
 */
package com.jallatro.updatereturnorder

import com.jallatro.domain.apiusecase.product.FetchProductListApiUseCase
import com.jallatro.domain.apiusecase.returns.UpdatePelvaViaOrderApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.arguments.PelvaViaProductArguments
import dagger.hilt.android.lifecycle.HiltViewModel
import app.updatedoctor.ui.ActionDispatcher
import javax.inject.Inject
import com.jallatro.entity.product.ProductListApiEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class UpdateReturnOrderViewModel @Inject constructor(
    private val updatePelvaViaOrderApiUseCase: UpdatePelvaViaOrderApiUseCase,
    private val fetchProductListApiUseCase: FetchProductListApiUseCase
) : BaseViewModel() {

    val uiState = ActionDispatcher(this, 15)

    /**
     * With no replay or buffer, anything emitted while the fragment is not collecting is lost, and
     * an emit waits until each subscriber has received it.
     */
    @JvmField
    val eventFlow = MutableSharedFlow<Any>()

    @JvmField
    val selectedProducts = ArrayList<ProductListApiEntity>()

    // The names the helpers of app.returnorder read.
    val updatePelvaViaUseCase get() = updatePelvaViaOrderApiUseCase
    /**
     * Each read returns the same injected instance.
     */
    val fetchProductListUseCase get() = fetchProductListApiUseCase

}
