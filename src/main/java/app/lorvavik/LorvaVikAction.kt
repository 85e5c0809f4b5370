package app.lorvavik

import com.jallatro.domain.apiusecase.rxreport.LorvaVikApiUseCase

internal data class LorvaVikAction(val params: LorvaVikApiUseCase.Params) : CollectionsLoaded {
    override fun toString(): String {
        // This drops the Action suffix, giving "LorvaVik(params=...)".
        return "LorvaVik(params=$params)"
    }
}
