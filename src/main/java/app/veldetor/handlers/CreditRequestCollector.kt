/*
 * Turns values from three flows into changes on the fragment's screen, and kind chooses the
 * branch. Kind 0 shows an error message, a toast, or the save-success toast followed by navigating
 * up. Kind 1 either marks a form input with focus and error text or shows a toast for a failed
 * check. Any other kind fills the area dropdown or passes on the loading flag. Each value is cast
 * with as before matching, so a value of the wrong type for its kind throws ClassCastException out
 * of emit and ends that collect call.
 */
package app.veldetor.handlers

import app.util2.AppUtils
import app.form.RegistrationFormBinding
import app.ui.lifecycle.WorkerAwaitSupport
import kotlinx.coroutines.flow.FlowCollector
import com.jallatro.veldetor.VeldeTorFragment
import com.jallatro.veldetor.R
import com.jallatro.domain.base.VeldeTorIoResult

/**
 * One collector serves three streams. kind decides what b expects: 0 takes ChamberInitEvent, 1
 * takes VeldeTorIoResult, any other value takes CreditRequestState.
 */
internal class CreditRequestCollector(
    val fragment: VeldeTorFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as ChamberInitEvent
                when (event) {
                    is ErrorMessageEffect -> {
                        // The event's message text goes through the fragment's errorHandler rather
                        // than being shown as a toast.
                        fragment.errorHandler.showErrorMessage(event.message)
                    }

                    is CustomerSearchState -> {
                        // The success toast text is read and shown first, and only then does
                        // the screen close.
                        val message = fragment.getString(R.string.save_successful)
                        fragment.showToast(message)
                        AppUtils.findNavController(fragment).navigateUp()
                    }

                    is ShowToast -> {
                        fragment.showToast(event.message)
                    }
                }
            }

            1 -> {
                val result = value as VeldeTorIoResult
                when (result) {
                    // Results tied to a field focus an input on the RegistrationFormBinding and
                    // set its error text; this one lands on nameInput, and InvalidDiscountPct
                    // below lands on phoneInput.
                    VeldeTorIoResult.InvalidAmount -> {
                        (fragment.binding as RegistrationFormBinding).nameInput.requestFocus()
                        (fragment.binding as RegistrationFormBinding).nameInput.error =
                            fragment.getString(R.string.invalid_name)
                    }

                    VeldeTorIoResult.InvalidDiscountPct -> {
                        (fragment.binding as RegistrationFormBinding).phoneInput.requestFocus()
                        (fragment.binding as RegistrationFormBinding).phoneInput.error =
                            fragment.getString(R.string.invalid_phone)
                    }

                    // InvalidDuration and InvalidCreditDuration both target emailInput, so
                    // whichever arrives later replaces the other's error text.
                    VeldeTorIoResult.InvalidDuration -> {
                        (fragment.binding as RegistrationFormBinding).emailInput.requestFocus()
                        (fragment.binding as RegistrationFormBinding).emailInput.error =
                            fragment.getString(R.string.invalid_email)
                    }

                    // This result and the ones after it have no input on this binding, so each is
                    // reported as a toast built from a string resource.
                    VeldeTorIoResult.InvalidStartDate -> {
                        val message = fragment.getString(R.string.invalid_district)
                        fragment.showToast(message)
                    }

                    VeldeTorIoResult.InvalidTerritory -> {
                        val message = fragment.getString(R.string.invalid_division)
                        fragment.showToast(message)
                    }

                    VeldeTorIoResult.InvalidValidDate -> {
                        val message = fragment.getString(R.string.invalid_sales_representative)
                        fragment.showToast(message)
                    }

                    VeldeTorIoResult.InvalidAppliedAt -> {
                        val message = fragment.getString(R.string.invalid_schedule)
                        fragment.showToast(message)
                    }

                    VeldeTorIoResult.InvalidInvoiceScope -> {
                        val message = fragment.getString(R.string.invalid_invoice_scope)
                        fragment.showToast(message)
                    }

                    VeldeTorIoResult.InvalidPaymentMethod -> {
                        val message = fragment.getString(R.string.invalid_payment_method)
                        fragment.showToast(message)
                    }

                    VeldeTorIoResult.InvalidCreditDuration -> {
                        (fragment.binding as RegistrationFormBinding).emailInput.requestFocus()
                        (fragment.binding as RegistrationFormBinding).emailInput.error =
                            fragment.getString(R.string.invalid_credit_duration)
                    }
                }
            }

            else -> {
                val state = value as CreditRequestState
                // AreaList preselects the first entity: its id goes to the dropdown tag and its
                // areaName to the text, and then the whole list goes to the adapter. For areas
                // with ids 5 and 7, the tag becomes 5. An empty list makes first() throw
                // NoSuchElementException.
                when (state) {
                    is AreaList -> {
                        (fragment.binding as RegistrationFormBinding).stateDropdown.tag =
                            state.areaList.first().id
                        (fragment.binding as RegistrationFormBinding).stateDropdown.setText(
                            state.areaList.first().areaName
                        )
                        (fragment.binding as RegistrationFormBinding).stateDropdown.setAdapter(
                            WorkerAwaitSupport.createAdapter(
                                fragment.requireContext(),
                                state.areaList
                            )
                        )
                    }

                    is ViewLoadingState -> {
                        // Only the loading flag is forwarded, to errorHandler.showLoading.
                        fragment.errorHandler.showLoading(state.loading)
                    }
                }
            }
        }
    }
}
