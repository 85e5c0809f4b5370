/*
 * Extension members that let the Rx entry screen's helpers reach the fragment's error panel, open
 * its advisor and product pickers, and read the advisor card's views. Each picker is built from
 * the view model's current lists when it opens and routes picks back through LorvaVikInputAction.
 */
package app.lorvavik

import android.widget.ArrayAdapter
import app.binding.RequestBuilder
import app.input.ProductSelectDialogFragment
import app.ui.state.Holder
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.lorvavik.LorvaVikFragment
import de.hdodenhof.circleimageview.CircleImageView
import ui.binding.form.PersonalInfoFormBinding
import welneria.WelneRiaDialogFragment

// The Rx entry screen's members its R8 helpers (LorvaVikClickAction, LorvaVikInputAction,
// LorvaVikEventCollector) call on the fragment and its advisor card.

/** The screen's error/loading panel controller (set in initView). */
internal val LorvaVikFragment.errorHandler: Holder get() = errorStateController

/** The advisor field's drop-down over the loaded advisors; a pick is LorvaVikInputAction kind 2. */
internal fun LorvaVikFragment.showListAdvisorDropDown() {
    // The cast needs the screen's binding to be a PersonalInfoFormBinding; any other binding
    // throws ClassCastException.
    val field = (binding as PersonalInfoFormBinding).selectAdvisorAtv
    field.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, viewModel.advisors))
    // Set again on each call, replacing the previous listener; the picked row's item must be an
    // AdvisorListApiEntity for the cast.
    field.setOnItemClickListener { parent, _, position, _ ->
        LorvaVikInputAction(this, 2)(parent.getItemAtPosition(position) as AdvisorListApiEntity)
    }
    // Opens the list straight away, without waiting for typed text.
    field.showDropDown()
}

/** The advisor picker sheet over the loaded advisors; a pick is LorvaVikInputAction kind 2. */
internal fun LorvaVikFragment.showListAdvisorBottomSheet() {
    // A new sheet is built and shown on every call.
    WelneRiaDialogFragment(viewModel.advisors) { advisor -> LorvaVikInputAction(this, 2)(advisor) }
        .show(childFragmentManager, "WelneRiaBottomSheet")
}

/** The product search sheet: its search is LorvaVikInputAction's query kind, a pick kind 0. */
internal fun LorvaVikFragment.showListProductBottomSheet() {
    ProductSelectDialogFragment(viewModel.products, LorvaVikInputAction(this, 3), LorvaVikInputAction(this, 0))
        .show(childFragmentManager, "ProductSelectDialogFragment")
}

/** The chosen advisor card (RequestBuilder kind 6): name, chamber address, photo. */
internal val RequestBuilder.main get() = components as CustomTV
/**
 * Each getter casts a field of the builder, so the builder must hold these view types or the read
 * throws.
 */
internal val RequestBuilder.sub get() = headers as CustomTV
internal val RequestBuilder.circleimageview get() = method as CircleImageView
