/*
 * Sets up a product-picking screen for one customer, with a search field, a selectable product
 * list, a proceed button, a toolbar and a summary card filled from the customer object. The
 * customer is resolved lazily through FragmentActionLambda(this, 2), first when initView fills the
 * card. initView then collects the ViewModel's uiState while the view is at least STARTED and
 * sends a FetchProductRequest built from the customer's id. The ViewModel owns productList, and
 * both the adapter callback and the end of initView read it to decide whether proceed is visible.
 */
package com.jallatro.returndraftproductselection

import android.view.View
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.jallatro.entity.customer.CustomersBySrApiEntity
import dagger.hilt.android.AndroidEntryPoint
import app.userlocation.map.loadImage
import javax.inject.Inject
import kotlinx.coroutines.launch
import recycler.RecyclerSetup.setup as setupAsList
import app.norvavio.ui.FetchProductRequest
import app.norvavio.ui.ProductSelectionForNorvaVioFragmentArgs
import app.norvavio.ui.NorvaVioFragmentBase
import app.norvavio.ui.NorvaVioProductSelectionAdapter
import returndraftbinding.ListScreenBinding
import types.ShapeType
import app.ui.state.Holder
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener
import app.input.TextInputWatcher
import app.norvavio.ui.FragmentActionLambda
import app.norvavio.ui.NorvaVioStateCollector
import kotlin.reflect.KProperty

@AndroidEntryPoint
class ProductSelectionForNorvaVioFragment :
    NorvaVioFragmentBase<ListScreenBinding>() {

    /**
     * Assigned again on every initView call, so it must not be read before initView has run for
     * the current view.
     */
    var adapter: NorvaVioProductSelectionAdapter by autoCleared()
    /**
     * Scoped to this fragment, so productList and its selections outlive a recreated view.
     */
    val viewModel: ProductSelectionForReturnViewModel by viewModels()
    val args: ProductSelectionForNorvaVioFragmentArgs by navArgs()
    /**
     * Resolved on first access and cached; the cast throws ClassCastException if the lambda
     * returns anything other than a CustomersBySrApiEntity.
     */
    val customer: CustomersBySrApiEntity by lazy {
        FragmentActionLambda(this, 2)() as CustomersBySrApiEntity
    }

    @Inject lateinit var gson: Gson
    /**
     * Set in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var errorUiHelper: Holder



    override fun initView() {
        val itemsEditText = binding.searchEt
        itemsEditText.doAfterTextChanged {
            // A new watcher is built for each edit and handed the changed Editable.
            TextInputWatcher(17, this, itemsEditText).afterTextChanged(it)
        }

        val error = binding.errorUi
        val contentLayout = binding.contentLayout
        errorUiHelper = Holder(error, contentLayout)

        // Selecting a product toggles whether the proceed button is offered
        adapter = NorvaVioProductSelectionAdapter {
            binding.proceedBtn.visibility =
                if (viewModel.productList.any { product -> product.isSelected }) View.VISIBLE else View.GONE
        }
        val context = requireContext()
        setupAsList(context, binding.itemRv, adapter)


        // Setting empty text also fires the doAfterTextChanged watcher above, so clearing runs the
        // same path as typing.
        binding.cancelTv.setSafeOnClickListener {
            itemsEditText.setText("")
        }

        binding.proceedBtn.setSafeOnClickListener {
            // Opens the draft return with the selected products (FragmentActionLambda 1).
            FragmentActionLambda(this, 1)()
        }

        val actionBar = binding.toolbar
        with(actionBar){
            title.text = getString(R.string.product_selection)
            toolbarBackIv.setSafeOnClickListener {
                findNavController().navigateUp()
            }
        }


        val summary = binding.customerInfo
        with(summary){
            messageView.text = customer.customerName
            statusView.text = customer.phone
            timeView.text = customer.address
            titleView.text = binding.root.context.getString(R.string.area_display, customer.areaName, customer.areaDisplayCode)
            // Only the exact value "Y" counts as credit; anything else, null included, shows Cash.
            settingsCache.text = if(customer.creditFlag == "Y") "Credit" else "Cash"
            // Badge colour follows the customer's credit flag
            settingsCache.configure(
                ContextCompat.getColor(
                    cardRoot.context,
                    if (customer.creditFlag == "Y") R.color.secondary_ else R.color.color_on_primary_
                ),
                ShapeType.Rectangle,
                50f
            )
            profileImageIv.loadImage(customer.photo)

        }

        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops below it; being a
            // StateFlow, uiState hands the latest state straight back on restart.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect {
                    // A fresh collector is made for each emitted state.
                    NorvaVioStateCollector(this@ProductSelectionForNorvaVioFragment).emit(it)
                }
            }
        }

        val request = FetchProductRequest(customer.customerId)
        viewModel.itemActionHandler(request)

        // Proceed is only shown while at least one product is selected
        val proceedBtn: View = binding.proceedBtn
        // On the first view the list may still be loading, so the button starts hidden; on a
        // recreated view the retained selections restore it.
        proceedBtn.visibility =            if(viewModel.productList.isNullOrEmpty()) View.GONE
            else if (viewModel.productList.any { it.isSelected}) View.VISIBLE else View.GONE
    }


    override fun createBinding(): ListScreenBinding = ListScreenBinding.inflate(layoutInflater)

    companion object {
        /** The delegated properties (R8 kept them for the Java click handler NorvaVioClickHandler). */
        @JvmField
        val adapterDelegateProperties: Array<KProperty<*>> = arrayOf(ProductSelectionForNorvaVioFragment::adapter)
    }


}
