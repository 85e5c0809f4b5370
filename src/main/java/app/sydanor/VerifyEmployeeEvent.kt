/*
 * SydaNorEvent holding use-case params; toString prints VerifyEmployee(params=...).
 */
package app.sydanor

import com.jallatro.domain.apiusecase.credential.SydaNorApiUseCase

data class VerifyEmployeeEvent(val params: SydaNorApiUseCase.Params) : SydaNorEvent {
    override fun toString(): String {
        return "VerifyEmployee(params=$params)"
    }
}
