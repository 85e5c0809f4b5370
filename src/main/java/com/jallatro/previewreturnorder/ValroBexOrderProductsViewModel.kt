package com.jallatro.previewreturnorder

import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.product.ProductListApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class ValroBexOrderProductsViewModel @Inject constructor(
  ) : BaseViewModel() {
  /**
   * With no replay, emissions made while nothing collects are dropped.
   */
  val events = MutableSharedFlow<Unit>()


  val productList = ArrayList<ProductListApiEntity>()


  /**
   * Swallows every exception silently.
   */
  val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
}
