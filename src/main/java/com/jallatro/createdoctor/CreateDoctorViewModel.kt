/*
 * Holds the create-doctor screen state. On construction it starts five fetches: specialities,
 * grades, cities, blood groups and the ZenvoTec list, which uses the stored salesAreaId. It also
 * keeps the picked image string and the state and event flows that the fragment collects.
 */
package com.jallatro.createdoctor

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.updatedoctor.ui.ActionDispatcher
import createdoctor.coroutines.DoctorSpecialityFetchLambda
import createdoctor.coroutines.loadBloodGroups
import createdoctor.coroutines.loadCities
import createdoctor.coroutines.loadDoctorGrades
import createdoctor.coroutines.LoadingState
import createdoctor.coroutines.ZenvoTecFetchLambda
import com.jallatro.domain.apiusecase.doctor.CreateDoctorApiUseCase
import com.jallatro.domain.apiusecase.doctor.FetchDoctorGradeApiUseCase
import com.jallatro.domain.apiusecase.doctor.FetchDoctorSpecialityApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBloodGroupApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchCityApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchZenvoTecApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.prefs.SharedPrefHelper
import javax.inject.Inject

@HiltViewModel
class CreateDoctorViewModel @Inject constructor(
  val specialityUseCase: FetchDoctorSpecialityApiUseCase,
  val gradeUseCase: FetchDoctorGradeApiUseCase,
  val cityUseCase: FetchCityApiUseCase,
  val bloodGroupUseCase: FetchBloodGroupApiUseCase,
  val createDoctorUseCase: CreateDoctorApiUseCase,
  val zenvoTecUseCase: FetchZenvoTecApiUseCase,
  val sharedPrefHelper: SharedPrefHelper
) : BaseViewModel() {

  /**
   * Starts empty, and imageUrl reads it on each access, so imageUrl always returns the latest
   * assignment.
   */
  var selectedAreaId = ""
  /** The picked image (data URI, Base64) the form submits; loadDoctorImage stores it in selectedAreaId. */
  val imageUrl get() = selectedAreaId

  val actionHandler = ActionDispatcher(this, 4)
  /**
   * Starts as LoadingState(false), and a new collector gets the current value at once. The events
   * flow has no replay or buffer, so an emit with no collector is lost.
   */
  @JvmField val uiState = MutableStateFlow<Any>(LoadingState(false))
  @JvmField val events = MutableSharedFlow<Any>()

  /**
   * Runs after the property initializers above, so both flows exist before any fetch block can
   * update them. The salesAreaId preference is read once here and captured by the last block.
   */
  init {
    execute { DoctorSpecialityFetchLambda(this)() }
    execute { loadDoctorGrades(this) }
    execute { loadCities(this) }
    execute { loadBloodGroups(this) }
    val salesAreaId = sharedPrefHelper.getPref("salesAreaId")
    execute { ZenvoTecFetchLambda(this, salesAreaId)() }
  }
}
