package app.drararia

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The sheet dialog's behavior, under the name the call plan sheet uses. */
internal val BottomSheetDialog.sheetBehavior: BottomSheetBehavior<*> get() = behavior

/** Sets the sheet's state (3 = expanded). */
internal fun BottomSheetBehavior<*>.setSheetState(state: Int) { this.state = state }

/** The planned doctor the sheet shows (ClickDispatcher kind 0 reads it). */
internal val TorveFenDetailsDialog.entity get() = torveFenDetailsApiEntity
