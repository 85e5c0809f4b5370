package app.pelvavia

import android.os.Bundle
import app.base.BaseBindingFragment
import app.binding2.ViewProvider
import app.binding3.ProfileFormBinding
import app.doctorprofile.FragmentWarmup
import lanvizo.FormBinding
import app.input.TextInputWatcher
import app.invoice.EventDispatcher
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.textOf
import alriza.details.NoteSaveAction

// key 0: note before proceeding with a draft return; key 1: note submit form
class NoteDialogFragment private constructor(val key: Int, val callback: Function1<*, *>) :
    BaseBindingFragment<androidx.viewbinding.ViewBinding>() {

    /**
     * The private constructor lets key 0 be paired only with PelvaViaOrderActions and key 1
     * only with EventDispatcher. setUpViews relies on this pairing when it casts callback back.
     */
    constructor(onProceed: PelvaViaOrderActions) : this(0, onProceed)
    constructor(onSubmit: EventDispatcher) : this(1, onSubmit)
    /** For the system's re-creation only (rotation, process restore); onCreate closes it. */
    constructor() : this(1, { _: Any? -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        when (key) {
            0 -> {
                (binding!! as FormBinding).cancelIV.setSafeOnClickListener {
                    closeDialog()
                }
                (binding!! as FormBinding).cancelBtn.setSafeOnClickListener {
                    closeDialog()
                }
                (binding!! as FormBinding).proceedBtn.setSafeOnClickListener {
                    val inputField = (binding!! as FormBinding).noteEt
                    // An empty note focuses the field and shows a toast, and no confirmation is
                    // shown.
                    if (inputField.textOf().isEmpty()) {
                        (binding!! as FormBinding).noteEt.requestFocus()
                        showToast(getString(R.string.please_add_note))
                    } else {
                        val activity = requireActivity()
                        // The note is read again when the user confirms, so edits made while the
                        // dialog is open are included. The callback runs before the dialog closes.
                        DialogAndCursorUtils.showConfirmationDialog(activity,
                            getString(R.string.delete_item),
                            getString(R.string.lbl_yes),
                            {
                                (callback as PelvaViaOrderActions).invoke(
                                    (binding!! as FormBinding).noteEt.textOf()
                                )
                                closeDialog()
                            }, FragmentWarmup(4)
                        )
                    }
                }
            }

            else -> {
                (binding!! as ProfileFormBinding).noteEt.addTextChangedListener(
                    TextInputWatcher(7, (binding!! as ProfileFormBinding).noteEt, this)
                )
                (binding!! as ProfileFormBinding).cancelIV.setSafeOnClickListener(NoteSaveAction(this, 0))
                (binding!! as ProfileFormBinding).cancelBtn.setSafeOnClickListener(NoteSaveAction(this, 1))
                (binding!! as ProfileFormBinding).submitBtn.setSafeOnClickListener(NoteSaveAction(this, 2))
            }
        }
    }

    /** Closes the note sheet. */
    fun closeDialog() = dismiss()

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        // This must pick the same binding type per key as setUpViews, or its casts fail.
        return when (key) {
            0 -> FormBinding.inflate(layoutInflater)
            else -> ProfileFormBinding.inflate(layoutInflater)
        }
    }
}
