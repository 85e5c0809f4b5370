/*
 * Previews a return order. It copies the products from the return-order arguments into the view
 * model's list, fills the header and customer card, and shows the products in a recycler view.
 * updateTotals recomputes the money totals from that same list. It runs once at the end of
 * initView and again each time the view model's events flow emits while the view is at least
 * STARTED. The adapter receives the view model's list object itself, so the adapter and the totals
 * read the same data.
 */
package com.jallatro.previewreturnorder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.jallatro.entity.arguments.ReturnOrderArguments
import dagger.hilt.android.AndroidEntryPoint
import app.valrobex.databinding.PreviewReturnBinding as FragmentPreviewReturnOrderBinding
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import formatting.formatString as formatPriceWithCommaSeparation
import app.userlocation.map.loadImage as loadImageUsingGlide
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import amount.round as rounded
import recycler.setup as setupRecyclerView
import types.ShapeType as Shaper
import app.valrobex.CartItemAdapter as ValroBexOrderAdapter
import app.valrobex.FragmentAction
import app.valrobex.HiltValroBexOrderFragmentBase as BaseFragment
import app.valrobex.ItemActionHandler
import app.valrobex.ValroBexOrderFragmentArgs

@AndroidEntryPoint
class ValroBexOrderFragment : BaseFragment<FragmentPreviewReturnOrderBinding>() {

  @Inject
  lateinit var gson: Gson

  val viewModel: ValroBexOrderProductsViewModel by viewModels()
  internal var adapter: ValroBexOrderAdapter by autoCleared()
  val sharedViewModel = navArgs<ValroBexOrderFragmentArgs>()

  /**
   * Lazy, so the arguments are resolved only on first use, after the fragment is attached.
   * initView and updateTotals both depend on this one value.
   */
  private val returnOrderArguments: ReturnOrderArguments by lazy {
    FragmentAction(this, 1)() as ReturnOrderArguments
  }

  override fun createBinding(): FragmentPreviewReturnOrderBinding {
    return FragmentPreviewReturnOrderBinding.inflate(layoutInflater)
  }

  override fun initView() {
    // Clearing before addAll means that running initView again, while the view model survives,
    // does not add the products a second time.
    viewModel.productList.clear()
    viewModel.productList.addAll(returnOrderArguments.products)

    binding.header.apply {
      title.text = getString(R.string.return_list)
      addNewProductTv.visibility = View.VISIBLE
      toolbarBackIv.onClick { findNavController().popBackStack() }
      addNewProductTv.onClick { findNavController().popBackStack() }
    }

    binding.customerItem.apply {
      val customer = returnOrderArguments.returnInvoice.customerInfo
      customerName.text = customer.displayName
      customerPhone.text = customer.phone
      customerAddress.text = customer.address
      val areaAndGroup =
        binding.root.context.getString(R.string.area_and_group, customer.salesAreaName, customer.salesAreCode)
      areaAndGroupName.text = areaAndGroup

      // Only a creditFlag of exactly "Y" gives the orange Credit badge. Any other value, including
      // null, gives the green Cash badge.
      val badgeDesc = if (customer.creditFlag == "Y") "Credit" else "Cash"
      val color = if (customer.creditFlag == "Y") R.color.orange else R.color.green
      tvCredit.text = badgeDesc
      tvCredit.configure(
        ContextCompat.getColor(root.context, color), Shaper.Rectangle, 50f
      )
      profileImageIv.loadImageUsingGlide(customer.customerPhoto)
    }

    binding.proceedBtn.onClick {
      binding.proceedBtn.isEnabled = false
    }

    // Refresh the totals whenever the view model signals a change, while the view is started
    val events = viewModel.events.asSharedFlow()
    val lifecycleOwner = viewLifecycleOwner
    // The loop is tied to the view's lifecycle, not the fragment's. repeatOnLifecycle cancels
    // collection when the view drops below STARTED and restarts it when the view returns to
    // STARTED.
    lifecycleOwner.lifecycleScope.launch {
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        events.collect { updateTotals() }
      }
    }

    val products = viewModel.productList
    adapter = ValroBexOrderAdapter(ItemActionHandler(this, 0), ItemActionHandler(this, 1))
    requireActivity().setupRecyclerView(binding.itemsRv, adapter)
    // The list handed to the adapter is the view model's list object, not a copy.
    adapter.submitList(products as List<Any>)
    adapter.notifyItemRangeChanged(0, products.size)
    updateTotals()
  }

  /**
   * Each total multiplies a per-unit value by cartItemQty, sums over all products, then rounds
   * once and formats with comma separators. For example, items (baseTp 10, baseVat 1.5, qty 3) and
   * (baseTp 5, baseVat 0.5, qty 2) give TP 40, VAT 5.5 and total 45.5. An empty list gives 0 for
   * all three.
   */
  fun updateTotals() {
    binding.apply {
      tpAmountTv.text = getString(
        R.string.taka_text,
        viewModel.productList.sumOf { it.baseTp * it.cartItemQty }.rounded().formatPriceWithCommaSeparation()
      )
      vatAmountTv.text = getString(
        R.string.taka_text,
        viewModel.productList.sumOf { it.baseVat * it.cartItemQty }.rounded().formatPriceWithCommaSeparation()
      )
      totalAmountTv.text = getString(
        R.string.taka_text,
        viewModel.productList.sumOf { (it.baseVat + it.baseTp) * it.cartItemQty }.rounded()
          .formatPriceWithCommaSeparation()
      )
      // Unlike the other totals, this value comes from the customer in the arguments, not from the
      // product list.
      replacementAdvanceTv.text = getString(
        R.string.taka_text,
        returnOrderArguments.returnInvoice.customerInfo.replacementAdv.rounded()
          .formatPriceWithCommaSeparation()
      )
    }
  }

}
