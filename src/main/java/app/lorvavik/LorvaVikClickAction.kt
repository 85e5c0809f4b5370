/*
 * Serves as a no-argument callback for the LorvaVikFragment screen, where the type fixed at
 * construction picks one action that runs with the fragment as receiver. Types 0, 1 and 3 open
 * advisor or product pickers, and 2 and 6 leave the screen through the nav controller. Type 4
 * validates and submits the report, and 5 shows the document at rxFileUrl. Any other type
 * base64-decodes the rxReport argument and parses it into RxImages, which becomes the result.
 */
package app.lorvavik

import app.scheduling.FontUtils
import app.ui.lifecycle.DialogAndCursorUtils
import app.util2.AppUtils
import com.jallatro.domain.apiusecase.rxreport.LorvaVikApiUseCase
import com.jallatro.entity.rxreport.RxImages
import com.jallatro.lorvavik.LorvaVikFragment
import ui.binding.form.PersonalInfoFormBinding

class LorvaVikClickAction(val fragment: LorvaVikFragment, val type: Int) : () -> Any {
    override fun invoke(): Any {
        with(fragment) {
            // Branches that produce nothing end with Unit, so every branch yields a value for the
            // Any return type.
            return when (type) {
                0 -> showListAdvisorDropDown()
                1 -> showListAdvisorBottomSheet()
                2 -> {
                    AppUtils.findNavController(this).navigateUp()
                    Unit
                }

                3 -> showListProductBottomSheet()

                4 -> {
                    // The checks run in order, and only the first failure shows a toast: first a
                    // product with quantity below 1, then no advisor chosen, then an empty product
                    // list. The advisor check works because searchText stays empty until
                    // LorvaVikInputAction stores an advisor id in it. With no products at all, the
                    // first check passes and the third one catches it.
                    if (viewModel.reportImages.any { it.qty.toInt() < 1 }) showToast(
                        getString(
                            R.string.zero_quantity_found
                        )
                    )
                    else if (viewModel.searchText.isEmpty()) {
                        val message = getString(R.string.please_select_advisor)
                        showToast(message)
                    } else if (viewModel.reportImages.size < 1) {
                        val message = getString(R.string.please_select_medicine)
                        showToast(message)
                    } else {
                        // Sends the submit event with the checkbox state as 1 or 0 and the whole
                        // product list as JSON.
                        viewModel.eventSender(
                            LorvaVikAction(
                                LorvaVikApiUseCase.Params(
                                    rxId = argsDelegate.value.rxId,
                                    salesAreaId = argsDelegate.value.saId,
                                    advisorId = viewModel.searchText,
                                    isPrescription = if((binding as PersonalInfoFormBinding).agreeCheckBox.isChecked()) 1 else 0,
                                    products = gson.toJson(viewModel.reportImages)
                                )
                            )
                        )
                    }
                    Unit
                }

                5 -> DialogAndCursorUtils.showDocumentDialog(
                    requireActivity(),
                    rxImages.value.rxFileUrl
                )

                6 -> {
                    AppUtils.findNavController(this).popBackStack()
                    Unit
                }

                else -> gson.fromJson(
                    FontUtils.base64Decode(
                        argsDelegate.value.rxReport
                    ), RxImages::class.java
                )
            }
        }
    }
}
