/*
 * Runs one survey-screen command, chosen by kind, against the host SyroNixFragment: going back,
 * creating the survey, opening the report URL, toggling one of three answers through an update
 * request, or picking an image. As a () -> Unit it can be passed straight in as a click handler.
 * It reads the fragment's viewModel and args when invoked, not when built, so it always sees the
 * current answers. The picker branch hands its result to SurveyImageAction with kind 0, which
 * launches the returned Intent.
 */
package app.syronix.actions

import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.jallatro.domain.apiusecase.rxreport.CreateSurveyApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UpdateSurveyApiUseCase
import com.jallatro.syronix.SyroNixFragment
import com.jallatro.syronix.R
import app.constants.AppConstants
import app.scheduling.FontUtils
import app.cyvino.openUri as launchUri
import imagepicker.ImagePicker

internal class SurveyEntryAction(
    private val fragment: SyroNixFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            when (kind) {
                0 -> findNavController().popBackStack()
                1 -> {
                    // Creation needs a survey id; with an empty one it only shows a toast and
                    // sends nothing.
                    if (viewModel.surveyId.isNotEmpty()) {
                        viewModel.onAction(CreateSurveyAction(
                            CreateSurveyApiUseCase.Params( viewModel.surveyId)
                        ))
                    } else showToast(getString(R.string.please_provide_survey_id))
                }
                2 -> {
                    findNavController().navigateUp()
                }
                3 -> {
                    // The format string gets the entry id, the survey data as Base64 of its JSON,
                    // and the survey id, in that order.
                    val rxReportUrl = getString(
                        R.string.rx_report_url_format, args.entryId,FontUtils.base64Encode(gson.toJson(viewModel.surveyData)),
                        viewModel.surveyId
                    )
                    launchUri(rxReportUrl.toUri(), null, false)
                }
                4 -> {
                    // Kinds 4 to 6 each toggle one answer slot. If the slot is empty the request
                    // sends "Y" there; otherwise the argument is left out, so the Params default
                    // applies, and the other two answers are sent unchanged.
                    if (viewModel.firstAnswer.isEmpty()) viewModel.onAction(UpdateSurveyRequest(
                        UpdateSurveyApiUseCase.Params(args.entryId, "Y", viewModel.secondAnswer, viewModel.thirdAnswer)
                    )) else viewModel.onAction(UpdateSurveyRequest(
                        UpdateSurveyApiUseCase.Params(
                            args.entryId,
                            amId = viewModel.secondAnswer,
                            rsmId = viewModel.thirdAnswer
                        )
                    ))
                }
                5 -> {
                    if (viewModel.secondAnswer.isEmpty()) viewModel.onAction(
                        UpdateSurveyRequest(
                            UpdateSurveyApiUseCase.Params(args.entryId, viewModel.firstAnswer, "Y", viewModel.thirdAnswer)
                        )
                    ) else viewModel.onAction(UpdateSurveyRequest(
                        UpdateSurveyApiUseCase.Params(
                            args.entryId,
                            viewModel.firstAnswer,
                            rsmId = viewModel.thirdAnswer
                        )
                    ))
                }
                6 -> {
                    if (viewModel.thirdAnswer.isEmpty()) viewModel.onAction(
                        UpdateSurveyRequest(
                            UpdateSurveyApiUseCase.Params(args.entryId, viewModel.firstAnswer, viewModel.secondAnswer, "Y")
                        )
                    ) else viewModel.onAction(UpdateSurveyRequest(
                        UpdateSurveyApiUseCase.Params(args.entryId, viewModel.firstAnswer, viewModel.secondAnswer)
                    ))
                }
                else -> {
                    // Every kind outside 0 to 6 lands here; the picker accepts
                    // AppConstants.imageMimeTypes and caps images at 1080 by 1080.
                    ImagePicker(this).apply { mimeTypes = AppConstants.imageMimeTypes; resetCropDefaults() }
                        .apply { setDefaultMaxFileSize() }
                        .apply { setMaxSize(1080, 1080) }
                        .pickImage(SurveyImageAction(fragment, 0))
                }
            }
        }
    }
}
