/*
 * Shows a bottom sheet titled with the plan month, expanded fully on setup, whose cancel and start
 * controls run BottomSheetFunction selectors 1 and 2. The start control calls the caller's
 * onClickListener before sheet.g().
 */
package zaltaro.ui

import android.os.Bundle
import app.base.BaseBindingFragment
import app.ui.cards.CardActionBinding
import app.ui.lifecycle.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CreateZaltaRoBottomSheet(
    val planMonth: String = "",
    val onClickListener: () -> Unit = {},
) : BaseBindingFragment<CardActionBinding>() {

    // Lazy, so the selector 0 cast to BottomSheetDialog happens only on the first read in
    // setUpViews.
    private val bottomSheetDialog by lazy { BottomSheetFunction(this, 0).invoke() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l(STYLE_NORMAL, R.style.BottomSheetDialogRounded2)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        k(true)
        (bottomSheetDialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // With the default empty planMonth the string is still formatted, leaving the month slot
        // blank.
        binding.titleText.text = getString(R.string.plan_month, planMonth)
        ViewUtils.onClick(binding.cancelIV, BottomSheetFunction(this, 1))
        // Selector 2 runs onClickListener first, then sheet.g().
        ViewUtils.onClick(binding.startPlaningBtn, BottomSheetFunction(this, 2))
    }

    override fun createBinding(): CardActionBinding {
        return CardActionBinding.inflate(layoutInflater)
    }

}
