package A9

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.ComponentViewModel
import app.di2.ActivityComponent
import app.di2.ApiUseCaseProviders
import app.di2.ServiceModule
import app.di2.ViewModelCBuilder
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.components.SingletonComponent
import java.io.Closeable
import javax.inject.Provider
import kotlin.reflect.KClass
import viewmodel.extras.ViewModelInitializer

/**
 * Factory whose behaviour depends on [type]: 0 creates Hilt view models from the component in [source],
 * 1 creates the activity-retained component holder for the activity in [source],
 * any other value uses the initializers in [source].
 */
class SwitchingViewModelFactory(@JvmField val source: Any?, @JvmField val type: Int) : ViewModelProvider.Factory {
    
    /**
     * Initializer list form. It passes 2, so create always takes the else branch.
     */
    constructor(initializers: Array<out ViewModelInitializer>) : this(initializers, 2)
    
    /**
     * Dispatches on type. Every branch either returns a non-null T or throws. A class that cannot
     * be served is never handed back as null.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        when (type) {
            0 -> {
                // Created per create call. It is tied to the new view model at the end.
                val closeableRegistry = RetainedLifecycleImpl()
                // The extras must carry the saved-state owner keys, or this throws.
                extras.createSavedStateHandle()
                // With type 0, source must be a ViewModelCBuilder holding the activity-retained
                // component and the service module. Otherwise the cast below throws.
                val componentSource = source as ViewModelCBuilder
                val activityComponent: ActivityComponent = componentSource.activityRetainedComponent
                val serviceModule: ServiceModule = componentSource.singletonComponent
                // A fresh component is built for every create call. View models from separate
                // calls do not share it.
                val viewModelComponent = ApiUseCaseProviders(serviceModule, activityComponent)
                val viewModelEntryPoint = EntryPoints.get(
                    viewModelComponent,
                    HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java
                ) as ApiUseCaseProviders
                // The component's map is keyed by class name, so a nested class is keyed with '$'
                // rather than '.'. Any class not in the map gives null here.
                val provider = viewModelEntryPoint.hiltViewModelMap[modelClass] as Provider<*>?
                val creator = extras[HiltViewModelFactory.CREATION_CALLBACK_KEY] as ((Any?) -> Any?)?
                val assistedFactory = viewModelEntryPoint.hiltViewModelAssistedMap[modelClass]
                val viewModel: ViewModel
                // Exactly one of provider and assistedFactory must be present. A creation callback
                // is required when an assisted factory exists and is forbidden when none exists.
                // Each mismatch throws before anything is created.
                if (assistedFactory == null) {
                    if (creator != null) {
                        throw IllegalStateException(
                            "Found creation callback but class " + modelClass.name + " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + modelClass.name + " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    // Each call to provider.get() builds a new instance. No instance is cached by
                    // this factory.
                    viewModel = provider.get() as ViewModel
                } else {
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class " + modelClass.name + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (creator == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + modelClass.name + " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    // The callback from the extras receives the assisted factory and builds the
                    // view model from it.
                    viewModel = creator.invoke(assistedFactory) as ViewModel
                }
                // The registry created above is cleared together with the view model's other
                // closeables, so that anything registered during creation shares the view model's
                // lifetime.
                viewModel.addCloseable(Closeable { closeableRegistry.dispatchOnCleared() })
                return viewModel as T
            }
            1 -> {
                // The extras of this create call are passed to the new ComponentViewModel.
                val viewModelFactory = extras
                // With type 1, source must be a ComponentActivity. Only its application context is
                // used to reach the component.
                val context: Context = source as ComponentActivity
                val serviceModule = (EntryPoints.get(
                    Contexts.getApplication(context.applicationContext),
                    SingletonComponent::class.java
                ) as ServiceModule).componentImpl
                // A new ActivityComponent is built around the service module for each create call.
                return ComponentViewModel(
                    ActivityComponent(serviceModule), viewModelFactory
                ) as T
            }
            else -> {
                // Initializers are matched on exact KClass equality. An initializer for a
                // supertype or a subtype does not match.
                val viewModelClass: KClass<T> = modelClass.kotlin
                // If several initializers share a class, the first one in array order wins. An
                // initializer that returns null leads to the exception below, just as if no
                // initializer had been found.
                val viewModel: T? = (source as Array<out ViewModelInitializer>)
                    .copyOf()
                    .firstOrNull { it.clazz == viewModelClass }?.initializer
                    ?.invoke(extras) as T?
                if (viewModel != null) {
                    return viewModel
                }
                // The canonical name is used here only for the message. It may differ from
                // modelClass.name for nested classes.
                throw IllegalArgumentException("No initializer set for given class ${viewModelClass.java.canonicalName}")
            }
        }
    }
}
