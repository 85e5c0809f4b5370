package viewmodel.extras

import androidx.lifecycle.viewmodel.CreationExtras

/** Creates an instance from the given extras (the initializer of a [ViewModelInitializer]). */
typealias Initializer = CreationExtras.() -> Any?
