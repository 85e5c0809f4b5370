package com.jallatro.review_tour_plan_details

import app.ui.lifecycle.autoCleared
import app.drabevex.review.HiltFragmentBase
import app.drabevex.review.GalteRioDetailsFragmentArgs
import app.scheduling.FontUtils
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.dialogs.ContentBinding
import app.ui.lifecycle.ViewUtils
import app.ui.lifecycle.onClick
import app.ui.state.Holder
import recycler.RecyclerSetup
import app.userlocation.map.loadImage
import com.google.gson.Gson
import com.jallatro.entity.doctor.DrabeVexReviewApiEntity
import com.jallatro.entity.doctor.DrabeVexReviewDetailEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class GalteRioDetailsFragment : HiltFragmentBase<ContentBinding>() {

    val viewModel: GalteRioDetailsViewModel by viewModels()

    @Inject
    lateinit var gson: Gson

    private var adapter: GalteRioDetailsAdapter by autoCleared()

    private val args: GalteRioDetailsFragmentArgs by navArgs()
    /** The nav arguments under the name the merged helpers read (GalteRioDetailsAction 3). */
    val sharedViewModel: Lazy<GalteRioDetailsFragmentArgs> get() = lazyOf(args)
    /**
     * Parsed from the JSON nav argument on first use, after Hilt has injected gson; every later
     * access reuses the same object.
     */
    val zaltaRoReview: DrabeVexReviewApiEntity by lazy {
        gson.fromJson(FontUtils.base64Decode(args.zaltaRo), DrabeVexReviewApiEntity::class.java)
    }

    private lateinit var errorView: Holder

    override fun initView() {
        errorView = Holder(binding.errorUi, binding.footer)
        adapter = GalteRioDetailsAdapter()
        RecyclerSetup.setup(requireContext(), binding.itemRv, adapter.days)

        binding.actionBar.boldValue.text = getString(R.string.text_review_tour_plan)

        binding.actionBar.toolbarBackIv.onClick {
            navController.navigateUpWithDefaultAnimation()
        }
        binding.reviseBtn.onClick {
            alertDialogConfirmation(getString(R.string.prompt_confirm_edit_tour_plan)) {
                viewModel.actionSender.invoke(ReviseTourDayPlanActionAndState(zaltaRoReview.mtpId))
            }
        }
        binding.verifyBtn.onClick {
            alertDialogConfirmation(getString(R.string.prompt_confirm_verify_tour_plan)) {
                viewModel.actionSender.invoke(VerifyZaltaRoActionAndState(zaltaRoReview.mtpId))
            }
        }

        binding.bottomBar.method.text = zaltaRoReview.mioName
        binding.bottomBar.headers.text = zaltaRoReview.salesAreaCode
        binding.bottomBar.body.text = zaltaRoReview.salesArea
        binding.bottomBar.profileImageIv.loadImage(zaltaRoReview.userAvatar)

        binding.title.text = getString(R.string.text_mtp, zaltaRoReview.planMonth)

        // Collect state and events before the load below is sent. The view model's sends wait for
        // this collector, so no event is dropped.
        viewLifecycleOwner.collect(viewModel.uiState) { render(it) }
        viewLifecycleOwner.collect(viewModel.events.receiveAsFlow()) { handle(it) }

        viewModel.actionSender.invoke(LoadZaltaRoActionAndState(zaltaRoReview.mtpId))

    }

    override fun inflateBinding(): ContentBinding = ContentBinding.inflate(layoutInflater)

    private fun render(renderState: LoadingState) {
        if (renderState.isSucceed) {
            errorView.showContent()
            // Row taps are wired to day removal only once a load or action has succeeded. A failed
            // state leaves the earlier handler in place.
            adapter.onContainerClicked = ::confirm
        }
    }

    /**
     * Only errors and loaded lists change the screen here. Revised, verified, not-removed and
     * ClearEvents events are ignored.
     */
    private fun handle(event: EventState) {
        when (event) {
            is ReportError -> errorView.showError(event.error)
            is ZaltaRoLoaded -> adapter.submitList(event.detailEntityList)
            else -> {
                //No action for others
            }
        }
    }

    /**
     * Asks before removing one day from the plan. The prompt names that day's plan date and
     * weekday.
     */
    private fun confirm(entity: DrabeVexReviewDetailEntity) {
        val message = getString(
            R.string.prompt_message_on,
            entity.planDate,
            entity.day
        )
        alertDialogConfirmation(message) {
            viewModel.actionSender.invoke(RemoveTourDayPlanActionAndState(
                id = zaltaRoReview.mtpId, tourDayId = entity.mtpTourDetailId
            ))
        }
    }

    companion object {
        /** R8's delegated-property tables, read (unused) by the merged Java callbacks (FragmentInitializer, DayPlanClickHandler, FragmentWarmup). */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = emptyArray()

        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(GalteRioDetailsFragment::adapter)
    }
}
