package app.returnorder

/** The product search job in the form app.input.TextInputWatcher kind 25 launches (= SearchFilterLambda). */
@Suppress("UNUSED_PARAMETER")
fun ProductSearchLambda(query: String, fragment: ProductSelectionFragment, continuation: Any?): suspend () -> Unit =
    { SearchFilterLambda(query, fragment)() }
