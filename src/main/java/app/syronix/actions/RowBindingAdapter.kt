package app.syronix.actions

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.reviewdetails.ItemBindingAdapter

/** The typed row adapter with the binding type first (RxImageAdapter, the survey details list). */
abstract class RowBindingAdapter<B : ViewBinding, T : Any>(callback: DiffUtil.ItemCallback<T>) :
    ItemBindingAdapter<T, B>(callback)

/** The row adapter typed by its binding only (items are cast in bind), as PelnoBexAdapter is written. */
abstract class BindingRowAdapter<B : ViewBinding>(callback: DiffUtil.ItemCallback<in Any>) :
    doctors.adapters.TypedBindingAdapter<Any, B>(callback)
