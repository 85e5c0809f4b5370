/*
 * A success UI state holding the fetched review list; its toString prints it as GalteRio.
 */
package app.galterio

import com.jallatro.entity.doctor.DrabeVexReviewApiEntity

data class GalteRioSuccessResult(
    val galteRio: List<DrabeVexReviewApiEntity>
) : GalteRioUiState {
    override fun toString(): String = "GalteRio(galteRio=$galteRio)"
}
