/*
 * Handles values picked or typed on the LorvaVikFragment screen as a one-argument callback, where
 * the type fixed at construction decides how the argument is cast and used. Type 0 adds a searched
 * product, 1 removes a product row, 2 applies a chosen advisor, and any other type sends a product
 * search for a query string. Types 0 and 1 both change viewModel.reportImages, the list that
 * LorvaVikClickAction validates and serializes on submit.
 */
package app.lorvavik

import android.view.View
import com.jallatro.domain.apiusecase.rxreport.SearchProductApiUseCase
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.entity.rxreport.ProductEntity
import com.jallatro.entity.rxreport.SearchProductApiEntity
import com.jallatro.lorvavik.LorvaVikFragment
import app.userlocation.map.ImageLoader
import recycler.RecyclerSetup
import ui.binding.form.PersonalInfoFormBinding

class LorvaVikInputAction(val fragment: LorvaVikFragment, val type: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return with(fragment) {
            when (type) {
                0 -> {
                    val item = p1 as SearchProductApiEntity
                    // Duplicates are found by display name only, so picking a name already in the
                    // list shows a toast and leaves the list unchanged.
                    if (viewModel.reportImages.any { item.displayName == it.product_name }) {
                        showToast(getString(R.string.already_exist))
                    } else {
                        // A new row starts with quantity "0", which the submit check rejects until
                        // the user raises it.
                        viewModel.reportImages.add(
                            ProductEntity(
                                item.displayName, item.productId, "0"
                            )
                        )
                        // Each addition builds a fresh adapter wired with a type 1 instance, so
                        // row removals come back to this class. It then sets up the list view
                        // again before submitting the same list instance.
                        val productsAdapter =
                            ProductAdapter(
                                LorvaVikInputAction(
                                    this@with,
                                    1
                                )
                            )
                        val context = requireContext()
                        RecyclerSetup.setup(
                            context,
                            (binding as PersonalInfoFormBinding).listItems,
                            productsAdapter
                        )
                        productsAdapter.submitList(viewModel.reportImages)
                        productsAdapter.notifyDataSetChanged()
                    }
                }

                1 -> {
                    val item = p1 as ProductEntity
                    viewModel.reportImages.remove(item)
                    Unit
                }

                2 -> {
                    val item = p1 as AdvisorListApiEntity
                    (binding as PersonalInfoFormBinding).dropdownSource.root.visibility = View.VISIBLE
                    // searchText holds the advisor id rather than typed text, and the submit step
                    // checks it for emptiness and sends it as advisorId.
                    viewModel.searchText = item.advisorId
                    (binding as PersonalInfoFormBinding).dropdownSource.main.text =
                        item.advisor.advisorName
                    (binding as PersonalInfoFormBinding).dropdownSource.sub.text =
                        item.chamberAddress
                    ImageLoader.loadImage(
                        (binding as PersonalInfoFormBinding).dropdownSource.circleimageview,
                         item.advisor.image
                    )
                    (binding as PersonalInfoFormBinding).inputLayout.visibility = View.GONE
                }

                else -> {
                    val query=p1 as String
                    viewModel.eventSender(SearchProductAction(SearchProductApiUseCase.Params(query)))
                    Unit
                }
            }
        }
    }

}
