package zaltaro.ui

/**
 * ZaltaRoEvent2 signal carrying finished text to show as a toast.
 */
data class ShowToast(val message: String) : ZaltaRoEvent2
