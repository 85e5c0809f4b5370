/*
 * Turns values from the survey screen's flows into UI and view-model updates on a SyroNixFragment.
 * The mode given at construction picks one of two type switches: mode 0 reacts to loading and
 * survey messages, and any other mode reacts to loading end, API errors, survey details, a
 * not-found case and territory lists. A value whose type the chosen branch does not list is
 * ignored. Several branches cast the fragment's binding to ScreenBinding, so the binding must be
 * non-null and of that type when such a value arrives.
 */
package app.syronix.actions

import androidx.navigation.fragment.findNavController
import app.binding7.ScreenBinding
import app.doctorprofile.FragmentEventDispatcher
import com.jallatro.syronix.SyroNixFragment
import kotlinx.coroutines.flow.FlowCollector
import recycler.RecyclerSetup
import app.zenvotec.createAdapter
import com.jallatro.syronix.content

internal class SurveyEventCollector(
    private val fragment: SyroNixFragment,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(arg: Any?) {
        // mode 0 handles the event flow, any other value the state flow
        when (mode) {
            0 -> {
                when (arg) {
                    is LoadingState -> {
                        fragment.errorHandler.showContent(arg.isLoading)
                    }

                    is CreateSurveyMessage -> {
                        // createSurvey runs before navigateUp, while the fragment is still the
                        // current destination.
                        fragment.createSurvey(arg.message)
                        fragment.findNavController().navigateUp()
                    }

                    is UploadRxMessage -> {
                        // Upload and update messages are handled the same way, each passing its
                        // message to onSalesAreaChosen.
                        fragment.onSalesAreaChosen(arg.message)
                    }

                    is UpdateSurveyMessage -> {
                        fragment.onSalesAreaChosen(arg.message)
                    }
                }
            }

            else -> {
                when (arg) {
                    is LoadingFinished -> {
                        fragment.errorHandler.showLoading(false)
                    }

                    is ApiErrorResult -> {
                        // The message is shown together with a FragmentEventDispatcher built for
                        // this fragment with code 14.
                        fragment.errorHandler.showError(
                            arg.message, FragmentEventDispatcher(
                                fragment, 14
                            )
                        )
                    }

                    is SurveyInfoResult -> {
                        val info = arg.surveyInfo
                        // The sales area id and date are kept in the view model as well as being
                        // shown.
                        fragment.viewModel.territoryCode = info.salesAreaId
                        fragment.viewModel.surveyDate = info.surveyDate
                        (fragment.binding!! as ScreenBinding).content.apply {
                            dateView.text = info.salesAreaName
                            subtitleView.text = info.surveyDate
                            priceView.text = fragment.getString(R.string.survey_total_rx_format, info.totalRx)
                            titleView.text = fragment.getString(R.string.survey_completed_format, info.totalCompleted)
                            // Each checkbox is ticked exactly when its matching ID string is
                            // non-empty.
                            firstCheckBox.isChecked = info.mioId.isNotEmpty()
                            secondCheckBox.isChecked = info.amId.isNotEmpty()
                            thirdCheckBox.isChecked = info.rsmId.isNotEmpty()
                        }

                        // The three view-model flags repeat the checkbox tests: a non-empty ID
                        // sets the flag to "Y", otherwise it is cleared to an empty string; for
                        // example amId "A1" sets secondAnswer to "Y".
                        when (info.mioId.isNotEmpty()) {
                            true -> {
                                fragment.viewModel.surveyRemarks = "Y"
                            }
                            else -> {
                                fragment.viewModel.surveyRemarks = ""
                            }
                        }
                        when (info.amId.isNotEmpty()) {
                            true -> {
                                fragment.viewModel.secondAnswer= "Y"
                            }
                            else -> {
                                fragment.viewModel.secondAnswer= ""
                            }
                        }
                        when (info.rsmId.isNotEmpty()) {
                            true -> {
                                fragment.viewModel.surveyStatus= "Y"
                            }
                            else -> {
                                fragment.viewModel.surveyStatus= ""
                            }
                        }

                        // Every survey result replaces the adapter with a new SummaryState, so it
                        // has to be attached to rxImagesRv again before it receives the image
                        // list.
                        fragment.adapter =
                            SummaryState(SurveyImageAction(fragment, 1))

                        RecyclerSetup.setup(
                            fragment.requireContext(),
                            (fragment.binding!! as ScreenBinding).content.rxImagesRv, fragment.adapter
                        )
                        fragment.adapter.apply {
                            // The survey's rxImage list goes to the new adapter, and then all
                            // itemCount rows are marked as changed.
                            submitList(info.rxImage)
                            notifyItemRangeChanged(0, itemCount)
                        }
                    }

                    is CustomerSelectionState -> {
                        // When no survey info is found, the not-found string is shown with a
                        // SurveyInfoFetchCallback for this fragment.
                        fragment.errorHandler.showError(
                            fragment.getString(R.string.survey_info_not_found_message),
                            SurveyInfoFetchCallback(fragment)
                        )
                    }

                    is TerritoryListResult -> {
                        val territoryList = arg.territoryList
                        (fragment.binding!! as ScreenBinding).listContainer.apply {
                            // The dropdown adapter is rebuilt from the received list on each
                            // result.
                            territoryInput.setAdapter(
                                fragment.requireContext().createAdapter(
                                    territoryList
                                )
                            )
                            // A picked territory becomes the view model's territoryCode (FragmentItemClickListener 14).
                            territoryInput.onItemClickListener = app.listeners.FragmentItemClickListener(14, territoryInput, fragment)
                            // A single territory is selected automatically: a one-item list with
                            // territoryId "T1" sets territoryCode to "T1" and fills the input with
                            // its areaName. With zero or several items, territoryCode takes the
                            // input's tag as a string, or an empty string when the tag is null.
                            if (territoryList.size == 1) {
                                fragment.viewModel.territoryCode =
                                    territoryList.first().territoryId
                                territoryInput.setText(territoryList.first().areaName)
                            } else {
                                fragment.viewModel.territoryCode =
                                    (territoryInput.tag ?: "").toString()
                            }
                        }
                    }
                }
            }
        }

    }

}
