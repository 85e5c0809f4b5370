/*
 * Gathers the product catalogue's state and event types and aliases, plus job factories:
 * FetchProductsLambda and FilterProductsLambda only capture their arguments, and the view model's
 * fetch or filter runs each time the returned lambda is invoked. offerDetails maps onto the
 * entity's offerDescription.
 */
package app.products

import app.userlocation.map.ImageLoader

/** The catalogue's states under the name the Java ones (DataEmptyState, LoadingState) implement. */
interface DeliveryResult : ProductsUiState

/** The catalogue's list came back empty. */
data object DataEmpty : ProductsUiState

/** Today ("yyyy-MM-dd"), as the offer checks of the product rows read it. */
fun ImageLoader.today(): String = app.clock.today()

/** What the catalogue asks of its view model (pelvomex.ActionDispatcher kind 28). */
interface ProductsEvent

/** Load the whole list again. */
data object ProductsResetEvent : ProductsEvent

/** The dispatcher's name of [SearchProduct]. */
typealias SearchProductAction = SearchProduct

// The dispatcher runs these jobs with vm.execute; they are the suspend functions of this package.
fun FetchProductsLambda(vm: com.jallatro.products.ProductsViewModel): suspend () -> Unit = { vm.fetchProducts() }
/**
 * The query is fixed when the job is built; a new search text needs a new job.
 */
fun FilterProductsLambda(query: String, vm: com.jallatro.products.ProductsViewModel): suspend () -> Unit = { vm.filterProducts(query) }

/** The offer text the catalogue sorts by (ProductsResultCollector): the entity names it offerDescription. */
val com.jallatro.entity.product.ProductListApiEntity.offerDetails: String get() = offerDescription
