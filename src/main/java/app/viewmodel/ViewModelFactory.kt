package app.viewmodel

/** The view model factory type, under the name some screens import. */
typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
