/*
 * Holds the achievement summary page's state and action types, with PelvoMexUiState as a second
 * name for ApiFailure.
 */
package pelvomex

/**
 * What the achievement summary page shows (the view model's uiState): LoadingState, ApiError or
 * PelvoMex (the loaded summary). The state classes name it by its merged name ApiFailure.
 */
interface ApiFailure

typealias PelvoMexUiState = ApiFailure

/** A request the achievement summary view model takes through dataSource (ActionDispatcher kind 0). */
interface SummaryAction
