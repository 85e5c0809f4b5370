/*
 * Applies flow values to the fragment's UI, and branch picks how each value is read. Branch 0
 * treats every value as a DraveFenUiState: it toggles content, re-requests the detail, navigates
 * up or shows a toast. Any other branch treats values as DraveFenUiEvent: it shows error views,
 * fills the advisor layout, image and product list from a loaded detail, or toggles loading.
 * Because each value is cast to the branch's type, the collected flow must match the branch
 * number.
 */
package app.dravefen

import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.ui.lifecycle.ViewUtils
import app.ui.state.Holder
import app.userlocation.map.ImageLoader
import app.util2.AppUtils
import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase
import com.jallatro.dravefen.DraveFenFragment

class DraveFenEventCollector(
    val fragment: DraveFenFragment,
    val branch: Int
) :
    Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // This cast has no result variable. It throws ClassCastException for a non-state
                // value, and it smart-casts value so the when below can test the state subtypes.
                value as DraveFenUiState
                when (value) {
                    is LoadingState -> {
                        fragment.errorHandler.showContent(value.isLoading)
                    }

                    is CustomersLoadedState -> {
                        // Re-requests the detail for the same rxId from navArgs.
                        // UpdateProductRefreshEvent below triggers the identical
                        // FetchRxDetailAction.
                        fragment.viewModel.handleAction(
                            FetchRxDetailAction(
                                FetchDraveFenApiUseCase.Params(
                                    fragment.navArgs.rxId
                                )
                            )
                        )
                    }

                    is RemoveRxRefreshEvent -> {
                        // Pops back one destination.
                        AppUtils.findNavController(fragment).navigateUp()
                    }

                    is UpdateProductRefreshEvent -> {
                        fragment.viewModel.handleAction(
                            FetchRxDetailAction(
                                FetchDraveFenApiUseCase.Params(
                                    fragment.navArgs.rxId
                                )
                            )
                        )
                    }

                    is ShowToastEffect -> {
                        fragment.showToast(value.message)
                    }
                }
            }

            else -> {
                value as DraveFenUiEvent
                when (value) {
                    is AreasLoaded -> {
                        // message shown when the product list comes back empty
                        Holder.showError(
                            fragment.errorHandler,
                            fragment.getString(R.string.no_products_found_message),
                            ReloadDraveFenListener(fragment)
                        )
                    }

                    is DraveFenLoaded -> {
                        // The detail is stored on the view model first, and the lines below read
                        // it back through that nullable property. A null rxDetail leaves both
                        // advisor texts null and skips the image load.
                        fragment.viewModel.draveFen = value.rxDetail
                        val binding = fragment.binding
                        with(binding.advisorLayout) {
                            advisorNameTv.text =
                                fragment.viewModel.draveFen?.advisorName
                            advisorDegreeTv.text =
                                fragment.viewModel.draveFen?.advisorDegree
                            // Registers the branch-0 click handler on reselectAdvisor again on
                            // every DraveFenLoaded.
                            ViewUtils.onClick(reselectAdvisor, DraveFenClickHandler(fragment, 0))
                        }
                        fragment.viewModel.draveFen?.let {
                            with(binding) {
                                ImageLoader.loadImage(rxImageIv, it.rxFileUrl)
                            }
                        }
                        fragment.adapter.submitList(
                            fragment.viewModel.draveFen?.productList
                        )
                        // Marks positions 0 up to itemCount as changed so those rows rebind even
                        // if the submitted list compares equal.
                        fragment.adapter.notifyItemRangeChanged(
                            0,
                            fragment.adapter.itemCount
                        )
                    }

                    is LoadingStatus -> {
                        // This loading event drives showLoading, while the state-side LoadingState
                        // in branch 0 drives showContent.
                        fragment.errorHandler.showLoading(value.loading)
                    }

                    is RxApiErrorEffect -> {
                        // API errors show the message with RetryDraveFenListener, while the
                        // empty-list case above uses ReloadDraveFenListener.
                        Holder.showError(
                            fragment.errorHandler, value.message,
                            RetryDraveFenListener(fragment)
                        )
                    }
                }
            }
        }

    }
}
