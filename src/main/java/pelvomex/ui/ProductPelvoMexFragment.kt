/*
 * Shows the product summaries of one sales area as a list and opens a detail sheet when a row is
 * tapped. The sales area id is kept in the arguments bundle and read back through a getter.
 * setUpViews builds the error holder, adapter and recycler. It then starts collecting the view
 * model's uiState on the view lifecycle and asks the pager to fetch summaries for that area.
 */
package pelvomex.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.lifecycle.autoCleared
import app.ui.state.Holder
import com.jallatro.domain.apiusecase.helper.FetchProductSummaryApiUseCase
import com.jallatro.entity.helper.ProductSummary
import dagger.hilt.android.AndroidEntryPoint
import bindings.ListPanelBinding as FragmentListBinding
import com.jallatro.pelvomex.product.ProductPelvoMexViewModel
import kotlinx.coroutines.launch
import recycler.setup

@AndroidEntryPoint
class ProductPelvoMexFragment(salesAreaId: String = "") :
    AppBindingFragment<FragmentListBinding>() {

    /**
     * The constructor value goes into arguments, so the getter below reads it from the bundle
     * rather than from a field; an absent key yields an empty string.
     */
    init { arguments = bundleOf("salesAreaId" to salesAreaId) }
    val salesAreaId: String get() = requireArguments().getString("salesAreaId", "")

    val viewModel: ProductPelvoMexViewModel by viewModels()
    var adapter by autoCleared<ProductSummaryAdapter>()
    lateinit var errorView: Holder

    override fun setUpViews() {
        errorView = Holder(binding.errorUi, binding.shimmerLayout)
        adapter = ProductSummaryAdapter(::dispatchAction)
        requireActivity().setup(binding.itemRv, adapter)
        // Launched on the view lifecycle's scope, so collection ends with the view rather than
        // with the fragment.
        viewLifecycleOwner.lifecycleScope.launch(
            block = ProductSummaryLifecycleCollector(viewLifecycleOwner, viewModel.uiState, this)
        )
        // The fetch request carries only the sales area id from the arguments.
        viewModel.pager.invoke(
            FetchProductSummaryAction(
                params = FetchProductSummaryApiUseCase.Params(
                    salesAreaId = salesAreaId
                )
            )
        )
    }

    override fun inflateBinding(): FragmentListBinding = FragmentListBinding.inflate(layoutInflater)

    // Opens the detail sheet for the tapped summary
    private fun dispatchAction(item: ProductSummary) {
        ProductSummaryDetailsFragment(item.productSummaryDetails).show(childFragmentManager, null)
    }
}
