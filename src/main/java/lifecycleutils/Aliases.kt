package lifecycleutils

/** androidx.lifecycle.LifecycleOwner, under the name the order details' collectors use. */
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
