/*
 * Declares the edit-customer screen's result markers and the suspend function object that runs the
 * save. SaveCustomerCoroutine holds the view model and the params and calls saveCustomer when it
 * is invoked.
 */
package app.customeredit

/** The edit-customer view model's input (ActionDispatcher's else branch): EditCustomerAction2. */
sealed interface EditCustomerAction3

/** What ApiResultCollector sends on EditCustomerViewModel.eventFlow: ShowToastEvent, LoadingState, CityHandler. */
interface DeliveryResult

/** The update succeeded (ApiResultCollector's success event). */
object CityHandler : DeliveryResult

/** EditCustomerResultCollector's name for the loading flag of LoadingState. */
val LoadingState.error: Boolean get() = loading

/** The coroutine ActionDispatcher's else branch starts for EditCustomerAction2. */
class SaveCustomerCoroutine(
    val viewModel: com.jallatro.customeredit.EditCustomerViewModel,
    val params: com.jallatro.domain.apiusecase.customer.EditCustomerApiUseCase.Params,
    unused: Any?
) : suspend () -> Unit {
    /**
     * Nothing runs until invoke, so the caller's coroutine decides when and where saveCustomer
     * executes.
     */
    override suspend fun invoke() = viewModel.saveCustomer(params)
}
