/*
 * Gives the daily call plan screen shorter names for its base fragment, its date fetch action and
 * its state type.
 */
package talbevel

import torvefen.ui.FetchTorveFenAction
import torvefen.ui.HiltFragmentBase
import torvefen.ui.LoadingState
import torvefen.ui.TalbeVelEffect

// The daily call plan screen's names for its Hilt base, its date fetch and its state.

/** The screen's generated Hilt base (torvefen.ui.HiltFragmentBase injects the fragment's gson). */
typealias TorveFenBaseFragment<V> = HiltFragmentBase<V>

/** Fetching the plan of a date ("dd-MM-yyyy"). */
typealias DateChangedAction = FetchTorveFenAction

/** The screen state (viewModel.uiState); it starts as "not loading". */
typealias TorveFenUiState = TalbeVelEffect
/**
 * Wraps the flag in LoadingState; the result is a TalbeVelEffect, so it fits wherever the screen
 * state is expected.
 */
fun TorveFenUiState(loading: Boolean): TorveFenUiState = LoadingState(loading)
