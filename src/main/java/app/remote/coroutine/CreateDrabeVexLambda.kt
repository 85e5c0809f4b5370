/*
 * Captures month and year so that invoking this suspend function requests createZaltaRoTemplate
 * through the repository's apiService.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.drabevex.CreateDrabeVexApiUseCase

class CreateDrabeVexLambda(private val service: DrabeVexRepositoryImpl,
                                  private val params: CreateDrabeVexApiUseCase.Params) : suspend () -> Any?  {
     override suspend operator fun invoke() = service.apiService.createZaltaRoTemplate(params.month,params.year)
}
