package com.jallatro.customercreate

import app.customercreate.coroutines.fetchCityLambda
import app.customercreate.coroutines.fetchCustomerTypeLambda
import app.customercreate.coroutines.fetchTerritoryListLambda
import app.updatedoctor.ui.ActionDispatcher
import com.jallatro.domain.apiusecase.customer.CreateCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.FetchCustomerTypeApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchCityApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchElementListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchTerritoryListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class CreateCustomerViewModel @Inject constructor(
  val createCustomerApiUseCase: CreateCustomerApiUseCase,
  val fetchTerritoryListApiUseCase: FetchTerritoryListApiUseCase,
  val fetchCustomerTypeApiUseCase: FetchCustomerTypeApiUseCase,
  val fetchCityApiUseCase: FetchCityApiUseCase,
  val fetchElementListApiUseCase: FetchElementListApiUseCase
) : BaseViewModel() {
  /**
   * With no replay or buffer, events emitted while no collector is active are dropped, for example
   * between view destruction and recreation.
   */
  val uiEvents = MutableSharedFlow<Any>()
  val territoryOptions = arrayListOf<Any>()
  var selectedCustomerCode: String = ""
  val errorEvents = ActionDispatcher(this, 27)

  /**
   * These fetches run once per ViewModel instance, so recreating the fragment view does not repeat
   * them.
   */
  init {
    execute { fetchTerritoryListLambda(this) }
    execute { fetchCustomerTypeLambda(this) }
    execute { fetchCityLambda(this) }
  }
}
