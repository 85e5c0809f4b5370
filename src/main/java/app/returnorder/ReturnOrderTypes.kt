/*
 * Gathers the draft-update screen's action, event and alias types with thin helpers. dismissSheet
 * and confirmDialog forward straight to the sheet and the shared dialog utility.
 * UpdateNorvaVioToast is a collector that turns ShowToastMessage values into toasts.
 */
package app.returnorder

/** What the draft update screen asks its view model to do (app.updatedoctor.ui.ActionDispatcher kind 15). */
interface UpdateReturnOrderAction2
typealias UpdateReturnOrderAction = UpdateReturnOrder

/** Opens the product picker (the cached product list, loaded first when empty). */
object UpdateReturnOrderResetAction : UpdateReturnOrderAction2 {
    /**
     * Returns the object itself, so reset and the object name are one instance.
     */
    val reset: UpdateReturnOrderResetAction get() = this
}

/** One-off results on the view model's eventFlow. */
interface ViewEvent

/** The draft was updated: leave the screen. */
object CollectionRepository2 : ViewEvent

/** The note sheet closes itself (ReturnNoteActions). */
fun ReturnNoteSheet.dismissSheet() = dismiss()

/** The confirmation dialog of the note sheet (DialogAndCursorUtils.showConfirmationDialog). */
fun confirmDialog(activity: android.app.Activity, title: String, message: String, onPositive: () -> Any?, onNegative: () -> Any?) =
    app.ui.lifecycle.DialogAndCursorUtils.showConfirmationDialog(activity, title, message, onPositive, onNegative)

/** Shows the draft update's messages (ShowToastMessage) as toasts. */
class UpdateNorvaVioToast(
    private val fragment: com.jallatro.updatereturnorder.UpdateNorvaVioFragment,
    private val kind: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values of any other type, null included, pass through without effect.
        if (value is ShowToastMessage) fragment.showToast(value.message)
    }
}
