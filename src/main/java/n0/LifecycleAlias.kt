package n0

/** androidx.lifecycle.Lifecycle, under the short name the pager adapters take it by. */
typealias o = androidx.lifecycle.Lifecycle
