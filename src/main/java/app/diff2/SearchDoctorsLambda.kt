package app.diff2

/** The doctor search job in the form app.input.TextInputWatcher kind 10 launches (= searchDoctors). */
@Suppress("UNUSED_PARAMETER")
fun SearchDoctorsSuspendLambda(query: String, fragment: DoctorSelectionBottomSheet, continuation: Any?): suspend () -> Unit =
    { searchDoctors(query, fragment) }
