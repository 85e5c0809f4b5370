/*
 * Shows the doctors visited for one survey route. On view setup it wires the row adapter, toolbar
 * and error view, starts collecting the view model's UI state, and asks the view model to fetch
 * the advisors for navArgs.routeId. Each state the view model posts sets the empty and error
 * containers and replaces the adapter's list, so the screen only reflects what the fetch reports.
 */
package com.jallatro.cyrebex

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyDetailsApiUseCase
import app.cyrebex.InjectableFragmentBase as BaseFragment
import com.jallatro.cyrebex.databinding.FragmentCyreBexBinding
import dagger.hilt.android.AndroidEntryPoint
import errorui.ErrorViewHandler
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import extensions.launchWhenStarted
import recycler.setup
import json.encodeJson
import javax.inject.Inject
import app.reviewrequest.ui.EventHandler

@AndroidEntryPoint
class CyreBexFragment : BaseFragment<FragmentCyreBexBinding>() {

    val navArgs by navArgs<CyreBexFragmentArgs>()

    val viewModel: CyreBexViewModel by viewModels()

    var adapter by autoCleared<CyreBexAdapter>()

    @Inject
    lateinit var gson: Gson

    var errorView: ErrorViewHandler? = null

    override fun initializeView() {
        errorView = ErrorViewHandler(binding.errorUi, binding.container)
        // A doctor row opens that doctor's Rx of the survey (EventHandler 18: survey_advisor_details link).
        adapter = CyreBexAdapter { EventHandler(this, 18).invoke(it) }

        with(requireContext()) {
            setup(binding.visitedDoctorRv, adapter)
        }

        binding.toolbar.apply {
            toolbarTitleTv.text = getString(R.string.visited_doctors_title)
            toolbarBackIv.onClick {
                findNavController().navigateUp()
            }
        }

        // Collected on the view lifecycle; each state sets all three error-view values and submits
        // its items, so a Loading or Error state replaces the list with whatever items that state
        // carries.
        viewModel.uiState.launchWhenStarted(viewLifecycleOwner){
            it?.let {
                with(errorView){
                    this?.isEmptyContainerVisible = it.showErrorTv
                    this?.isErrorContainerVisible = it.isErrorContainerVisible
                    this?.errorMsg = it.errorMsg
                }
                adapter.submitList(it.items)
            }
        }

        // The heading is navArgs.title passed through encodeJson and then read back by Gson as a
        // plain String.
        binding.heading.text = gson.fromJson(encodeJson(navArgs.title),String::class.java)

        // Issued on each initializeView call; its results reach the screen only through the
        // uiState collection above.
        viewModel.fetchAction(ApiRequest.FetchAdvisors(FetchSurveyDetailsApiUseCase.Params(navArgs.routeId)))
    }

    override fun viewBindingLayout(): FragmentCyreBexBinding =
        FragmentCyreBexBinding.inflate(layoutInflater)
}
