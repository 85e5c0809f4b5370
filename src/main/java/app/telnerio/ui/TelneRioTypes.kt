package app.telnerio.ui

/** One-off messages of the verify-all request (eventFlow): ShowToastEvent, SuccessToast. */
interface ApiCallScope

/** The list state when no new customer waits for approval. */
object NoPendingRequestsEvent : ChamberInitEvent
