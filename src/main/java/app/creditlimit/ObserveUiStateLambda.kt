/*
 * Applies each UI state to the fragment: it toggles progress from isLoading and shows
 * _toastMessage through singleLet. StateFlow collection never completes, which is why the return
 * type is Nothing.
 */
package app.creditlimit

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment
import kotlinx.coroutines.flow.StateFlow

suspend fun CreditLimitRequestDetailsFragment.observeUiState(uiState: StateFlow<CreditLimitRequestDetailsUiState>): Nothing =
    uiState.collect { state ->
        toggleProgress(state.isLoading)
        state._toastMessage.singleLet {
            showToast(it)
        }
    }
