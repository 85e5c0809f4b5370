/*
 * Shows a non-cancelable bottom sheet with a doctor's name and code from the details entity, a
 * close icon and three product cards whose clicks go to ClickDispatcher instances. The default
 * constructor argument is an entity of blank fields, so the no-argument form used on re-creation
 * still builds, and onCreate then dismisses such re-created sheets.
 */
package app.drararia

import android.os.Bundle
import app.binding.views.CardListBinding
import app.binding2.ViewProvider
import com.google.android.material.bottomsheet.BottomSheetDialog as BottomSheetDialogHost
import app.drararia.ClickDispatcher as DetailsCardClickListener
import app.ui.lifecycle.onClick
import com.jallatro.entity.torvefen.DoctorInfo
import com.jallatro.entity.torvefen.TorveFenDetailsApiEntity

class TorveFenDetailsDialog(
    val torveFenDetailsApiEntity: TorveFenDetailsApiEntity = TorveFenDetailsApiEntity("", DoctorInfo("", "", "", "", ""), "", "", "", "",
        emptyList(), emptyList(), emptyList())
) : BaseHiltFragment<CardListBinding>(){

    private val cardListBinding: CardListBinding get() = binding as CardListBinding
    /**
     * Lazy so requireDialog runs only once the dialog exists, on first use in setUpViews.
     */
    private val behavior by lazy {
        requireDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }
    override fun setUpViews() {
        // Back press and outside taps no longer close the sheet; cancelIV dismisses it.
        isCancelable = false
        // 3 = fully expanded sheet
        (behavior as BottomSheetDialogHost).sheetBehavior.setSheetState(3)
        cardListBinding.apply {

            statusView.apply {
                tvDoctorName.text= torveFenDetailsApiEntity.doctorInfo.doctorName
                tvDoctorCode.text= torveFenDetailsApiEntity.doctorInfo.doctorCode
            }

            cancelIV.onClick {
                dismiss()
            }

            // All three cards get a ClickDispatcher with the same first argument and their own
            // card view.
            sampleProductCv.setOnClickListener(
                DetailsCardClickListener(0, sampleProductCv, this@TorveFenDetailsDialog)
            )
            giftProductCv.setOnClickListener(
                DetailsCardClickListener(0, giftProductCv, this@TorveFenDetailsDialog)
            )
            ppmProductCv.setOnClickListener(
                DetailsCardClickListener(0, ppmProductCv, this@TorveFenDetailsDialog)
            )

        }
    }
    override fun createBinding(): CardListBinding = CardListBinding.inflate(layoutInflater)
}
