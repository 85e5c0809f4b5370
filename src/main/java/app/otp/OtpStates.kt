/*
 * Each screen state is an AreaListState subtype; the aliases only rename existing types. Because
 * CollectionsLoaded extends OtpErrorState, a check for OtpErrorState that comes first also catches
 * failed verifies.
 */
package app.otp

/**
 * What the OTP screen shows (timerState, collected by app.orderhistory.StateCollector kind 2):
 * loading (LoadingState), an error message, the countdown text, the countdown over, the code
 * verified, the code sent again.
 */
interface AreaListState

/** The server turned the request down with [message]. */
open class OtpErrorState(val message: String) : AreaListState

/** The code was not accepted (the verify call failed with [message]). */
class CollectionsLoaded(message: String) : OtpErrorState(message)

/** The new code could not be sent. */
typealias Launched = OtpErrorState

typealias OrdersLoaded = LoadingState

object OtpInvalidCode : AreaListState

/** The countdown's text ("mm:ss") changed. */
data class OtpCodeChanged(val text: String) : AreaListState

/**
 * A data class, so two ticks with the same text compare equal.
 */
typealias FormSaveFailed = OtpCodeChanged

/** The countdown is over: the code can be sent again. */
sealed interface ChamberInitEvent : AreaListState {
    object RefreshEvent : ChamberInitEvent
}

/** The code was accepted: on to the new password. */
object OtpVerified : AreaListState

/** A new code was sent (the countdown starts again). */
object ErrorMessageEffect : AreaListState

object CreditRequestAction {
    /** The code was accepted (ApiResultCollector2). */
    @JvmField
    val a: AreaListState = OtpVerified
}
