package app.ui.doctor

import com.jallatro.entity.doctor.DoctorApiEntity

/**
 * A list of its own, never the live cache, so it does not change after being shown.
 */
data class SearchDoctorResult constructor(val searchResult: ArrayList<DoctorApiEntity>) : DoctorListState
