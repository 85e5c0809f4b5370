/*
 * Marker types for the screen's events, UI states and requests, plus aliases that give some of
 * them a second name.
 */
package app.lorvavik

// The Rx entry screen (LorvaVikFragment <-> LorvaVikViewModel).

/** One-off events of LorvaVikViewModel.loadingState (toasts, the loading flag, done). */
interface LorvaVikEvent

/**
 * Alias only: ViewEvent and LorvaVikEvent are one type, as are the other alias pairs below.
 */
typealias ViewEvent = LorvaVikEvent

/** The product search's answer is in LorvaVikViewModel.products: the open product sheet redraws its list. */
object ProductsFound : LorvaVikEvent

/** LorvaVikViewModel.uiState: the advisor list's loading / connection error. */
interface LorvaVikUiState

typealias ErrorState = LorvaVikUiState

typealias NetworkLoading = LorvaVikLoadingMessage

/** The advisors could not be loaded (or none came): the error panel offers a retry. */
object ConnectionErrorState : LorvaVikUiState

/** Requests of the screen, sent through LorvaVikViewModel.eventSender. */
interface CollectionsLoaded

typealias FragmentFlowCollector = LorvaVikEventCollector
