package fenvavan

import com.jallatro.entity.rxreport.SurveyInfoUnderAdvisorApiEntity

/** Actions the Rx advisor details screen sends to FenvaVanDetailsViewModel.actions. */
interface ViewEntity

/** FenvaVanDetailsViewModel.state: loading flag, the error message, the advisor's survey info. */
data class LoadingState(
    val isLoading: Boolean,
    val error: String? = null,
    val surveyInfo: SurveyInfoUnderAdvisorApiEntity? = null
)
