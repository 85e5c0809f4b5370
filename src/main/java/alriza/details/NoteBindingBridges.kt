package alriza.details

import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.binding3.ProfileFormBinding

/** The note dialog's input (its binding is an app.binding3.ProfileFormBinding, NoteDialogFragment key 1). */
internal val ViewBinding.noteEt: TextInputEditText get() = (this as ProfileFormBinding).noteEt

/** The text input layout around the note. */
internal val ViewBinding.nameLayout: TextInputLayout
    get() = generateSequence(noteEt.parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
