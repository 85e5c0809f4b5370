/*
 * One TextWatcher class serves many callers: kind picks a branch in afterTextChanged, which casts
 * target and owner to the types that branch expects and acts on the text. The callbacks before and
 * during an edit do nothing. The branches follow a few patterns: clearing or hiding the validation
 * error of the edited form field, showing a cancel or clear control only while the text is
 * non-empty, and passing the text to a view model, a launched job or a subject for searching.
 * Which argument is the edited field and which is the screen differs per branch, so a mismatched
 * pair makes the cast throw ClassCastException.
 */
package app.input

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AutoCompleteTextView
import app.addadvisor.AddAdvisorBinding
import list.ui.CartItemBinding as AdvisorListBinding
import app.binding.lists.OptionFormBinding
import app.binding3.ExtendedFormBinding
import app.binding3.ProfileFormBinding
import app.galtator.GaltaTorBinding
import app.customer.CustomerSearchAction
import app.customer.list.ClearQueryEvent
import app.customerlist.CustomerListBinding
import app.binding.payment.CustomerPaymentBinding as ZenviVioBinding
import app.binding4.ConstraintRecyclerBinding as CustomerSelectionBinding
import app.alriza.ZaltaRoBottomSheet
import app.diff2.DoctorSelectionBottomSheet
import app.diff2.SearchDoctorsSuspendLambda
import app.pelvavia.NoteDialogFragment
import app.form2.FormScreenBinding
import amount.AmountFormatter
import app.hilt.DoctorSelectSheet
import app.hilt.SearchFilter
import app.dailyreport.ui.DailyReportBinding as ObriNexBinding
import app.login.LoginBindingImpl
import app.zenvotec.addadvisor.AdvisorsListSearch
import app.quatenex.AdvisorSearchAction
import app.password.PasswordBinding
import app.valrobex.CartItemAdapter
import M7.HistoryBindingM7 as ProductListBinding
import app.productselection.coroutines.SearchProduct
import app.products.SearchProductAction
import app.profile.ProfileEditBinding
import app.pelnobex.PelnoBexBottomSheet
import app.pelnobex.SearchFilterLambda
import O7.ContentBinding as RegularOrderSelectionBinding
import app.norvavio.ui.SearchProductRequest
import returndraftbinding.ListScreenBinding as NorvaVioSelectionBinding
import app.list.ListScreenBinding as ReturnHistoryBinding
import app.returnorder.ProductSearchLambda
import app.returnorder.ProductSelectionFragment
import app.returnorder.selection.SearchProductAction as ReturnOrderSearchAction
import app.returnorder.selection.databinding.ReturnOrderProductSelectionBinding as ReturnOrderSelectionBinding
import app.ui.options.DetailViewBinding as ReviewOrderBinding
import app.territory.TerritoryBottomSheet
import app.ui.lifecycle.parseEdittextValueToNumber
import app.ui.lifecycle.textOf
import app.ui.panels.DeliveryFilterBinding
import com.google.android.material.textfield.TextInputEditText
import com.jallatro.galtator.GaltaTorFragment
import com.jallatro.createdoctor.CreateDoctorFragment
import com.jallatro.customer.CustomerListFragment
import com.jallatro.zenvivio.ZenviVioFragment
import com.jallatro.designsystem.CustomET
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.obrinex.ObriNexFragment
import com.jallatro.login.LoginFragment
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment
import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment
import com.jallatro.products.ProductListFragment
import com.jallatro.productselection.RegularOrderProductSelectionFragment
import com.jallatro.resetpassword.ResetPasswordFragment
import com.jallatro.returncustomer.CustomerSelectionFragment
import com.jallatro.returndraftproductselection.ProductSelectionForNorvaVioFragment
import com.jallatro.returnhistory.ReturnHistoryFragment
import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment
import com.jallatro.revieworder.ReviewOrderFragment
import com.jallatro.velralio.VelraLioFragment
import com.jallatro.updatedoctor.UpdateDoctorFragment
import alriza.details.VisitFormFragment
import returnhistory.SearchReturnAction
import revieworder.ui.SearchOrders
import salestarget.ui.AreaTargetFragment
import updateorder.ProductSearchFilter
import updateorder.ProductSelectionDialog

/**
 * Shared text watcher; [kind] selects which screen's handling runs in [afterTextChanged].
 */
class TextInputWatcher(
    val kind: Int,
    val target: Any,
    val owner: Any
) : TextWatcher {

    /**
     * Before text changed
     *
     * @param s before text
     * @param start start pos of the string changed
     * @param count old string length
     * @param after new string length
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
        Unit

    /**
     * On text changed
     *
     * @param s changed text
     * @param start start pos of the string changed
     * @param before old string length
     * @param count new string length
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        Unit

    /**
     * Runs once per edit, after the Editable already holds the new text. Most branches read the
     * text back through the field with textOf or text, and only kind 4 uses editable directly. Any
     * kind outside 0 to 28, including a negative one, falls through to the else branch.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            // Kind 0: target is the edit text and owner is the dialog fragment. A search starts
            // only at two characters, so typing "a" shows an empty list and typing "ab" calls
            // onSearchListener("ab").
            0 -> {
                val inputField = target as TextInputEditText
                val view = owner as ProductSelectDialogFragment
                if (inputField.textOf().length >= 2) {
                    view.onSearchListener(inputField.text.toString())
                    view.setupRecyclerView()
                    // products is the screen's list of the last answer; the search's answer fills
                    // it later and the screen redraws this list then (ProductsFound).
                    val searchresults = view.products
                    view.adapter.submitList(searchresults)
                    // Notifying the whole range from 0 to itemCount asks the adapter to rebind
                    // every row it currently reports, not only the rows that the submitted list
                    // changed.
                    view.adapter.notifyItemRangeChanged(0, view.adapter.itemCount)
                } else {
                    // Below two characters, including an emptied field, the list is replaced with
                    // an empty one, so results from an earlier, longer query do not stay on
                    // screen.
                    view.setupRecyclerView()
                    val searchresults = listOf<ProductListApiEntity>()
                    view.adapter.submitList(searchresults)
                    view.adapter.notifyItemRangeChanged(0, view.adapter.itemCount)
                }
            }
            1 -> {
                val dailyreportTextValue = (target as TextInputEditText).parseEdittextValueToNumber()
                val view = owner as AreaTargetFragment
                // Kind 1: the ratio is taken first and then scaled by 100. With floating values,
                // 250 against a targetValue of 1000 gives 0.25 * 100 = 25, which
                // AmountFormatter.formatPercent then formats for the percentage view.
                val percentageValue = dailyreportTextValue.div(view.targetValue).times(100)
                (view.dialogBinding.percentageView as AutoCompleteTextView).setText(
                    AmountFormatter.formatPercent(percentageValue).toString()
                )
            }
            // Kind 2: owner is the CustomET and target is the sheet. Every edit launches a
            // SearchFilter job with the current text, including an edit that empties the field,
            // because there is no length threshold here.
            2 -> {
                val targetValue = (owner as CustomET).textOf()
                val view = target as DoctorSelectSheet
                view.launchJob(SearchFilter(targetValue, view, null))
            }
            3 -> {
                val etId = (target as TextInputEditText).id
                val view = owner as ZaltaRoBottomSheet

                // Kind 3: the id comparison lets one watcher class serve several fields. Only an
                // edit to inputField clears its layout error, and an edit to any other field
                // leaves that error as it is.
                if (etId == (view.binding as DeliveryFilterBinding).inputField.id) {
                    (view.binding as DeliveryFilterBinding).inputLayout.error = null
                }
            }
            4 -> {
                // An emptied quantity field resets the item to 1 rather than 0, and so does text
                // that is no whole number within Int range, such as "-" or "99999999999".
                if (editable.toString().isNotEmpty()) {
                    val view = owner as CartItemAdapter
                    val data = target as ProductListApiEntity
                    data.setCartItemQty(editable.toString().toIntOrNull() ?: 1)
                    // In both branches onUpdateQty runs after setCartItemQty, so the adapter
                    // receives the entity already holding the new quantity. For example, typing
                    // "3" hands it a quantity of 3.
                    view.onUpdateQty(data)
                } else {
                    val view = owner as CartItemAdapter
                    val data = target as ProductListApiEntity
                    data.setCartItemQty(1)
                    view.onUpdateQty(data)
                }
            }
            // Kind 5: this branch only toggles the clear control. Unlike the list-search kinds, it
            // starts no search.
            5 -> {
                val view = target as GaltaTorFragment
                val searchValue = (owner as CustomET).textOf()
                (view.binding as GaltaTorBinding).clearTextTv.visibility =
                    if (searchValue.isNotEmpty()) View.VISIBLE else View.GONE
            }
            6 -> {
                val view = target as ProductListFragment
                val searchValue = (owner as CustomET).textOf()
                (view.binding as ProductListBinding).cancelTv.visibility =
                    if (searchValue.isNotEmpty()) View.VISIBLE else View.GONE
                // Kind 6: onSearch receives every value, including empty text, so clearing the box
                // also sends a search while the cancel control hides.
                view.viewModel.onSearch(SearchProductAction(searchValue))
            }
            7 -> {
                val etId = (target as TextInputEditText).id
                val view = owner as NoteDialogFragment
                // Kind 7: this is the same id check as kind 3, applied to the name field of
                // ProfileFormBinding.
                if (etId == (view.binding as ProfileFormBinding).nameInput.id) {
                    (view.binding as ProfileFormBinding).nameLayout.error = null
                }
            }
            8 -> {
                val etId = (target as TextInputEditText).id
                val view = owner as VisitFormFragment
                // Kind 8: each field clears only its own layout's error. Editing the note field
                // therefore leaves any error on the title field showing.
                if (etId == (view.binding as ExtendedFormBinding).noteInput.id) {
                    (view.binding as ExtendedFormBinding).noteLayout.error = null
                } else if (etId == (view.binding as ExtendedFormBinding).titleInput.id) {
                    (view.binding as ExtendedFormBinding).titleLayout.error = null
                }
            }
            9 -> {
                val view = target as RegularOrderProductSelectionFragment
                val searchValue = (owner as CustomET).textOf()

                (view.binding as RegularOrderSelectionBinding).cancelTv.visibility =
                    if (searchValue.isNotEmpty()) View.VISIBLE else View.GONE
                // Kind 9: this follows the kind 6 pattern, but the text goes to onSearchProduct
                // wrapped in SearchProduct, including empty text.
                view.viewModel.onSearchProduct(SearchProduct(searchValue))
            }
            10 -> {
                val targetValue = (owner as CustomET).textOf()
                val view = target as DoctorSelectionBottomSheet
                // Kind 10: this follows the kind 2 pattern with SearchDoctorsSuspendLambda. A job
                // is launched on every edit.
                view.launchJob(SearchDoctorsSuspendLambda(targetValue, view, null))
            }
            11 -> {
                val etId = (target as TextInputEditText).id
                val view = owner as ResetPasswordFragment
                // Kind 11: each of the three password fields clears only its own layout error. An
                // id that matches none of them changes nothing.
                if (etId == (view.binding as PasswordBinding).oldPasswordInput.id) {
                    (view.binding as PasswordBinding).oldPasswordLayout.error = null
                } else if (etId == (view.binding as PasswordBinding).newPasswordInput.id) {
                    (view.binding as PasswordBinding).newPasswordLayout.error = null
                } else if (etId == (view.binding as PasswordBinding).confirmPasswordInput.id) {
                    (view.binding as PasswordBinding).confirmPasswordLayout.error = null
                }
            }
            12 -> {
                val targetValue = (owner as CustomET).textOf()
                val view = target as PelnoBexBottomSheet
                // Kind 12: this follows the kind 2 pattern with SearchFilterLambda, built from the
                // current text and the sheet.
                view.launchJob(SearchFilterLambda(targetValue, view, null))
            }
            13 -> {
                val etId = (target as TextInputEditText).id
                val view = owner as ObriNexFragment
                // Kind 13: this branch hides error text views with GONE instead of clearing layout
                // errors. The amount field is reached through bindingOf(), while the other two
                // comparisons cast binding.
                if (etId == view.bindingOf().amountEt.id) {
                    (view.binding as ObriNexBinding).amountErrorTv.visibility = View.GONE
                } else if (etId == (view.binding as ObriNexBinding).documentNoEt.id) {
                    (view.binding as ObriNexBinding).documentNoErrorTv.visibility = View.GONE
                } else if (etId == (view.binding as ObriNexBinding).accountNoEt.id) {
                    (view.binding as ObriNexBinding).accountNoErrorTv.visibility = View.GONE
                }
            }
            14 -> {
                val view = target as CustomerSelectionFragment
                val searchValue = (owner as CustomET).textOf()
                (view.binding as CustomerSelectionBinding).cancelTv.visibility =
                    if (searchValue.isNotEmpty()) View.VISIBLE else View.GONE

                // Kind 14: the customer search gets the text on every edit, empty text included,
                // after the cancel control is toggled.
                view.viewModel.onSearch(CustomerSearchAction(searchValue))
            }
            15 -> {
                val view = owner as TerritoryBottomSheet
                val text = (target as CustomET).textOf()
                // Kind 15: owner is the sheet and target is the CustomET. Emptying the field
                // restores the full territoryList directly instead of going through the subject.
                if (text.isEmpty()) {
                    view.submitTerritories(view.territoryList)
                }
                // Only non-empty text reaches searchSubject, so the subject never receives an
                // empty query from this branch. For example, "ab" is pushed, while "" resubmits
                // territoryList.
                if ((target as CustomET).text.toString().isNotEmpty()) {
                    view.searchSubject.onNext((target as CustomET).text.toString())
                }
            }
            16 -> {
                val etId = (target as TextInputEditText).id
                val view = owner as VelraLioFragment
                // Kind 16: this is a single-field id check that clears the input layout's error
                // when that field is edited.
                if (etId == (view.binding as OptionFormBinding).input.id) {
                    (view.binding as OptionFormBinding).inputLayout.error = null
                }
            }
            17 -> {
                val view = target as ProductSelectionForNorvaVioFragment
                val searchValue = (owner as CustomET).textOf()

                (view.binding as NorvaVioSelectionBinding).cancelTv.visibility =
                    if (searchValue.isNotEmpty()) View.VISIBLE else View.GONE
                // Kind 17: this follows the kind 6 pattern, with the text wrapped in
                // SearchProductRequest.
                view.viewModel.onSearch(SearchProductRequest(searchValue))
            }
            18 -> {
                val etId = (target as TextInputEditText).id
                val view = owner as UpdateDoctorFragment
                // Kind 18: the first comparison uses bindingOf() and the others cast binding. Each
                // matched field clears only its own layout error.
                if (etId == view.bindingOf().bioInput.id) {
                    (view.binding as ProfileEditBinding).bioLayout.error = null
                } else if (etId == (view.binding as ProfileEditBinding).zipInput.id) {
                    (view.binding as ProfileEditBinding).zipLayout.error = null
                } else if (etId == (view.binding as ProfileEditBinding).nameInput.id) {
                    (view.binding as ProfileEditBinding).nameLayout.error = null
                }
            }
            19 -> {
                val etId = (target as TextInputEditText).id
                val view = owner as LoginFragment
                // Kind 19: editing the password field clears only the password error, and editing
                // the email field clears only the email error.
                if (etId == (view.binding as LoginBindingImpl).passwordInput.id) {
                    (view.binding as LoginBindingImpl).passwordLayout.error = null
                } else if (etId == (view.binding as LoginBindingImpl).emailInput.id) {
                    (view.binding as LoginBindingImpl).emailLayout.error = null
                }
            }
            20 -> {
                val etId = (target as TextInputEditText).id
                val view = owner as CreateDoctorFragment
                // Kind 20: the notes, phone and first-name fields each clear their own layout
                // error. Other fields in FormScreenBinding are not checked here.
                if (etId == view.bindingOf().notesInput.id) {
                    (view.binding as FormScreenBinding).notesLayout.error = null
                } else if (etId == (view.binding as FormScreenBinding).phoneInput.id) {
                    (view.binding as FormScreenBinding).phoneLayout.error = null
                } else if (etId == (view.binding as FormScreenBinding).firstNameInput.id) {
                    (view.binding as FormScreenBinding).firstNameLayout.error = null
                }
            }
            21 -> {
                val view = target as ReturnHistoryFragment
                val searchValue = (owner as CustomET).textOf()

                (view.binding as ReturnHistoryBinding).clearTextTv.visibility =
                    if (searchValue.isNotEmpty()) View.VISIBLE else View.GONE
                // Kind 21: this branch toggles clearTextTv rather than a cancel view, then sends
                // every value to onSearch as SearchReturnAction.
                view.viewModel.onSearch(SearchReturnAction(searchValue))
            }
            22 -> {
                val targetValue = (owner as CustomET).textOf()
                val view = target as ProductSelectionDialog
                // Kind 22: this follows the kind 2 pattern with ProductSearchFilter, with the
                // dialog as target.
                view.launchJob(ProductSearchFilter(targetValue, view, null))
            }
            23 -> {
                val view = target as ZenvoTecAddAdvisorFragment
                val searchValue = (owner as CustomET).textOf()
                (view.binding as AddAdvisorBinding).cancelIv.visibility =
                    if (searchValue.isNotEmpty()) View.VISIBLE else View.GONE
                // Kind 23: this toggles the cancelIv image, then sends every value, empty
                // included, as AdvisorsListSearch.
                view.viewModel.onSearch(AdvisorsListSearch(searchValue))
            }
            24 -> {
                val searchValue = (owner as CustomET).textOf()
                val view = target as ReturnOrderProductSelectionFragment
                (view.binding as ReturnOrderSelectionBinding).cancelTv.visibility =
                    if (searchValue.isNotEmpty()) View.VISIBLE else View.GONE
                // Kind 24: this follows the kind 6 pattern, with the text wrapped in the aliased
                // ReturnOrderSearchAction.
                view.viewModel.onSearch(ReturnOrderSearchAction(searchValue))
            }
            25 -> {
                val targetValue = (owner as CustomET).textOf()
                val view = target as ProductSelectionFragment
                // Kind 25: this follows the kind 2 pattern with ProductSearchLambda, launched on
                // each edit.
                view.launchJob(ProductSearchLambda(targetValue, view, null))
            }
            26 -> {
                val searchValue = (owner as CustomET).textOf()
                val view = target as ZenvoTecAdvisorListFragment
                (view.binding as AdvisorListBinding).cancelIv.visibility =
                    if (searchValue.isNotEmpty()) View.VISIBLE else View.GONE

                // Kind 26: this toggles cancelIv on the list binding, then sends the text as
                // AdvisorSearchAction.
                view.viewModel.onSearch(AdvisorSearchAction(searchValue))
            }
            27 -> {
                val searchValue = (owner as CustomET).textOf()
                val view = target as ReviewOrderFragment
                (view.binding as ReviewOrderBinding).cancelTv.visibility =
                    if (searchValue.isNotEmpty()) View.VISIBLE else View.GONE
                // Kind 27: this follows the kind 6 pattern, with the text wrapped in SearchOrders.
                view.viewModel.onSearch(SearchOrders(searchValue))
            }
            28 -> {
                val view = target as CustomerListFragment
                val searchTextValue = (owner as CustomET).textOf()
                // Kind 28: searchActive is read here before it is overwritten below, so
                // onClearQuery fires only when the text goes from non-empty to empty. For example,
                // "ab" to "a" keeps searchActive true, and "a" to "" clears the query once and
                // sets it false, so a further empty edit does not clear again.
                if (view.viewModel.searchActive && searchTextValue.isEmpty()) {
                    view.viewModel.onClearQuery(ClearQueryEvent)
                }
                (view.binding as CustomerListBinding).cancelTv.visibility =
                    if (searchTextValue.isNotEmpty()) View.VISIBLE else View.GONE
                view.viewModel.searchActive = searchTextValue.isNotEmpty()
                // Non-empty text goes to searchSubject. Empty text is handled only by onClearQuery
                // above, and only when a search was active.
                if ((owner as CustomET).text.toString().isNotEmpty()) {
                    view.searchSubject.onNext((owner as CustomET).text.toString())
                }
            }
            else -> {
                // Any other kind: this matches kind 13, but for the amount, document number and
                // account number fields of ZenviVioFragment.
                val etId = (target as TextInputEditText).id
                val view = owner as ZenviVioFragment
                if (etId == view.bindingOf().amountEt.id) {
                    (view.binding as ZenviVioBinding).amountErrorTv.visibility = View.GONE
                } else if (etId == (view.binding as ZenviVioBinding).documentNoEt.id) {
                    (view.binding as ZenviVioBinding).documentNoErrorTv.visibility = View.GONE
                } else if (etId == (view.binding as ZenviVioBinding).accountNoEt.id) {
                    (view.binding as ZenviVioBinding).accountNoErrorTv.visibility = View.GONE
                }
            }
        }
    }
}
