package app.ui.doctor

import com.jallatro.entity.doctor.DoctorApiEntity

/**
 * Only built for a non-empty fetch; empty results become DataEmptyState instead.
 */
data class Doctor constructor(val doctor: List<DoctorApiEntity>) : DoctorListState

/** The loaded list (the name StateCollector kind 10 matches). */
typealias Doctors = Doctor
