/*
 * Aliases and extension functions that let the advisor details fragment's retry listeners reload
 * the survey info through the fragment's view model.
 */
package app.fenvavan

typealias FetchSurveyInfoAction = fenvavan.ViewEntity
typealias FetchSurveyInfoRequest = FetchSurveyInfo

/**
 * FenvaVanDetailsCollector's call per state: FenvaVanDetailsFragment renders each state itself in
 * setupViews (repeatOnLifecycle collect), so nothing is left to do for the event here.
 */
internal fun com.jallatro.rxadvisordetails.FenvaVanDetailsFragment.collectUiEvents() = Unit

/**
 * The retry listeners' request (SurveyInfoLoader / SurveyInfoRetryLoader): the survey info of the
 * fragment's survey and advisor again, on the fragment's own view model.
 */
fun com.jallatro.rxadvisordetails.FenvaVanDetailsFragment.reloadSurveyInfo() {
    // The provider is keyed on this fragment, so it returns the same view model instance the
    // fragment already uses.
    val viewModel = androidx.lifecycle.ViewModelProvider(this)[com.jallatro.rxadvisordetails.FenvaVanDetailsViewModel::class.java]
    // The parameters carry the survey and advisor IDs taken from the fragment's navigation args.
    viewModel.actions(
        FetchSurveyInfo(com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoUnderAdvisorApiUseCase.Params(args.surveyId, args.advisorId))
    )
}
