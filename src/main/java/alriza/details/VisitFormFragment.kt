/*
 * Hosts three dialog forms in one fragment, chosen by a private variant that the public
 * constructor overloads set. The variant decides, in step, which binding createBinding inflates,
 * what data holds, and which branch of setUpViews casts binding and callback to matching types. In
 * variant 0, VisitingCheckListener writes checkbox states into data, and submit passes that same
 * object to the FragmentActionHandler. If the constructor, binding and casts disagree, setup
 * throws a ClassCastException.
 */
package alriza.details

import android.os.Bundle
import app.base.BaseBindingFragment
import app.binding.forms2.ActionBinding
import app.binding2.ViewProvider
import app.binding3.ExtendedFormBinding
import app.input.TextInputWatcher
import app.invoice.EventDispatcher
import app.order.ui.FragmentActionHandler
import app.ui.lifecycle.onClick
import app.ui.lifecycle.textOf
import com.jallatro.entity.alriza.VisitingWithApiEntity
import ui.binding.ProceedFormBinding

// variant 0 is the visiting-with form, 1 and 2 are the two proceed dialogs
class VisitFormFragment private constructor(
    private val variant: Int,
    val callback: Function<*>
) : BaseBindingFragment<ViewProvider>() {

    /**
     * Variant 0 starts with all three flags at 0, and VisitingCheckListener changes this one
     * instance in place. Variants 1 and 2 hold a Lazy, so requireDialog() is not called during
     * construction, when no dialog exists yet.
     */
    val data: Any = when (variant) {
        0 -> VisitingWithApiEntity(0, 0, 0)
        1 -> lazy { requireDialog() as com.google.android.material.bottomsheet.BottomSheetDialog }

        else -> lazy { requireDialog() as com.google.android.material.bottomsheet.BottomSheetDialog }
    }

    /**
     * Variant 0: on a valid submit the handler gets the doctor name, the note and the
     * visiting-with flags.
     */
    constructor(onSubmit: FragmentActionHandler) : this(0, onSubmit)
    /**
     * Variant 1: the setup code here never invokes this dispatcher directly.
     */
    constructor(onProceed: EventDispatcher) : this(1, onProceed)
    /**
     * Variant 2: marker only selects this overload and its value is unused; on proceed the
     * dispatcher gets the note text.
     */
    constructor(onProceed: EventDispatcher, marker: Byte) : this(2, onProceed)
    /** For the system's re-creation only (rotation, process restore); onCreate closes it. */
    constructor() : this(0, {})

    /**
     * Every branch runs super.onCreate before calling l with the full-screen dialog theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        when (variant) {
            0 -> {
                super.onCreate(savedInstanceState)
                l(0, R.style.AppTheme_FullScreenDialog)
            }

            1 -> {
                super.onCreate(savedInstanceState)
                l(0, R.style.AppTheme_FullScreenDialog)
            }

            else -> {
                super.onCreate(savedInstanceState)
                l(0, R.style.AppTheme_FullScreenDialog)
            }
        }
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        when (variant) {
            0 -> {
                (binding!! as ExtendedFormBinding).noteEt.addTextChangedListener(
                    TextInputWatcher(
                        8,
                        (binding!! as ExtendedFormBinding).noteEt,
                        this
                    )
                )
                (binding!! as ExtendedFormBinding).doctorNameEt.addTextChangedListener(
                    TextInputWatcher(
                        8,
                        (binding!! as ExtendedFormBinding).doctorNameEt,
                        this
                    )
                )

                (binding!! as ExtendedFormBinding).cancelIv.onClick {
                    // The cancel icon and the cancel button both end in g(), the same call that
                    // follows a valid submit.
                    g()
                }
                (binding!! as ExtendedFormBinding).cancelBtn.onClick {
                    g()
                }

                (binding!! as ExtendedFormBinding).let {
                    // Each checkbox gets its own listener bound to that box, which branches on the
                    // box's id.
                    it.guestDoctorCb.setOnCheckedChangeListener(
                        VisitingCheckListener(it.guestDoctorCb, this)
                    )
                    it.visitingWithAm.setOnCheckedChangeListener(
                        VisitingCheckListener(it.visitingWithAm, this)
                    )
                    it.visitingWithRsm.setOnCheckedChangeListener(
                        VisitingCheckListener(it.visitingWithRsm, this)
                    )
                    it.visitingWithHqp.setOnCheckedChangeListener(
                        VisitingCheckListener(it.visitingWithHqp, this)
                    )
                }

                (binding!! as ExtendedFormBinding).submitBtn.onClick {
                    // The first matching branch wins. Example: guest unchecked, name empty, note
                    // "ok" submits with name "". Guest checked and both fields empty shows only
                    // the name error.
                    when {
                        (binding!! as ExtendedFormBinding).guestDoctorCb.isChecked && (binding!! as ExtendedFormBinding).doctorNameEt.textOf()
                            .isEmpty() -> {
                            (binding!! as ExtendedFormBinding).doctorNameTil.error =
                                getString(R.string.doctor_name_cannot_br_empty)
                            (binding!! as ExtendedFormBinding).doctorNameEt.requestFocus()
                        }

                        (binding!! as ExtendedFormBinding).noteEt.textOf()
                            .isNotEmpty() -> {
                            (callback as FragmentActionHandler).invoke(
                                (binding!! as ExtendedFormBinding).doctorNameEt.textOf(),
                                (binding!! as ExtendedFormBinding).noteEt.textOf(),
                                data as VisitingWithApiEntity
                            )
                            // g() is reached only after the handler returns normally.
                            g()
                        }
                        else -> {
                            (binding!! as ExtendedFormBinding).noteTil.error =
                                getString(R.string.please_note_that_empty)
                            (binding!! as ExtendedFormBinding).noteEt.requestFocus()
                        }
                    }
                }
            }

            1 -> {
                // Reading the Lazy here runs requireDialog() and the BottomSheetDialog cast, so by
                // this point the dialog must exist.
                k(false)
                ((data as Lazy<*>).value as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.state = 3

                (binding!! as ProceedFormBinding).let {
                    it.cancelIV.onClick {
                        g()
                    }
                    it.cancelBtn.onClick {
                        g()
                    }
                    // NoteDialogCallback handles proceed, given this fragment and 2.
                    it.proceedBtn.onClick(app.invoice.events.NoteDialogCallback(this, 2))
                }
            }

            else -> {
                // Same sheet setup as variant 1, on the ActionBinding layout.
                k(false)
                ((data as Lazy<*>).value as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.state = 3
                (binding!! as ActionBinding).let {
                    it.cancelIV.onClick {
                        g()
                    }
                    it.cancelBtn.onClick {
                        g()
                    }
                    // The note text is passed as is, even when empty; this branch has no check
                    // before g().
                    it.proceedBtn.onClick {
                        (callback as EventDispatcher).invoke(it.noteEt.text.toString())
                        g()
                    }
                }
            }
        }
    }

    /**
     * The binding type for each variant must match the casts in setUpViews and
     * VisitingCheckListener.
     */
    override fun createBinding(): ViewProvider = when (variant) {
        0 -> ExtendedFormBinding.inflate(layoutInflater, null, false)
        1 -> ProceedFormBinding.inflate(layoutInflater, null, false)
        else -> ActionBinding.inflate(layoutInflater, null, false)
    }

}
