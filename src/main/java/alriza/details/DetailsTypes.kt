/*
 * Declares the names shared by the call report details screen's fragment and view model: marker
 * interfaces for UI events, actions and effects, singleton events, and aliases onto entity and
 * action classes. Several aliases are second names for one type. AdaptersUpdateEvent is
 * LoadRequestEvent, Close is ClearEvent, and AreaListState and ChangeDoctorAction both mean
 * ChangeDoctor. The extension functions give the view model a send on its shared flow, setters for
 * the visiting-with flags, and the screen's argument decoded into a report.
 */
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

/**
 * This is an alias, not a subtype, so every object declared as a MelsaTorAction, such as
 * LoadRequestEvent or ClearEvent, is an ErrorDialogState.
 */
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

// The visit form's check boxes set who came along (the entity's Java-style setters).
fun com.jallatro.entity.alriza.VisitingWithApiEntity.setAm(value: Int) { am = value }
fun com.jallatro.entity.alriza.VisitingWithApiEntity.setRsm(value: Int) { rsm = value }
fun com.jallatro.entity.alriza.VisitingWithApiEntity.setHqp(value: Int) { hqp = value }

/** "Add product": load the promo materials (and offer those not in the report yet). */
typealias AdaptersUpdateEvent = LoadRequestEvent

/** The visiting-with form (VisitFormFragment variant 0) under the name the details screen opens it by. */
typealias VisitDoctorAdditionalBottomSheet = VisitFormFragment

/**
 * lazyOf wraps the fragment's args in an already-initialised Lazy, so they are read when this
 * getter is called and nothing is deferred.
 */
val com.jallatro.dailycallreportdetails.AlriZaDetailsFragment.navArgsDelegate: Lazy<AlriZaDetailsFragmentArgs>
    get() = lazyOf(args)

/** The report the details screen shows: the argument is Base64 of its JSON (as DetailsFragmentAction 5 reads it). */
val AlriZaDetailsFragmentArgs.data: com.jallatro.entity.alriza.DailyZaltaRoDetails
    get() = com.google.gson.Gson().fromJson(
        app.scheduling.FontUtils.base64Decode(getDailyZaltaRoDetails()),
        com.jallatro.entity.alriza.DailyZaltaRoDetails::class.java
    )

/** The change-doctor request as the doctor sheet's callback builds it. */
typealias AreaListState = ChangeDoctor

/** The loading flag and a removed material's position, as the details screen's effects. */
interface VisitEffect

/** The doctor was changed. */
object CustomersLoadedState : DraveFenUiEvent

/** The visit was cancelled. */
object ChamberUiEvent : DraveFenUiEvent

/** The visit was reported. */
object DiscountLoaded : DraveFenUiEvent

/** The confirmed change of doctor (DetailsFragmentAction kind 6): fetch the advisors for the doctor sheet. */
typealias Close = ClearEvent
