/*
 * Uploads through the view model's upload use case with the given params and routes each emission
 * to an ErrorTextCollector for that view model.
 */
package app.syronix.actions

import com.jallatro.domain.apiusecase.rxreport.UploadRxApiUseCase
import com.jallatro.syronix.SyroNixViewModel

class UploadRxLambda (private val viewModel: SyroNixViewModel, private val params :UploadRxApiUseCase.Params){
    suspend operator fun invoke(){
        viewModel.uploadRxApiUseCase.execute(params).collect(ErrorTextCollector(viewModel))
    }
}
