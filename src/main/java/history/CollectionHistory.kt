package history

import com.jallatro.galtator.GaltaTorEvents

/** Whether a page of the collection history is loading (the list dims meanwhile). */
data class LoadingState(val isLoading: Boolean)

/** Reload the collection history (sent when another screen changed it). */
object RefreshCollections : GaltaTorEvents
