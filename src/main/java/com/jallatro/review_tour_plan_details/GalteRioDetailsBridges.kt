/*
 * Gives GalteRioDetailsFragment short helpers over shared app utilities: an error holder built
 * from a content binding, showing content or an error, navigation, a confirm dialog,
 * lifecycle-aware flow collection and typed lookups of the bottom card's views. Most helpers
 * delegate in a single call, so they behave exactly as Holder, NavController and
 * DialogAndCursorUtils do. GalteRioDetailsAdapter wraps a TourDayAdapter: the fragment sets days
 * as the RecyclerView's adapter and feeds lists through submitList.
 */
package com.jallatro.review_tour_plan_details

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.binding.error.ErrorLayoutBinding
import app.drabevex.review.TourDayAdapter
import app.order.ui.FragmentActionHandler
import app.error.handleError
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.state.Holder
import com.jallatro.entity.drabevex.MtpDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// The helpers GalteRioDetailsFragment calls under these names.

/** The error panel over a content binding (ContentBinding.footer: the list's panel). */
internal fun Holder(errorUi: ErrorLayoutBinding, content: ViewBinding) = Holder(errorUi, content.root)

/** Hides the error/loading panel and shows the content. */
internal fun Holder.showContent() = showLoading(false)

/** Shows [message] in the error panel; its retry button goes back to the content. */
internal fun Holder.showError(message: String) = handleError(message)

/**
 * The controller is looked up on every access, so the fragment must be inside a navigation host at
 * the moment of the call; otherwise findNavController throws.
 */
internal val Fragment.navController: NavController get() = findNavController()

/**
 * Plain navigateUp; its result, whether anything was popped, is returned unchanged.
 */
internal fun NavController.navigateUpWithDefaultAnimation() = navigateUp()

/** Asks [message] in the confirm dialog; Confirm runs [onConfirm], the other button only closes it. */
internal fun Fragment.alertDialogConfirmation(message: String, onConfirm: () -> Unit) =
    DialogAndCursorUtils.showConfirmDialog(requireActivity(), getString(R.string.confirm), message, onConfirm, {})

/** Collects [flow] into [action] while this owner is at least STARTED. */
internal fun <T> LifecycleOwner.collect(flow: Flow<T>, action: suspend (T) -> Unit) {
    // Collection stops when the owner drops below STARTED and restarts from the flow's beginning
    // when the owner comes back. The launched job ends when the owner's lifecycleScope is
    // cancelled.
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } } }
}

// The reviewed user's card at the bottom of the screen (ContentBinding.bottomBar).
internal val ConstraintLayout.method: TextView get() = findViewById<TextView>(com.mononsoft.jerp.R.id.mioNameTv)!!
internal val ConstraintLayout.headers: TextView get() = findViewById<TextView>(com.mononsoft.jerp.R.id.salesAreaCodeTv)!!
internal val ConstraintLayout.body: TextView get() = findViewById<TextView>(com.mononsoft.jerp.R.id.salesAreaTv)!!
internal val ConstraintLayout.profileImageIv: ImageView get() = findViewById<ImageView>(com.mononsoft.jerp.R.id.profileImageIv)!!

/** The plan's days as the review's day cards ([days] is the RecyclerView's adapter); a tap on an open day goes to [handler]. */
class GalteRioDetailsAdapter(handler: FragmentActionHandler) {
    val days = TourDayAdapter(handler)

    /**
     * Every list goes straight to the wrapped TourDayAdapter.
     */
    fun submitList(list: List<MtpDay>) = days.submitList(list)
}
