/*
 * Declares the review list's state type and its alias.
 */
package app.galterio

/** States of the tour-plan review list (loading, list, error). */
interface UiState

typealias GalteRioUiState = UiState
