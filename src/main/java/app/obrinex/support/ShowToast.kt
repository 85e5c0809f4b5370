package app.obrinex.support

/**
 * UI event asking the screen to show this message.
 */
internal data class ShowToast(val message: String) : UiEvent
