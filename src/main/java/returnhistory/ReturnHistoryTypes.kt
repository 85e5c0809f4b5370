/*
 * Gives the return history screen's base, state, row and action types the names its code uses, and
 * defines the state for an empty history.
 */
package returnhistory

import com.jallatro.entity.returns.ReturnOrderHistoryApiEntity

/** The return history screen's base (the Hilt base casts itself to ReturnHistoryFragment). */
typealias ReturnHistoryBaseFragment<V> = Hilt_ReturnHistoryBaseFragment<V>

/** A value of the screen's uiState (ApiError, ApiSuccess, Empty, SearchResult, loading). */
typealias ReturnHistoryState = ApiResultState

/** A row of the history (SearchResult's list). */
typealias ReturnOrder = ReturnOrderHistoryApiEntity

/** The search request the text watcher sends (app.input.TextInputWatcher kind 21). */
typealias SearchReturnAction = SearchReturn

/** An action the return history view model handles (app.updatedoctor.ui.ActionDispatcher kind 6). */
interface ReturnHistoryAction

/** uiState when the server has no returns. */
object Empty : ApiResultState {
    /**
     * Fixed text, so logs show Empty instead of an object hash.
     */
    override fun toString(): String = "Empty"
}
