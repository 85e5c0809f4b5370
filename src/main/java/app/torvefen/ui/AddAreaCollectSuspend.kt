/*
 * Suspends while the given flow emits, passing each value to an AddAreaEventCollector built with
 * this fragment and kind 1.
 */
package app.torvefen.ui

import app.torvefen.ui.AddAreaEventCollector as UiEventCollector
import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.dailycallplanaddarea.TorveFenAddAreaFragment

suspend fun TorveFenAddAreaFragment.addAreaCollectSuspend(flow: d_2<Any?>) {
    flow.collect(UiEventCollector(this, 1))
}
