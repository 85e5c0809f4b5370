/*
 * Does by hand for the Home screen what a Hilt-generated fragment base does. A lazily built
 * component manager supplies the component, and onAttach pulls the preferences helper from it.
 * View models come from Hilt's factory wrapped around the default one.
 */
package com.jallatro.dashboard

import android.content.Context
import app.base.BaseSnackbarFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.di2.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base of [HomeFragment]: its view binding (BaseSnackbarFragment: [inflateBinding], then [setupViews]) and its Hilt
 * part (the fragment component, Hilt's view-model factory, and on first attach the injected field,
 * as the other Hilt bases in the tree set theirs).
 */
abstract class BindingFragment<V : ViewBinding> : BaseSnackbarFragment<V>(), GeneratedComponentManager<Any> {

    abstract override fun inflateBinding(): V

    abstract override fun setupViews()

    private val componentManager by lazy { FragmentComponentManager(this) }

    /**
     * Guards the injection so that a fragment attached again after a detach keeps its first helper
     * and does not create a second one.
     */
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val component = generatedComponent() as ViewModelComponent
            (this as HomeFragment).sharedPrefHelper = component.singletonComponent.createPreferences()
        }
    }

    /**
     * Wraps the default factory so that view models with injected constructors are built by Hilt,
     * while the others still go through the normal factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
