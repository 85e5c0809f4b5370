/*
 * Drives the survey entry screen for the surveyId navigation argument: "0" shows only the sales
 * area picker, and any other id shows the survey content and upload button. initView wires clicks
 * to SurveyEntryAction instances keyed by number and collects loadState and uiState while the view
 * is started. It then asks the view model either to fetch that survey's info or to refresh.
 * renderViewState handles loader, error and image display, and collectEventFlow handles alerts,
 * messages, sales area lists and navigation. A picture result comes back through activityLauncher,
 * which runs UploadRxImageLambda only on RESULT_OK.
 */
package com.jallatro.syronix

import android.app.Activity
import app.syronix.actions.HiltFragmentBase
import android.graphics.drawable.BitmapDrawable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoApiUseCase
import dagger.hilt.android.AndroidEntryPoint
import app.binding7.ScreenBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.ui.state.Holder
import app.ui.lifecycle.onClick
import app.ui.lifecycle.autoCleared as viewBinding
import app.syronix.actions.SurveyEntryAction
import app.syronix.actions.UploadRxImageLambda
import app.zenvotec.createAdapter

@AndroidEntryPoint
class SyroNixFragment : HiltFragmentBase<ScreenBinding>() {
    @Inject
    lateinit var gson: Gson
    val args by navArgs<SurveyEntryArgs>()
    val viewModel: SyroNixViewModel by viewModels()
    private var stateView: Holder? = null
    internal var adapter: SyroNixAdapter by viewBinding()
    /**
     * Registered in a property initializer because activity result callbacks must be registered
     * before the fragment is created; canceled or failed results are ignored.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Runs in the fragment's lifecycleScope rather than the view's, so it is cancelled
                // only when the fragment itself is destroyed.
                lifecycleScope.launch { UploadRxImageLambda(result, this@SyroNixFragment).invoke() }
            }
        }

    override fun createBinding(): ScreenBinding {
        return ScreenBinding.inflate(layoutInflater)
    }

    override fun initView() {

        stateView = Holder(
            binding.errorUi,
            binding.scrollView
        )

        binding.footer.apply {
            labelOne.text = getString(R.string.mrt_survey)
            toolbarBackIv.onClick { navigateBack() }
        }

        // a survey id of "0" means a new survey, so only the sales area picker is shown
        binding.sales.root.isVisible = args.surveyId == "0"
        binding.content.root.isVisible = args.surveyId != "0"

        // The upload button follows the same rule as the content section.
        binding.uploadRxFab.isVisible = args.surveyId != "0"

        val loadState = viewModel.loadState
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on return, the same pattern as the event
            // collector below.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadState.collect { renderViewState(it) }
            }
        }

        binding.sales.apply {
            submitBtn.onClick(SurveyEntryAction(this@SyroNixFragment, 1))
            cancelBtn.onClick(SurveyEntryAction(this@SyroNixFragment, 2))
        }
        binding.content.apply {
            reportIv.onClick(SurveyEntryAction(this@SyroNixFragment, 3))
            isMioCb.onClick(SurveyEntryAction(this@SyroNixFragment, 4))
            isAmCb.onClick(SurveyEntryAction(this@SyroNixFragment, 5))
            isRsmCb.onClick(SurveyEntryAction(this@SyroNixFragment, 6))
        }
        binding.uploadRxFab.onClick(SurveyEntryAction(this@SyroNixFragment, 7))

        val uiState = viewModel.uiState.asSharedFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { collectEventFlow(it) }
            }
        }

        // An existing survey is loaded by its id; a new one ("0") starts with RefreshAction
        // instead.
        if (args.surveyId != "0") {
            viewModel.surveyInfo.invoke(SyroNixAction.FetchSurveyInfoAction(FetchSurveyInfoApiUseCase.Params(args.surveyId)))
        } else {
            viewModel.surveyInfo.invoke(SyroNixAction.RefreshAction)
        }

        binding.sales.salesAreaAtv.apply {
            // The picked row is read from the dropdown's adapter by position and passed on in its
            // string form.
            setOnItemClickListener { _, _, position, _ ->
                onSalesAreaChosen(this.adapter.getItem(position).toString())
            }
        }

    }

    /**
     * Shows the chosen name, then fetches survey info; the request carries only args.surveyId, not
     * the chosen name.
     */
    fun onSalesAreaChosen(salesArea: String) {
        showMessage(salesArea)
        viewModel.surveyInfo.invoke(
            SyroNixAction.FetchSurveyInfoAction(
                FetchSurveyInfoApiUseCase.Params(
                    args.surveyId
                )
            )
        )
    }

    /**
     * Nothing and Simple change nothing. DataError shows the error view with a fixed message and
     * also displays the image decoded from event.base64. Loading turns the loader on until a
     * DismissLoader or PopupAlert event turns it off.
     */
    private fun renderViewState(event: SyroNixViewState) {
        when (event) {
            SyroNixViewState.Nothing -> {}
            SyroNixViewState.Simple -> {}
            is SyroNixViewState.DataError -> {
                val message = "dtd"

                stateView?.action(StateView.Action.OnError(message))


                binding.content.reportIv.isVisible = true

                // Throws if base64 is null; the decoded bitmap is wrapped in a BitmapDrawable for
                // the image view.
                val mBitmap = BitmapDrawable(event.base64!!.convertToBitmap())
                binding.content.reportIv.setImageDrawable(mBitmap)
            }

            SyroNixViewState.Loading -> {
                stateView?.action(StateView.Action.OnLoading(true))

            }
        }
    }

    private fun collectEventFlow(event: SyroNixEvent) {
        when (event) {
            SyroNixEvent.DismissLoader -> {
                stateView?.action(StateView.Action.OnLoading(false))
            }

            SyroNixEvent.Next -> {

                navigateBack()
            }

            SyroNixEvent.Photo -> {

                // The picker's result comes later through activityLauncher, which uploads the
                // picture only when the capture succeeds.
                SurveyEntryAction(this, 7).invoke()
            }


            is SyroNixEvent.PopupAlert -> {
                stateView?.action(StateView.Action.OnLoading(false))
                showAlertDialog(event.message)
            }

            is SyroNixEvent.NotificationMessage -> {
                // Events without dialog data are dropped; a success message goes out as a toast,
                // any other as an error, and a null message shows nothing.
                val ui = event.message.asDialogUi ?: return
                if (ui.isSuccess) {
                    ui.message?.showAsToast()
                } else {
                    ui.message?.showAsError()
                }
            }


            is SyroNixEvent.SalesList -> {

                binding.sales.salesAreaAtv.apply {
                    // Requesting focus and calling showDropDown opens the list straight away,
                    // without the user typing into the field.
                    setAdapter(event.topper.salesArea.toSelectionSummary())
                    requestFocus()
                    showDropDown()
                }

            }

            // Opens the survey tab screen with an empty list and fixed values for the remaining
            // arguments.
            SyroNixEvent.SurveyTabFragment -> navigateSafe(
                SyroNixFragmentDirections.navigateSurveyTabDestination(
                    mutableListOf(),
                    true, "Title", 1, null
                )
            )

            is SyroNixEvent.OrderList -> {

            }
        }
    }


    // The names the survey's helpers (SurveyEventCollector, FragmentItemClickListener 14) read.
    @JvmName("viewModelOf") fun getViewModel() = viewModel
    /**
     * Throws a NullPointerException if read before initView has assigned stateView.
     */
    val errorHandler: Holder get() = stateView!!
    fun createSurvey(message: String) = showToast(message)
    private fun List<Any?>.toSelectionSummary() = requireContext().createAdapter(this)
}
