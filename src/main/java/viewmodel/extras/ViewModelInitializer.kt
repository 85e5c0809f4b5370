package viewmodel.extras

import viewmodel.extras.Initializer
import kotlin.reflect.KClass

/**
 * Pairs a class with the [Initializer] that creates its instances.
 */
class ViewModelInitializer(
    val clazz: KClass<out Any>,
    val initializer: Initializer
)
