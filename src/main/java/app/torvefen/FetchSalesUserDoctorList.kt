package app.torvefen

/**
 * Requests the doctor list for one sales area. It is dispatched by TorveFenDetailsCallback's
 * default branch.
 */
data class FetchSalesUserDoctorList(val salesArea: String) : TorveFenAction
