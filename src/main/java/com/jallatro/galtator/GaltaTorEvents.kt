/*
 * Declares the vocabulary of the collection history screen: an alias for one history row, the
 * events its view model handles and the navigation targets it can request. Events that carry data
 * are data classes and compare by value; the others are singleton objects. The event interface is
 * not sealed, so a when over it needs an else branch.
 */
package com.jallatro.galtator

import com.jallatro.entity.arguments.GaltaTorFilterArguments
import com.jallatro.entity.collection.GaltaTorApiEntity

/** One row of the collection history. */
typealias CollectionUiModel = GaltaTorApiEntity

/** The events GaltaTorViewModel.eventHandler takes (app.galtator names them GaltaTorAction). */
interface GaltaTorEvents {
    data class OnSearch(val query: String) : GaltaTorEvents
    data class OnScroll(val end: Boolean) : GaltaTorEvents
    data class DeleteCollection(val id: String) : GaltaTorEvents
    /**
     * Carries the filter to apply after clearing, not just the fact that a clear happened.
     */
    data class ClearFilter(val new: GaltaTorFilterArguments) : GaltaTorEvents
    data class OnApplyFilter(val filter: GaltaTorFilterArguments) : GaltaTorEvents
    data class SetCollections(val collections: List<CollectionUiModel>) : GaltaTorEvents
    data class Navigate(val direction: NavDirection) : GaltaTorEvents
    object RefreshSuccess : GaltaTorEvents
    object Failure : GaltaTorEvents
    object FetchCollection : GaltaTorEvents
    object RefreshNow : GaltaTorEvents
    object SetEmpty : GaltaTorEvents
    object SetLoading : GaltaTorEvents
    object LoadingFalse : GaltaTorEvents
    object ClearInput : GaltaTorEvents
    object UpdateMessage : GaltaTorEvents
    object FetchCollectionBySearch : GaltaTorEvents
    object ShowMessage : GaltaTorEvents
    object DeleteSuccess : GaltaTorEvents
    object ShowCrossBranchMessage : GaltaTorEvents
    object Stop : GaltaTorEvents
    object Loading : GaltaTorEvents
}

/** Where the collection history leads: a new collection, back, the filter sheet. */
sealed class NavDirection {
    data class AddCollection(val customer: String?) : NavDirection()
    object Back : NavDirection()
    data class CollectionFilter(val filter: GaltaTorFilterArguments) : NavDirection()

    /**
     * Returns this same instance, so it adds no new target.
     */
    fun direction(): NavDirection = this
}
