package app.ui.doctor

/** A value of the doctor list's state flow (loading, list, search result, empty, error). */
interface DeliveryResult

/** The Kotlin states name the same type DoctorListState. */
typealias DoctorListState = DeliveryResult
