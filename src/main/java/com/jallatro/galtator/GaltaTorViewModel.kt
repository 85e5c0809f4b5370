/*
 * Keeps the paged list of collections, the current page and the filter, and turns each
 * GaltaTorEvents value into state changes and page fetches through the single handler
 * eventHandler. Branches often call eventHandler again for follow-up events, so SetLoading and
 * LoadingFalse keep isLoading in step with the Loading and Stop events. Page fetches are handed to
 * execute using the page call defined at the bottom. Search, ClearFilter and refresh go back to
 * page 1, reaching the end of the list adds one page at a time, and SetCollections merges a
 * delivered page into collections.
 */
package com.jallatro.galtator

import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase
import com.jallatro.domain.apiusecase.collection.FetchGaltaTorApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.arguments.GaltaTorFilterArguments
import history.LoadingState
import history.RefreshCollections
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.galtator.ApiResult2
import app.galtator.DeleteCollectionLambda
import app.galtator.DeleteGaltaTorEvent
import app.galtator.FetchGaltaTorLambda

class GaltaTorViewModel(
    val fetchGaltaTorApiUseCase: FetchGaltaTorApiUseCase,
    val deleteCollectionApiUseCase: DeleteCollectionApiUseCase,
) : BaseViewModel() {

    /**
     * True from SetLoading until LoadingFalse; while it is set, OnScroll requests no further page.
     */
    var isLoading = false

    /**
     * A 1-based page number: search, ClearFilter, RefreshNow and SetEmpty reset it, a scroll to
     * the end raises it and Failure may lower it.
     */
    var currentPage = 1

    val collections = arrayListOf<CollectionUiModel>()

    var filterArguments = GaltaTorFilterArguments()

    /**
     * Events are handled synchronously on the calling thread, so each nested eventHandler call
     * finishes before the outer branch goes on.
     */
    val eventHandler: (GaltaTorEvents) -> Unit = event@{ e ->

        when (e) {
            is RefreshCollections -> {

            }

            is GaltaTorEvents.OnSearch -> {
                filterArguments = filterArguments.copy(searchKey = e.query)
                // Each keystroke restarts at page 1 with the new searchKey, and the old rows are
                // cleared before page 1 is requested.
                currentPage = 1
                eventHandler(GaltaTorEvents.SetLoading)
                collections.clear()
                execute {
                    fetchGaltaTorApiUseCase(filterArguments, currentPage)
                }
            }

            is GaltaTorEvents.OnScroll -> {
                // Only one page request runs at a time: on page 2 with no load running, a scroll
                // to the end sets page 3 and fetches it, and further scrolls are dropped until
                // LoadingFalse clears isLoading.
                if (!isLoading && e.end) {

                    currentPage += 1

                    eventHandler(GaltaTorEvents.SetLoading)

                    execute {
                        fetchGaltaTorApiUseCase(filterArguments, currentPage)
                    }
                }
            }

            is GaltaTorEvents.RefreshSuccess -> eventHandler(GaltaTorEvents.FetchCollection)

            is GaltaTorEvents.Failure -> {

                // isLoading is read before LoadingFalse clears it. If page 3 fails while loading,
                // currentPage drops to 2, so the next scroll to the end asks for page 3 again;
                // page 1 is never lowered.
                val loading = isLoading

                eventHandler(GaltaTorEvents.LoadingFalse)

                if (loading && currentPage > 1) {
                    currentPage -= 1
                }
            }

            is GaltaTorEvents.DeleteCollection -> {
                val id = e.id
                // This only runs the delete call and leaves collections untouched.
                execute {
                    deleteCollectionApiUseCase(id)
                }
            }

            is GaltaTorEvents.FetchCollection -> {
                // Fetches the current page again without moving it; the fragment's refresh path
                // sends this right after SetLoading.
                execute {
                    fetchGaltaTorApiUseCase(
                        args = filterArguments,
                        pageNo = currentPage
                    )
                }
            }

            is GaltaTorEvents.RefreshNow -> { currentPage = 1; collections.clear(); eventHandler(GaltaTorEvents.SetLoading); eventHandler(GaltaTorEvents.FetchCollection)
            }

            is GaltaTorEvents.SetEmpty -> {
                // Sends Stop and then resets to page 1 with no rows.
                eventHandler(GaltaTorEvents.Stop)
                currentPage = 1
                collections.clear()
            }

            is GaltaTorEvents.SetLoading -> {
                isLoading = true
                eventHandler(GaltaTorEvents.Loading)
            }
            is GaltaTorEvents.LoadingFalse -> {
                isLoading = false
                eventHandler(GaltaTorEvents.Stop)
            }
            is GaltaTorEvents.ClearInput -> {
            }
            is GaltaTorEvents.ClearFilter -> {
                // The new filter is fetched from page 1, and the old rows stay until
                // SetCollections clears them for page 1.
                filterArguments = e.new
                eventHandler(GaltaTorEvents.SetLoading)
                currentPage = 1
                execute {
                    fetchGaltaTorApiUseCase(args = filterArguments, pageNo = currentPage)
                }
            }

            is GaltaTorEvents.UpdateMessage -> {
            }

            is GaltaTorEvents.Navigate -> { navigation.trySend(e.direction)
            }

            is GaltaTorEvents.FetchCollectionBySearch -> {
                execute {
                    fetchGaltaTorApiUseCase(
                        args = filterArguments,
                        pageNo = currentPage
                    )
                }
            }

            is GaltaTorEvents.OnApplyFilter -> {
                filterArguments = e.filter
                eventHandler(GaltaTorEvents.SetLoading)
                collections.clear()
                execute {
                    fetchGaltaTorApiUseCase(args = filterArguments, pageNo = currentPage)
                }
            }

            is GaltaTorEvents.SetCollections -> {
                eventHandler(GaltaTorEvents.Stop)
                val collection = e.collections
                // Page 1 replaces the rows (each typed key fetches it again); later pages append.
                if (currentPage == 1) collections.clear()
                // Later pages append: 20 rows from page 1 plus 20 from page 2 make 40.
                collections.addAll(collection)

            }
            is GaltaTorEvents.ShowMessage -> {
            }

            is GaltaTorEvents.DeleteSuccess -> {
            }

            is GaltaTorEvents.ShowCrossBranchMessage -> {

            }

            else -> Unit
        }
    }

    // Runs before the channel and the state flow below are created
    init {
        // Starts loading page 1 with the default filter as soon as the model exists; no SetLoading
        // is sent for this load, so isLoading stays false.
        execute {
            fetchGaltaTorApiUseCase(filterArguments, currentPage)
        }
    }

    /**
     * A rendezvous channel, so a send waits until the fragment's collector takes the value.
     */
    val refreshEvents = Channel<Int>()

    /**
     * Starts as not loading; the fragment dims the list while a value says loading.
     */
    val loadingState = MutableStateFlow(LoadingState(false))

    /**
     * What the list shows (app.galtator.GaltaTorEventHandler kind 1 renders each value in order; the
     * last two - Loading(false) and the result - are replayed to a new view).
     */
    val historyState = MutableSharedFlow<ApiResult2>(replay = 2, extraBufferCapacity = 16)

    /** Where the screen goes next (GaltaTorEvents.Navigate); the fragment follows it. */
    val navigation = Channel<NavDirection>(Channel.BUFFERED)

    // The names the app.galtator helpers use for the members above.
    val items get() = collections
    /**
     * Read-only views of the current page and filter; changes go through eventHandler.
     */
    val page get() = currentPage
    val filter get() = filterArguments
    /**
     * Each read builds a new lambda that turns a DeleteGaltaTorEvent into DeleteCollection with
     * its params id and passes any other event through unchanged.
     */
    val onEvent: (GaltaTorEvents) -> Unit
        get() = { e -> eventHandler(if (e is DeleteGaltaTorEvent) GaltaTorEvents.DeleteCollection(e.params.id) else e) }
    fun onAction(event: GaltaTorEvents) = eventHandler(event)

    /** The page calls above: one page for [args], results through app.galtator.HistoryResultHandler. */
    @Suppress("UNUSED_PARAMETER")
    private suspend operator fun FetchGaltaTorApiUseCase.invoke(args: GaltaTorFilterArguments, pageNo: Int) {
        // The init block's call starts while the state flows below init are not made yet: let
        // the constructor finish first.
        kotlinx.coroutines.yield()
        FetchGaltaTorLambda()()
    }

    /** Cancels the collection [id]. */
    private suspend operator fun DeleteCollectionApiUseCase.invoke(id: String) =
        DeleteCollectionLambda(DeleteCollectionApiUseCase.Params(id))()
}
