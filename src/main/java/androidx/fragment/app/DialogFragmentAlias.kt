package androidx.fragment.app

/** R8's short name of DialogFragment (the add-doctor sheet's SheetActions casts to it). */
typealias x_2 = DialogFragment
