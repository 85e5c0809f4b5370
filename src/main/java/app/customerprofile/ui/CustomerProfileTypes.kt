/*
 * Declares the customer profile screen's states, effects and actions, with the collectors that
 * turn the use cases' ApiResult streams into them. Profile results become uiState values, and the
 * loaded profile is also stored on the view model. Verify results set loading in uiState but send
 * failure and success as one-off events on eventFlow. ErrorState is the retry callback that
 * requests the profile again for the customer in the fragment's arguments.
 */
package app.customerprofile.ui

import com.jallatro.customerprofile.CustomerProfileFragment
import com.jallatro.customerprofile.CustomerProfileViewModel
import com.jallatro.domain.apiusecase.customer.FetchCustomerProfileApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.customer.CustomerProfileApiEntity
import kotlinx.coroutines.flow.FlowCollector

/** The profile screen's state (uiState; CustomerProfileStateCollector kind 1): LoadingState, ApiError, ApiSuccess. */
interface ApiResult2

/** Whether the profile loads. */
data class LoadingState(val loading: Boolean) : ApiResult2

/** One-off messages (eventFlow; CustomerProfileStateCollector kind 0): ShowToast, CreditRequestAction. */
interface UiEffect

/** The customer was verified: the screen says so and goes back. */
object CreditRequestAction : UiEffect

/** What the screen asks of its view model (onAction: app.reviewrequest.ui.EventHandler kind 12). */
interface CustomerProfileEvent

/** The self-delivery request of the customer (CustomerProfileAction kind 4). */
data class DeliveryResult(val customerId: String) : CustomerProfileEvent

/** The error panel's retry: load the profile again. */
class ErrorState(private val fragment: CustomerProfileFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        // Each retry asks again for the customerId in the fragment's navigation arguments, read
        // when the retry runs.
        fragment.getViewModel().onAction(CustomerProfile(FetchCustomerProfileApiUseCase.Params(fragment.args.value.customerId)))
    }
}

/** The profile request's results as the screen's states; the profile is kept for the map and bank links. */
class FetchProfileResultCollector(private val viewModel: CustomerProfileViewModel) : FlowCollector<ApiResult<CustomerProfileApiEntity>> {
    override suspend fun emit(value: ApiResult<CustomerProfileApiEntity>) {
        when (value) {
            is ApiResult.Loading -> viewModel.uiState.value = LoadingState(value.loading)
            is ApiResult.Error -> viewModel.uiState.value = ApiError(value.message)
            is ApiResult.Success -> {
                // profileData is set before the success state, so a uiState collector that reacts
                // to ApiSuccess by reading profileData finds the new profile.
                viewModel.profileData = value.data
                viewModel.uiState.value = ApiSuccess(value.data)
            }
        }
    }
}

/** The verify request's results: a message on failure, CreditRequestAction (done) on success. */
class VerifyCustomerResultCollector(private val viewModel: CustomerProfileViewModel) : FlowCollector<ApiResult<*>> {
    /**
     * Errors and success go out on eventFlow instead of into uiState. They are not left as the
     * current state, where a later collector of uiState would see them again.
     */
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Loading -> viewModel.uiState.value = LoadingState(value.loading)
            is ApiResult.Error -> viewModel.eventFlow.send(ShowToast(value.message))
            is ApiResult.Success -> viewModel.eventFlow.send(CreditRequestAction)
        }
    }
}
