package app.torvefen

/** The details screen's error toast effect (a finished message). */
typealias OnSettledError = ShowToastMessage

/** Add doctor, as the details fragment sends it (the view model starts no request for it). */
object FetchSalesUserDoctorListAction : TorveFenAction

/** Loading flag of the screen's uiState. */
val UiState.isLoading: Boolean get() = (this as? CustomerSelectionState)?.loading ?: false
