/*
 * Declares the create-customer screen's effects and actions and short aliases for them. The
 * CreateCustomerAction function builds a CreateCustomerParamsAction, so call sites read as if they
 * constructed the interface. CollectionsLoaded is a request that carries no data. handleError only
 * forwards to Holder.showLoading, so it shows or hides the loading panel and no error.
 */
package app.customercreate.coroutines

import app.ui.state.Holder
import com.jallatro.domain.apiusecase.customer.CreateCustomerApiUseCase

/** What the create-customer view model tells the screen (uiEvents; CreateCustomerEffectCollector kind 0). */
interface CreateCustomerEffect

/** The customer was created: the screen says so and goes back. */
object CreateSuccessEffect : CreateCustomerEffect

/** The business (customer) types for their dropdown. */
class ListLoadedAltState<T>(val items: List<T>) : CreateCustomerEffect

/** What the screen asks of CreateCustomerViewModel (errorEvents / onAction: app.updatedoctor.ui.ActionDispatcher kind 27). */
interface CreateCustomerAction

/** Create the customer from the form. */
data class CreateCustomerParamsAction(val params: CreateCustomerApiUseCase.Params) : CreateCustomerAction

/** The submit action in the form the click handler builds it: CreateCustomerAction(params). */
fun CreateCustomerAction(params: CreateCustomerApiUseCase.Params): CreateCustomerAction = CreateCustomerParamsAction(params)

/** Load the distributor branches (element list 318; SBU 101 only). */
object CollectionsLoaded : CreateCustomerAction
/**
 * CreateCustomerClearAction is the CollectionsLoaded object itself, not a separate action.
 */
typealias CreateCustomerClearAction = CollectionsLoaded

/** The element list (distributor branches) is collected like the other lookups (LoadingSuccessCollector). */
typealias ElementListCollector = LoadingSuccessCollector

/** The loading panel on or off (the create form's name for Holder.showLoading). */
fun Holder.handleError(loading: Boolean) = showLoading(loading)
