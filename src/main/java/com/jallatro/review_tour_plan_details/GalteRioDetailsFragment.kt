/*
 * Shows one reviewed monthly tour plan. The plan header comes from a base64 JSON navigation
 * argument, and its days are listed in a recycler. The revise and verify buttons ask for
 * confirmation before sending actions to GalteRioDetailsViewModel. The view model answers through
 * two streams collected on the view lifecycle: uiState controls showing content, and an event
 * channel carries lists, errors and outcomes. initView must set errorView and the adapter before
 * it starts collecting, and it sends the load action last, after both collectors run.
 */
package com.jallatro.review_tour_plan_details

import app.ui.lifecycle.autoCleared
import app.drabevex.review.HiltFragmentBase
import app.drabevex.review.GalteRioDetailsFragmentArgs
import app.drabevex.review.ErrorDialogState
import app.drabevex.review.RemoveReviewTourDayPlan
import app.drabevex.review.ReviewEventHandler
import app.drabevex.review.ShowSuccessMessage
import app.order.ui.FragmentActionHandler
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
     * Decoded on first read, not at creation: the argument is base64-decoded and then parsed by
     * the injected Gson, so it can only be read once injection has happened. Its first read is the
     * bottom bar setup in initView, which runs before the load action.
     */
    val zaltaRoReview: DrabeVexReviewApiEntity by lazy {
        gson.fromJson(FontUtils.base64Decode(args.zaltaRo), DrabeVexReviewApiEntity::class.java)
    }

    /**
     * Set first in initView because render and handle, started further down, both use it.
     */
    private lateinit var errorView: Holder

    override fun initView() {
        errorView = Holder(binding.errorUi, binding.footer)
        // A day's tap opens its sheet (remove, edit) or, for a day without a plan, the day itself.
        adapter = GalteRioDetailsAdapter(FragmentActionHandler(this, 4))
        RecyclerSetup.setup(requireContext(), binding.itemRv, adapter.days)

        binding.actionBar.boldValue.text = getString(R.string.text_review_tour_plan)

        binding.actionBar.toolbarBackIv.onClick {
            navController.navigateUpWithDefaultAnimation()
        }
        // The action is sent from the dialog's confirm callback and carries the plan's mtpId.
        // verifyBtn below works the same way with its own prompt.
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

        // events is a rendezvous channel, so each send in the view model waits until this
        // collector takes the event. receiveAsFlow hands each event to one collector only.
        viewLifecycleOwner.collect(viewModel.uiState) { render(it) }
        viewLifecycleOwner.collect(viewModel.events.receiveAsFlow()) { handle(it) }

        // Runs on every view creation, so returning to this screen with a new view reloads the
        // days.
        viewModel.actionSender.invoke(LoadZaltaRoActionAndState(zaltaRoReview.mtpId))

    }

    override fun inflateBinding(): ContentBinding = ContentBinding.inflate(layoutInflater)

    /**
     * Only a success switches to the content. A failure is shown by the ReportError event instead,
     * and loading states change nothing here.
     */
    private fun render(renderState: LoadingState) {
        if (renderState.isSucceed) {
            errorView.showContent()
        }
    }

    /**
     * Errors and loaded lists change the screen here; a verified or revised plan and a removed
     * day show the app's message (ReviewEventHandler: back to the list, or the plan reloaded).
     * Not-removed and ClearEvents events are ignored.
     */
    private suspend fun handle(event: EventState) {
        // The message text carried by the verified and revised events is not used; each case shows
        // its own fixed string resource.
        when (event) {
            is ReportError -> errorView.showError(event.error)
            is ZaltaRoLoaded -> adapter.submitList(event.detailEntityList)
            is ZaltaRoVerified -> ReviewEventHandler(this, 0).emit(ShowSuccessMessage(R.string.tour_plan_approved_message))
            is ZaltaRoRevised -> ReviewEventHandler(this, 0).emit(ShowSuccessMessage(R.string.tour_plan_rejected_message))
            is RemoveTourDayPlanActionAndState -> ReviewEventHandler(this, 0).emit(RemoveReviewTourDayPlan())
            is ErrorDialogState -> ReviewEventHandler(this, 0).emit(event)
            else -> {
                //No action for others
            }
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
