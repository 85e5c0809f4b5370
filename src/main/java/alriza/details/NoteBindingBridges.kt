package alriza.details

import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import lanvizo.FormBinding

/** The note dialog's input (its binding is a lanvizo.FormBinding). */
internal val ViewBinding.noteEt: TextInputEditText get() = (this as FormBinding).noteEt

/** The text input layout around the note. */
internal val ViewBinding.nameLayout: TextInputLayout
    get() = generateSequence(noteEt.parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
