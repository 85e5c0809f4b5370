package zaltaro

import app.galterio.GalteRioEvent
import com.jallatro.entity.doctor.DrabeVexReviewApiEntity

/** Fetch the tour plans waiting for review. */
object FetchGalteRioEvent : GalteRioEvent

/** GalteRioViewModel.state: loading flag, error message, the plans under review. */
data class LoadingState(
    val loading: Boolean,
    val error: String? = null,
    val data: List<DrabeVexReviewApiEntity>? = null
)
