package viewutils

import android.view.View
import app.views.ViewFinder

/** View lookups of the hand-written bindings (app.views.ViewFinder). */
object ViewLookup {
    /** The descendant of [view] (or [view]) with [id], or null. */
    fun findChildViewById(id: Int, view: View): View? = ViewFinder.findChildViewById(id, view)

    /** The same, typed by the caller (`findChildViewById<View>(id, view)`). */
    @JvmName("findTypedChildViewById")
    fun <T : View> findChildViewById(id: Int, view: View, @Suppress("UNUSED_PARAMETER") unused: Unit = Unit): T? =
        ViewFinder.findChildViewById(id, view)
}

/** Vertical list setup (recycler.RecyclerSetup.setup(context, recyclerView, adapter)). */
typealias RecyclerViews = recycler.RecyclerSetup
