/*
 * Routes one untyped callback argument to a screen or view model chosen by kind. Kinds 0 to 12
 * each name a target type, and every other kind goes to the personal-information view model.
 * Fragment branches react to a tapped entity by opening a deep link, by reporting the pick and
 * closing a dialog, or by showing a bottom sheet. View-model branches match the event's subtype
 * and hand the matching work to the view model's execute. Whoever creates the dispatcher must pair
 * kind with a target and an event type that fit, because both are only cast when the dispatcher is
 * invoked.
 */
package app.customerupdate

import android.net.Uri
import app.achievement.summary.CustomerSummaryAction
import app.achievement.summary.FetchCustomerSummaryAction
import app.achievement.summary.FetchCustomerSummaryRequest
import app.talbevel.ui.TerritoryFragment
import app.cyvino.IntentLauncher
import app.lorvavik.CollectionsLoaded
import app.lorvavik.FetchAdvisorListAction
import app.lorvavik.fetchAdvisorsCoroutine
import app.lorvavik.LorvaVikAction
import app.lorvavik.lorvaVikRequestCoroutine
import app.lorvavik.SearchProductAction
import app.lorvavik.searchProductCoroutine
import pelvomex.ui.ProductPelvoMexFragment
import pelvomex.ui.ProductSummaryAction
import pelvomex.ui.ProductSummaryDetailsFragment
import pelvomex.ui.FetchProductSummaryAction
import pelvomex.ui.FetchProductSummaryLambda
import welneria.WelneRiaDialogFragment
import com.jallatro.pelvomex.customer.CustomerPelvoMexViewModel
import com.jallatro.pelvomex.product.ProductPelvoMexViewModel
import com.jallatro.customerupdaterequest.CustomerUpdateRequestFragment
import com.jallatro.customerupdaterequest.CustomerUpdateRequestViewModel
import com.jallatro.torvefen.TorveFenViewModel
import com.jallatro.doctor.DoctorListFragment
import com.jallatro.doctor.DoctorViewModel
import com.jallatro.entity.delivery.PendingDeliveryListApiEntity
import com.jallatro.entity.doctor.DoctorApiEntity
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.entity.reviewrequest.CustomerUpdateRequestApiEntity
import com.jallatro.pendingdelivery.PendingDeliveryFragment
import com.jallatro.pendingdelivery.PendingDeliveryViewModel
import com.jallatro.personalinformation.PersonalInformationViewModel
import com.jallatro.lorvavik.LorvaVikViewModel
import torvefen.ui.ChangePlanAction
import torvefen.ui.ChangePlanLambda
import torvefen.ui.TorveFenAction
import torvefen.ui.TorveFenLoadLambda
import torvefen.ui.TorveFenRefreshLambda
import torvefen.ui.FetchTorveFenAction
import torvefen.ui.FetchPromoStockAction
import torvefen.ui.PromoStockFetchLambda
import torvefen.ui.RemoveAreaAction
import torvefen.ui.RemoveAreaLambda
import torvefen.ui.ShiftMarketAction
import torvefen.ui.ShiftMarketTorveFenAction
import torvefen.ui.ShiftMarketLambda
import pendingdelivery.list.DeliveryEvent
import pendingdelivery.list.DeliverySearch
import pendingdelivery.list.FetchDeliveriesLambda
import pendingdelivery.list.RefreshDeliveries
import pendingdelivery.list.SearchDeliveriesFilter
import app.ui.doctor.DoctorApiFetchLambda
import app.ui.doctor.DoctorFetchRequested
import app.ui.doctor.DoctorSearch
import app.ui.doctor.DoctorSearchLambda
import app.ui.doctor.DoctorSearchState
import personalinfo.FetchPersonalInfoLambda
import personalinfo.FetchPersonalInformation
import personalinfo.Action as PersonalInformationAction
import app.customerupdate.ApiResultCollector as CustomerUpdateRequestCollector

// Shared callback; kind selects the screen and action that target handles.
class EventDispatcher(val target: Any, val kind: Int) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // kind is fixed at construction, so one instance always takes the same branch. Any value
        // outside 0 to 12, negative values included, falls through to the
        // PersonalInformationViewModel branch.
        when (kind) {
            // Both target and p1 are cast on every call. A mismatch with kind throws
            // ClassCastException here, not when the dispatcher is constructed.
            0 -> with(target as CustomerUpdateRequestFragment) {
                @Suppress("UNCHECKED_CAST")
                val entity = p1 as CustomerUpdateRequestApiEntity
                // The customer's id fills in the deep-link string resource, and the resulting Uri
                // is opened from this fragment.
                IntentLauncher.openUri(
                    this,
                    Uri.parse(getString(R.string.customer_details_deep_link, entity.customerId)),
                    null,
                    false
                )
            }

            1 -> with(target as CustomerUpdateRequestViewModel) {
                @Suppress("UNCHECKED_CAST")
                val event = p1 as ErrorState
                // p1 has already been cast to ErrorState, so this branch matches every call that
                // gets this far. Each call reruns the fetch and feeds every result to a collector
                // bound to this view model.
                when (event) {
                    is ErrorState -> execute {
                        fetchCustomerUpdateRequestApiUseCase.execute()
                            .collect(CustomerUpdateRequestCollector(this))
                    }
                }
            }

            2 -> with(target as TerritoryFragment) {
                @Suppress("UNCHECKED_CAST")
                val entity = p1 as TerritoryApiEntity
                // The chosen territory is handed on first, and only then is the dialog closed.
                onTerritoryClick(entity)
                dismiss()
            }

            3 -> with(target as CustomerPelvoMexViewModel) {
                @Suppress("UNCHECKED_CAST")
                val event = p1 as CustomerSummaryAction
                // Only FetchCustomerSummaryRequest is handled. Any other CustomerSummaryAction
                // passes through with no effect.
                when (event) {
                    is FetchCustomerSummaryRequest -> {
                        execute(FetchCustomerSummaryAction(this, event.params))
                    }
                }
            }

            4 -> with(target as TorveFenViewModel) {
                @Suppress("UNCHECKED_CAST")
                val event = p1 as TorveFenAction

                // This when is a statement, so any TorveFenAction subtype not listed here is
                // silently ignored.
                when (event) {
                    is FetchTorveFenAction -> {
                        // Each TorveFen action is wrapped in a lambda object that holds this view
                        // model and the event's date or params, and that object is passed to
                        // execute.
                        execute(TorveFenLoadLambda(this, event.date))
                    }

                    is RemoveAreaAction -> {
                        execute(RemoveAreaLambda(this, event.dtpAreaId))
                    }

                    is ChangePlanAction -> {
                        execute(ChangePlanLambda(this, event.params))
                    }

                    is FetchPromoStockAction -> {
                        execute(PromoStockFetchLambda(this, event.date))
                    }

                    is ShiftMarketTorveFenAction -> {
                        // ShiftMarketTorveFenAction carries a date and goes to the refresh lambda.
                        // ShiftMarketAction below carries params and goes to ShiftMarketLambda.
                        execute(TorveFenRefreshLambda(this, event.date))
                    }

                    is ShiftMarketAction -> {
                        execute(ShiftMarketLambda(this, event.params))
                    }
                }
            }

            5 -> with(target as PendingDeliveryFragment) {
                @Suppress("UNCHECKED_CAST")
                val entity = p1 as PendingDeliveryListApiEntity
                // This uses the same deep-link pattern as kind 0, keyed by the delivery's invoice
                // id.
                IntentLauncher.openUri(
                    this,
                    Uri.parse(getString(R.string.pending_delivery_details_deep_link, entity.invoiceId)),
                    null,
                    false
                )
            }

            6 -> with(target as PendingDeliveryViewModel) {
                @Suppress("UNCHECKED_CAST")
                val event = p1 as DeliveryEvent
                when (event) {
                    // RefreshDeliveries is matched by equality, not by type. DeliverySearch is
                    // matched by type and passes its search key together with this view model.
                    RefreshDeliveries -> execute(FetchDeliveriesLambda(this))
                    is DeliverySearch -> execute(SearchDeliveriesFilter(event.searchKey, this))
                }
            }

            7 -> with(target as LorvaVikViewModel) {
                // p1 is cast to CollectionsLoaded, but the branches test for advisor, product and
                // LorvaVik actions. A CollectionsLoaded value that is none of these does nothing.
                @Suppress("UNCHECKED_CAST")
                val event = p1 as CollectionsLoaded
                when (event) {
                    is FetchAdvisorListAction -> {
                        // Here execute takes a block that calls a top-level coroutine function
                        // with this view model. Kinds 3, 4, 6 and 12 instead pass lambda objects.
                        execute { fetchAdvisorsCoroutine(this, event.salesAreaId) }
                    }

                    is SearchProductAction -> {
                        execute { searchProductCoroutine(this, event.params) }
                    }

                    is LorvaVikAction -> {
                        execute { lorvaVikRequestCoroutine(this, event.params) }
                    }
                }
            }

            8 -> with(target as DoctorListFragment) {
                @Suppress("UNCHECKED_CAST")
                val entity = p1 as DoctorApiEntity
                // Opens the doctor's details deep link, built from the doctor id.
                IntentLauncher.openUri(
                    this,
                    Uri.parse(getString(R.string.doctor_details_deep_link, entity.doctorId)),
                    null,
                    false
                )
            }

            9 -> with(target as DoctorViewModel) {
                @Suppress("UNCHECKED_CAST")
                val event = p1 as DoctorSearchState
                when (event) {
                    is DoctorFetchRequested -> {
                        // The sales area id is read from shared preferences when the event
                        // arrives, not when the fetch runs. It is used only for the fetch, not for
                        // the search.
                        val salesAreaId = sharedPrefHelper.getString("salesAreaId")
                        // The lambda is both built and invoked inside the execute block.
                        execute { DoctorApiFetchLambda(this, salesAreaId)() }
                    }
                    is DoctorSearch -> execute { DoctorSearchLambda(this, event.searchKey)() }
                }
            }

            10 -> with(target as WelneRiaDialogFragment) {
                @Suppress("UNCHECKED_CAST")
                val entity = p1 as AdvisorListApiEntity
                // As in kind 2, the advisor is handed on first and then the dialog closes.
                onAdvisorClick(entity)
                dismiss()
            }

            11 -> with(target as ProductPelvoMexFragment) {
                @Suppress("UNCHECKED_CAST")
                val entity = p1 as List<com.jallatro.entity.helper.ProductSummaryDetails>
                val bottomSheet = ProductSummaryDetailsFragment(entity)
                // The details sheet is shown on this fragment's child fragment manager under a
                // fixed tag.
                bottomSheet.show(childFragmentManager, "ProductSummaryDetailsBottomSheet")
            }
            12 -> with(target as ProductPelvoMexViewModel) {
                @Suppress("UNCHECKED_CAST")
                val event = p1 as ProductSummaryAction
                // Only FetchProductSummaryAction starts a fetch, using its params.
                when (event) {
                    is FetchProductSummaryAction -> {
                        execute(FetchProductSummaryLambda(this, event.params))
                    }
                }
            }

            else -> with(target as PersonalInformationViewModel) {
                @Suppress("UNCHECKED_CAST")
                when (val event = p1 as PersonalInformationAction) {
                    is FetchPersonalInformation -> {
                        execute(FetchPersonalInfoLambda(this, event.params))
                    }
                }
            }
        }
    }
}
