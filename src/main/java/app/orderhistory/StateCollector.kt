/*
 * Serves as one flow collector that turns UI state objects into view updates for thirteen
 * different fragment screens. The integer kind fixed at construction picks a branch of emit. That
 * branch casts both the emitted value and the host fragment to the types it expects, then
 * dispatches on the state subtype. List results go to the fragment's adapter, followed by a change
 * notice over the whole range. Loading flags toggle a loader or progress view, and most error or
 * empty results go to Holder.showError with an action object bound to the fragment. Several
 * branches reset the global AppConstants.isInitialized flag, so screens share that state, and a
 * collector works only if its kind, host fragment and flow element type all agree.
 */
package app.orderhistory

import android.net.Uri
import android.view.View
import app.base.BaseSnackbarFragment
import app.constants.AppConstants
import app.deliveryhistory.ui.DeliveryEmptyState
import app.deliveryhistory.ui.DeliveryHistoryLambda
import app.deliveryhistory.ui.DeliveryHistoryLoaded
import app.deliveryhistory.ui.DeliveryLoadingState
import app.deliveryhistory.ui.DeliveryUiState
import app.deliveryhistory.ui.ApiErrorState
import app.fragment.payment.CustomerSearchApiError
import app.fragment.payment.CustomerSearchIdle
import app.fragment.payment.CustomerSearchListState
import app.fragment.payment.CustomerSearchResultState
import app.fragment.payment.CustomerSearchUiState
import app.fragment.payment.searchResults
import app.fragment.payment.FetchCustomersHandler
import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.listeners.MultiActionCallback
import app.cyvino.IntentLauncher
import app.reviewrequest.ui.EventHandler
import app.cyrebex.DeleteCollectionEvent
import app.cyrebex.FenvaVanErrorState
import app.cyrebex.CyreBexState
import app.cyrebex.SurveyDetailsRefreshHandler
import app.cyrebex.SurveyDetailsRequestHandler
import app.otp.AreaListState
import app.otp.ChamberInitEvent
import app.otp.OtpCodeChanged
import app.otp.OtpErrorState
import app.otp.OtpInvalidCode
import app.otp.OtpVerified
import app.otp2.OtpScreenBinding
import app.otp.viewModel
import recycler.RecyclerSetup
import app.ui.base2.BatchAdapter
import app.ui.base2.SelectedBatchAdapter
import app.ui.base2.BatchResult
import app.ui.base2.BatchSelectionAction
import app.ui.base2.FragmentLoadingState
import app.ui.base2.NoBatchFoundResult
import app.ui.base2.SearchBatchResult
import app.ui.base2.SelectedBatchListResult
import app.ui.doctor.DoctorListClickListener
import app.ui.doctor.Doctors
import app.ui.doctor.DoctorListState
import app.ui.doctor.SearchDoctorResult
import bindings.GroupedListBinding
import bindings.ListPanelBinding
import bindings.RadioFormBinding
import app.ui.lifecycle.WorkerAwaitSupport
import app.ui.state.Holder
import app.doctorprofile.FragmentEventDispatcher
import app.achievement.employee.EmployeeListState
import app.achievement.employee.EmployeeLoadingState
import app.achievement.employee.ListUiState
import app.achievement.summary.CustomerPelvoMexFragment
import app.achievement.summary.CustomerSummaryResult
import app.achievement.summary.SummaryReloadAction
import app.achievement.summary.SummaryRetryAction
import app.achievement.summary.SummaryState
import app.customerupdate.CustomerUpdateRequestsLoaded
import app.customerupdate.EmptyUiState
import app.customerupdate.FragmentActionFunction
import app.customerupdate.LoadingUiState
import app.customerupdate.UiState
import pelvomex.ui.ProductPelvoMexFragment
import pelvomex.ui.ProductSummaryEmpty
import pelvomex.ui.ProductSummaryRefreshAction
import pelvomex.ui.ProductSummaryResult
import pelvomex.ui.ProductSummaryRetryAction
import pelvomex.ui.ProductSummaryState
import personalinfo.PersonalInfoFetchAction
import personalinfo.PersonalInfoState
import personalinfo.PersonalInformation as PersonalInformationSuccess
import pendingdelivery.list.ApiSuccess
import pendingdelivery.list.PendingDeliveryCallback
import pendingdelivery.list.PendingDeliveryEmpty
import pendingdelivery.list.PendingDeliveryLoadingState
import pendingdelivery.list.PendingDeliveryState
import pendingdelivery.list.SearchDeliveryResult
import revieworder.ui.SalesAreaItemClickListener
import com.quavetor.batchselection.BatchSelectionFragment
import com.jallatro.pelvomex.AchievementHostFragment
import com.jallatro.customerupdaterequest.CustomerUpdateRequestFragment
import com.jallatro.deliveryhistory.DeliveryHistoryFragment
import com.jallatro.doctor.DoctorListFragment
import com.jallatro.orderhistory.OrderHistoryFragment
import com.jallatro.otpverification.OtpVerificationFragment
import com.jallatro.paymentCollectibleCustomers.PaymentCollectibleCustomersFragment
import com.jallatro.pendingdelivery.PendingDeliveryFragment
import com.jallatro.personalinformation.PersonalInformationFragment
import com.jallatro.cyrebex.CyreBexFragment

/**
 * Renders UI states emitted for several screens; [kind] tells which fragment [host] is.
 */
class StateCollector(
    private val host: BaseSnackbarFragment<*>,
    private val kind: Int,
) : Emitter<Any?> {

    /**
     * Called once for each value the collected flow produces. The body never suspends itself; it
     * only touches views, so collection should run where view access is allowed. If kind does not
     * match the host's real class or the emitted value's type, the 'as' casts throw
     * ClassCastException, and a null event fails the non-null cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(event: Any?) {
        // Values 0 through 11 each map to one screen, and any other value, including negatives,
        // falls to the personal information branch at the end.
        when (kind) {
            0 -> {
                // Order history screen. The state is cast first, so a wrong flow type fails before
                // the fragment is touched.
                val state = event as OrderHistoryState
                val fragment = host as OrderHistoryFragment
                when (state) {
                    is OrderHistoryErrorState -> Holder.showError(
                        fragment.errorStateHolder,
                        state.message,
                        OrderHistoryAction(fragment, 0)
                    )

                    is LoadingStatus -> {
                        // first page shows the full-screen loader, later pages the progress bar
                        if (fragment.viewModel.currentPage == 1) {
                            fragment.errorStateHolder.showLoading(state.loading)
                        } else {
                            // On page 3, a loading value of true shows the bar and false hides it.
                            // GONE is used rather than INVISIBLE, so the bar takes no layout space
                            // while hidden.
                            fragment.binding.loadingIndicator.visibility =
                                if (state.loading) View.VISIBLE else View.GONE
                        }
                    }

                    is OrderHistoryListState -> {
                        // Every list-loaded branch in this collector except kinds 1, 4 and 5
                        // clears this shared flag in the same way, so whichever screen loads last
                        // decides its value.
                        AppConstants.isInitialized = false
                        fragment.adapter.submitList(state.history)
                        // The range covers every row the adapter reports right now. With 20 rows
                        // this marks positions 0 to 19 for rebinding, even rows whose data did not
                        // change.
                        fragment.adapter.notifyItemRangeChanged(
                            0,
                            fragment.adapter.itemCount
                        )
                    }

                    // The empty result uses action index 1, while the error branch above uses
                    // index 0. The same 0-for-error, 1-for-empty pairing repeats for kinds 3, 4,
                    // 6, 9 and 10.
                    OrderHistoryUiState.EmptyState -> Holder.showError(
                        fragment.errorStateHolder,
                        fragment.getString(R.string.order_history_no_order),
                        OrderHistoryAction(fragment, 1)
                    )
                }
            }
            1 -> {
                // Survey or factory list screen. Its loading state drives errorView directly, and
                // it has no paging split like kinds 0 and 3.
                val state = event as DeleteCollectionEvent
                val fragment = host as CyreBexFragment
                when (state) {
                    is CyreBexState -> {
                        // The item list is passed to the adapter and then every row is marked as
                        // changed, the same pattern used in the other list branches.
                        fragment.adapter.submitList(state.items)
                        fragment.adapter.notifyItemRangeChanged(
                            0,
                            fragment.adapter.itemCount
                        )
                    }

                    is FenvaVanErrorState -> {
                        // The error and empty results get two different handler classes, both
                        // constructed with only the fragment, rather than one class with an index.
                        Holder.showError(
                            fragment.errorView,
                            state.message,
                            SurveyDetailsRequestHandler(fragment)
                        )
                    }

                    is app.cyrebex.DataEmptyState -> {
                        Holder.showError(
                            fragment.errorView,
                            fragment.getString(R.string.no_factories_found),
                            SurveyDetailsRefreshHandler(fragment)
                        )
                    }

                    is app.cyrebex.LoadingState -> {
                        // The same errorView that shows errors also shows the loading indicator,
                        // so a loading event replaces whatever error it was showing.
                        fragment.errorView.showLoading(state.loading)
                    }
                }
            }
            2 -> {
                // OTP verification screen. This branch sends errors to fragment.showMessage
                // instead of an error holder.
                val state = event as AreaListState
                val fragment = host as OtpVerificationFragment
                // errorStateHolder is nullable on this fragment. When it is null, the loading
                // branch's safe call does nothing and the loading state has no visible effect.
                when (state) {
                    is app.otp.LoadingState -> fragment.errorStateHolder?.showContent(state.loading)
                    is OtpErrorState -> fragment.showMessage(state.message)
                    is OtpInvalidCode -> fragment.showMessage(
                        fragment.getString(R.string.invalid_code)
                    )

                    is OtpCodeChanged -> {
                        (fragment.binding as OtpScreenBinding).subtitleText.text =
                            state.text
                        // The visibility update runs after the subtitle text is set, so it sees
                        // the new text already in place.
                        fragment.updateTimerVisibility()
                    }

                    is ChamberInitEvent -> {
                        // The safe call makes this a no-op when no timer exists. The timer is
                        // stopped before updateTimerVisibility reads its state.
                        fragment.viewModel.timer?.cancel()
                        fragment.updateTimerVisibility()
                    }

                    is OtpVerified -> {
                        // The timer is cancelled before the success URI is opened, so it cannot
                        // keep ticking while another screen handles the link.
                        fragment.viewModel.timer?.cancel()
                        // The URI comes from a format string filled with the shared employee id
                        // and the code held by the view model. Both must be set by the time
                        // verification succeeds, or the formatted text carries whatever they hold.
                        IntentLauncher.openUri(
                            fragment, Uri.parse(
                                fragment.getString(
                                    R.string.otp_verification_success,
                                    fragment.sharedViewModelDelegate.value.employeeId,
                                    fragment.viewModel.verificationCode
                                )
                            ), null, false
                        )
                        (fragment.binding as OtpScreenBinding).otpView.text = null
                    }
                }
            }
            3 -> {
                // Delivery history screen. It mirrors kind 0: paged loading, a flag reset on load,
                // and error or empty actions built with indexes 0 and 1.
                val state = event as DeliveryUiState
                val fragment = host as DeliveryHistoryFragment
                when (state) {
                    is DeliveryHistoryLoaded -> {
                        AppConstants.isInitialized = false
                        fragment.adapter.submitList(state.history)
                        fragment.adapter.notifyItemRangeChanged(
                            0,
                            fragment.adapter.itemCount
                        )
                    }

                    // DeliveryEmptyState is matched by equality, not with 'is', so it must be a
                    // single object instance for this branch to fire.
                    DeliveryEmptyState -> Holder.showError(
                        fragment.errorState,
                        fragment.getString(R.string.no_delivery_found),
                        DeliveryHistoryLambda(fragment, 1)
                    )

                    is ApiErrorState -> Holder.showError(
                        fragment.errorState,
                        state.message,
                        DeliveryHistoryLambda(fragment, 0)
                    )

                    is DeliveryLoadingState -> {
                        // first page shows the full-screen loader, later pages the progress bar
                        if (fragment.viewModel.currentPage == 1) {
                            // Page 1 uses the error holder's loader and later pages use the
                            // progress bar. A request on page 2 therefore leaves the holder
                            // untouched.
                            fragment.errorState.showLoading(state.loading)
                        } else {
                            fragment.binding.progressBar.visibility =
                                if (state.loading) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            4 -> {
                // Customer list screen for payment collection. It has two list states: the full
                // customer list and search results.
                val state = event as CustomerSearchUiState
                val fragment = host as PaymentCollectibleCustomersFragment
                when (state) {
                    is CustomerSearchListState -> {
                        // toMutableList always builds a new list, so the adapter gets a copy and
                        // later changes to state.customers do not reach it.
                        fragment.adapter.submitList(state.customers.toMutableList())
                        fragment.adapter.notifyItemRangeChanged(
                            0,
                            fragment.adapter.itemCount
                        )
                    }

                    is CustomerSearchResultState -> {
                        // Search results replace the full list in the same adapter, so showing all
                        // customers again needs a new CustomerSearchListState.
                        fragment.adapter.submitList(state.searchResults)
                        fragment.adapter.notifyItemRangeChanged(
                            0,
                            fragment.adapter.itemCount
                        )
                    }

                    is app.fragment.payment.LoadingState -> {
                        fragment.errorState.showLoading(state.loading)
                    }

                    is CustomerSearchApiError -> {
                        Holder.showError(
                            fragment.errorState,
                            state.message,
                            FetchCustomersHandler(fragment, 0)
                        )
                    }

                    // The idle state is treated as 'no data'. It shows the not-found message with
                    // action index 1, while API errors above use index 0.
                    CustomerSearchIdle -> Holder.showError(
                        fragment.errorState,
                        fragment.getString(R.string.advance_data_not_found),
                        FetchCustomersHandler(fragment, 1)
                    )
                }
            }
            5 -> {
                // Batch selection screen. Unlike the other branches, it builds new adapters for
                // each list result instead of reusing one.
                val state = event as BatchResult
                val fragment = host as BatchSelectionFragment
                when (state) {
                    is FragmentLoadingState -> fragment.stateController.showLoading(state.isLoading)

                    is NoBatchFoundResult -> Holder.showError(
                        fragment.stateController,
                        state.message,
                        FragmentEventDispatcher(fragment, 17)
                    )

                    is SearchBatchResult -> {
                        // Each search result replaces fragment.batchAdapter with a fresh instance.
                        // Anything held by the old adapter is dropped, and the handler keeps the
                        // fragment plus the literal 28.
                        fragment.batchAdapter = BatchAdapter(
                            EventHandler(
                                fragment,
                                28
                            )
                        )
                        // The new adapter is attached to binding.itemList, the same RecyclerView
                        // the selected-batch branch uses, so the list shows whichever of the two
                        // results came last.
                        RecyclerSetup.setup(
                            fragment.requireActivity(),
                            fragment.binding.itemList,
                            fragment.batchAdapter
                        )
                        // The list is submitted only after the adapter is attached to the view, so
                        // the RecyclerView is already bound to the instance being filled.
                        fragment.batchAdapter.submitList(state.batch)
                        fragment.batchAdapter.notifyItemRangeChanged(
                            0,
                            fragment.batchAdapter.itemCount
                        )
                        // The badge group stays hidden while search results show. No branch here
                        // makes it visible again; the selected-list branch does not touch it.
                        fragment.binding.badgeGroup.visibility = View.GONE
                    }

                    is SelectedBatchListResult -> {
                        // The selected-batch adapter gets two collaborators. The second one
                        // captures state.batch itself, so it holds the same batch object as this
                        // result.
                        fragment.selectedBatchAdapter = SelectedBatchAdapter(
                            BatchSelectionAction(
                                fragment,
                                2
                            ),
                            MultiActionCallback(4, fragment, state.batch)
                        )
                        RecyclerSetup.setup(
                            fragment.requireActivity(),
                            fragment.binding.itemList,
                            fragment.selectedBatchAdapter
                        )
                        // toList submits a snapshot. Later changes to state.batch reach
                        // MultiActionCallback, which holds the original, but not the adapter's
                        // list.
                        fragment.selectedBatchAdapter.submitList(state.batch.toList())
                        fragment.selectedBatchAdapter.notifyItemRangeChanged(
                            0,
                            fragment.selectedBatchAdapter.itemCount
                        )
                        // Recalculating the total after submitting keeps the displayed total in
                        // step with the selected list just shown. Clearing inputField then empties
                        // the entry box for the next search.
                        fragment.updateSelectedTotal()
                        fragment.binding.inputField.text = null
                    }
                }
            }
            6 -> {
                // Customer update request screen. It follows the usual list, loading, error and
                // empty layout with action indexes 0 and 1.
                val state = event as UiState
                val fragment = host as CustomerUpdateRequestFragment
                when (state) {
                    is CustomerUpdateRequestsLoaded -> {
                        fragment.adapter.submitList(state.customerUpdateRequests)
                        fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
                    }

                    is LoadingUiState -> fragment.errorStateHolder.showLoading(state.loading)
                    is app.customerupdate.ApiError -> Holder.showError(
                        fragment.errorStateHolder,
                        state.message,
                        FragmentActionFunction(fragment, 0)
                    )

                    // The empty case compares against the INSTANCE singleton by equality, so only
                    // that exact object reaches this branch.
                    EmptyUiState.INSTANCE -> Holder.showError(
                        fragment.errorStateHolder,
                        fragment.getString(R.string.customer_update_request_empty_message),
                        FragmentActionFunction(fragment, 1)
                    )
                }
            }
            7 -> {
                // Employee selector on the achievement host screen. Here the binding is cast to
                // RadioFormBinding on every access.
                val state = event as ListUiState
                val fragment = host as AchievementHostFragment
                // There is no error or empty branch here. An empty employee list just hides the
                // input layout.
                when (state) {
                    is EmployeeListState -> {
                        (fragment.binding as RadioFormBinding).inputLayout.visibility =
                            if (state.employeeList.isNotEmpty()) View.VISIBLE else View.GONE
                        (fragment.binding as RadioFormBinding).dropdown.setAdapter(
                            WorkerAwaitSupport.createAdapter(
                                fragment.requireContext(),
                                state.employeeList
                            )
                        )
                        (fragment.binding as RadioFormBinding).dropdown.onItemClickListener =
                            SalesAreaItemClickListener(fragment, 1)
                        // setupViewPager runs after every employee list result, even an empty one.
                        // It reads the salesAreaId preference, so the pager follows the stored
                        // area rather than anything in this state.
                        fragment.setupViewPager(fragment.sharedPrefHelper.getPref("salesAreaId"))
                    }

                    is EmployeeLoadingState -> (fragment.binding as RadioFormBinding).progress.visibility =
                        if (state.loading) View.VISIBLE else View.GONE
                }
            }
            8 -> {
                // Customer achievement summary screen. Its result carries a list of summaries, and
                // only the first element is used.
                val state = event as SummaryState
                val fragment = host as CustomerPelvoMexFragment
                when (state) {
                    is CustomerSummaryResult -> {
                        // Index 0 requires at least one summary. An empty customerSummaryList
                        // throws IndexOutOfBoundsException here, before any view is updated.
                        val summary = state.customerSummaryList[0]
                        with((fragment.binding as GroupedListBinding).header) {
                            // The three counts are converted with toString, so a total of 150
                            // shows as the text "150" with no formatting.
                            hintText.text = summary.totalCustomers.toString()
                            labelText.text = summary.coveredCustomer.toString()
                            valueText.text = summary.newCustomers.toString()
                        }
                        (fragment.binding as GroupedListBinding).group.visibility =
                            if (state.customerSummaryList[0].topCustomers.isNotEmpty()) {
                                // The group is shown only when the first summary has at least one
                                // top customer. With zero top customers, it is hidden and the
                                // adapter below gets an empty list.
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        // Unlike the other list branches, this one does not reset
                        // AppConstants.isInitialized.
                        fragment.adapter.submitList(summary.topCustomers)
                        fragment.adapter.notifyItemRangeChanged(
                            0,
                            fragment.adapter.itemCount
                        )
                    }

                    is app.achievement.summary.ApiErrorResult -> Holder.showError(
                        fragment.errorState,
                        state.message,
                        SummaryRetryAction(fragment)
                    )

                    is app.achievement.summary.LoadingState -> fragment.errorState.showLoading(
                        state.loading
                    )

                    // The empty state is matched by equality against its INSTANCE singleton.
                    // SummaryReloadAction is used here and SummaryRetryAction for errors.
                    app.achievement.summary.EmptyState.INSTANCE -> Holder.showError(
                        fragment.errorState,
                        fragment.getString(R.string.customer_achievement_summary_empty),
                        SummaryReloadAction(fragment)
                    )
                }
            }
            9 -> {
                // Pending delivery screen. Loading goes through showContent rather than
                // showLoading, as in the OTP branch.
                val state = event as PendingDeliveryState
                val fragment = host as PendingDeliveryFragment
                when (state) {
                    // PendingDeliveryEmpty is compared by equality, so it must be a single object
                    // for this branch to run.
                    PendingDeliveryEmpty -> Holder.showError(
                        fragment.errorState,
                        fragment.getString(R.string.no_pending_delivery_found),
                        PendingDeliveryCallback(fragment, 1)
                    )

                    is PendingDeliveryLoadingState -> fragment.errorState.showContent(state.isLoading)
                    is pendingdelivery.list.ApiError -> Holder.showError(
                        fragment.errorState,
                        state.message,
                        PendingDeliveryCallback(fragment, 0)
                    )

                    is ApiSuccess -> {
                        // The flag is cleared only for the full load. The search branch below
                        // leaves it unchanged.
                        AppConstants.isInitialized = false
                        // A copy of the deliveries is submitted. This list and the search results
                        // below share the same adapter, so each one replaces the other.
                        fragment.adapter.submitList(state.deliveries.toMutableList())
                        fragment.adapter.notifyItemRangeChanged(
                            0,
                            fragment.adapter.itemCount
                        )
                    }

                    is SearchDeliveryResult -> {
                        fragment.adapter.submitList(state.searchResult)
                        fragment.adapter.notifyItemRangeChanged(
                            0,
                            fragment.adapter.itemCount
                        )
                    }
                }
            }
            10 -> {
                // Doctor list screen, with full list, search, error, empty and loading states.
                val state = event as DoctorListState
                val fragment = host as DoctorListFragment
                when (state) {
                    is Doctors -> {
                        fragment.adapter.submitList(state.doctor)
                        fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
                        // The flag is cleared after the list is submitted here, while other
                        // branches clear it first. Emit runs synchronously, so no other code runs
                        // between the two steps.
                        AppConstants.isInitialized = false
                    }

                    is SearchDoctorResult -> {
                        // Search results use the same adapter and notification as the full list,
                        // and the flag is left as it is.
                        fragment.adapter.submitList(state.searchResult)
                        fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
                    }

                    is app.ui.doctor.ApiError -> Holder.showError(
                        fragment.errorState,
                        state.message,
                        DoctorListClickListener(fragment, 0)
                    )

                    is app.ui.doctor.DataEmptyState -> Holder.showError(
                        fragment.errorState,
                        fragment.getString(R.string.sales_data_not_found),
                        DoctorListClickListener(fragment, 1)
                    )

                    is app.ui.doctor.LoadingState -> fragment.errorState.showLoading(state.loading)
                }
            }
            11 -> {
                // Product achievement summary screen. Its empty message reuses the customer
                // summary's empty string resource.
                val state = event as ProductSummaryState
                val fragment = host as ProductPelvoMexFragment
                when (state) {
                    is pelvomex.ui.ApiErrorResult -> Holder.showError(
                        fragment.errorView,
                        state.message,
                        ProductSummaryRetryAction(fragment)
                    )

                    // ProductSummaryEmpty is compared by equality, and refreshing uses a different
                    // action class from the error retry above.
                    ProductSummaryEmpty -> Holder.showError(
                        fragment.errorView,
                        fragment.getString(R.string.customer_achievement_summary_empty),
                        ProductSummaryRefreshAction(fragment)
                    )

                    is ProductSummaryResult -> {
                        // productSummary is a single object rather than a list, so unlike kind 8
                        // there is no index to go out of range.
                        val data = state.productSummary
                        (fragment.binding as ListPanelBinding).footer.apply {
                            // The four footer fields receive target quantity, target amount, sold
                            // quantity and sold amount, each as plain toString text.
                            footerView.text = data.targetQty.toString()
                            valueView.text = data.targetAmount.toString()
                            subtitleView.text = data.soldQty.toString()
                            titleView.text = data.soldAmount.toString()
                        }
                        // toMutableList<Any>() copies the product rows into a list typed as Any,
                        // which fits an adapter that takes untyped items.
                        fragment.adapter.submitList(data.productData.toMutableList<Any>())
                        fragment.adapter.notifyItemRangeChanged(
                            0,
                            fragment.adapter.itemCount
                        )
                    }
                    is pelvomex.ui.LoadingState -> fragment.errorView.showLoading(
                        state.loading
                    )
                }
            }
            else -> {
                // Personal information screen, which is reached for every kind not listed above. A
                // wrong host or state type therefore fails here.
                val state = event as PersonalInfoState
                val fragment = host as PersonalInformationFragment
                when (state) {
                    is personalinfo.LoadingState -> fragment.errorStateHelper.showLoading(state.loading)
                    is personalinfo.ApiError -> Holder.showError(
                        fragment.errorStateHelper,
                        state.message,
                        PersonalInfoFetchAction(fragment)
                    )

                    is PersonalInformationSuccess -> {
                        AppConstants.isInitialized = false
                        // The success state's contents are not read here. bindProfileData is
                        // called on the fragment after the flag is cleared, and it fills the views
                        // from whatever the fragment itself holds.
                        fragment.bindProfileData()
                    }
                }
            }
        }
    }

}
