/*
 * Shows one survey's details for an advisor: three text fields and an image grid, with an error
 * view over the container. The survey and advisor ids come from navigation arguments. They are
 * sent as a FetchSurveyInfoRequest once the views and the state collector are set up. Each
 * LoadingState from FenvaVanDetailsViewModel is handled check by check: loading hides the error
 * view, an error shows it with an internet hint, and survey info fills the fields and the grid.
 */
package com.jallatro.rxadvisordetails

import advisorbinding.FenvaVanDetailsBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoUnderAdvisorApiUseCase
import app.ui.state.Holder
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import kotlinx.coroutines.launch
import recycler.applyGridAdapter
import app.fenvavan.FetchSurveyInfoRequest
import app.fenvavan.FenvaVanBaseFragment
import app.fenvavan.FenvaVanDetailsFragmentArgs
import app.reviewrequest.ui.EventHandler

class FenvaVanDetailsFragment :FenvaVanBaseFragment<FenvaVanDetailsBinding>(){
    /**
     * Read lazily from the fragment's arguments the first time setupViews builds the fetch
     * request.
     */
    val args by navArgs<FenvaVanDetailsFragmentArgs>()

    private val viewModel by viewModels<FenvaVanDetailsViewModel>()

    private var adapter: FenvaVanDetailsAdapter by autoCleared()

    private var errorUiHelper: Holder? = null


    override fun inflateBinding(): FenvaVanDetailsBinding = FenvaVanDetailsBinding.inflate(layoutInflater)

    override fun setupViews() {

        errorUiHelper = Holder(binding.errorUi, binding.container)

        adapter = FenvaVanDetailsAdapter(EventHandler(this, 13))
        // Images are shown in a grid with four columns
        applyGridAdapter(requireContext(), binding.captureImageRv, adapter, 4)

        binding.toolbar.run {
            boldValue.text = getString(R.string.details)
            toolbarBackIv.onClick { findNavController().popBackStack() }
        }


        // Collect the screen state only while the view is at least started
        val stateFlow = viewModel.state
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    if (state.isLoading) {
                        errorUiHelper?.hideErrorUi()
                    }
                    state.error?.let {
                        // Passes the server message together with a fixed hint asking the user to
                        // check their internet connection.
                        errorUiHelper?.showErrorUi(it, getString(R.string.please_check_your_internet_and_try_again))
                    }
                    state.surveyInfo?.let { surveyInfo ->
                        binding.capturedOnTV.value = surveyInfo.capturedOn
                        binding.imageNumberTV.value = surveyInfo.imageNumber
                        binding.locationTV.value = surveyInfo.location
                        // Hides the error view, so a success that follows an earlier error leaves
                        // only the details visible.
                        errorUiHelper?.hideErrorUi()
                        adapter.setData(surveyInfo.rxEntity)
                    }
                }
            }
        }


        // Runs on every setupViews call, so each newly created view requests the survey again,
        // even if the view model already holds it.
        viewModel.actions(
            FetchSurveyInfoRequest(
                FetchSurveyInfoUnderAdvisorApiUseCase.Params(
                    args.surveyId,
                    args.advisorId
                )
            )
        )
    }

}
