/*
 * Glue for the Rx entry screen: lifecycle-aware flow collection, forwarding of view model states
 * and events to LorvaVikEventCollector, a pop-back navigation wrapper and an image action type.
 */
package com.jallatro.lorvavik

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.RequestBuilder
import app.lorvavik.CollectionsLoaded
import app.lorvavik.LorvaVikEventCollector
import app.util2.AppUtils
import com.jallatro.designsystem.CustomBoldTv
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// The Rx entry screen's helpers that stand nowhere else (LorvaVikFragment.initView).

/** Collects the flow in [owner]'s scope while it is started, handing each value to [action]. */
internal fun <T> Flow<T>.onEachState(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    // Collection starts on STARTED, is cancelled on STOPPED and restarts on the next start, so a
    // cold flow is collected afresh each time. The outer launch ends when lifecycleScope is
    // cancelled as the owner is destroyed.
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } } }
}

internal fun <T> Flow<T>.collectState(owner: LifecycleOwner, action: suspend (T) -> Unit) =
    onEachState(owner, action)

/** LorvaVikViewModel.uiState (ErrorState): LorvaVikEventCollector kind 1. */
internal suspend fun LorvaVikFragment.handleError(state: Any?) = LorvaVikEventCollector(this, 1).emit(state)

/** LorvaVikViewModel.loadingState (ViewEvent): LorvaVikEventCollector kind 0. */
internal suspend fun LorvaVikFragment.handleScreenState(event: Any?) = LorvaVikEventCollector(this, 0).emit(event)

/** The graph's "back" direction: navigate(popBack()) leaves the screen. */
internal object MainDirections {
    object PopBack

    fun popBack() = PopBack
}

internal class LorvaVikNavigator(private val fragment: LorvaVikFragment) {
    /**
     * The direction argument only picks this overload; the call always pops the fragment's back
     * stack. popBackStack's false result, when nothing is left to pop, is ignored.
     */
    fun navigate(direction: MainDirections.PopBack) {
        AppUtils.findNavController(fragment).popBackStack()
    }
}

/**
 * A new, stateless navigator on every read.
 */
internal val LorvaVikFragment.navigator get() = LorvaVikNavigator(this)

/** A request to show the Rx image (LorvaVikViewModel's dispatcher has no case for it). */
internal data class ViewImageAction(val imageUrl: String) : CollectionsLoaded

/** The chosen advisor card (RequestBuilder kind 6): its bold "reselect" text. */
internal val RequestBuilder.reselectAdvisor get() = body as CustomBoldTv
