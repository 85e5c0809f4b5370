/*
 * Routes text-change callbacks from many input fields to per-screen reactions chosen by an integer
 * kind, using two untyped references whose roles vary by kind. Only afterTextChanged does any
 * work; the other two callbacks are empty. Each branch casts owner and extra to the types it
 * expects, so a watcher built with a kind that doesn't match its arguments throws
 * ClassCastException on the first edit. Typical reactions are clearing a field's error, showing a
 * cancel control while text is present, and forwarding the query to a view model, a subject or a
 * launched coroutine.
 */
package app.ui.text

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import welneria.WelneRiaDialogFragment
import welneria.FilterAdvisorsAction
import app.fragment.base.launchInScope
import welneria.launchInScope
import app.talbevel.ui.TerritoryFragment
import app.customerselection.ui.EmptyEvent
import app.alriza.ZaltaRoBottomSheet
import app.fragment.base.AdvisorNameFilterCoroutine
import app.fragment.base.WelneRiaBottomSheet
import app.fragment.payment.CustomerSearchEvent
import app.ui.base2.BatchAdapter2
import app.ui.base2.SearchBatchAction
import app.ui.doctor.DoctorSearch
import app.ui.lifecycle.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavetor.batchselection.BatchSelectionFragment
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import com.jallatro.deliveryhistory.DeliveryHistoryFragment
import com.jallatro.designsystem.CustomET
import com.jallatro.doctor.DoctorListFragment
import com.jallatro.entity.product.ProductBatchApiEntity
import com.jallatro.orderhistory.OrderHistoryFragment
import com.jallatro.paymentCollectibleCustomers.PaymentCollectibleCustomersFragment
import com.jallatro.pendingdelivery.PendingDeliveryFragment
import com.tasnimulhasan.updateuser.UpdateUserFragment
import pendingdelivery.list.DeliverySearch

/** Text watcher shared by several screens; [kind] selects the screen-specific reaction. */
class FieldTextWatcher(
    private val kind: Int,
    private val owner: Any?,
    private val extra: Any?,
) : TextWatcher {
    /**
     * Both branches are empty, so the kind has no effect here and the when expression just yields
     * Unit.
     */
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = when (kind) {
        0 -> {}
        else -> {}
    }

    /**
     * As with beforeTextChanged, nothing reacts during an edit; all behaviour lives in
     * afterTextChanged.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = when (kind) {
        0 -> {}
        else -> {}
    }

    /**
     * Runs after each edit, including text set in code, and dispatches on kind; any kind above 11
     * falls to the else branch, which expects a WelneRiaDialogFragment owner and a
     * TextInputEditText extra.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                // Here owner is the edited field and extra the fragment; matching the view id
                // against the three form fields clears only that field's layout error, and any
                // other id does nothing.
                val id = (owner as EditText).id
                val fragment =
                extra as UpdateUserFragment
                if (id == (UpdateUserFragment.requireBinding(fragment).form.firstEt as TextInputEditText).id) {
                    (UpdateUserFragment.requireBinding(fragment).form.firstTil as TextInputLayout).error = null
                } else if (id == (UpdateUserFragment.requireBinding(fragment).form.secondEt as TextInputEditText).id) {
                    (UpdateUserFragment.requireBinding(fragment).form.secondTil as TextInputLayout).error = null
                } else if (id == (UpdateUserFragment.requireBinding(fragment).form.thirdEt as TextInputEditText).id) {
                    (UpdateUserFragment.requireBinding(fragment).form.thirdTil as TextInputLayout).error = null
                }
            }

            1 -> {
                val fragment = owner as OrderHistoryFragment
                val edt =
                extra as CustomET
                // The cancel control shows only while the field holds text, and this kind sends no
                // query.
                fragment.binding.cancelTv.visibility =
                        if (ViewUtils.textOf(edt).isNotEmpty()) View.VISIBLE else View.GONE
            }

            2 -> {
                val fragment = owner as RegularOrderCustomerSelectionFragment
                val edt =
                extra as CustomET
                // Checked before hasSearchQuery is updated below, so EmptyEvent fires once on the
                // step from a query to empty text, e.g. deleting the last letter of "a", and not
                // on later empty edits.
                if (fragment.viewModel.hasSearchQuery && ViewUtils.textOf(edt).isEmpty()) fragment.viewModel.action.invoke(EmptyEvent)
                fragment.binding.cancelTv.visibility =
                        if (ViewUtils.textOf(edt).isNotEmpty()) View.VISIBLE else View.GONE
                fragment.viewModel.hasSearchQuery = ViewUtils.textOf(edt).isNotEmpty()
                // Only non-empty text is pushed to searchQuery; clearing is signalled by
                // EmptyEvent above instead.
                if (edt.text.toString().isNotEmpty()) fragment.searchQuery.onNext(edt.text.toString())
            }

            3 -> {
                val fragment = owner as DeliveryHistoryFragment
                val edt =
                extra as CustomET
                fragment.binding.cancelTv.visibility =
                        if (ViewUtils.textOf(edt).isNotEmpty()) View.VISIBLE else View.GONE
            }

            4 -> {
                val fragment = owner as PaymentCollectibleCustomersFragment
                fragment.binding.cancelTv.visibility =
                    if (ViewUtils.textOf(extra as CustomET).isNotEmpty()) View.VISIBLE else View.GONE
                with(fragment.viewModel) {
                    // The query is sent on every edit, so clearing the field also dispatches
                    // CustomerSearchEvent with an empty string.
                    action.invoke(CustomerSearchEvent(ViewUtils.textOf(extra as CustomET)))
                }
            }

            5 -> {
                // Owner is the bottom sheet and extra the field; the current text goes to
                // AdvisorNameFilterCoroutine, started through the sheet's launchInScope extension.
                val txt = ViewUtils.textOf(extra as TextInputEditText)
                with(owner as WelneRiaBottomSheet) {
                    launchInScope(
                        AdvisorNameFilterCoroutine(txt, this),
                    )
                }
            }

            6 -> {
                // Roles swap here: owner is the search field and extra the fragment.
                val edt =
                owner as CustomET
                val fragment = extra as BatchSelectionFragment
                // Only non-empty text sends SearchBatchAction; emptying the field sends nothing.
                if (ViewUtils.textOf(edt).isNotEmpty()) fragment.viewModel.action.invoke(SearchBatchAction(ViewUtils.textOf(edt)))
                // The selected-batch group shows only when at least one batch is selected and the
                // field is empty; one selected batch with text "ab" still hides it.
                fragment.binding.selectBatchGroup.visibility =
                        if (fragment.viewModel.batchList.any { it.isSelected } && ViewUtils.textOf(edt).isEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                fragment.binding.cancelIv.visibility =
                        if (ViewUtils.textOf(edt).isNotEmpty()) View.VISIBLE else View.GONE
            }

            7 -> {
                // Owner is the batch row's entity and extra its adapter; the raw editable text is
                // read rather than a field's.
                val entity =
                owner as ProductBatchApiEntity
                val input = editable.toString()
                // Input of 0 or less, or beyond Int range, becomes 1, and empty input leaves
                // totalQty unchanged.
                if (input.length > 0) {
                    entity.totalQty =
                        input.toIntOrNull()?.coerceAtLeast(1) ?: 1
                } else {
                        entity.totalQty = entity.totalQty
                    }
                // Recomputes the line amount from the per-unit price, e.g. baseTp 100, baseQty 10
                // and totalQty 3 give 30, and only then notifies onUpdateQty so the adapter sees
                // the new totals.
                entity.totalAmount = (entity.baseTp / entity.baseQty) * entity.totalQty
                (extra as BatchAdapter2).onUpdateQty.invoke()
            }

            8 -> {
                val edt =
                owner as CustomET
                // Empty text restores the full territories list, while non-empty text goes to
                // searchSubject, so the two branches never both run.
                if (ViewUtils.textOf(edt).isEmpty()) {
                    (extra as TerritoryFragment).submitTerritories(
                        extra.territories,
                    )
                }
                if (edt.text.toString().isNotEmpty()) (extra as TerritoryFragment).searchSubject.onNext(
                    edt.text.toString(),
                )
            }

            9 -> {
                val text = owner as TextInputEditText
                val sheet =
                extra as ZaltaRoBottomSheet
                // Clears the input layout's error only when the watched field is the sheet's
                // inputEt.
                if (text.id == sheet.binding.inputEt.id) sheet.binding.inputTil.error = null
            }

            10 -> {
                val fragment = owner as PendingDeliveryFragment
                val edt =
                extra as CustomET
                fragment.binding.cancelTv.visibility =
                        if (ViewUtils.textOf(edt).isNotEmpty()) View.VISIBLE else View.GONE
                // Every edit, empty included, dispatches DeliverySearch with the current text.
                fragment.viewModel.action.invoke(DeliverySearch(ViewUtils.textOf(edt)))
            }

            11 -> {
                val fragment = owner as DoctorListFragment
                val edt =
                extra as CustomET
                fragment.binding.cancelTv.visibility =
                        if (ViewUtils.textOf(edt).isNotEmpty()) View.VISIBLE else View.GONE
                // As in the pending-delivery branch, DoctorSearch is sent even when the text is
                // empty.
                fragment.viewModel.action.invoke(DoctorSearch(ViewUtils.textOf(extra as CustomET)))
            }

            else -> {
                // Mirrors kind 5 but takes a dialog fragment and launches FilterAdvisorsAction.
                val txt = ViewUtils.textOf(extra as TextInputEditText)
                with(owner as WelneRiaDialogFragment) {
                    launchInScope(
                        FilterAdvisorsAction(txt, this),
                    )
                }
            }
        }
    }
}
