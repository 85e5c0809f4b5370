/*
 * Shows one rx with its products and lets the user remove a product or the whole rx. On view setup
 * it wires the product adapter, toolbar, image tap and Remove Rx dialog, and starts collecting the
 * view model's UI state and its one-shot event channel. It then requests the rx and the advisors
 * of navArgs.zenvoTecId. Removals go through viewModel.action: a removed product leads to a
 * refetch and a new state, while a removed rx sends an event that makes this screen navigate up.
 */
package com.jallatro.dravefen

import android.app.Dialog
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase
import app.dravefen.BaseHiltFragment as BaseFragment
import app.dravefen.DraveFenClickHandler
import app.dravefen.DraveFenEventCollector
import app.dravefen.DraveFenLoaded
import com.jallatro.dravefen.databinding.FragmentDraveFenBinding
import dagger.hilt.android.AndroidEntryPoint
import errorui.ErrorViewHandler
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import extensions.launchWhenStarted
import recycler.setup
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

@AndroidEntryPoint
class DraveFenFragment : BaseFragment<FragmentDraveFenBinding>() {

    val navArgs by navArgs<DraveFenFragmentArgs>()

    val viewModel: DraveFenViewModel by viewModels()

    var adapter by autoCleared<DraveFenAdapter>()

    private var errorView: ErrorViewHandler? = null

    override fun initializeView() {
        errorView = ErrorViewHandler(binding.errorUi, binding.contentScrollView)

        // Each row's remove callback passes its product id; the rx id always comes from the
        // navigation arguments.
        adapter = DraveFenAdapter { productId ->
            viewModel.action(DraveFenAction.RemoveProduct(navArgs.rxId, productId))
        }

        with(requireContext()) {
            setup(binding.itemRv, adapter)
        }

        binding.toolbar.apply {
            toolbarTitleTv.text = getString(R.string.rx_details_title)
            toolbarBackIv.onClick {
                findNavController().navigateUp()
            }
        }

        viewModel.uiState.launchWhenStarted(viewLifecycleOwner) {
            it?.let { state ->

                with(errorView) {
                    // No products: the message takes the list's place; the rx's advisor, image and Remove Rx stay.
                    binding.errorTv.isVisible = state.showErrorTv
                    this?.isErrorContainerVisible = state.isErrorContainerVisible
                    this?.errorMsg = state.errorMsg
                }

                when {
                    // isRxConfirmed is nullable: true and false pick the status image, and null
                    // leaves whatever image was last set.
                    state.isRxConfirmed == true -> {
                        binding.statusLayout.imageView.setImageResource(R.drawable.status_confirm)
                    }

                    state.isRxConfirmed == false -> {
                        binding.statusLayout.imageView.setImageResource(R.drawable.status_unconfirm)
                    }
                }
                // The loaded rx (advisor, image, products, reselect tap) as DraveFenEventCollector shows it, read from the view
                // model, which stores the rx before it posts the state that follows it.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    // A new coroutine is launched for every state, including loading and error
                    // states, so once a fetch has succeeded the stored rx is re-emitted each time.
                    viewModel.draveFenEntity?.let { DraveFenEventCollector(this@DraveFenFragment, 1).emit(DraveFenLoaded(it)) }
                }

            }
        }

        // The rx's captured image opens in the document dialog (DraveFenClickHandler kind 1).
        binding.rxImageIv.onClick(DraveFenClickHandler(this, 1))

        binding.removeRxBtn.onClick {
            val dialog = Dialog(requireContext())
            dialog.apply {
                setContentView(R.layout.dialog_delete)
                setCancelable(true)
                window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.dialog_bg
                    )
                )

                // The dialog is dismissed before the request is made, so a failed removal shows up
                // through the error container rather than in the dialog.
                findViewById<Button>(R.id.btnRemove).onClick {
                    dismiss()
                    viewModel.action(DraveFenAction.RemoveRx(navArgs.rxId))
                }

                findViewById<Button>(R.id.btnNo).onClick {
                    dismiss()
                }
            }.show()
        }

        // The view model sends here only after a successful rx removal. receiveAsFlow hands each
        // event to one collector, and since the channel has no buffer, the view model's send waits
        // until this collector takes it.
        viewModel.eventChannel.receiveAsFlow().launchWhenStarted(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Each action launches its own coroutine, so the two fetches run concurrently and may
        // finish in either order.
        viewModel.action(DraveFenAction.FetchDraveFen(FetchDraveFenApiUseCase.Params(navArgs.rxId)))
        viewModel.action(DraveFenAction.FetchAdvisors(navArgs.zenvoTecId))
    }

    override fun viewBindingLayout(): FragmentDraveFenBinding =
        FragmentDraveFenBinding.inflate(layoutInflater)

    companion object {
        /** The delegated properties' slot the Java retry listeners read (they use no entry of it). */
        @JvmField val adapterProperties: Array<KProperty<*>> = emptyArray()
    }
}
