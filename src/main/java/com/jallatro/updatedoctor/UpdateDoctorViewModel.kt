/*
 * Holds the state behind the doctor update screen: five injected API use cases, a loading flag
 * flow that starts hidden, a shared flow of one-off events, the search text and the picked image.
 * The fragment collects loadingState and events and reads the update use case's ioError. While the
 * view model is being built, four execute calls are made, for specialities, grades, cities and
 * blood groups, which feed the form's dropdowns. The getter aliases return the same instances as
 * the constructor properties.
 */
package com.jallatro.updatedoctor

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.jallatro.domain.apiusecase.doctor.FetchDoctorGradeApiUseCase
import com.jallatro.domain.apiusecase.doctor.FetchDoctorSpecialityApiUseCase
import com.jallatro.domain.apiusecase.doctor.UpdateDoctorApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBloodGroupApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchCityApiUseCase
import com.jallatro.domain.base.BaseViewModel
import javax.inject.Inject
import app.updatedoctor.ui.ActionDispatcher
import app.updatedoctor.ui.loadBloodGroups
import app.updatedoctor.ui.loadCities
import app.updatedoctor.ui.loadDoctorGrades
import app.updatedoctor.ui.loadDoctorSpecialities
import app.updatedoctor.ui.LoadingVisibilityEvent

class UpdateDoctorViewModel @Inject constructor(
    val fetchDoctorSpecialityApiUseCase: FetchDoctorSpecialityApiUseCase,
    val fetchDoctorGradeApiUseCase: FetchDoctorGradeApiUseCase,
    val fetchCityApiUseCase: FetchCityApiUseCase,
    val fetchBloodGroupApiUseCase: FetchBloodGroupApiUseCase,
    val updateDoctorApiUseCase: UpdateDoctorApiUseCase
) : BaseViewModel() {

    var searchText = ""
    val callback = ActionDispatcher(this, 0)
    /**
     * A StateFlow hands its latest value to each new collector, so a recreated view picks up the
     * current loading state at once. It begins with loading hidden.
     */
    @JvmField val loadingState = MutableStateFlow<Any>(LoadingVisibilityEvent(false))
    /**
     * This flow has no replay and no buffer, so an event emitted while no one is collecting is not
     * delivered to anyone.
     */
    @JvmField val events = MutableSharedFlow<Any>()
    val dispatcher get() = callback
    val bloodGroup get() = fetchBloodGroupApiUseCase
    val city get() = fetchCityApiUseCase
    val grade get() = fetchDoctorGradeApiUseCase
    val speciality get() = fetchDoctorSpecialityApiUseCase
    val updateDoctor get() = updateDoctorApiUseCase

    /** The picked image as Base64 text; empty while none is picked. */
    var selectedImage = ""

    /**
     * The four loads are handed to execute in this order as soon as the view model is created.
     */
    init {
        execute { loadDoctorSpecialities(this) }
        execute { loadDoctorGrades(this) }
        execute { loadCities(this) }
        execute { loadBloodGroups(this) }
    }
}
