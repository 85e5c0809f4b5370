/*
 * An AlriZaAction carrying the use case parameters for fetching visit summary details.
 */
package app.alriza

import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryDetailsApiUseCase

data class FetchVisitSummaryDetails(val params: FetchVisitSummaryDetailsApiUseCase.Params)  :
    AlriZaAction
