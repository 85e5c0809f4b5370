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
import kotlinx.coroutines.channels.Channel
import app.customercreate.coroutines.CreateCustomerAction
import com.jallatro.entity.helper.TerritoryApiEntity

@HiltViewModel
class CreateCustomerViewModel @Inject constructor(
  val createCustomerApiUseCase: CreateCustomerApiUseCase,
  val fetchTerritoryListApiUseCase: FetchTerritoryListApiUseCase,
  val fetchCustomerTypeApiUseCase: FetchCustomerTypeApiUseCase,
  val fetchCityApiUseCase: FetchCityApiUseCase,
  val fetchElementListApiUseCase: FetchElementListApiUseCase
) : BaseViewModel() {
  /**
   * A rendezvous channel (the collectors send, the screen receives it as a flow): a send waits until
   * the screen takes the event.
   */
  @JvmField
  val uiEvents = Channel<Any>()
  @JvmField
  val territoryOptions = arrayListOf<TerritoryApiEntity>()
  var selectedCustomerCode: String = ""
  val errorEvents = ActionDispatcher(this, 27)

  // The names the screen's helpers (app/customercreate/coroutines) use.
  val territories get() = territoryOptions
  /** The picked photo as a data URI (PhotoLoadLambda stores it in selectedCustomerCode). */
  val selectedImage get() = selectedCustomerCode
  fun onAction(action: CreateCustomerAction) = errorEvents(action)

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
