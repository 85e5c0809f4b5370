/*
 * Shows a bottom sheet, fully expanded, with a name field and a description field. When save is
 * tapped it passes both typed texts as strings to the constructor callback, which defaults to a
 * no-op. The close icon dismisses the sheet.
 */
package app.zenvotec

import android.os.Bundle
import app.ui.form.FormViewBinding
import app.ui.lifecycle.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.zenvotec.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddZenvoTecBottomSheet(
    val onClickListener: (Any, Any) -> Unit = { _, _ -> }
) : HiltFragmentBase<FormViewBinding>(){
    private val bottomSheetDialog by lazy { (dialog as BottomSheetDialog) }

    override fun createBinding(): FormViewBinding = FormViewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that the sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        isCancelable = true
        // The sheet opens fully expanded rather than at its peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.closeIv.onClick { dismiss() }
        binding.saveBtn.onClick {

            val zenvoTecName = binding.edtMuName.text.toString()
            val description = binding.edtDescription.text.toString()
            onClickListener(zenvoTecName, description)

        }
    }
}
