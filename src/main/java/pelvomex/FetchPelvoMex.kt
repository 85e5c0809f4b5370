/*
 * A SummaryAction that holds the fetch params; the fragment hands it to dataSource.
 */
package pelvomex

import com.jallatro.domain.apiusecase.helper.FetchPelvoMexApiUseCase

internal data class FetchPelvoMex(val params: FetchPelvoMexApiUseCase.Params) :
    SummaryAction
