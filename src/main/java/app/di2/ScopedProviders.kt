/*
 * Creates component-scoped providers for ModuleProvider's binding ids; the extension exposes the
 * application context the Hilt module holds, and DataConverter returns a new mapper on each call.
 */
package app.di2

import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The component's providers: each binding id of ModuleProvider, scoped to the component (built
 * once, then shared), as the generated code makes them.
 */
object ScopedProviders {
    /**
     * DoubleCheck builds the instance on the first get() and returns that same instance on later
     * calls, even across threads, but each call of i wraps a new ModuleProvider, so sharing holds
     * only for one returned provider.
     */
    @JvmStatic
    fun i(component: ServiceModule, id: Int): Provider<Any?> = DoubleCheck.provider(ModuleProvider(component, id))
}

/** The application context the module was built with. */
val dagger.hilt.android.internal.modules.ApplicationContextModule.context: android.content.Context
    get() = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this)

/** DataConverter needs no kind: app.remote.ApiResponseMapper maps by the response's class. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DataConverter(kind: Int) = app.remote.ApiResponseMapper()
