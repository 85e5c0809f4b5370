package app.norvavio.ui

/** The request to fetch the customer's product factors (the screen's first request). */
typealias FetchProductRequest = FetchProductFactor

/** The search request of the text watcher (app.input.TextInputWatcher kind 17). */
typealias SearchProductRequest = SearchProduct

/** The product cards of the draft return's product selection. */
typealias NorvaVioProductSelectionAdapter = ProductListAdapter

/** A value of the screen's uiState (FragmentCollectLambda collects it). */
typealias ProductSelectionForNorvaVioEvent = Any

/** Fetches the product list again (the error panel's retry, NorvaVioClickHandler). */
object ClearNorvaVioEvent : ProductRequest

/** The product list state under the name the search uses. */
typealias ProductListResult = ProductList
