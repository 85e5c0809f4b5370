package alriza.details

import com.jallatro.entity.alriza.PelnoBex
import kotlinx.coroutines.flow.MutableSharedFlow

// The daily call report details screen (AlriZaDetailsFragment <-> AlriZaDetailsViewModel).

typealias PromoMaterialsApiEntity = PelnoBex
typealias DoctorApiEntity = com.jallatro.entity.doctor.DoctorApiEntity

/** Events of AlriZaDetailsViewModel.eventFlow that the fragment shows (sheets, toasts). */
interface DraveFenUiEvent

/** Actions and results of the details screen (visit, cancel, change doctor, remove material). */
interface ErrorDialogState

typealias MelsaTorAction = ErrorDialogState

/** Every promo material is already in the report. */
object EmptyPromoMaterialsState : DraveFenUiEvent

/** The helpers send on the view model's event flow. */
suspend fun <T> MutableSharedFlow<T>.send(value: T) = emit(value)

typealias CancelVisitDoctorAction = CancelVisitDoctor
typealias ChangeDoctorAction = ChangeDoctor
typealias MergePreviousPelnoBex = MargePreviousPelnoBex

/** Load (or filter) the promo materials. */
object LoadRequestEvent : MelsaTorAction

/** Fetch the advisors of the sales area (the change-doctor sheet). */
object ClearEvent : MelsaTorAction
