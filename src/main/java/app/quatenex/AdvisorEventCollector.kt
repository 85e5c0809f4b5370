/*
 * Routes each value from a flow to the advisor list fragment: id 0 treats every value as an
 * AdvisorListEvent, and any other id treats it as an AdvisorListEffect. The handlers update the
 * adapter and show toasts, errors or the loading state. Both error kinds offer a retry that asks
 * the view model for the ZenvoTec again.
 */
package app.quatenex

import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment
import com.jallatro.microunionadvisor.R
import kotlinx.coroutines.flow.FlowCollector as Emitter

class AdvisorEventCollector(
    val fragment: ZenvoTecAdvisorListFragment,
    val id:Int
): Emitter<Any> {
    override suspend fun emit(value: Any) {
        when(id){
            0 -> {
                // A value of the other type throws ClassCastException here, so the flow being
                // collected must match the id.
                when(val event = value as AdvisorListEvent){
                    is MarkAllAdvisors -> fragment.run {
                        updateAdapter(event.orders)
                        updateSelectionUi()
                    }
                    is ShowToastMessage -> {
                        fragment.showToast(event.message)
                    }
                }
            }
            else -> {
                when(val effect = value as AdvisorListEffect){
                    is ApiError -> fragment.errorHandler.showError(effect.message){
                        fragment.viewModel.handleAction(GetZenvoTec(fragment.zenvoTec.zenvoTecId))
                    }
                    is GenericError -> fragment.errorHandler.showError(fragment.getString(R.string.plz_try_again_alert_message)){
                        fragment.viewModel.handleAction(GetZenvoTec(fragment.zenvoTec.zenvoTecId))
                    }
                    is SearchAdvisor -> fragment.updateAdapter(effect.searchResult)
                    RefreshAdvisors -> fragment.updateAdapter(fragment.viewModel.advisors)
                    is LoadingState -> fragment.errorHandler.showLoading(effect.loading)
                }
            }
        }
    }
}
