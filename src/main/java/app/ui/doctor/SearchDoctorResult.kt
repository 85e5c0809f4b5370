package app.ui.doctor

import com.jallatro.entity.doctor.DoctorApiEntity

/**
 * With an empty query this may be the live cache, so it can grow after being shown.
 */
data class SearchDoctorResult constructor(val searchResult: ArrayList<DoctorApiEntity>) : DoctorListState
