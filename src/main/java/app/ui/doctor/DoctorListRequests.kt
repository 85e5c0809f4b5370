package app.ui.doctor

/** What the doctor list's view model is asked (EventDispatcher kind 9): fetch again or search. */
interface DoctorSearchState

/** Fetch the sales area's doctors again. */
interface DoctorFetchRequested : DoctorSearchState

/** The retry of the list's error panel (DoctorListClickListener): fetch again. */
enum class LoadSurveyAction : DoctorFetchRequested { NavigateBackEvent }
