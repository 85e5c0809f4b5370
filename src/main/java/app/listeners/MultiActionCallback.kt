/*
 * Serves as a single callback whose kind selects one of several screen actions, each casting the
 * invoked value, owner and payload to fixed types. Kind 0 merges an edited area target into the
 * sales target list and refreshes its adapter and summary. Kinds 1 and 3 reformat a picked time or
 * date before passing it on, kind 2 sends an invoice cancellation, kind 4 shows the selected
 * batches, and any other kind sets the TorveFen date. If the arguments do not match the types the
 * kind expects, the cast throws ClassCastException.
 */
package app.listeners

import amount.AmountFormatter
import torvefen.ui.FetchTorveFenAction
import app.callreport.NorneVelFetch
import com.quavetor.batchselection.BatchSelectionFragment
import com.jallatro.torvefen.TorveFenFragment
import com.jallatro.nornevel.NorneVelFragment
import com.jallatro.domain.apiusecase.alriza.FetchNorneVelApiUseCase
import com.jallatro.domain.apiusecase.invoice.CancelInvoiceApiUseCase
import com.jallatro.entity.torvefen.TorveFenAddDoctorApiEntity
import com.jallatro.entity.invoice.InvoiceDetailsApiEntity
import com.jallatro.entity.product.ProductBatchApiEntity
import com.jallatro.entity.salestarget.AreaWiseSalesTarget
import com.jallatro.invoicedetails.InvoiceDetailsFragment
import com.jallatro.salestarget.SalesTargetFragment
import layouts.SearchFabBinding
import app.hilt.DoctorSelectSheet
import app.invoice.events.CancelInvoiceAction
import nornevel.view.CreateChamberBinding
import app.util.formatDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class MultiActionCallback(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val data = value as AreaWiseSalesTarget
                val fragment = owner as SalesTargetFragment
                val areaWiseSalesTarget = payload as AreaWiseSalesTarget
                val targetAreaId = areaWiseSalesTarget.targetAreaId
                // The entry whose targetAreaId matches has its territories, amount, ratio and
                // modified flag overwritten in place, so the view model's list already holds the
                // edit when it is submitted below.
                fragment.viewModel.areaWiseSalesTargets.map { item ->
                    if (item.targetAreaId == targetAreaId) {
                        item.territories = data.territories
                        item.targetAmount = data.targetAmount
                        item.ratioPercent = data.ratioPercent
                        item.isModified = data.isModified
                    }
                    data
                }
                // A copy of the view model's list is submitted, and every row is then marked
                // changed so that edits made in place on existing items reach the screen.
                fragment.areaSalesTargetAdapter.submitList(fragment.viewModel.areaWiseSalesTargets.toList())
                fragment.areaSalesTargetAdapter.notifyItemRangeChanged(0, fragment.areaSalesTargetAdapter.itemCount)
                fragment.updateSalesTargetSummary()
                return Unit
            }

            1 -> {
                val data = value as String
                val sheet = owner as DoctorSelectSheet
                val invoiceId = (payload as TorveFenAddDoctorApiEntity)
                // The sheet receives the chamber and doctor ids from the payload together with the
                // time, reformatted from 24-hour text; if parsing fails, the time is passed as an
                // empty string.
                sheet.onComplete.invoke(
                    invoiceId.chamberId,
                    invoiceId.doctorId,
                    try {
                        // For example, "14:30:00" parses and is re-emitted as "02:30 PM".
                        val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
                        val date = inputFormat.parse(data)
                        val outputFormat = SimpleDateFormat("hh:mm aa", Locale.US)
                        outputFormat.format(date!!)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        ""
                    }
                )
                // The sheet is dismissed only after onComplete has run.
                sheet.dismiss()
                return Unit
            }

            2 -> {
                val data = value as String
                val fragment = owner as InvoiceDetailsFragment
                val invoiceId = (payload as InvoiceDetailsApiEntity)
                // The invoice id comes from the navigation arguments, not the payload. The amount
                // is TP plus VAT minus discount, so 100 + 15 - 5 gives 110 before
                // AmountFormatter.round is applied. The invoked text is passed as the third
                // parameter, and the products are serialised to JSON by Gson, which turns a null
                // list into the text "null".
                fragment.viewModel.onAction(
                    CancelInvoiceAction(
                        CancelInvoiceApiUseCase.Params(
                            fragment.navArgs.value.invoiceId,
                            AmountFormatter.round(
                                invoiceId.invoiceDetails.invoiceTp + invoiceId.invoiceDetails.invoiceVat - invoiceId.invoiceDetails.invoiceDiscount
                            ).toString(),
                            data,
                            fragment.gson.toJson(fragment.viewModel.invoice?.invoiceDetails?.invoiceProducts)
                        )
                    )
                )
                return Unit
            }

            3 -> {
                val data = value as String
                val binding = owner as CreateChamberBinding
                val fragment = payload as NorneVelFragment
                // The picked date is reordered from yyyy-MM-dd to dd-MM-yyyy and stored in the
                // icon tag; an unparseable value stores an empty string.
                binding.icon.tag = try {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val date = inputFormat.parse(data)
                    val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                    outputFormat.format(date!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    ""
                }
                // The fetch reads the region from dropdownInput's tag and the date from icon's tag
                // on the fragment's view binding, and substitutes empty strings when either tag is
                // null.
                fragment.viewModel.onAction(
                    NorneVelFetch(
                        FetchNorneVelApiUseCase.Params(
                            fragment.viewBinding!!.dropdownInput.tag?.toString() ?: "",
                            fragment.viewBinding!!.icon.tag?.toString() ?: ""
                        )
                    )
                )
                return Unit
            }

            4 -> {
                val data = value as ProductBatchApiEntity
                val fragment = owner as BatchSelectionFragment
                val product = payload as ArrayList<ProductBatchApiEntity>
                // Only batches in the payload list with isSelected set are shown, and every row is
                // rebound before the selected total is recomputed.
                fragment.selectedBatchAdapter.submitList(
                    product.filter { item -> item.isSelected }
                )
                fragment.selectedBatchAdapter.notifyItemRangeChanged(
                    0,
                    fragment.selectedBatchAdapter.itemCount
                )
                fragment.updateSelectedTotal()
                return Unit
            }

            else -> {
                val data = value as String
                val binding = owner as SearchFabBinding
                val fragment = payload as TorveFenFragment
                // The same reformatted text goes to the search field and to currentDate; it is
                // then converted from "dd MMM yyyy" to "dd-MM-yyyy" for the fetch action.
                binding.search.setText(data.formatDate("yyyy-MM-dd", "dd MMM yyyy"))
                fragment.viewModel.currentDate = data.formatDate("yyyy-MM-dd", "dd MMM yyyy")
                fragment.viewModel.onDateChanged(
                    FetchTorveFenAction(fragment.viewModel.currentDate.formatDate("dd MMM yyyy", "dd-MM-yyyy"))
                )
                return Unit
            }
        }
    }
}
