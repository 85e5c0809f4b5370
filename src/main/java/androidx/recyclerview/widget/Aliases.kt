package androidx.recyclerview.widget

/** DiffUtil.ItemCallback of the untyped list adapters (app.recycler.base.BindingAdapter), under its short name. */
typealias v_2 = DiffUtil.ItemCallback<Any>
