package app.input

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Material's short names the sheet calls: h() = getBehavior(), H(state) = setState(state).
internal fun BottomSheetDialog.h(): BottomSheetBehavior<*> = behavior
internal fun BottomSheetBehavior<*>.H(state: Int) = setState(state)

/** The fragment's companion setup under the member name TextInputWatcher kind 0 calls. */
internal fun ProductSelectDialogFragment.setupRecyclerView() = ProductSelectDialogFragment.setupRecyclerView(this)
