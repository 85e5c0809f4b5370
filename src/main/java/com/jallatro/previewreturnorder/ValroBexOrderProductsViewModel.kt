/*
 * Holds the state of the return-order preview: the product list that the fragment fills and reads,
 * an events flow that the fragment collects to refresh totals, and a channel for one-off effects.
 */
package com.jallatro.previewreturnorder

import com.jallatro.domain.base.BaseViewModel
import pelvomex.ActionDispatcher
import com.jallatro.entity.product.ProductListApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class ValroBexOrderProductsViewModel @Inject constructor(
  ) : BaseViewModel() {
  /**
   * Has no replay or buffer, so an emit suspends until all current collectors receive it, and the
   * value is lost while no collector is active.
   */
  val events = MutableSharedFlow<Unit>()


  val productList = ArrayList<ProductListApiEntity>()
  val products get() = productList

  /**
   * One-off effects for the fragment (app.valrobex.ReturnOrderCollector), sent by the handlers
   * eventHandler runs.
   */
  val channel = Channel<Any>()

  val eventHandler = ActionDispatcher(this, 25)


  val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
}
