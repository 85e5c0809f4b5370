/*
 * Declares the invoice collection screen's action, state and effect types, and aliases existing
 * classes to the names its dispatcher and collectors cast to.
 */
package app.invoice

// Types of the invoice collection screen (InvoiceCollectionDetailsFragment) that its collectors and
// the dispatcher (app.invoice.EventDispatcher kind 0) name but the tree lacked.

/** What the screen asks its view model to do: fetch the collections, or delete one. */
interface InvoiceAction

/** InvoiceAction under the name the dispatcher casts to. */
typealias ApiCallScope = InvoiceAction
/**
 * The delete and fetch actions keep their class names and gain the dispatcher's names as well.
 */
typealias DeleteCollectionEvent = DeleteCollectionAction
typealias DeliveryResult = FetchInvoiceCollectionDetailsAction

/** A value of the screen's uiState. */
interface ApiResult2

/** A loaded-list uiState value (ApiSuccessResult). */
interface ApiResult : ApiResult2

/** The collections of the invoice. */
data class CollectionsLoaded(val data: List<*>) : ApiResult2

/** The load failed with this message. */
data class InvoiceCollectionFailed(val error: String) : ApiResult2

/** Nothing to show. */
object InvoiceCollectionMessage : ApiResult2

/**
 * The loaded, failed and empty states all share this supertype.
 */
typealias InvoiceCollectionUiState = ApiResult2
typealias InvoiceCollectionLoaded = CollectionsLoaded

/** A one-off effect of the screen (the view model's eventFlow). */
interface UiEffect

/**
 * The effect type under the event name the collector uses.
 */
typealias InvoiceCollectionUiEvent = UiEffect

/** A collection was deleted: load the list again. */
object CreditRequestAction : UiEffect {
    /**
     * A static field, so Java code reads the single instance as CreditRequestAction.instance.
     */
    @JvmField
    val instance: CreditRequestAction = this
}

/** Retry of the error panel: fetch the collections again (InvoiceDetailsFetchHandler). */
typealias MessageDialogCallback = InvoiceDetailsFetchHandler
