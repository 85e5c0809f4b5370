package viewmodel.extras

import androidx.lifecycle.viewmodel.CreationExtras

/** A key of [CreationExtras] (implemented by the merged mapper classes). */
typealias Key = CreationExtras.Key<Any?>
