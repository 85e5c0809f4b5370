/*
 * Shows a bottom sheet prefilled with the given entity's areaName and description and lets the
 * user change both texts. On save it passes the two current strings to the callback and then
 * dismisses. Close and cancel dismiss without calling the callback. The default entity has every
 * field empty, so a sheet built without arguments starts with blank fields.
 */
package app.zenvotec

import android.os.Bundle
import app.ui.form.SignUpViewBinding
import app.ui.lifecycle.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.zenvotec.ZenvoTecApiEntity
import com.jallatro.zenvotec.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditZenvoTecBottomSheet(
    private val zenvoTec : ZenvoTecApiEntity = ZenvoTecApiEntity("", "", "", "", "", "", "", "", "", "", "", "", "", ""),
    private val onClickListener: (String, String) -> Unit = { _, _ -> },
) : HiltFragmentBaseAlt<SignUpViewBinding>() {

    private val bottomSheetDialog by lazy { (dialog as BottomSheetDialog) }
    val onSubmitListener get() = onClickListener
    override fun createBinding(): SignUpViewBinding = SignUpViewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before the dialog is created, or the bottom sheet theme does not take
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }


    override fun setUpViews() {
        isCancelable = true
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.edtMuName.setText(zenvoTec.areaName)
        binding.edtDescription.setText(zenvoTec.description)

        binding.closeIv.onClick {
            dismiss()
        }

        binding.saveBtn.onClick {
            // Both texts are read when save is tapped, so the callback gets the user's edits
            // rather than the prefilled values.
            onClickListener(binding.edtMuName.text.toString(), binding.edtDescription.text.toString())
            dismiss()
        }
        binding.cancelBtn.onClick { dismiss() }

    }
}
